/*
 * Shows one message category, chosen by the "type" argument, in a list driven by
 * MessageSubViewModel, and reloads it on every resume. The empty view reads the loading text until
 * loadMessages completes, then switches to the no-data text. Clicks route message rows and ad rows
 * to their links and log them under a page id derived from the type.
 */
package cn.galvizo.acg.act.message;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.EmptyViewMessageNoDataBinding;
import cn.galvizo.emstock.databinding.PageMessageBinding;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

public class MessagePage extends BindingPageImpl {
	private PageMessageBinding binding;
	private MessageSubViewModel viewModel;
	private EmptyViewMessageNoDataBinding emptyViewBinding;

	@Override
	public void initViews() {
		super.initViews();
		binding = (PageMessageBinding) inflateBinding(R.layout.page_message);
		emptyViewBinding = EmptyViewMessageNoDataBinding.inflate(LayoutInflater.from(getEMActivity()));
		viewModel = new MessageSubViewModel();
		// getArguments() must be non-null here; a missing "type" key yields 0, which
		// getPageIdByType maps to the empty page id.
		viewModel.messageType = getArguments().getInt("type", 0);

		initView();
	}

	private void initView() {
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
		viewModel.adapter.bindToRecyclerView(binding.recyclerView);
		// Shown while the first load runs; executePendingBindings applies the text now rather than
		// on the next frame.
		emptyViewBinding.setMessage(ResUtil.getRString(R.string.msg_loading));
		emptyViewBinding.executePendingBindings();
		viewModel.adapter.setEmptyView(emptyViewBinding.getRoot());
		viewModel.adapter.setItemClickListener(new MessageAdapter.ItemClickListener() {
			@Override
			public void onItemClick(MessageAdapter.MessageItemEntity entity, int position) {
				// 0: message item, 2: ad item
				if (entity.itemType == 0) {
					LinkRouter.openRoute(getEMActivity(), entity.message.url, getPageIdByType());
					AnalysisUtil.addEventRecord(EventId.getInstance().Message_ClickMsgItem,
												getPageIdByType(),
												AnalysisUtil.getJsonString("id", entity.message.id, "url", entity.message.url));
				} else if (entity.itemType == 2) {
					LinkRouter.openRoute(getEMActivity(), entity.ad.linkUrl, getPageIdByType());
					AnalysisUtil.addEventRecord(EventId.getInstance().Message_ClickAd,
												getPageIdByType(),
												AnalysisUtil.getJsonString("id", entity.ad.id, "url", entity.ad.linkUrl));
				}

			}
		});
	}

	@Override
	protected void onInitView() {

	}

	@Override
	protected void onInitData() {

	}

	@Override
	public void onPageResume() {
		super.onPageResume();
		viewModel.loadMessages(new SimpleObserver() {
			@Override
			public void onComplete() {
				// Only completion swaps the text, so a list still empty after a finished load
				// reads as no data rather than loading.
				emptyViewBinding.setMessage(ResUtil.getRString(R.string.msg_no_data));
				emptyViewBinding.executePendingBindings();
			}
		});
	}

	@Override
	protected void recordPageAnalysis(long timestamp) {
		super.recordPageAnalysis(timestamp);
		// Page analytics for this page carry an empty extra string.
		AnalysisUtil.addPageRecord(timestamp, getPageIdByType(), "");
	}

	@Override
	public List<PageRequestHost> getRequestTasks() {
		List<PageRequestHost> list = new ArrayList<>();
		list.add(viewModel);
		return list;
	}

	private String getPageIdByType() {
		int type = viewModel.messageType;
		// Types 1, 2, 4, 8 and 16 map to their own page ids; any other type, including 0, gets "".
		switch (type) {
			case 2:
				return PageId.getInstance().Message_Alert;
			case 8:
				return PageId.getInstance().Message_Activity;
			case 16:
				return PageId.getInstance().Message_Notice;
			case 1:
				return PageId.getInstance().Message_Info;
			case 4:
				return PageId.getInstance().Message_OptionNews;
		}

		return "";
	}

}
