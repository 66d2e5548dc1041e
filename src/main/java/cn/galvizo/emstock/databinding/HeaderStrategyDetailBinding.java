/*
 * Gives typed access to the header_strategy_detail layout: one TextView, btnLearn, and a bindable
 * StrategyDetailViewModel called detailModel. Instances come from the inflate overloads or from
 * bind. setDetailModel is implemented by a subclass that keeps the model in mDetailModel.
 */
package cn.galvizo.emstock.databinding;

import androidx.databinding.Bindable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.ycstock.R;

public abstract class HeaderStrategyDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnLearn;

    /**
     * Stores btnLearn once; _localFieldCount goes to ViewDataBinding as the number of observables
     * the subclass tracks.
     */
    protected HeaderStrategyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnLearn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLearn = btnLearn;
    }

    @NonNull
    public static HeaderStrategyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; when attachToRoot is false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderStrategyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HeaderStrategyDetailBinding>inflateInternal(inflater, R.layout.header_strategy_detail, root, attachToRoot, component);
    }

    @NonNull
    public static HeaderStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is left detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderStrategyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HeaderStrategyDetailBinding>inflateInternal(inflater, R.layout.header_strategy_detail, null, false, component);
    }

    public static HeaderStrategyDetailBinding bind(@NonNull View view) {
        // Returns the view's existing binding, or creates one.
        return DataBindingUtil.<HeaderStrategyDetailBinding>bind(view);
    }

    /**
     * There is no getter, so only this class and its subclasses read the model, through this
     * field.
     */
    @Bindable
    protected cn.galvizo.acg.act.value.detail.StrategyDetailViewModel mDetailModel;

    public abstract void setDetailModel(@Nullable cn.galvizo.acg.act.value.detail.StrategyDetailViewModel detailModel);
}
