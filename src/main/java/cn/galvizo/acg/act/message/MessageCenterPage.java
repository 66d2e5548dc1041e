/*
 * Shows the message center list, refreshing newer messages by pull-down and paging older ones by
 * load-more through MessageCenterViewModel, whose adapter owns the list data. initViews builds the
 * binding and view model, then initView wires the pull layout, empty view and RecyclerView, and
 * initListeners attaches the pull, load-more and click handlers; both need binding and viewModel
 * already set. Group footers expand or collapse their children in place, message rows open their
 * link, and "more" opens MessageListPage. A resume refreshes at most once per two minutes, and a
 * click that leaves the page skips the next automatic refresh.
 */
package cn.galvizo.acg.act.message;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.advert.AdTracker;
import cn.galvizo.acg.helper.data.ReadStateStore;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.emstock.databinding.EmptyViewSimpleBinding;
import cn.galvizo.emstock.databinding.PageMessageCenterBinding;
import cn.galvizo.emstock.databinding.ViewBgB2Binding;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterPage extends BindingPageImpl {
	private PageMessageCenterBinding binding;

	private MessageCenterViewModel viewModel;
	private EmptyViewSimpleBinding emptyViewBinding;

	/**
	 * Time in milliseconds of the last refresh that delivered data; starting at 0 makes the first
	 * resume always pass the two-minute check.
	 */
	private long lastRefreshTime = 0;

	/**
	 * Cleared when a click opens another page, so returning from it skips one automatic refresh;
	 * onPageResume sets it back to true.
	 */
	private boolean autoRefresh = true;


	private String getPageId() {
		return PageId.getInstance().Message_Center;
	}

	@Override
	public void initViews() {
		super.initViews();
		setBackgroundColor(-2);
		binding = (PageMessageCenterBinding) inflateBinding(R.layout.page_message_center);
		// Must exist before initView, which hands its loading flag to the empty view and its
		// adapter to the RecyclerView.
		viewModel = new MessageCenterViewModel();

		initView();
		initListeners();
	}

	private void initView() {
		binding.ptrLayout.setPullUpEnable(false);
		binding.ptrLayout.setPullDownEnable(true);
		binding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(getEMActivity()));

		ViewBgB2Binding footerBinding = ViewBgB2Binding.inflate(LayoutInflater.from(getEMActivity()));
		binding.ptrLayout.setCustomLoadmoreView(footerBinding.getRoot());

		emptyViewBinding = EmptyViewSimpleBinding.inflate(getEMActivity().getLayoutInflater());
		emptyViewBinding.setEmptyState(viewModel.loading);
		emptyViewBinding.imageView.setImageResource(R.drawable.ic_message_center_empty);

		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
		viewModel.adapter.setEmptyView(emptyViewBinding.getRoot());
		viewModel.adapter.setLoadMoreView(new InfoLoadMoreView() {
			@Override
			public int getLayoutId() {
				return R.layout.view_info_load_more_b2;
			}
		});
		viewModel.adapter.setEnableLoadMore(true);
		viewModel.adapter.bindToRecyclerView(binding.recyclerView);
	}

	private void loadMoreData() {
		// Only failure is reported back, so the adapter can show its load-more failure state;
		// onNext ignores the data, leaving list updates to the view model.
		viewModel.loadHistory(new BaseObserver() {
			@Override
			public void onError(Throwable e) {
				super.onError(e);
				viewModel.adapter.loadMoreFail();
			}

			@Override
			public void onNext(Object o) {
			}
		});
	}

	private void refreshData() {
		// The result goes to ptrLayout.z as SUCCEED or FAIL; only a successful onNext stamps
		// lastRefreshTime, so a failed refresh leaves the two-minute window open for the next
		// resume.
		viewModel.loadNewer(new BaseObserver() {
			@Override
			public void onComplete() {
				super.onComplete();
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				binding.ptrLayout.z(PullToRefreshLayout.FAIL);
			}

			@Override
			public void onNext(Object o) {
				binding.ptrLayout.z(PullToRefreshLayout.SUCCEED);
				lastRefreshTime = System.currentTimeMillis();
			}
		});
	}

	private void initListeners() {
		binding.ptrLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
			@Override
			public void b(PullToRefreshLayout layout) {

			}

			@Override
			public void a(PullToRefreshLayout layout) {
				refreshData(); //下拉刷新
			}
		});

		viewModel.adapter.setOnLoadMoreListener(() -> {
			loadMoreData();  //上拉加载
		}, binding.recyclerView);

		viewModel.adapter.setItemClickListener(new MessageCenterAdapter.MessageCenterItemClickListener() {
			@Override
			public void onItemClick(final int position, final MessageCenterAdapter.MessageCenterItem item) {
				if (item == null) {
					return;
				}

				// Type 3 is a group footer whose children sit directly above it while expanded.
				if (item.getItemType() == 3) {
					// group footer: collapse or expand its children above it
					if (item.expanded.get()) {
						item.expanded.set(false);
						// Collapse: a footer at position 7 with 3 children at 4..6 removes those
						// and notifies range 4..6, so the footer moves to 4; the notified count
						// must match children.size() or the RecyclerView's positions drift from
						// the data.
						viewModel.adapter.getData().removeAll(item.children);
						viewModel.adapter.notifyItemRangeRemoved(position - item.children.size(), item.children.size());

						AnalysisUtil.addEventRecord(EventId.getInstance().Message_Center_Expand,
								getPageId(),
								AnalysisUtil.getJsonString("type", 1, "id", item.typeId));
					} else {
						item.expanded.set(true);
						// Expand: inserting at the footer's own position puts the children above
						// it; a footer at 4 with 3 children gets them at 4..6 and moves to 7. The
						// analytics "type" is 0 for expand and 1 for collapse.
						viewModel.adapter.getData().addAll(position, item.children);
						viewModel.adapter.notifyItemRangeInserted(position, item.children.size());

						AnalysisUtil.addEventRecord(EventId.getInstance().Message_Center_Expand,
								getPageId(),
								AnalysisUtil.getJsonString("type", 0, "id", item.typeId));
					}
				} else if (item.getItemType() == 2) {
					// Type 2 rows act only when they carry a URL.
					if (Util.isNotEmpty(item.url)) {
						String imgUrl = item.url;
						String parent = AdTracker.joinParams(true, "xxtshis", item.id);
						AdTracker.uploadPath(parent, DateUtils.getTimestampFixed());
						// The source-tagged URL goes only into the click analytics; the router
						// opens item.url as it is.
						imgUrl = AdTracker.appendSourcePath(parent, imgUrl);

						// Read marks use the key "message_center_" plus the item id, the same
						// format MessageListPage writes.
						InfoUtils.setNewsRead("message_center_" + item.id);


						SchemeRouter.openUrl(item.url);
						autoRefresh = false;

						AnalysisUtil.addEventRecord(EventId.getInstance().Message_Center_ClickItem,
								getPageId(),
								AnalysisUtil.getJsonString("id", item.id, "url", imgUrl));
					}
				}
			}

			@Override
			public void onMoreClick(int position, MessageCenterAdapter.MessageCenterItem item) {
				// Opens the full list for this group's typeId, titled with the group name.
				MessageListPage.start(getEMActivity(), item.typeId, item.name);
				autoRefresh = false;
				AnalysisUtil.addEventRecord(EventId.getInstance().Message_Center_ClickAllBtn,
						getPageId(),
						AnalysisUtil.getJsonString("id", item.typeId, "name", item.name));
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
	public void onPageDestroy() {
		// Read marks are persisted before the base page tears down.
		ReadStateStore.getInstance().saveAsync();
		super.onPageDestroy();
	}

	@Override
	public void onPageResume() {
		super.onPageResume();
		// 2 * 60 * 1000 = 120000 ms; after a refresh at 0 s, a resume at 90 s skips and one at 121
		// s refreshes.
		if (autoRefresh && System.currentTimeMillis() - lastRefreshTime > 2 * 60 * 1000) {
			refreshData();
		}
		// Resetting here limits the suppression to the one resume that follows the click.
		autoRefresh = true;
	}

	@Override
	protected void recordPageAnalysis(long timestamp) {
		super.recordPageAnalysis(timestamp);
		AnalysisUtil.addPageRecord(timestamp, getPageId(), null);
	}

	@Override
	public List<PageRequestHost> getRequestTasks() {
		List<PageRequestHost> list = new ArrayList<>();
		// The view model is the page's only request host.
		list.add(viewModel);
		return list;
	}
}
