/*
 * Declares the bindable item, position and provider for an item_investment_institute_content row.
 * The item type is MemberInvestmentSubjectContent, and only its setter is left abstract.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Base of the item_investment_institute_content row: the item shown, its position and the list's event provider. */
public abstract class ItemInvestmentInstituteContentBinding extends ViewDataBinding {
    @Bindable
    protected cn.galvizo.acg.act.main.pojo.MemberInvestmentSubjectContent mItem;

    @Bindable
    protected int mPosition;

    /**
     * Null until set, and clicks on the row are dropped while it is null.
     */
    @Bindable
    protected cn.galvizo.bind.BindDataProvider mProvider;

    protected ItemInvestmentInstituteContentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable cn.galvizo.acg.act.main.pojo.MemberInvestmentSubjectContent item);
}
