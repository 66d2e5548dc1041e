/*
 * Binding for page_hushen, the largest layout here, with thirty final view fields. Two of those
 * fields, sectionMore and indexHeader, are nested bindings for included layouts. It also declares
 * six bindable variables: a GoodsClickListener, an observable list of header Goods, a raw
 * observable index list, a HuShenViewModel and two ItemEventListener slots. Callers inflate or
 * bind, then call the abstract setters. Five of the variables have getters that read the protected
 * fields, while onListSwitch, declared last, has only a setter. Views inside the included layouts
 * are reached through the nested binding objects, not through fields of this class.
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

public abstract class PageHushenBinding extends ViewDataBinding {
    /**
     * AppBarLayout from the Material Components library.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final cn.galvizo.acg.widget.chart.HBarPercentChartView hbarPercent;

    /**
     * A binding for an included layout, not a View. Its own fields give access to the views inside
     * that include.
     */
    @NonNull
    public final IncludeSectionMoreBinding sectionMore;

    @NonNull
    public final android.widget.ImageView ivMoreIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;

    @NonNull
    public final cn.galvizo.acg.act.market.business.ashare.HuShenRaiseFallLayout layoutRaiseFall;

    @NonNull
    public final android.widget.LinearLayout llHushenMoreName;

    @NonNull
    public final com.jingchen.pulltorefresh.PullableRecyclerView recyclerView;

    @NonNull
    public final android.widget.RelativeLayout moreLayout;

    @NonNull
    public final android.widget.TextView firstEntry;

    @NonNull
    public final android.widget.TextView thirdEntry;

    /**
     * Typed ImageView despite its tv prefix, so only ImageView methods are available on it.
     */
    @NonNull
    public final android.widget.ImageView tvChangeLand;

    @NonNull
    public final android.widget.TextView headerDesc;

    @NonNull
    public final android.widget.TextView secondEntry;

    @NonNull
    public final android.widget.TextView headerHint;

    @NonNull
    public final android.widget.TextView moreTitle;

    @NonNull
    public final android.widget.TextView footerHint;

    /**
     * Nested binding for the included header layout. Its views and variables are reached through
     * this object.
     */
    @NonNull
    public final HeaderHushenIndexBinding indexHeader;

    @NonNull
    public final android.widget.TextView tvTitleRight;

    @NonNull
    public final android.widget.ImageView ivListMore;

    @NonNull
    public final cn.galvizo.acg.widget.chart.HBarPercentChartView updownChart;

    @NonNull
    public final android.widget.LinearLayout layoutStarBoard;

    @NonNull
    public final android.widget.LinearLayout layoutLimitBoard;

    @NonNull
    public final android.widget.LinearLayout layoutBjList;

    @NonNull
    public final android.widget.LinearLayout layoutChiNext;

    @NonNull
    public final android.widget.TextView tvStarBoardMore;

    /**
     * Comes from the same pull-to-refresh library as recyclerView above.
     */
    @NonNull
    public final com.jingchen.pulltorefresh.PullToRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView tvUpCount;

    @NonNull
    public final android.widget.TextView tvDownCount;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Null until setGoodsClickListener runs; the getter hands back this reference unchanged.
     */
    @Bindable
    protected cn.galvizo.acg.act.market.GoodsClickListener mGoodsClickListener;

    /**
     * An ObservableArrayList of Goods, which notifies registered listeners on add, remove and set.
     */
    @Bindable
    protected androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.Goods> mHeaderGoods;

    /**
     * A raw ObservableArrayList, so its elements come back as Object and readers must cast them.
     */
    @Bindable
    protected androidx.databinding.ObservableArrayList mIndexList;

    @Bindable
    protected cn.galvizo.acg.act.market.business.ashare.HuShenViewModel mViewModel;

    @Bindable
    protected cn.galvizo.acg.widget.ItemEventListener mItemEventListener;

    /**
     * Thirty references arrive by position and are assigned in the same order. Many neighbours
     * share a type; firstEntry, thirdEntry and headerDesc, for example, are all TextView. A
     * swapped pair of these still compiles but points the fields at the wrong views. sectionMore
     * and indexHeader arrive as bindings rather than views.
     */
    protected PageHushenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , cn.galvizo.acg.widget.chart.HBarPercentChartView hbarPercent
        , IncludeSectionMoreBinding sectionMore
        , android.widget.ImageView ivMoreIcon
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , cn.galvizo.acg.act.market.business.ashare.HuShenRaiseFallLayout layoutRaiseFall
        , android.widget.LinearLayout llHushenMoreName
        , com.jingchen.pulltorefresh.PullableRecyclerView recyclerView
        , android.widget.RelativeLayout moreLayout
        , android.widget.TextView firstEntry
        , android.widget.TextView thirdEntry
        , android.widget.ImageView tvChangeLand
        , android.widget.TextView headerDesc
        , android.widget.TextView secondEntry
        , android.widget.TextView headerHint
        , android.widget.TextView moreTitle
        , android.widget.TextView footerHint
        , HeaderHushenIndexBinding indexHeader
        , android.widget.TextView tvTitleRight
        , android.widget.ImageView ivListMore
        , cn.galvizo.acg.widget.chart.HBarPercentChartView updownChart
        , android.widget.LinearLayout layoutStarBoard
        , android.widget.LinearLayout layoutLimitBoard
        , android.widget.LinearLayout layoutBjList
        , android.widget.LinearLayout layoutChiNext
        , android.widget.TextView tvStarBoardMore
        , com.jingchen.pulltorefresh.PullToRefreshLayout refreshLayout
        , android.widget.TextView tvUpCount
        , android.widget.TextView tvDownCount
        , android.widget.LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.hbarPercent = hbarPercent;
        this.sectionMore = sectionMore;
        this.ivMoreIcon = ivMoreIcon;
        this.headerLayout = headerLayout;
        this.layoutRaiseFall = layoutRaiseFall;
        this.llHushenMoreName = llHushenMoreName;
        this.recyclerView = recyclerView;
        this.moreLayout = moreLayout;
        this.firstEntry = firstEntry;
        this.thirdEntry = thirdEntry;
        this.tvChangeLand = tvChangeLand;
        this.headerDesc = headerDesc;
        this.secondEntry = secondEntry;
        this.headerHint = headerHint;
        this.moreTitle = moreTitle;
        this.footerHint = footerHint;
        this.indexHeader = indexHeader;
        this.tvTitleRight = tvTitleRight;
        this.ivListMore = ivListMore;
        this.updownChart = updownChart;
        this.layoutStarBoard = layoutStarBoard;
        this.layoutLimitBoard = layoutLimitBoard;
        this.layoutBjList = layoutBjList;
        this.layoutChiNext = layoutChiNext;
        this.tvStarBoardMore = tvStarBoardMore;
        this.refreshLayout = refreshLayout;
        this.tvUpCount = tvUpCount;
        this.tvDownCount = tvDownCount;
        this.rootLayout = rootLayout;
    }

    public abstract void setGoodsClickListener(@Nullable cn.galvizo.acg.act.market.GoodsClickListener goodsClickListener);

    @Nullable
    public cn.galvizo.acg.act.market.GoodsClickListener getGoodsClickListener() {
        return mGoodsClickListener;
    }

    public abstract void setHeaderGoods(@Nullable androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.Goods> headerGoods);

    @Nullable
    public androidx.databinding.ObservableArrayList<cn.galvizo.acg.share.model.Goods> getHeaderGoods() {
        return mHeaderGoods;
    }

    /**
     * Accepts the raw list type, so the compiler does not check the element type of what is
     * passed.
     */
    public abstract void setIndexList(@Nullable androidx.databinding.ObservableArrayList indexList);

    @Nullable
    public androidx.databinding.ObservableArrayList getIndexList() {
        return mIndexList;
    }

    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.market.business.ashare.HuShenViewModel viewModel);

    @Nullable
    public cn.galvizo.acg.act.market.business.ashare.HuShenViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Takes the same ItemEventListener type as setOnListSwitch, but the two values are stored in
     * separate fields.
     */
    public abstract void setItemEventListener(@Nullable cn.galvizo.acg.widget.ItemEventListener itemEventListener);

    @Nullable
    public cn.galvizo.acg.widget.ItemEventListener getItemEventListener() {
        return mItemEventListener;
    }

    /**
     * Uses the default component, which is null unless one was registered through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static PageHushenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageHushenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PageHushenBinding>inflateInternal(inflater, R.layout.page_hushen, root, attachToRoot, component);
    }

    /**
     * Passes no parent and attachToRoot false, so the root is returned detached.
     */
    @NonNull
    public static PageHushenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageHushenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PageHushenBinding>inflateInternal(inflater, R.layout.page_hushen, null, false, component);
    }

    /**
     * Wraps an inflated page_hushen root, reusing any binding already attached to it.
     */
    public static PageHushenBinding bind(@NonNull View view) {
        return DataBindingUtil.<PageHushenBinding>bind(view);
    }

    /**
     * Set through setOnListSwitch and held apart from mItemEventListener, even though both fields
     * have the same type.
     */
    @Bindable
    protected cn.galvizo.acg.widget.ItemEventListener mOnListSwitch;

    /**
     * This class provides no getter for this value, so callers that need the listener later must
     * keep their own reference.
     */
    public abstract void setOnListSwitch(@Nullable cn.galvizo.acg.widget.ItemEventListener onListSwitch);
}
