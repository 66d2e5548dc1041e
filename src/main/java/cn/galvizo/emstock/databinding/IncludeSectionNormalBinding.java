/*
 * Abstract binding for include_section_normal. It exposes a title TextView and a divider View,
 * plus two bindable strings, text and mTitle, whose setters a subclass supplies. getText reads the
 * text field directly. This class never writes either string, so both stay null until a subclass
 * sets them.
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

public abstract class IncludeSectionNormalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.view.View divider;

    @Bindable
    protected String text;

    /**
     * title and divider must be passed in that order, and both are final afterwards.
     */
    protected IncludeSectionNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.divider = divider;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        // Returns the field named text, not mTitle.
        return text;
    }

    @NonNull
    public static IncludeSectionNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeSectionNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeSectionNormalBinding>inflateInternal(inflater, R.layout.include_section_normal, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeSectionNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeSectionNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view stays detached.
        return ViewDataBinding.<IncludeSectionNormalBinding>inflateInternal(inflater, R.layout.include_section_normal, null, false, component);
    }

    public static IncludeSectionNormalBinding bind(@NonNull View view) {
        // The view must be this layout's root. An existing binding on it is reused.
        return DataBindingUtil.<IncludeSectionNormalBinding>bind(view);
    }

    @Bindable
    protected String mTitle;

    /**
     * No getter for mTitle is declared in this class.
     */
    public abstract void setTitle(@Nullable String title);
}
