/*
 * Holds the four TextViews of a header with a title and three tabs, plus the bindable view model
 * and tab select listener. Both setters are left abstract for IncludeHgtFundHeaderTabsBindingImpl
 * to implement.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.galvizo.acg.act.market.business.hk.north_south_fund.FundFlowGoodsViewModel;
import cn.galvizo.acg.share.ValueCallback2;

/**
 * 抽象基类，封装了该布局文件涉及到的控件、View以及Binding Variable
 */
public abstract class IncludeHgtFundHeaderTabsBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TextView tabThird;
    @NonNull
    public final TextView tabSecond;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tabFirst;
    // variables
    @Bindable
    protected ValueCallback2<Integer> mSelectListener;
    /**
     * Supplies the state, titleValue and labels that IncludeHgtFundHeaderTabsBindingImpl reads for
     * the selected tab, title and tab texts.
     */
    @Bindable
    protected FundFlowGoodsViewModel mViewModel;

    /**
     * Takes the views in the order tabThird, tabSecond, titleText, tabFirst; callers must keep
     * this argument order.
     */
    protected IncludeHgtFundHeaderTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tabThird, TextView tabSecond, TextView titleText, TextView tabFirst) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabThird = tabThird;
        this.tabSecond = tabSecond;
        this.titleText = titleText;
        this.tabFirst = tabFirst;
    }

    public abstract void setViewModel(@Nullable FundFlowGoodsViewModel viewModel);

    /**
     * The listener is handed the clicked tab's index: 0 for tabFirst, 1 for tabSecond, 2 for
     * tabThird.
     */
    public abstract void setSelectListener(@Nullable ValueCallback2<Integer> selectListener);

}
