/*
 * Loads candlestick data for one goods item page by page and merges each page into a shared list
 * of atoms and per-indicator series. It publishes the combined result through observable fields
 * for data binding. loadCandleSticks builds a protobuf request and parses it off the main thread;
 * then, on the main thread, handleCandleResponse checks the request token and the page's overlap
 * before applyCandleResponse stitches the page in. updateIndicators fetches server-side
 * indicators, or computes local ones, over the same atoms. requestToken works both as a busy flag
 * ("0" means idle) and as the request name used to discard stale responses. onInit must run before
 * any other call, since it creates the observable fields and the event lists.
 */
package cn.galvizo.acg.act.quote.xt;

import android.util.SparseArray;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.chart.format.TimeFormatter;
import app.net.client.ApiClient;
import app.net.request.ApiRequest;

import cn.galvizo.acg.act.multistock.response.ResponseParser;
import cn.galvizo.acg.act.multistock.kline.KlineData;
import cn.galvizo.acg.act.quote.ind.IndSeries;
import cn.galvizo.acg.act.quote.ind.IndicatorConfig;
import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryKeyDays;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryKeyDays.KeyStoryItem;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.CollectionUtils;
import cn.galvizo.acg.util.QuoteUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ind.CalcIndicatorModel;
import cn.galvizo.ind.Indicator;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.sky.libs.chart.layers.EquityRights;
import cn.galvizo.sky.libs.chart.layers.CapitalChange;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nano.CandleStickNewResponse.CandleStickNew_Response.CandleStick;
import nano.CandleStickNewResponse.CandleStickNew_Response.FHSP;
import nano.CandleStickNewResponse.CandleStickNew_Response.HisShares;
import nano.CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response;
import nano.CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response.IndLine;
import nano.CandleStickRequest;
import nano.CandleStickRequest.CandleStick_Request;
import nano.CandleStickWithIndexRequest.CandleStickWithIndex_Request;
import nano.CandleStickWithIndexRequest.CandleStickWithIndex_Request.IndexInfo;
import nano.IndexCalcNewExResponse.IndexCalcNewEx_Response;
import nano.IndexCalcNewExResponse.IndexCalcNewEx_Response.outputline;
import nano.IndexCalcRequest;

public class KlineViewModel extends PageRequestHost {

    public ObservableField<Goods> goods;
    /**
     * Each result is published by replacing the whole KlineData object rather than by mutating the
     * held one.
     */
    public ObservableField<KlineData> klineData; //组包好的数据
    public ObservableBoolean loading;
    public ObservableBoolean showEmpty;
    public ObservableBoolean refreshing;
    public ObservableInt indexPosition;
    public ObservableInt selectedIndex;
    public ObservableBoolean hasDayLimit;

    //处理大事件关键点的key
    public Map<Integer, KStoryKeyDays.KeyStoryItem> keyStoryItems = new HashMap<>();
    /**
     * When set, calcLimitSize raises the page size from 200 to 400 candles.
     */
    public ObservableBoolean isFullLoad = new ObservableBoolean(false);

    /**
     * Dividend and split records from the latest daily response that carried any; findFhsp
     * searches this list for each candle.
     */
    private List<EquityRights> fhspList;
    /**
     * Share-count changes between consecutive history records, as built by setHisSharesList.
     */
    private List<CapitalChange> hisSharesList;

    /**
     * Indicator names keyed by slot index; updateIndicators looks names up by key, while the loops
     * here walk the values by position.
     */
    public SparseArray<String> indexNames = new SparseArray<>();
    private int dataPeriod = TimeFormatter.PERIOD_DAY;
    /**
     * Every candle loaded so far; type-2 pages are inserted at the front and type-3 pages appended
     * at the end, with the overlapping candle dropped.
     */
    public List<ColumnarAtom> atoms = new ArrayList<>();
    /**
     * Series per indicator name, merged page by page in step with atoms; MA and locally computed
     * indicators are recalculated over all atoms instead.
     */
    private Map<String, List<IndSeries>> indicatorLines = new HashMap<>();
    /**
     * "0" means no request is in flight; otherwise it holds the name given to the current request,
     * and responses with any other name are dropped.
     */
    private String requestToken = "0";

