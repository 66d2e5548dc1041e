/*
 * Binds each tag in the tag filter popup's grid to its checked flag and its adapter position;
 * FiveStarYbAct reads and resets these flags when Cancel or Confirm is tapped.
 */
package cn.galvizo.acg.act.fivestaryb;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import cn.galvizo.acg.data.protocol.webapi.fivestar.FiveStarTagModel;
import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.emstock.databinding.ItemWxybFilterListBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//标签筛选弹框列表
public class FiveStarYbFilterAdapter extends BaseDatabindingQuickAdapter<FiveStarTagModel, BaseViewHolder> {
	public FiveStarYbFilterAdapter(@Nullable List<FiveStarTagModel> data) {
		super(R.layout.item_wxyb_filter_list, data);
	}

	//绑定标签数据及选中状态
	@Override
	protected void convert(BaseViewHolder helper, FiveStarTagModel item) {
		ItemWxybFilterListBinding binding = DataBindingUtil.getBinding(helper.itemView);
		// A tag arriving without a flag gets one set to false, so the item layout always has a
		// flag to bind and toggle.
		if (item.isChecked == null) {
			item.isChecked = new ObservableBoolean(false);
		}
		binding.setPosition(helper.getAdapterPosition());
		binding.setItem(item);
		binding.executePendingBindings();
	}
}
