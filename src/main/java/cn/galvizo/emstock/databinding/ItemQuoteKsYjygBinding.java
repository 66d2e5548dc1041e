/*
 * Binds item_quote_ks_yjyg to YeJiExpertNodeModel values through two properties, expertNode and
 * item, both typed as that model. Only expertNode has a getter; item has a setter only. The
 * inflate overloads and bind produce the subclass for this layout.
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

public abstract class ItemQuoteKsYjygBinding extends ViewDataBinding {
    /**
     * Fully qualified model type from the kstory web API protocol package; null until a node is
     * stored.
     */
    @Bindable
    protected cn.galvizo.acg.data.protocol.webapi.kstory.YeJiExpertNodeModel mExpertNode;

    protected ItemQuoteKsYjygBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract; the subclass maps the node's data onto the layout's views.
     */
    public abstract void setExpertNode(@Nullable cn.galvizo.acg.data.protocol.webapi.kstory.YeJiExpertNodeModel expertNode);

    @Nullable
    public cn.galvizo.acg.data.protocol.webapi.kstory.YeJiExpertNodeModel getExpertNode() {
        return mExpertNode;
    }

    @NonNull
    public static ItemQuoteKsYjygBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteKsYjygBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteKsYjygBinding>inflateInternal(inflater, R.layout.item_quote_ks_yjyg, root, attachToRoot, component);
    }

    @NonNull
    public static ItemQuoteKsYjygBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemQuoteKsYjygBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemQuoteKsYjygBinding>inflateInternal(inflater, R.layout.item_quote_ks_yjyg, null, false, component);
    }

    /**
     * Returns the binding for an already inflated item_quote_ks_yjyg view.
     */
    public static ItemQuoteKsYjygBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemQuoteKsYjygBinding>bind(view);
    }

    /**
     * Second property of the same model type as mExpertNode. The two are separate fields, each
     * holding its own reference.
     */
    @Bindable
    protected cn.galvizo.acg.data.protocol.webapi.kstory.YeJiExpertNodeModel mItem;

    public abstract void setItem(@Nullable cn.galvizo.acg.data.protocol.webapi.kstory.YeJiExpertNodeModel item);
}
