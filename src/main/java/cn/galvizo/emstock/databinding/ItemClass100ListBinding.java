/*
 * Binds the item_class_100_list layout to one Class100ListAdapter.ArticleItem. The banner image
 * view and the title and summary text views are kept as final fields, which the constructor fills.
 * A binding comes from the inflate overloads, which differ only in whether a parent and a
 * component are passed, or from bind on an existing view. A subclass implements setItem to store
 * the article in mItem. getItem returns whatever was last stored, or null before any set.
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
import cn.galvizo.acg.act.my.class100.Class100ListAdapter;
import cn.galvizo.ycstock.R;

public abstract class ItemClass100ListBinding extends ViewDataBinding {
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView banner;

    @NonNull
    public final android.widget.TextView summary;

    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected Class100ListAdapter.ArticleItem mItem;

    /**
     * The views arrive in banner, summary, title order, so a subclass must pass them in that
     * order. Swapping the two TextViews would still compile and would put each text in the other
     * view.
     */
    protected ItemClass100ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView banner
        , android.widget.TextView summary
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.summary = summary;
        this.title = title;
    }

    public abstract void setItem(@Nullable Class100ListAdapter.ArticleItem item);

    @Nullable
    public Class100ListAdapter.ArticleItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemClass100ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClass100ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.<ItemClass100ListBinding>inflateInternal(inflater, R.layout.item_class_100_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemClass100ListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemClass100ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemClass100ListBinding>inflateInternal(inflater, R.layout.item_class_100_list, null, false, component);
    }

    public static ItemClass100ListBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemClass100ListBinding>bind(view);
    }
}
