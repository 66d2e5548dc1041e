/*
 * Landscape page that shows the user's default watch list as a sortable table. initViews builds
 * the binding and a SortedGoodsListModel, then the header, the IndexEvent subscription and the
 * list listeners, and onInitData attaches the model's adapter and refresher. Header taps re-sort
 * through the model, row taps open quotes or link routes, and long presses open a popup to move a
 * stock to the top or bottom or to delete it. Each edit updates OptionSelectionManager locally and
 * reloads the list at once, then sends the change to the server without waiting for the reply.
 */
package cn.galvizo.acg.act.market.land;

import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.logging.Logger;
import app.net.request.Envelope;
import app.net.client.ApiClient;
import core.base.lib.app.widget.HeaderFilterBar;
import app.navigation.SchemeRouter;
import app.datepicker.DialogHelper;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.market.listmore.SortDisplayOption;
import cn.galvizo.acg.act.market.option.OptionalManager;
import cn.galvizo.acg.act.market.option.OptionGoodsItem;
import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.BubbleFramePopup;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.IndexEvent;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemAutoshrinkBinding;
import cn.galvizo.emstock.databinding.LayoutOptionLongclickPopcontrolBinding;
import cn.galvizo.emstock.databinding.PageRankLandBinding;
import cn.galvizo.ycstock.R;

