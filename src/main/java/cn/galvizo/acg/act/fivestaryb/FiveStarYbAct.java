/*
 * Shows the five-star research report home screen: a horizontal list of today's reports, a paged
 * history list with pull-down refresh and load-more, and two popups, one to pick a time range and
 * one to pick tags. FiveStarHomeViewModel holds the data and the adapters; this activity binds
 * those adapters to its views, starts the loads and passes popup choices back through setDateType
 * and setTags. A login event re-checks permission "4" and switches between the week and half-year
 * ranges. A goods picked in the shared search screen comes back as a SelectGoodsEvent tagged with
 * this class name and opens FiveStarYbListAct.
 */
package cn.galvizo.acg.act.fivestaryb;

import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.core.event.EventDriven;
import app.navigation.SchemeRouter;
import app.datepicker.DialogHelper;
import app.datepicker.LoadingDialog;

import cn.campusapp.router.annotation.RouterMap;
import cn.galvizo.acg.act.common.CommonSearchAct;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.webapi.fivestar.FiveStarHistoryYbResponse;
import cn.galvizo.acg.data.protocol.webapi.fivestar.FiveStarTagModel;
import cn.galvizo.acg.data.protocol.webapi.fivestar.FiveStarTodayYbResponse;
import cn.galvizo.acg.data.protocol.webapi.fivestar.ReportIndexModel;
import cn.galvizo.acg.helper.event.SelectGoodsEvent;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.event.UserLoginEvent;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.acg.widget.ItemListPopup;
import cn.galvizo.acg.widget.pinnedheader.InfoLoadMoreView;
import cn.galvizo.comm.pojo.Config;
import cn.galvizo.emstock.databinding.ActFiveStarYbBinding;
import cn.galvizo.emstock.databinding.EmptyViewInfoBinding;
import cn.galvizo.emstock.databinding.PopWxybFilterBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jingchen.pulltorefresh.PullToRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 五星研报主页
 */
@RouterMap
public class FiveStarYbAct extends BindingActivityImpl {

	private ActFiveStarYbBinding binding;
	private FiveStarHomeViewModel viewModel;
	/**
	 * Receives SelectGoodsEvent and UserLoginEvent through onEvent from the moment it is built in
	 * initView; onDestroy unregisters it.
	 */
	private EventDriven eventDispatcher;

	private EmptyViewInfoBinding emptyViewBinding;
	private ItemListPopup filterPopup; //时间筛选
	private PopupWindow popupWindow; //标签筛选
	private PopWxybFilterBinding filterBinding;
	private boolean isWeekRange; //是否有时间筛选权限，有权限时默认显示近一周

	@Override
	protected void initData() {
		// Every load uses viewModel, which is only created in initView.
		requestData();
	}

	protected void requestData() {
		// Starts the today, tag and history loads with SimpleObserver, so their results reach the
		// screen only through the view model's adapters and loading flag; passing false to
		// loadHistory asks for the first page.
		viewModel.loadToday(new SimpleObserver<>());
		viewModel.loadTagList(new SimpleObserver<>());
		viewModel.loadHistory(false, new SimpleObserver<>());
	}

	@Override
	protected void recordPageAnalysis(long pageStayTime) {
		super.recordPageAnalysis(pageStayTime);
		AnalysisUtil.addPageRecord(pageStayTime, getPageId(), null);
	}

	@Override
	public void initView() {
		super.initView();
		// The binding is inflated first because every later step in initView reads views from it.
		binding = (ActFiveStarYbBinding) inflateBinding(R.layout.act_five_star_yb);
		// Inflated with no parent because initViews hands its root to listAdapter as the empty
		// view.
		emptyViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.empty_view_info, null, false);

		setTitleBarId(R.id.titleBar);
		viewModel = new FiveStarHomeViewModel();

		initViews();
		bindListeners();

