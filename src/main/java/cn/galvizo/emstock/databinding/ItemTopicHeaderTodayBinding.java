/*
 * Gives typed access to the item_topic_header_today layout, which exposes no views or variables of
 * its own. The inflate overloads create a fresh tree with its binding. bind wraps a root that is
 * already inflated.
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

public abstract class ItemTopicHeaderTodayBinding extends ViewDataBinding {
    /**
     * Subclasses pass the number of observable fields they track. The implementation here passes
     * 0.
     */
    protected ItemTopicHeaderTodayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemTopicHeaderTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicHeaderTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_topic_header_today through the base class. attachToRoot true adds the tree
        // to root.
        return ViewDataBinding.<ItemTopicHeaderTodayBinding>inflateInternal(inflater, R.layout.item_topic_header_today, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopicHeaderTodayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicHeaderTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is not attached anywhere.
        return ViewDataBinding.<ItemTopicHeaderTodayBinding>inflateInternal(inflater, R.layout.item_topic_header_today, null, false, component);
    }

    public static ItemTopicHeaderTodayBinding bind(@NonNull View view) {
        // Expects the root view of this layout so the result has this binding type.
        return DataBindingUtil.<ItemTopicHeaderTodayBinding>bind(view);
    }
}
