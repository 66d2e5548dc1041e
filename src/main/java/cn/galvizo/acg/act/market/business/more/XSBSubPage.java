/*
 * Shows one category's goods as collapsible sections with a pinned header, using XSBSubModel for
 * data and XSBSubPageAdapter for rows. The home page supplies category and title through
 * setArguments, and onInitData creates the model once with that category. Taps on a section header
 * toggle it, and taps on its more icon open a sorted full list through ListMoreHomePage. Taps on a
 * goods row open the quote screen. Header taps are handled both on list rows and on the pinned
 * copy. onRefresh starts loadRank and ignores the callbacks, since the list is bound to the model.
 */
package cn.galvizo.acg.act.market.business.more;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.net.request.Envelope;

import cn.galvizo.acg.act.market.listmore.ListMoreHomePage;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.market.listmore.SortDisplayOption;
import cn.galvizo.acg.act.quote.QuoteHomeAct;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.emstock.databinding.PageXsbSubBinding;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;
import com.oushangfeng.pinnedsectionitemdecoration.callback.OnHeaderClickAdapter;

import com.google.protobuf.nano.MessageNano;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import nano.SortedListRequest;

public class XSBSubPage extends BindingPageImpl {
    /**
     * Used only until setArguments overwrites it with the home page's value.
     */
    private long categoryType = 1024 * 512;
    private String title = null;
    private PageXsbSubBinding binding = null;
    private XSBSubModel listModel = null;
    private PinnedHeaderItemDecoration headerDecoration;

    private void initRecycler() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getEMActivity()));
        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // position indexes the adapter data, which holds both section headers and goods rows.
                GoodsExpandableItem item = (GoodsExpandableItem) baseQuickAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.rl_section_root:
                        AnalysisUtil.addEventRecord(EventId.getInstance().Market_SwitchGroupStatus,
                                PageId.getInstance().Market_More_XSB,
                                AnalysisUtil.getJsonString("expand", !item.isExpanded(), "name", item
                                        .getTitle()));
                        // Passes the current expanded state, so the adapter collapses an open
                        // section and expands a closed one.
                        listModel.getAdapter().setSectionExpanded(position, item.isExpanded());
                        break;
                    case R.id.iv_section_more:
                        openSortedList(item.getTitle());
                        break;
                    case R.id.ll_item_root:
                        AnalysisUtil.addEventRecord(EventId.getInstance().Goods_OpenGoods,
                                PageId.getInstance().Market_More_XSB,
                                AnalysisUtil.getJsonString("goodsId", item.getGoods().getGoodsId()));
                        // The quote screen gets the goods list and start index that GoodsUtil
                        // derives from the model items at this adapter position.
                        QuoteHomeAct.startAtIndex(getContext(),
                                GoodsUtil.getGoodsList(listModel.items, position),
                                GoodsUtil.getGoodsPos(listModel.items, position));
                        break;
                }
            }
        });

        // Handles the same two section ids for clicks reported by the pinned header decoration,
        // using its position argument in place of the list's.
        OnHeaderClickAdapter headerClickAdapter = new OnHeaderClickAdapter() {
            @Override
            public void onHeaderClick(View view, int id, int pos) {
                GoodsExpandableItem item = (GoodsExpandableItem) listModel.getAdapter().getData().get
                        (pos);
                switch (id) {
                    case R.id.rl_section_root:
                        AnalysisUtil.addEventRecord(EventId.getInstance().Market_SwitchGroupStatus,
                                PageId.getInstance().Market_More_XSB,
                                AnalysisUtil.getJsonString("expand", !item.isExpanded(), "name", item
                                        .getTitle()));
                        listModel.getAdapter().setSectionExpanded(pos, item.isExpanded());
                        break;
                    case R.id.iv_section_more:
                        openSortedList(item.getTitle());
                        break;

                }
            }
        };

        // Header type 0 is the section item type registered in XSBSubPageAdapter. Only the two
        // listed child ids report header clicks.
        headerDecoration = new PinnedHeaderItemDecoration.Builder(0)
                .setDividerId(0)
                .enableDivider(false)
                .setClickIds(R.id.rl_section_root, R.id.iv_section_more)
                .disableHeaderClick(false)
                .setHeaderClickListener(headerClickAdapter)
                .create();
        binding.recyclerView.addItemDecoration(headerDecoration);
    }

    private void openSortedList(String name) {
        // Defaults are field 85, descending, type 1. The name is checked against the first three
        // template names, and the first match wins; e.g. the third name gives type 131,
        // descending, sort field 8.
        int sortField = 85;
        boolean asc = false;
        int type = 1;
        if (listModel.getTemplateNames()[0].equals(name)) {
            type = 129;
            asc = false;
        } else if (listModel.getTemplateNames()[1].equals(name)) {
            type = 130;
            asc = true;
        } else if (listModel.getTemplateNames()[2].equals(name)) {
            type = 131;
            asc = false;
            sortField = 8;
        } else {
            type = 1;
            asc = false;
        }
        RequestOption.RequestSort requestSort = new RequestOption.RequestSort();
        requestSort.ascending = asc;
        requestSort.sortField = sortField;
        SortedListRequest.SortedList_Request.ClassTypeList typeList
                = new SortedListRequest.SortedList_Request.ClassTypeList();
        // The model's class types are serialized to bytes and carried inside the RequestOption.
        typeList.exchangeCategory = listModel.buildClassTypes();
        RequestOption option = new RequestOption(
                type,
                1,
                MessageNano.toByteArray(typeList),
                0, null,
                requestSort);
        // Order 1 means ascending and 2 descending; e.g. the second template, which is ascending,
        // gives 1.
        int order = requestSort.ascending ? 1 : 2;
        SortDisplayOption sortDisplayOption = new SortDisplayOption(sortField, order, 3);
        // Opens the list under this page's tab title, not the tapped section's name.
        ListMoreHomePage.start(this, title,
                option,
                sortDisplayOption,
                false);
    }

    @Override
    public void initViews() {
        binding = inflateBinding(R.layout.page_xsb_sub);
        initRecycler();
    }

    @Override
    protected void onInitView() {

    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Same guard as the home page: no second refresh while one is running, and none while
        // hidden.
        if (!refreshing && getUserVisibleHint())
            startDefaultRefresh();
    }

    @Override
    protected void onInitData() {
        // The category is applied only when the model is created, so a later setArguments does not
        // change an existing model.
        if (listModel == null) {
            listModel = new XSBSubModel();
            listModel.setCategory(categoryType);
        }
        binding.setModel(listModel);
    }

    @Override
    public List<PageRequestHost> getRequestTasks() {
        List<PageRequestHost> tasks = new ArrayList<>();
        tasks.add(listModel);
        return tasks;
    }

    @Override
    public void onRefresh() {
        // All callbacks are empty; the bound model updates the list itself.
        listModel.loadRank(new Observer<Envelope>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Envelope envelope) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
        // getLong returns 0 when the key is absent, so a bundle without a category sets 0 rather
        // than keeping the default.
        categoryType = bundle.getLong("key_categoryType");
        title = bundle.getString("key_title");
    }

}
