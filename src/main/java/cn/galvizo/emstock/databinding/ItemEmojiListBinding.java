/*
 * Exposes the single TextView tvEmoji of the item_emoji_list layout. There is no bindable
 * variable, so callers write the text straight into tvEmoji after inflating or binding.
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

public abstract class ItemEmojiListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvEmoji;

    protected ItemEmojiListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvEmoji) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmoji = tvEmoji;
    }

    @NonNull
    public static ItemEmojiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Every inflate overload yields the same layout. This one lets root supply layout params
        // and adds the view to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmojiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemEmojiListBinding>inflateInternal(inflater, R.layout.item_emoji_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemEmojiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEmojiListBinding>inflateInternal(inflater, R.layout.item_emoji_list, null, false, component);
    }

    public static ItemEmojiListBinding bind(@NonNull View view) {
        // Returns the binding already attached to the view if bind was called on it before;
        // otherwise it creates one.
        return DataBindingUtil.<ItemEmojiListBinding>bind(view);
    }
}
