/*
 * Holds the single TextView of a tag layout and the bound text string that the subclass's setText
 * stores; the constructor only passes the view through and records it.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeGroupTeachertagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagView;

  @Bindable
  protected String text;

  protected IncludeGroupTeachertagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagView = tagView;
  }
}