    /**
     * setGoods creates this anew, reset clears it, and setDataPeriod forwards the new period to
     * it.
     */
    public BusinessPointLoader requestHolder;
    public ObservableField<String> title;

    /**
     * Accepts a page only if it has candles for the period currently selected. Type 1 is always
     * accepted. Otherwise the page must overlap the loaded data by one candle: a type-2 page must
     * end at the first loaded time, and any other type must begin at the last loaded time. For
     * example, with atoms spanning times 100 to 500, a type-2 page ending at 100 passes, and a
     * type-3 page starting at 500 passes.
     */
    private boolean checkResponseValid(int pageRequestType, CandleStickNewWithIndexEx_Response response) {
        //check if valid
        if (response == null ||
                response.kLines == null ||
                response.kLines.length == 0 ||
                response.requestParams.candleRequest.getDataPeriod() != getDataPeriod()) {
            return false;
        }
        if (pageRequestType == 1) {
            //reset之后第一条
            return true;
        }
        // With nothing loaded there is no boundary time to overlap with, so any page other than
        // the first is rejected.
        if (atoms.size() <= 0) {
            return false;
        }
        if (pageRequestType == 2) {
            CandleStick[] kLines = response.kLines;
            return kLines[kLines.length - 1].getDatetime() == atoms.get(0).mTime;
        } else {
            return response.kLines[0].getDatetime() == atoms.get(atoms.size() - 1).mTime;
        }
    }

    /**
     * Copies each record field by field; applyCandleResponse calls this only for a non-empty
     * array, so earlier records survive a response that carries none.
     */
    private void setFhspList(FHSP[] datas) {
        fhspList.clear();
        for (FHSP data : datas) {
            EquityRights forwardRight = new EquityRights();
            forwardRight.exDate = data.getExDate();
            forwardRight.dividend = data.getBonus();
            forwardRight.splitShares = data.getSplitShares();
            forwardRight.addShares = data.getAddShares();
            forwardRight.rights = data.getRights();
            forwardRight.rightsPrice = data.getRightsPrice();
            fhspList.add(forwardRight);
        }
    }

    /**
     * Each entry is the difference from the previous share count, dated at the later record.
     * Shares of 1000 and then 1200 on date D give a change of 200 at D. n records yield n-1
     * changes, and a single record yields none.
     */
    private void setHisSharesList(HisShares[] datas) {
        hisSharesList.clear();
        for (int i = 1; i < datas.length; i++) {
            CapitalChange changeShares = new CapitalChange();
            changeShares.date = datas[i].getHsdate();
            changeShares.changedShares = datas[i].getShares() - datas[i - 1].getShares();
            hisSharesList.add(changeShares);
        }
    }

    //converts raw (protobuffer bytes array) to List of IndLineData
    private List<IndSeries> convertIndicatorLines(outputline[] inputLines) {
        List<IndSeries> result = new ArrayList<>();
        //逐条线处理
        for (outputline line : inputLines) {
            IndSeries lineData = new IndSeries();
            lineData.text = line.getLineName();
            // The line shape code is stored in count unchanged.
            lineData.count = line.getLineShape();
            for (int index = 0; index < line.lineData.length; index++) {
                // Server values are fixed-point with three decimals, so 12345 becomes 12.345;
                // Long.MIN_VALUE marks an absent point and becomes NaN, which keeps the series
                // aligned with the candles.
                float value = line.lineData[index] != Long.MIN_VALUE ? (float) (line.lineData[index] / 1000.0) : Float.NaN;
                lineData.values.add(value);
            }
            result.add(lineData);
        }
        return result;
    }

