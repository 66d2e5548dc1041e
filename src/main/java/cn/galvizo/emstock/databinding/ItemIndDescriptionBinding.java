/*
 * Declares the data for the item_ind_description layout as @Bindable fields with abstract setters:
 * a compact flag, a description string, a content string and an isLast flag. Only mCompact and
 * mDescription have getters; mContent and mIsLast can be written through their setters but are not
 * read back here. As in the other bindings, the inflate overloads and bind give an instance tied
 * to R.layout.item_ind_description.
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

public abstract class ItemIndDescriptionBinding extends ViewDataBinding {
    /**
     * As a Java boolean field it is false until setCompact runs.
     */
    @Bindable
    protected boolean mCompact;

    /**
     * Null until setDescription runs.
     */
    @Bindable
    protected java.lang.String mDescription;

    protected ItemIndDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCompact(boolean compact);

    @Nullable
    public boolean getCompact() {
        return mCompact;
    }

    public abstract void setDescription(@Nullable java.lang.String description);

    @Nullable
    public java.lang.String getDescription() {
        return mDescription;
    }

    @NonNull
    public static ItemIndDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIndDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemIndDescriptionBinding>inflateInternal(inflater, R.layout.item_ind_description, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIndDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemIndDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemIndDescriptionBinding>inflateInternal(inflater, R.layout.item_ind_description, null, false, component);
    }

    public static ItemIndDescriptionBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemIndDescriptionBinding>bind(view);
    }

    /**
     * Null until setContent runs; it is separate from mDescription, which has its own setter and
     * getter.
     */
    @Bindable
    protected String mContent;

    public abstract void setContent(@Nullable String content);

    /**
     * As a Java boolean field it is false until setIsLast is called.
     */
    @Bindable
    protected boolean mIsLast;

    public abstract void setIsLast(boolean isLast);
}
