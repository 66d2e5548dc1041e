/*
 * Static helpers around the Goods model. They classify goods by numeric exchange and category
 * codes (largely through DataUtils checks), normalise id and code strings, rebuild Goods lists
 * from list rows, convert Goods to and from JSON, look goods up in the local StockDbManager
 * database, and fetch field values from the server. The network path runs from updateGoodsInfo or
 * requestGoodsInfo through getDistinctGoodsIds to requestSortedList_Response. That method sends
 * one protobuf sort-list request for all ids and unwraps the Base_Response envelope, and the
 * callers then copy each returned value into Goods matched by goodsId. Each database lookup calls
 * StockDbManager reset right after its query.
 */
package cn.galvizo.acg.util;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import app.net.request.ApiException;
import app.net.request.ApiRequest;

import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.PageRequestHost;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import nano.BaseResponse;
import nano.SortRequestBuilder;
import nano.SortedListResponse;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品相关辅助类
 */
public class GoodsUtil {

    //返回商品在列表中的位置，未找到时返回0
    public static int getGoodsPos(List<Goods> goodsList, Goods goods) {
        // Compares goodsId values, not object identity; when ids repeat, the first index is
        // returned.
        int pos = 0; // 标记新的goods在list中的位置
        if (goodsList != null && goodsList.size() > 0 && goods != null) {
            for (int i = 0; i < goodsList.size(); i++) {
                if (goodsList.get(i).getGoodsId() == goods.getGoodsId()) {
                    pos = i;
                    break;
                }
            }
        }

        return pos;
    }

    public static boolean isOthers(int exchange, long category) {
        // True for exactly two pairs: exchange 0 with category 1024, or exchange 1 with category
        // 512.
        return isSHOthers(exchange, category) || isSZOthers(exchange, category);
    }

    public static boolean isShowRightFlag(int exchange, long category) {
        // Besides the DataUtils checks, any exchange whose decimal form starts with "5" passes,
        // through isHK.
        return DataUtils.isA(exchange, category)
                || DataUtils.isB(exchange, category)
                || DataUtils.isJJ(exchange, category)
                || isHK(exchange);
    }

    public static boolean isCnGoods(int exchange) {
        // Only exchanges 0, 1, 2 and 4 count; 3 and every other value return false.
        return exchange == 0
                || exchange == 1
                || exchange == 2
                || exchange == 4;
    }

    //计算指标时，判断该商品应该使用的指标类型
    public static int getMinuteIndType(int goodsExchange, long goodsCategory) {
        int indType = 0;
        // The type-2 checks run first, so a goods that would also match a type-1 check still gets
        // 2; a goods matching no check keeps 0.
        if (DataUtils.isGlobalIndex(goodsExchange) || DataUtils.isHK_INDEX(goodsExchange, goodsCategory) || DataUtils.isGJHL(goodsExchange) || DataUtils.isGJSPQH(goodsExchange) || DataUtils.isRMB_PJ(goodsExchange))
            indType = 2;
        else if (DataUtils.isGZQH(goodsExchange, goodsCategory) || DataUtils.isETFAll(goodsExchange, goodsCategory) || DataUtils.isXSB(goodsExchange, goodsCategory) || DataUtils.isSB(goodsExchange, goodsCategory) ||
                DataUtils.isTSZL(goodsExchange, goodsCategory) || DataUtils.isHKZB(goodsExchange, goodsCategory) || DataUtils.isZGG(goodsExchange) || DataUtils.isHGAll(goodsExchange, goodsCategory) ||
                DataUtils.isZZAll(goodsExchange, goodsCategory) || DataUtils.isZQ(goodsExchange, goodsCategory))
            indType = 1;
        return indType;
    }

    //计算 基本指标数据时，判断该商品应该使用的指标类型
    public static int getBasisIndType(int goodsExchange, long goodsCategory) {
        int indType = 0;
        // Only goods passing isGZQH get 1; all others stay 0.
        if (DataUtils.isGZQH(goodsExchange, goodsCategory))
            indType = 1;//国债期货
        return indType;
    }

