/*
 * Loads a sorted list of rows linked to one goodsId and splits it into the member and group lists
 * that BanKuaiPage binds. loadData sends one cached protobuf sort-list request and decodes the
 * reply into Goods before switching to the main thread. On the main thread, buildResult clears the
 * observable lists and splitGroups refills them. The first member and the first two groups each
 * also get a ratio list parsed from the JSON in field -29. onInit must run before loadData,
 * because it creates every list, adapter and name field used there.
 */
package cn.galvizo.acg.act.quote.handicap.bankuai;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.quote.BanKuaiGoods;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.DataUtils;

import com.alibaba.fastjson.JSON;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import nano.BaseResponse;
import nano.SortRequestBuilder;
import nano.SortedListRequest;
import nano.SortedListResponse;

public class BanKuaiViewModel extends PageRequestHost {
    /**
     * Field ids sent with the request; 85 is also the sort key, and -29 carries the JSON that
     * parseRatioGoods reads.
     */
    private static final int[] fieldIds = new int[]{
            0, 85, -29
    };
    /**
     * Taken from the "goodsID" argument in onInit; stays 0 when the argument is absent.
     */
    public int goodsId;
    public ObservableArrayList<Goods> memberList;
    public ObservableArrayList<Goods> topGroupList;
    public ObservableArrayList<Goods> extraGroupList;
    public ObservableArrayList<Goods> memberRatioList;
    public ObservableArrayList<Goods> firstGroupRatioList;
    public ObservableArrayList<Goods> secondGroupRatioList;
    public ObservableField<BanKuaiAdapter> memberAdapter;
    public ObservableField<BanKuaiAdapter> topAdapter;
    public ObservableField<BanKuaiAdapter> extraAdapter;
    public ObservableField<BanKuaiGoodsAdapter> memberRatioAdapter;
    public ObservableField<BanKuaiGoodsAdapter> firstRatioAdapter;
    public ObservableField<BanKuaiGoodsAdapter> secondRatioAdapter;
    public ObservableField<String> memberName;
    public ObservableField<String> firstGroupName;
    public ObservableField<String> secondGroupName;

    /**
     * Built on first use and then reused for every load, so goodsId must already be set when
     * loadData first runs.
     */
    private ApiRequest request;

    public BanKuaiViewModel(Bundle bundle) {
        super(bundle);
    }

    private ApiRequest getRequest() {
        if (request == null) {
            SortedListRequest.SortedList_Request.GroupInfo groupInfo = new SortedListRequest.SortedList_Request.GroupInfo();
            groupInfo.setGoodsId(goodsId);
            groupInfo.setGroupType(23);
            // Asks for up to 2000 rows starting at position 0, sorted by field 85 with sort option
            // 2.
            SortedListRequest.SortedList_Request req = new SortRequestBuilder()
                    .setGroupInfo(groupInfo)
                    .setFieldIds(fieldIds)
                    .setSortOptions(85, 2)
                    .setBeginPosition(0)
                    .setLimitSize(2000)
                    .create();
            request = new ApiRequest<>();
            request.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
            request.setProtoBody(req);
            request.setContentType("application/x-protobuf-v3");
        }
        return request;
    }

    /**
     * Each call gets a fresh tag but reuses the cached request.
     */
    public void loadData(Observer observer) {
        String token = ApiClient.newTag();
        // parseResponse runs before observeOn, while sortedResult, which mutates the bound lists,
        // runs on the main thread.
        requestHttp(getRequest(), token)
                .flatMap(apiRequest -> parseResponse(apiRequest))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(goodsList -> sortedResult(goodsList))
                .subscribe(observer);
    }

