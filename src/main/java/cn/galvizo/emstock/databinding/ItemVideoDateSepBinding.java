/*
 * Gives typed access to the item_video_date_sep layout, holding one TextView, dateText, and a
 * bindable DateStringHolder item. A subclass passes the TextView in through the constructor and
 * implements setItem. The inflate overloads create the tree, and bind wraps an existing root.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.main.home.video.vm.DateStringHolder;
import cn.galvizo.ycstock.R;

public abstract class ItemVideoDateSepBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;

    /**
     * No getter is declared here; subclasses read this field when they bind the text.
     */
    @Bindable
    protected DateStringHolder mItem;

    /**
     * dateText arrives already mapped by the subclass and is kept in a final field.
     */
    protected ItemVideoDateSepBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
    }

    /**
     * Accepts null; a subclass decides what a null item shows.
     */
    public abstract void setItem(@Nullable DateStringHolder item);

    @NonNull
    public static ItemVideoDateSepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoDateSepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_video_date_sep via the base class; attachToRoot true adds it to root.
        return ViewDataBinding.<ItemVideoDateSepBinding>inflateInternal(inflater, R.layout.item_video_date_sep, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVideoDateSepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVideoDateSepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so the returned root is left unattached.
        return ViewDataBinding.<ItemVideoDateSepBinding>inflateInternal(inflater, R.layout.item_video_date_sep, null, false, component);
    }

    public static ItemVideoDateSepBinding bind(@NonNull View view) {
        // The view must be this layout's root for the result to be this type.
        return DataBindingUtil.<ItemVideoDateSepBinding>bind(view);
    }
}
