/*
 * Binds the history chart popup: the stock name text comes from marketModel.stock.name, and the
 * background and text colors come from static fields on Theme. setMarketModel sets bit 0x2 and
 * requests a rebind. executeBindings takes the bits under the lock and sets the name when 0x2 or
 * 0x4 is present. It applies the theme colors only when the full-rebind bit 0x4 is present, which
 * happens after invalidateAll. A Theme observable reported through slot 0 sets bit 0x1.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.data.protocol.webapi.megatrends.JbmdsMarketModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.charts.LineChart;

public class PopSylHistoryChartBindingImpl extends PopSylHistoryChartBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The close button, title row and chart take slots 4 to 6; slots 0 to 3 are the root, the
    // content layout and the two text views.
    sViewsWithIds.put(R.id.iv_close, 4);
    sViewsWithIds.put(R.id.layout_title, 5);
    sViewsWithIds.put(R.id.chart, 6);
  }

  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final ConstraintLayout contentLayout;

  @NonNull
  private final TextView stockNameText;

  @NonNull
  private final TextView stockInfoText;

  /**
   * Bits: 0x1 theme observable changed, 0x2 marketModel set, 0x4 full rebind.
   */
  private long dirtyFlags = -1L;

  public PopSylHistoryChartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PopSylHistoryChartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, the one that onFieldChange handles as the Theme observable.
    super(bindingComponent, root, 1
        , (LineChart) bindings[6]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        );
    this.rootLayout = (FrameLayout) bindings[0]; 
    this.rootLayout.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1]; 
    this.contentLayout.setTag(null);
    this.stockNameText = (TextView) bindings[2]; 
    this.stockNameText.setTag(null);
    this.stockInfoText = (TextView) bindings[3]; 
    this.stockInfoText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller can tell this layout has no such variable.
    if (80 == variableId) {
      setMarketModel((JbmdsMarketModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMarketModel(@Nullable JbmdsMarketModel marketModel) {
    this.mMarketModel = marketModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTheme((ObservableField<Theme>) object, fieldId);
    }
    return false;
  }

  /**
   * Only fieldId 0 sets bit 0x1 and returns true; other ids are ignored.
   */
  private boolean onChangeTheme(ObservableField<Theme> Theme, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    JbmdsMarketModel marketModel = mMarketModel;
    java.lang.String stockNameTextStockName = null;
    int themeTextLevel1 = 0;
    StockInfo marketModelStock = null;
    int themeBackgroundLevel1 = 0;

    // 0x6 is 0x4 | 0x2. A null model or a null stock leaves the name null, so the text view is
    // cleared rather than keeping an old name.
    if ((dirtyFlags & 0x6L) != 0) {
      if (marketModel != null) {
        // read marketModel.stock
        marketModelStock = marketModel.stock;
      }


      // read marketModel.stock.name
      stockNameTextStockName = (marketModelStock != null) ? marketModelStock.name : null;
    }

    // Example: after invalidateAll the flags are 0x4, so both branches run; after only
    // setMarketModel they are 0x2, so the colors are skipped and just the name is set.
    if ((dirtyFlags & 0x4L) != 0) {
      themeTextLevel1 = Theme.t1;
      themeBackgroundLevel1 = Theme.b1;
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // The color int becomes a ColorDrawable for the background, and both text views get the same
      // t1 color.
      ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(themeBackgroundLevel1));
      BindAdapters.bindTextColor(this.stockNameText, themeTextLevel1);
      BindAdapters.bindTextColor(this.stockInfoText, themeTextLevel1);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.stockNameText, stockNameTextStockName);
    }
  }
}