		eventDispatcher = new EventDriven()
				.register(SelectGoodsEvent.class, UserLoginEvent.class)
				.setOnEventListener(this::onEvent);

		// Phone-bound users are sent to the configured wxyb URL and all others to the login
		// scheme; tvEmpty below uses the same branch.
		binding.noPermissionMask.getRoot().setOnClickListener(v -> {
			if (User.getInstance().isPhoneBinded()) {
				SchemeRouter.openUrl(Config.getInstance().getWxybUrl());
			} else {
				SchemeRouter.openUrl("ycstock://login");
			}
		});

		// With permission "4" the subtitle starts at 近一周, otherwise at 近半年; onEvent repeats this
		// check after a login.
		isWeekRange = Auth.checkPermission("4");
		binding.tvSubtitle.setText(isWeekRange ? "近一周" : "近半年");

		SpannableString content = new SpannableString("以下为一个月前的历史数据，如想查看最新数据，及时把握投资机会，请开通权限");
		// Indices 32 to 36 cover the last four characters, 开通权限, and 36 is the full length of the
		// message, so changing the text means recomputing both spans.
		content.setSpan(new UnderlineSpan(), 32, 36, 0);
		content.setSpan(new ForegroundColorSpan(Theme.c5), 32, 36, 0);
		binding.tvEmpty.setText(content);
		binding.tvEmpty.setOnClickListener(v -> {
			if (User.getInstance().isPhoneBinded()) {
				SchemeRouter.openUrl(Config.getInstance().getWxybUrl());
			} else {
				SchemeRouter.openUrl("ycstock://login");
			}
		});
	}

	@Override
	public boolean configureTitleBar(Bar titlebar, BarItemCollector collector) {
		View view = LayoutInflater.from(this).inflate(R.layout.view_back, null);
		// Id 0 is the id onTitleBarMenuSelected checks to finish the screen; the title item uses
		// id 1 and has no handler.
		BarItem backItem = new ViewBarItem(0, view);
		backItem.setAlign(TitleBar.Align.LEFT);
		collector.add(backItem);

		BarItem titleText = new TextBarItem(1, "五星研报");
		titleText.setAlign(TitleBar.Align.CENTER);
		collector.add(titleText);

		return true;
	}

	@Override
	public void onTitleBarMenuSelected(BarItem item) {
		super.onTitleBarMenuSelected(item);
		if (item.getId() == 0) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops event delivery so onEvent can no longer touch this destroyed activity's views.
		eventDispatcher.unregister();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public List<PageRequestHost> getRequestHosts() {
		List<PageRequestHost> list = new ArrayList<>();
		// The view model is the only request host this screen reports.
		list.add(viewModel);
		return list;
	}

	private String getPageId() {
		return PageId.getInstance().FiveStarReport_Home;
	}

	protected void initViews() {
		//顶部列表
		binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		// topAdapter shows today's reports in a horizontal row.
		viewModel.topAdapter.bindToRecyclerView(binding.secondRecyclerView);

		//历史列表
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		viewModel.listAdapter.bindToRecyclerView(binding.recyclerView);
		viewModel.listAdapter.setLoadMoreView(new InfoLoadMoreView());
		// History paging comes from the adapter's load-more, which calls loadHistory(true) in
		// bindListeners; the layout's own pull-up is turned off further down.
		viewModel.listAdapter.setEnableLoadMore(true);
		viewModel.listAdapter.setEmptyView(emptyViewBinding.getRoot());
		// Shown until the loading flag first changes, after which the callback below picks the
		// text.
		emptyViewBinding.setInfoText("加载中...");

		viewModel.loading.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
			@Override
			public void onPropertyChanged(Observable sender, int propertyId) {
				// While loading the empty view reads 加载中..., and once loading ends with an empty
				// list it reads 暂无研报信息.
				emptyViewBinding.setInfoText(viewModel.loading.get() ? "加载中..." : "暂无研报信息");
			}
		});
		binding.pullToRefresh.setPullUpEnable(false);
		binding.pullToRefresh.setPullDownEnable(true);
		binding.pullToRefresh.setCustomHeaderView(new InfoNewsPtrHeaderView(this));
	}

	private void onEvent(Object object) {
		if (object instanceof SelectGoodsEvent) {
			SelectGoodsEvent selectGoodsEvent = (SelectGoodsEvent) object;
			// The source must match the class name this screen passes to CommonSearchAct.start, so
			// goods picked by searches opened from other screens are ignored here.
			if (selectGoodsEvent != null && selectGoodsEvent.goods != null
					&& FiveStarYbAct.class.getName().equals(selectGoodsEvent.source)) {
				FiveStarYbListAct.start(this, selectGoodsEvent.goods);
			}
		} else if (object instanceof UserLoginEvent) {
			boolean newWeekRang = Auth.checkPermission("4");
			// A login that leaves the permission unchanged does nothing, so the list is not
			// reloaded needlessly.
			if (isWeekRange == newWeekRang) return;
			isWeekRange = !isWeekRange;
			binding.tvSubtitle.setText(isWeekRange ? "近一周" : "近半年");
			// dateType 1 goes with the 近一周 subtitle and 3 with 近半年; history then reloads from the
			// first page.
			viewModel.dateType = isWeekRange ? 1 : 3;
			viewModel.loadHistory(false, new SimpleObserver<>());
		}
	}

	private void bindListeners() {
		// Tapping the range area opens the time filter, which returns at once without permission
		// "4".
		Util.singleClick(binding.contentLayout, this::showTimeFilter);

		Util.singleClick(binding.ivStarTop, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showTagFilter();
			}
		});

		Util.singleClick(binding.ivStarBottom, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passing this class name as the source is what lets onEvent recognise the
				// SelectGoodsEvent that comes back.
				CommonSearchAct.start(FiveStarYbAct.this, FiveStarYbAct.class.getName());
				AnalysisUtil.addEventRecord(EventId.getInstance().FiveStarReport_Home_SearchBtn, getPageId(), null);
			}
		});

		//顶部列表
		viewModel.topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Both item listeners read the model straight from the adapter and open its url
				// through LinkRouter.
				ReportIndexModel item = viewModel.topAdapter.getItem(position);
				LinkRouter.openRoute(FiveStarYbAct.this, item.url, getPageId());
				AnalysisUtil.addEventRecord(EventId.getInstance().FiveStarReport_Home_ClickTopListItem, getPageId(),
						AnalysisUtil.getJsonString("id", item.reportid, "url", item.url));
			}
		});

		//历史列表
		viewModel.listAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				//加载更多data, 加载更多view
				viewModel.loadHistory(true, new SimpleObserver<>());
			}
		}, binding.recyclerView);
		viewModel.listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				ReportIndexModel item = viewModel.listAdapter.getItem(position);
				LinkRouter.openRoute(FiveStarYbAct.this, item.url, getPageId());
				AnalysisUtil.addEventRecord(EventId.getInstance().FiveStarReport_Home_ClickHistoryListItem, getPageId(),
						AnalysisUtil.getJsonString("id", item.reportid, "url", item.url));
			}
		});
		viewModel.listAdapter.setGoodsClickListener(new FiveStarYbAdapter.OnGoodsClickListener() {
			@Override
			public void onGoodsClick(ReportIndexModel model, Goods goods) {
				QuoteHomeAct.start(FiveStarYbAct.this, goods);
				AnalysisUtil.addEventRecord(EventId.getInstance().FiveStarReport_Home_ClickGoods, getPageId(),
						AnalysisUtil.getJsonString("id", model.reportid, "goodsId", goods.getGoodsId()));
			}
		});

		//设置下拉刷新
		binding.pullToRefresh.setOnPullListener(new PullToRefreshLayout.d_2() {
			@Override
			public void a(PullToRefreshLayout pullToRefreshLayout) {
				// Pull-down reloads history from the first page and today's list in parallel; each
				// observer calls z with SUCCEED in both onNext and onError, so whichever response
				// comes first makes that call and the later one makes it again.
				viewModel.loadHistory(false, new Observer<FiveStarHistoryYbResponse>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(FiveStarHistoryYbResponse fiveStarHistoryResponse) {
						binding.pullToRefresh.z(PullToRefreshLayout.SUCCEED);
					}

					@Override
					public void onError(Throwable e) {
						binding.pullToRefresh.z(PullToRefreshLayout.SUCCEED);
					}

					@Override
					public void onComplete() {

					}
				});

				viewModel.loadToday(new Observer<FiveStarTodayYbResponse>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(FiveStarTodayYbResponse fiveStarTodayResponse) {
						binding.pullToRefresh.z(PullToRefreshLayout.SUCCEED);
					}

					@Override
					public void onError(Throwable e) {
						binding.pullToRefresh.z(PullToRefreshLayout.SUCCEED);
					}

					@Override
					public void onComplete() {

					}
				});
			}

			@Override
			public void b(PullToRefreshLayout pullToRefreshLayout) {

			}
		});
	}

	//显示时间筛选
	private void showTimeFilter(View v) {
		// Without permission "4" the popup never opens and the range stays as set in initView.
		if (!Auth.checkPermission("4")) return;
		// The popup and its click listener are built once and reused on every later tap.
		if (filterPopup == null) {
			filterPopup = new ItemListPopup(FiveStarYbAct.this)
					.setBackgroundRes(R.drawable.img_quote_pw_bg)
					.setBackgroundResUp(R.drawable.img_quote_pw_down_bg)
					.setTextColor(ThemeUtil.getTheme().t5)
					.setWidth(-1)
					.setHeight(ResUtil.getRDimensionPixelSize(R.dimen.px88))
					.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s7));

			filterPopup.setItems(FiveStarHomeViewModel.dateRangeOptions);

			filterPopup.setOnItemClickListener(new ItemListPopup.OnItemClickListener() {
				@Override
				public void onItemClick(View v, ItemListPopup.Item2 item, int index) {
					// item.index becomes the view model's dateType and item.text becomes the
					// subtitle, so the two always match the chosen option.
					viewModel.setDateType(item.index);
					binding.tvSubtitle.setText(item.text);
					AnalysisUtil.addEventRecord(EventId.getInstance().FiveStarReport_Home_ChangeTimeFilter, getPageId(),
							AnalysisUtil.getJsonString("type", item.text));
				}
			});
		}
		filterPopup.show(binding.contentLayout, ResUtil.getRDimensionPixelSize(R.dimen.px161),
				ResUtil.getRDimensionPixelSize(R.dimen.px4),
				ResUtil.getRDimensionPixelSize(R.dimen.px4),
				ResUtil.getRDimensionPixelSize(R.dimen.px83), 0);
	}

	//显示标签筛选
	private void showTagFilter() {
		// With no tags yet, a loading dialog is shown and the tags are fetched; onNext calls this
		// method again, which now passes this check if tags arrived and otherwise shows an error
		// toast. The dialog is dismissed only in onError or onComplete.
		if (Util.isEmpty(viewModel.filterAdapter.getData())) {
			DialogHelper.showLoading(this, new LoadingDialog.CancelListener() {
				@Override
				public void onCancelProgressDia() {

				}
			});
			viewModel.loadTagList(new Observer() {
				@Override
				public void onSubscribe(Disposable d) {

				}

				@Override
				public void onNext(Object o) {
					if (Util.isNotEmpty(viewModel.filterAdapter.getData())) {
						showTagFilter();
					} else {
						DialogHelper.showToast("返回数据错误");
					}
				}

				@Override
				public void onError(Throwable e) {
					DialogHelper.dismissLoading();
				}

				@Override
				public void onComplete() {
					DialogHelper.dismissLoading();
				}
			});
			return;
		}
		// The popup content is inflated once; the tags are laid out two per row in a grid.
		if (filterBinding == null) {
			//初始化 弹框
			filterBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_wxyb_filter, null, false);
			filterBinding.rvTags.setLayoutManager(new GridLayoutManager(this, 2));
			viewModel.filterAdapter.bindToRecyclerView(filterBinding.rvTags);
			filterBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					popupWindow.dismiss(); //关闭弹框

					//恢复列表的初始状态
					List<FiveStarTagModel> data = viewModel.filterAdapter.getData();
					// Cancel discards unconfirmed toggles: an item ends up checked only if it is
					// in viewModel.tags, the last confirmed selection, and all items are unchecked
					// when that list is empty.
					for (FiveStarTagModel item : data) {
						if (Util.isNotEmpty(viewModel.tags) && viewModel.tags.contains(item)) {
							item.isChecked.set(true);
						} else {
							item.isChecked.set(false);
						}
					}
					// Analytics type 2 marks cancel and type 1 marks confirm.
					AnalysisUtil.addEventRecord(EventId.getInstance().FiveStarReport_Home_PopTypeFilter, getPageId(),
							AnalysisUtil.getJsonString("type", 2));
				}
			});
			filterBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					popupWindow.dismiss(); //关闭弹框

					//收集选中的标签
					List<FiveStarTagModel> list = new ArrayList<>();
					List<Object> ids = new ArrayList<>();
					List<FiveStarTagModel> data = viewModel.filterAdapter.getData();
					for (FiveStarTagModel item : data) {
						// Unchecked items and items whose isChecked was never set are left out;
						// confirm records the checked models and the ids of their tags.
						if (item.isChecked == null || !item.isChecked.get()) continue;
						list.add(item);
						ids.add(item.tag);
					}
					// Hands the confirmed selection to the view model, which is the list Cancel
					// restores from later.
					viewModel.setTags(list);
					AnalysisUtil.addEventRecord(EventId.getInstance().FiveStarReport_Home_PopTypeFilter, getPageId(),
							AnalysisUtil.getJsonString("type", 1, "ids", JSON.toJSONString(ids)));
				}
			});
		}

		// Built once, at the full display width measured here; being focusable with a transparent
		// background lets a tap outside close it.
		if (popupWindow == null) {
			//测量屏幕的宽高
			Point point = new Point();
			getWindow().getWindowManager().getDefaultDisplay().getSize(point);

			popupWindow = new PopupWindow(filterBinding.getRoot(), point.x, ViewGroup.LayoutParams.WRAP_CONTENT, true);
			//设置可触摸、点击外部可关闭，并设置透明背景
			popupWindow.setTouchable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.setFocusable(true);
			ColorDrawable dw = new ColorDrawable(0x00000000);
			popupWindow.setBackgroundDrawable(dw);
			popupWindow.setAnimationStyle(R.style.anim_bottom_pop);
			//监听popupWindow消失事件
			popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				@Override
				public void onDismiss() {
					setWindowAlpha(1.0f);//当popupwindow消失的时候把activity设置回原来的不透明度
				}
			});
		}
		//show the popupwindow
		popupWindow.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
		setWindowAlpha(0.5f);//设置activity成半透明的
	}

	/**
	 * Changes the alpha of the whole activity window; showTagFilter dims it to 0.5 while the popup
	 * is open and the dismiss listener sets it back to 1.0.
	 */
	public void setWindowAlpha(float alpha) {
		WindowManager.LayoutParams lp = getWindow().getAttributes();//获得窗体属性
		lp.alpha = alpha;//属性赋值,alpha取值范围0.0~1.0值越大越不透明
		getWindow().setAttributes(lp);//将属性设置给窗体
	}
}
