/*
 * Backs a price-alert settings page for one goods item, exposing observable text fields and
 * switches that the page binds to. getAlarm loads the server's stored conditions, and
 * applyGoodsCondition copies them into those fields. saveAlarm reads the fields back, scales each
 * enabled value to a long and sends it under a fixed key; deleteAlarm sends the goods id with no
 * conditions. Each alarm request is parsed on the io scheduler, then applied on the main thread,
 * where AlarmCache is updated and the caller's Observer is notified. onInit must run first, since
 * every observable is null until it does, and each request method returns silently while goods is
 * unset.
 */
package cn.galvizo.acg.act.alert;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.request.ApiException;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.ProtocolIDs.Push;
import cn.galvizo.acg.helper.AlarmCache;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.Util;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse.Base_Response;
import nano.GetAlarmRequest.GetAlarm_Request;
import nano.GetAlarmResponse.GetAlarm_Response;
import nano.SetAlarmRequest.SetAlarm_Request;
import nano.SetAlarmResponse.SetAlarm_Response;

public class GoodsAlarmViewModel extends PageRequestHost {
    /**
     * 商品详情
     */
    public ObservableField<Goods> goods;
    /**
     * 价格上限
     */
    public ObservableField<String> priceAbove;
    /**
     * 价格下限
     */
    public ObservableField<String> priceBelow;
    /**
     * 涨跌幅上限
     */
    public ObservableField<String> changeAbove;
    /**
     * 涨跌幅下限
     */
    public ObservableField<String> changeBelow;
    /**
     * 价格上限开关
     */
    public ObservableBoolean priceAboveEnabled;
    /**
     * 价格下限开关
     */
    public ObservableBoolean priceBelowEnabled;
    /**
     * 涨跌幅上限开关
     */
    public ObservableBoolean changeAboveEnabled;
    /**
     * 涨跌幅下限开关
     */
    public ObservableBoolean changeBelowEnabled;
    /**
     * 涨停开关
     */
    public ObservableBoolean limitUpEnabled;
    /**
     * 跌停开关
     */
    public ObservableBoolean limitDownEnabled;
    /**
     * 是否开启预警
     */
    public ObservableBoolean alarmOpen;

    /**
     * 是否存在预警
     */
    public ObservableBoolean hasAlarm;

    /**
     * 忽略输入框的文字变化，接口回来后不受影响
     */
    public boolean ignoreChanges;

    /**
     * 设置预警时带服务端提示信息的错误码
     */
    private final int cancelCode = -103;

    /**
     * Field list handed unchanged to GoodsUtil.updateGoodsInfo when refreshing goods.
     */
    private final int[] goodsFields = new int[]{1, 0, 84, 85, 6, 106};
    /**
     * Condition keys, each a number, a separator and a comparison; for example keyPriceAbove is
     * "6|>=". saveAlarm sends these keys, and applyGoodsCondition matches the server's keys
     * against the same strings in its switch, so any change here must keep both sides equal.
     */
    private final String
            keyPriceAbove = 6 + "|>=",
            keyPriceBelow = 6 + "|<=",
            keyChangeAbove = 85 + "|>=",
            keyChangeBelow = 85 + "|<=",
            keyLimitUp = 70 + "|=1",
            keyLimitDown = 70 + "|=-1";

    /**
     * Creates every observable with its switch off, except alarmOpen, which starts on. The other
     * methods dereference these fields, so this must run before any of them.
     */
    @Override
    public void onInit() {

        goods = new ObservableField<>();

        priceAbove = new ObservableField<>();
        priceBelow = new ObservableField<>();
        changeAbove = new ObservableField<>();
        changeBelow = new ObservableField<>();

        priceAboveEnabled = new ObservableBoolean(false);
        priceBelowEnabled = new ObservableBoolean(false);
        changeAboveEnabled = new ObservableBoolean(false);
        changeBelowEnabled = new ObservableBoolean(false);
        limitUpEnabled = new ObservableBoolean(false);
        limitDownEnabled = new ObservableBoolean(false);
        alarmOpen = new ObservableBoolean(true);
        hasAlarm = new ObservableBoolean(false);
        ignoreChanges = false;
    }

