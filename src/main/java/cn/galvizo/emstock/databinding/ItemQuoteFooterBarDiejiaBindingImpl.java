/*
 * Keeps the footer bar's trend icon, texts and price colour in step with a GoodsHeaderViewModel.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and rewrites only the views
 * whose masks match. Bit 0x10 marks a new quoteComponent; 0x2, 0x4 and 0x8 mark changes inside its
 * color, goodsName and price observables; 0x20 marks a full rebind that also pulls theme values.
 * Each observable is registered again every time it is read, so callbacks follow whichever model
 * is current.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.component.GoodsHeaderViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;

public class ItemQuoteFooterBarDiejiaBindingImpl extends ItemQuoteFooterBarDiejiaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with the full-rebind
   * bit 0x20.
   */
  private long mDirtyFlags = -1L;

  public ItemQuoteFooterBarDiejiaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and collects 4 tagged views into an array indexed by
    // tag; there are no included layouts or id-only views, so both static tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemQuoteFooterBarDiejiaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Index 0 is the bar layout, and 1 to 3 are the icon, percent text and price text; 4 is the
    // number of observable slots, matching updateRegistration ids 0 to 3.
    super(bindingComponent, root, 4
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[2]
        , (DigitalTextView) bindings[3]
        );
    // Clears the layout tags that mapBindings used to find each view.
    this.trendIcon.setTag(null);
    this.barLayout.setTag(null);
    this.percentText.setTag(null);
    this.priceText.setTag(null);
    // Tags the root with this binding so the binding can be looked up from the view.
    setRootTag(root);
    // Queues the first full pass; no view shows model data until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This is an assignment, not an OR: every pending bit is replaced by 0x20, which lies inside
      // every mask executeBindings tests, so one pass rewrites all four views.
      mDirtyFlags = 32;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the theme bit 0x1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 172 is the generated id for quoteComponent; any other id is rejected with false and its
    // value is ignored.
    if (172 == variableId) {
      setQuoteComponent((GoodsHeaderViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setQuoteComponent(@Nullable GoodsHeaderViewModel QuoteComponent) {
    // This only marks 0x10; the model's observables are registered later, in executeBindings. A
    // null model therefore unregisters them and, on the next pass, yields null texts and a price
    // colour of 0.
    this.mQuoteComponent = QuoteComponent;
    synchronized(this) {
      mDirtyFlags |= 16;
    }
    // Tells listeners of this binding that quoteComponent changed; requestRebind then schedules
    // executeBindings instead of running it now.
    notifyPropertyChanged(172);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration (1 color, 2 goodsName, 3 price; 0 is
    // cast as a Theme field). A true return makes the base class schedule a rebind, and unknown
    // slots return false.
    switch (localFieldId) {
      case 0 :
        return onThemeChanged((ObservableField<Theme>) object, fieldId);
      case 1 :
        return onColorChanged((ObservableInt) object, fieldId);
      case 2 :
        return onPercentChanged((ObservableField<String>) object, fieldId);
      case 3 :
        return onPriceChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onThemeChanged(ObservableField<Theme> object, int fieldId) {
    // fieldId 0 means the observable's whole value changed; other property ids are ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onColorChanged(ObservableInt object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onPercentChanged(ObservableField<String> object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onPriceChanged(ObservableField<String> object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot is taken and cleared under the lock, so a change that arrives during the pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GoodsHeaderViewModel quoteComponent = mQuoteComponent;
    // Each local keeps its default unless its bit group is dirty, and it is written to a view only
    // under the same mask, so a default reaches a view only when its source is null.
    int textLevel1 = 0;
    android.graphics.drawable.Drawable img_quote_zhishu_up = null;
    int androidxDatabindingViewDataBindingSafeUnboxColor = 0;
    java.lang.String textViewPercent = null;
    java.lang.String textViewPrice = null;

    // Theme values are read only on a full rebind (0x20); no single-field change refreshes the
    // trend icon or percentText's colour.
    if ((dirtyFlags & 0x20L) != 0) {
      // read Theme.t1
      textLevel1 = Theme.t1;
      // read Theme.img_quote_zhishu_up
      img_quote_zhishu_up = ThemeUtil.getDrawble(Theme.img_quote_zhishu_up);
    }
    // 0x3e is 0x20|0x10|0x8|0x4|0x2, so any model-related bit enters this block; each sub-block
    // below checks its own field bit together with 0x10 and 0x20.
    if ((dirtyFlags & 0x3eL) != 0) {


      // Example: a color-only change sets 0x2, so 0x32 matches but 0x34 and 0x38 do not, and only
      // priceText's colour is rewritten.
      if ((dirtyFlags & 0x32L) != 0) {
        ObservableInt color;
        if(quoteComponent != null) {
          // read quoteComponent.color
          color = quoteComponent.color;
        }
        else {
          color = null;
        }
        // Points slot 1 at the current color observable so that its changes call onColorChanged;
        // passing null drops the old listener.
        updateRegistration(1, color);


        if (color != null) {
          // read quoteComponent.color.get()
          androidxDatabindingViewDataBindingSafeUnboxColor = color.get();
        }
      }
      // The goodsName value is what fills percentText.
      if ((dirtyFlags & 0x34L) != 0) {
        ObservableField<String> goodsName;
        if(quoteComponent != null) {
          // read quoteComponent.goodsName
          goodsName = quoteComponent.goodsName;
        }
        else {
          goodsName = null;
        }
        updateRegistration(2, goodsName);


        if (goodsName != null) {
          // read quoteComponent.goodsName.get()
          textViewPercent = goodsName.get();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        ObservableField<String> price;
        if(quoteComponent != null) {
          // read quoteComponent.price
          price = quoteComponent.price;
        }
        else {
          price = null;
        }
        updateRegistration(3, price);


        if (price != null) {
          // read quoteComponent.price.get()
          textViewPrice = price.get();
        }
      }
    }
    // Runs after the reads above: it applies the theme drawable to trendIcon and uses Theme.t1 as
    // percentText's colour.
    if ((dirtyFlags & 0x20L) != 0) {

      BindingAdapters.bindScaledImageDrawable(this.trendIcon, img_quote_zhishu_up, null);
      cn.galvizo.bind.BindAdapters.bindTextColor(this.percentText, textLevel1);
    }
    if ((dirtyFlags & 0x34L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, textViewPercent);
    }
    if ((dirtyFlags & 0x38L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, textViewPrice);
    }
    // priceText's colour follows the model's color and falls back to 0 when the model or its color
    // is null.
    if ((dirtyFlags & 0x32L) != 0) {

      cn.galvizo.bind.BindAdapters.bindTextColor(this.priceText, androidxDatabindingViewDataBindingSafeUnboxColor);
    }
  }

    @Override
    public void setViewModel(@androidx.annotation.Nullable cn.galvizo.acg.act.quote.component.GoodsHeaderViewModel viewModel) {
        // The footer sets its header model as viewModel: the views read it as quoteComponent.
        this.mViewModel = viewModel;
        setQuoteComponent(viewModel);
    }

}
