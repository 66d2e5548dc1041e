/*
 * Declares an index quote header binding. It holds public, final references to the title, latest,
 * change, unit, open, high, low, prevClose, volume and amount views, assigned once by the
 * constructor, plus two bindable QuoteHeadViewModel slots. Subclasses implement setComponent to
 * receive the component.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.QuoteHeadViewModel;
import cn.galvizo.acg.widget.DigitalTextView;

import androidx.annotation.Nullable;
public abstract class IncludeQuoteHeaderIndexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final DigitalTextView tvLatest;

  @NonNull
  public final DigitalTextView tvChange;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final DigitalTextView tvOpen;

  @NonNull
  public final DigitalTextView tvHigh;

  @NonNull
  public final DigitalTextView tvLow;

  @NonNull
  public final DigitalTextView tvPrevClose;

  @NonNull
  public final DigitalTextView tvVolume;

  @NonNull
  public final DigitalTextView tvAmount;

  /**
   * viewModel and mComponent are separate bindable fields of the same type; only mComponent has a
   * setter declared here.
   */
  @Bindable
  protected QuoteHeadViewModel viewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the subclass
   * will register.
   */
  protected IncludeQuoteHeaderIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, DigitalTextView tvLatest, DigitalTextView tvChange, TextView tvUnit,
      DigitalTextView tvOpen, DigitalTextView tvHigh, DigitalTextView tvLow,
      DigitalTextView tvPrevClose, DigitalTextView tvVolume, DigitalTextView tvAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvLatest = tvLatest;
    this.tvChange = tvChange;
    this.tvUnit = tvUnit;
    this.tvOpen = tvOpen;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvPrevClose = tvPrevClose;
    this.tvVolume = tvVolume;
    this.tvAmount = tvAmount;
  }

    @Bindable
    protected cn.galvizo.acg.act.quote.component.QuoteHeadViewModel mComponent;

    public abstract void setComponent(@Nullable cn.galvizo.acg.act.quote.component.QuoteHeadViewModel component);
}
