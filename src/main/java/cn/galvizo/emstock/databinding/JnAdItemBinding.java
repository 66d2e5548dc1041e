/*
 * Base binding for the jn_ad_item layout, exposing an AutoScrollVP pager view and three bindable
 * properties: an ADItem, an int position and a BindDataProvider. Each property is held in a
 * protected @Bindable field that its getter returns as is. The setters are abstract, so the
 * concrete binding decides how a new value is stored and rebound. The static inflate and bind
 * factories follow the usual pattern, with the component-less overloads passing
 * DataBindingUtil.getDefaultComponent() to inflateInternal for R.layout.jn_ad_item.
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

public abstract class JnAdItemBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.widget.vp.AutoScrollVP autoScrollPager;

    @Bindable
    protected cn.galvizo.acg.act.main.pojo.ADItem mAdItem;

    /**
     * Because the position is an int, it reads 0 until set and cannot be null.
     */
    @Bindable
    protected int mPosition;

    @Bindable
    protected cn.galvizo.bind.BindDataProvider mProvider;

    protected JnAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.widget.vp.AutoScrollVP autoScrollPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoScrollPager = autoScrollPager;
    }

    public abstract void setAdItem(@Nullable cn.galvizo.acg.act.main.pojo.ADItem adItem);

    @Nullable
    public cn.galvizo.acg.act.main.pojo.ADItem getAdItem() {
        // Returns whatever mAdItem holds, or null if nothing has been stored.
        return mAdItem;
    }

    public abstract void setPosition(int position);

    @Nullable
    public int getPosition() {
        return mPosition;
    }

    public abstract void setProvider(@Nullable cn.galvizo.bind.BindDataProvider provider);

    @Nullable
    public cn.galvizo.bind.BindDataProvider getProvider() {
        return mProvider;
    }

    @NonNull
    public static JnAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JnAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<JnAdItemBinding>inflateInternal(inflater, R.layout.jn_ad_item, root, attachToRoot, component);
    }

    @NonNull
    public static JnAdItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JnAdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the view is created detached.
        return ViewDataBinding.<JnAdItemBinding>inflateInternal(inflater, R.layout.jn_ad_item, null, false, component);
    }

    public static JnAdItemBinding bind(@NonNull View view) {
        return DataBindingUtil.<JnAdItemBinding>bind(view);
    }
}
