/*
 * Shows TickItem rows with data binding on item_tick_trade, each bound with the item plus the
 * adapter-wide selectedPosition and highlightId. Row height is forced to itemHeight when it is
 * nonzero.
 */
package cn.galvizo.acg.act.quote;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.emstock.databinding.ItemTickTradeBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TickAdapter extends BaseQuickAdapter<TickItem, BaseViewHolder> {

    /**
     * Adapter-wide values, set by the caller and applied to each row at its next bind.
     */
    public long highlightId;

    public int selectedPosition = -1;
    public int itemHeight = 0;

    public TickAdapter(List<TickItem> data) {
        super(R.layout.item_tick_trade, data);
    }

    private void fixItemHeight(View view) {
        // Zero leaves the layout's own height; otherwise the params are only replaced when the
        // height differs.
        if (itemHeight == 0) return;
        if (view.getLayoutParams().height != itemHeight) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = itemHeight;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TickItem item) {
        // The binding can be fetched from the row view because getItemView inflates it through
        // DataBindingUtil.
        ItemTickTradeBinding binding = (ItemTickTradeBinding) DataBindingUtil.getBinding(helper.getConvertView());
        fixItemHeight(binding.getRoot());

        binding.setTradeData(item);
        binding.setTickCount(selectedPosition);
        binding.setTickVolume(highlightId);
        // Binds now rather than on the next frame, so a recycled row does not briefly show the
        // previous item.
        binding.executePendingBindings();
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Inflating through DataBindingUtil attaches the binding to the root view, which convert
        // later looks up.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        return binding.getRoot();
    }
}