    //判断该商品是否支持计算资金/量类指标数据
    public static boolean isSupportFundInd(int goodsExchange, long goodsCategory) {
        // The excluded set is every check used by getMinuteIndType except isRMB_PJ. So a goods
        // with minute type 0 always passes here, while a goods matched only by isRMB_PJ gets
        // minute type 2 and still passes.
        return !(DataUtils.isGlobalIndex(goodsExchange) || DataUtils.isHK_INDEX(goodsExchange, goodsCategory)
                || DataUtils.isGZQH(goodsExchange, goodsCategory) || DataUtils.isETFAll(goodsExchange, goodsCategory) || DataUtils.isXSB(goodsExchange, goodsCategory) || DataUtils.isSB(goodsExchange, goodsCategory) ||
                DataUtils.isTSZL(goodsExchange, goodsCategory) || DataUtils.isHKZB(goodsExchange, goodsCategory) || DataUtils.isZGG(goodsExchange) || DataUtils.isHGAll(goodsExchange, goodsCategory) ||
                DataUtils.isZZAll(goodsExchange, goodsCategory) || DataUtils.isZQ(goodsExchange, goodsCategory) || DataUtils.isGJHL(goodsExchange) || DataUtils.isGJSPQH(goodsExchange));
    }

    //判断该商品是否支持计算分时数据量指标
    public static boolean isSupportVolInd(int goodsExchange, long goodsCategory) {
        // Only four checks exclude a goods, all from the type-2 group of getMinuteIndType, so
        // goods of minute type 1 still pass.
        return !(DataUtils.isHK_INDEX(goodsExchange, goodsCategory) || DataUtils.isGlobalIndex(goodsExchange) || DataUtils.isGJSPQH(goodsExchange) || DataUtils.isGJHL(goodsExchange));

    }

    //通过商品ID获取股票编码
    public static String getStockCodeByGoodsId(String goodsCode) {
        // Normalises to exactly six characters: shorter codes are left-padded with zeros ("123"
        // becomes "000123"), and longer ones keep their last six ("1600000" becomes "600000").
        if (goodsCode.length() == 6) return goodsCode;
        if (goodsCode.length() < 6) {
            int tmpLenth = 6 - goodsCode.length();
            for (int i = 0; i < tmpLenth; i++) {
                goodsCode = "0" + goodsCode;
            }
            return goodsCode;
        }

        return goodsCode.substring(goodsCode.length() - 6);
    }

    //根据商品代码获取对应编码 - 非证券代码
    public static String getMarketByGoodsId(String goodsCode) {
        // Codes shorter than seven characters give "0"; longer codes give their first character,
        // e.g. "1000001" gives "1".
        if (goodsCode.length() < 7) return "0";
        return goodsCode.substring(0, 1);
    }


    public static boolean isSHOthers(int exchange, long category) {
        return exchange == 0 && category == 1024L;
    }

    public static boolean isSZOthers(int exchange, long category) {
        return exchange == 1 && category == 512L;
    }

    //直接返回传入的商品列表
    public static ArrayList<Goods> getGoodsIdList(ArrayList<Goods> list) {
        // The same list instance is returned; nothing is copied or filtered.
        return list;
    }

    //返回新的商品列表
    public static ArrayList<Goods> getGoodsList(List<GoodsExpandableItem> goodsDetailItems, int position) {
        // Null or empty input gives null, but a walk that finds no type-0 row gives an empty list.
        if (goodsDetailItems == null || goodsDetailItems.size() <= 0) return null;

        ArrayList<Goods> listGoods = new ArrayList<Goods>();
        // Walks upward from the row just above position to the nearest row of item type 0,
        // collects the Goods of that row's sub-items in order, and stops; rows of other types are
        // skipped.
        for (int i = position - 1; i >= 0; i--) {
            if (goodsDetailItems.get(i).getItemType() != 0) continue;
            List<GoodsExpandableItem> expandabList = goodsDetailItems.get(i).getSubItems();
            for (int j = 0; j < expandabList.size(); j++) {
                listGoods.add(expandabList.get(j).getGoods());
            }
            break;
        }

        return listGoods;
    }

    //返回新的商品列表
    public static ArrayList<Goods> getGoodsList(List<ListMoreItem> listMoreItems) {
        if (listMoreItems == null || listMoreItems.size() <= 0) return null;

        ArrayList<Goods> listGoods = new ArrayList<Goods>();
        for (int i = 0; i < listMoreItems.size(); i++) {
            // One entry per item, in list order, taken from getGoodsInfo as returned.
            listGoods.add(listMoreItems.get(i).getGoodsInfo());
        }

        return listGoods;
    }

