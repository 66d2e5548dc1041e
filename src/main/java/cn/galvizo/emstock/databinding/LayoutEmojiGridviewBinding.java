/*
 * Wraps the layout_emoji_gridview layout, whose only named view is a GridView, in a binding with
 * no bindable variables. The inflate overloads differ only in parent, attach flag and component,
 * and all end in inflateInternal with R.layout.layout_emoji_gridview. bind wraps an existing tree.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class LayoutEmojiGridviewBinding extends ViewDataBinding {
    @NonNull
    public final GridView gridView;

    /**
     * Keeps the GridView that the subclass found in the inflated tree.
     */
    protected LayoutEmojiGridviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridView gridView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
    }

    /**
     * Default component; root only supplies layout params unless attachToRoot is true.
     */
    @NonNull
    public static LayoutEmojiGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutEmojiGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmojiGridviewBinding>inflateInternal(inflater, R.layout.layout_emoji_gridview, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutEmojiGridviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach, so the caller must place getRoot() in a container.
     */
    @NonNull
    @Deprecated
    public static LayoutEmojiGridviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutEmojiGridviewBinding>inflateInternal(inflater, R.layout.layout_emoji_gridview, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    public static LayoutEmojiGridviewBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutEmojiGridviewBinding>bind(view);
    }
}
