/*
 * Abstract binding base for a course item that may be marked as a good course. It holds the
 * bindable NewsInfo and isGood values that the subclass's setters write and its executeBindings
 * reads.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.protocol.webapi.advisor.NewsInfo;

public abstract class ItemAdvisorGoodCourseBinding extends ViewDataBinding {
  @Bindable
  protected NewsInfo newsInfo;

  @Bindable
  protected boolean isGood;

  protected ItemAdvisorGoodCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
