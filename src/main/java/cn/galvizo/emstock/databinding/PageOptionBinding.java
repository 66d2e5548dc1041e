/*
 * Binds the page_option layout. The constructor captures thirty views as final fields, three of
 * them nested IncludeOptionHotStockItemBinding instances. Two bindable OptionViewModel slots,
 * mPageOption and mViewModel, are set through separate abstract setters, and only mPageOption has
 * a getter here. Inflation converges on ViewDataBinding.inflateInternal with R.layout.page_option,
 * and bind wraps a root that has already been inflated.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.market.option.OptionViewModel;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import cn.galvizo.ycstock.R;

public abstract class PageOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivHotStockEmpty;

    @NonNull
    public final TextView tvLeftStatus;

    @NonNull
    public final TextView tvRightStatus;

    /**
     * hotStockItem0, hotStockItem1 and hotStockItem2 are three separate instances of the same
     * include binding, each wrapping its own copy of the included views.
     */
    @NonNull
    public final IncludeOptionHotStockItemBinding hotStockItem0;

    @NonNull
    public final IncludeOptionHotStockItemBinding hotStockItem1;

    @NonNull
    public final IncludeOptionHotStockItemBinding hotStockItem2;

    /**
     * Six fields share the LinearLayout type: llIndexBar, llTabMultiStock, llTabNews,
     * layoutZsInfo, llTabEdit and llHeaderSlidetabContent.
     */
    @NonNull
    public final LinearLayout llIndexBar;

    @NonNull
    public final LinearLayout llTabMultiStock;

    @NonNull
    public final LinearLayout llTabNews;

    @NonNull
    public final LinearLayout layoutZsInfo;

    @NonNull
    public final LinearLayout llTabEdit;

    /**
     * viewTabGap, lineHotStockHeader, lineHotStockBottom and viewGap are typed only as View, so no
     * subclass-specific methods are reachable through them.
     */
    @NonNull
    public final View viewTabGap;

    @NonNull
    public final View lineHotStockHeader;

    /**
     * Typed as FixedHeaderListview rather than a framework ListView.
     */
    @NonNull
    public final FixedHeaderListview listView;

    @NonNull
    public final LinearLayout llHeaderSlidetabContent;

    @NonNull
    public final RelativeLayout llHeaderTabContent;

    /**
     * Typed as ImageView, unlike most of the tv-prefixed fields here, which are TextView or
     * DigitalTextView.
     */
    @NonNull
    public final ImageView tvChangeLand;

    @NonNull
    public final TextView tvHotHeaderLeft;

    @NonNull
    public final TextView tvHotHeaderRight;

    @NonNull
    public final TextView tvHotStockTitle;

    /**
     * tvAmount, tvLatestPrice, tvChangePercent and tvHighPrice are DigitalTextView, while
     * tvIndexName among them is a plain TextView, so code touching these fields must use each
     * field's own type.
     */
    @NonNull
    public final DigitalTextView tvAmount;

    @NonNull
    public final TextView tvIndexName;

    @NonNull
    public final DigitalTextView tvLatestPrice;

    @NonNull
    public final DigitalTextView tvChangePercent;

    @NonNull
    public final DigitalTextView tvHighPrice;

    @NonNull
    public final TextView tvTabEdit;

    @NonNull
    public final View lineHotStockBottom;

    @NonNull
    public final View viewGap;

    @NonNull
    public final TextView tvHeaderName;

    @NonNull
    public final TextView tvHeaderPrice;

    /**
     * Filled by the implementation of setPageOption and returned by getPageOption; null until set.
     */
    @Bindable
    protected OptionViewModel mPageOption;

    /**
     * Thirty views are assigned by position. Many share a type: nine TextView, six LinearLayout,
     * four DigitalTextView, four View and three include bindings. A reordering slip among them
     * would compile yet cross the fields.
     */
    protected PageOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivHotStockEmpty
        , TextView tvLeftStatus
        , TextView tvRightStatus
        , IncludeOptionHotStockItemBinding hotStockItem0
        , IncludeOptionHotStockItemBinding hotStockItem1
        , IncludeOptionHotStockItemBinding hotStockItem2
        , LinearLayout llIndexBar
        , LinearLayout llTabMultiStock
        , LinearLayout llTabNews
        , LinearLayout layoutZsInfo
        , LinearLayout llTabEdit
        , View viewTabGap
        , View lineHotStockHeader
        , FixedHeaderListview listView
        , LinearLayout llHeaderSlidetabContent
        , RelativeLayout llHeaderTabContent
        , ImageView tvChangeLand
        , TextView tvHotHeaderLeft
        , TextView tvHotHeaderRight
        , TextView tvHotStockTitle
        , DigitalTextView tvAmount
        , TextView tvIndexName
        , DigitalTextView tvLatestPrice
        , DigitalTextView tvChangePercent
        , DigitalTextView tvHighPrice
        , TextView tvTabEdit
        , View lineHotStockBottom
        , View viewGap
        , TextView tvHeaderName
        , TextView tvHeaderPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHotStockEmpty = ivHotStockEmpty;
        this.tvLeftStatus = tvLeftStatus;
        this.tvRightStatus = tvRightStatus;
        this.hotStockItem0 = hotStockItem0;
        this.hotStockItem1 = hotStockItem1;
        this.hotStockItem2 = hotStockItem2;
        this.llIndexBar = llIndexBar;
        this.llTabMultiStock = llTabMultiStock;
        this.llTabNews = llTabNews;
        this.layoutZsInfo = layoutZsInfo;
        this.llTabEdit = llTabEdit;
        this.viewTabGap = viewTabGap;
        this.lineHotStockHeader = lineHotStockHeader;
        this.listView = listView;
        this.llHeaderSlidetabContent = llHeaderSlidetabContent;
        this.llHeaderTabContent = llHeaderTabContent;
        this.tvChangeLand = tvChangeLand;
        this.tvHotHeaderLeft = tvHotHeaderLeft;
        this.tvHotHeaderRight = tvHotHeaderRight;
        this.tvHotStockTitle = tvHotStockTitle;
        this.tvAmount = tvAmount;
        this.tvIndexName = tvIndexName;
        this.tvLatestPrice = tvLatestPrice;
        this.tvChangePercent = tvChangePercent;
        this.tvHighPrice = tvHighPrice;
        this.tvTabEdit = tvTabEdit;
        this.lineHotStockBottom = lineHotStockBottom;
        this.viewGap = viewGap;
        this.tvHeaderName = tvHeaderName;
        this.tvHeaderPrice = tvHeaderPrice;
    }

    /**
     * Pairs with getPageOption, which reads mPageOption; the second slot, mViewModel, has its own
     * setter further down.
     */
    public abstract void setPageOption(@Nullable OptionViewModel pageOption);

    @Nullable
    public OptionViewModel getPageOption() {
        return mPageOption;
    }

    @NonNull
    public static PageOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The three hot stock item include bindings are built along with the outer binding, since
        // the constructor requires them.
        return ViewDataBinding.<PageOptionBinding>inflateInternal(inflater, R.layout.page_option, root, attachToRoot, component);
    }

    @NonNull
    public static PageOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PageOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: null parent and attachToRoot false, so the caller must place the
        // root view.
        return ViewDataBinding.<PageOptionBinding>inflateInternal(inflater, R.layout.page_option, null, false, component);
    }

    public static PageOptionBinding bind(@NonNull View view) {
        // The view must be the root of an inflated page_option layout for the result to be a
        // PageOptionBinding.
        return DataBindingUtil.<PageOptionBinding>bind(view);
    }

    /**
     * A second bindable slot of the same OptionViewModel type; getPageOption does not read it, and
     * no getter for it is declared here.
     */
    @Bindable
    protected cn.galvizo.acg.act.market.option.OptionViewModel mViewModel;

    /**
     * Takes the same parameter type as setPageOption but is a separate abstract method that serves
     * the mViewModel slot.
     */
    public abstract void setViewModel(@Nullable cn.galvizo.acg.act.market.option.OptionViewModel viewModel);
}