    /**
     * Turns each protobuf candle into a ColumnarAtom and divides prices by 10000, so 123400
     * becomes 12.34. It attaches the dividend and share-change records that match the candle's
     * date, or that fall between the previous candle and this one.
     */
    private List<ColumnarAtom> convertCandleSticks(CandleStick[] inputLines) {
        List<ColumnarAtom> result = new ArrayList<>();
        if (Util.isNotEmpty(inputLines)) {
            for (int index = 0; index < inputLines.length; index++) {
                CandleStick line = inputLines[index];
                float open = line.getOpen() / 10000.0F;
                float high = line.getHigh() / 10000.0F;
                float close = line.getClose() / 10000.0F;
                float low = line.getLow() / 10000.0F;
                // ColumnarAtom takes the amount before the volume.
                long amount = line.getAmount();
                long vol = line.getVolume();
                long pos = line.getShares();
                long time = line.getDatetime();
                ColumnarAtom atom = new ColumnarAtom(open, high, close, low, amount, vol, pos);
                atom.mTime = time;

                // The first candle has no predecessor, so it can only match an event on its exact
                // date; later candles also pick up events dated in the gap since the prior candle.
                if (index == 0) {
                    atom.fhspData = findFhsp(time, -1);//本地实现
                    atom.hisSharesData = findHisShares(time, -1);
                } else {
                    CandleStick previous = inputLines[index - 1];
                    atom.fhspData = findFhsp(time, previous.getDatetime());
                    atom.hisSharesData = findHisShares(time, previous.getDatetime());
                }
                result.add(atom);
            }
        }
        return result;
    }

    /**
     * Caches the fetched series under the indicator name, then copies every cached series into
     * data; an empty or absent response leaves data with its candles only.
     */
    private void fillIndicatorData(KlineData data, IndexCalcNewEx_Response response, String name) {
        if (response == null ||
                response.lineValue == null ||
                response.lineValue.length == 0) {
            return;
        }
        List<IndSeries> lines = convertIndicatorLines(response.lineValue);
        indicatorLines.put(name, lines);
        data.indicators.putAll(indicatorLines);
    }

