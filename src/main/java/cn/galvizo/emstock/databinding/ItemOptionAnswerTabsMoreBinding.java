/*
 * Ties the item_option_answer_tabs_more layout to one Goods item, with no views exposed as fields.
 * Instances come from the inflate overloads or from bind on an existing view, and the Goods is
 * then passed through setItem. ItemOptionAnswerTabsMoreBindingImpl supplies setItem: it stores the
 * value in mItem and marks the binding dirty so that a rebind is requested.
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
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.ycstock.R;

public abstract class ItemOptionAnswerTabsMoreBinding extends ViewDataBinding {
    @Bindable
    protected Goods mItem;

    protected ItemOptionAnswerTabsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable Goods item);

    @Nullable
    public Goods getItem() {
        // Null until setItem has run.
        return mItem;
    }

    @NonNull
    public static ItemOptionAnswerTabsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOptionAnswerTabsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Root may be null; when attachToRoot is true the new view is added to it.
        return ViewDataBinding.<ItemOptionAnswerTabsMoreBinding>inflateInternal(inflater, R.layout.item_option_answer_tabs_more, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOptionAnswerTabsMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOptionAnswerTabsMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemOptionAnswerTabsMoreBinding>inflateInternal(inflater, R.layout.item_option_answer_tabs_more, null, false, component);
    }

    public static ItemOptionAnswerTabsMoreBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemOptionAnswerTabsMoreBinding>bind(view);
    }
}
