/*
 * Ties the item_no_member_permission layout to a MemberPermission item plus four display values:
 * its list position, an observable item width, an observable selected flag and a scale factor.
 * Eight views from the layout are exposed as final fields set once in the constructor: a title
 * ConstraintLayout, five TextViews and two plain Views. Callers inflate or bind an instance, then
 * supply values through the abstract setters. Each getter only reads back the field that a
 * concrete subclass stored.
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

public abstract class ItemNoMemberPermissionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

    @NonNull
    public final android.widget.TextView offSpanView;

    @NonNull
    public final android.widget.TextView offSpanSecondView;

    @NonNull
    public final android.widget.TextView offSpanThirdView;

    @NonNull
    public final android.widget.TextView titleFirstView;

    @NonNull
    public final android.widget.TextView titleSecondView;

    @NonNull
    public final android.view.View viewLocation1;

    @NonNull
    public final android.view.View viewLocation2;

    @Bindable
    protected cn.galvizo.acg.act.main.pojo.MemberPermission mItem;

    /**
     * Primitive, so getPosition returns 0, not null, before setPosition has run.
     */
    @Bindable
    protected int mPosition;

    /**
     * Kept as the caller's ObservableInt object rather than a plain int, so getItemWidth returns
     * that same instance and a later change made through it is visible to every holder of the
     * reference.
     */
    @Bindable
    protected androidx.databinding.ObservableInt mItemWidth;

    /**
     * Same sharing rule as mItemWidth: the ObservableBoolean passed in is the very object
     * getSelected hands back.
     */
    @Bindable
    protected androidx.databinding.ObservableBoolean mSelected;

    /**
     * Primitive float, 0.0 until setScale stores a value.
     */
    @Bindable
    protected float mScale;

    protected ItemNoMemberPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clTitle
        , android.widget.TextView offSpanView
        , android.widget.TextView offSpanSecondView
        , android.widget.TextView offSpanThirdView
        , android.widget.TextView titleFirstView
        , android.widget.TextView titleSecondView
        , android.view.View viewLocation1
        , android.view.View viewLocation2) {
        // The views are looked up before this constructor runs and are only assigned here;
        // _localFieldCount goes to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.offSpanView = offSpanView;
        this.offSpanSecondView = offSpanSecondView;
        this.offSpanThirdView = offSpanThirdView;
        this.titleFirstView = titleFirstView;
        this.titleSecondView = titleSecondView;
        this.viewLocation1 = viewLocation1;
        this.viewLocation2 = viewLocation2;
    }

    public abstract void setItem(@Nullable cn.galvizo.acg.act.main.pojo.MemberPermission item);

    @Nullable
    public cn.galvizo.acg.act.main.pojo.MemberPermission getItem() {
        return mItem;
    }

    public abstract void setPosition(int position);

    @Nullable
    public int getPosition() {
        return mPosition;
    }

    public abstract void setItemWidth(@Nullable androidx.databinding.ObservableInt itemWidth);

    @Nullable
    public androidx.databinding.ObservableInt getItemWidth() {
        return mItemWidth;
    }

    public abstract void setSelected(@Nullable androidx.databinding.ObservableBoolean selected);

    @Nullable
    public androidx.databinding.ObservableBoolean getSelected() {
        return mSelected;
    }

    public abstract void setScale(float scale);

    @Nullable
    public float getScale() {
        return mScale;
    }

    @NonNull
    public static ItemNoMemberPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoMemberPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, following the usual LayoutInflater rule.
        return ViewDataBinding.<ItemNoMemberPermissionBinding>inflateInternal(inflater, R.layout.item_no_member_permission, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNoMemberPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNoMemberPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemNoMemberPermissionBinding>inflateInternal(inflater, R.layout.item_no_member_permission, null, false, component);
    }

    public static ItemNoMemberPermissionBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemNoMemberPermissionBinding>bind(view);
    }
}