    /**
     * Converts the page and merges it into atoms and indicatorLines according to the page type. It
     * then recomputes the local indicators over all atoms and fills data with the complete merged
     * set, not just the new page.
     */
    private void applyCandleResponse(KlineData data, CandleStickNewWithIndexEx_Response response, int pageRequestType) {
        //传送除权除息数据
        if (response.fhsp != null && response.fhsp.length > 0) {
            setFhspList(response.fhsp);
        }
        if (response.hisshares != null && response.hisshares.length > 0) {
            setHisSharesList(response.hisshares);
        }

        //转换k线数据
        KlineData res = new KlineData();
        // res holds only this page; its candles and series are merged into the shared state below.
        res.candles = convertCandleSticks(response.kLines);

        //如果k线有数据的话转换指标线数据？
        if (res.candles.size() > 0 && response.indexDatas != null) {
            for (Map.Entry<String, IndLine> entry : response.indexDatas.entrySet()) {
                //CPX小线特殊处理
                if (entry.getKey().equals("CPX")) {
                    long[] buysales = entry.getValue().lineValue[0].lineData;
                    if (buysales != null) {
                        for (int i = 0; i < buysales.length && i < res.candles.size(); i++) {
                            res.candles.get(i).mBSFlag = (int) buysales[i];
                        }
                    }
                } else {
                    List<IndSeries> lines = convertIndicatorLines(entry.getValue().lineValue);
                    res.indicators.put(entry.getKey(), lines);
                }
            }
        }

        //原有的数据与新的数据合并
        if (atoms.size() > 0) {
            // Each page repeats the boundary candle that is already held, so one old atom is
            // dropped before the page is inserted. With atoms at 100, 200 and 300, a type-3 page
            // at 300 and 400 gives 100, 200, 300, 400. A type-2 page holding only that one candle
            // is skipped. Other page types add nothing once atoms exist.
            if (pageRequestType == 2 && res.candles.size() > 1) {
                atoms.remove(0);//移除老数据重叠的第一条
                atoms.addAll(0, res.candles);
            } else if (pageRequestType == 3 && res.candles.size() > 0) {
                atoms.remove(atoms.size() - 1);//移除老数据重叠的最后一条
                atoms.addAll(res.candles);
            }
        } else {
            atoms.addAll(res.candles);
        }

        //计算指标
        for (Map.Entry<String, List<IndSeries>> entry : res.indicators.entrySet()) {
            // Existing series take the same one-point overlap trim as the candles, and old and new
            // lines are paired by position. A name seen for the first time takes the page's series
            // as it is.
            if (indicatorLines.containsKey(entry.getKey())) {
                List<IndSeries> oldlines = indicatorLines.get(entry.getKey());
                //新数据并入旧数据
                for (int i = 0; i < oldlines.size(); i++) {
                    if (pageRequestType == 2) {
                        oldlines.get(i).values.remove(0); //移除老数据重叠的第一条
                        oldlines.get(i).values.addAll(0, entry.getValue().get(i).values);
                    } else {
                        oldlines.get(i).values.remove(oldlines.get(i).values.size() - 1); //移除老数据重叠的最后一条
                        oldlines.get(i).values.addAll(entry.getValue().get(i).values);
                    }
                }
            } else {
                indicatorLines.put(entry.getKey(), entry.getValue());
            }
        }

        //本地计算MA
        indicatorLines.put("MA", Indicator.calcIndicator("MA", atoms).mIndLineData);
        // Names that IndicatorConfig reports as supported come from the server; the rest are
        // computed locally over all atoms, with VOL mapped to the name the local calculator uses.
        for (int idx = 0; idx < indexNames.size(); idx++) {
            String indexName = indexNames.valueAt(idx);
            if (Util.isEmpty(indexName) || !Util.isNotEmpty(indexName) || IndicatorConfig.isSupportedInd(indexName)) {
                continue;
            }
            //本地计算额外指标
            CalcIndicatorModel indModel = Indicator.calcIndicator(indexName.equalsIgnoreCase("VOL") ? "成交量" : indexName, atoms);
            indicatorLines.put(indexName, indModel.mIndLineData);
        }

        // data receives every atom and every cached series, so subscribers always get the full
        // chart rather than a delta.
        data.candles.addAll(atoms);
        data.indicators.putAll(indicatorLines);
    }

    /**
     * Anchors the next page: type 3 uses the last atom's time and type 2 uses the first atom's
     * time. Any other type, or an empty list, gets 0, which calcLimitSize treats as a fresh load.
     */
    private long getLastTime(int type) {
        if (type == 3 && atoms.size() > 0) {
            return atoms.get(atoms.size() - 1).mTime;
        } else if (type == 2 && atoms.size() > 0) {
            return atoms.get(0).mTime;
        } else {
            return 0;
        }
    }

    /*
     * 除权除息处理
     *  - 仅日线支持
     *
     * 找出该周期内的除权除息数据
     *
     * */
    private EquityRights findFhsp(long time, long lastTime) {
        if (fhspList.size() == 0) {
            return null;
        }

        if (getDataPeriod() != TimeFormatter.PERIOD_DAY) {
            return null;
        }
        // Returns the first record dated exactly at the candle, or strictly between the previous
        // candle and this one; a lastTime of -1 allows only the exact match. With candles at 10
        // and 15, an ex-date of 12 attaches to the candle at 15.
        for (int i = 0; i < fhspList.size(); i++) {
            long exDate = fhspList.get(i).exDate;
            if (exDate == time) {
                return fhspList.get(i);
            } else if (lastTime != -1 && exDate > lastTime && exDate < time) {
                return fhspList.get(i);
            }
        }

        return null;
    }

