/*
 * Shows a sortable, filterable ranking list backed by YybIncomeListViewModel. initView builds the
 * title bar, header cells from the view model's column definitions, load-more handling and row
 * clicks. initViews binds the view model and the filter listener into the layout. Header sort
 * taps, filter choices and auto refresh all go through the view model. Every response sets the
 * list's load-more state from detail.end. The three filter popups are created lazily on first tap,
 * and each remembers its selected index in viewModel.filterIndexes.
 */
package cn.galvizo.acg.act.quote.handicap.yybincomelist;

import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import core.base.lib.app.widget.HeaderFilterBar;

import cn.galvizo.acg.act.browser.BrowserAct;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.webapi.DepartListResponse;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ActivityYybIncomeListBinding;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemT3Binding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.widget.FixedHeaderListview;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class YybIncomeListAct extends BindingActivityImpl {

    private YybIncomeListViewModel viewModel;
    private ActivityYybIncomeListBinding binding;
    /**
     * Each is created on the first tap of its filter and reused afterwards, so it stays anchored
     * to the view tapped that first time.
     */
    private FilterPopup firstFilterPopup, secondFilterPopup, thirdFilterPopup;

    /**
     * Column 0 gets no header cell: its title goes to emptyText and its tag holds the first field
     * model. Columns 1 onward each get an inflated header cell whose tag holds its ColumnDef,
     * which the sort listener reads back.
     */
    private void initHeader() {
        HeaderFilterBar headerFilterBar = new HeaderFilterBar();
        headerFilterBar.setNormalColor(ThemeUtil.getTheme().textLevel3);
        headerFilterBar.setAscColor(ThemeUtil.getTheme().textLevel3);
        headerFilterBar.setDescColor(ThemeUtil.getTheme().textLevel3);
        headerFilterBar.setSelectedColor(ThemeUtil.getTheme().textLevel3);
        headerFilterBar.setArrowColor(ThemeUtil.getTheme().textLevel3);
        headerFilterBar.setAscText("");
        headerFilterBar.setDescText("");
        binding.emptyText.setText(viewModel.getColumnDefs()[0].title);
        binding.emptyText.setTag(R.id.HeraderView_header_itemview_tag, viewModel.getFieldModels().get(0));
        LinearLayout container = binding.container;
        for (int i = 1, l = viewModel.getColumnDefs().length; i < l; i++) {
            IncludeListmoreHeaerOneitemT3Binding oneItemBinding =
                    IncludeListmoreHeaerOneitemT3Binding.inflate(LayoutInflater.from(this));
            String title = viewModel.getColumnDefs()[i].title;
            Spanned titleFmt = Html.fromHtml(title);
            oneItemBinding.headerText.setText(titleFmt);
            // length() counts the characters left after HTML parsing; more than 5 shrinks the cell
            // text to 11dp.
            if (oneItemBinding.headerText.length() > 5) {
                oneItemBinding.headerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            }
            oneItemBinding.headerText.setTag(R.id.HeraderView_header_itemview_tag,
                    viewModel.getColumnDefs()[i]);
            container.addView(oneItemBinding.getRoot());
            headerFilterBar.addItem(oneItemBinding.headerText, 3, title);
            // Only the first header cell, column 1, is put in sort state 2; the others keep the
            // state they get from addItem.
            if (i == 1) {
                headerFilterBar.setSortState(oneItemBinding.headerText, 2);
            }
        }
        headerFilterBar.setOnFilterSelectListener((tv, sortState) -> {
            binding.listView.setSelection(0);
            YybIncomeListViewModel.ColumnDef columnDef = (YybIncomeListViewModel.ColumnDef) tv.getTag(R.id.HeraderView_header_itemview_tag);
            // Sort state 2 maps to type 2, and every other state maps to type 1. For example,
            // state 2 calls search(field, 2, ...) and state 0 calls search(field, 1, ...).
            int type = sortState != 2 ? 1 : 2;
            viewModel.search(columnDef.field, type, new Observer<DepartListResponse>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(DepartListResponse response) {
                    // When detail.end is set, load-more is finished; otherwise it is reset and
                    // marked complete. loadDepartList uses the same handling.
                    if (response.detail.end) {
                        binding.listView.finishLoadMore(false);
                    } else {
                        binding.listView.resetLoadMore();
                        binding.listView.loadMoreComplete();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    binding.listView.loadMoreFailed();
                }

                @Override
                public void onComplete() {
                }
            });
        });
    }

    /**
     * Reloads the list with the current filters through refresh; auto refresh and every filter
     * choice use it.
     */
    private void loadDepartList() {
        viewModel.refresh(new Observer<DepartListResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(DepartListResponse response) {
                if (response.detail.end) {
                    binding.listView.finishLoadMore(false);
                } else {
                    binding.listView.resetLoadMore();
                    binding.listView.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error is reported to the list as a failed load-more, including on a full
                // refresh.
                binding.listView.loadMoreFailed();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void onAutoRefresh() {
        loadDepartList();
    }

    @Override
    public void initView() {
        super.initView();
        setBackgroundColor(-2);
        binding = (ActivityYybIncomeListBinding) inflateBinding(R.layout.activity_yyb_income_list);
        setTitleBarId(R.id.titleBar);
        // viewModel may already exist from initViews; whichever of the two methods runs first
        // creates it, and only once.
        if (viewModel == null) {
            viewModel = new YybIncomeListViewModel();
        }
        // initHeader must follow viewModel creation because it reads the column definitions and
        // field models.
        initHeader();
        viewModel.adapter.get().setHeaderContainer(
                (ViewGroup) findViewById(R.id.ll_header_tab_content),
                2);
        // Load-more is enabled once here; the observers in this class then switch it between
        // complete, finished and failed.
        binding.listView.setEnableLoadMore(true);
        binding.listView.setOnLoadMoreListener(new FixedHeaderListview.OnLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Unlike refresh and search, a page that is not the last one does not call
                // resetLoadMore; it only marks the load complete.
                viewModel.loadMore(new Observer<DepartListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DepartListResponse response) {
                        if (response.detail.end) {
                            binding.listView.finishLoadMore(false);
                        } else {
                            binding.listView.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.listView.loadMoreFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        });
        // The list reports which side it is aligned to, and the view model gets tab 1 for left, 0
        // for center and 2 for right.
        binding.listView.setAlignSideCallback(new FixedHeaderListview.AlignSideCallback() {
            @Override
            public void onAlignLeft() {
                viewModel.selectTab(0x1);
            }

            @Override
            public void onAlignCenter() {
                viewModel.selectTab(0x0);
            }

            @Override
            public void onAlignRight() {
                viewModel.selectTab(0x2);
            }
        });
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked row's goods code, taken from viewModel.items at the clicked
                // position, is put into the page address opened in the browser screen, with
                // Goods_YybList as its page id.
                BrowserAct.startWithPageId(YybIncomeListAct.this,
                        "https://static.example/html/app/stock/yingyeting?id={id}".replace("{id}",
                                viewModel.items.get(position).getGoods().getCode()), PageId.getInstance().Goods_YybList);
            }
        });
    }

    /**
     * Clicks map to state as follows: onFirstFilterClick uses activenessOptions, secondFilterPopup
     * and filterIndexes[1]; onSecondFilterClick uses styleOptions, thirdFilterPopup and
     * filterIndexes[2]; onThirdFilterClick uses starOptions, firstFilterPopup and
     * filterIndexes[0].
     */
    private FilterClickListener filterClickListener = new FilterClickListener() {
        @Override
        public void onFirstFilterClick(View view) {
            if (secondFilterPopup == null) {
                secondFilterPopup = new FilterPopup(YybIncomeListAct.this);
                secondFilterPopup.setItems(YybIncomeListViewModel.activenessOptions, view);
                secondFilterPopup.setListener(new FilterPopup.FilterSelectedListener() {
                    @Override
                    public void onItemSelected(View view, FilterPopup.FilterItem item, int index) {
                        // The stored index is what showAtAnchor highlights next time. Setting the
                        // observable filter, scrolling to the top and reloading then apply the
                        // choice.
                        viewModel.filterIndexes[1] = index;
                        viewModel.activenessFilter.set(item);
                        binding.listView.setSelection(0);
                        loadDepartList();
                    }
                });
            }
            // Runs on every tap; showAtAnchor returns early if the popup is already showing.
            secondFilterPopup.showAtAnchor(viewModel.filterIndexes[1]);
        }

        @Override
        public void onSecondFilterClick(View view) {
            if (thirdFilterPopup == null) {
                thirdFilterPopup = new FilterPopup(YybIncomeListAct.this);
                thirdFilterPopup.setItems(YybIncomeListViewModel.styleOptions, view);
                thirdFilterPopup.setListener(new FilterPopup.FilterSelectedListener() {
                    @Override
                    public void onItemSelected(View view, FilterPopup.FilterItem item, int index) {
                        viewModel.filterIndexes[2] = index;
                        viewModel.styleFilter.set(item);
                        binding.listView.setSelection(0);
                        loadDepartList();
                    }
                });
            }
            thirdFilterPopup.showAtAnchor(viewModel.filterIndexes[2]);
        }

        @Override
        public void onThirdFilterClick(View view) {
            if (firstFilterPopup == null) {
                firstFilterPopup = new FilterPopup(YybIncomeListAct.this);
                firstFilterPopup.setItems(YybIncomeListViewModel.starOptions, view);
                firstFilterPopup.setListener(new FilterPopup.FilterSelectedListener() {
                    @Override
                    public void onItemSelected(View view, FilterPopup.FilterItem item, int index) {
                        viewModel.filterIndexes[0] = index;
                        viewModel.starFilter.set(item);
                        binding.listView.setSelection(0);
                        loadDepartList();
                    }
                });
            }
            firstFilterPopup.showAtAnchor(viewModel.filterIndexes[0]);
        }
    };

    public interface FilterClickListener {
        void onFirstFilterClick(View view);

        void onSecondFilterClick(View view);

        void onThirdFilterClick(View view);
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector itemCollector) {
        // The back item gets id 0, which onTitleBarMenuSelected treats as finish; the title item
        // gets id 1.
        View backView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem backItem = new ViewBarItem(0, backView);
        backItem.setAlign(TitleBar.Align.LEFT);
        itemCollector.add(backItem);

        BarItem titleItem = new TextBarItem(1, "收益榜");
        titleItem.setAlign(TitleBar.Align.CENTER);
        itemCollector.add(titleItem);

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
    protected void onResume() {
        super.onResume();
        // Every resume restarts auto refresh; onAutoRefresh reloads the list through
        // loadDepartList.
        startAutoRefresh();
    }

    @Override
    protected void recordPageAnalysis(long start) {
        super.recordPageAnalysis(start);
        AnalysisUtil.addPageRecord(start, PageId.getInstance().Goods_YybList, null);
    }

    /**
     * Uses binding, so it relies on initView having inflated it first; it also creates viewModel
     * if initView has not.
     */
    @Override
    protected void initViews() {
        if (viewModel == null) {
            viewModel = new YybIncomeListViewModel();
        }
        binding.setViewModel(viewModel);
        binding.setIncomeListener(filterClickListener);
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        List<PageRequestHost> rs = new ArrayList<>();
        rs.add(viewModel);
        return rs;
    }
}
