/*
 * Gives typed access to the item_topic_header_latest layout, which exposes no views or variables
 * of its own. The inflate overloads build a new view tree together with its binding. bind wraps a
 * root that is already inflated.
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

public abstract class ItemTopicHeaderLatestBinding extends ViewDataBinding {
    /**
     * Subclasses pass the number of observable fields they track. The implementation in this
     * package passes 0.
     */
    protected ItemTopicHeaderLatestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemTopicHeaderLatestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and hands off to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicHeaderLatestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Resolves this layout's resource id through the base class. When attachToRoot is true,
        // the new tree is added to root.
        return ViewDataBinding.<ItemTopicHeaderLatestBinding>inflateInternal(inflater, R.layout.item_topic_header_latest, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTopicHeaderLatestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTopicHeaderLatestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must add the returned root to a hierarchy itself.
        return ViewDataBinding.<ItemTopicHeaderLatestBinding>inflateInternal(inflater, R.layout.item_topic_header_latest, null, false, component);
    }

    public static ItemTopicHeaderLatestBinding bind(@NonNull View view) {
        // The view must be the root of this layout for the result to be this binding type.
        return DataBindingUtil.<ItemTopicHeaderLatestBinding>bind(view);
    }
}
