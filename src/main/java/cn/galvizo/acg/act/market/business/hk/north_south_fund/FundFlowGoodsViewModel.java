/*
 * Loads one connect fund list as JSON and keeps it sorted for the page's list. requestGoodsList
 * builds the body from fundType, requestDate and the selected day tab, then decodes the answer off
 * the main thread. It hands the result to handleResponse on the main thread, which updates the
 * date header, rebuilds loaded through toItem and calls fillItems. fillItems copies loaded into
 * items, the list the adapter holds, sorted by the amount column when sortState asks for it.
 * setSortState re-runs that sort without a request; selectDayTab sends a new request.
 */
package cn.galvizo.acg.act.market.business.hk.north_south_fund;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.request.Pair2;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.SimpleObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.GoodsUtil;
import core.base.lib.app.widget.HeaderFilterBar;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Data of HGTFundFlowGoodsPage: the goods list of one connect fund list (tabType 1 active stocks
 * 5600, 2 net buy 5601, 3 net sell 5602, 4 holdings 5603, 5 net buy industries 5604) for the
 * flow direction (fundType 0 northbound, 1 southbound). The request is JSON
 * {tradeDirection, date, days}; the answer {result:{code}, detail:{date, tradeDates, list}}, each
 * list entry carrying goodsId, name, code and the row's fields under HgtFundFlowGoodsItem's names
 * (industry rows also topGoodsId, topName, topCode; active-stock rows buy, sell, net).
 */
public class FundFlowGoodsViewModel extends PageRequestHost {
    /**
     * Days per day tab: state 0, 1 and 2 ask for 1, 5 and 10 days, matching labels.
     */
    private static final int[] DAYS = {1, 5, 10};

    public int tabType;
    public int fundType;
    /** The list shown, as the day-tab header reads it: 3 net sell, 5 industries. */
    public int mode;

    public ObservableArrayList<HgtFundFlowGoodsItem> items;
    public HGTFundFlowGoodsAdapter adapter;

    /** Day-tab header: tip icon shown, selected day tab, data date, tab labels. */
    public ObservableBoolean flag;
    public ObservableInt state;
    public ObservableField<String> titleValue;
    public String[] labels;

    /** Calendar header: the trade days to pick from (yyyyMMdd, ascending), the date shown, the date asked (0 = latest). */
    public List<Integer> tradeDates;
    public ObservableInt selectedDate;
    public int requestDate;

    /**
     * Starts descending, so the first answer is shown with the largest amount first.
     */
    private int sortState = HeaderFilterBar.STATE_DESC;
    /**
     * The rows in the order the last good answer listed them; items is always rebuilt from this
     * list, so a sort can be undone.
     */
    private final List<HgtFundFlowGoodsItem> loaded = new ArrayList<>();

    public FundFlowGoodsViewModel(Bundle bundle) {
        super(bundle);
        tabType = bundle.getInt("key_tab_type");
        fundType = bundle.getInt("key_fund_type");
        // mode starts equal to tabType, and sortValue keys on it.
        mode = tabType;
        items = new ObservableArrayList<>();
        // The adapter gets items itself, so what fillItems clears and adds is what it shows.
        adapter = new HGTFundFlowGoodsAdapter(tabType, items);
        // The tip icon is on only for tab types 2, 3 and 5.
        flag = new ObservableBoolean(tabType == 2 || tabType == 3 || tabType == 5);
        state = new ObservableInt(0);
        titleValue = new ObservableField<>("");
        labels = new String[]{"当日", "5日", "10日"};
        tradeDates = new ArrayList<>();
        selectedDate = new ObservableInt(0);
    }

    @Override
    protected void onInit() {
    }

    /** yyyyMMdd as yyyy-MM-dd; 0 gives "". */
    public static String formatDay(int day) {
        // Negative days also give the empty string.
        return day > 0 ? DateUtils.formatDateYYYY_M_D(day, "-") : "";
    }

    public void selectDayTab(int index) {
        // Tapping the tab that is already selected sends nothing.
        if (index == state.get()) {
            return;
        }
        state.set(index);
        // state is set before the request so that requestGoodsList reads the new days value; the
        // answer goes to a SimpleObserver.
        requestGoodsList(new SimpleObserver<>());
    }

    /** HeaderFilterBar state of the amount column: desc, asc, or the list's own order. */
    public void setSortState(int status) {
        sortState = status;
        // Re-sorts the rows already loaded; no request is sent.
        fillItems();
    }

    private Pair2 endpoint() {
        // Tab type 1 and any unknown tab type fall through to HGT_TOP_TEN.
        switch (tabType) {
            case 2:
                return ProtocolIDs.Normal.HGT_TOP_BUY;
            case 3:
                return ProtocolIDs.Normal.HGT_TOP_SELL;
            case 4:
                return ProtocolIDs.Normal.HGT_TOP_SHARE;
            case 5:
                return ProtocolIDs.Normal.HGT_TOP_INDUSTRY;
            default:
                return ProtocolIDs.Normal.HGT_TOP_TEN;
        }
    }

