/*
 * Abstract binding for include_quote_stock_index_right_item. It carries three bindable values, an
 * int index, a StockSwitchViewModel and a String label, and exposes no views as fields. The
 * setters are abstract and left to a subclass. The getters only return what the fields hold, so
 * they report defaults until a setter has stored something. inflate and bind create or find
 * instances against this layout.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class IncludeQuoteStockIndexRightItemBinding extends ViewDataBinding {
    /**
     * Starts at 0, so getItemIndex returns 0 before any setItemIndex call.
     */
    @Bindable
    protected int mItemIndex;

    @Bindable
    protected cn.galvizo.acg.widget.chart.StockSwitchViewModel mIndexItem;

    @Bindable
    protected java.lang.String mLabel;

    /**
     * The subclass's local field count sizes the base class's table of observed fields.
     */
    protected IncludeQuoteStockIndexRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemIndex(int itemIndex);

    @Nullable
    public int getItemIndex() {
        // Returns the stored value only; reading it triggers no rebind.
        return mItemIndex;
    }

    public abstract void setIndexItem(@Nullable cn.galvizo.acg.widget.chart.StockSwitchViewModel indexItem);

    @Nullable
    public cn.galvizo.acg.widget.chart.StockSwitchViewModel getIndexItem() {
        // Returns the field as last stored, or null if nothing has stored one.
        return mIndexItem;
    }

    public abstract void setLabel(@Nullable java.lang.String label);

    @Nullable
    public java.lang.String getLabel() {
        // Returns the field as last stored, or null if nothing has stored one.
        return mLabel;
    }

    @NonNull
    public static IncludeQuoteStockIndexRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and hands off to the overload that calls
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeQuoteStockIndexRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeQuoteStockIndexRightItemBinding>inflateInternal(inflater, R.layout.include_quote_stock_index_right_item, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeQuoteStockIndexRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeQuoteStockIndexRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root with attachToRoot false leaves the inflated view detached and without
        // container layout parameters.
        return ViewDataBinding.<IncludeQuoteStockIndexRightItemBinding>inflateInternal(inflater, R.layout.include_quote_stock_index_right_item, null, false, component);
    }

    public static IncludeQuoteStockIndexRightItemBinding bind(@NonNull View view) {
        // The view must be the root of this layout. An existing binding on it is reused.
        return DataBindingUtil.<IncludeQuoteStockIndexRightItemBinding>bind(view);
    }
}
