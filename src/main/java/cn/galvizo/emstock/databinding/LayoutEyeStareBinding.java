/*
 * Declares the view fields of an eye-stare layout, a ChartView and its RelativeLayout container,
 * plus a bindable EyeViewModel reference that a subclass sets through setModel.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.home.eye.EyeViewModel;
import cn.galvizo.sky.libs.chart.ChartView;

public abstract class LayoutEyeStareBinding extends ViewDataBinding {

    
        @NonNull
        public final ChartView chart;
            
        @NonNull
        public final RelativeLayout container;
            

    @Bindable
    protected EyeViewModel mModel;
    /**
     * Stores the two views passed in; _localFieldCount goes to ViewDataBinding as the number of
     * observable slots.
     */
    protected LayoutEyeStareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChartView chart
        , RelativeLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
                this.chart = chart;
                this.container = container;
            }
        
    /**
     * Left to the subclass; a null model is allowed.
     */
    public abstract void setModel(@Nullable EyeViewModel model);

}
