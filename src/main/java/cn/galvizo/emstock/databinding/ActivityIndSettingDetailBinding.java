/*
 * Declares the abstract binding base for a screen with a TitleBar, holding the IndSettingViewModel
 * variable that a concrete subclass sets and binds.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.quote.ind.IndSettingViewModel;
import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class ActivityIndSettingDetailBinding extends ViewDataBinding {
    @NonNull
    public final TitleBar title;

    @Bindable
    protected IndSettingViewModel mViewModel;

    /**
     * The TitleBar reference is fixed at construction; _localFieldCount is passed on to size the
     * observable registration slots.
     */
    protected ActivityIndSettingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBar title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    public abstract void setViewModel(@Nullable IndSettingViewModel ViewModel);
}
