/*
 * Abstract binding for a layout with a CmfbLandView, a LinearLayout, two radio buttons and a
 * SegmentGroup, each held in a final field. Subclasses implement setState to bind a
 * KLineTitleViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.CmfbLandView;
import cn.galvizo.acg.act.quote.component.KLineTitleViewModel;
import cn.galvizo.acg.widget.SegmentGroup;

public abstract class LayoutQuoteLandCmBinding extends ViewDataBinding {
  @NonNull
  public final CmfbLandView cmfbView;

  @NonNull
  public final LinearLayout layoutCm;

  @NonNull
  public final RadioButton rbLeft;

  @NonNull
  public final RadioButton rbRight;

  @NonNull
  public final SegmentGroup segmentGroup;

  /**
   * Holds the bound variable. LayoutQuoteLandCmBindingImpl writes it in setState before it marks a
   * dirty bit and requests a rebind.
   */
  @Bindable
  protected KLineTitleViewModel state;

  protected LayoutQuoteLandCmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CmfbLandView cmfbView, LinearLayout layoutCm, RadioButton rbLeft, RadioButton rbRight,
      SegmentGroup segmentGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmfbView = cmfbView;
    this.layoutCm = layoutCm;
    this.rbLeft = rbLeft;
    this.rbRight = rbRight;
    this.segmentGroup = segmentGroup;
  }

  /**
   * Null is accepted. In LayoutQuoteLandCmBindingImpl a null state leaves texts null and the
   * height and margin inputs at 0.
   */
  public abstract void setState(@Nullable KLineTitleViewModel state);
}
