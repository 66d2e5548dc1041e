/*
 * Shows a sortable, horizontally scrollable list of items held by a ListMoreViewModel, with a
 * category radio group above it and a custom title bar. initViews inflates the binding and creates
 * the view model, then wires the radio group, the header and the list in that order, because those
 * steps read the view model's field names, sort state and adapter. Header taps, category switches
 * and refreshes each call the view model with an observer whose only job is to reset the view
 * model's request flag on error or completion. Theme changes recolor the header bar and the list
 * divider, then redraw the adapter.
 */
package cn.galvizo.acg.act.market.listmore;

import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import core.base.lib.app.widget.HeaderFilterBar;
import app.net.request.Envelope;
import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.IncludeListmoreHeaerOneitemBinding;
import cn.galvizo.emstock.databinding.PageListmoreGzqhBinding;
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

public class GzqhListMorePage extends BindingPageImpl {
    /**
     * Assigned in initViews; onInitData, applyTheme and the listeners all dereference it without a
     * null check, so they rely on initViews having run first.
     */
    private PageListmoreGzqhBinding binding;
    private ListMoreViewModel viewModel;
    /**
     * Stays null until initHeader runs, which is why applyTheme checks it before recoloring.
     */
    private HeaderFilterBar headerFilterBar;

    /**
     * Requires fieldNames and fieldModels to line up by index with at least two entries. Index 0
     * goes to the left label, index 1 to the right label, and the rest are inflated into
     * slideTabContent. Every label is tagged with its FieldModel so the filter listener can read
     * the sort parameter from the tapped view.
     */
    private void initHeader() {
        headerFilterBar = new HeaderFilterBar();
        headerFilterBar.setNormalColor(ThemeUtil.getTheme().t3);
        headerFilterBar.setSelectedColor(ThemeUtil.getTheme().t3);
        headerFilterBar.setArrowColor(ThemeUtil.getTheme().t3);
        headerFilterBar.setAscColor(ThemeUtil.getTheme().t3);
        headerFilterBar.setDescColor(ThemeUtil.getTheme().t3);
        headerFilterBar.setAscText("");
        headerFilterBar.setDescText("");

        binding.leftLabel.setText(viewModel.fieldNames.get(0));
        binding.leftLabel.setTag(R.id.HeraderView_header_itemview_tag, viewModel.fieldModels.get(0));

        // Only sortMode from this option is used below, and it is passed unchanged to every header
        // item.
        SortDisplayOption sortDisplayOption = new SortDisplayOption(7);
        RequestOption.RequestSort requestSort = new RequestOption.RequestSort();
        requestSort.ascending = false;
        requestSort.sortField = sortDisplayOption.sortField;

        String model = viewModel.fieldNames.get(1);
        binding.rightLabel.setVisibility(View.VISIBLE);
        binding.rightLabel.setText(model);
        binding.rightLabel.setTag(R.id.HeraderView_header_itemview_tag, viewModel.fieldModels.get(1));

        // The left label is never added to the filter bar, so sorting starts at column 1.
        headerFilterBar.addItem(binding.rightLabel, sortDisplayOption.sortMode, model);
        LinearLayout container = binding.slideTabContent;
        // Starts at 2 because indices 0 and 1 are the fixed labels above; for example, five field
        // names inflate three extra header items.
        for (int i = 2; i < viewModel.fieldNames.size(); i++) {
            IncludeListmoreHeaerOneitemBinding itemBinding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(getEMActivity()),
                            R.layout.include_listmore_heaer_oneitem,
                            null,
                            false);
            TextView textView = itemBinding.tvHeaderItem;
            String headerName = viewModel.fieldNames.get(i);
            // Header names are parsed as HTML, so markup in a name is rendered rather than shown
            // as text.
            textView.setText(Html.fromHtml(headerName));
            // The length is taken after HTML parsing, so tags do not count. A header that renders
            // six characters drops to 11dip.
            if (textView.length() > 5) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            }
            textView.setTag(R.id.HeraderView_header_itemview_tag, viewModel.fieldModels.get(i));
            container.addView(itemBinding.getRoot());
            headerFilterBar.addItem(textView, sortDisplayOption.sortMode, headerName);
        }
        headerFilterBar.setOnFilterSelectListener(
                new HeaderFilterBar.FilterSelectListener() {
                    @Override
                    public void onFilterSelected(TextView view, int order) {
                        // Jumps back to the first row before the sorted request, so the reordered
                        // data is shown from the top.
                        GzqhListMorePage.this.binding.listView.setSelection(0);
                        // Every view registered with the bar carries a FieldModel tag set in this
                        // method, so the cast finds one.
                        FieldModel fieldModel = (FieldModel) view.getTag(R.id.HeraderView_header_itemview_tag);

                        requestSort(fieldModel.getParam(), order);
                    }
                });
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Refreshes on resume only when no refresh is already running and the page is visible to
        // the user, which avoids stacking duplicate requests.
        if (!this.refreshing && this.getUserVisibleHint()) {
            this.startDefaultRefresh();
        }
    }

    /**
     * Item ids 0, 1 and 2 are the keys that onBarMenuSelected switches on.
     */
    @Override
    public boolean configureBar(Bar bar, BarItemCollector collector) {
        // 左侧返回键
        View backView = LayoutInflater.from(getContext()).inflate(R.layout.view_back, null);
        BarItem item = new ViewBarItem(0, backView);
        item.setAlign(TitleBar.Align.LEFT);
        collector.add(item);

        // 标题
        item = new TextBarItem(1, "股指期货");
        item.setAlign(TitleBar.Align.CENTER);
        collector.add(item);

        // 右侧按钮
        View searchView = LayoutInflater.from(getContext()).inflate(R.layout.view_search, null);
        item = new ViewBarItem(2, searchView);
        item.setAlign(TitleBar.Align.RIGHT);
        collector.add(item);

        return true;
    }

    @Override
    public void onBarMenuSelected(BarItem item) {
        super.onBarMenuSelected(item);

        // Id 1, the title, falls into default and does nothing.
        switch (item.getId()) {
            case 0:
                popOrExit();
                break;
            case 2:
                SchemeRouter.openUrl("ycstock://search");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onInitView() {
    }

    @Override
    protected void recordPageAnalysis(long enterTime) {
        super.recordPageAnalysis(enterTime);

        // Records the visit under the list-more page id, using the same title string as the bar.
        AnalysisUtil.addPageRecord(
                enterTime,
                PageId.getInstance().Market_ListMore,
                AnalysisUtil.getJsonString(
                        "name",
                        "股指期货"));
    }

    @Override
    protected void onInitData() {
        // Runs after initViews has created both the binding and the view model, so the layout's
        // expressions can bind.
        binding.setViewModel(viewModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        // The view model is the only request host, so page-level request handling goes through it
        // alone.
        List<PageRequestHost> hosts = new ArrayList<>();
        hosts.add(viewModel);
        return hosts;
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        if (headerFilterBar != null) {
            headerFilterBar.setNormalColor(ThemeUtil.getTheme().t3);
            headerFilterBar.setSelectedColor(ThemeUtil.getTheme().t3);
            headerFilterBar.setArrowColor(ThemeUtil.getTheme().t3);
            headerFilterBar.setAscColor(ThemeUtil.getTheme().t3);
            headerFilterBar.setDescColor(ThemeUtil.getTheme().t3);
        }
        // ListView.setDivider resets the divider height to the drawable's intrinsic height, and a
        // ColorDrawable has none. The height is therefore set again right after.
        binding.listView.setDivider(new ColorDrawable(ThemeUtil.getTheme().l2));
        binding.listView.setDividerHeight(1);

        // Forces the visible rows to rebind so they pick up the new theme colors.
        viewModel.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        requestData();
    }

    @Override
    public void initViews() {
        setThemeListening(true);
        // The binding and the view model must both exist before the three init calls below, since
        // each one reads them.
        binding = inflateBinding(R.layout.page_listmore_gzqh);
        viewModel = new ListMoreViewModel();
        setBarId(R.id.titleBar);
        initTypeGroup();
        initHeader();
        initListView();// ListView初始化
    }

    private void initTypeGroup() {
        binding.headerRadioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Unknown ids, including the one a cleared group reports, map to index 0.
                        int index = getTypeIndex(checkedId);
                        // Selecting the category that is already active returns early, so no
                        // duplicate request is sent.
                        if (index == viewModel.sortFieldState.get()) {
                            return;
                        }
                        // The new index is stored before the request, so a repeat event for the
                        // same button is dropped by the check above.
                        viewModel.sortFieldState.set(index);
                        requestByType(getTypeValue(index));
                    }
                });
    }

    private void initListView() {
        viewModel.adapter.setHeaderContainer((ViewGroup) findView(R.id.ll_header_tab_content), 2);
        binding.listView.setOnFixedScrollListener(
                new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        // loadMode takes AbsListView's raw scroll-state constants, for example
                        // SCROLL_STATE_IDLE while the list is at rest.
                        viewModel.loadMode = scrollState;
                    }

                    @Override
                    public void onScroll(
                            AbsListView view,
                            int firstVisibleItem,
                            int visibleItemCount,
                            int totalItemCount) {
                    }
                });
        // Paging on scroll is disabled, so only what loadFirstPage, changeCategory or sortAndLoad
        // return is shown.
        binding.listView.setEnableLoadMore(false);
        binding.listView.setAlignSideCallback(
                new FixedHeaderListview.AlignSideCallback() {
                    @Override
                    public void onAlignLeft() {
                        viewModel.setViewMode(1);
                    }

                    @Override
                    public void onAlignCenter() {
                        viewModel.setViewMode(0);
                    }

                    @Override
                    public void onAlignRight() {
                        viewModel.setViewMode(2);
                    }
                });
        // Horizontal scroll distances go straight to the view model, which keeps the scrolled
        // header columns and the rows together.
        binding.listView.setHorizontalScrollListener(
                new FixedHeaderListview.HorizontalScrollListener() {
                    @Override
                    public void onHorizontalScroll(int diff) {
                        viewModel.setFilterType(diff);
                    }
                });
        binding.listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> parent,
                            View view,
                            int position,
                            long id) {
                        // Positions outside items, such as rows clicked after items was cleared by
                        // a category switch, are ignored.
                        if (position >= 0 && position < viewModel.items.size()) {
                            // 交易所 12 的品种不进入行情页
                            if (viewModel.items.get(position).getGoods().getExchange() != 12) {
                                // Opens the quote screen with the goods of every listed item,
                                // starting at the clicked position.
                                QuoteHomeAct.startAtIndex(getContext(), GoodsUtil.getGoodsList(viewModel.items), position);
                            }
                        }
                    }
                });
    }

    private void requestData() {
        // onNext ignores the data and only the request flag is reset, so the flag stays set if
        // neither onError nor onComplete arrives.
        viewModel.loadFirstPage(
                new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewModel.resetRequestFlag();
                    }

                    @Override
                    public void onComplete() {
                        viewModel.resetRequestFlag();
                    }
                });
    }

    // 按类型请求列表
    private void requestByType(long categoryId) {
        // Old rows are removed before the new category is requested.
        viewModel.items.clear();
        viewModel.changeCategory(
                categoryId,
                new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewModel.resetRequestFlag();
                    }

                    @Override
                    public void onComplete() {
                        viewModel.resetRequestFlag();
                    }
                });
    }

    // 按排序字段请求数据
    private void requestSort(int field, int order) {
        viewModel.sortAndLoad(
                field,
                order,
                new Observer<Envelope>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Envelope envelope) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        viewModel.resetRequestFlag();
                    }

                    @Override
                    public void onComplete() {
                        viewModel.resetRequestFlag();
                    }
                });
    }

    /**
     * Turns a radio index into the category id passed to changeCategory. Index 0 and any
     * unexpected index give 8; for example, header_type2 gives index 2 and then 32.
     */
    private long getTypeValue(int index) {
        switch (index) {
            case 1:
                return 16;
            case 2:
                return 32;
            case 0:
            default:
                return 8;
        }
    }

    /**
     * The default covers the first button and any other id, so the result is always 0, 1 or 2.
     */
    private int getTypeIndex(int checkedId) {
        switch (checkedId) {
            case R.id.header_type1:
                return 1;
            case R.id.header_type2:
                return 2;
            default:
                return 0;
        }
    }
}