    /**
     * 删除预警
     */
    public void deleteAlarm(Observer observer) {
        // Without goods there is no id to send, and the observer is never subscribed, so it gets
        // no callback at all.
        if (goods.get() == null) {
            return;
        }

        // Deletion uses the same SET_ALARM endpoint as saving: one entry with the goods id and no
        // conditions attached.
        SetAlarm_Request setAlarmRequest = new SetAlarm_Request();
        setAlarmRequest.setUser(User.getInstance().getUid() + "");
        setAlarmRequest.setToken(User.getInstance().getToken());
        setAlarmRequest.setProduct(28);

        SetAlarm_Request.Goods_Condition condition = new SetAlarm_Request.Goods_Condition();
        condition.setId(goods.get().getGoodsId());
        setAlarmRequest.alarm = new SetAlarm_Request.Goods_Condition[]{condition};

        ApiRequest req = new ApiRequest();
        req.setEndpoint(Push.SET_ALARM);
        req.setProtoBody(setAlarmRequest);

        String client = ApiClient.newTag();
        // The body is parsed on the io scheduler. A nonzero result code and a parse failure both
        // become ApiException -200001, and the cache is touched only on success, back on the main
        // thread.
        requestHttp(req, client)
                .observeOn(Schedulers.io())
                .flatMap((Function<ApiRequest, ObservableSource<SetAlarm_Response>>) r -> {
                    try {
                        Base_Response response = Base_Response.parseFrom(r.getBody());
                        if (response.result.getCode() == 0) {
                            SetAlarm_Response responseDetail = SetAlarm_Response.parseFrom(
                                    response.detail.b());
                            return Observable.just(responseDetail);
                        }
                    } catch (InvalidProtocolBufferNanoException e) {
                        e.printStackTrace();
                    }
                    return Observable.error(new ApiException(-200001,
                            "deleteAlarm SetAlarm_Response error"));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onAlarmDeleted)
                .subscribe(observer);
    }

    /**
     * Runs only after a successful delete, so the local AlarmCache stops listing this goods id.
     */
    private void onAlarmDeleted(SetAlarm_Response r) throws Exception {
        AlarmCache.removeId(goods.get().getGoodsId());
    }

    /**
     * True when any of the six switches is on, whether or not its text is filled; saveAlarm uses
     * it as a first check before building conditions.
     */
    public boolean hasAnyCondition() {
        return changeAboveEnabled.get()
                || priceAboveEnabled.get()
                || changeBelowEnabled.get()
                || priceBelowEnabled.get()
                || limitUpEnabled.get()
                || limitDownEnabled.get();
    }

    /**
     * Limit-up and limit-down conditions are allowed except for goods that DataUtils.isHK reports
     * true for; a null goods counts as supported.
     */
    public boolean supportsLimitCondition(Goods goods) {
        if (goods == null) {
            return true;
        }

        return !DataUtils.isHK(goods.exchange, goods.category);
    }

    /**
     * 获取预警
     */
    public void getAlarm(Observer observer) {
        if (goods.get() == null) {
            return;
        }

        ApiRequest req = new ApiRequest();
        req.setEndpoint(Push.GET_ALARM);

        GetAlarm_Request getAlarmRequest = new GetAlarm_Request();
        getAlarmRequest.stock = new int[]{goods.get().getGoodsId()};
        getAlarmRequest.setProduct(28);
        getAlarmRequest.setToken(User.getInstance().getToken());
        getAlarmRequest.setUser(User.getInstance().getUid() + "");
        req.setProtoBody(getAlarmRequest);

        String client = ApiClient.newTag();
        // The observer receives an Envelope with code 0 instead of the parsed response, after
        // applyAlarmResponse has filled the page fields on the main thread. Errors follow the same
        // -200001 path as deleteAlarm.
        requestHttp(req, client)
                .observeOn(Schedulers.io())
                .flatMap((Function<ApiRequest, ObservableSource<GetAlarm_Response>>) r -> {
                    try {
                        Base_Response response = Base_Response.parseFrom(r.getBody());

                        if (response.result.getCode() == 0) {
                            GetAlarm_Response responseDetail = GetAlarm_Response.parseFrom(
                                    response.detail.b());
                            return Observable.just(responseDetail);
                        }
                    } catch (InvalidProtocolBufferNanoException e) {
                        e.printStackTrace();
                    }
                    return Observable.error(new ApiException(-200001, "GetAlarm_Response error"));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::applyAlarmResponse)
                .map(r -> {
                    Envelope envelope = new Envelope();
                    envelope.code = 0;
                    return envelope;
                })
                .subscribe(observer);
    }

    private void applyAlarmResponse(GetAlarm_Response r) throws Exception {
        // A null or empty output means no alarm is stored, so hasAlarm keeps its value and the
        // fields stay as they are.
        if (r == null || !Util.isNotEmpty(r.output)) {
            return;
        }

        // Set before the id match, so it turns true even if no entry matches the current goods; in
        // this class only onInit sets it false.
        hasAlarm.set(true);

        // Each matching entry calls applyGoodsCondition, which clears all fields first, so if
        // several entries share the id, only the last one's conditions remain.
        for (GetAlarm_Response.Goods_Condition c : r.output) {
            if (c.getId() == goods.get().getGoodsId()) {
                applyGoodsCondition(c);
            }
        }
    }

    /**
     * 更新最新的商品信息
     */
    public void updateGoods(Observer observer) {
        if (goods.get() == null) {
            return;
        }

        // GoodsUtil.updateGoodsInfo takes a list, so the single goods is wrapped in one.
        List<Goods> list = new ArrayList<>();
        list.add(goods.get());

        GoodsUtil.updateGoodsInfo(this, list, goodsFields, ApiClient.newTag())
                 .observeOn(AndroidSchedulers.mainThread())
                 .doOnNext(this::onGoodsUpdated)
                 .subscribe(observer);
    }

    /**
     * Takes the first element of the refreshed list as the new goods.
     */
    private void onGoodsUpdated(List<Goods> goodsList) throws Exception {
        goods.set(goodsList.get(0));
        // ObservableField.set notifies only when the reference changes; notifyChange makes the
        // bindings refresh even if the same Goods instance comes back updated in place.
        goods.notifyChange();
    }

    /**
     * 提交设置
     */
    public void saveAlarm(Observer observer) {
        if (goods.get() == null) {
            return;
        }

        // With all switches off there is nothing to save, and as with a missing goods, this
        // returns without notifying the observer.
        if (!hasAnyCondition()) {
            return;
        }

        SetAlarm_Request setAlarmRequest = new SetAlarm_Request();
        setAlarmRequest.setUser(User.getInstance().getUid() + "");
        setAlarmRequest.setToken(User.getInstance().getToken());
        setAlarmRequest.setProduct(28);

        SetAlarm_Request.Goods_Condition condition = new SetAlarm_Request.Goods_Condition();
        condition.setId(goods.get().getGoodsId());

        List<SetAlarm_Request.Goods_Condition.Condition> conditionList = new ArrayList<>();

        // Both the switch and the field's Util.isNotEmpty check are needed; an enabled field that
        // fails the check is left out rather than failing the whole save.
        if (priceAboveEnabled.get() && Util.isNotEmpty(priceAbove)) {
            try {
                // The price is sent as a long scaled by 10000, e.g. "12.34" becomes 123400. The
                // value is rounded to four decimals. A non-numeric entry throws here and is
                // only logged, so that condition is skipped.
                long priceValue = Math.round(10000 * Double.valueOf(priceAbove.get()));

                SetAlarm_Request.Goods_Condition.Condition c = new SetAlarm_Request.Goods_Condition.Condition();
                c.setKey(keyPriceAbove);
                c.setValue(priceValue);
                conditionList.add(c);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (priceBelowEnabled.get() && Util.isNotEmpty(priceBelow)) {
            try {
                // Uses the same scaling as the upper price: "9.5" is sent as 95000.
                long priceValue = Math.round(10000 * Double.valueOf(priceBelow.get()));

                SetAlarm_Request.Goods_Condition.Condition c = new SetAlarm_Request.Goods_Condition.Condition();
                c.setKey(keyPriceBelow);
                c.setValue(priceValue);
                conditionList.add(c);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (changeAboveEnabled.get() && Util.isNotEmpty(changeAbove)) {
            try {
                // Change percentages are scaled by 100, so "5.5" is sent as 550.
                long priceValue = Math.round(100 * Double.valueOf(changeAbove.get()));

                SetAlarm_Request.Goods_Condition.Condition c = new SetAlarm_Request.Goods_Condition.Condition();
                c.setKey(keyChangeAbove);
                c.setValue(priceValue);
                conditionList.add(c);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (changeBelowEnabled.get() && Util.isNotEmpty(changeBelow)) {
            try {
                // The lower change bound is negated as it is scaled, so entering "3" sends -300;
                // applyGoodsCondition negates it back when reading.
                long priceValue = Math.round(-100 * Double.valueOf(changeBelow.get()));

                SetAlarm_Request.Goods_Condition.Condition c = new SetAlarm_Request.Goods_Condition.Condition();
                c.setKey(keyChangeBelow);
                c.setValue(priceValue);
                conditionList.add(c);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Limit conditions carry no user value, only 1 for up and -1 for down, and they are
        // dropped when supportsLimitCondition rejects the goods.
        if (limitUpEnabled.get() && supportsLimitCondition(goods.get())) {
            SetAlarm_Request.Goods_Condition.Condition c = new SetAlarm_Request.Goods_Condition.Condition();
            c.setKey(keyLimitUp);
            c.setValue(1L);
            conditionList.add(c);
        }

        if (limitDownEnabled.get() && supportsLimitCondition(goods.get())) {
            SetAlarm_Request.Goods_Condition.Condition c = new SetAlarm_Request.Goods_Condition.Condition();
            c.setKey(keyLimitDown);
            c.setValue(-1L);
            conditionList.add(c);
        }

        // Reached when every enabled field was blank or failed to parse; no request is sent and
        // the observer gets no callback.
        if (Util.isEmpty(conditionList)) {
            return;
        }

        condition.cond = conditionList.toArray(new SetAlarm_Request.Goods_Condition.Condition[0]);
        setAlarmRequest.alarm = new SetAlarm_Request.Goods_Condition[]{condition};

        ApiRequest req = new ApiRequest();
        req.setEndpoint(Push.SET_ALARM);
        req.setProtoBody(setAlarmRequest);

        String client = ApiClient.newTag();
        // Parsing runs on io and the result is replaced by an Envelope with code 0. The id is
        // added to AlarmCache on the main thread only after that succeeds.
        requestHttp(req, client)
                .observeOn(Schedulers.io())
                .flatMap(this::parseSetAlarmResponse)
                .map(r -> {
                    Envelope envelope = new Envelope();
                    envelope.code = 0;
                    return envelope;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onAlarmSaved)
                .subscribe(observer);
    }

    private ObservableSource<SetAlarm_Response> parseSetAlarmResponse(ApiRequest r) throws Exception {
        try {
            Base_Response response = Base_Response.parseFrom(r.getBody());

            if (response.result.getCode() == 0) {
                SetAlarm_Response responseDetail = SetAlarm_Response.parseFrom(
                        response.detail.b());
                return Observable.just(responseDetail);
            } else if (response.result.getCode() == cancelCode) {
                return Observable.error(
                        new ApiException(-1, response.result.getMsg()));
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        // This is also reached when parsing throws InvalidProtocolBufferNanoException, after the exception is logged.
        return Observable.error(new ApiException(-200001, "SetAlarm_Response error"));
    }

    private void onAlarmSaved(Envelope r) throws Exception {
        // Goods is checked again here because this runs later on the main thread, after the
        // request returns.
        if (goods.get() != null) {
            AlarmCache.addId(goods.get().getGoodsId());
        }
    }

    /**
     * 应用一个条件到页面上
     */
    public void applyGoodsCondition(GetAlarm_Response.Goods_Condition c) {
        // All fields and switches are cleared before the checks below, so a mismatched or empty
        // condition leaves the page blank rather than showing stale values.
        priceAbove.set("");
        priceBelow.set("");
        changeAbove.set("");
        changeBelow.set("");

        priceAboveEnabled.set(false);
        priceBelowEnabled.set(false);
        changeAboveEnabled.set(false);
        changeBelowEnabled.set(false);
        limitUpEnabled.set(false);
        limitDownEnabled.set(false);

        if (goods.get() == null
                || c.getId() != goods.get().getGoodsId()
                || Util.isEmpty(c.cond)) {
            return;
        }

        // Raised only when server values are about to be written into the fields, and it stays
        // raised until the delayed resetIgnoreChanges runs.
        ignoreChanges = true;

        for (GetAlarm_Response.Goods_Condition.Condition condition : c.cond) {
            switch (condition.getKey()) {
                case keyPriceAbove:
                    priceAboveEnabled.set(true);
                    if (goods.get() != null && DataUtils.isHK(goods.get().exchange,
                            goods.get().category)) {
                        // Prices are stored scaled by 10000, so 123400 becomes 12.34 before
                        // formatting. Goods for which DataUtils.isHK is true use mDecimalFormat3,
                        // and all others use mDecimalFormat2.
                        priceAbove.set(
                                DataUtils.mDecimalFormat3.format(condition.getValue() / 10000d));
                    } else {
                        priceAbove.set(
                                DataUtils.mDecimalFormat2.format(condition.getValue() / 10000d));
                    }
                    break;
                case keyPriceBelow:
                    priceBelowEnabled.set(true);
                    if (goods.get() != null && DataUtils.isHK(goods.get().exchange,
                            goods.get().category)) {
                        priceBelow.set(
                                DataUtils.mDecimalFormat3.format(condition.getValue() / 10000d));
                    } else {
                        priceBelow.set(
                                DataUtils.mDecimalFormat2.format(condition.getValue() / 10000d));
                    }
                    break;
                case keyChangeAbove:
                    changeAboveEnabled.set(true);
                    // Change values are stored scaled by 100, so 550 becomes 5.5 before
                    // formatting.
                    changeAbove.set(
                            DataUtils.mDecimalFormat2.format(condition.getValue() / 100d));
                    break;
                case keyChangeBelow:
                    changeBelowEnabled.set(true);
                    // Undoes the sign flip from saveAlarm: a stored -300 shows as 3.
                    changeBelow.set(
                            DataUtils.mDecimalFormat2.format(-condition.getValue() / 100d));
                    break;
                case keyLimitUp:
                    limitUpEnabled.set(true);
                    break;
                case keyLimitDown:
                    limitDownEnabled.set(true);
                    break;
                // Keys other than the six known ones are ignored.
                default:
                    break;
            }
        }

        // The flag is cleared one second later on the main thread rather than at once, so change
        // events arriving within that second still see it set.
        AndroidSchedulers.mainThread().scheduleDirect(this::resetIgnoreChanges,
                1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Called only from the delayed task that applyGoodsCondition schedules.
     */
    private void resetIgnoreChanges() {
        ignoreChanges = false;
    }
}
