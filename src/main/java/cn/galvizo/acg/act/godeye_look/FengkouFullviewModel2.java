/*
 * Fetches the fengkou hot-spot view (pageSize 20) and turns it into list rows plus a header name.
 * loadData posts the request and parses the answer and builds the rows off the main thread. It
 * then applies them on the main thread, where dataList, the list given to the adapter, and
 * headerData are changed. Each day yields a node row followed by a block row, so the list
 * alternates node and block rows in response order.
 */
package cn.galvizo.acg.act.godeye_look;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.data.protocol.webapi.godeye.FengkouFullviewModel;
import cn.galvizo.acg.data.protocol.webapi.godeye.FengkouFullviewResponse;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model of the fengkou full view (风口全景): per day a start node and a row of the day's three
 * strongest blocks, newest day first; the header names the block of the latest day that made the
 * list most often.
 */
public class FengkouFullviewModel2 extends PageRequestHost {

    public List<FengkouFullviewItem> dataList;
    public FengkouFullviewAdapter adapter;
    public ObservableBoolean showEmpty;
    public ObservableField<String> headerData;

    @Override
    protected void onInit() {
        dataList = new ArrayList<>();
        adapter = new FengkouFullviewAdapter(dataList);
        showEmpty = new ObservableBoolean(false);
        headerData = new ObservableField<>("");
    }

    public void loadData(Observer<Envelope> observer) {
        ApiRequest request = new ApiRequest();
        request.setPath("SmartInvestment/FengKou/HotSpotView");
        JSONObject postQuery = new JSONObject();
        postQuery.put("pageSize", 20);
        request.setJsonBody(postQuery.toJSONString());
        request.setContentType("application/json");
        // buildItems runs on the io scheduler. The observeOn(mainThread) before applyItems keeps
        // every change to dataList and headerData on the main thread.
        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(r -> Util.parseWebResponse(r, FengkouFullviewResponse.class))
                .map(this::buildItems)
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::applyItems)
                .subscribe(observer);
    }

    private List<FengkouFullviewItem> buildItems(FengkouFullviewResponse response) {
        List<FengkouFullviewItem> items = new ArrayList<>();
        if (Util.isEmpty(response.detail)) {
            return items;
        }
        int days = response.detail.size();
        for (int i = 0; i < days; i++) {
            FengkouFullviewModel day = response.detail.get(i);
            FengkouFullviewItem node = new FengkouFullviewItem(FengkouFullviewItem.TYPE_NODE);
            node.date = day.date;
            node.price = day.price;
            node.changeRate = day.changeRate;
            node.hideLine = i == days - 1;
            items.add(node);

            FengkouFullviewItem blocks = new FengkouFullviewItem(FengkouFullviewItem.TYPE_BK);
            blocks.date = day.date;
            List<FengkouFullviewModel.BlockInfoList> list = day.blockInfoList;
            // A null block list still yields a block row, with all three summaries null.
            if (list != null) {
                blocks.firstSummary = summaryAt(list, 0);
                blocks.secondSummary = summaryAt(list, 1);
                blocks.thirdSummary = summaryAt(list, 2);
            }
            items.add(blocks);
        }
        return items;
    }

    private static FengkouFullviewItem.GoodsSummary summaryAt(List<FengkouFullviewModel.BlockInfoList> list, int index) {
        // Missing positions, null entries and entries without bk give null, so a day with fewer
        // than three blocks leaves the later summaries empty. The goods come from localGoods when
        // set and from createGoods otherwise, and the block's colorType becomes the trend.
        if (index >= list.size() || list.get(index) == null || list.get(index).bk == null) {
            return null;
        }
        FengkouFullviewModel.BlockInfoList block = list.get(index);
        StockInfo bk = block.bk;
        return new FengkouFullviewItem.GoodsSummary(bk.localGoods != null ? bk.localGoods : bk.createGoods(), block.colorType);
    }

    private Envelope applyItems(List<FengkouFullviewItem> items) {
        // Clearing and refilling keeps the same list instance that was passed to the adapter in
        // onInit.
        dataList.clear();
        dataList.addAll(items);
        String header = "";
        // Counts how often each block made the list; the header was the latest day's first block.
        Map<String, Integer> counts = new HashMap<>();
        FengkouFullviewItem.GoodsSummary[] latest = null;
        for (FengkouFullviewItem item : items) {
            if (item.getItemType() != FengkouFullviewItem.TYPE_BK) {
                continue;
            }
            FengkouFullviewItem.GoodsSummary[] summaries = {item.firstSummary, item.secondSummary, item.thirdSummary};
            // latest is the first block row in list order that has a first summary. Block rows
            // before it that have none are passed over.
            if (latest == null && item.firstSummary != null) {
                latest = summaries;
            }
            for (FengkouFullviewItem.GoodsSummary summary : summaries) {
                if (summary == null) {
                    continue;
                }
                String name = summary.goods.goodsName.get();
                Integer count = counts.get(name);
                // Counts are keyed by goods name, so blocks with the same name share one count.
                counts.put(name, count == null ? 1 : count + 1);
            }
        }
        // The header names the latest day's block that made the list most often.
        int best = 0;
        if (latest != null) {
            // Strict > keeps the earlier block on a tie. Example: latest blocks A, B and C counted
            // 2, 5 and 5 give header B. With no such row the header stays empty. Every summary in
            // latest was counted above, so its count is always found.
            for (FengkouFullviewItem.GoodsSummary summary : latest) {
                if (summary != null && counts.get(summary.goods.goodsName.get()) > best) {
                    best = counts.get(summary.goods.goodsName.get());
                    header = summary.goods.goodsName.get();
                }
            }
        }
        headerData.set(header);
        // The empty Envelope only tells the observer that the rows and the header are in place.
        return new Envelope();
    }
}