    public void requestGoodsList(Observer<Envelope> observer) {
        JSONObject body = new JSONObject();
        // fundType 0 is sent as tradeDirection 1, and every other value as 2.
        body.put("tradeDirection", fundType == 0 ? 1 : 2);
        body.put("date", requestDate);
        // state is clamped into 0..2 before indexing: state 1 asks for 5 days, and an out-of-range
        // 7 becomes 2 and asks for 10.
        body.put("days", DAYS[Math.max(0, Math.min(DAYS.length - 1, state.get()))]);
        ApiRequest<Object> request = new ApiRequest<>();
        request.setEndpoint(endpoint());
        request.setJsonBody(body.toJSONString());

        // JSON decoding runs on the io scheduler. handleResponse runs on the main thread because
        // it writes observables and items. A decoding error ends the stream with onError.
        requestHttp(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .map(answer -> JSON.parseObject(new String(answer.getBody(), "UTF-8")))
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::handleResponse)
                .subscribe(observer);
    }

    private Envelope handleResponse(JSONObject json) {
        JSONObject result = json.getJSONObject("result");
        JSONObject detail = json.getJSONObject("detail");
        // A missing result or detail, or a non-zero code, gives Envelope(-1) and leaves the
        // previous rows, dates and header as they were.
        if (result == null || result.getIntValue("code") != 0 || detail == null) {
            return new Envelope(-1);
        }

        int date = detail.getIntValue("date");
        JSONArray dates = detail.getJSONArray("tradeDates");
        // tradeDates is replaced only when the answer lists them; otherwise the previous list
        // stays.
        if (dates != null) {
            tradeDates = dates.toJavaList(Integer.class);
        }
        // selectedDate follows the answer only when the latest date was asked for, so a date the
        // user picked is kept.
        if (requestDate == 0 && date > 0) {
            selectedDate.set(date);
        }
        // A missing or zero date clears the header text.
        titleValue.set(formatDay(date));

        loaded.clear();
        JSONArray list = detail.getJSONArray("list");
        // A missing list leaves loaded empty, so no rows are shown.
        for (int i = 0; list != null && i < list.size(); i++) {
            loaded.add(toItem(list.getJSONObject(i)));
        }
        fillItems();
        return new Envelope(0);
    }

    private static Goods goodsOf(int goodsId, String name, String code) {
        // A goods already known locally is reused; otherwise one is built from the answer's id,
        // name and code.
        Goods goods = GoodsUtil.getGoodsByGoodsId(goodsId);
        return goods != null ? goods : new Goods(goodsId, name, code);
    }

    private static HgtFundFlowGoodsItem toItem(JSONObject o) {
        HgtFundFlowGoodsItem item = new HgtFundFlowGoodsItem();
        item.setGoods(goodsOf(o.getIntValue("goodsId"), o.getString("name"), o.getString("code")));
        // Only industry rows carry a top goods.
        if (o.containsKey("topGoodsId")) {
            item.setRelatedGoods(goodsOf(o.getIntValue("topGoodsId"), o.getString("topName"), o.getString("topCode")));
        }
        // fastjson's getIntValue and getLongValue give 0 for a missing key, so any field a list
        // does not send stays 0.
        item.netInflow = o.getLongValue("netInflow");
        item.consecutiveBuyDays = o.getIntValue("consecutiveBuyDays");
        item.valueRatio = o.getIntValue("valueRatio");
        item.changeRatio = o.getIntValue("changeRatio");
        item.shareAmount = o.getLongValue("shareAmount");
        item.connectDays = o.getIntValue("connectDays");
        item.sellShare = o.getIntValue("sellShare");
        item.buyAmount = o.getLongValue("buyAmount");
        item.shareSupply = o.getIntValue("shareSupply");
        item.inMoney = o.getLongValue("inMoney");
        item.outMoney = o.getLongValue("outMoney");
        item.continuousDays = o.getIntValue("continuousDays");
        if (o.containsKey("net")) {
            // The buy, sell and net strings are stored as given on the goods, under the item's
            // field ids.
            item.getGoods().setValue(HgtFundFlowGoodsItem.BUY_AMOUNT, o.getString("buy"));
            item.getGoods().setValue(HgtFundFlowGoodsItem.SELL_AMOUNT, o.getString("sell"));
            item.getGoods().setValue(HgtFundFlowGoodsItem.NET_AMOUNT, o.getString("net"));
        }
        return item;
    }

    /** The amount the sort column shows: net buy, net sell or the industry's inflow. */
    private long sortValue(HgtFundFlowGoodsItem item) {
        return mode == 3 ? item.shareAmount : mode == 5 ? item.inMoney : item.netInflow;
    }

    private void fillItems() {
        // A copy, so sorting never changes loaded's answer order; any sortState other than desc or
        // asc shows that order.
        List<HgtFundFlowGoodsItem> rows = new ArrayList<>(loaded);
        if (sortState == HeaderFilterBar.STATE_DESC || sortState == HeaderFilterBar.STATE_ASC) {
            // Long.compare avoids the overflow that subtracting two longs could hit. Example:
            // amounts 5, -3, 12 sort to 12, 5, -3 descending and -3, 5, 12 ascending.
            // Collections.sort is stable, so equal amounts keep the answer's order.
            Comparator<HgtFundFlowGoodsItem> byAmount = (a, b) -> Long.compare(sortValue(a), sortValue(b));
            Collections.sort(rows, sortState == HeaderFilterBar.STATE_DESC ? byAmount.reversed() : byAmount);
        }
        items.clear();
        items.addAll(rows);
    }
}
