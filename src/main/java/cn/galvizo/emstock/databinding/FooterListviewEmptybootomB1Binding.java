/*
 * Declares the binding for the footer_listview_emptybootom_b1 layout, exposing its FrameLayout. It
 * has no variables, so callers work on frameLayout directly, for example by adding children. The
 * static inflate overloads and bind return the subclass that the data binding runtime registers
 * for the layout.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class FooterListviewEmptybootomB1Binding extends ViewDataBinding {
    /**
     * This is the layout's frame_layout view, taken from the mapped views at construction.
     */
    @NonNull
    public final FrameLayout frameLayout;

    protected FooterListviewEmptybootomB1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout) {
        // Passes the local field count on unchanged and then keeps the FrameLayout reference.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @NonNull
    public static FooterListviewEmptybootomB1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; a null root works only with attachToRoot false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterListviewEmptybootomB1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, inflating R.layout.footer_listview_emptybootom_b1 with
        // the given component.
        return ViewDataBinding.<FooterListviewEmptybootomB1Binding>inflateInternal(inflater, R.layout.footer_listview_emptybootom_b1, root, attachToRoot, component);
    }

    @NonNull
    public static FooterListviewEmptybootomB1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FooterListviewEmptybootomB1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false leave the inflated footer unattached, so the caller
        // decides where it goes.
        return ViewDataBinding.<FooterListviewEmptybootomB1Binding>inflateInternal(inflater, R.layout.footer_listview_emptybootom_b1, null, false, component);
    }

    /**
     * Binds a view already inflated from footer_listview_emptybootom_b1 instead of inflating a new
     * one.
     */
    public static FooterListviewEmptybootomB1Binding bind(@NonNull View view) {
        return DataBindingUtil.<FooterListviewEmptybootomB1Binding>bind(view);
    }
}
