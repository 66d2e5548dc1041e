/*
 * Gives typed access to the views of one row in the item_hgt_fund_content_top_industry layout,
 * together with the HgtFundFlowGoodsItem the row displays. The views are the TextViews
 * tvIndustryName, tvGoodsName and tvContinuousDays, the DigitalTextViews tvGoodsCode and
 * tvOutMoney, three LinearLayouts and a divider. The item is stored in mFundInfo and read back by
 * getFundInfo; setFundInfo is abstract, so the concrete subclass decides how the item reaches the
 * views. Instances come from an inflate overload, each ending in inflateInternal with this layout,
 * or from bind on a view already inflated from it.
 */
package cn.galvizo.emstock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.galvizo.acg.act.market.business.hk.north_south_fund.HgtFundFlowGoodsItem;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.ycstock.R;

public abstract class ItemHgtFundContentTopIndustryBinding extends ViewDataBinding {
    @NonNull
    public final DigitalTextView tvGoodsCode;

    @NonNull
    public final DigitalTextView tvOutMoney;

    @NonNull
    public final LinearLayout layoutStock;

    @NonNull
    public final LinearLayout layoutGoods;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView tvContinuousDays;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvIndustryName;

    @NonNull
    public final View divider;

    /**
     * The row's data: null until setFundInfo runs, and getFundInfo returns it as stored.
     */
    @Bindable
    protected HgtFundFlowGoodsItem mFundInfo;

    /**
     * Arguments are matched to fields by position, so the parameter order must agree with the
     * caller that passes the resolved views.
     */
    protected ItemHgtFundContentTopIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DigitalTextView tvGoodsCode
        , DigitalTextView tvOutMoney
        , LinearLayout layoutStock
        , LinearLayout layoutGoods
        , LinearLayout layoutRoot
        , TextView tvContinuousDays
        , TextView tvGoodsName
        , TextView tvIndustryName
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvGoodsCode = tvGoodsCode;
        this.tvOutMoney = tvOutMoney;
        this.layoutStock = layoutStock;
        this.layoutGoods = layoutGoods;
        this.layoutRoot = layoutRoot;
        this.tvContinuousDays = tvContinuousDays;
        this.tvGoodsName = tvGoodsName;
        this.tvIndustryName = tvIndustryName;
        this.divider = divider;
    }

    public abstract void setFundInfo(@Nullable HgtFundFlowGoodsItem fundInfo);

    @Nullable
    public HgtFundFlowGoodsItem getFundInfo() {
        return mFundInfo;
    }

    @NonNull
    public static ItemHgtFundContentTopIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHgtFundContentTopIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters; the caller adds the
        // row later.
        return ViewDataBinding.<ItemHgtFundContentTopIndustryBinding>inflateInternal(inflater, R.layout.item_hgt_fund_content_top_industry, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHgtFundContentTopIndustryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHgtFundContentTopIndustryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemHgtFundContentTopIndustryBinding>inflateInternal(inflater, R.layout.item_hgt_fund_content_top_industry, null, false, component);
    }

    /**
     * The view passed in must have been inflated from item_hgt_fund_content_top_industry.
     */
    public static ItemHgtFundContentTopIndustryBinding bind(@NonNull View view) {
        return DataBindingUtil.<ItemHgtFundContentTopIndustryBinding>bind(view);
    }
}
