/*
 * Abstract binding base for a course list item. It only holds the bindable NewsInfo that the
 * subclass's setter writes and its executeBindings reads, and it forwards the local-field count to
 * ViewDataBinding.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.advisor.NewsInfo;

public abstract class ItemAdvisorCourseBinding extends ViewDataBinding {
  @Bindable
  protected NewsInfo newsInfo;

  protected ItemAdvisorCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
