/*
 * Gives typed access to the search icon in the include_file_reader_titlebar_right_item layout and
 * the usual ways to create the binding. Callers either inflate the layout, with or without a
 * parent and with or without an explicit component, or bind a view inflated elsewhere. Each
 * inflate overload reaches ViewDataBinding.inflateInternal with the same layout id, and the
 * overloads without a component use DataBindingUtil's default one.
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

public abstract class IncludeFileReaderTitlebarRightItemBinding extends ViewDataBinding {
    /**
     * Search ImageView of the layout; assigned once in the constructor and final afterwards, so a
     * click listener set on it lasts as long as the binding.
     */
    @NonNull
    public final android.widget.ImageView ivSearch;

    /**
     * Receives the image view located in the root during mapping and hands the component, root and
     * field count on to ViewDataBinding.
     */
    protected IncludeFileReaderTitlebarRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSearch = ivSearch;
    }

    @NonNull
    public static IncludeFileReaderTitlebarRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload with the default component; root supplies
        // layout params, and attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeFileReaderTitlebarRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared path for the parent-aware overloads: inflates
        // R.layout.include_file_reader_titlebar_right_item and returns the binding for its root.
        return ViewDataBinding.<IncludeFileReaderTitlebarRightItemBinding>inflateInternal(inflater, R.layout.include_file_reader_titlebar_right_item, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeFileReaderTitlebarRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: inflates with the default component and no root, so the caller must
        // attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeFileReaderTitlebarRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the view is neither measured against a parent nor attached.
        return ViewDataBinding.<IncludeFileReaderTitlebarRightItemBinding>inflateInternal(inflater, R.layout.include_file_reader_titlebar_right_item, null, false, component);
    }

    public static IncludeFileReaderTitlebarRightItemBinding bind(@NonNull View view) {
        // Looks up or creates the binding for an existing view of this layout without inflating
        // anything new.
        return DataBindingUtil.<IncludeFileReaderTitlebarRightItemBinding>bind(view);
    }
}
