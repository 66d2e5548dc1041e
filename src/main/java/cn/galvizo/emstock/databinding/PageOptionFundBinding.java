/*
 * Declares the binding for a fund option page layout: it holds final references to a line view, a
 * fixed-header list, a tab container, an info header, a title bar and a title text, and one
 * bindable OptionListViewModel that a concrete subclass applies through setPageOption.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.market.option.OptionListViewModel;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;

public abstract class PageOptionFundBinding extends ViewDataBinding {

    @NonNull
    public final View chartLineView;
    @NonNull
    public final FixedHeaderListview listView;
    @NonNull
    public final LinearLayout llHeaderTabContent;
    @NonNull
    public final RelativeLayout mboundInfoHead;
    @NonNull
    public final TitleBar module;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected OptionListViewModel mPageOption;

    /**
     * The views are assigned once here and never replaced. The local field count is passed through
     * to ViewDataBinding unchanged.
     */
    protected PageOptionFundBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View chartLineView
            , FixedHeaderListview listView
            , LinearLayout llHeaderTabContent
            , RelativeLayout mboundInfoHead
            , TitleBar module
            , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartLineView = chartLineView;
        this.listView = listView;
        this.llHeaderTabContent = llHeaderTabContent;
        this.mboundInfoHead = mboundInfoHead;
        this.module = module;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setPageOption(@Nullable OptionListViewModel pageOption);

}
