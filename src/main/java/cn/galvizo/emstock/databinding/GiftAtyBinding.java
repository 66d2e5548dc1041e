/*
 * Declares the base binding for a gift screen: two image views fixed at construction, and a
 * bindable GiftVm that each subclass must accept through setVm.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.guide.vm.GiftVm;

public abstract class GiftAtyBinding extends ViewDataBinding {

    @NonNull
     public final ImageView ivGift;

    @NonNull
     public final ImageView ivGiftBackground;

    /**
     * The generated subclass stores this value, but none of its binding steps read it.
     */
    @Bindable
    protected GiftVm mVm;

    protected GiftAtyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivGift
        , ImageView ivGiftBackground
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.ivGiftBackground = ivGiftBackground;
    }

    public abstract void setVm(@Nullable cn.galvizo.acg.act.guide.vm.GiftVm vm);
}
