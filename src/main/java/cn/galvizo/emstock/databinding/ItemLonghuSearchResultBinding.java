/*
 * Binding contract for the item_longhu_search_result row. It holds two bindable values: a keyword
 * of type Object and a SearchResultItem from the longhubang search response. A concrete class
 * implements setKeyword and setItem to render them, and each getter returns the last stored value,
 * or null before it is set. Instances come from the inflate overloads or from bind on an existing
 * view.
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

public abstract class ItemLonghuSearchResultBinding extends ViewDataBinding {
    /**
     * Typed as Object, so a value of any type can be passed here; the implementing class decides
     * how it is shown.
     */
    @Bindable
    protected Object mKeyword;

    @Bindable
    protected cn.galvizo.acg.data.protocol.webapi.longhubang.LongHuSearchResponse.SearchResultItem mItem;

    /**
     * Receives no view references, so callers reach this row's views only through the root.
     */
    protected ItemLonghuSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setKeyword(@Nullable Object keyword);

    @Nullable
    public Object getKeyword() {
        return mKeyword;
    }

    public abstract void setItem(@Nullable cn.galvizo.acg.data.protocol.webapi.longhubang.LongHuSearchResponse.SearchResultItem item);

    @Nullable
    public cn.galvizo.acg.data.protocol.webapi.longhubang.LongHuSearchResponse.SearchResultItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemLonghuSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLonghuSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates layout inflation and creation of the binding for item_longhu_search_result to
        // the library.
        return ViewDataBinding.<ItemLonghuSearchResultBinding>inflateInternal(inflater, R.layout.item_longhu_search_result, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLonghuSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLonghuSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLonghuSearchResultBinding>inflateInternal(inflater, R.layout.item_longhu_search_result, null, false, component);
    }

    public static ItemLonghuSearchResultBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemLonghuSearchResultBinding>bind(view);
    }
}
