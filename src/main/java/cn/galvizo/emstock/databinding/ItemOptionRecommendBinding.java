/*
 * Ties the item_option_recommend layout to four variables (a code string, an added flag, a
 * dash-visible flag and a Goods) and exposes the layout's iconView ImageView. Callers inflate or
 * bind an instance, then set each value through its abstract setter. Each getter only reads back
 * the protected field that a concrete subclass stored.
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

public abstract class ItemOptionRecommendBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;

    /**
     * Null until setCode runs; it is stored apart from mGoods, so nothing in this class keeps the
     * two in step.
     */
    @Bindable
    protected java.lang.String mCode;

    /**
     * Primitive boolean, so getAdded reports false until setAdded runs.
     */
    @Bindable
    protected boolean mAdded;

    /**
     * Also primitive, so it is false until setDashVisible runs.
     */
    @Bindable
    protected boolean mDashVisible;

    @Bindable
    protected cn.galvizo.acg.share.model.Goods mGoods;

    protected ItemOptionRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once; the ImageView reference never changes for the life of the binding.
        this.iconView = iconView;
    }

    public abstract void setCode(@Nullable java.lang.String code);

    @Nullable
    public java.lang.String getCode() {
        return mCode;
    }

    public abstract void setAdded(boolean added);

    @Nullable
    public boolean getAdded() {
        return mAdded;
    }

    public abstract void setDashVisible(boolean dashVisible);

    @Nullable
    public boolean getDashVisible() {
        return mDashVisible;
    }

    public abstract void setGoods(@Nullable cn.galvizo.acg.share.model.Goods goods);

    @Nullable
    public cn.galvizo.acg.share.model.Goods getGoods() {
        return mGoods;
    }

    @NonNull
    public static ItemOptionRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOptionRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root may be null; when attachToRoot is true the new view is added to it, otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.<ItemOptionRecommendBinding>inflateInternal(inflater, R.layout.item_option_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOptionRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOptionRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOptionRecommendBinding>inflateInternal(inflater, R.layout.item_option_recommend, null, false, component);
    }

    public static ItemOptionRecommendBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemOptionRecommendBinding>bind(view);
    }
}
