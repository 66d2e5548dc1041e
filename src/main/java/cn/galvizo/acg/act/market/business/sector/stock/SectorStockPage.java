/*
 * Shows a sector's stocks in a fixed-header list with sortable column headers, driven by a
 * SectorStockViewModel. initViews inflates the layout and creates the view model before building
 * the header, because the header reads the view model's titles and field models; it then wires the
 * listeners and starts the first refresh. Loads start when scrolling settles, when the bottom is
 * reached for load-more, when a header is tapped to re-sort, and on pull refresh. Each load's
 * observer calls viewModel.reset once it finishes or fails. In the Envelope, code 101 ends paging
 * and code 0 means more pages can follow.
 */
package cn.galvizo.acg.act.market.business.sector.stock;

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

import cn.galvizo.acg.act.market.GoodsSelectListener;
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
import cn.galvizo.emstock.databinding.PageSectorStockBinding;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SectorStockPage extends BindingPageImpl {
    private SectorStockViewModel viewModel;
    private PageSectorStockBinding binding;

    private HeaderFilterBar headerHelper;

    /**
     * The view model is built from the page arguments; selecting a goods in the list layout calls
     * popOrExit without using the selected goods.
     */
    private void initViewModel() {
        viewModel = new SectorStockViewModel(getArguments());
        viewModel.listLayout.get().setItemClickListener(new GoodsSelectListener() {

            @Override
            public void onGoodsSelect(Goods goods) {
                popOrExit();
            }
        });
    }

    /**
     * A one-pixel divider in the theme's l2 color; applyTheme runs this again to pick up a new
     * theme.
     */
    private void initDivider() {
        binding.listView.setDivider(new ColorDrawable(ThemeUtil.getTheme().l2));
        binding.listView.setDividerHeight(1);
    }

    /**
     * All five header colors use the theme's t3. The helper is null until initHeader creates it,
     * and then nothing is applied.
     */
    private void applyHeaderTheme() {
        if (headerHelper != null) {
            headerHelper.setNormalColor(getTheme().t3);
            headerHelper.setArrowColor(getTheme().t3);
            headerHelper.setDescColor(getTheme().t3);
            headerHelper.setAscColor(getTheme().t3);
            headerHelper.setSelectedColor(getTheme().t3);
        }
    }


    private void initListeners() {
        binding.listView.setOnFixedScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                viewModel.setCacheMode(scrollState);
                // Only when scrolling stops are the first and last visible positions handed over,
                // the last one through setPageSize, and a load started for that range. reset in
                // both end callbacks lets the next stop load again.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    viewModel.setAnchorPosition(binding.listView.getFirstVisiblePosition());
                    viewModel.setPageSize(binding.listView.getLastVisiblePosition());
                    viewModel.loadFromPosition(new Observer() {

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Object value) {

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

        binding.listView.setEnableLoadMore(true);
        binding.listView.setOnLoadMoreListener(new FixedHeaderListview.OnLoadMoreListener() {

            @Override
            public void onLoadMoreRequested() {
                viewModel.loadMore(new Observer<Envelope>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Envelope value) {
                        // 101 ends load-more; 0 completes this page; any other code or a null
                        // value counts as a failure. reset runs in every case.
                        if (value != null && value.code == 101) {
                            binding.listView.finishLoadMore(false);
                        } else if (value != null && value.code == 0) {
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

        // Left alignment maps to tab 1, center to 0 and right to 2.
        binding.listView.setAlignSideCallback(new FixedHeaderListview.AlignSideCallback() {

            @Override
            public void onAlignLeft() {
                viewModel.setTabIndex(1);
            }

            @Override
            public void onAlignCenter() {
                viewModel.setTabIndex(0);
            }

            @Override
            public void onAlignRight() {
                viewModel.setTabIndex(2);
            }
        });

        binding.listView.setHorizontalScrollListener(new FixedHeaderListview.HorizontalScrollListener() {

            @Override
            public void onHorizontalScroll(int scrollX) {
                viewModel.setHideMode(scrollX);
            }
        });

        // Records an open-goods event with the row's goods id, then opens the quote screen over
        // the whole list at the tapped position.
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods, PageId.getInstance().Market_Sector_Stock,
                        AnalysisUtil.getJsonString("goodsId", viewModel.items.get(position).getGoodsInfo().getGoodsId()));

                QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsList(viewModel.items), position);
            }
        });
    }

    /**
     * The first title goes to the fixed titleView; each later title gets an inflated header cell.
     * Every cell is tagged with its FieldModel so the sort callback can read the sort parameter
     * from the tapped view.
     */
    private void initHeader() {
        headerHelper = new HeaderFilterBar();
        applyHeaderTheme();

        headerHelper.setAscText("");
        headerHelper.setDescText("");

        binding.titleView.setText(viewModel.getTitles().get(0));
        binding.titleView.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(0));
        LinearLayout headerLayout = binding.headerLayout;

        int size = viewModel.getTitles().size();
        for (int i = 1; i < size; ++i) {
            IncludeListmoreHeaerOneitemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getEMActivity()),
                    R.layout.include_listmore_heaer_oneitem, null, false);

            TextView view = binding.headerText;

            String itemName = viewModel.getTitles().get(i);
            view.setText(itemName);
            view.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(i));
            headerLayout.addView(binding.getRoot());

            headerHelper.addItem(view, 3, itemName);
            // The column titled 涨幅 starts marked with sort state 2.
            if (itemName.equals("涨幅")) {
                headerHelper.setSortState(view, 2);
            }
        }

        headerHelper.setOnFilterSelectListener(new HeaderFilterBar.FilterSelectListener() {

            // Scrolls to the top, sorts by the tapped column's FieldModel param in direction dir,
            // and refreshes. On code 0 it calls resetLoadMore before loadMoreComplete, because an
            // earlier sort may have ended paging with code 101.
            @Override
            public void onFilterSelected(TextView view, int dir) {
                binding.listView.setSelection(0);

                FieldModel fieldModel = (FieldModel) view.getTag(R.id.HeraderView_header_itemview_tag);
                viewModel.setSortField(fieldModel.getParam());
                viewModel.setSortOrder(dir);

                viewModel.refresh(new Observer<Envelope>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Envelope value) {
                        if (value != null && value.code == 101) {
                            binding.listView.finishLoadMore(false);
                        } else if (value != null && value.code == 0) {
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
        // Hands the tab header container to the list layout.
        viewModel.listLayout.get().setHeaderContainer((ViewGroup) findView(R.id.ll_header_tab_content));
    }

    @Override
    protected void onInitView() {

    }

    @Override
    public void onPagePause() {
        super.onPagePause();
    }

    @Override
    public void onPageResume() {
        super.onPageResume();

        // A default refresh starts only if one is not already running and the page is visible to
        // the user.
        if (!refreshing && getUserVisibleHint()) {
            startDefaultRefresh();
        }

        // fetchGoods runs on every resume; its results and errors are not handled here.
        viewModel.fetchGoods(new Observer() {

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
        AnalysisUtil.addPageRecord(duration, PageId.getInstance().Market_Sector_Stock,
                AnalysisUtil.getJsonString("goodsId", this.viewModel.goods.getGoodsId()));
    }

    @Override
    protected void onInitData() {
        binding.setViewModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> tasks = new ArrayList<>();
        tasks.add(viewModel);
        return tasks;
    }

    @Override
    public void applyTheme() {
        super.applyTheme();

        binding.contentLayout.setBackgroundColor(getTheme().b1);
        applyHeaderTheme();
        initDivider();
        viewModel.listLayout.get().notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        viewModel.loadInitialIfNeeded(new Observer() {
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
    public void initViews() {
        setThemeListening(true);
        binding = inflateBinding(R.layout.page_sector_stock);
        binding.contentLayout.setBackgroundColor(getTheme().b1);
        initViewModel();
        initHeader();
        initListeners();
        initDivider();

        // First load: 101 ends load-more and 0 completes it. Other codes and errors leave the
        // load-more state unchanged, and reset runs either way.
        viewModel.refresh(new Observer<Envelope>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope value) {
                if (value != null && value.code == 101) {
                    binding.listView.finishLoadMore(false);
                } else if (value != null && value.code == 0) {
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
