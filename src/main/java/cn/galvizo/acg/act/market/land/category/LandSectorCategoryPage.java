/*
 * Shows a landscape list of goods for one category, with a fixed title column, sortable sliding
 * header columns and paged loading. initViews builds the binding, the CategoryListModel, the
 * header tabs and the list, then starts the first refresh. Header taps, scroll stops, load-more
 * requests and switchCategory each push a new sort, range or category into the same view model and
 * call one of its load methods. Every load callback calls resetLoad, and the refresh and load-more
 * callbacks also move the list's load-more footer according to the envelope code. Tapping a row's
 * header area opens LandSectorStockPage on top; tapping the row itself opens the quote screen.
 */
package cn.galvizo.acg.act.market.land.category;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.net.request.Envelope;
import core.base.lib.app.widget.HeaderFilterBar;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemBinding;
import cn.galvizo.emstock.databinding.PageSectorCategoryLandBinding;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LandSectorCategoryPage extends BindingPageImpl {
	/**
	 * Inflated in initViews; the header, list and callback code all read it, so they depend on
	 * initViews having run first.
	 */
	private PageSectorCategoryLandBinding binding;
	/**
	 * Created in initHeaderTabs; switchCategory calls resetSort on it, so switchCategory can only
	 * be used after initViews.
	 */
	private HeaderFilterBar themeHelper;

	/**
	 * Built in initViewModel from the category argument; it holds the items, the sort key and
	 * order, the scroll range and the adapter that every listener on this page shares.
	 */
	private CategoryListModel viewModel;

	private void onHorizontalScroll(int offset) {
		viewModel.setFilterFlag(offset);
	}
	/**
	 * Logs an open-goods event for the tapped row, then opens the quote screen with the whole
	 * goods list positioned at that row; the position indexes viewModel.items directly.
	 */
	private void onGoodsClick(AdapterView<?> parent, View view, int position, long id) {
		AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods,
				PageId.getInstance().Market_Sector_Category,
				AnalysisUtil.getJsonString("goodsId", viewModel.items.get(position).getGoodsInfo().getGoodsId()));

		QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsList(viewModel.items), position);
	}
	/**
	 * Scrolls to the top before refreshing, so the new sort is shown from the first row; the sort
	 * key comes from the FieldModel that initHeaderTabs tagged on each header.
	 */
	private void onHeaderTabSelected(TextView textView, int sort) {
		binding.listView.setSelection(0);
		FieldModel field = (FieldModel) textView.getTag(R.id.HeraderView_header_itemview_tag);

		viewModel.setSortKey(field.getParam());
		viewModel.setSortOrder(sort);
		viewModel.refresh(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Envelope response) {
				// Code 101 closes load-more with false; code 0 resets the footer and then
				// completes it; a null envelope or any other code leaves the footer untouched.
				if (response != null && response.code == 101) {
					binding.listView.finishLoadMore(false);
				} else if (response != null && response.code == 0) {
					binding.listView.resetLoadMore();
					binding.listView.loadMoreComplete();
				}
				viewModel.resetLoad();
			}

			@Override
			public void onError(Throwable e) {
				viewModel.resetLoad();
			}

			@Override
			public void onComplete() {

			}
		});
	}

	/**
	 * Column 0 becomes the fixed title and columns 1..n-1 are inflated into the sliding header.
	 * getNames and getFieldModels are read with the same index, so they must have equal length and
	 * at least one entry; with a single name, no sliding column is added.
	 */
	private void initHeaderTabs() {
		themeHelper = new HeaderFilterBar();
		applyHeaderTheme();
		themeHelper.setDescText("");
		themeHelper.setAscText("");

		binding.titleView.setText(viewModel.getNames().get(0));
		binding.titleView.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(0));

		LinearLayout headerParent = binding.llHeaderSlidetabContent;
		for (int i = 1, size = viewModel.getNames().size(); i < size; i++) {
			IncludeListmoreHeaerOneitemBinding headerItemBinding = DataBindingUtil.inflate(
					LayoutInflater.from(getEMActivity()),
					R.layout.include_listmore_heaer_oneitem, null,
					false);
			TextView textView = headerItemBinding.headerText;
			final String name = viewModel.getNames().get(i);
			textView.setText(name);
			textView.setTag(R.id.HeraderView_header_itemview_tag, this.viewModel.getFieldModels().get(i));
			headerParent.addView(headerItemBinding.getRoot());
			// Only the column named 领涨个股 is registered with mode 0; every other sliding column
			// uses mode 3.
			if (name.equals("领涨个股")) {
				themeHelper.addItem(textView, 0, name);
			} else {
				themeHelper.addItem(textView, 3, name);
			}
			// The 涨幅 column starts in sort state 2, the same order value that switchCategory sets.
			if (name.equals("涨幅")) {
				themeHelper.setSortState(textView, 2);
			}
		} // for

		themeHelper.setOnFilterSelectListener((textView, sortOrder) -> {
			onHeaderTabSelected(textView, sortOrder);
		});

		ViewGroup headerParent1 = (ViewGroup) findView(R.id.ll_header_tab_content);
		viewModel.adapter.setHeaderContainer(headerParent1);

	} // initHeader

	/**
	 * Falls back to 7 only when there is no arguments bundle at all; a bundle without the key
	 * makes Bundle.getLong return 0. Must run before initHeaderTabs and initListView, which read
	 * the model.
	 */
	private void initViewModel() {
		Bundle args = getArguments();
		long category = (args != null) ? args.getLong("category") : 7;
		this.viewModel = new CategoryListModel(category);

		// Taps on a row's header area, reported by the adapter, open the stock page for that row's
		// goods.
		this.viewModel.adapter.setListener((goodsInfo) -> {
			openStockPage(goodsInfo);
		});
	}

	private void initListView() {
		ListView listView = binding.listView;
		ThemeUtil.getTheme();
		listView.setDivider(new ColorDrawable(Theme.lineLevel2));
		listView.setDividerHeight(1);
		binding.listView.setFixdSideEnableScroll(true);

		// The model already knows its category at this point, so the footer is set correctly
		// before the first refresh.
		updateLoadMoreState();

		binding.listView.setOnFixedScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				viewModel.setBlockAutoLoad(scrollState);
				// State 0 is SCROLL_STATE_IDLE. Once scrolling stops, the first and last visible
				// positions are stored as the model's anchor and limit and that range is reloaded,
				// so a reload happens once per stop rather than on every scroll event.
				if (scrollState == 0) {
					int firstPos = binding.listView.getFirstVisiblePosition();
					viewModel.setAnchorPosition(firstPos);
					int lastPos = binding.listView.getLastVisiblePosition();
					viewModel.setTotalLimit(lastPos);

					viewModel.reloadCurrent(new Observer() {
						@Override
						public void onSubscribe(Disposable d) {

						}

						@Override
						public void onNext(Object value) {
							viewModel.resetLoad();
						}

						@Override
						public void onError(Throwable e) {
							viewModel.resetLoad();
						}

						@Override
						public void onComplete() {

						}
					});
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
		// End-of-list requests go to fetchData; for category 7, updateLoadMoreState has turned
		// load-more off.
		binding.listView.setOnLoadMoreListener(()-> fetchData());
		binding.listView.setHorizontalScrollListener(offset -> {
			onHorizontalScroll(offset);
		});
		binding.listView.setOnItemClickListener((parent, view, position, id) -> {
			onGoodsClick(parent, view, position, id);
		});
	}

	/**
	 * Category 7, which is also initViewModel's default, gets no load-more; any other id enables
	 * it. switchCategory calls this again after it changes the id.
	 */
	private void updateLoadMoreState() {
		if (viewModel.getCategoryId() == 7) {
			binding.listView.setEnableLoadMore(false);
		} else {
			binding.listView.setEnableLoadMore(true);
		}
	}

	/**
	 * Unlike the refresh callbacks, a null envelope, any code other than 101 or 0, or an error
	 * marks the footer as failed.
	 */
	private void fetchData() {
		//加载更多
		viewModel.loadMore(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(Envelope response) {
				if (response != null && response.code == 101) {
					binding.listView.finishLoadMore(false);
				} else if (response != null && response.code == 0) {
					binding.listView.loadMoreComplete();
				} else {
					binding.listView.loadMoreFailed();
				}
				viewModel.resetLoad();
			}

			@Override
			public void onError(Throwable throwable) {
				binding.listView.loadMoreFailed();
				viewModel.resetLoad();
			}

			@Override
			public void onComplete() {

			}
		});

	}
	@Override
	public void onPagePause() {
		super.onPagePause();
	}
	@Override
	public void onPageResume() {
		super.onPageResume();
		// Refreshes on return only when no refresh is already running and the page is visible to
		// the user.
		if (!this.refreshing) {
			if (getUserVisibleHint()) {
				// 回来自动刷新一次
				startDefaultRefresh();
			}
		}
	}
	@Override
	protected void recordPageAnalysis(long duration) {
		super.recordPageAnalysis(duration);
		// Records the time spent on this page together with its category id.
		AnalysisUtil.addPageRecord(duration,
				PageId.getInstance().Market_Sector_Category,
				AnalysisUtil.getJsonString("category", viewModel.getCategoryId()));
	}
	@Override
	protected void onInitView() {
	}
	@Override
	protected void onInitData() {
		// Shows whatever items the model already holds once the adapter is attached.
		binding.listView.setAdapter(viewModel.adapter);
		viewModel.adapter.notifyDataSetChanged();
	}
	@Override
	public List<PageRequestHost> getRequestTasks() {
		// The view model is the only request host returned for this page.
		List<PageRequestHost> hosts = new ArrayList<>();
		hosts.add(viewModel);
		return hosts;
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh reloads the first data set; unlike refresh, its callbacks never touch
		// the load-more footer.
		viewModel.loadInitial(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object value) {
				viewModel.resetLoad();
			}

			@Override
			public void onError(Throwable e) {
				viewModel.resetLoad();
			}

			@Override
			public void onComplete() {

			}
		});
	}

	/**
	 * Order matters: the binding must exist first, and initViewModel must come before
	 * initHeaderTabs and initListView, which read its names, field models, adapter and category.
	 */
	@Override
	public void initViews() {
		this.binding = (PageSectorCategoryLandBinding) this.inflateBinding(R.layout.page_sector_category_land);
		initViewModel();
		initHeaderTabs();
		initListView();

		// The first refresh completes the footer on code 0 without resetting it first, unlike
		// header and category changes.
		viewModel.refresh(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(Envelope response) {
				if (response != null && response.code == 101) {
					binding.listView.finishLoadMore(false);
				} else if (response != null && response.code == 0) {
					binding.listView.loadMoreComplete();
				}
				viewModel.resetLoad();
			}

			@Override
			public void onError(Throwable t) {
				viewModel.resetLoad();
			}

			@Override
			public void onComplete() {
			}
		});
	}

	/**
	 * When the back stack holds two entries (the stock page is on top), this only pops that page
	 * and returns 1, leaving the category unchanged. Otherwise it resets the header sort, switches
	 * to the new id with sort key 85 and order 2, scrolls to the top, updates the footer, starts a
	 * refresh and returns 0 before the refresh finishes. Example: called with 7 while no stock
	 * page is open, it turns load-more off and returns 0.
	 */
	public int switchCategory(long categoryId) {
		int changed = 0;
		if(getPageManager().getBackStackEntryCount() == 2){
			// 显示了股票列表
			popOrExit();
			return 1;
		} else {
			themeHelper.resetSort();

			viewModel.setCategoryId(categoryId);
			viewModel.setSortKey(85);
			viewModel.setSortOrder(2);
			binding.listView.setSelection(0);
			updateLoadMoreState();

			viewModel.refresh(new Observer<Envelope>() {
				@Override
				public void onSubscribe(Disposable d) {
				}

				@Override
				public void onNext(Envelope responseModel) {
					if (responseModel != null && responseModel.code == 101) {
						binding.listView.finishLoadMore(false);
					} else if (responseModel != null && responseModel.code == 0) {
						binding.listView.resetLoadMore();
						binding.listView.loadMoreComplete();
					}
					viewModel.resetLoad();
				}

				@Override
				public void onError(Throwable t) {
					viewModel.resetLoad();
				}

				@Override
				public void onComplete() {
				}
			});
		}

		return changed;
	}

	/**
	 * Opens LandSectorStockPage without animation and passes the goods under the key "goods"; that
	 * page gives its arguments to SectorStockListModel.
	 */
	private void openStockPage(Goods goodsInfo) {
		PageRequest request = new PageRequest(this, LandSectorStockPage.class);
		Bundle args = new Bundle();
		args.putParcelable("goods", goodsInfo);
		request.setArgs(args);
		request.setPageAnimate(false);
		launchPage(request);
	}

	/**
	 * Sets every header colour to the same textLevel3 value; it does nothing while themeHelper is
	 * null, so initHeaderTabs calls it right after creating the helper.
	 */
	private void applyHeaderTheme() {
		if (themeHelper != null) {
			getTheme();
			themeHelper.setNormalColor(Theme.textLevel3);
			getTheme();
			themeHelper.setSelectedColor(Theme.textLevel3);
			getTheme();
			themeHelper.setDescColor(Theme.textLevel3);
			getTheme();
			themeHelper.setAscColor(Theme.textLevel3);
			getTheme();
			themeHelper.setArrowColor(Theme.textLevel3);
		}
	}

	/**
	 * Stores the category under the key that initViewModel reads back.
	 */
	public static LandSectorCategoryPage newInstance(long category) {
		LandSectorCategoryPage fragment = new LandSectorCategoryPage();
		Bundle args = new Bundle();
		args.putLong("category", category);
		fragment.setArguments(args);
		return fragment;
	}
}
