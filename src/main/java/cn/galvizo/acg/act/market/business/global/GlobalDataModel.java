/*
 * Loads the global-market quote template and turns it into the index list shown in the page header
 * and the expandable sections below it. onInit creates the six section headers, expanded and
 * empty, along with the adapter. loadData sends one cached protobuf request, parses the reply,
 * waits a fixed delay, and then on the main thread rewrites goodsList and sectionItems. While
 * doing so it keeps the expanded state of each section by title. goodsList, sectionItems and
 * adapter are public so the page can bind to them and read them on clicks.
 */
package cn.galvizo.acg.act.market.business.global;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import app.net.request.ApiRequest;
import app.net.request.ApiException;
import app.net.request.Envelope;

import app.net.client.ApiClient;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.market.ResponseData;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.SortedListResponse;
import nano.TemplateListRequest;
import nano.TemplateListResponse;

public class GlobalDataModel extends PageRequestHost {
    // 全球市场类别
    public static final String[] marketTitles = {"美洲市场", "欧洲市场", "亚太市场", "国际商品", "国际汇率", "人民币牌价"};
    private ApiRequest request;
    public ObservableArrayList<Goods> goodsList;
    public List<GoodsExpandableItem> sectionItems;
    public GlobalAdapter adapter;

    /**
     * The request is built once and then reused by every load, because its template name, endpoint
     * and content type never change.
     */
    private ApiRequest buildRequest() {
        if (request == null) {
            TemplateListRequest.TemplateList_Request templateListRequest = new TemplateListRequest.TemplateList_Request();
            templateListRequest.setTemplateName("全球V0");
            ApiRequest request = new ApiRequest<byte[]>();
            request.setEndpoint(ProtocolIDs.Normal.GLOBAL_LIST);
            request.setProtoBody(templateListRequest);
            request.setContentType("application/x-protobuf-v3");
            this.request = request;
        }
        return request;
    }

    /**
     * The first response becomes the header index list. Each later response becomes a type 0
     * section titled with its template name. Its children are type 2 rows when that name equals
     * the last market title, and type 1 rows otherwise.
     */
    private void parseResponses(final boolean isHK, TemplateListResponse.TemplateList_Response.Response[] responses, ResponseData responseData) {
        for (int i = 0; i < responses.length; i++) {
            List<Goods> dataList = new ArrayList<>();
            SortedListResponse.SortedList_Response rankListResponse = responses[i].templateRankResponse;
            SortedListResponse.SortedList_Response.ValueData[] valueDataList = rankListResponse.valueList;
            for (SortedListResponse.SortedList_Response.ValueData valueData : valueDataList) {
                int goodsId = valueData.getGoodsId();
                boolean isFind = false;
                // reuse the header's goods for HK entries when present
                if (DataUtils.isHK(valueData.getExchange(), valueData.getCategory()) && !isHK) {
                    // Reuse is tried only for HK goods when isHK is false, and it searches the
                    // header list currently on screen, not the one being built.
                    for (Goods item : goodsList) {
                        if (item.getGoodsId() == goodsId) {
                            isFind = true;
                            dataList.add(item);
                            break;
                        }
                    }
                }

                if (!isFind) {
                    Goods goods = new Goods(valueData.getGoodsId());
                    goods.setExchange(valueData.getExchange());
                    goods.setCategory(valueData.getCategory());
                    // fieldsId[j] names the field whose value is fieldValue[j]; e.g. fieldsId {a,
                    // b} with fieldValue {x, y} stores a=x and b=y on the goods.
                    for (int j = 0; j < rankListResponse.requestParams.fieldsId.length; j++) {
                        goods.setValue(rankListResponse.requestParams.fieldsId[j], valueData.fieldValue[j]);
                    }
                    dataList.add(goods);
                }
            }
            String category = responses[i].getTemplateName();
            // An empty template name returns at once, so this response and all later ones add
            // nothing to responseData.
            if (TextUtils.isEmpty(category)) return;
            if (i == 0) {
                responseData.headerList.addAll(dataList);
            } else {
                List<GoodsExpandableItem> children = new ArrayList<>();
                for (int j = 0; j < dataList.size(); j++) {
                    GoodsExpandableItem subItem = new GoodsExpandableItem();
                    if (category.equals(marketTitles[5])) {
                        subItem.setItemType(2);
                    } else {
                        subItem.setItemType(1);
                    }
                    subItem.setGoods(dataList.get(j));
                    children.add(subItem);
                }
                GoodsExpandableItem item = new GoodsExpandableItem();
                item.setItemType(0);
                item.setTitle(category);
                item.setSubItems(children);
                responseData.list.add(item);
            }
        }
    }

