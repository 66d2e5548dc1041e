/*
 * Declares the binding for a sub-indicator popup that holds a bubble frame and a recycler list,
 * plus two bindable arrow visibility ints written through abstract setters. The static inflate
 * methods create the layout detached from any parent and return it typed as this class.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.ind.QuoteSubIndsRecyclerview;
import cn.galvizo.ycstock.R;

import com.cpiz.android.bubbleview.BubbleFrameLayout;

public abstract class PopQuoteSubIndsBinding extends ViewDataBinding {
  @NonNull
  public final BubbleFrameLayout bubbleLayout;

  @NonNull
  public final QuoteSubIndsRecyclerview recyclerView;

  @Bindable
  protected int mTopVisibility;

  @Bindable
  protected int mBottomVisibility;

  protected PopQuoteSubIndsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleFrameLayout bubbleLayout, QuoteSubIndsRecyclerview recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleLayout = bubbleLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setTopVisibility(int topVisibility);

  public abstract void setBottomVisibility(int bottomVisibility);

  @NonNull
  public static PopQuoteSubIndsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopQuoteSubIndsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToParent is false, so the caller must add the returned root
    // view to a parent or window itself.
    return (PopQuoteSubIndsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pop_quote_sub_inds, null, false, bindingComponent);
  }
}