    /**
     * Uses the same matching as findFhsp, applied to share-change dates and limited to the daily
     * period.
     */
    private CapitalChange findHisShares(long time, long lastTime) {
        if (hisSharesList.size() == 0) {
            return null;
        }

        if (getDataPeriod() != TimeFormatter.PERIOD_DAY) {
            return null;
        }
        for (int i = 0; i < hisSharesList.size(); i++) {
            long changeDate = hisSharesList.get(i).date;
            if (changeDate == time) {
                return hisSharesList.get(i);
            } else if (lastTime != -1 && changeDate > lastTime && changeDate < time) {
                return hisSharesList.get(i);
            }
        }

        return null;
    }

    /**
     * Asks the server to compute one indicator over exactly the candles already held: it starts at
     * the last atom's time with a limit of atoms.size(). That needs at least one atom, which
     * updateIndicators ensures. name is the shared token, so handleIndexResponse can ignore
     * answers to superseded calls.
     */
    private ApiRequest buildIndexRequest(String indexName, String name) {
        IndexCalcRequest.IndexCalc_Request param = new IndexCalcRequest.IndexCalc_Request();
        param.indexSource = new CandleStickRequest.CandleStick_Request();
        param.indexSource.setGoodsId(goods.get().getGoodsId());
        param.indexSource.setBeginPosition(atoms.get(atoms.size() - 1).mTime);
        param.indexSource.setLimitSize(atoms.size());
        param.indexSource.setDataPeriod(getDataPeriod());
        param.indexSource.setExFlag(UserSetting.forwardRighStatus == 1 ? 0 : 1);

        param.setIndexName(indexName);
        param.indexParam = IndicatorConfig.getParams(indexName);

        ApiRequest request = new ApiRequest();
        request.setEndpoint(ProtocolIDs.Normal.INDEX_CALC_V2);
        request.setProtoBody(param);
        request.setContentType("application/x-protobuf-v3");
        request.setName(name);//防止串时间线
        return request;
    }

    /**
     * Builds one entry per name with its configured parameters, keeping the order of the list.
     */
    private CandleStickWithIndex_Request.IndexInfo[] buildIndexInfos(List<String> requestIndexes) {
        IndexInfo[] infos = new IndexInfo[requestIndexes.size()];
        for (int i = 0; i < requestIndexes.size(); i++) {
            IndexInfo info = new IndexInfo();
            info.setIndexName(requestIndexes.get(i));
            info.indexParam = IndicatorConfig.getParams(requestIndexes.get(i));
            infos[i] = info;
        }
        return infos;
    }

    /**
     * Builds the candle page request and includes the server-side indicators that are non-empty,
     * allowed for the goods' exchange and category, and allowed for the period, passed through
     * filterWithCpx. It also stamps requestToken with the current time and names the request with
     * it. That marks the model busy until the observer's onNext or onError resets the token.
     */
    private ApiRequest buildCandleRequest(int type) {
        CandleStickWithIndex_Request request = new CandleStickWithIndex_Request();
        CandleStick_Request body = new CandleStick_Request();

        body.setGoodsId(goods.get().getGoodsId());
        body.setDataPeriod(getDataPeriod());
        body.setExFlag(UserSetting.forwardRighStatus == 1 ? 0 : 1);
        long beginTime = getLastTime(type);
        body.setBeginPosition(beginTime);
        body.setLimitSize(calcLimitSize(type, beginTime));
        body.setLastVolume(getLastVolume(type));

        if (dataPeriod == TimeFormatter.PERIOD_DAY) {
            //only request forward right and shares on the day data period requested.
            body.setReqFhsp(true);
            body.setReqHisShares(true);
        }

        request.candleRequest = body;

        List<String> requestIndexes = new ArrayList<>();
        for (int idx = 0; idx < indexNames.size(); idx++) {
            String indexName = indexNames.valueAt(idx);
            if (Util.isNotEmpty(indexName) && !QuoteUtil.nonsupportInd(indexName, goods.get().exchange, goods.get().category)) {
                if (isIndexSupported(indexName)) {
                    requestIndexes.add(indexName);
                }
            }
        }
        request.indexRequest = buildIndexInfos(IndicatorConfig.filterWithCpx(requestIndexes));

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.setEndpoint(ProtocolIDs.Normal.CANDLE_STICK_V3);
        apiRequest.setProtoBody(request);
        apiRequest.setContentType("application/x-protobuf-v3");
        apiRequest.setName(requestToken = "" + System.currentTimeMillis());//防止串时间线
        return apiRequest;
    }

