/*
 * Holds typed references to the debug screen's views and to its DebugViewModel. A subclass such as
 * ActivityDebugBindingImpl locates the views, hands them to the protected constructor, and
 * implements setViewModel to store the model and trigger a rebind. The view fields are public and
 * final, so callers can wire listeners to buttons, switches and inputs directly.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.debug.DebugViewModel;
import cn.galvizo.acg.act.quote.ind.SwitchView;
import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class ActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final Button addTagButton;

  @NonNull
  public final Button clearTagButton;

  @NonNull
  public final Button commonTestButton;

  @NonNull
  public final Button deleteTagButton;

  @NonNull
  public final Button extraButton;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button saveHostButton;

  @NonNull
  public final Button webTestGoButton;

  @NonNull
  public final EditText hostInput;

  @NonNull
  public final EditText tagEditText;

  @NonNull
  public final RadioButton configRadioButton1;

  @NonNull
  public final RadioButton configRadioButton2;

  @NonNull
  public final RadioGroup configTypeRadioGroup;

  @NonNull
  public final RadioButton configRadioButton3;

  @NonNull
  public final SwitchView tradeDebugSwitch;

  @NonNull
  public final SwitchView webviewDebugSwitch;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final EditText secondInputEditText;

  /**
   * Written by setViewModel and read once per executeBindings pass in the subclass. It may be
   * null, in which case the subclass binds null text, a null data provider and a visible frame.
   */
  @Bindable
  protected DebugViewModel viewModel;

  /**
   * Every view field is final, so all of them are assigned here. _localFieldCount goes to
   * ViewDataBinding as the number of observables the subclass tracks, which is 4 in
   * ActivityDebugBindingImpl.
   */
  protected ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addTagButton, Button clearTagButton, Button commonTestButton, Button deleteTagButton,
      Button extraButton, Button refreshButton, Button resetButton, Button saveHostButton,
      Button webTestGoButton, EditText hostInput, EditText tagEditText,
      RadioButton configRadioButton1, RadioButton configRadioButton2,
      RadioGroup configTypeRadioGroup, RadioButton configRadioButton3, SwitchView tradeDebugSwitch,
      SwitchView webviewDebugSwitch, TitleBar titleBar, EditText inputEditText,
      TextView statusTextView, EditText secondInputEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTagButton = addTagButton;
    this.clearTagButton = clearTagButton;
    this.commonTestButton = commonTestButton;
    this.deleteTagButton = deleteTagButton;
    this.extraButton = extraButton;
    this.refreshButton = refreshButton;
    this.resetButton = resetButton;
    this.saveHostButton = saveHostButton;
    this.webTestGoButton = webTestGoButton;
    this.hostInput = hostInput;
    this.tagEditText = tagEditText;
    this.configRadioButton1 = configRadioButton1;
    this.configRadioButton2 = configRadioButton2;
    this.configTypeRadioGroup = configTypeRadioGroup;
    this.configRadioButton3 = configRadioButton3;
    this.tradeDebugSwitch = tradeDebugSwitch;
    this.webviewDebugSwitch = webviewDebugSwitch;
    this.titleBar = titleBar;
    this.inputEditText = inputEditText;
    this.statusTextView = statusTextView;
    this.secondInputEditText = secondInputEditText;
  }

  /**
   * In ActivityDebugBindingImpl this stores the model, sets dirty bit 0x10, notifies id 172 and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable DebugViewModel viewModel);
}
