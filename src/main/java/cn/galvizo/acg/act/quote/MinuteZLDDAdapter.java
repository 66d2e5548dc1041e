/*
 * Adapts a list of big-order detail records to rows inflated through data binding. getItemView
 * inflates each row with DataBindingUtil so that convert can get its binding back from the row
 * view. convert copies the expanded flag, selectedPosition, dataTime and the record into the
 * binding variables and applies a fixed height when one is set.
 */
package cn.galvizo.acg.act.quote;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.databinding.ItemMinuteZlddBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import nano.BigOrderResponse;

/**
 * 主力大单列表
 */
public class MinuteZLDDAdapter extends BaseQuickAdapter<BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail, BaseViewHolder> {

    /**
     * Passed to each row as its decimals binding variable; -1 until the caller sets it.
     */
    public int selectedPosition = -1;
    public long dataTime;
    private boolean expanded;

    /**
     * 0 keeps the height from the layout; any other value forces that pixel height on every row.
     */
    public int itemHeight = 0;

    public MinuteZLDDAdapter(List<BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail> data, boolean expanded) {
        super(R.layout.item_minute_zldd, data);
        this.expanded = expanded;
    }

    @Override
    protected void convert(BaseViewHolder helper, BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail item) {
        ItemMinuteZlddBinding binding = DataBindingUtil.getBinding(helper.getConvertView());

        applyItemHeight(binding.getRoot());

        binding.setUp(expanded);
        binding.setDecimals(selectedPosition);
        binding.setBaseValue(dataTime);
        binding.setOrderDetail(item);
        binding.executePendingBindings();
    }

    private void applyItemHeight(View view) {
        // Layout params are reassigned only when the height actually differs, so unchanged rows do
        // not request a new layout.
        if (itemHeight != 0 && view.getLayoutParams().height != itemHeight) {
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            lp.height = itemHeight;
            view.setLayoutParams(lp);
        }
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // If the layout gives no data binding, the base adapter's own inflation is used instead.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }
}