    /**
     * Only appends (type 3) send the last candle's volume; every other case sends 0.
     */
    private long getLastVolume(int type) {
        if (type == 3 && atoms.size() > 0) {
            return atoms.get(atoms.size() - 1).mVolume;
        } else {
            return 0;
        }
    }

    /**
     * Type-2 pages fetch 200 candles, or 400 with isFullLoad. A fresh load (beginTime 0) fetches
     * the largest MA or volume parameter plus 100, at least the normal page size and at most 400;
     * a largest parameter of 250 gives 350 in normal mode. Any other case returns the negated page
     * size.
     */
    private int calcLimitSize(int type, long beginTime) {

        if (type == 2) {
            return isFullLoad.get() ? 400 : 200;
        }

        if (beginTime == 0) {
            int indNeedCount = 100;
            String[] constIndex = new String[]{"MA", "成交量"};
            for (String s : constIndex) {
                int[] params = UserSetting.indMap.get(s);
                if (!CollectionUtils.isEmpty(params)) {
                    for (int param : params) {
                        indNeedCount = Math.max(param, indNeedCount);
                    }
                }
            }
            int expectCount = isFullLoad.get() ? 400 : 200;
            indNeedCount += 100;//多增加100个Count
            expectCount = Math.max(expectCount, indNeedCount);
            return Math.min(expectCount, 400);
        }

        return -(isFullLoad.get() ? 400 : 200);
    }

    /**
     * Only the indicator named 融资融券 is restricted, and only outside the daily period; every other
     * name passes.
     */
    private boolean isIndexSupported(String indexName) {
        return getDataPeriod() == TimeFormatter.PERIOD_DAY || !"融资融券".equals(indexName);
    }

    /**
     * Most fields have no initializer and stay null until this runs, so it must precede setGoods
     * and any loading call.
     */
    @Override
    public void onInit() {
        goods = new ObservableField<>();
        klineData = new ObservableField<>();
        loading = new ObservableBoolean();
        showEmpty = new ObservableBoolean(false);
        refreshing = new ObservableBoolean();
        indexPosition = new ObservableInt();
        selectedIndex = new ObservableInt();
        hasDayLimit = new ObservableBoolean(false);
        title = new ObservableField<>("");

        fhspList = new ArrayList<>();
        hisSharesList = new ArrayList<>();
    }

    /**
     * Rebuilds the map keyed by trade date and numbers the items from the end. With three items
     * the indices are 2, 1 and 0. A repeated trade date keeps the later item.
     */
    private void cacheKeyStories(List keys) throws Exception {
        keyStoryItems.clear();
        for (int i = 0; i < keys.size(); i++) {
            KStoryKeyDays.KeyStoryItem keyStoryItem = (KStoryKeyDays.KeyStoryItem) keys.get(i);
            keyStoryItem.index = (keys.size() - i - 1);
            keyStoryItems.put(keyStoryItem.getTradeDate(), keyStoryItem);
        }
    }

    /**
     * A response whose name no longer matches requestToken emits nothing. Otherwise a KlineData is
     * always emitted, and it stays empty when the page fails checkResponseValid.
     */
    private ObservableSource handleCandleResponse(int type, ApiRequest response) throws Exception {
        KlineData data = new KlineData();
        // 根据时间戳过滤过期请求
        if (response.getName() == null || !response.getName().equals(requestToken)) {
            return Observable.empty();
        }
        // type & 0xf strips the flag bits before the page type is checked and applied.
        if (checkResponseValid(type & 0xf, ((CandleStickNewWithIndexEx_Response) response.getPayload()))) {
            //check if valid, 如果请求的周期和返回的周期不一致，则直接返回
            applyCandleResponse(data, (CandleStickNewWithIndexEx_Response) response.getPayload(), type & 0xf);
        }
        return Observable.just(data);
    }

