/*
 * Declares the views a handicap screen binding exposes, two auto-shrinking digital text views, and
 * the ShuJuViewModel it binds. The constructor only stores the views after ViewDataBinding is set
 * up.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.handicap.pankou.ShuJuViewModel;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;

import androidx.annotation.Nullable;
public abstract class ActivityBHandicapBinding extends ViewDataBinding {
    @NonNull
    public final AutoShrinkDigitalTextView capitalLabel;
    @NonNull
    public final AutoShrinkDigitalTextView capitalValue;
    /**
     * Assigned through setViewModel, which a subclass implements and which accepts null.
     */
    @Bindable
    protected ShuJuViewModel viewModel;

    protected ActivityBHandicapBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoShrinkDigitalTextView capitalLabel, AutoShrinkDigitalTextView capitalValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capitalLabel = capitalLabel;
        this.capitalValue = capitalValue;
    }

    public abstract void setViewModel(@Nullable ShuJuViewModel viewModel);
}
