/*
 * Abstract binding base for a live date row. It only holds the bindable LiveInfo that a subclass's
 * setter writes and its bindings read, and it forwards the local-field count to ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.advisor.LiveInfo;

public abstract class ItemAdvisorLiveDateBinding extends ViewDataBinding {
  @Bindable
  protected LiveInfo liveInfo;

  protected ItemAdvisorLiveDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