    /*
     * 获取商品相对于前一个类型为0的条目的位置
     */
    public static int getGoodsPos(List<GoodsExpandableItem> goodsDetailItems, int itemPosition) {
        int goodsPosition = 0;

        if (goodsDetailItems == null || goodsDetailItems.size() <= 0) return goodsPosition;

        // Gives the distance from the nearest type-0 row above. Example: that row at index 3 and
        // itemPosition 7 give 7 - 1 - 3 = 3. With no such row above, the result stays 0.
        for (int i = itemPosition - 1; i >= 0; i--) {
            if (goodsDetailItems.get(i).getItemType() == 0) {
                goodsPosition = itemPosition - 1 - i;
                break;
            }

        }

        return goodsPosition;
    }

    /*
     *  剔除重复的商品ID
     */
    public static int[] getDistinctGoodsIds(List<Goods> list) {
        if (Util.isEmpty(list)) {
            return new int[0];
        }
        // LinkedHashSet drops repeated ids but keeps first-seen order, so ids [5, 3, 5] become [5,
        // 3]; null entries are skipped.
        LinkedHashSet<Integer> hashSet = new LinkedHashSet<>();
        for (Goods goods : list) {
            if (goods != null)
                hashSet.add(goods.getGoodsId());
        }
        int[] goodsIds = new int[hashSet.size()];
        int index = 0;
        for (int id : hashSet) {
            goodsIds[index] = id;
            index++;
        }
        return goodsIds;
    }

    // 获取商品
    public static Observable<List<Goods>> updateGoodsInfo(PageRequestHost target, List<Goods> goodsList, int[] FILED, String TAG) {
        // The list itself is passed as the result, so the emitted value is the same list with its
        // Goods updated in place.
        return updateGoodsInfo(target, goodsList, FILED, TAG, goodsList);
    }

    // 获取商品 带有result
    public static <T> Observable<T> updateGoodsInfo(PageRequestHost target, List<Goods> goodsList, int[] FILED, String TAG, T t) {
        // An empty list emits t at once, without any request.
        if (Util.isEmpty(goodsList)) {
            return Observable.just(t);
        }
        // The response is moved to the main thread before the Goods are changed, so the in-place
        // updates run there.
        return requestSortedList_Response(target,
                getDistinctGoodsIds(goodsList),
                FILED,
                TAG)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(sortedList_response -> {
                    // 使用新数据更新显示
                    for (Goods goods : goodsList) {
                        // Every list entry is matched on its own, so duplicate Goods in the list
                        // are all updated even though the request carried each id once; the first
                        // matching value ends the inner scan.
                        for (SortedListResponse.SortedList_Response.ValueData vData : sortedList_response.valueList) {
                            if (goods.getGoodsId() == vData.getGoodsId()) {
                                goods.setExchange(vData.getExchange());
                                goods.setCategory(vData.getCategory());
                                // The j-th field id echoed in the response's requestParams is
                                // paired with the j-th entry of fieldValue, so the two arrays are
                                // read by the same index rather than through FILED.
                                for (int j = 0; j < sortedList_response.requestParams.fieldsId.length; ++j) {
                                    goods.setValue(sortedList_response.requestParams.fieldsId[j], vData.fieldValue[j]);
                                }
                                break;
                            }
                        }
                    }

                    return Observable.just(t);
                });
    }

    // 用户动态获取后更新商品,因为存在异步，所以调用之前需要判断界面销毁
    public static Observable<SparseArray<Goods>> requestGoodsInfo(PageRequestHost target, List<Goods> goodsList, int[] FILED, String TAG) {
        return requestGoodsInfo(target,
                getDistinctGoodsIds(goodsList),
                FILED,
                TAG);
    }

    // 用户动态获取后更新商品，因为存在异步，所以调用之前需要判断界面销毁
    public static Observable<SparseArray<Goods>> requestGoodsInfo(PageRequestHost target, int[] goodsIdList, int[] FILED, String TAG) {
        return requestSortedList_Response(target,
                goodsIdList,
                FILED,
                TAG)
                .flatMap(sortedList_response -> {
                    // Unlike updateGoodsInfo, this builds new Goods objects keyed by goodsId and
                    // does not switch to the main thread here.
                    SparseArray<Goods> temp = new SparseArray<>();
                    for (SortedListResponse.SortedList_Response.ValueData vData : sortedList_response.valueList) {
                        //更新数据
                        Goods goods = new Goods(vData.getGoodsId(), vData.getExchange(), vData.getCategory());
                        for (int j = 0; j < sortedList_response.requestParams.fieldsId.length; ++j) {
                            goods.setValue(sortedList_response.requestParams.fieldsId[j], vData.fieldValue[j]);
                        }
                        // If valueList repeats an id, the later entry replaces the earlier one in
                        // the map.
                        temp.put(goods.getGoodsId(), goods);
                    }

                    return Observable.just(temp);
                });
    }

