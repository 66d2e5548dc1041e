/*
 * Abstract data-binding base for the home_big_ad layout. It holds the layout's three views (a
 * rounded banner image and two text views) and three bindable variables, whose abstract setters a
 * subclass implements while the getters read the fields directly. Callers get an instance from one
 * of the inflate overloads, or from bind on a view that already exists. The overloads without a
 * component pass DataBindingUtil's default component, and every inflation ends in inflateInternal
 * with R.layout.home_big_ad.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.main.pojo.HomeItem;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.ycstock.R;

public abstract class HomeBigAdBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.widget.RoundRectImageView bannerImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView summaryText;

    /**
     * Null until a value is assigned; getHomeItem returns the field exactly as stored.
     */
    @Bindable
    protected HomeItem<java.util.List<cn.galvizo.comm.pojo.AD>> homeItem;

    /**
     * A primitive int, so it reads 0 until set and getIndex can never return null.
     */
    @Bindable
    protected int mIndex;

    @Bindable
    protected BindDataProvider listener;

    /**
     * The views arrive already resolved from the inflated layout, so the public final fields are
     * set once here and stay fixed for the binding's lifetime.
     */
    protected HomeBigAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.widget.RoundRectImageView bannerImage
        , TextView titleText
        , TextView summaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.summaryText = summaryText;
    }

    public abstract void setHomeItem(@Nullable HomeItem<java.util.List<cn.galvizo.comm.pojo.AD>> homeItem);

    @Nullable
    public HomeItem<java.util.List<cn.galvizo.comm.pojo.AD>> getHomeItem() {
        return homeItem;
    }

    public abstract void setIndex(int index);

    @Nullable
    public int getIndex() {
        return mIndex;
    }

    public abstract void setListener(@Nullable BindDataProvider listener);

    @Nullable
    public BindDataProvider getListener() {
        return listener;
    }

    @NonNull
    public static HomeBigAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBigAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<HomeBigAdBinding>inflateInternal(inflater, R.layout.home_big_ad, root, attachToRoot, component);
    }

    @NonNull
    public static HomeBigAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeBigAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the caller must add getRoot() to a view
        // hierarchy itself.
        return ViewDataBinding.<HomeBigAdBinding>inflateInternal(inflater, R.layout.home_big_ad, null, false, component);
    }

    /**
     * Returns the binding for a view of this layout that is already inflated, without inflating a
     * new one.
     */
    public static HomeBigAdBinding bind(@NonNull View view) {
        return DataBindingUtil.<HomeBigAdBinding>bind(view);
    }
}
