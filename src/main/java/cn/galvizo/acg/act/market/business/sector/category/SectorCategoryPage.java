/*
 * Shows the goods of one sector category in a list with a fixed header row of sortable columns,
 * loading them through a SectorCategoryViewModel built for the category id in the page arguments.
 * initViews sets things up in order: it inflates the binding, creates the view model and its click
 * handler, builds the header tabs, attaches the list listeners and starts the first refresh. A
 * header tap changes the sort field and order and refreshes, a scroll that comes to rest reloads
 * the visible range, and load-more fetches further pages. Every observer here calls
 * viewModel.reset on error and on completion.
 */
package cn.galvizo.acg.act.market.business.sector.category;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.net.request.Envelope;
import core.base.lib.app.widget.HeaderFilterBar;

import cn.galvizo.acg.act.market.GoodsSelectListener;
import cn.galvizo.acg.act.market.business.sector.stock.SectorStockPage;
import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemBinding;
import cn.galvizo.emstock.databinding.PageSectorCategoryBinding;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SectorCategoryPage extends BindingPageImpl {
	private PageSectorCategoryBinding binding;
	private SectorCategoryViewModel viewModel;
	/**
	 * Defaults to 7 when no arguments are set. With arguments but no "category" key,
	 * Bundle.getLong gives 0 instead.
	 */
	private long categoryId = 7;
	private HeaderFilterBar filterBar;


	private void initViewModel() {
		Bundle bundle = getArguments();
		if (bundle != null) {
			categoryId = bundle.getLong("category");
		}

		viewModel = new SectorCategoryViewModel(categoryId);
		viewModel.listAdapter.get().setGoodsClickListener(new GoodsSelectListener() {
			@Override
			public void onGoodsSelect(Goods goods) {
				// Choosing a goods item opens SectorStockPage with that goods in its arguments and
				// no page animation.
				PageRequest request = new PageRequest(SectorCategoryPage.this, SectorStockPage.class);
				Bundle b = new Bundle();
				b.putParcelable("goods", goods);
				request.setArgs(b);
				request.setPageAnimate(false);
				launchPage(request);
			}
		});

	}

	private void applyListDivider() {
		binding.listView.setDivider(new ColorDrawable(ThemeUtil.getTheme().l2));
		binding.listView.setDividerHeight(1);
	}

	private void applyFilterTheme() {
		// The null check lets applyTheme run before setupHeaderTabs has created the bar.
		if (filterBar != null) {
			filterBar.setNormalColor(getTheme().t3);
			filterBar.setSelectedColor(getTheme().t3);
			filterBar.setArrowColor(getTheme().t3);
			filterBar.setAscColor(getTheme().t3);

			filterBar.setDescColor(getTheme().t3);
		}
	}

	private void bindListListeners() {
		// Category 7, the default, has load-more turned off; any other id turns it on.
		if (categoryId == 7) {
			binding.listView.setEnableLoadMore(false);
		} else {
			binding.listView.setEnableLoadMore(true);
		}

		binding.listView.setOnFixedScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				viewModel.setLoaded(scrollState);
				// When scrolling comes to rest, the first and last visible positions are handed to
				// the view model before loadIfIdleAt, so the reload matches what is on screen.
				if (scrollState == SCROLL_STATE_IDLE) {
					viewModel.setStartPosition(binding.listView.getFirstVisiblePosition());
					viewModel.setEndPosition(binding.listView.getLastVisiblePosition());
					viewModel.loadIfIdleAt(new Observer() {
						@Override
						public void onSubscribe(Disposable d) {

						}

						@Override
						public void onNext(Object o) {

						}

						@Override
						public void onError(Throwable e) {
							viewModel.reset();
						}

						@Override
						public void onComplete() {
							viewModel.reset();
						}
					});
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

			}
		});

		binding.listView.setOnLoadMoreListener(new FixedHeaderListview.OnLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				viewModel.loadMore(new Observer<Envelope>() {

					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(Envelope rsp) {
						// Code 101 calls finishLoadMore(false) and code 0 calls loadMoreComplete;
						// any other code, or a null envelope, calls loadMoreFailed. reset follows
						// in every case.
						if (rsp != null && rsp.code == 101) {
							binding.listView.finishLoadMore(false);
						} else if (rsp != null && rsp.code == 0) {
							binding.listView.loadMoreComplete();
						} else {
							binding.listView.loadMoreFailed();
						}

						viewModel.reset();
					}

					@Override
					public void onError(Throwable e) {
						binding.listView.loadMoreFailed();
						viewModel.reset();
					}

					@Override
					public void onComplete() {
						viewModel.reset();
					}
				});
			}
		});

		binding.listView.setAlignSideCallback(new FixedHeaderListview.AlignSideCallback() {
			@Override
			public void onAlignLeft() {
				viewModel.setTabIndex(1);
			}

			@Override
			public void onAlignRight() {
				viewModel.setTabIndex(0);
			}

			@Override
			public void onAlignCenter() {
				viewModel.setTabIndex(2);
			}
		});
		binding.listView.setHorizontalScrollListener(new FixedHeaderListview.HorizontalScrollListener() {
			@Override
			public void onHorizontalScroll(int filterType) {
				viewModel.setFilterType(filterType);
			}
		});
		binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes viewModel.goodsList directly, and the whole list is handed to
				// QuoteHomeAct so that it opens at the tapped item.
				AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods,
						PageId.getInstance().Market_Sector_Category, AnalysisUtil.getJsonString("goodsId", viewModel.goodsList.get(position).getGoodsInfo().getGoodsId()));
				QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsList(viewModel.goodsList), position);
			}
		});
	}

	private void setupHeaderTabs() {

		// The bar is created first because applyFilterTheme only colours it once it exists.
		filterBar = new HeaderFilterBar();
		applyFilterTheme();
		filterBar.setAscText("");
		filterBar.setDescText("");
		//Distribute the header tabs
		TextView textView = binding.titleView;
		List<String> headerNames = viewModel.getHeaderNames();
		// The first header name goes into the fixed titleView and the rest are inflated into
		// headerLayout. Each TextView is tagged with the FieldModel at the same index, so
		// getHeaderNames and getFieldModels must line up.
		textView.setText(headerNames.get(0));
		textView.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(0));
		LinearLayout linearLayout = binding.headerLayout;
		for (int i = 1; i < headerNames.size(); i++) {
			IncludeListmoreHeaerOneitemBinding headerOneitemBinding = DataBindingUtil.inflate(LayoutInflater.from(getEMActivity()), R.layout.include_listmore_heaer_oneitem, null, false);
			TextView headerTextView = headerOneitemBinding.headerText;
			String name = headerNames.get(i);
			headerTextView.setText(name);
			headerTextView.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(i));
			linearLayout.addView(headerOneitemBinding.getRoot());

			// The column named "领涨个股" is shown but cannot be sorted; the one named "涨幅" starts
			// with sort state 2.
			if (!name.equals("领涨个股")) {
				filterBar.addItem(headerTextView, 3, name);
				if (name.equals("涨幅"))
					filterBar.setSortState(headerTextView, 2);
			}
		}
		filterBar.setOnFilterSelectListener(new HeaderFilterBar.FilterSelectListener() {
			@Override
			public void onFilterSelected(TextView tv, int type) {
				// A new sort jumps to the top of the list, takes the sort field from the tapped
				// column's FieldModel and the order from type, then refreshes from the start.
				binding.listView.setSelection(0);
				FieldModel fieldModel = (FieldModel) tv.getTag(R.id.HeraderView_header_itemview_tag);
				viewModel.setSortField(fieldModel.getParam());
				viewModel.setSortOrder(type);
				viewModel.refresh(new Observer<Envelope>() {
					@Override
					public void onSubscribe(Disposable d) {
					}

					@Override
					public void onNext(Envelope rsp) {
						if (rsp != null && rsp.code == 101) {
							binding.listView.finishLoadMore(false);
						} else if (rsp != null && rsp.code == 0) {
							// Unlike the first load in initViews, a code 0 here calls
							// resetLoadMore before loadMoreComplete.
							binding.listView.resetLoadMore();
							binding.listView.loadMoreComplete();
						}
						viewModel.reset();
					}

					@Override
					public void onError(Throwable e) {
						viewModel.reset();
					}

					@Override
					public void onComplete() {
						viewModel.reset();
					}
				});
			}
		});
		viewModel.listAdapter.get().setHeaderContainer((ViewGroup) findView(R.id.ll_header_tab_content));
	}

	@Override
	public void onPagePause() {
		super.onPagePause();
	}

	@Override
	public void onPageResume() {
		super.onPageResume();
		// Resuming refreshes only when no refresh is already running and the page is visible to
		// the user.
		if (!refreshing && getUserVisibleHint()) startDefaultRefresh();
	}

	@Override
	protected void recordPageAnalysis(long startTime) {
		super.recordPageAnalysis(startTime);
		// Records this page together with its category id after the base call.
		AnalysisUtil.addPageRecord(startTime, PageId.getInstance().Market_Sector_Category, AnalysisUtil.getJsonString("category", categoryId));
	}

	@Override
	protected void onInitData() {
		binding.setViewModel(viewModel);
	}

	@Override
	public List<PageRequestHost> getRequestTasks() {
		List<PageRequestHost> list = new ArrayList<>();
		list.add(viewModel);
		return list;
	}

	@Override
	public void applyTheme() {
		super.applyTheme();
		binding.contentLayout.setBackgroundColor(getTheme().b1);

		applyFilterTheme();
		applyListDivider();
		// Rows read theme values while binding, so the adapter is notified to rebind them with the
		// new theme.
		viewModel.listAdapter.get().notifyDataSetChanged();
	}

	@Override
	public void onRefresh() {
		// onRefresh goes through loadIfIdle, while header taps and the first load call refresh
		// directly.
		viewModel.loadIfIdle(new Observer() {

			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object o) {

			}

			@Override
			public void onError(Throwable e) {
				viewModel.reset();
			}

			@Override
			public void onComplete() {
				viewModel.reset();
			}
		});
	}

	@Override
	protected void onInitView() {

	}

	@Override
	public void initViews() {
		setThemeListening(true);
		// Order matters: the binding must exist before setupHeaderTabs and bindListListeners use
		// it, and initViewModel must run before either of them reads viewModel.
		binding = inflateBinding(R.layout.page_sector_category);

		binding.contentLayout.setBackgroundColor(getTheme().b1);

		initViewModel();
		setupHeaderTabs();
		bindListListeners();

		applyListDivider();

		// On the first load, code 101 calls finishLoadMore(false) and code 0 calls
		// loadMoreComplete; any other code leaves the list's load-more state alone.
		viewModel.refresh(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Envelope rsp) {
				if (rsp != null && rsp.code == 101) {
					binding.listView.finishLoadMore(false);
				} else if (rsp != null && rsp.code == 0) {
					binding.listView.loadMoreComplete();
				}

				viewModel.reset();
			}

			@Override
			public void onError(Throwable e) {
				viewModel.reset();
			}

			@Override
			public void onComplete() {
				viewModel.reset();
			}
		});
	}
}
