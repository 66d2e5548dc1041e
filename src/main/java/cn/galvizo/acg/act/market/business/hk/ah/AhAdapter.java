/*
 * Binds each GoodsExpandableItem to an item_ah row through data binding. Rows are inflated with
 * DataBindingUtil so that convert can later fetch the binding from the row view, give it the
 * item's Goods, and register a child click on ll_item_ah that the hosting page handles.
 */
package cn.galvizo.acg.act.market.business.hk.ah;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AhAdapter extends BaseMultiItemQuickAdapter<GoodsExpandableItem, BaseViewHolder> {

	public AhAdapter(List<GoodsExpandableItem> data) {
		super(data);
		// Only item type 0 is registered, and convert handles only that type, so an item of any
		// other type would get no data set.
		addItemType(0, R.layout.item_ah);
	}

	@Override
	protected BaseViewHolder createBaseViewHolder(View view) {
		return new BaseViewHolder(view);
	}

	@Override
	protected View getItemView(int layoutResId, ViewGroup parent) {
		return DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false).getRoot();
	}

	@Override
	protected void convert(BaseViewHolder helper, GoodsExpandableItem item) {
		ViewDataBinding vdb = DataBindingUtil.getBinding(helper.getConvertView());
		int type = item.getItemType();
		switch (type) {
		case 0:
			vdb.setVariable(38, item.getGoods());
			helper.addOnClickListener(R.id.ll_item_ah);
			break;
		}
		vdb.executePendingBindings();
	}
}
