/*
 * Abstract base for the list-more landscape row binding: it holds the five view references passed
 * in by the subclass constructor and the two bindable variables, item and position. The subclass
 * setters write these variables before marking dirty bits and scheduling a rebind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.FixedHeaderItemView;

public abstract class ItemFixedheaderListviewListmoreLandBinding extends ViewDataBinding {
  @NonNull
  public final DigitalTextView mCodeText;

  @NonNull
  public final AutoShrinkTextView mNameText;

  @NonNull
  public final DigitalTextView mPriceText;

  @NonNull
  public final LinearLayout llHeaderFixedtab;

  @NonNull
  public final FixedHeaderItemView mHeaderFixedView;

  /**
   * Written by setListMoreItem in the subclass and read once at the start of each executeBindings
   * pass.
   */
  @Bindable
  protected ListMoreItem mListMoreItem;

  @Bindable
  protected int mPosition;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the subclass passes 3, one for each
   * observable slot it registers.
   */
  protected ItemFixedheaderListviewListmoreLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DigitalTextView mCodeText, AutoShrinkTextView mNameText,
      DigitalTextView mPriceText, LinearLayout llHeaderFixedtab,
      FixedHeaderItemView mHeaderFixedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCodeText = mCodeText;
    this.mNameText = mNameText;
    this.mPriceText = mPriceText;
    this.llHeaderFixedtab = llHeaderFixedtab;
    this.mHeaderFixedView = mHeaderFixedView;
  }
}
