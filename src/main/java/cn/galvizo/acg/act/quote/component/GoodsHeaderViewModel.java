/*
 * Backs a goods header: it holds observable name, price, colour and watchlist state for data
 * binding, loads one goods' quote fields, and toggles the goods in the "default" watchlist group.
 * The observables are only created in onInit, so they are null before it runs. setGoods or
 * updateGoods must put a goods in place before loadGoods or refresh, because the request is built
 * from the current goods' id. Loaded rows update the observables only while they still match the
 * current goods. Watchlist changes flip optional only when OptionalManager reports success.
 */
package cn.galvizo.acg.act.quote.component;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.race.zone.ZoneManager;
import app.datepicker.DialogHelper;
import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.act.market.option.OptionalManager;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.quote.BanKuaiGoods;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import nano.BaseResponse;
import nano.SecuShareRequest;
import nano.SecuShareResponse;
import nano.SortRequestBuilder;
import nano.SortedListRequest;
import nano.SortedListResponse;

/*
 * 股票头部信息显示
 *
 */
public class GoodsHeaderViewModel extends PageRequestHost {

    /**
     * True while the goods is in the "default" watchlist group. It is set by refreshOptionalState
     * and by the add/remove success callbacks.
     */
    public ObservableBoolean optional;

    /**
     * The current goods. Its id drives the sort request and decides whether a loaded row is
     * applied.
     */
    public ObservableField<Goods> goods;
    public ObservableField<String> goodsName;
    public ObservableField<String> price;
    public ObservableInt color;
    public ObservableField<BanKuaiGoods> banKuai;

    /**
     * Field ids requested for the goods; updateGoods reads 6 for the price text and 84 for the
     * colour.
     */
    private final int[] fieldIds = new int[] {
            0,
            84,
            6
    };

    private void addOptional(Goods goods) {
        ArrayList<Goods> items = new ArrayList<>();
        items.add(goods);
        // Without a logged-in user, only a toast is shown and nothing is sent.
        if (!User.getInstance().isLogin()) {
            DialogHelper.showToast(ResUtil.getRString(R.string.login_invalide_no_operate));
            return;
        }
        String key = ApiClient.newTag();
        List<Integer> indices = new ArrayList<>(items.size());
        for (Goods goods2 : items) {
            indices.add(goods2.getGoodsId());
        }
        // On success optional becomes true; onFailure leaves it unchanged. The last argument is
        // passed along as the success message.
        OptionalManager.addOptionalGoods(key, "default", goods, new OptionalManager.ResultCallback() {
            @Override
            public void onSuccess() {
                setOptional(true);
            }

            @Override
            public void onFailure() {

            }
        }, "添加自选股成功");

    }

    /**
     * Turns a raw SortList response into a Goods. A non-zero result code, an empty value list or a
     * malformed protobuf each becomes an error emission rather than a thrown exception.
     */
    private Observable parseGoodsResponse(ApiRequest apiResponse) throws Exception {
        try {
            byte[] barr = apiResponse.getBody();
            BaseResponse.Base_Response response = BaseResponse.Base_Response.parseFrom(barr);
            int code = response.result.getCode();
            // Any non-zero code maps to ApiException(-1) with the code in the message; code 5
            // gives "ResponseError:5".
            if(code != 0) {
                return Observable.error(new ApiException(-1, "ResponseError:"+code));
            } else {
                barr = response.detail.b();
                SortedListResponse.SortedList_Response rsp = SortedListResponse.SortedList_Response.parseFrom(barr);
                SortedListResponse.SortedList_Response.ValueData[] vds = rsp.valueList;
                if(vds != null && vds.length > 0) {
                    // Only the first row is read, matching the one-row limit set in
                    // buildSortRequest.
                    SortedListResponse.SortedList_Response.ValueData data = vds[0];
                    Goods goods = new Goods(data.getGoodsId());
                    goods.setExchange(data.getExchange());
                    goods.setCategory(data.getCategory());
                    if(data.fieldValue != null) {
                        // Values pair with the echoed field ids by position: with fieldsId {0, 84,
                        // 6}, fieldValue[1] is stored under 84.
                        for(int i=0; i<data.fieldValue.length; i++){
                            goods.setValue(rsp.requestParams.fieldsId[i], data.fieldValue[i]);
                        }
                    }
                    // The row is applied only if the shown goods is still the one requested. If
                    // setGoods switched goods meanwhile, the row is still emitted but not
                    // displayed. this.goods must be non-null here.
                    if(goods.getGoodsId() == this.goods.get().getGoodsId()) {
                        updateGoods(goods);
                    }
                    return Observable.just(goods);
                } else {
                    return Observable.error(new ApiException(-1, "Unknown Error: 无返回数据"));
                }
            }

        } catch(InvalidProtocolBufferNanoException pe) {
            pe.printStackTrace();
            // Parse failures become ApiException(-200001) with the parser's message appended.
            return Observable.error(new ApiException(-200001, "DataFormatError" + ":" +pe.getMessage()));
        }
    }

