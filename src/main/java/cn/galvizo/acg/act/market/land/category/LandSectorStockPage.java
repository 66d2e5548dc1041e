/*
 * Shows the landscape list of goods for an entry chosen on the category page, with the same fixed
 * title column, sortable sliding header and paged list as that page. initViews inflates the
 * binding, builds a SectorStockListModel from the page arguments, wires up the header and the
 * list, then refreshes. Header taps, scroll stops and load-more requests update the model and call
 * its load methods. Load callbacks call resetLoad on error or completion, and the refresh and
 * load-more callbacks also move the footer according to the envelope code. Each resume also
 * reloads the goods info, and choosing goods in the adapter pops back to the previous page.
 */
package cn.galvizo.acg.act.market.land.category;

import android.graphics.drawable.ColorDrawable;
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
import cn.galvizo.emstock.databinding.PageSectorStockLandBinding;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LandSectorStockPage extends BindingPageImpl {

	/**
	 * Built from this page's arguments, which openStockPage on the category page fills with the
	 * goods; it holds the items, the sort, the scroll range, the goods and the adapter.
	 */
	private SectorStockListModel viewModel;

	private PageSectorStockLandBinding binding;

	/**
	 * Created in initHeaderTabs; applyHeaderTheme skips its work while this is null.
	 */
	private HeaderFilterBar themeHelper;

	/**
	 * Must run before initHeaderTabs and initListView, which read the model's names, field models
	 * and adapter.
	 */
	private void initViewModel() {
		viewModel = new SectorStockListModel(getArguments());

		// Goods chosen through the adapter close this page instead of opening anything.
		viewModel.adapter.setItemClickListener(goods -> {
			onGoodsSelected(goods);
		});
	}

	/**
	 * Follows the same steps as the category page: scroll to the top, take the sort key from the
	 * header's FieldModel tag, then refresh. Here resetLoad also runs in onComplete, so a
	 * successful request resets in both onNext and onComplete.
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
			public void onNext(Envelope responseModel) {
				// Code 101 closes load-more with false; code 0 resets the footer and then
				// completes it; any other code leaves it alone.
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
				viewModel.resetLoad();
			}
		});
	} //onHeaderTabSelected

	/**
	 * Ignores which goods was chosen and simply pops the page or exits.
	 */
	private void onGoodsSelected(Goods goods) {
		popOrExit();
	}
	private void initDivider() {
		binding.listView.setDivider(new ColorDrawable(ThemeUtil.getTheme().lineLevel2));
		binding.listView.setDividerHeight(1);
	}
	/**
	 * Sets every header colour to textLevel3; it does nothing until themeHelper exists.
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

	private void initListView() {

		binding.listView.setDivider(new ColorDrawable(ThemeUtil.getTheme().lineLevel2));
		binding.listView.setDividerHeight(1);
		binding.listView.setFixdSideEnableScroll(true);

		binding.listView.setOnFixedScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				viewModel.setBlockAutoLoad(scrollState);
				// At SCROLL_STATE_IDLE (0), stores the first and last visible positions as anchor
				// and limit, then reloads that range; here resetLoad runs only on error or
				// completion, not in onNext.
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

						}

						@Override
						public void onError(Throwable e) {
							viewModel.resetLoad();
						}

						@Override
						public void onComplete() {
							viewModel.resetLoad();
						}
					});
				}
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});

		// Unlike the category page, load-more is always enabled here.
		binding.listView.setEnableLoadMore(true);
		binding.listView.setOnLoadMoreListener(new FixedHeaderListview.OnLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				viewModel.loadMore(new Observer<Envelope>() {
					@Override
					public void onSubscribe(Disposable d) {

					}

					@Override
					public void onNext(Envelope responseModel) {
						// Code 101 closes the footer with false and 0 completes it; a null
						// envelope, any other code or an error marks it failed. resetLoad also
						// runs on completion.
						if (responseModel != null && responseModel.code == 101) {
							binding.listView.finishLoadMore(false);
						} else if (responseModel != null && responseModel.code == 0) {
							binding.listView.loadMoreComplete();
						} else {
							binding.listView.loadMoreFailed();
						}
						viewModel.resetLoad();
					}

					@Override
					public void onError(Throwable e) {
						binding.listView.loadMoreFailed();
						viewModel.resetLoad();
					}

					@Override
					public void onComplete() {
						viewModel.resetLoad();
					}
				});
			}
		});
		binding.listView.setHorizontalScrollListener(new FixedHeaderListview.HorizontalScrollListener() {
			@Override
			public void onHorizontalScroll(int translateX) {
				// Passes the sliding columns' horizontal offset to the model.
				viewModel.setFilterFlag(translateX);
			}
		});
		binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Logs the open under this page's id, then opens quotes at the tapped row within
				// the whole goods list; the row position indexes viewModel.items directly.
				AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods,
						PageId.getInstance().Market_Sector_Stock,
						AnalysisUtil.getJsonString("goodsId", viewModel.items.get(position).getGoodsInfo().getGoodsId()));

				QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsList(viewModel.items), position);
			}
		});
	}

	/**
	 * Column 0 fills the fixed title and columns 1..n-1 become sliding headers. getNames and
	 * getFieldModels are read with the same index, so both lists need equal length and at least
	 * one entry. Every sliding column uses mode 3, and 涨幅 starts in sort state 2.
	 */
	private void initHeaderTabs() {
		themeHelper = new HeaderFilterBar();
		applyHeaderTheme();
		themeHelper.setDescText("");
		themeHelper.setAscText("");

		binding.titleText.setText(viewModel.getNames().get(0));
		binding.titleText.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(0));

		LinearLayout headerParent = binding.headerContainer;
		for (int i = 1, size = viewModel.getNames().size(); i < size; i++) {
			IncludeListmoreHeaerOneitemBinding headerItemBinding = DataBindingUtil.inflate(
					LayoutInflater.from(getEMActivity()),
					R.layout.include_listmore_heaer_oneitem, null,
					false);
			TextView textView = headerItemBinding.headerText;
			final String name = viewModel.getNames().get(i);
			textView.setText(name);
			textView.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(i));
			headerParent.addView(headerItemBinding.getRoot());
			themeHelper.addItem(textView, 3, name);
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

	@Override
	public void onPagePause() {
		super.onPagePause();
	}

	@Override
	public void onPageResume() {
		super.onPageResume();
		// Refreshes on return only when no refresh is running and the page is visible.
		if (!refreshing) {
			if (getUserVisibleHint()) {
				startDefaultRefresh();
			}
		}
		// The goods info is reloaded on every resume, even when the refresh above is skipped; its
		// observer takes no action on any result or error.
		viewModel.loadGoodsInfo(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object value) {

			}

			@Override
			public void onError(Throwable e) {

			}

			@Override
			public void onComplete() {

			}
		});
	}
	@Override
	protected void recordPageAnalysis(long duration) {
		super.recordPageAnalysis(duration);
		// Records the page time against the model's goods id, so viewModel.goods must already be
		// set at this point.
		AnalysisUtil.addPageRecord(duration,
				PageId.getInstance().Market_Sector_Stock,
				AnalysisUtil.getJsonString("goodsId",viewModel.goods.getGoodsId()));
	}

	@Override
	protected void onInitView() {
	}

	@Override
	protected void onInitData() {
		// Attaches the adapter and shows whatever items the model already holds.
		binding.listView.setAdapter(viewModel.adapter);

		viewModel.adapter.notifyDataSetChanged();
	}

	@Override
	public List<PageRequestHost> getRequestTasks() {
		// The view model is the only request host for this page.
		List<PageRequestHost> hosts = new ArrayList<>();
		hosts.add(viewModel);
		return hosts;
	}

	@Override
	public void onRefresh() {
		// Pull-to-refresh reloads the first data set without touching the load-more footer;
		// resetLoad runs on error or completion.
		viewModel.loadInitial(new Observer() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Object value) {

			}

			@Override
			public void onError(Throwable e) {
				viewModel.resetLoad();
			}

			@Override
			public void onComplete() {
				viewModel.resetLoad();
			}
		});
	}

	@Override
	public void initViews() {
		// The binding must exist before the other init steps, and initViewModel must come before
		// initHeaderTabs and initListView.
		this.binding = (PageSectorStockLandBinding) this.inflateBinding(R.layout.page_sector_stock_land);
		initViewModel();
		initHeaderTabs();
		initListView();
		initDivider();
		viewModel.refresh(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Envelope responseModel) {
				// The first refresh completes the footer on code 0 without resetting it, and it
				// ignores other codes.
				if (responseModel != null && responseModel.code == 101) {
					binding.listView.finishLoadMore(false);
				} else if (responseModel != null && responseModel.code == 0) {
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
				viewModel.resetLoad();
			}
		});
	}
}