    /**
     * Parses the JSON array stored in field -29 of a row into ratio rows. Any exception is
     * printed, and the rows collected up to that point are returned, which may be none.
     */
    private List<Goods> parseRatioGoods(Goods memberGoods) {
        List<Goods> list = new ArrayList<>();
        try {
            List<BanKuaiGoods> goods = JSON.parseArray(memberGoods.getValue(-29), BanKuaiGoods.class);
            if (goods != null && goods.size() > 0) {
                for (int i = 0; i < goods.size(); i++) {
                    BanKuaiGoods gg = goods.get(i);
                    // Keeps only entries whose price is positive and above a nonzero close: price
                    // 11 with close 10 passes, price 10 with close 10 does not.
                    if (gg.close != 0 && gg.price > 0 && gg.price > gg.close) {
                        int f = DataUtils.calculateChangeRatio(gg.price, gg.close);
                        Goods g = new Goods(gg.stock_code, gg.stock_name);
                        g.setExchange(gg.exchange);
                        g.setCategory(gg.category);
                        // The computed ratio is stored as a string under field 85, the same id the
                        // main rows are sorted by.
                        g.setValue(85, String.valueOf(f));
                        list.add(g);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    private List<Goods> toGoodsList(SortedListResponse.SortedList_Response res) {
        final int count = res.valueList.length;
        List<Goods> goodsList = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Goods goods = new Goods(res.valueList[i].getGoodsId());
            goods.setExchange(res.valueList[i].getExchange());
            goods.setCategory(res.valueList[i].getCategory());
            // Pairs each echoed field id with the value at the same index, which requires every
            // row to have at least as many values as there are ids.
            for (int j = 0; j < res.requestParams.fieldsId.length; j++) {
                goods.setValue(res.requestParams.fieldsId[j], res.valueList[i].fieldValue[j]);
            }
            goodsList.add(goods);
        }
        return goodsList;
    }

    /**
     * A nonzero result code becomes ApiException -1, and an undecodable body becomes ApiException
     * -200001; both are emitted as stream errors rather than thrown.
     */
    private Observable<List> parseResponse(ApiRequest request) throws Exception {
        byte[] body = request.getBody();
        try {
            BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(body);
            int code = baseResponse.result.getCode();
            if (code == 0) {
                // The sort-list payload sits as bytes inside the base response's detail field.
                SortedListResponse.SortedList_Response detail = SortedListResponse.SortedList_Response.parseFrom(baseResponse.detail.b());
                return Observable.just(toGoodsList(detail));
            } else {
                return Observable.error(new ApiException(-1, "req err:" + code));
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
            return Observable.error(new ApiException(-200001, "pb err:" + e.getMessage()));
        }
    }

    /**
     * Wraps buildResult so it fits the flatMap; the Envelope code is 0 when there are rows and -1
     * when the list is null or empty.
     */
    private Observable sortedResult(List list) throws Exception {
        return Observable.just(buildResult(list));
    }

    /**
     * Rows matching category 2, 4 or 16 under DataUtils.isCategory become members, rows matching 1
     * become groups, and all other rows are dropped; a row matching both a member category and 1
     * counts only as a member.
     */
    private void splitGroups(List<Goods> list) {
        List<Goods> members = new ArrayList<>();
        List<Goods> groups = new ArrayList<>();
        Goods memberGoods = null;
        for (int i = 0; i < list.size(); i++) {
            Goods goods = list.get(i);
            // memberGoods is the first row matching 2 or 16; a row matching only 4 counts as a
            // member but never supplies the name or the ratio list.
            if (memberGoods == null) {
                if (DataUtils.isCategory(goods.getCategory(), 2L) || DataUtils.isCategory(goods.getCategory(), 16L)) {
                    memberGoods = goods;
                }
            }
            if (DataUtils.isCategory(goods.getCategory(), 2L) || DataUtils.isCategory(goods.getCategory(), 4L) || DataUtils.isCategory(goods.getCategory(), 16L)) {
                members.add(goods);
            } else if (DataUtils.isCategory(goods.getCategory(), 1L)) {
                groups.add(goods);
            }
        }

        // memberName and memberRatioList are filled only when such a first member exists.
        if (members.size() > 0) {
            memberList.addAll(members);
            if (memberGoods != null) {
                memberName.set(memberGoods.getName());
                memberRatioList.addAll(parseRatioGoods(memberGoods));
            }
        }
        if (groups.size() > 0) {
            // Only the first two groups get names and ratio lists.
            firstGroupName.set(groups.get(0).getName());
            firstGroupRatioList.addAll(parseRatioGoods(groups.get(0)));
            if (groups.size() > 1) {
                secondGroupName.set(groups.get(1).getName());
                secondGroupRatioList.addAll(parseRatioGoods(groups.get(1)));
            }
            // With five groups, indexes 0 to 2 go to topGroupList and 3 to 4 to extraGroupList;
            // with three or fewer, all go to topGroupList.
            if (groups.size() <= 3) {
                topGroupList.addAll(groups);
            } else {
                List<Goods> top = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    top.add(groups.get(i));
                }
                topGroupList.addAll(top);
                List<Goods> extra = new ArrayList<>();
                for (int i = 3; i < groups.size(); i++) {
                    extra.add(groups.get(i));
                }
                extraGroupList.addAll(extra);
            }
        }
    }

    private Envelope buildResult(List<Goods> goodsList) {
        // Clearing first keeps repeated loads from appending duplicates; the name fields are not
        // reset, so they keep earlier values when a later load has no member or groups.
        memberList.clear();
        topGroupList.clear();
        extraGroupList.clear();
        memberRatioList.clear();
        firstGroupRatioList.clear();
        secondGroupRatioList.clear();

        Envelope result = new Envelope();
        if (goodsList == null || goodsList.size() == 0) {
            result.code = -1;
        } else {
            result.code = 0;
            splitGroups(goodsList);
        }
        return result;
    }

    @Override
    public void onInit() {
        Bundle args = getBundle();
        if (args != null && args.containsKey("goodsID")) {
            goodsId = args.getInt("goodsID");
        }
        // Lists are created before the adapters that wrap them, and each adapter holds the same
        // list instance that splitGroups later fills.
        memberList = new ObservableArrayList();
        topGroupList = new ObservableArrayList();
        extraGroupList = new ObservableArrayList();
        memberRatioList = new ObservableArrayList();
        firstGroupRatioList = new ObservableArrayList();
        secondGroupRatioList = new ObservableArrayList();

        memberAdapter = new ObservableField(new BanKuaiAdapter(memberList));
        topAdapter = new ObservableField(new BanKuaiAdapter(topGroupList));
        extraAdapter = new ObservableField(new BanKuaiAdapter(extraGroupList));
        memberRatioAdapter = new ObservableField(new BanKuaiGoodsAdapter(memberRatioList));
        firstRatioAdapter = new ObservableField(new BanKuaiGoodsAdapter(firstGroupRatioList));
        secondRatioAdapter = new ObservableField(new BanKuaiGoodsAdapter(secondGroupRatioList));

        // Name fields start empty and stay null until splitGroups sets them.
        memberName = new ObservableField();
        firstGroupName = new ObservableField();
        secondGroupName = new ObservableField();
    }
}
