/*
 * Holds the four column-title TextViews of the item_dabanshenqi_header layout and offers the usual
 * ways to get them: inflate with or without a parent, or bind to a view already inflated. The
 * class declares no bindable variable, so whoever owns the binding sets the titles directly on the
 * public fields.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class ItemDabanshenqiHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView firstColumnTitle;

    @NonNull
    public final android.widget.TextView secondColumnTitle;

    @NonNull
    public final android.widget.TextView thirdColumnTitle;

    @NonNull
    public final android.widget.TextView fourthColumnTitle;

    /**
     * The column views must be passed in order from first to fourth; each one is stored unchanged
     * in the matching final field.
     */
    protected ItemDabanshenqiHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstColumnTitle
        , android.widget.TextView secondColumnTitle
        , android.widget.TextView thirdColumnTitle
        , android.widget.TextView fourthColumnTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstColumnTitle = firstColumnTitle;
        this.secondColumnTitle = secondColumnTitle;
        this.thirdColumnTitle = thirdColumnTitle;
        this.fourthColumnTitle = fourthColumnTitle;
    }

    @NonNull
    public static ItemDabanshenqiHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDabanshenqiHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDabanshenqiHeaderBinding>inflateInternal(inflater, R.layout.item_dabanshenqi_header, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDabanshenqiHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDabanshenqiHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the root view's XML layout params are not resolved against a
        // parent during inflation, so the caller has to attach and size the view afterwards.
        return ViewDataBinding.<ItemDabanshenqiHeaderBinding>inflateInternal(inflater, R.layout.item_dabanshenqi_header, null, false, component);
    }

    public static ItemDabanshenqiHeaderBinding bind(@NonNull View view) {
        // If a binding is already associated with view, DataBindingUtil.bind returns it instead of
        // creating a new one.
        return DataBindingUtil.<ItemDabanshenqiHeaderBinding>bind(view);
    }
}