    /**
     * A non-zero result code in the outer response becomes ApiException -1. Any exception while
     * parsing the outer or inner message, or while building the sections, becomes -200001 carrying
     * the exception message.
     */
    private Observable<ResponseData> parseResponse(boolean isHK, ApiRequest request) throws Exception {
        ResponseData responseData = new ResponseData();
        byte[] data = request.getBody();
        try {
            BaseResponse.Base_Response base_response = BaseResponse.Base_Response.parseFrom(data);
            int result = base_response.result.getCode();
            if (result != 0) {
                return Observable.error(new ApiException(-1, "ResponseError:" + result));
            }
            TemplateListResponse.TemplateList_Response templateListResponse = TemplateListResponse.TemplateList_Response.parseFrom(base_response.detail.b());
            parseResponses(isHK, templateListResponse.rankListResponse, responseData);
        } catch (Exception e) {
            e.printStackTrace();
            return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
        }
        return Observable.just(responseData);
    }

    /**
     * This runs on the main thread, because loadData places observeOn before this step, so the
     * observable lists and the adapter change where the UI reads them. The emitted envelope always
     * has code 0.
     */
    private Observable publishData(ResponseData sectionData) throws Exception {
        updateSections(sectionData);
        Envelope envelope = new Envelope();
        envelope.code = 0;
        return Observable.just(envelope);
    }

    private void updateSections(ResponseData sectionData) {
        goodsList.clear();
        goodsList.addAll(sectionData.headerList);
        //获取展开的项
        HashMap<String, Boolean> collapseMap = new HashMap<>();
        // Expanded state is keyed by title because the new section objects replace the old ones;
        // e.g. if only the first section was expanded before the reload, only its title is stored,
        // and afterwards it alone is expanded while every other section is collapsed.
        for (int i = 0; i < sectionItems.size(); i++) {
            GoodsExpandableItem item = sectionItems.get(i);
            if (item.getItemType() == 0 && item.isExpanded()) {
                collapseMap.put(item.getTitle(), true);
            }
        }
        //更新最新数据
        sectionItems.clear();
        sectionItems.addAll(sectionData.list);
        //根据原来的展开项进行展开操作
        for (int i = 0; i < sectionItems.size(); i++) {
            GoodsExpandableItem item = sectionItems.get(i);
            if (item.getItemType() == 0) {
                Boolean collapse = collapseMap.get(item.getTitle());
                if (collapse != null && collapse) {
                    // Header views come before data rows in the adapter, so their count is added
                    // to the data index.
                    adapter.expand(i + adapter.getHeaderLayoutCount(), false);
                } else {
                    adapter.collapse(i + adapter.getHeaderLayoutCount(), false);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void loadData(boolean isHK, Observer<Envelope> observer) {
        String token = ApiClient.newTag();
        // A fresh tag is made for each call. The parsed data is held for
        // DataModule.G_DELAY_REQ_TIME milliseconds before it is published on the main thread and
        // handed to the observer.
        requestHttp(buildRequest(), token).flatMap(apiRequest -> parseResponse(isHK, apiRequest)).delay(DataModule.G_DELAY_REQ_TIME, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).flatMap(sectionData -> publishData(sectionData)).subscribe(observer);
    }

    @Override
    public void onInit() {
        // Every section starts expanded with no children, so the six headers can show before the
        // first response arrives.
        goodsList = new ObservableArrayList<>();
        sectionItems = new ArrayList<>();
        for (String title : marketTitles) {
            GoodsExpandableItem item = new GoodsExpandableItem();
            item.setItemType(0);
            item.setTitle(title);
            item.setExpanded(true);
            List<GoodsExpandableItem> children = new ArrayList<>();
            item.setSubItems(children);
            sectionItems.add(item);
        }
        adapter = new GlobalAdapter(sectionItems);
        adapter.notifyDataSetChanged();
    }

}
