/*
 * Binds the item_class_100_cover layout to one Class100CoverAdapter.CoverItem and exposes its only
 * image view as the final field cover. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id, and bind wraps a view already inflated
 * from that layout. The item lives in mItem. Nothing here writes it, so a concrete subclass's
 * setItem must store it, and getItem reads it back.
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
import cn.galvizo.acg.act.my.class100.Class100CoverAdapter;
import cn.galvizo.ycstock.R;

public abstract class ItemClass100CoverBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView cover;

    @Bindable
    protected Class100CoverAdapter.CoverItem mItem;

    protected ItemClass100CoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView cover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
    }

    public abstract void setItem(@Nullable Class100CoverAdapter.CoverItem item);

    @Nullable
    public Class100CoverAdapter.CoverItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemClass100CoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so callers without a custom component take
        // the same path as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClass100CoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemClass100CoverBinding>inflateInternal(inflater, R.layout.item_class_100_cover, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClass100CoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClass100CoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned view belongs to no parent
        // and the caller must add it somewhere.
        return ViewDataBinding.<ItemClass100CoverBinding>inflateInternal(inflater, R.layout.item_class_100_cover, null, false, component);
    }

    public static ItemClass100CoverBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemClass100CoverBinding>bind(view);
    }
}
