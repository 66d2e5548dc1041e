/*
 * Fetches the user's trade records for one goods and groups them into chart marker points keyed by
 * K-line period time. requestBusinessList sends the request through the supplied PageRequestHost,
 * and handleResponse, on the main thread, parses the reply, caches the raw list in businessList
 * and, for supported periods, calls buildPoints. setPeriod regroups the cached list for a new
 * period without another request. clear drops both the list and the grouped map.
 */
package cn.galvizo.acg.act.quote.xt;

import android.text.TextUtils;

import app.chart.format.TimeFormatter;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import app.net.client.ApiClient;

import app.race.zone.ZoneManager;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.simulate.SimulateUtil;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.chart.signal.BusinessPoint;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import nano.BaseResponse;
import nano.BusinessRequest;
import nano.BusinessResponse;

/**
 * 加载成交记录, 按K线周期合并为图表标注点
 */
public class BusinessPointLoader {

    private Goods goods;
    private int period;
    private PageRequestHost viewModel;//用于发起数据请求
    /**
     * Pads hour and minute to two digits when intraday keys are rebuilt, e.g. hour 9 becomes "09".
     */
    private static final DecimalFormat twoDigitFormat = new DecimalFormat("00");

    public BusinessResponse.Business_Response.Business[] businessList;
    /**
     * Null until buildPoints runs; trades falling in the same period share one list.
     */
    private HashMap<Long, List<BusinessPoint>> pointsByTime; // {k:周期时间点,v:成交标注点}

    public BusinessPointLoader(Goods g, int period, PageRequestHost sender) {
        this.goods = g;
        this.period = period;
        viewModel = sender;
    }

    /**
     * Asks for the logged-in user's trades in the default zone for this goods only, with the range
     * ending at the server day in the Beijing timezone.
     */
    private ApiRequest buildRequest() {
        BusinessRequest.Business_Request req = new BusinessRequest.Business_Request();
        req.setToken(User.getInstance().getToken());
        req.setUserid(User.getInstance().getUid());
        req.setAccid(ZoneManager.getDefaultZone().getAccountId());
        req.setZoneid(ZoneManager.getDefaultZone().getZoneId());

        req.setStartdate(20160101);
        req.setEnddate(DateUtils.getServerDayFixed(DateUtils.BEIJI_TIMEZONE));
        req.setFlag(0);
        req.setBusinessNo(0);
        req.setEntrustNo(0);
        req.setFilter(3);
        req.setPos(0);
        req.setReq(0);
        req.setGoodsid(goods.getGoodsId());
        req.setSimple(1);

        ApiRequest request = new ApiRequest();
        request.setProtoBody(req);
        request.setEndpoint(ProtocolIDs.Trade.QRY_BUSINESS);
        request.setContentType("application/x-protobuf-v3");
        request.setName(String.valueOf(goods.getGoodsId()));// name为goodsid, 响应时据此校验数据源
        return request;
    }

    /**
     * A null or empty list returns early and leaves pointsByTime as it was. Otherwise a new map is
     * created and each trade adds one point under its period key, with both prices divided by
     * 10000 into floats and the boolean true only when the business flag equals "B".
     */
    private void buildPoints() {
        if (Util.isEmpty(businessList)) {
            return;
        }
        pointsByTime = new HashMap<>();

        int len = businessList.length;
        for (int i = 0; i < len; i++) {
            long pk = toPeriodKey(businessList[i].getDealtime(), period);
            if (pointsByTime.containsKey(pk)) {
                pointsByTime.get(pk).add(new BusinessPoint(pk, businessList[i].getDealprice() / 10000f,
                        businessList[i].getDealpriceExrightsForward() / 10000f, "B".equals(businessList[i].getBusinessflag())));
            } else {
                List<BusinessPoint> l = new ArrayList<BusinessPoint>();
                l.add(new BusinessPoint(pk, businessList[i].getDealprice() / 10000f,
                        businessList[i].getDealpriceExrightsForward() / 10000f, "B".equals(businessList[i].getBusinessflag())));
                pointsByTime.put(pk, l);
            }
        }
    }