    /**
     * One goods id, start 0, limit 1, so at most one row is expected back. The current goods must
     * already be set.
     */
    private ApiRequest buildSortRequest() {
        SortRequestBuilder builder = new SortRequestBuilder();
        SortedListRequest.SortedList_Request request = builder.setFieldIds(fieldIds)
                .setGoodsIds(new int[]{this.goods.get().getGoodsId()})
                .setBeginPosition(0).setLimitSize(1).create();
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setProtoBody(request);
        apiRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
        apiRequest.setContentType("application/x-protobuf-v3");
        return apiRequest;
    }

    private void setOptional(boolean optional) {
        this.optional.set(optional);
    }

    private void removeOptional(Goods goods) {
        ArrayList<Goods> items = new ArrayList<>();
        items.add(goods);
        if (!User.getInstance().isLogin()) {
            DialogHelper.showToast(ResUtil.getRString(R.string.login_invalide_no_operate));
            return;
        }
        String key = ApiClient.newTag();
        List<Integer> indices = new ArrayList<>(items.size());
        for (Goods goods2 : items) {
            indices.add(goods2.getGoodsId());
        }
        // On success optional becomes false; a failure leaves it as it was.
        OptionalManager.removeOptionalGoods(key, "default", goods, new OptionalManager.ResultCallback() {
            @Override
            public void onSuccess() {
                setOptional(false);
            }

            @Override
            public void onFailure() {

            }
        }, "删除自选股成功");

    }

