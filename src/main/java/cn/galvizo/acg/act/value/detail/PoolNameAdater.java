/*
 * Shows stock pools as a single-selection list: each row binds its pool name and whether it sits
 * at the selected position, and a tap marks that row selected and reports the position to a
 * registered listener. Rows are inflated through data binding, which lets convert fetch the
 * binding back from the row view.
 */
package cn.galvizo.acg.act.value.detail;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.main.home.strategy.pojo.StockPoolInfo;
import cn.galvizo.emstock.databinding.ItemStrategyPoolnameBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PoolNameAdater extends BaseQuickAdapter<StockPoolInfo, BaseViewHolder> {

    /**
     * Starts at 0, so the first row shows as selected until another position is set.
     */
    private int selectedPosition;

    private OnPoolClickListener listener;

    public PoolNameAdater() {
        super(R.layout.item_strategy_poolname, null);

    }

    /**
     * Taps change nothing unless a listener is registered.
     */
    private void onItemClick(BaseViewHolder holder, View view) {
        if (listener != null) {
            int p = holder.getAdapterPosition();
            setSelectedPosition(p);
            listener.onPoolSelected(p);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, StockPoolInfo item) {
        // Works because getItemView inflates rows with DataBindingUtil, which attaches the binding
        // to the root view.
        ItemStrategyPoolnameBinding binding = DataBindingUtil.getBinding(holder.getConvertView());
        binding.setPoolName(item.stockPoolName);
        binding.setIsSelected(holder.getAdapterPosition() == selectedPosition);
        binding.getRoot().setOnClickListener(v -> onItemClick(holder, v));
        // Applies the new name and selection at once, so a recycled row does not briefly show the
        // values of its previous item.
        binding.executePendingBindings();
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(View view) {
        return new BaseViewHolder(view);
    }

    /**
     * Only a real change redraws; the full notify rebinds every row, which clears the old selected
     * row and marks the new one.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (this.selectedPosition != selectedPosition) {
            this.selectedPosition = selectedPosition;
            this.notifyDataSetChanged();
        }
    }

    public void setOnPoolClickListener(OnPoolClickListener listener) {
        this.listener = listener;
    }

    public interface OnPoolClickListener {
        void onPoolSelected(int position);
    }

    @Override
    protected View getItemView(int layoutResId, ViewGroup parent) {
        // Falls back to plain inflation when the layout is not a data-binding layout.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            return super.getItemView(layoutResId, parent);
        }
        return binding.getRoot();
    }

}
