/*
 * Binds the pop_wxyb_filter layout: a cancel TextView, a confirm TextView and the rvTags
 * RecyclerView. It declares no variables. The constructor stores the three views it receives, and
 * PopWxybFilterBindingImpl supplies them from the view array it maps. Callers get an instance from
 * inflate or bind and can then attach their own click handling and list adapter.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import cn.galvizo.ycstock.R;

public abstract class PopWxybFilterBinding extends ViewDataBinding {
    /**
     * Both buttons are plain TextViews, so click handling must be set by the caller; this class
     * sets none.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    /**
     * This class sets no adapter or layout manager, and a RecyclerView lays out no items until
     * both are supplied.
     */
    @NonNull
    public final RecyclerView rvTags;

    protected PopWxybFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , TextView btnConfirm
        , RecyclerView rvTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.rvTags = rvTags;
    }

    /**
     * Uses the default binding component. With attachToRoot true, the view is added to root
     * immediately.
     */
    @NonNull
    public static PopWxybFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopWxybFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopWxybFilterBinding>inflateInternal(inflater, R.layout.pop_wxyb_filter, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the returned view is detached and its root layout parameters are not
     * applied.
     */
    @NonNull
    public static PopWxybFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopWxybFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopWxybFilterBinding>inflateInternal(inflater, R.layout.pop_wxyb_filter, null, false, component);
    }

    /**
     * Returns the binding already attached to the view if there is one, instead of inflating
     * pop_wxyb_filter again.
     */
    public static PopWxybFilterBinding bind(@NonNull View view) {
        return DataBindingUtil.<PopWxybFilterBinding>bind(view);
    }
}
