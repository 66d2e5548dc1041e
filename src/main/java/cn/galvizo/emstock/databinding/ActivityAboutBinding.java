/*
 * Gives typed access to the activity_about layout: a TitleBar, five TextViews named textViewA to
 * textViewE, and a LinearLayout in the field tvNotice. The constructor stores each one once in a
 * final field. The inflate overloads all end in inflateInternal with R.layout.activity_about,
 * filling in DataBindingUtil's default component when the caller gives none. bind wraps an
 * existing root.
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

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final cn.galvizo.sky.libs.bar.TitleBar titleBar;

    @NonNull
    public final android.widget.TextView textViewA;

    /**
     * Declared as a LinearLayout, so TextView methods such as setText are not available through
     * this field.
     */
    @NonNull
    public final android.widget.LinearLayout tvNotice;

    @NonNull
    public final android.widget.TextView textViewB;

    @NonNull
    public final android.widget.TextView textViewC;

    @NonNull
    public final android.widget.TextView textViewD;

    @NonNull
    public final android.widget.TextView textViewE;

    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.galvizo.sky.libs.bar.TitleBar titleBar
        , android.widget.TextView textViewA
        , android.widget.LinearLayout tvNotice
        , android.widget.TextView textViewB
        , android.widget.TextView textViewC
        , android.widget.TextView textViewD
        , android.widget.TextView textViewE) {
        // The base class gets the root and the field count before the seven views are stored; the
        // views arrive in the same order as the fields are declared.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.textViewA = textViewA;
        this.tvNotice = tvNotice;
        this.textViewB = textViewB;
        this.textViewC = textViewC;
        this.textViewD = textViewD;
        this.textViewE = textViewE;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot controls whether the inflated root joins the given parent or only borrows
        // its layout params.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent, so the caller decides where the root goes.
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    public static ActivityAboutBinding bind(@NonNull View view) {
        // Returns the binding already recorded on the view, or binds the view as an activity_about
        // root.
        return DataBindingUtil.<ActivityAboutBinding>bind(view);
    }
}
