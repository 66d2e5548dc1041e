/*
 * Exposes the view_strategy_ccjl_title layout as four RadioButtons and a SegmentGroup, plus one
 * bindable value, poolNames, together with the usual inflate and bind entry points. The concrete
 * subclass constructor fills the view fields once. setPoolNames is left to that subclass, which
 * decides how the value reaches the buttons. getPoolNames returns whatever was last stored.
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
import android.widget.RadioButton;
import cn.galvizo.acg.widget.SegmentGroup;
import cn.galvizo.ycstock.R;

public abstract class ViewStrategyCcjlTitleBinding extends ViewDataBinding {
    /**
     * Final and non-null: the subclass passes these straight from its mapBindings slots, so rb1
     * through rb4 hold the views with layout ids rb_0 through rb_3.
     */
    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final RadioButton rb4;

    @NonNull
    public final SegmentGroup segmentGroup;

    /**
     * Typed Object, so any value can be stored here, but the subclass shows text only when the
     * value is a String array.
     */
    @Bindable
    protected Object mPoolNames;

    protected ViewStrategyCcjlTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton rb1
        , RadioButton rb2
        , RadioButton rb3
        , RadioButton rb4
        , SegmentGroup segmentGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb4 = rb4;
        this.segmentGroup = segmentGroup;
    }

    /**
     * The subclass stores the value in mPoolNames, sets its dirty bit and requests a rebind.
     */
    public abstract void setPoolNames(@Nullable Object poolNames);

    @Nullable
    public Object getPoolNames() {
        return mPoolNames;
    }

    @NonNull
    public static ViewStrategyCcjlTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStrategyCcjlTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewStrategyCcjlTitleBinding>inflateInternal(inflater, R.layout.view_strategy_ccjl_title, root, attachToRoot, component);
    }

    @NonNull
    public static ViewStrategyCcjlTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewStrategyCcjlTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the result is detached and the caller must add it to a
        // view hierarchy.
        return ViewDataBinding.<ViewStrategyCcjlTitleBinding>inflateInternal(inflater, R.layout.view_strategy_ccjl_title, null, false, component);
    }

    public static ViewStrategyCcjlTitleBinding bind(@NonNull View view) {
        return DataBindingUtil.<ViewStrategyCcjlTitleBinding>bind(view);
    }
}
