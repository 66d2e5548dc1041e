/*
 * Binds the pop_text_select layout: a RadioGroup for text size and its large, medium and small
 * RadioButtons. There are no bindable variables, so the class only hands these four views to its
 * caller. The caller can read the group's checked id or check one button directly. Instances come
 * from the inflate overloads or from bind on an existing view.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class PopTextSelectBinding extends ViewDataBinding {
    /**
     * The group that holds the size buttons; RadioGroup keeps at most one checked among the
     * RadioButtons that are its direct children.
     */
    @NonNull
    public final RadioGroup radioGroupTextSize;

    /**
     * The three buttons are exposed one by one, so a caller can set or test each without looking
     * up ids.
     */
    @NonNull
    public final RadioButton radioLarge;

    @NonNull
    public final RadioButton radioMedium;

    @NonNull
    public final RadioButton radioSmall;

    /**
     * The buttons follow the group in a fixed large, medium, small order. Swapping two would still
     * compile, since they share a type.
     */
    protected PopTextSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioGroup radioGroupTextSize
        , RadioButton radioLarge
        , RadioButton radioMedium
        , RadioButton radioSmall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioGroupTextSize = radioGroupTextSize;
        this.radioLarge = radioLarge;
        this.radioMedium = radioMedium;
        this.radioSmall = radioSmall;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static PopTextSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopTextSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopTextSelectBinding>inflateInternal(inflater, R.layout.pop_text_select, root, attachToRoot, component);
    }

    /**
     * No parent is used, so the view comes back detached and without its root layout parameters
     * applied.
     */
    @NonNull
    public static PopTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PopTextSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PopTextSelectBinding>inflateInternal(inflater, R.layout.pop_text_select, null, false, component);
    }

    /**
     * Returns the binding already attached to the view if there is one; otherwise it wraps a view
     * inflated earlier from pop_text_select.
     */
    public static PopTextSelectBinding bind(@NonNull View view) {
        return DataBindingUtil.<PopTextSelectBinding>bind(view);
    }
}
