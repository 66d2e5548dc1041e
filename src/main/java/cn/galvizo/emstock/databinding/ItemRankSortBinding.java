/*
 * Binds item_rank_sort to five properties: checked, enabled, index, name and an ItemEventListener.
 * All five are declared after the factory methods and get setters only, with no getters. The
 * inflate overloads and bind create the subclass for this layout, and callers then push values
 * through the abstract setters.
 */
package cn.galvizo.emstock.databinding;

import androidx.databinding.Bindable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemRankSortBinding extends ViewDataBinding {
    protected ItemRankSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemRankSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRankSortBinding>inflateInternal(inflater, R.layout.item_rank_sort, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRankSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRankSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRankSortBinding>inflateInternal(inflater, R.layout.item_rank_sort, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from item_rank_sort.
     */
    public static ItemRankSortBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemRankSortBinding>bind(view);
    }

    /**
     * Primitive, so it reads false before setChecked stores a value.
     */
    @Bindable
    protected boolean mChecked;

    public abstract void setChecked(boolean checked);

    /**
     * Also primitive and false by default.
     */
    @Bindable
    protected boolean mEnabled;

    public abstract void setEnabled(boolean enabled);

    /**
     * Int property, 0 until setIndex stores a value.
     */
    @Bindable
    protected int mIndex;

    public abstract void setIndex(int index);

    /**
     * Listener from the widget package, referenced by its fully qualified name; the setter accepts
     * null.
     */
    @Bindable
    protected cn.galvizo.acg.widget.ItemEventListener mItemEventListener;

    public abstract void setItemEventListener(@Nullable cn.galvizo.acg.widget.ItemEventListener itemEventListener);

    /**
     * String property; null until setName stores one.
     */
    @Bindable
    protected String mName;

    public abstract void setName(@Nullable String name);
}