    /**
     * Picks remove or add from current membership in the "default" group and records the matching
     * analytics event first. The event is recorded even when the user is not logged in and the
     * change is refused.
     */
    public void toggleOptional(Goods goods) {
        if (OptionSelectionManager.getInstance().indexOfGoods("default", goods.getGoodsId()) >= 0) {
            AnalysisUtil.addEventRecord(EventId.getInstance().DeleteOptional, PageId.getInstance().Goods_Portrait, AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
            removeOptional(goods);
        } else {
            AnalysisUtil.addEventRecord(EventId.getInstance().AddOptional, PageId.getInstance().Goods_Portrait, AnalysisUtil.getJsonString("goodsId", goods.getGoodsId()));
            addOptional(goods);
        }
    }

    public void refreshOptionalState(int goodsId) {
        // Negative ids are ignored, leaving optional as it was.
        if(goodsId < 0)
            return;
        boolean has = OptionSelectionManager.getInstance().indexOfGoods("default", goodsId) >= 0;
        setOptional(has);
    }

    /**
     * Parsing, including updateGoods for a matching row, happens before observeOn, so only the
     * observer's callbacks are moved to the main thread.
     */
    public void loadGoods(Observer<Goods> observer) {
        String key = ApiClient.newTag();
        ApiRequest request = buildSortRequest();
        this.requestHttp(request, key)
                .flatMap(apiResponse -> parseGoodsResponse(apiResponse))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Requests the user's simulated position for one goods in the default zone. Server and parse
     * failures are emitted as an Envelope, not as an error.
     */
    public void loadSimulatePositions(Observer observer, int goodsId) {
        String key = ApiClient.newTag();
        SecuShareRequest.SecuShare_Request request = new SecuShareRequest.SecuShare_Request();
        request.setToken(User.getInstance().getToken());
        request.setUserid(User.getInstance().getUid());
        request.setAccid(ZoneManager.getDefaultZone().getAccountId());
        request.setZoneid(ZoneManager.getDefaultZone().getZoneId());
        request.setGoodsid(goodsId);
        request.setReq(30);
        request.setPos(0);
        request.setSimple(0);

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setEndpoint(ProtocolIDs.Trade.SIMULATE_POSITIONS);
        apiRequest.setProtoBody(request);
        apiRequest.setContentType("application/x-protobuf-v3");

        this.requestHttpTracked(apiRequest, key)
                .flatMap(apiResponse -> {
                    Envelope envelope = new Envelope();
                    // Starting at -1 means a parse exception still emits a failure envelope, with
                    // no message.
                    envelope.code = -1;
                    byte[] barr = apiResponse.getBody();
                    try {
                        BaseResponse.Base_Response response = BaseResponse.Base_Response.parseFrom(barr);
                        if(response.result.getCode() == 0) {
                            barr = response.detail.b();
                            SecuShareResponse.SecuShare_Response rsp = SecuShareResponse.SecuShare_Response.parseFrom(barr);
                            SecuShareResponse.SecuShare_Response.SecuShare[] share = rsp.secushare;
                            // An empty share list still yields code 0 with no payload, so callers
                            // must check payload for null.
                            if (share.length > 0) {
                                envelope.payload = share[0];
                            }
                            envelope.code = 0;
                        } else {
                            envelope.code = -1;
                            envelope.message = response.result.getMsg();
                        }
                    } catch (InvalidProtocolBufferNanoException ex) {
                        ex.printStackTrace();
                    }
                    return Observable.just(envelope);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Replaces the goods and derives the display values: the price text is formatted from field 6
     * and the colour comes from field 84 with the current theme.
     */
    public void updateGoods(Goods goods) {

        this.goods.set(goods);
        this.goodsName.set(goods.goodsName.get());
        this.price.set(DataUtils.formatPrice(goods, 6));
        this.color.set(ColorUtils.getColorByPoM(ThemeUtil.getTheme(), goods, 84));
    }

    /** Shows another goods in the footer's index item; its price and colour come with the next load. */
    public void setGoods(Goods goods) {
        // The reset to "-" and theme t1 happens only for a different id or when no goods is set
        // yet. Setting the same id again keeps the last shown price and colour.
        if (this.goods.get() == null || this.goods.get().getGoodsId() != goods.getGoodsId()) {
            this.price.set("-");
            this.color.set(ThemeUtil.getTheme().t1);
        }
        this.goods.set(goods);
        this.goodsName.set(goods.goodsName.get());
    }

    /** Reloads the shown goods' price and colour (loadGoods applies them). */
    public void refresh() {
        // refresh does nothing until a goods is set, because buildSortRequest reads the current
        // goods' id. The empty onNext is enough since parsing already calls updateGoods.
        if (this.goods.get() == null) return;
        loadGoods(new BaseObserver<Goods>() {
            @Override
            public void onNext(Goods goods) {
            }
        });
    }

    /** Drops the requests still in flight (the footer is released). */
    public void clear() {
        cancelAll();
    }

    @Override
    public void onInit() {
        // These starting values, "-" and theme colour t1, are the same ones setGoods resets to.
        this.optional = new ObservableBoolean(false);
        this.goods = new ObservableField<>();
        this.goodsName = new ObservableField<>("-");
        this.price = new ObservableField<>("-");
        this.color = new ObservableInt(ThemeUtil.getTheme().t1);
        this.banKuai = new ObservableField<>();
    }
}
