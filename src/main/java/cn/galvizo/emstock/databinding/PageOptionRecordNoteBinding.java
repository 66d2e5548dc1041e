/*
 * Declares the views of a note page for one option record and its bindable
 * OptionRecordNoteViewModel: a note EditText, a title bar and four included quick-note bindings. A
 * subclass fills these fields from the inflated layout and implements setModel to bind the model
 * to them.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.option.optionrecord.OptionRecordNoteViewModel;
import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class PageOptionRecordNoteBinding extends ViewDataBinding {

  @NonNull
  public final EditText noteEdit;

  @NonNull
  public final IncludeOptionRecordQuickNoteBinding quickNote1;

  @NonNull
  public final IncludeOptionRecordQuickNoteBinding quickNote2;

  @NonNull
  public final IncludeOptionRecordQuickNoteBinding quickNote3;

  @NonNull
  public final IncludeOptionRecordQuickNoteBinding quickNote4;

  @NonNull
  public final TitleBar titleBar;

  @Bindable
  protected OptionRecordNoteViewModel model;

  /**
   * Stores the located views and child bindings in final fields and passes the local field count
   * on to ViewDataBinding.
   */
  protected PageOptionRecordNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText noteEdit, IncludeOptionRecordQuickNoteBinding quickNote1,
      IncludeOptionRecordQuickNoteBinding quickNote2,
      IncludeOptionRecordQuickNoteBinding quickNote3,
      IncludeOptionRecordQuickNoteBinding quickNote4, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noteEdit = noteEdit;
    this.quickNote1 = quickNote1;
    this.quickNote2 = quickNote2;
    this.quickNote3 = quickNote3;
    this.quickNote4 = quickNote4;
    this.titleBar = titleBar;
  }

  /**
   * Implementations keep the model and schedule a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable OptionRecordNoteViewModel model);
}
