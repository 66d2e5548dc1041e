/*
 * Declares the two bindable variables of the item_financial_hg_list layout, a boolean mIsShanghai
 * and a Goods mGoods. No view fields are exposed, so every value shown must go through
 * setIsShanghai and setGoods, which a subclass implements.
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

public abstract class ItemFinancialHgListBinding extends ViewDataBinding {
    /**
     * A primitive, so getIsShanghai returns false until setIsShanghai stores another value.
     */
    @Bindable
    protected boolean mIsShanghai;

    @Bindable
    protected cn.galvizo.acg.share.model.Goods mGoods;

    /**
     * Takes only the three base arguments, because no views of the layout are kept as fields here.
     */
    protected ItemFinancialHgListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIsShanghai(boolean isShanghai);

    @Nullable
    public boolean getIsShanghai() {
        return mIsShanghai;
    }

    public abstract void setGoods(@Nullable cn.galvizo.acg.share.model.Goods goods);

    @Nullable
    public cn.galvizo.acg.share.model.Goods getGoods() {
        // Returns null until a subclass's setGoods stores a Goods.
        return mGoods;
    }

    @NonNull
    public static ItemFinancialHgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFinancialHgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemFinancialHgListBinding>inflateInternal(inflater, R.layout.item_financial_hg_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemFinancialHgListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemFinancialHgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the view without a parent and without attaching it.
        return ViewDataBinding.<ItemFinancialHgListBinding>inflateInternal(inflater, R.layout.item_financial_hg_list, null, false, component);
    }

    public static ItemFinancialHgListBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemFinancialHgListBinding>bind(view);
    }
}