import com.cpiz.android.bubbleview.BubbleFrameLayout;
import com.cpiz.android.bubbleview.RelativePos;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LandOptionPage extends BindingPageImpl {

	private PageRankLandBinding binding;
	/**
	 * Created in initViews; it holds goodsItems, the adapter and the field models that every
	 * method here reads.
	 */
	private SortedGoodsListModel viewModel;

	/**
	 * Built in initSortHeader; its select listener is what drives sortByField.
	 */
	private HeaderFilterBar headerStyle;

	private void initHeaderView() {
		binding.setItems(viewModel.goodsItems);

		// The returned index tells the adapter where the scrolling columns begin: 1 normally, or 2
		// when the second column is shown as the fixed subtitle.
		int effortIdx = initSortHeader();
		viewModel.goodsAdapter.setHeaderContainer(binding.rootLayout, effortIdx);

		// The top bar opens the search scheme and logs an add-option click for the option home
		// page.
		binding.topLayout.setOnClickListener(v -> {
			SchemeRouter.openUrl("ycstock://search");
			AnalysisUtil.addEventRecord(
					EventId.getInstance().ClickAddOption,
					PageId.getInstance().Optional_Home,
					null);
		});
	}

	@Override
	protected void onInitView() {

	}

	/**
	 * Set in onSubscribe and cleared by disposeRefreshSubscription, so a repeated
	 * observeRefreshEvent call replaces the listener instead of adding a second one.
	 */
	private Disposable refreshSubscription;

	private void sortByField(TextView v, int status) {
		// The tag was set to the column's FieldModel in initSortHeader; its param and the new
		// status go to changeSort. The request state is reset after either a result or an error,
		// and only the error is logged.
		FieldModel f = (FieldModel) v.getTag(R.id.HeraderView_header_itemview_tag);
		viewModel.changeSort(f.getParam(), status, new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Envelope envelope) {
				viewModel.resetRequestState();
			}

			@Override
			public void onError(Throwable e) {
				Logger.debug("sky optionpage sort err:" + e.getMessage());
				viewModel.resetRequestState();
			}

			@Override
			public void onComplete() {

			}
		});
	}

	private void onHorizontalScroll(int scrollx) {
		viewModel.setLoadingCount(scrollx);
	}

	/**
	 * Rows with flag 0 are stocks and open the quote screen; rows with flag 1 and a non-empty
	 * label open that label through LinkRouter and are logged. A position equal to or past the
	 * list size, or an empty list, does nothing.
	 */
	private void onItemClick(AdapterView parent, View sender, int pos, long id) {
		if (viewModel != null && viewModel.goodsItems != null) {
			boolean withinRange = viewModel.goodsItems.size() != 0
					&& pos < viewModel.goodsItems.size();
			if (withinRange) {
				OptionGoodsItem currentItem = viewModel.goodsItems.get(pos);
				if (currentItem.getFlag() == 0) {
					Goods currentGoods = currentItem.getGoods();
					// Only stock rows are collected, in list order, so the quote screen can page
					// through all of them starting at the tapped one; link rows are skipped.
					List<Goods> goodsList = new ArrayList<>();
					for (OptionGoodsItem g : viewModel.goodsItems) {
						if (g.getFlag() == 0) goodsList.add(g.getGoods());
					}

					QuoteHomeAct.startAtGoods(
							getContext(), goodsList, currentGoods);
				} else if (currentItem.getFlag() == 1 && Util.isNotEmpty(currentItem.label)) {
					LinkRouter.openRoute(getEMActivity(), currentItem.label, PageId.getInstance().Optional_Home);

					AnalysisUtil.addEventRecord(
							EventId.getInstance().Optional_ClickListTipsItem,
							PageId.getInstance().Optional_Home,
							AnalysisUtil.getJsonString("url", currentItem.label));
				}
			}
		}
	}

	private boolean onItemLongClick(AdapterView parent, View sender, int pos, long id) {
		RequestOption option = viewModel.getRequestOption();
		// the quick-edit menu is only offered while the list is in its default order
		if (option != null && option.sortOption != null && option.sortOption.sortField != -99999) {
			return true;
		}
		// Both branches return true, which consumes the long press so the item click does not fire
		// as well.
		showLongClickMenu(sender, pos);
		return true;
	}

	/**
	 * Created on the first long press and reused afterwards; popControlBinding holds its three
	 * buttons.
	 */
	private BubbleFramePopup popup;
	private LayoutOptionLongclickPopcontrolBinding popControlBinding;

	private void onMoveTopClick(int pos, View view) {
		// Each button handler dismisses the popup before acting on the row.
		popup.dismiss();
		moveToTop(pos);
	}

	private void onDeleteClick(int pos, View view) {
		popup.dismiss();
		deleteOption(pos);
	}

	private void onMoveBottomClick(int pos, View view) {
		popup.dismiss();
		moveToBottom(pos);
	}

	/**
	 * The stock is removed locally, the list is reloaded and the toast shown at once; operation 2
	 * for its id then goes to the server and the reply is dropped by the empty onNext. The
	 * analytics type is 1 for delete, 2 for move to top and 3 for move to bottom.
	 */
	private void deleteOption(int pos) {
		if (pos >= 0 && pos < viewModel.goodsItems.size()) {
			Goods g = viewModel.goodsItems.get(pos).getGoods();
			OptionSelectionManager.getInstance().removeGoods("default", g.getGoodsId());
			viewModel.loadDefaultGoods();
			DialogHelper.showToast("删除自选股成功");

			String userId = ApiClient.newTag();
			OptionalManager.requestOptionalOperation(userId, "default",
					Arrays.asList(g.getGoodsId()), 2)
					.subscribe(new BaseObserver<Envelope>() {
						@Override
						public void onNext(Envelope envelope) {

						}
					});

			AnalysisUtil.addEventRecord(EventId.getInstance().Optional_QuickEdit, PageId.getInstance().Optional_Home,
					AnalysisUtil.getJsonString("type", 1, "goodsId", g.getGoodsId()));
		}
	}

	private void moveToBottom(int pos) {
		// The bound is size - 1, so the last row, already at the bottom, is ignored. Locally the
		// stock is removed and reinserted with the flag true; on the server, flatMap sends
		// operation 4 only after operation 2 has emitted, which keeps the two calls in order.
		if (pos >= 0 && pos < viewModel.goodsItems.size() - 1) {
			Goods toMove = viewModel.goodsItems.get(pos).getGoods();
			int gid = toMove.getGoodsId();
			OptionSelectionManager.getInstance().removeGoods("default", gid);
			OptionSelectionManager.getInstance().insertGoods("default", toMove, true);
			viewModel.loadDefaultGoods();

			String userId = ApiClient.newTag();
			OptionalManager.requestOptionalOperation(
					userId, "default",
					Arrays.asList(gid), 2)
					.flatMap(result -> OptionalManager.requestOptionalOperation(userId,
							"default",
							Arrays.asList(gid), 4))
					.subscribe(new BaseObserver<Envelope>() {
						@Override
						public void onNext(Envelope envelope) {

						}
					});

			AnalysisUtil.addEventRecord(EventId.getInstance().Optional_QuickEdit, PageId.getInstance().Optional_Home,
					AnalysisUtil.getJsonString("type", 3, "goodsId", gid));
		}
	}

	private void moveToTop(int pos) {
		// Position 0 is excluded because that row is already first. The steps match moveToBottom,
		// except that the stock is reinserted with the flag false and operation 2 is followed by
		// operation 1.
		if (pos > 0 && pos < viewModel.goodsItems.size()) {
			Goods toMove = viewModel.goodsItems.get(pos).getGoods();
			int gid = toMove.getGoodsId();
			OptionSelectionManager.getInstance().removeGoods("default", gid);
			OptionSelectionManager.getInstance().insertGoods("default", toMove, false);
			viewModel.loadDefaultGoods();

			String userId = ApiClient.newTag();
			OptionalManager.requestOptionalOperation(
					userId, "default",
					Arrays.asList(gid), 2)
					.flatMap(result -> OptionalManager.requestOptionalOperation(userId,
							"default",
							Arrays.asList(gid), 1))
					.subscribe(new BaseObserver<Envelope>() {
						@Override
						public void onNext(Envelope envelope) {

						}
					});

			AnalysisUtil.addEventRecord(EventId.getInstance().Optional_QuickEdit, PageId.getInstance().Optional_Home,
					AnalysisUtil.getJsonString("type", 2, "goodsId", gid));
		}
	}

	private void showLongClickMenu(View v, int position) {
		Logger.debug("sky-option", "longclick position:", position);

		// The fill color is read from the theme only when the popup is first built.
		if (popup == null || popControlBinding == null) {
			popControlBinding = DataBindingUtil.inflate(
					LayoutInflater.from(getContext()),
					R.layout.layout_option_longclick_popcontrol,
					null, false);
			popup = new BubbleFramePopup(
					getContext(), (BubbleFrameLayout) popControlBinding.getRoot());

			BubbleFrameLayout backgroundLayout = (BubbleFrameLayout) popControlBinding.getRoot();

			backgroundLayout.setFillColor(ThemeUtil.getTheme().backgroundAltLevel6);
			popup.setPosition(new RelativePos(3, 1));
		}
		// @formatter:off
		popControlBinding.btnToTop.setOnClickListener(togtop -> onMoveTopClick(position, togtop));
		// All three listeners are replaced on every show because each captures this press's
		// position; without that, the reused popup would act on the row from the first press.
		popControlBinding.btnDelete.setOnClickListener(delete -> onDeleteClick(position, delete));
		popControlBinding.btnToBottom.setOnClickListener(togbot -> onMoveBottomClick(position, togbot));
		// @formatter:on

		// keep the popup inside the screen edges; the arrow follows the touch point
		int defLeftOffset = ResUtil.getRDimensionPixelSize(R.dimen.px350);
		// offset is the popup's x shift and popLeftOffset the arrow position. Say the width is 300
		// and the touch is 100 px into the list: popLeft = 100 - 150 = -50, below 6, so offset
		// stays 6 and the arrow is at 100. With the touch at 400 and room on the right, offset =
		// 250 and the arrow is at 150, the middle.
		int offset = 6;
		int leftMargin = 6;
		int xpos = (int) binding.listView.getXLastMove();
		int[] loca = new int[2];
		binding.listView.getLocationOnScreen(loca);
		xpos -= loca[0];
		int popLeftOffset = xpos;
		int halfWidth = defLeftOffset / 2;
		int popLeft = xpos - halfWidth;
		int rightMargin = 6;
		if (popLeft >= leftMargin) {
			// The right bound is DataModule.SCREEN_HEIGHT less the margin and the list's screen x.
			// If a centred popup would cross it, the popup is pinned to that bound and the arrow
			// offset becomes the width minus the distance from the touch to that edge.
			int right = DataModule.SCREEN_HEIGHT - rightMargin - loca[0];
			if (popLeft > right - defLeftOffset) {
				offset = right - defLeftOffset;
				popLeftOffset = defLeftOffset - (DataModule.SCREEN_HEIGHT - xpos - loca[0]);
			} else {
				offset = popLeft;
				popLeftOffset = halfWidth;
			}
		}

		popup.setOffset(offset, 0);
		popup.setAnimationStyle(popLeftOffset);
		popup.show(v);
	}

	/**
	 * Any earlier subscription is disposed first. IndexEvents are then handled on the main thread
	 * until the fragment is destroyed, and each one reloads the default group and refreshes
	 * without waiting for a response.
	 */
	private void observeRefreshEvent() {
		disposeRefreshSubscription();
		EventBus.getInstance().toObservable(IndexEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(
				new BaseObserver<IndexEvent>() {
					@Override
					public void onSubscribe(Disposable d) {
						refreshSubscription = d;
					}

					@Override
					public void onNext(IndexEvent t) {
						Logger.debug("option", "2");
						viewModel.loadDefaultGoods();
						onRefreshData(false);
					}
				}
		);
	}

	/**
	 * Can be called when nothing is subscribed; the field is null afterwards in every case.
	 */
	private void disposeRefreshSubscription() {
		if (refreshSubscription != null && !refreshSubscription.isDisposed()) {
			refreshSubscription.dispose();
		}
		refreshSubscription = null;
	}

	/**
	 * Builds the sortable header row.
	 *
	 * @return index of the first horizontally scrolling column
	 */
	private int initSortHeader() {
		// SortDisplayOption(7) supplies the initial sort field, mode and order. pos becomes the
		// index of the column whose param equals that field.
		SortDisplayOption sortInDefine = new SortDisplayOption(7);

		int pos = -1;
		for (int i = 0; i < viewModel.getFieldModels().size(); i++) {
			FieldModel f = viewModel.getFieldModels().get(i);
			// pos stays -1 when no column matches sortInDefine.sortField, and then no header starts out
			// selected.
			if (sortInDefine.sortField == f.getParam()) {
				pos = i;
				break;
			}
		}
		headerStyle = new HeaderFilterBar();
		// Every state uses the same t3 color, and the asc and desc texts are set empty.
		headerStyle.setNormalColor(ThemeUtil.getTheme().t3);
		headerStyle.setSelectedColor(ThemeUtil.getTheme().t3);
		headerStyle.setAscColor(ThemeUtil.getTheme().t3);
		headerStyle.setDescColor(ThemeUtil.getTheme().t3);
		headerStyle.setDisabledColor(ThemeUtil.getTheme().t3);
		headerStyle.setAscText("");
		headerStyle.setDescText("");

		// Column 0 only fills the fixed title and is never added to headerStyle, so it cannot be
		// sorted, although its tag still holds the FieldModel. onPageResume later replaces this
		// text with the counted title.
		binding.titleView.setText(viewModel.getFieldNames().get(0));
		binding.titleView.setTag(
				R.id.HeraderView_header_itemview_tag,
				viewModel.getFieldModels().get(0));
		String w = viewModel.getFieldNames().get(1);
		int startHorzIdx = 1;
		// Column 1 becomes the fixed, sortable subtitle only when its param is 6, and then the
		// scrolling columns start at 2. Example: with five field names and param 6 at index 1, the
		// scrolling columns are 2, 3 and 4.
		if (6 == viewModel.getFieldModels().get(1).getParam()) {
			binding.subtitleView.setVisibility(View.VISIBLE);
			binding.subtitleView.setText(w);
			startHorzIdx++;
			binding.subtitleView.setTag(
					R.id.HeraderView_header_itemview_tag,
					viewModel.getFieldModels().get(1));
			headerStyle.addItem(
					binding.subtitleView, sortInDefine.sortMode, w);
			if (1 == pos) {
				headerStyle.setSortState(
						binding.subtitleView, sortInDefine.sortOrder);
			}
		} else {
			binding.subtitleView.setVisibility(View.GONE);
		}

		LinearLayout container = binding.bottomLayout;
		int count = viewModel.getFieldNames().size();
		for (int v = startHorzIdx; v < count; v++) {
			// Each remaining column gets its own inflated header cell. Its name is rendered as
			// HTML with Html.fromHtml, while headerStyle receives the raw text.
			IncludeListmoreHeaerOneitemAutoshrinkBinding b = DataBindingUtil.inflate(
					LayoutInflater.from(getEMActivity()),
					R.layout.include_listmore_heaer_oneitem_autoshrink,
					null, false);
			TextView vr = (TextView) b.headerItem;
			b.a.setVisibility(View.GONE);   // the tab's word is in headerItem
			String text = viewModel.getFieldNames().get(v);
			vr.setText(Html.fromHtml(text));
			vr.setTag(
					R.id.HeraderView_header_itemview_tag,
					viewModel.getFieldModels().get(v));
			container.addView(b.getRoot());

			// Columns with param -60001 are added with 0 instead of sortInDefine.sortMode.
			if (-60001 == viewModel.getFieldModels().get(v).getParam()) {
				headerStyle.addItem(vr, 0, text);
			} else {
				headerStyle.addItem(vr, sortInDefine.sortMode, text);
			}

			// v and pos index the same field list, so the column matching the initial sort field
			// starts in the configured order.
			if (v == pos) {
				headerStyle.setSortState(vr, sortInDefine.sortOrder);
			}
		}
		headerStyle.setOnFilterSelectListener((v, status) -> {
			sortByField(v, status);
		});
		return startHorzIdx;
	}

	private void initListView() {
		// Scroll state changes go to setPendingCount, and when scrolling stops, viewModel.listener
		// (the LandTrendRefresher set in onInitData) is asked to refresh.
		binding.listView.setDivider(new ColorDrawable(ThemeUtil.getTheme().l2));
		binding.listView.setDividerHeight(1);
		binding.listView.setFixdSideEnableScroll(true);
		binding.listView.setOnFixedScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView absListView, int scrollState) {
				viewModel.setPendingCount(scrollState, 0, 0);
				Logger.debug("sky-land", "onScrollStateChanged:" + scrollState);
				if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
					viewModel.listener.refreshIfReady();
				}
			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});
		binding.listView.setHorizontalScrollListener(scrollx -> {
			onHorizontalScroll(scrollx);
		});
		binding.listView.setOnItemClickListener((parent, sender, pos, id) -> {
			onItemClick(parent, sender, pos, id);
		});
		binding.listView.setOnItemLongClickListener((parent, sender, pos, id) -> {
			return onItemLongClick(parent, sender, pos, id);
		});
	}

	@Override
	public void onPageResume() {
		super.onPageResume();
		// The reload comes first so the count in the title is current.
		viewModel.loadDefaultGoods();

		String t = "名称" + "(" + viewModel.goodsItems.size() + "只)";

		SpannableString ss = new SpannableString(t);
		AbsoluteSizeSpan ass = new AbsoluteSizeSpan(ResUtil.getRDimensionPixelSize(R.dimen.txt_s3));
		// The span starts after the two characters of 名称, so only the bracketed count is resized.
		// With 12 stocks the text is 名称(12只), 7 characters, and the span covers indexes 2 to 7.
		ss.setSpan(ass, 2, t.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		binding.titleView.setText(ss);
		// A default refresh starts only when none is running and the page is visible.
		if (!refreshing && isSupportVisible()) {
			startDefaultRefresh();
		}
	}

	@Override
	protected void recordPageAnalysis(long analyTime) {
		super.recordPageAnalysis(analyTime);
		AnalysisUtil.addPageRecord(analyTime, PageId.getInstance().LandMarket_Option_Home, null);
	}

	@Override
	protected void onInitData() {
		// The adapter and the LandTrendRefresher are attached here, after initViews has built the
		// list view.
		binding.listView.setAdapter(viewModel.goodsAdapter);
		viewModel.listener = new LandTrendRefresher(binding.listView);
		viewModel.goodsAdapter.notifyDataSetChanged();
	}

	@Override
	public List<PageRequestHost> getRequestTasks() {
		return new ArrayList<PageRequestHost>() {
			{
				add(viewModel);
			}
		};
	}

	@Override
	public void onRefreshData(boolean isWaitRsp) {
		super.onRefreshData(isWaitRsp);
		// An empty list sends no sort refresh.
		if (viewModel.goodsItems.size() > 0)
			viewModel.refreshSortList(isWaitRsp);
	}

	@Override
	public void initViews() {
		super.initViews();
		// The binding and model must exist before initHeaderView reads field names and items and
		// before the listeners that use them are set.
		binding = inflateBinding(R.layout.page_rank_land);
		binding.refreshLayout.setPullDownEnable(false);
		viewModel = new SortedGoodsListModel();
		initHeaderView();
		observeRefreshEvent();
		initListView();
	}

}
