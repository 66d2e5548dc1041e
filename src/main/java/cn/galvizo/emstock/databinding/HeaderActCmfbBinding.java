/*
 * Declares the header binding's views for a screen driven by a CmfbViewModel. The views are a
 * CmfbView chart, a seek bar, an image, several dividers and markers, text labels and many
 * DigitalTextView values. The constructor stores each view it receives in a final field.
 * Subclasses store the view model through setViewModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.cmfb.CmfbViewModel;
import cn.galvizo.acg.act.quote.cmfb.chart.CmfbView;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.widget.DigitalTextView;

public abstract class HeaderActCmfbBinding extends ViewDataBinding {
  /**
   * The views are public and final, so callers reach them directly and none changes after
   * construction.
   */
  @NonNull
  public final CmfbView chipChart;

  @NonNull
  public final View dividerA;

  @NonNull
  public final View dividerB;

  @NonNull
  public final View dividerC;

  @NonNull
  public final View dividerD;

  @NonNull
  public final View footerDividerA;

  @NonNull
  public final View footerDividerB;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView labelA;

  @NonNull
  public final TextView labelB;

  @NonNull
  public final TextView labelC;

  @NonNull
  public final TextView labelD;

  @NonNull
  public final TextView labelE;

  @NonNull
  public final TextView labelF;

  @NonNull
  public final TextView labelG;

  @NonNull
  public final TextView labelH;

  @NonNull
  public final TextView labelI;

  @NonNull
  public final View markerA;

  @NonNull
  public final View markerB;

  @NonNull
  public final View markerC;

  @NonNull
  public final View markerD;

  @NonNull
  public final View markerE;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final DigitalTextView priceText;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final DigitalTextView digitalValueA;

  @NonNull
  public final DigitalTextView tvConcentration70;

  @NonNull
  public final DigitalTextView tvConcentration90;

  @NonNull
  public final DigitalTextView digitalValueD;

  @NonNull
  public final DigitalTextView digitalValueE;

  @NonNull
  public final DigitalTextView digitalValueF;

  @NonNull
  public final DigitalTextView digitalValueG;

  @NonNull
  public final DigitalTextView digitalValueH;

  @NonNull
  public final DigitalTextView digitalValueI;

  @NonNull
  public final DigitalTextView digitalValueJ;

  @NonNull
  public final DigitalTextView digitalValueK;

  @NonNull
  public final DigitalTextView digitalValueL;

  @NonNull
  public final DigitalTextView digitalValueM;

  /**
   * tvCost70 and tvCost90 are AutoShrinkDigitalTextView, unlike the concentration values next to
   * them, which are plain DigitalTextView.
   */
  @NonNull
  public final AutoShrinkDigitalTextView tvCost70;

  @NonNull
  public final AutoShrinkDigitalTextView tvCost90;

  @Bindable
  protected CmfbViewModel viewModel;

  /**
   * Subclasses pass the views by position in this parameter order, which differs from the field
   * declaration order, for example priceText comes first. Many neighbors share a type, such as
   * dividerA to dividerD, markerA to markerE or the TextView labels, so swapping two of them still
   * compiles but binds the wrong view.
   */
  protected HeaderActCmfbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DigitalTextView priceText, ImageView btnPlay, TextView tvStartDate, TextView tvEndDate,
      TextView valueText, View dividerA, View dividerB, View dividerC, View dividerD,
      SeekBar seekBar, View markerA, View markerB, View markerC, View markerD, View markerE,
      DigitalTextView digitalValueA, DigitalTextView tvConcentration70,
      AutoShrinkDigitalTextView tvCost70, DigitalTextView tvConcentration90,
      AutoShrinkDigitalTextView tvCost90, TextView labelA, TextView labelB, TextView labelC,
      DigitalTextView digitalValueD, TextView labelD, DigitalTextView digitalValueE,
      DigitalTextView digitalValueF, DigitalTextView digitalValueG, DigitalTextView digitalValueH,
      DigitalTextView digitalValueI, DigitalTextView digitalValueJ, TextView labelE, TextView labelF,
      DigitalTextView digitalValueK, TextView labelG, DigitalTextView digitalValueL,
      TextView labelH, DigitalTextView digitalValueM, TextView labelI, CmfbView chipChart,
      View footerDividerA, View footerDividerB) {
    // _localFieldCount is the number of observable slots the subclass will use, handed to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored as given. The @NonNull marks are not checked here, so a null
    // argument shows up only when that field is used.
    this.priceText = priceText;
    this.btnPlay = btnPlay;
    this.tvStartDate = tvStartDate;
    this.tvEndDate = tvEndDate;
    this.valueText = valueText;
    this.dividerA = dividerA;
    this.dividerB = dividerB;
    this.dividerC = dividerC;
    this.dividerD = dividerD;
    this.seekBar = seekBar;
    this.markerA = markerA;
    this.markerB = markerB;
    this.markerC = markerC;
    this.markerD = markerD;
    this.markerE = markerE;
    this.digitalValueA = digitalValueA;
    this.tvConcentration70 = tvConcentration70;
    this.tvCost70 = tvCost70;
    this.tvConcentration90 = tvConcentration90;
    this.tvCost90 = tvCost90;
    this.labelA = labelA;
    this.labelB = labelB;
    this.labelC = labelC;
    this.digitalValueD = digitalValueD;
    this.labelD = labelD;
    this.digitalValueE = digitalValueE;
    this.digitalValueF = digitalValueF;
    this.digitalValueG = digitalValueG;
    this.digitalValueH = digitalValueH;
    this.digitalValueI = digitalValueI;
    this.digitalValueJ = digitalValueJ;
    this.labelE = labelE;
    this.labelF = labelF;
    this.digitalValueK = digitalValueK;
    this.labelG = labelG;
    this.digitalValueL = digitalValueL;
    this.labelH = labelH;
    this.digitalValueM = digitalValueM;
    this.labelI = labelI;
    this.chipChart = chipChart;
    this.footerDividerA = footerDividerA;
    this.footerDividerB = footerDividerB;
  }

  /**
   * This is the only setter this class declares for viewModel, and the annotation allows a null
   * model.
   */
  public abstract void setViewModel(@Nullable CmfbViewModel viewModel);
}