    // 根据周期将成交时间归并为K线时间点, 时间无效时返回0
    private long toPeriodKey(long time, int period) {
        String key = DateUtils.formatInfoDate(time, DateUtils.FormatFull_yyyyMMddHHmm);
        // A formatted time shorter than the twelve characters of yyyyMMddHHmm yields key 0, so all
        // such trades gather under one bucket.
        if (TextUtils.isEmpty(key) || key.length() < 12) {
            return 0;
        }
        String headStr = key.substring(0, 8);// yyyyMMdd
        // Day keys have eight digits (yyyyMMdd) while intraday keys have twelve, so keys built for
        // different periods never coincide.
        if (period == TimeFormatter.PERIOD_DAY) {
            key = key.substring(0, 8);// yyyyMMdd
        } else if (period == 120) {
            int y = DataUtils.convertToInt(key.substring(8, 12));
            if (y <= 1130) {
                key = headStr + "1130";
            } else {
                key = headStr + "1500";
            }
        } else if (period == 60) {
            int y = DataUtils.convertToInt(key.substring(8, 12));
            if (y < 1030) {
                key = headStr + "1030";
            } else if (y >= 1030 && y <= 1130) {
                key = headStr + "1130";
            } else if (y >= 1300 && y < 1400) {
                key = headStr + "1400";
            } else {
                key = headStr + "1500";
            }
        } else {// fen
            int minStr = DataUtils.convertToInt(key.substring(10, 12));
            int hourStr = DataUtils.convertToInt(key.substring(8, 10));
            int y = hourStr * 100 + minStr;
            // Edge times are clamped first: before 9:30 counts as 9:30, exactly 11:30 as 11:29,
            // and 15:00 or later as 14:59. With period 5, 11:30 becomes 689 minutes, 689/5=137,
            // (137+1)*5=690, giving 1130 instead of 1135.
            if (y < 930) {
                minStr = 30;
                hourStr = 9;
            } else if (y == 1130) {
                minStr = 29;
                hourStr = 11;
            } else if (y >= 1500) {
                minStr = 59;
                hourStr = 14;
            }

            int totalMin = hourStr * 60 + minStr;
            // Integer division plus one moves to the end of the current bar even on an exact
            // boundary: 10:07 with period 30 is 607 minutes, 607/30=20, 21*30=630, giving 1030;
            // 9:30 with period 5 gives 575, i.e. 0935.
            totalMin = ((totalMin / period) + 1) * period;
            int hPart = totalMin / 60;
            int mPart = totalMin % 60;
            key = headStr + twoDigitFormat.format(hPart) + twoDigitFormat.format(mPart);
        }
        return DataUtils.convertToLong(key);
    }


    /**
     * The envelope starts at code -1 and becomes 0 only when the base result code is 0 and the
     * request name matches the current goods id, so a reply for a previously bound goods is
     * rejected. An unparseable body is logged and the envelope still goes out with -1; a missing
     * list becomes an empty array.
     */
    private Observable<Envelope> handleResponse(ApiRequest request) throws Exception {
        Envelope envelope = new Envelope();
        envelope.code = -1;
        byte[] body = request.getBody();
        BaseResponse.Base_Response baseResponse;
        try {
            baseResponse = BaseResponse.Base_Response.parseFrom(body);
            if (baseResponse.result.getCode() == 0 && request.getName() != null && request.getName().equals(String.valueOf(goods.getGoodsId()))) {
                envelope.code = 0;
                businessList = BusinessResponse.Business_Response.parseFrom(baseResponse.detail.b()).business;
                if (businessList == null) {
                    businessList = new BusinessResponse.Business_Response.Business[0];
                }
                if (isPeriodSupported()) {
                    buildPoints();
                }
            } else {
                envelope.code = -1;
            }
        } catch (InvalidProtocolBufferNanoException e) {
            e.printStackTrace();
        }
        return Observable.just(envelope);
    }

    /**
     * After this, setPeriod has nothing to group until another response fills businessList.
     */
    public void clear() {
        businessList = null;
        if (pointsByTime != null) {
            pointsByTime.clear();
            pointsByTime = null;
        }
    }

    public HashMap<Long, List<BusinessPoint>> getPointsByTime() {
        return pointsByTime;
    }

    /**
     * True only for the day, 5, 30, 60 and 120 periods while the default zone is current and the
     * goods passes SimulateUtil.isAAndETFLOF or DataUtils.isHGAll; any other period or zone gives
     * false.
     */
    public boolean isPeriodSupported() {
        if ((period == TimeFormatter.PERIOD_DAY || period == 5 || period == 30 || period == 60 || period == 120)){
            if (ZoneManager.isCurrentDefault()) {
                if (!SimulateUtil.isAAndETFLOF(goods) && !DataUtils.isHGAll(goods.exchange, goods.category)) {
                    return false;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * observeOn comes before flatMap, so parsing and the updates to businessList and pointsByTime
     * run on the main thread; the observer then gets the envelope whose code is 0 or -1.
     */
    public void requestBusinessList(Observer<Envelope> observer) {
        final String token = ApiClient.newTag();
        viewModel.requestHttpTracked(buildRequest(), token)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(request -> handleResponse(request))
                .subscribe(observer);
    }

    /**
     * Discards the old grouping and rebuilds from the cached businessList; for an unsupported
     * period getPointsByTime then returns null.
     */
    public void setPeriod(int period) {
        this.period = period;
        pointsByTime = null;
        if (isPeriodSupported()) {
            buildPoints();
        }
    }

}