    /**
     * Always emits the current candles. The indicator series are added only when the response name
     * still equals requestToken, so a stale answer emits candles alone.
     */
    private ObservableSource handleIndexResponse(String indexName, ApiRequest response) throws Exception {
        KlineData data = new KlineData();
        data.candles.addAll(atoms);
        if (response.getName() == null || !response.getName().equals(requestToken)) {
            return Observable.just(data);
        }
        fillIndicatorData(data, (IndexCalcNewEx_Response) response.getPayload(), indexName);//计算指标
        return Observable.just(data);
    }

    /**
     * The network call and protobuf parsing run off the main thread; the token check and the state
     * updates switch back to the main thread.
     */
    private Observable<KlineData> loadIndexLines(String indexName, String name) {
        //上网
        String requestId = ApiClient.newTag();
        return requestHttp(buildIndexRequest(indexName, name), requestId)
                .observeOn(Schedulers.computation())
                .flatMap(new ResponseParser<>(IndexCalcNewEx_Response.class))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> handleIndexResponse(indexName, response));
    }

    /**
     * Clears every loaded candle and series and publishes an empty KlineData. Setting the token to
     * "0" means any in-flight response, named with a timestamp, is dropped, and a new load can
     * start.
     */
    public void reset() {
        atoms.clear();
        indicatorLines.clear();
        if (requestHolder != null) {
            requestHolder.clear();
        }
        klineData.set(new KlineData());
        requestToken = "0";
    }

    public int getDataPeriod() {
        return dataPeriod;
    }

    /**
     * If key events are already cached, the observer gets a single null and nothing is requested.
     * Otherwise the JSON response is parsed on an IO thread and trimmed to its last 99 items on
     * the main thread. The items are then cached by trade date and passed to the observer.
     */
    public void loadKeyStories(Observer<List<KeyStoryItem>> observer) {
        if (Util.isNotEmpty(keyStoryItems)) {
            observer.onNext(null);
            return;
        }

        ApiRequest apiRequest = new ApiRequest();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("stockId", goods.get().getGoodsId());
        apiRequest.setJsonBody(jsonObject.toJSONString());
        apiRequest.setPath("stock/KlineStory/TimeLine");
        String requestId = ApiClient.newTag();
        requestHttpPending(apiRequest, requestId)
                .observeOn(Schedulers.io())
                .flatMap(response -> Util.parseWebResponseByFastJson(response, KStoryKeyDays.class))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(keyStories -> Observable.fromIterable(keyStories.detail.list).takeLast(99).toList().toObservable())
                .doOnNext(keys -> cacheKeyStories(keys))
                .subscribe(observer);
    }

    /**
     * Linear search over the values; slot keys play no part.
     */
    public boolean containsIndex(String indexName) {
        for (int i = 0; i < indexNames.size(); i++) {
            String value = indexNames.valueAt(i);
            if (value.equals(indexName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The low four bits choose the page type: 1 resets and loads afresh, 2 inserts at the front,
     * and 3 appends. Any bit set in 0xf0 forces the loading indicator on, so 0x13 appends with the
     * spinner shown.
     */
    public void loadCandleSticks(int type) {
        int pageRequestType = type & 0xf; //type 只取低4位作为request的类型，高四位为标志位
        if (pageRequestType == 1) {
            reset();//type == 1时为第一次收请求，将所有数据状态重置
        }
        // This check comes after the reset, so type 1 always clears the old state and is never
        // blocked by an earlier in-flight request, because reset sets the token to "0".
        if (goods.get() == null || goods.get().getGoodsId() == 0 || !requestToken.equals("0")) {
            return;
        }
        // Without a flag bit, the spinner shows only when nothing is loaded yet, so paging through
        // existing data stays silent.
        if (((type & 0xf0) != 0) || atoms.size() == 0) {
            loading.set(true);
        }
        //上网加载
        requestHttp(buildCandleRequest(pageRequestType), ApiClient.newTag())
                .observeOn(Schedulers.computation())
                .flatMap(new ResponseParser<>(CandleStickNewWithIndexEx_Response.class))
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> handleCandleResponse(type, response))
                .subscribe(new Observer<KlineData>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(KlineData value) {
                        // Publishes the merged data and frees the token for the next page request.
                        loading.set(false);
                        klineData.set(value);
                        requestToken = "0";
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also free the token; otherwise loadCandleSticks would refuse
                        // every later call.
                        loading.set(false);
                        requestToken = "0";
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    public void removeIndex(String name) {
        indicatorLines.remove(name);
    }

    /**
     * Negative indices and empty names are skipped, and nothing happens before the first candles
     * are loaded. Locally computable indicators are recalculated at once over atoms, and each one
     * is published as it is done. Server-side indicators are collected and fetched one after
     * another under one fresh token.
     */
    public void updateIndicators(int... indexes) {
        if (atoms.size() == 0) {
            return;
        }
        requestToken.equals("0");

        List<String> toLoadIndices = new ArrayList<>(indexes.length);

        for (int idx : indexes) {

            if (idx < 0) {
                continue;
            }

            String indexName = indexNames.get(idx);

            if (Util.isNotEmpty(indexName)) {
                if (!IndicatorConfig.isSupportedInd(indexName)) {//本地计算
                    final String locInd = indexName.equalsIgnoreCase("VOL") ? "成交量" : indexName;
                    CalcIndicatorModel indModel = Indicator.calcIndicator(locInd, atoms);
                    indicatorLines.put(indexName, indModel.mIndLineData);
                    KlineData res = new KlineData();
                    res.candles.addAll(atoms);//先把k线数据加入
                    res.indicators.putAll(indicatorLines);
                    klineData.set(res);
                } else if (isIndexSupported(indexName)) {
                    toLoadIndices.add(indexName);
                }
            }
        }

        if (toLoadIndices.size() > 0) {
            // Pending requests are cancelled and loading is cleared before the new token is set,
            // so only responses named with that token are merged.
            cancelAll();
            loading.set(false);
            requestToken = System.currentTimeMillis() + "";
            List<Observable<KlineData>> obIndexes = new ArrayList<>(toLoadIndices.size());
            for (String idx : toLoadIndices) {
                obIndexes.add(loadIndexLines(idx, requestToken));
            }

            // concat subscribes to each fetch only after the previous one completes, so results
            // arrive in toLoadIndices order and each emission carries every series cached so far.
            Observable.concat(obIndexes).subscribe(new Observer<KlineData>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(KlineData value) {
                    klineData.set(value);
                }

                @Override
                public void onError(Throwable e) {
                    // Either end of the chain frees the token; an error also stops the remaining
                    // fetches.
                    requestToken = "0";
                }

                @Override
                public void onComplete() {
                    requestToken = "0";
                }
            });
        }
    }

    /**
     * Loaded data is not cleared here; later pages for the old period fail the period check in
     * checkResponseValid and add nothing.
     */
    public void setDataPeriod(int dataPeriod) {
        this.dataPeriod = dataPeriod;
        if (requestHolder != null) {
            requestHolder.setPeriod(dataPeriod);
        }
    }

    /**
     * Replaces the business-point loader with one bound to the new goods and the current period;
     * loaded candles stay until reset or a type-1 load.
     */
    public void setGoods(Goods goods) {
        this.goods.set(goods);
        this.requestHolder = new BusinessPointLoader(goods, getDataPeriod(), this);
    }
}
