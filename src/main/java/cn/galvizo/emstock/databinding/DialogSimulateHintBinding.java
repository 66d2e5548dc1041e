/*
 * Binds the dialog_simulate_hint layout, with title and message text, three buttons and three
 * divider views, each exposed as a final field. Callers typically show either primaryButton alone
 * or the left/right pair, toggling visibility along with the dividers. That choice is made outside
 * this class, which only holds the references. Inflation always goes through
 * ViewDataBinding.inflateInternal with R.layout.dialog_simulate_hint. The overloads without a
 * component insert DataBindingUtil.getDefaultComponent(). bind wraps a tree that the same layout
 * already produced.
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

public abstract class DialogSimulateHintBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button primaryButton;

    @NonNull
    public final android.widget.Button rightButton;

    @NonNull
    public final android.widget.Button leftButton;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * The three dividers (topDivider, bottomDivider, sideDivider) are plain Views and differ only
     * in where the layout places them.
     */
    @NonNull
    public final android.view.View topDivider;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.view.View bottomDivider;

    @NonNull
    public final android.view.View sideDivider;

    /**
     * Nine views are stored by position. The three Buttons share a type, as do the three divider
     * Views, so reordering arguments would compile and mismatch the fields.
     */
    protected DialogSimulateHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button primaryButton
        , android.widget.Button rightButton
        , android.widget.Button leftButton
        , android.widget.LinearLayout rootLayout
        , android.view.View topDivider
        , android.widget.TextView messageText
        , android.widget.TextView titleText
        , android.view.View bottomDivider
        , android.view.View sideDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.rightButton = rightButton;
        this.leftButton = leftButton;
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.messageText = messageText;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
        this.sideDivider = sideDivider;
    }

    /**
     * attachToRoot true attaches the tree to a non-null root; false returns it detached and uses
     * root only for layout parameters.
     */
    @NonNull
    public static DialogSimulateHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSimulateHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogSimulateHintBinding>inflateInternal(inflater, R.layout.dialog_simulate_hint, root, attachToRoot, component);
    }

    /**
     * Delegates with no parent, so the layout's root layout attributes resolve only once the
     * caller adds the view.
     */
    @NonNull
    public static DialogSimulateHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogSimulateHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogSimulateHintBinding>inflateInternal(inflater, R.layout.dialog_simulate_hint, null, false, component);
    }

    /**
     * Works on a tree from dialog_simulate_hint and returns the binding already on it, or creates
     * one.
     */
    public static DialogSimulateHintBinding bind(@NonNull View view) {
        return DataBindingUtil.<DialogSimulateHintBinding>bind(view);
    }
}
