/*
 * Binds each row of the report history list: its tag chips, the report itself, an MM-dd date
 * label, two flags marking whether the row opens or closes a run of reports from the same day, and
 * a click on the goods area that is passed on to goodsClickListener. The same-day flags compare
 * the row's formatted date with those of its neighbours in getData().
 */
package cn.galvizo.acg.act.fivestaryb;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.data.protocol.webapi.fivestar.FiveStarTagModel;
import cn.galvizo.acg.data.protocol.webapi.fivestar.ReportIndexModel;
import cn.galvizo.acg.share.BaseDatabindingQuickAdapter;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ItemWxybTagsBinding;
import cn.galvizo.emstock.databinding.ItemWxybYbListBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

//研报历史列表
public class FiveStarYbAdapter extends BaseDatabindingQuickAdapter<ReportIndexModel, BaseViewHolder> {
	public OnGoodsClickListener goodsClickListener; //点击item中的goods
	private LayoutInflater inflater; //用来解析标签

	public FiveStarYbAdapter(@Nullable List<ReportIndexModel> data) {
		super(R.layout.item_wxyb_yb_list, data);
	}

	//将item中的数据全部绑定起来
	@Override
	protected void convert(BaseViewHolder helper, ReportIndexModel item) {
		ItemWxybYbListBinding binding = DataBindingUtil.getBinding(helper.itemView);
		// Created once from the first bound row's context and reused to inflate the tag chips of
		// every later row.
		if (inflater == null) {
			inflater = LayoutInflater.from(helper.itemView.getContext());
		}
		// Tags are rebuilt on every bind because the recycled row may still hold chips from
		// another report.
		bindTags(inflater, binding.flTags, item);

		binding.setItem(item);
		binding.setIsFirstOfDate(isFirstOfDate(helper, item));
		binding.setDate(formatPublishDate(item)); //月日
		binding.setIsLastOfDate(isLastOfDate(helper, item));

		binding.layoutGoods.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (goodsClickListener != null) {
					// With no listener set the click does nothing; otherwise the listener gets the
					// report and its stock's localGoods.
					goodsClickListener.onGoodsClick(item, item.stock.localGoods);
				}
			}
		});

		binding.executePendingBindings();
	}

	private void bindTags(LayoutInflater inflater, FlexboxLayout fl, ReportIndexModel model) {
		// Old chips are cleared first, so a report with no tags shows an empty flexbox rather than
		// the previous report's chips.
		fl.removeAllViews();
		if (Util.isEmpty(model.tags)) return;
		for (FiveStarTagModel m : model.tags) {
			ItemWxybTagsBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_wxyb_tags, null, false);
			binding.setTagName(m.tagName);
			fl.addView(binding.getRoot());
		}
	}

	//格式化publDate, 变成月日
	private String formatPublishDate(ReportIndexModel item) {
		return DateUtils.formatInfoDate(item.publDate, "MM-dd");
	}

	//判断是同一天的最后一个
	private boolean isLastOfDate(BaseViewHolder helper, ReportIndexModel item) {
		// A negative position gives false for both flags. For dates 05-01, 05-01, 05-02, row 0 is
		// first and not last, row 1 is last and not first, and row 2 is both, since it is the
		// final row.
		if (helper.getAdapterPosition() < 0) return false;
		if (helper.getAdapterPosition() == getData().size() - 1) return true;

		ReportIndexModel n = getItem(helper.getAdapterPosition() + 1);
		String d = formatPublishDate(n);

		return !formatPublishDate(item).equals(d);
	}

	//判断是同一天的第一个
	private boolean isFirstOfDate(BaseViewHolder helper, ReportIndexModel item) {
		if (helper.getAdapterPosition() < 0) return false;
		if (helper.getAdapterPosition() == 0) return true;

		ReportIndexModel p = getItem(helper.getAdapterPosition() - 1);
		String d = formatPublishDate(p);

		return !formatPublishDate(item).equals(d);
	}

	public void setGoodsClickListener(OnGoodsClickListener goodsClickListener) {
		this.goodsClickListener = goodsClickListener;
	}

	public interface OnGoodsClickListener {
		void onGoodsClick(ReportIndexModel model, Goods goods);
	}
}
