/*
 * Abstract binding for the include_ashare_more_grid layout. It exposes a GridViewEx, the binding
 * of a nested section layout and a bindable title; a subclass implements setTitle and getTitle
 * returns the field. The inflate overloads and bind build an instance, those without a component
 * falling back to DataBindingUtil's default. Every inflation goes through inflateInternal with
 * R.layout.include_ashare_more_grid.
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
import cn.galvizo.acg.widget.GridViewEx;
import cn.galvizo.ycstock.R;

public abstract class IncludeAshareMoreGridBinding extends ViewDataBinding {
    @NonNull
    public final GridViewEx grid;

    /**
     * The IncludeSectionNormalBinding of a nested include, so the section's own views and
     * variables are reached through this field, not through this binding.
     */
    @NonNull
    public final IncludeSectionNormalBinding section;

    /**
     * Null until a title is assigned; getTitle returns it exactly as stored.
     */
    @Bindable
    protected String title;

    /**
     * The grid and the section binding are fixed at construction for the binding's lifetime.
     */
    protected IncludeAshareMoreGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridViewEx grid
        , IncludeSectionNormalBinding section) {
        super(_bindingComponent, _root, _localFieldCount);
        this.grid = grid;
        this.section = section;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static IncludeAshareMoreGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeAshareMoreGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeAshareMoreGridBinding>inflateInternal(inflater, R.layout.include_ashare_more_grid, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeAshareMoreGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeAshareMoreGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached; the caller must add getRoot() to a layout.
        return ViewDataBinding.<IncludeAshareMoreGridBinding>inflateInternal(inflater, R.layout.include_ashare_more_grid, null, false, component);
    }

    /**
     * Returns the binding of an already inflated view of this layout.
     */
    public static IncludeAshareMoreGridBinding bind(@NonNull View view) {
        return DataBindingUtil.<IncludeAshareMoreGridBinding>bind(view);
    }
}
