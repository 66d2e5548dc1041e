/*
 * Declares the binding type for the layout_learn_train_klinechart layout, which takes no
 * variables, and provides the inflate and bind entry points that create or attach it. The
 * three-argument and one-argument inflate calls use the default DataBindingComponent, while the
 * deprecated overloads pass the given component straight to inflateInternal.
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

public abstract class LayoutLearnTrainKlinechartBinding extends ViewDataBinding {
    protected LayoutLearnTrainKlinechartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutLearnTrainKlinechartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLearnTrainKlinechartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new views are added to root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<LayoutLearnTrainKlinechartBinding>inflateInternal(inflater, R.layout.layout_learn_train_klinechart, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLearnTrainKlinechartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLearnTrainKlinechartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Because there is no parent, the layout is inflated detached and the layout attributes on
        // its root element are not applied.
        return ViewDataBinding.<LayoutLearnTrainKlinechartBinding>inflateInternal(inflater, R.layout.layout_learn_train_klinechart, null, false, component);
    }

    /**
     * Returns the binding already stored on the view if there is one; otherwise it binds the
     * existing view tree without inflating.
     */
    public static LayoutLearnTrainKlinechartBinding bind(@NonNull View view) {
        return DataBindingUtil.<LayoutLearnTrainKlinechartBinding>bind(view);
    }
}
