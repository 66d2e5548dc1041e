/*
 * Shows the watchlist's funds table as an activity: a header row of sortable columns above a list
 * that can align left, center or right, all fed by OptionListViewModel. initView creates the
 * binding and view model, builds the header tabs from the view model's names and field models,
 * then wires the scroll, click and alignment callbacks. initViews binds the view model to the
 * layout. Sorting, polling and refreshing all go through the view model. The auto-refresh hook
 * chooses between polling rows that are already loaded and a full reload.
 */
package cn.galvizo.acg.act.market.option;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import core.base.lib.app.widget.HeaderFilterBar;
import app.net.request.Envelope;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.SortDisplayOption;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.PageOptionFundBinding;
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

public class OptionFundAct extends BindingActivityImpl {

    private PageOptionFundBinding binding;
    private OptionListViewModel model;

    /**
     * Builds the header. Column 0 goes to the fixed title view, and columns 1 onward become
     * sortable tabs in llHeaderTabContent. The tab whose param matches the default sort field
     * starts in the default sort order.
     */
    private void setupHeaderTabs() {
        SortDisplayOption defOption = new SortDisplayOption(7);

        // 获取默认选中项
        int selectIndex = -1;
        // selectIndex stays -1 when no field model matches, leaving every tab unsorted. Because
        // tabs start at index 1, a match on column 0 marks no tab either.
        for (int i = 0; i < model.getFieldModels().size(); i++) {
            if (defOption.sortField == model.getFieldModels().get(i).getParam()) {
                selectIndex = i;
                break;
            }
        }

        //设置过滤
        HeaderFilterBar filterBar = new HeaderFilterBar();
        filterBar.setNormalColor(ThemeUtil.getTheme().textLevel3);
        filterBar.setSelectedColor(ThemeUtil.getTheme().textLevel3);
        filterBar.setAscColor(ThemeUtil.getTheme().textLevel3);
        filterBar.setDescColor(ThemeUtil.getTheme().textLevel3);
        filterBar.setArrowColor(ThemeUtil.getTheme().textLevel3);

        filterBar.setAscText("");
        filterBar.setDescText("");

        // The first name and field model belong to the fixed title column, which is never added to
        // the filter bar and so cannot be sorted.
        binding.tvTitle.setText(model.getNames().get(0));
        binding.tvTitle.setTag(R.id.HeraderView_header_itemview_tag, model.getFieldModels().get(0));

        // 设置内容
        LinearLayout headerTabs = binding.llHeaderTabContent;
        int count = model.getNames().size();
        for (int i = 1; i < count; i++) {
            View view = View.inflate(Util.getApplicationContext(), R.layout.include_listmore_heaer_oneitem, null);
            TextView tv = view.findViewById(R.id.headerText);
            String name = model.getNames().get(i);
            tv.setText(Html.fromHtml(name));
            // Labels longer than five characters, counted after the HTML is rendered, shrink to
            // size 11.
            if (tv.length() > 5) {
                tv.setTextSize(11);
            }
            // The field model tagged on each label is read back in the filter callback to find
            // which param to sort by.
            tv.setTag(R.id.HeraderView_header_itemview_tag, model.getFieldModels().get(i));
            headerTabs.addView(view);
            filterBar.addItem(tv, defOption.sortMode, name);
            if (i == selectIndex) {
                filterBar.setSortState(tv, defOption.sortOrder);
            }
        }

        //设置点击事件
        filterBar.setOnFilterSelectListener(new HeaderFilterBar.FilterSelectListener() {
            @Override
            public void onFilterSelected(TextView view, int direction) {
                // Jumps the list back to the top before the new sort order loads.
                binding.listView.setSelection(0);

                FieldModel fieldModel = (FieldModel) view.getTag(R.id.HeraderView_header_itemview_tag);
                model.sortBy(fieldModel.getParam(), direction, new Observer<Envelope>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Envelope envelope) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The request flag is reset on both error and completion, so it is cleared
                        // whatever the outcome of the sort.
                        model.resetRequestFlag();
                    }

                    @Override
                    public void onComplete() {
                        model.resetRequestFlag();
                    }
                });

            }
        });
    }

    @Override
    public void onAutoRefresh() {
        // With rows already loaded, only polling restarts. An empty list, such as before the first
        // load arrives, gets a full refresh instead.
        if (model.items.size() > 0) {
            model.startPolling();
        } else {
            model.refresh();
        }
    }

    @Override
    public void initView() {
        super.initView();
        binding = inflateBinding(R.layout.page_option_fund);
        model = new OptionListViewModel();
        setupHeaderTabs();
        // The adapter receives the same container that setupHeaderTabs has just filled, so header
        // setup has to run first.
        model.adapter.setHeaderContainer((ViewGroup)findViewById(R.id.ll_header_tab_content));
        binding.listView.setOnFixedScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                int firstVisiblePosition = 0;
                int lastVisiblePosition = 0;
                // State 0 is AbsListView's idle state, and only then are the visible positions
                // read. While scrolling, 0 and 0 are passed, so the view model gets a real range
                // only once the list settles.
                if (scrollState == 0) {
                    firstVisiblePosition = binding.listView.getFirstVisiblePosition();
                    lastVisiblePosition = binding.listView.getLastVisiblePosition();
                }
                model.setMode(scrollState, firstVisiblePosition, lastVisiblePosition);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores clicks before data arrives and clicks on positions past the last loaded
                // row.
                if (model == null
                        || model.items == null
                        || model.items.size() == 0
                        || position >= model.items.size()) {
                    return;
                }
                // The quote screen receives every loaded goods in list order plus the clicked
                // index. This relies on the list position matching the order of model.items.
                List<Goods> goodsList = new ArrayList<>();
                if (Util.isNotEmpty(model.items)) {
                    for (OptionGoodsItem item : model.items) {
                        goodsList.add(item.getGoods());
                    }
                }
                QuoteHomeAct.startAtIndex(OptionFundAct.this, goodsList, position);
            }
        });

        // Left, center and right alignment map to selected index 0, 1 and 2 in the view model.
        binding.listView.setAlignSideCallback(new FixedHeaderListview.AlignSideCallback() {
            @Override
            public void onAlignCenter() {
                model.setSelectedIndex(1);
            }

            @Override
            public void onAlignLeft() {
                model.setSelectedIndex(0);
            }

            @Override
            public void onAlignRight() {
                model.setSelectedIndex(2);
            }
        });

        setTitleBarId(R.id.titleBar);
    }

    @Override
    public boolean configureTitleBar(Bar paramBar, BarItemCollector paramBarItemCollector) {
        // The back view gets id 0 and the title id 1; onTitleBarMenuSelected closes the activity
        // only for id 0.
        View leftView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem barItem = new ViewBarItem(0, leftView);
        barItem.setAlign(TitleBar.Align.LEFT);
        paramBarItemCollector.add(barItem);

        BarItem titleItem = new TextBarItem(1, "自选资金");
        titleItem.setAlign(TitleBar.Align.CENTER);
        paramBarItemCollector.add(titleItem);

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
        // Auto-refresh restarts on every resume unless the inherited refreshing flag shows one
        // already under way.
        if (!refreshing) {
            startAutoRefresh();
        }
    }

    @Override
    protected void recordPageAnalysis(long startTime) {
        super.recordPageAnalysis(startTime);
        AnalysisUtil.addPageRecord(startTime, PageId.getInstance().Optional_Fund, null);
    }

    @Override
    protected void initViews() {
        // Binds the view model created in initView to the layout, so it uses the model and binding
        // set up there.
        binding.setPageOption(model);
    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // The view model is the activity's single request host.
        List<PageRequestHost> list = new ArrayList<>(1);
        list.add(model);
        return list;
    }

}