    // 请求排序列表数据，返回码非0或无数据时返回错误
    private static Observable<SortedListResponse.SortedList_Response> requestSortedList_Response(PageRequestHost target, int[] goodsIdList, int[] FILED, String TAG) {
        ApiRequest request = new ApiRequest<>();
        // All ids go in one page, starting at position 0 with a limit equal to the number of ids,
        // so an empty id array asks for zero rows.
        request.setProtoBody(new SortRequestBuilder()
                .setFieldIds(FILED)
                .setGoodsIds(goodsIdList)
                .setBeginPosition(0)
                .setLimitSize(goodsIdList.length)
                .create());
        request.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        request.setContentType("application/x-protobuf-v3");
        return target.requestHttp(request, TAG)
                .flatMap(result -> {
                    try {
                        // Decoding happens in two steps: the envelope first, and the
                        // SortedList_Response is parsed from the detail bytes only when the code
                        // is 0.
                        BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(result.getBody());
                        if (baseResponse.result.getCode() == 0) {
                            SortedListResponse.SortedList_Response sortedList_response = SortedListResponse.SortedList_Response.parseFrom(baseResponse.detail.b());
                            // A code of 0 with a null valueList fails as "retCode:0", and any
                            // other code fails as "retCode:" plus that code, both with -1. Any
                            // exception during parsing becomes code -200001 carrying the exception
                            // message.
                            if (sortedList_response.valueList == null) {
                                return Observable.error(new ApiException(-1, "retCode:" + baseResponse.result.getCode()));
                            }
                            return Observable.just(sortedList_response);
                        }
                        return Observable.error(new ApiException(-1, "retCode:" + baseResponse.result.getCode()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        return Observable.error(new ApiException(-200001, e.getMessage()));
                    }
                });
    }

    //把新ID转换成老ID
    public static int newGoodsIdToGoodsId(String newGoodsId) {
        if (TextUtils.isEmpty(newGoodsId)) {
            return 0;
        }

        // Ids starting with "6" are converted as they are; any other id gets "1" in front, e.g.
        // "000001" gives 1000001 and "600000" gives 600000. Null or empty input gives 0.
        if (!newGoodsId.startsWith("6")) {
            return DataUtils.convertToInt("1" + newGoodsId);
        } else {
            return DataUtils.convertToInt(newGoodsId);
        }
    }

    /**
     * 根据 goodsId 获取 商品代码
     */
    public static String getGoodsCodeByGoodsId(int goodsId) {
        String code = "";
        // If nothing is found, the code stays "". reset runs whether or not a row was found, as it
        // does in the two lookups below.
        Goods goods = StockDbManager.getInstance().getStockDb().findByGoodId(goodsId);
        if (null != goods) {
            code = goods.getCode();
        }
        StockDbManager.getInstance().reset();
        return code;
    }

    /**
     * 根据 goodsId 获取 商品名称
     */
    public static String getGoodsNameByGoodsId(int goodsId) {
        String name = "";
        Goods goods = StockDbManager.getInstance().getStockDb().findByGoodId(goodsId);
        if (null != goods) {
            name = goods.getName();
        }
        StockDbManager.getInstance().reset();
        return name;
    }

    /**
     * 根据 GoodsId 获取 Goods 对象
     */
    public static Goods getGoodsByGoodsId(int goodsId) {
        Goods goods = StockDbManager.getInstance().getStockDb().findByGoodId(goodsId);
        StockDbManager.getInstance().reset();
        return goods;
    }


    public static JSONObject convertGoodsToJSON(Goods goods) {
        JSONObject object = new JSONObject();
        try {
            // id, exchange and category are always written; name and code only when they are
            // non-empty, so parseGoodsJson finds those keys absent.
            object.put("id", goods.getGoodsId());
            if (!TextUtils.isEmpty(goods.goodsName.get()))
                object.put("name", goods.goodsName.get());
            if (!TextUtils.isEmpty(goods.goodsCode.get()))
                object.put("code", goods.goodsCode.get());
            object.put("exchange", goods.getExchange());
            object.put("category", goods.getCategory());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static Goods parseGoodsJson(JSONObject json) {
        Goods goods = null;
        try {
            // A missing "id" returns null. A missing "exchange" or "category" makes getInt or
            // getLong throw a JSONException, which is caught here and also gives null.
            if (!json.has("id")) {
                return null;
            }
            int id = json.getInt("id");
            goods = new Goods(id);
            if (json.has("name")) {
                goods.setValue(0, json.getString("name"));
            }
            if (json.has("code")) {
                goods.setValue(1, json.getString("code"));
            }
            goods.setExchange(json.getInt("exchange"));
            goods.setCategory(json.getLong("category"));
            return goods;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Goods parseGoodsJson(String json) {
        try {
            // Text that is not valid JSON is caught and gives null, the same result as a missing
            // id.
            return parseGoodsJson(new JSONObject(json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * StockInfo -> Goods
     */
    public static Goods parseStockInfo(StockInfo stockInfo) {
        // A null StockInfo is logged and yields an empty Goods from the no-argument constructor,
        // so callers never receive null from this method.
        if (stockInfo != null) {
            return new Goods(stockInfo.id, stockInfo.name, stockInfo.code, stockInfo.exchange, stockInfo.category);
        } else {
            Log.e("nobb", "----------StockInfo NullPointerException----------");
            return new Goods();
        }
    }

    public static long getStockFlag(Goods goods) {
        if (goods == null) return 0L;

        // The flag is stored as text in field 1065. An empty value gives 0; otherwise the parsed
        // long is what isShowRongFlag and isShowZhuFlag pass to DataUtils.isCategory with 2 and
        // 128.
        String flagStr = goods.getValue(1065);
        if (Util.isEmpty(flagStr))
            return 0;
        return DataUtils.convertToLong(flagStr);
    }

    // 获取商品标签 - 沪深股通
    public static boolean isShowTongFlag(Goods goods) {
        // 港股和美股 全部隐藏
        if (goods != null && !isHK(goods.exchange) && !isUS(goods.exchange)) {
            // All four tag checks share this guard: a null goods, or an exchange that passes isHK
            // or isUS, returns false before DataUtils is asked.
            return DataUtils.isHSGT(goods.exchange, goods.category);
        }

        return false;
    }

    // 获取商品标签 - 融（股票标志位 2）
    public static boolean isShowRongFlag(Goods goods) {
        if (goods != null && !isHK(goods.exchange) && !isUS(goods.exchange)) {
            return DataUtils.isCategory(getStockFlag(goods), 2L);
        }

        return false;
    }

    // 获取商品标签 - 注（股票标志位 128）
    public static boolean isShowZhuFlag(Goods goods) {
        // 港股和美股 全部隐藏
        if (goods != null && !isHK(goods.exchange) && !isUS(goods.exchange)) {
            return DataUtils.isCategory(getStockFlag(goods), 128L);
        }

        return false;

    }

    // 获取商品标签 - 科创板
    public static boolean isShowKcbFlag(Goods goods) {
        // 港股和美股 全部隐藏
        if (goods != null && !isHK(goods.exchange) && !isUS(goods.exchange)) {
            return DataUtils.isKCB(goods.exchange, goods.category);
        }

        return false;
    }

    public static boolean isHK(int exchange) {
        // Tests the decimal text of the exchange, e.g. 5 or 51 give true, while 15 gives false.
        String exchangeStr = exchange + "";
        return !TextUtils.isEmpty(exchangeStr) && exchangeStr.startsWith("5");
    }

    public static boolean isDelay(int exchange) {
        String exchangeStr = exchange + "";

        if (!TextUtils.isEmpty(exchangeStr) && exchangeStr.length() > 0) {
            // Only the leading digit is compared, so any leading digit from 5 to 9 counts as
            // delayed; every exchange accepted by isHK or isUS is therefore also delayed. For
            // example 91 gives true and 41 gives false.
            int firstChar = DataUtils.convertToInt(exchangeStr.substring(0, 1));
            return firstChar >= 5;//首位不小于5 延时
        } else {
            return false;
        }
    }

    public static boolean isUS(int exchange) {
        String exchangeStr = exchange + "";
        return !TextUtils.isEmpty(exchangeStr) && exchangeStr.startsWith("9");
    }

    public static boolean isHS300(int goodsId) {
        // Exact id matches only; for example, newGoodsIdToGoodsId("399300") yields 1399300, which
        // this accepts.
        return goodsId == 300 || goodsId == 1399300;
    }

    public static boolean isZZ500(int goodsId) {
        return goodsId == 905 || goodsId == 1399905;
    }

    public static boolean isSZ50(int goodsId) {
        return goodsId == 16;
    }

}
