/*
 * Abstract binding for the ActivityOtherJjHandicap layout; it holds the ShuJuViewModel variable
 * that its implementation reads as mHandicap.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel;

public abstract class ActivityOtherJjHandicapBinding extends ViewDataBinding {

    @Bindable
    protected ShuJuViewModel mHandicap;

    protected ActivityOtherJjHandicapBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
