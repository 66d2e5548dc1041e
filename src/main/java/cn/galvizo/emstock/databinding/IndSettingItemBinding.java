/*
 * Holds final references to the views of an item layout. These are selection controls (a check
 * box, a radio group with two radio buttons and a switch), an icon, title and subtitle texts, two
 * containers and a divider. A subclass constructor passes in the views it mapped from the layout,
 * and they are assigned once here. Code that uses the binding reads these fields directly.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.ind.SwitchView;

/**
 * Abstract because the binding logic (invalidateAll, executeBindings and the like) comes from a
 * subclass.
 */
public abstract class IndSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final SwitchView switchView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RadioButton firstRadioButton;

  @NonNull
  public final RadioButton secondRadioButton;

  @NonNull
  public final TextView subtitleText;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views.
   * Swapping two arguments of the same type, such as the two RadioButtons or the two TextViews,
   * still compiles but binds the wrong views.
   */
  protected IndSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, View divider, ImageView iconView, LinearLayout container,
      RadioGroup radioGroup, RelativeLayout relativeContainer, SwitchView switchView,
      TextView titleText, RadioButton firstRadioButton, RadioButton secondRadioButton,
      TextView subtitleText) {
    // _localFieldCount sizes the base class table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.divider = divider;
    this.iconView = iconView;
    this.container = container;
    this.radioGroup = radioGroup;
    this.relativeContainer = relativeContainer;
    this.switchView = switchView;
    this.titleText = titleText;
    this.firstRadioButton = firstRadioButton;
    this.secondRadioButton = secondRadioButton;
    this.subtitleText = subtitleText;
  }
}
