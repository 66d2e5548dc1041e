/*
 * Holds the page's list state and fetches, parses and sorts the knock-board data.
 * requestKnockBoard sends the date and filterId + 1, then parses the reply on the io scheduler
 * into a summary, rows and Goods. It fetches the values listed in fieldIds for those Goods and
 * sorts the rows, then applies the result on the main thread only when the reply matches the
 * current filter and the latest request sequence. loadGoodsInfo refreshes values for loaded rows
 * and re-sorts them. onInit has to run before any other method, since it creates date, tabs,
 * items, goodsList and the adapter.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze.dabanshenqi;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.recyclerview.widget.RecyclerView;

import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;
import core.base.lib.app.widget.HeaderFilterBar;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.GoodsFieldConfig;
import cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionFieldItem;
import cn.galvizo.acg.act.market.suspensionAnalyze.item.SectionItem;
import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.DescriptionTag;
import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.KnockBoardResponse;
import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.KnockBoardStock;
import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.KnockBoardTreasureEntity;
import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.StockTagEntity;
import cn.galvizo.acg.helper.sort.FieldComparator;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DabanshenqiViewModel extends PageRequestHost {

    //日期
    public ObservableLong date;
    /**
     * Tab index 0 to 7 set by the page; it is sent to the server as filterId + 1 and stored as the
     * request name for matching the reply.
     */
    public int filterId;
    public FieldModel sortField;
    /**
     * Passed through HeaderFilterBar.toSortOrder before use by FieldComparator; selectTab
     * overwrites it with the tab default.
     */
    public int sortOrder = 2;
    public List<SectionItem> tabs;
    public SectionItem currentTab;
    public ObservableArrayList<SuspensionFieldItem> items; // 列表Item
    public ObservableField<DabanshenqiSummary> summary;
    // 列表 Adapter
    public DabanshenqiAdapter adapter;
    //列表为空
    public ObservableBoolean isEmpty;
    public String title;
    /**
     * Field ids requested for every Goods value update, on both the initial load and later
     * refreshes.
     */
    private final int[] fieldIds = new int[]{6, 84, 85, 86, -48, -49, -51, 89, -52};
    /**
     * Holds the same Goods objects as items, in the same parse order, and is the source for
     * loadGoodsInfo refreshes.
     */
    public ArrayList<Goods> goodsList;

    private int scrollState;
    /**
     * Incremented for each board request, so only the reply to the newest request is applied.
     */
    private volatile int requestSeq;


    /**
     * Builds one tab per configured id in array order, so a tab's position equals the filterId the
     * page assigns. Id 142 sorts by fieldModels index 3 and every other id by index 1; id 145
     * alone gets a different third header type.
     */
    private void initTabs() {
        int[] ids = new int[]{139, 140, 141, 142, 143, 144, 145, 146};
        tabs = new ArrayList<>();
        for (int id : ids) {
            SectionItem item = new SectionItem();
            item.fieldModels.clear();
            item.fieldModels.addAll(GoodsFieldConfig.getFieldModels(id));
            if (id == 142) {
                item.defaultSortField = item.fieldModels.get(3);
            } else {
                item.defaultSortField = item.fieldModels.get(1);//设置默认排序字段
            }
            item.defaultSortType = 2;//排序方式
            if (id == 145) {
                item.headerTypes = new int[]{3, 3, 0};
            } else {
                item.headerTypes = new int[]{3, 3, 3};
            }
            item.applyDefaultSort();//应用排序方式
            tabs.add(item);
        }
    }

    /**
     * Result parsed on the io thread and carried to the main thread by applyResult.
     */
    private class PageData {
        public DabanshenqiSummary header;
        public List<SuspensionFieldItem> items;
        public List<Goods> goods;
    }

    //接收到核心响应
    private Observable<PageData> parseResponse(ApiRequest request) throws Exception {
        KnockBoardResponse response = JSON.parseObject(request.getBody(), KnockBoardResponse.class);
        if (response.result.code == 0 && String.valueOf(filterId).equals(request.getName())) {
            if (response.detail != null) {
                PageData pageData = buildPageData(response.detail);
                return fetchGoodsInfo(pageData);
            }
        }
        return Observable.error(new ApiException(-1, "parseWebResponse error"));
    }

    /**
     * Runs on the main thread. An empty item or goods list in the reply leaves the current lists
     * unchanged; the page empties them itself before a filter or date change.
     */
    private Observable<Envelope> applyResult(PageData pageData) throws Exception {
        if (pageData.header != null) {
            summary.set(pageData.header);
        }

        if (Util.isNotEmpty(pageData.items)) {
            items.clear();
            items.addAll(pageData.items);
        }

        if (Util.isNotEmpty(pageData.goods)) {
            goodsList.clear();
            goodsList.addAll(pageData.goods);
        }
        adapter.notifyDataSetChanged();
        return Observable.just(new Envelope());
    }

    /**
     * Sorts the new rows with the current sortField and sortOrder before they reach the main
     * thread. buildPageData always sets header, so its results never take the error branch.
     */
    private Observable<PageData> sortIfValid(PageData pageData, List<Goods> response) throws Exception {
        if (pageData.header != null) {
            sortByFields(pageData.items);
            return Observable.just(pageData);
        }
        return Observable.error(new ApiException(-1, "error"));
    }

    /**
     * Converts one reply into summary strings, rows and Goods; fbl and the three pjzf values, read
     * from keys cr, 3r and zg, are formatted with formatZDF.
     */
    private PageData buildPageData(KnockBoardTreasureEntity resp) {
        PageData pageData = new PageData();

        DabanshenqiSummary headerData = new DabanshenqiSummary();
        headerData.cbs = String.valueOf(resp.cbs);
        headerData.fbs = String.valueOf(resp.fbs);
        headerData.fbl = DataUtils.formatZDF(String.valueOf(resp.fbl));

        if (Util.isNotEmpty(resp.pjzf)) {
            headerData.pjzfCr = DataUtils.formatZDF(String.valueOf(resp.pjzf.get("cr")));
            headerData.pjzf3r = DataUtils.formatZDF(String.valueOf(resp.pjzf.get("3r")));
            headerData.pjzfZg = DataUtils.formatZDF(String.valueOf(resp.pjzf.get("zg")));
        }

        pageData.header = headerData;

        List<SuspensionFieldItem> items = new ArrayList<>();
        List<Goods> goodsList = new ArrayList<>();
        if (Util.isNotEmpty(resp.blockList)) {
            // Each stock's values are stored on its Goods under numeric field ids, and each row
            // shares currentTab.fieldModels, so rows show the columns of the tab current at parse
            // time.
            for (KnockBoardStock s : resp.blockList) {
                Goods g = new Goods(s.stockId, s.stockName, s.stockCode, s.exchange, s.category);

                g.setValue(89, String.valueOf(s.riseSpeed));
                g.setValue(-300002, String.valueOf(s.kbRiseRatio));
                g.setValue(-49, String.valueOf(s.fdRatio));
                g.setValue(-48, String.valueOf(s.jjRiseRatio));
                g.setValue(-300003, String.valueOf(s.jdRiseRatio));
                g.setValue(-51, String.valueOf(s.dtwme));
                g.setValue(-50, String.valueOf(s.ztwme));
                g.setValue(-300001, String.valueOf(s.fbTime));
                g.setValue(-300005, String.valueOf(s.hotSpot));
                g.setValue(-300004, String.valueOf(s.cockStockName));

                SuspensionFieldItem item = new SuspensionFieldItem();
                item.goods = g;
                item.fieldModels = currentTab.fieldModels;

                item.sectorGoods = new Goods(s.cockStockId, s.cockStockName, s.cockStockCode);

                List<DescriptionTag> d = new ArrayList<>();
                if (Util.isNotEmpty(s.tags)) {
                    for (StockTagEntity e : s.tags) {
                        // The tag colour is passed for both colour arguments.
                        DescriptionTag tag = new DescriptionTag(e.name, e.getTagsColor(), false, e.getTagsColor());
                        d.add(tag);
                    }
                }
                item.description = SuspensionFieldItem.buildDescription(d, s.reason);
                goodsList.add(g);
                items.add(item);
            }
        }

        pageData.items = items;
        pageData.goods = goodsList;

        return pageData;
    }

    private Observable<PageData> fetchGoodsInfo(PageData pageData) {
        // With no stocks there is nothing to update, so the data passes straight through without a
        // goods request.
        if (Util.isEmpty(pageData.goods)) {
            return Observable.just(pageData);
        }

        String tracerId = System.currentTimeMillis() + "";
        return GoodsUtil.updateGoodsInfo(this, pageData.goods, fieldIds, tracerId)
                .observeOn(Schedulers.io())
                .flatMap(response -> sortIfValid(pageData, response));
    }

    public void requestKnockBoard(Observer<Envelope> responseObserver, int date) {
        JSONObject json = new JSONObject();
        json.put("date", date);
        // For example, filterId 3 sends filterId 4 in the body and names the request "3", which
        // parseResponse compares against.
        json.put("filterId", filterId + 1);
        ApiRequest request = new ApiRequest<>();
        request.setPath("news/KnockBoard/Index");
        request.setContentType("application/json");
        request.setJsonBody(json.toJSONString());
        request.setName(String.valueOf(filterId));
        final int seq = ++requestSeq;
        // Parsing runs on the io scheduler. applyResult switches to the main thread because it
        // writes observable fields and notifies the adapter.
        // A reply to an earlier request (say, the previous date) is turned into an error, as a tab
        // mismatch is in parseResponse, so it never overwrites the newer list.
        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(response -> parseResponse(response))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(data -> seq == requestSeq ? applyResult(data)
                        : Observable.<Envelope>error(new ApiException(-1, "parseWebResponse error")))
                .subscribe(responseObserver);
    }

    public void setScrollState(int state) {
        this.scrollState = state;
    }

    /**
     * Sorts the given list in place, so it changes the list it is passed; it is called on new rows
     * and on the live items list.
     */
    public void sortByFields(List<SuspensionFieldItem> src) {
        FieldComparator fc = new FieldComparator(sortField, HeaderFilterBar.toSortOrder(sortOrder));
        Collections.sort(src, fc);
    }

    private Observable<List<Goods>> sortItems(List<Goods> response) throws Exception {
        if (Util.isNotEmpty(items)) {
            sortByFields(items);
        }
        return Observable.just(response);
    }

    private void notifyAdapter(List<Goods> response) throws Exception {
        adapter.notifyDataSetChanged();
    }

    // 刷新价格信息
    public void loadGoodsInfo(Observer<List<Goods>> observer) {
        // Refreshes are skipped when nothing is loaded or the list is not idle, so rows are not
        // reordered while the user scrolls.
        if (Util.isEmpty(goodsList)) return;

        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }

        String tracerId = ApiClient.newTag();
        // The sort and the adapter notification run on the main thread because items is the
        // adapter's bound list.
        GoodsUtil.updateGoodsInfo(this, goodsList, fieldIds, tracerId)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> sortItems(response))
                .doOnNext(response -> notifyAdapter(response))
                .subscribe(observer);
    }

    @Override
    public void onInit() {
        // Default title, matching the first tab that initViews selects.
        title = "盘中首冲涨停";
        date = new ObservableLong();
        date.set(DateUtils.getTimestampFixed());

        isEmpty = new ObservableBoolean(false);
        initTabs();
        summary = new ObservableField<>();
        items = new ObservableArrayList<>();
        goodsList = new ArrayList<>();

        // The adapter is given the items list itself, so in-place clears, adds and sorts become
        // visible once notifyDataSetChanged is called.
        adapter = new DabanshenqiAdapter(items);
    }
}
