/*
 * Binds a list of Goods into item_financial_hg_list rows through data binding, passing each row
 * its goods and the isShanghai flag given at construction.
 */
package cn.galvizo.acg.act.market.financial.hg;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.emstock.databinding.ItemFinancialHgListBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FinancialHgListAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

	private boolean isShanghai;

	public FinancialHgListAdapter(@Nullable List<Goods> data, boolean isShanghai) {
		super(R.layout.item_financial_hg_list, data);
		this.isShanghai = isShanghai;
	}

	@Override
	protected void convert(BaseViewHolder helper, Goods item) {

		// Works because getItemView inflated the row through DataBindingUtil, which attaches the
		// binding to the root view.
		ItemFinancialHgListBinding binding = DataBindingUtil.getBinding(helper.itemView);
		binding.setGoods(item);
		binding.setIsShanghai(isShanghai);
		// Applies the new variables right away rather than on the next frame.
		binding.executePendingBindings();
	}

	@Override
	protected View getItemView(int layoutResId, ViewGroup parent) {
		ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
		if (binding == null) {
			// Falls back to the adapter's default inflation when the layout yields no binding.
			return super.getItemView(layoutResId, parent);
		}
		return binding.getRoot();
	}

}
