/*
 * Loads a day's limit-up analysis for the current mode and turns it into screen rows. requestData
 * posts date and type, parses the reply into MaxRisedResponse on io, builds rows in buildResult on
 * computation, then refreshSummary copies them into the adapter-backed items list on the main
 * thread. buildResult leaves its rows in pendingItems for that main-thread step, and it also
 * writes into the shared summary state. sortItems reorders rows in place, and updateGoodsInfo
 * collects every row's Goods for a quote refresh. onInit must run first, because every other
 * method uses the fields it creates.
 */
package cn.galvizo.acg.act.market.suspensionAnalyze.analysis;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import app.net.request.ApiRequest;
import app.net.request.Envelope;

import app.net.client.ApiClient;
import core.base.lib.app.widget.HeaderFilterBar;

import cn.galvizo.acg.act.market.ranking.RankChangeState;
import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.GoodsFieldConfig;
import cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionFieldItem;
import cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionGoodsItem;
import cn.galvizo.acg.act.market.suspensionAnalyze.item.SectionItem;
import cn.galvizo.acg.act.market.suspensionAnalyze.item.SuspensionBaseItem;
import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.DescriptionTag;
import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.MaxRisedBlcok;
import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.MaxRisedIndexEntity;
import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.MaxRisedResponse;
import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.MaxRisedStock;
import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.StockTagEntity;
import cn.galvizo.acg.helper.sort.FieldComparator;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SuspensionAnalysisViewModel extends PageRequestHost {

    /**
     * The mode is sent as "type" in the request body and decides the row layout: 0 gives plain
     * stock rows, while 1 and 2 give, per block, a goods row, a section header and then its stock
     * rows.
     */
    public static int TYPE_BLOCK_FIRST = 1;
    public static int TYPE_BLOCK_SECOND = 2;
    public static int TYPE_STOCK = 0;


    /**
     * These column ids are passed to GoodsUtil.updateGoodsInfo when quotes are refreshed.
     */
    private final int[] columnIds = {85, 84, 6, 53};

    /**
     * Each list is loaded once per class. fieldsDefault serves stock mode, and its entry 2 is the
     * initial sort field.
     */
    public static final List<FieldModel> fieldsDefault = GoodsFieldConfig.getFieldModels(147);
    public static final List<FieldModel> fieldsBlockFirst = GoodsFieldConfig.getFieldModels(148);
    public static final List<FieldModel> fieldsBlockSecond = GoodsFieldConfig.getFieldModels(149);

    public ObservableInt type;
    public ObservableLong date;
    public ObservableBoolean loading;
    public List<SuspensionBaseItem> items;
    public SuspensionAnalysisAdapter adapter;



    public ObservableField<RankChangeState> summary;

    /**
     * The last stock-mode sort choice, kept so that buildResult applies it again when the next
     * response arrives.
     */
    private FieldModel sortField = null;
    private int sortOrder = 2;

    /**
     * Rows built on the computation thread wait here until refreshSummary copies them on the main
     * thread, so the shared list is never changed off the main thread.
     */
    private List<SuspensionBaseItem> pendingItems = null;


    @Override
    public void onInit() {
        // The start state is entry 2 with order 2, the same pair buildResult falls back to when no
        // section exists.
        sortField = fieldsDefault.get(2);
        sortOrder = 2;
        type = new ObservableInt(TYPE_STOCK);
        date = new ObservableLong();
        date.set(DateUtils.getTimestampFixed());
        loading = new ObservableBoolean(false);
        items = new ArrayList<>();
        // The adapter holds this same list object, so later updates must change its contents
        // rather than assign a new list.
        adapter = new SuspensionAnalysisAdapter(items);
        summary = new ObservableField<>(new RankChangeState());
        adapter.notifyDataSetChanged();
    }


    /**
     * 排序
     *
     * @param fieldModel 排序字段
     * @param order      排序方向
     * @param position   板块分组行的位置
     */
    public void sortItems(FieldModel fieldModel, int order, int position) {

        // In stock mode the whole list is sorted, and the choice is remembered for later reloads.
        if (type.get() == TYPE_STOCK) {
            sortField = fieldModel;
            sortOrder = order;
            if (items != null && items.size() > 0) {
                Collections.sort(items, new FieldComparator(fieldModel, HeaderFilterBar.toSortOrder(order)));
                adapter.notifyDataSetChanged();
            }
        }else{
            // The position must hold a SectionItem that is neither the first nor the last row, so
            // that stock rows can follow it.
            if (items != null && position>0 && position<items.size()-1 && items.get(position) instanceof SectionItem){
                int startI , endI;
                startI = position + 1;
                // 该分组下连续的个股行
                for (endI = startI; endI < items.size() && items.get(endI) instanceof SuspensionFieldItem; endI++){
                }

                //排序
                if (startI<endI){
                    // Sorting the subList reorders the backing items in place, so only that range
                    // needs redrawing. A block-mode sort is not stored in sortField.
                    Collections.sort(items.subList(startI , endI) , new FieldComparator(fieldModel , HeaderFilterBar.toSortOrder(order)));
                    adapter.notifyItemRangeChanged(startI , endI - startI);
                }
            }
        }
    }


    /**
     * 更新行情
     */
    public void updateGoodsInfo(Observer<Envelope> observer) {
        // A goods row adds its list of up to three leading stocks, and each field row adds its own
        // stock.
        List<Goods> goodsList = new ArrayList<>();
        for (SuspensionBaseItem baseItem : items) {
            if (baseItem instanceof SuspensionGoodsItem) {
                List<Goods> goods = ((SuspensionGoodsItem) baseItem).goodsList;
                if (goods != null) {
                    goodsList.addAll(goods);
                }
            } else if (baseItem instanceof SuspensionFieldItem) {
                SuspensionFieldItem fieldItem = (SuspensionFieldItem) baseItem;
                goodsList.add(fieldItem.goods);
            }
        }
        // Each call gets a new tag. Every result is mapped to Envelope(0), so the observer sees
        // code 0 whatever the payload holds.
        String token = ApiClient.newTag();
        GoodsUtil
                .updateGoodsInfo(this, goodsList, columnIds, token)
                .observeOn(AndroidSchedulers.mainThread())
                .map(result -> new Envelope(0))
                .subscribe(observer);
    }


    /**
     * 数据加载
     */
    public void requestData(Observer<Envelope> observer) {
        // The date goes out formatted as a day, together with the current mode.
        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        jsonObject.put("date", DateUtils.formatInfoDate(date.get(), DateUtils.mFormatDay));
        jsonObject.put("type", type.get());
        ApiRequest request = new ApiRequest<>();
        request.setPath("news/MaxRisedAnalyze/NewIndex");
        request.setContentType("application/json");
        request.setJsonBody(jsonObject.toJSONString());
        // Parsing runs on io and building on computation. Only the list update, the summary
        // notification and the observer run on the main thread.
        requestHttpPending(request, ApiClient.newTag())
                .observeOn(Schedulers.io())
                .flatMap(webResponse -> Util.parseWebResponse(webResponse, MaxRisedResponse.class))
                .observeOn(Schedulers.computation())
                .map(maxRisedResponse -> buildResult(maxRisedResponse))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(envelope -> refreshSummary(envelope)).subscribe(observer);
    }


    /**
     * 构造界面显示数据
     */
    private Envelope buildResult(MaxRisedResponse maxRisedResponse) throws Exception {
        // The code stays -1 when detail is null, and refreshSummary then changes nothing.
        Envelope result = new Envelope(-1);

        MaxRisedIndexEntity maxRisedIndexEntity = maxRisedResponse.detail;
        if (maxRisedIndexEntity != null) {
            result.code = 0;
            // This summary object is changed off the main thread, but its listeners are only told
            // later, in refreshSummary.
            RankChangeState rankChangeState = summary.get();
            rankChangeState.fieldIndex = maxRisedIndexEntity.ztb;
            rankChangeState.colorIndex = maxRisedIndexEntity.yzb;
            rankChangeState.columnIndex = maxRisedIndexEntity.ztdk;
            rankChangeState.setChangeZdf(maxRisedIndexEntity.zbl);
            // This local list hides the field, so the rows are built apart from what the adapter
            // is showing.
            List<SuspensionBaseItem> items = new ArrayList<>();
            for (int j = 0; j < maxRisedIndexEntity.blockList.size(); j++) {
                MaxRisedBlcok maxRisedBlcok = maxRisedIndexEntity.blockList.get(j);
                List<FieldModel> fieldModels = fieldsDefault;
                SectionItem sectionItem = null;
                // idx picks the header's selected field and the fallback sort field: 1 in the
                // second block mode, and 2 otherwise.
                int idx = type.get() == TYPE_BLOCK_SECOND ? 1 : 2;

                // In stock mode a SectionItem only carries the remembered sort and is never added
                // to the rows.
                if (type.get() == TYPE_STOCK) {
                    if (sortField != null) {
                        sectionItem = new SectionItem();
                        sectionItem.sortField = sortField;
                        sectionItem.sortOrder = sortOrder;
                    }
                } else if (type.get() == TYPE_BLOCK_FIRST || type.get() == TYPE_BLOCK_SECOND) {
                    // 板块信息
                    SuspensionGoodsItem goodsItem = new SuspensionGoodsItem();
                    Goods goods = new Goods(maxRisedBlcok.blockId, maxRisedBlcok.blockName, maxRisedBlcok.blockCode, maxRisedBlcok.exchange, maxRisedBlcok.category);
                    goodsItem.goods = goods;
                    goodsItem.title = maxRisedBlcok.reason;
                    if (Util.isNotEmpty(maxRisedBlcok.upMrStockList)) {
                        // At most three leading stocks are kept. For example, five give three, and
                        // two give two.
                        int count = Math.min(3, maxRisedBlcok.upMrStockList.size());
                        goodsItem.goodsList = new ArrayList<>(count);
                        for (int i = 0; i < count; i++) {
                            MaxRisedStock risedStock = maxRisedBlcok.upMrStockList.get(i);
                            Goods dm = new Goods(risedStock.stockId, risedStock.stockName, risedStock.stockCode, risedStock.exchange, risedStock.category);
                            goodsItem.goodsList.add(dm);
                        }
                    }
                    items.add(goodsItem);
                    sectionItem = new SectionItem();
                    sectionItem.fields.clear();
                    int[] weight = null;
                    if (type.get() == TYPE_BLOCK_FIRST) {
                        fieldModels = fieldsBlockFirst;
                        sectionItem.fields.addAll(fieldModels);
                        weight = new int[]{3, 3, 3};
                    } else if (type.get() == TYPE_BLOCK_SECOND) {
                        fieldModels = fieldsBlockSecond;
                        sectionItem.fields.addAll(fieldModels);
                        // A weight of 0 for the third column keeps that column at zero weight in
                        // the second block mode.
                        weight = new int[]{3, 3, 0};
                    }
                    // A block with zero or one stock gets all-zero weights and layout 4. Two or
                    // more stocks get the mode's weights and layout 2.
                    if (Util.isEmpty(maxRisedBlcok.stockList) || maxRisedBlcok.stockList.size() <= 1) {
                        sectionItem.columnWeights = new int[]{0, 0, 0};
                        sectionItem.layoutType = 4;
                    } else {
                        sectionItem.columnWeights = weight;
                        sectionItem.layoutType = 2;
                    }
                    // This needs the mode's field list to hold at least idx + 1 entries.
                    sectionItem.selectedField = sectionItem.fields.get(idx);
                    sectionItem.title = goodsItem.goods.goodsName.get();
                    sectionItem.update();
                    items.add(sectionItem);
                }
                if (Util.isNotEmpty(maxRisedBlcok.stockList)) {
                    List<SuspensionFieldItem> lst = new ArrayList<>(maxRisedBlcok.stockList.size());
                    for (MaxRisedStock stock : maxRisedBlcok.stockList) {
                        SuspensionFieldItem model = new SuspensionFieldItem();
                        model.placeholder = maxRisedBlcok.blockName;
                        Goods dm = new Goods(stock.stockId, stock.stockName, stock.stockCode, stock.exchange, stock.category);
                        // Values from the response are stored on the Goods as strings under
                        // numeric field ids.
                        dm.setValue(-30006, String.valueOf(stock.ztTime));
                        dm.setValue(-30007, String.valueOf(stock.bs));
                        dm.setValue(-30008, stock.bsView);
                        dm.setValue(-300005, stock.hotSpot);
                        dm.setValue(85, String.valueOf(stock.changeRatio));
                        dm.setValue(6, String.valueOf(stock.newPrice));
                        model.goods = dm;
                        model.fieldModels = fieldModels;
                        List<DescriptionTag> sTags = new ArrayList<>();
                        if (Util.isNotEmpty(stock.tags)) {
                            for (StockTagEntity value : stock.tags) {
                                // Each tag is given its own colour for both colour arguments, with
                                // the flag set to false.
                                sTags.add(new DescriptionTag(value.name, value.getTagsColor(), false, value.getTagsColor()));
                            }
                        }
                        model.description = SuspensionFieldItem.buildDescription(sTags, stock.reason);
                        lst.add(model);
                    }
                    // Rows are sorted inside each block and then appended block by block. So in
                    // stock mode with several blocks the list is sorted per block, not as one
                    // whole.
                    FieldModel fieldModel = sectionItem != null ? sectionItem.sortField : fieldsDefault.get(idx);
                    // Without a section, the sort falls back to fieldsDefault at idx with order 2.
                    int order = sectionItem != null ? sectionItem.sortOrder : 2;
                    Collections.sort(lst, new FieldComparator(fieldModel, HeaderFilterBar.toSortOrder(order)));
                    items.addAll(lst);
                }
            }
            // The shared list is replaced on the main thread, only when the new build has rows. An
            // empty block list leaves the previous rows on screen, though the result code is still 0.
            if (items.size() > 0) {
                pendingItems = items;
            }
        }

        return result;
    }

    /**
     * 刷新概要信息
     */
    private void refreshSummary(Envelope envelope) throws Exception {
        // Only a code of 0 updates anything. The rows are copied into the existing list so that
        // the adapter keeps its reference, and pendingItems is then cleared so the same rows are
        // not applied twice.
        if (envelope.code == 0) {
            if (pendingItems != null) {
                this.items.clear();
                this.items.addAll(pendingItems);
                pendingItems = null;
            }
            summary.notifyChange();
        }
    }

}
