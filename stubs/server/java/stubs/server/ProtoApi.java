/*
 * Local server: stands in for the app's back end (no real service is called). This part answers
 * the business protocol: protobuf over HTTP, the protocol id in the X-Protocol-Id header, each
 * answer wrapped in nano.BaseResponse (result code and message, the reply message as detail bytes).
 */
package stubs.server;

import com.google.protobuf.nano.MessageNano;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import java.util.HashMap;

import nano.MinutePreviewRequest;
import nano.MinutePreviewResponse;
import nano.MixHomeExResponse;
import nano.BargainDataRequest;
import nano.BigOrderRequest;
import nano.BigOrderResponse;
import nano.TrendIndexRequest;
import nano.TrendIndexResponse;
import nano.BargainDataResponse;
import nano.BaseResponse;
import nano.BuyingSellingLevel2Request;
import nano.BuyingSellingLevel2Response;
import nano.BuyingSellingRequest;
import nano.BuyingSellingResponse;
import nano.CandleStickNewResponse;
import nano.CandleStickNewWithIndexExResponse;
import nano.CandleStickWithIndexRequest;
import nano.CodeListUpdateRequest;
import nano.CodeListUpdateResponse;
import nano.FilteredListRequest;
import nano.FilteredListResponse;
import nano.HisMinRequest;
import nano.HisMinResponse;
import nano.MatrixDataRequest;
import nano.MatrixDataResponse;
import nano.MinuteDataRequest;
import nano.MinuteDataResponse;
import nano.RankListRequest;
import nano.RankListResponse;
import nano.SortedListRequest;
import nano.SortedListResponse;
import nano.TemplateListRequest;
import nano.TemplateListResponse;
import nano.TimeStatusRequest;
import nano.TimeStatusResponse;
import nano.TrendLineExtendRequest;
import nano.TrendLineExtendResponse;
import nano.TrendLineRequest;
import nano.TrendLineResponse;
import nano.UpdownStatisticRequest;
import nano.UpdownStatisticResponse;
import nano.UpsAndDownsStatisticsRequest;
import nano.UpsAndDownsStatisticsResponse;
import nano.ValueDataRequest;
import nano.ValueDataResponse;

final class ProtoApi {

    static final int GOODS_TABLE = 2000;
    static final int TIME_STATUS = 3300;
    static final int SORT_LIST = 2100;
    static final int VALUE_DATA = 2200;
    static final int TREND_LINE = 2300;
    static final int TREND_LINE_EXTEND = 2302;
    static final int TREND_LINE_KCB = 2303;
    static final int TREND_LINE_FS_SIMPLE = 2304;
    static final int TREND_LINE_FS_HISTORY = 2305;
    static final int CANDLE_STICK_V3 = 2422;
    static final int MATRIXDATA = 2500;
    static final int RANK_LIST = 2600;
    static final int GLOBAL_LIST = 2700;
    static final int BUYING_SELLING = 3000;
    static final int BUYING_SELLING_LEV2 = 3001;
    static final int BUYING_SELLING_HIS = 3002;
    static final int BARGAIN_DATA = 3100;
    static final int STOCK_PICKING = 8100;
    static final int UPDOWN_STATISTIC = 8600;
    static final int UPDOWN_STATISTIC_PACK = 8601;
    static final int TREND_INDEX = 3400;
    static final int TREND_BASIS = 3600;
    static final int BIG_ORDER = 8200;
    static final int MIXHOME_BK_AND_ZJ_EX = 10001;
    static final int MIXHOME_INDEX_CHART = 10100;
    static final int NET_INFLOW = 3200;
    static final int UPDOWN_STATISTIC_DATE = 8602;
    static final int BLOCK_INDEX = 9000;

    /** Result code of a protocol this server does not answer. */
    static final int UNSUPPORTED = 404;

    private static final ZoneId MARKET_ZONE = ZoneId.of("Asia/Shanghai");

    private final MarketData data;
    private final Quotes quotes;
    private final UserData users;

    ProtoApi(MarketData data, Quotes quotes, UserData users) {
        this.data = data;
        this.quotes = quotes;
        this.users = users;
        this.connect = new ConnectFlow(data, quotes);
    }

    /** Stock Connect fund flow (2801, 2804, 2805 and the JSON lists 5600-5604). */
    final ConnectFlow connect;

    /** The BaseResponse bytes for one request; a body that doesn't parse gets result code 400. */
    byte[] answer(int protocolId, byte[] body) {
        try {
            switch (protocolId) {
                case GOODS_TABLE:
                    return wrap(0, "", codeList(CodeListUpdateRequest.CodeListUpdate_Request.parseFrom(body)));
                case TIME_STATUS:
                    return wrap(0, "", timeStatus(TimeStatusRequest.TimeStatus_Request.parseFrom(body), ZonedDateTime.now(MARKET_ZONE)));
                case SORT_LIST:
                    return wrap(0, "", sortedList(SortedListRequest.SortedList_Request.parseFrom(body)));
                case RANK_LIST:
                    return wrap(0, "", rankList(RankListRequest.RankList_Request.parseFrom(body)));
                case GLOBAL_LIST:
                    return wrap(0, "", globalList(TemplateListRequest.TemplateList_Request.parseFrom(body)));
                case VALUE_DATA:
                    return valueData(ValueDataRequest.ValueData_Request.parseFrom(body));
                case TREND_LINE:
                case TREND_LINE_FS_SIMPLE:
                    return trendLineAnswer(TrendLineRequest.TrendLine_Request.parseFrom(body));
                case TREND_LINE_EXTEND:
                    return trendLineExtend(TrendLineExtendRequest.TrendLineExtend_Request.parseFrom(body));
                case TREND_LINE_KCB:
                    return minuteData(MinuteDataRequest.MinuteData_Request.parseFrom(body));
                case TREND_LINE_FS_HISTORY:
                    return hisMin(HisMinRequest.HisMin_Request.parseFrom(body));
                case CANDLE_STICK_V3:
                    return candles(CandleStickWithIndexRequest.CandleStickWithIndex_Request.parseFrom(body));
                case MATRIXDATA:
                    return matrix(MatrixDataRequest.MatrixData_Request.parseFrom(body));
                case BUYING_SELLING:
                    return buyingSelling(BuyingSellingRequest.BuyingSelling_Request.parseFrom(body));
                case BUYING_SELLING_HIS:
                    return buyingSellingOn(BuyingSellingRequest.BuyingSelling_Request.parseFrom(body));
                case BUYING_SELLING_LEV2:
                    return buyingSellingLevel2(BuyingSellingLevel2Request.BuyingSellingLevel2_Request.parseFrom(body));
                case BARGAIN_DATA:
                    return bargain(BargainDataRequest.BargainData_Request.parseFrom(body));
                case STOCK_PICKING:
                    return wrap(0, "", filteredList(FilteredListRequest.FilteredList_Request.parseFrom(body)));
                case UPDOWN_STATISTIC:
                    return wrap(0, "", updown(UpdownStatisticRequest.UpdownStatistic_Request.parseFrom(body)));
                case UPDOWN_STATISTIC_PACK: {
                    UpsAndDownsStatisticsRequest.UpsAndDownsStatistics_Request request = UpsAndDownsStatisticsRequest.UpsAndDownsStatistics_Request.parseFrom(body);
                    UpsAndDownsStatisticsResponse.UpsAndDownsStatistics_Response response = new UpsAndDownsStatisticsResponse.UpsAndDownsStatistics_Response();
                    response.outputParam = new UpdownStatisticResponse.UpdownStatistic_Response[request.inputParam.length];
                    for (int i = 0; i < request.inputParam.length; i++) response.outputParam[i] = updown(request.inputParam[i]);
                    return wrap(0, "", response);
                }
                case TREND_INDEX:
                    return trendIndex(TrendIndexRequest.TrendIndex_Request.parseFrom(body));
                case TREND_BASIS:
                    return basis(TrendIndexRequest.TrendIndex_Request.parseFrom(body));
                case BIG_ORDER:
                    return bigOrder(BigOrderRequest.BigOrder_Request.parseFrom(body));
                case ConnectFlow.TREND_AMOUNT:
                    return connect.trendAmount(body);
                case ConnectFlow.HISTORY_TURNOVER:
                    return connect.historyTurnover(body);
                case ConnectFlow.TREND_TURNOVER:
                    return connect.trendTurnover(body);
                case ConnectFlow.NORTH_SUMMARY:
                    return connect.northSummary();
                case MIXHOME_INDEX_CHART:
                    return wrap(0, "", minutePreview(MinutePreviewRequest.MinutePreview_Request.parseFrom(body)));
                case MIXHOME_BK_AND_ZJ_EX:
                    return wrap(0, "", mixHome());
                case StrategyApi.POOL_PROTOCOL:
                    return StrategyApi.of(data).poolAnswer(body);
                case BLOCK_INDEX:
                    return new StoryApi(quotes).blockIndex(body);
                case UPDOWN_STATISTIC_DATE:
                    return new StoryApi(quotes).updownOn(body);
                case NET_INFLOW:
                    return new StoryApi(quotes).netInflow(body);
                default:
                    if (users != null) {
                        byte[] answer = users.answer(protocolId, body);
                        if (answer != null) return answer;
                    }
                    return wrap(UNSUPPORTED, "protocol " + protocolId + " is not served by the local server", null);
            }
        } catch (Exception e) {
            return wrap(400, "bad request: " + e.getMessage(), null);
        }
    }

    static byte[] wrap(int code, String msg, MessageNano detail) {
        BaseResponse.Base_Response response = new BaseResponse.Base_Response();
        response.result = new BaseResponse.Base_Response.Result();
        response.result.setCode(code);
        response.result.setMsg(msg == null ? "" : msg);
        response.detail = new BaseResponse.Base_Response.Detail();
        response.detail.setValue(detail == null ? new byte[0] : MessageNano.toByteArray(detail));
        return MessageNano.toByteArray(response);
    }

    /**
     * The code-table rows newer than lastVersion, oldest version first, at most sizeLimit of them
     * (no limit when it is 0 or less); finalVersion is the version the client has after applying them.
     */
    CodeListUpdateResponse.CodeListUpdate_Response codeList(CodeListUpdateRequest.CodeListUpdate_Request request) {
        List<MarketData.Security> rows = new ArrayList<>();
        for (MarketData.Security s : data.securities()) {
            if (s.version > request.getLastVersion()) rows.add(s);
        }
        rows.sort((a, b) -> a.version != b.version ? Integer.compare(a.version, b.version) : Integer.compare(a.goodsId, b.goodsId));
        int limit = request.getSizeLimit() > 0 ? request.getSizeLimit() : Integer.MAX_VALUE;
        int finalVersion = Math.max(request.getLastVersion(), data.finalVersion());
        if (rows.size() > limit) {
            rows = rows.subList(0, limit);
            finalVersion = rows.get(rows.size() - 1).version;
        }
        CodeListUpdateResponse.CodeListUpdate_Response response = new CodeListUpdateResponse.CodeListUpdate_Response();
        response.setFinalVersion(finalVersion);
        response.updateList = new CodeListUpdateResponse.CodeListUpdate_Response.CodeList[rows.size()];
        for (int i = 0; i < rows.size(); i++) {
            MarketData.Security s = rows.get(i);
            CodeListUpdateResponse.CodeListUpdate_Response.CodeList row = new CodeListUpdateResponse.CodeListUpdate_Response.CodeList();
            row.setStockCode(s.goodsId);
            row.setStockName(s.name);
            row.setCodeName(s.code);
            row.setExchange(s.exchange);
            row.setCategory(s.category);
            row.setTradeSession(s.tradeSession);
            row.setVersion(s.version);
            row.setFlag(1);
            response.updateList[i] = row;
        }
        return response;
    }

    /**
     * Server time and the Shanghai/Shenzhen trade state at the given moment: 0 before the open,
     * 1 during 9:30-11:30 and 13:00-15:00, 2 otherwise (midday break, after the close, weekends).
     * marketDate is the last weekday (yyyyMMdd), marketTime the time of day (HHmmss).
     */
    static TimeStatusResponse.TimeStatus_Response timeStatus(TimeStatusRequest.TimeStatus_Request request, ZonedDateTime now) {
        LocalDate day = now.toLocalDate();
        LocalTime time = now.toLocalTime();
        boolean weekend = day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY;
        int state;
        if (weekend) {
            state = 2;
        } else if (time.isBefore(LocalTime.of(9, 30))) {
            state = 0;
        } else if (time.isBefore(LocalTime.of(11, 30)) || (!time.isBefore(LocalTime.of(13, 0)) && time.isBefore(LocalTime.of(15, 0)))) {
            state = 1;
        } else {
            state = 2;
        }
        while (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
            day = day.minusDays(1);
        }
        TimeStatusResponse.TimeStatus_Response response = new TimeStatusResponse.TimeStatus_Response();
        response.setSystemTimestamp(now.toInstant().toEpochMilli());
        response.setMarketDate(day.getYear() * 10000 + day.getMonthValue() * 100 + day.getDayOfMonth());
        response.setMarketTime(weekend ? 150000 : time.getHour() * 10000 + time.getMinute() * 100 + time.getSecond());
        response.setTradeStatus(state);
        return response;
    }

    // ------------------------------------------------------------------ quotes

    /**
     * 2100: the goods of the request's one source (system class types, custom goods ids, a goods
     * id, or a group: a block's members, or the blocks of a stock), sorted by sortOption when it
     * is set (else in source order), the page [beginPosition, beginPosition+limitSize), each row
     * with the values of fieldsId in their order. requestParams echoes the request.
     */
    SortedListResponse.SortedList_Response sortedList(SortedListRequest.SortedList_Request request) {
        List<Quotes.Snapshot> rows;
        if (request.getSystem() != null) {
            SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] types = request.getSystem().exchangeCategory;
            int[] ex = new int[types.length];
            long[] cat = new long[types.length];
            for (int i = 0; i < types.length; i++) {
                ex[i] = types[i].getExchange();
                cat[i] = types[i].getCategory();
            }
            rows = quotes.select(ex, cat);
        } else if (request.getCustom() != null) {
            rows = quotes.byIds(request.getCustom().goodsId);
        } else if (request.getGroup() != null) {
            int id = request.getGroup().getGoodsId();
            List<Integer> ids = data.blockMembers(id);
            if (ids.isEmpty()) ids = data.blocksOf(id);
            rows = quotes.byIds(ids.stream().mapToInt(Integer::intValue).toArray());
        } else if (request.hasGoods()) {
            rows = quotes.byIds(new int[]{request.getGoods()});
        } else {
            rows = new ArrayList<>();
        }
        Integer sortField = request.sortOption == null ? null : request.sortOption.getSortField();
        boolean ascending = request.sortOption != null && request.sortOption.getSortAsce();
        List<Quotes.Snapshot> page = quotes.page(rows, sortField, ascending, request.getBeginPosition(), request.getLimitSize());
        SortedListResponse.SortedList_Response response = new SortedListResponse.SortedList_Response();
        response.requestParams = request;
        response.valueList = new SortedListResponse.SortedList_Response.ValueData[page.size()];
        for (int i = 0; i < page.size(); i++) {
            response.valueList[i] = row(page.get(i), request.fieldsId);
        }
        return response;
    }

    private SortedListResponse.SortedList_Response.ValueData row(Quotes.Snapshot q, int[] fields) {
        SortedListResponse.SortedList_Response.ValueData row = new SortedListResponse.SortedList_Response.ValueData();
        row.setGoodsId(q.security.goodsId);
        row.setExchange(q.security.exchange);
        row.setCategory(q.security.category);
        row.fieldValue = new String[fields.length];
        for (int j = 0; j < fields.length; j++) row.fieldValue[j] = quotes.field(q, fields[j]);
        return row;
    }

    /** 2600: each named request answered as 2100, under its own template name (a 净流入/净流出 one: only the goods on its side of 0). */
    RankListResponse.RankList_Response rankList(RankListRequest.RankList_Request request) {
        RankListResponse.RankList_Response response = new RankListResponse.RankList_Response();
        response.rankListResponse = new RankListResponse.RankList_Response.Response[request.rankListRequest.length];
        for (int i = 0; i < request.rankListRequest.length; i++) {
            RankListRequest.RankList_Request.Request one = request.rankListRequest[i];
            RankListResponse.RankList_Response.Response answer = new RankListResponse.RankList_Response.Response();
            answer.setTemplateName(one.getTemplateName());
            answer.templateRankResponse = sortedList(one.templateRankRequest == null
                    ? new SortedListRequest.SortedList_Request() : one.templateRankRequest);
            // a net inflow (净流入) ranking holds only the goods whose sort field is above 0, a net outflow (净流出) one only those below
            String name = one.getTemplateName();
            if (name.endsWith("净流入") || name.endsWith("净流出")) {
                int field = one.templateRankRequest.sortOption.getSortField();
                answer.templateRankResponse.valueList = java.util.Arrays.stream(answer.templateRankResponse.valueList).filter(v -> {
                    String x = quotes.field(quotes.snapshot(v.getGoodsId()), field);
                    return !x.isEmpty() && (name.endsWith("净流入") ? Double.parseDouble(x) > 0 : Double.parseDouble(x) < 0);
                }).toArray(SortedListResponse.SortedList_Response.ValueData[]::new);
            }
            response.rankListResponse[i] = answer;
        }
        return response;
    }

    /** The sections of the global template: a header of main indices, then one section per market that has goods. */
    private static final Object[][] GLOBAL_SECTIONS = {
            {"全球指数", new int[]{1, 1399001, 5100000, 6100000, 6100001, 6100002}},
            {"美洲市场", new int[]{6100000, 6100001, 6100002}},
            {"欧洲市场", new int[]{6100004, 6100005}},
            {"亚太市场", new int[]{6100003}},
            {"国际商品", new int[]{8000001}},
    };

    private static final int[] GLOBAL_FIELDS = {0, 1, 6, 84, 85, 106, 107};

    /** 2700: the global template ("全球V0"): the header indices, then the markets in GlobalDataModel's order. */
    TemplateListResponse.TemplateList_Response globalList(TemplateListRequest.TemplateList_Request request) {
        List<TemplateListResponse.TemplateList_Response.Response> list = new ArrayList<>();
        for (Object[] section : GLOBAL_SECTIONS) {
            SortedListRequest.SortedList_Request sub = new SortedListRequest.SortedList_Request();
            sub.fieldsId = GLOBAL_FIELDS;
            SortedListRequest.SortedList_Request.GoodsList goods = new SortedListRequest.SortedList_Request.GoodsList();
            goods.goodsId = (int[]) section[1];
            sub.setCustom(goods);
            TemplateListResponse.TemplateList_Response.Response one = new TemplateListResponse.TemplateList_Response.Response();
            one.setTemplateName((String) section[0]);
            one.templateRankResponse = sortedList(sub);
            if (one.templateRankResponse.valueList.length > 0) list.add(one);
        }
        TemplateListResponse.TemplateList_Response response = new TemplateListResponse.TemplateList_Response();
        response.rankListResponse = list.toArray(new TemplateListResponse.TemplateList_Response.Response[0]);
        return response;
    }

    /** 2200: the values of fieldsId for one goods, keyed by field id; an unknown goods gets result 404. */
    byte[] valueData(ValueDataRequest.ValueData_Request request) {
        Quotes.Snapshot q = quotes.snapshot(request.getGoodsId());
        if (q == null) return wrap(UNSUPPORTED, "unknown goods " + request.getGoodsId(), null);
        ValueDataResponse.ValueData_Response response = new ValueDataResponse.ValueData_Response();
        response.requestParams = request;
        response.setGoodsTime(goodsTime());
        response.fieldValue = new HashMap<>();
        for (int id : request.fieldsId) response.fieldValue.put(id, quotes.field(q, id));
        return wrap(0, "", response);
    }

    /** The time of the data: the market date at the close, yyyyMMddHHmmss. */
    private long goodsTime() {
        return data.marketDate() * 1000000L + 150000;
    }

    /**
     * 2300/2304: the intraday line of the market date (time HHmm, price and average x10000,
     * volume and amount of the minute), only the points after lastTime when it is set;
     * closePrice is the previous close. samplePoints > 0: each day's line evenly sampled to that
     * many points (the last minute of each equal slice).
     */
    TrendLineResponse.TrendLine_Response trendLine(TrendLineRequest.TrendLine_Request request) {
        Quotes.Snapshot q = quotes.snapshot(request.getGoodsId());
        TrendLineResponse.TrendLine_Response response = new TrendLineResponse.TrendLine_Response();
        response.requestParam = request;
        TrendLineResponse.TrendLine_Response.TrendLine line = new TrendLineResponse.TrendLine_Response.TrendLine();
        line.setTradeDate(data.marketDate());
        line.setClosePrice(q == null ? 0 : Quotes.price(q.preClose));
        List<TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint> points = new ArrayList<>();
        for (Quotes.Point p : sample(quotes.trend(request.getGoodsId()), request.getSamplePoints())) {
            if (request.getLastTime() > 0 && p.time <= request.getLastTime()) continue;
            TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint point = new TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint();
            point.setTime(p.time);
            point.setPrice(Quotes.price(p.price));
            point.setAverage(Quotes.price(p.average));
            point.setVolume(p.volume);
            point.setAmount(p.amount);
            points.add(point);
        }
        line.trendLines = points.toArray(new TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint[0]);
        response.lastData = line;
        response.historyData = history(request.getGoodsId(), request.getHistoryDays(), request.getSamplePoints());
        return response;
    }

    /** The last point of each of {@code samples} equal slices of the line; all of it when 0 or not fewer. */
    private static <T> List<T> sample(List<T> line, int samples) {
        if (samples <= 0 || samples >= line.size()) return line;
        List<T> out = new ArrayList<>();
        for (int i = 1; i <= samples; i++) out.add(line.get(i * line.size() / samples - 1));
        return out;
    }

    /**
     * The historyDays trade days before the market date, oldest first, each a minute line made from
     * its daily bar (open, then the low and the high in the order that ends at the close, at the
     * minutes of the goods' last day), the volume and amount spread evenly, closePrice = the day
     * before's close.
     */
    private TrendLineResponse.TrendLine_Response.TrendLine[] history(int goodsId, int historyDays, int samples) {
        List<MarketData.Bar> bars = data.bars(goodsId);
        List<Integer> times = new ArrayList<>();
        for (Quotes.Point p : sample(quotes.trend(goodsId), samples)) times.add(p.time);
        int last = bars.size() - 1;
        if (last >= 0 && bars.get(last).date == data.marketDate()) last--;
        int first = Math.max(0, last - Math.max(0, historyDays) + 1);
        List<TrendLineResponse.TrendLine_Response.TrendLine> out = new ArrayList<>();
        for (int i = first; i <= last && historyDays > 0 && !times.isEmpty(); i++) {
            MarketData.Bar b = bars.get(i);
            TrendLineResponse.TrendLine_Response.TrendLine line = new TrendLineResponse.TrendLine_Response.TrendLine();
            line.setTradeDate(b.date);
            line.setClosePrice(Quotes.price(i == 0 ? b.open : bars.get(i - 1).close));
            boolean up = b.close >= b.open;
            double[] path = {b.open, up ? b.low : b.high, up ? b.high : b.low, b.close};
            int n = times.size();
            double sum = 0;
            TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint[] points = new TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint[n];
            for (int j = 0; j < n; j++) {
                double x = n == 1 ? 3 : j * 3.0 / (n - 1);
                int seg = Math.min(2, (int) x);
                double price = path[seg] + (path[seg + 1] - path[seg]) * (x - seg);
                sum += price;
                TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint point = new TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint();
                point.setTime(times.get(j));
                point.setPrice(Quotes.price(price));
                point.setAverage(Quotes.price(sum / (j + 1)));
                point.setVolume(b.volume / n);
                point.setAmount(b.amount / n);
                points[j] = point;
            }
            line.trendLines = points;
            out.add(line);
        }
        return out.toArray(new TrendLineResponse.TrendLine_Response.TrendLine[0]);
    }

    /**
     * 3400: one index line over the day's minutes from lastTime on (that minute included, as the
     * app replaces its last point), values x1000 as text: 资金净流 = the main net inflow so far
     * (spread by the amount traded), 成交量 = the minute's volume, 量比 = the volume so far against
     * the 5-day average pace; other names have no line.
     */
    private byte[] trendIndex(TrendIndexRequest.TrendIndex_Request request) {
        Quotes.Snapshot q = quotes.snapshot(request.getGoodsId());
        if (q == null) return wrap(UNSUPPORTED, "unknown goods " + request.getGoodsId(), null);
        String name = request.getIndexName();
        List<Quotes.Point> trend = quotes.trend(request.getGoodsId());
        long dayAmount = 0;
        for (Quotes.Point p : trend) dayAmount += p.amount;
        long net = Quotes.netInflow(q);
        List<Integer> times = new ArrayList<>();
        List<String> values = new ArrayList<>();
        long cumAmount = 0, cumVolume = 0;
        for (int i = 0; i < trend.size(); i++) {
            Quotes.Point p = trend.get(i);
            cumAmount += p.amount;
            cumVolume += p.volume;
            double value;
            if ("资金净流".equals(name)) {
                value = dayAmount == 0 ? 0 : (double) net * cumAmount / dayAmount;
            } else if ("成交量".equals(name)) {
                value = p.volume;
            } else if ("量比".equals(name)) {
                double pace = q.avgVolume5 * (i + 1) / Math.max(1, trend.size());
                value = pace == 0 ? 0 : cumVolume / pace;
            } else {
                break;
            }
            if (p.time < request.getLastTime()) continue;
            times.add(p.time);
            values.add(String.valueOf(Math.round(value * 1000)));
        }
        TrendIndexResponse.TrendIndex_Response response = new TrendIndexResponse.TrendIndex_Response();
        response.inputParams = request;
        response.setTradeDate(data.marketDate());
        response.lineTime = times.stream().mapToInt(Integer::intValue).toArray();
        if (!times.isEmpty()) {
            TrendIndexResponse.TrendIndex_Response.outputline line = new TrendIndexResponse.TrendIndex_Response.outputline();
            line.setLineName(name);
            line.setLineShape(0);
            line.lineData = values.toArray(new String[0]);
            response.lineValue = new TrendIndexResponse.TrendIndex_Response.outputline[]{line};
        }
        return wrap(0, "", response);
    }

    /**
     * 3600 (TrendIndex messages): the basis of an index future (exchange 4) against its index (goods
     * id 10000000 + the index's), asked with either, one entry per trade day (lineTime yyyyMMdd): 指数
     * and 期货 closes, the future's 成交量 (volume) and 持仓量 (open interest, made from its volume),
     * as decimal text. Other goods (a treasury future) get no lines.
     */
    private byte[] basis(TrendIndexRequest.TrendIndex_Request request) {
        MarketData.Security s = data.security(request.getGoodsId());
        // An index's chart (its basis tab) asks with the index: the basis is its futures contract's.
        if (data.security(10000000 + request.getGoodsId()) != null) s = data.security(10000000 + request.getGoodsId());
        TrendIndexResponse.TrendIndex_Response response = new TrendIndexResponse.TrendIndex_Response();
        response.inputParams = request;
        response.setTradeDate(data.marketDate());
        List<Integer> times = new ArrayList<>();
        List<String> index = new ArrayList<>(), futures = new ArrayList<>(), volume = new ArrayList<>(), holding = new ArrayList<>();
        if (s != null && s.exchange == 4) {
            HashMap<Integer, Double> indexClose = new HashMap<>();
            for (MarketData.Bar b : data.bars(s.goodsId - 10000000)) indexClose.put(b.date, b.close);
            double oi = 0;
            for (MarketData.Bar b : data.bars(s.goodsId)) {
                Double idx = indexClose.get(b.date);
                if (idx == null) continue;
                oi = Quotes.openInterest(oi, s.goodsId, b);
                times.add(b.date);
                index.add(String.format("%.2f", idx));
                futures.add(String.format("%.2f", b.close));
                volume.add(String.valueOf(b.volume));
                holding.add(String.valueOf(Math.round(oi)));
            }
        }
        response.lineTime = times.stream().mapToInt(Integer::intValue).toArray();
        if (!times.isEmpty()) {
            response.lineValue = new TrendIndexResponse.TrendIndex_Response.outputline[]{
                    outputLine("指数", index), outputLine("期货", futures), outputLine("成交量", volume), outputLine("持仓量", holding)};
        }
        return wrap(0, "", response);
    }

    private static TrendIndexResponse.TrendIndex_Response.outputline outputLine(String name, List<String> values) {
        TrendIndexResponse.TrendIndex_Response.outputline line = new TrendIndexResponse.TrendIndex_Response.outputline();
        line.setLineName(name);
        line.setLineShape(0);
        line.lineData = values.toArray(new String[0]);
        return line;
    }

    /**
     * 8200: the day's big orders (ticks of at least twice the average tick volume), buy side the
     * buying ticks, sell side the selling ones; tradeIndex = the tick's number in the day (from 1).
     * A page with limitSize > 0 is the newest |limit| from lastIndex down (0 = the newest),
     * newest first; limitSize < 0 is the next |limit| after lastIndex, oldest first.
     */
    private byte[] bigOrder(BigOrderRequest.BigOrder_Request request) {
        if (quotes.snapshot(request.getGoodsId()) == null) return wrap(UNSUPPORTED, "unknown goods " + request.getGoodsId(), null);
        List<Quotes.Tick> ticks = quotes.ticks(request.getGoodsId());
        long total = 0;
        for (Quotes.Tick t : ticks) total += t.volume;
        double big = ticks.isEmpty() ? 0 : 2.0 * total / ticks.size();
        BigOrderResponse.BigOrder_Response response = new BigOrderResponse.BigOrder_Response();
        response.setTradeDate(data.marketDate());
        response.buyParam = bigOrders(ticks, big, 1, request.buyOrder);
        response.sellParam = bigOrders(ticks, big, 2, request.sellOrder);
        return wrap(0, "", response);
    }

    private static BigOrderResponse.BigOrder_Response.OrderStatistics bigOrders(List<Quotes.Tick> ticks, double big, int direction,
                                                                               BigOrderRequest.BigOrder_Request.RequestPage page) {
        int lastIndex = page == null ? 0 : page.getLastIndex();
        int limit = page == null || page.getLimitSize() == 0 ? 100 : page.getLimitSize();
        List<BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail> all = new ArrayList<>();
        long volume = 0;
        for (int i = 0; i < ticks.size(); i++) {
            Quotes.Tick t = ticks.get(i);
            if (t.direction != direction || t.volume < big) continue;
            volume += t.volume;
            BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail d = new BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail();
            d.setTradeTime(t.time);
            d.setStatusName(direction == 1 ? "主动买入" : "主动卖出");
            d.setOrderVolume((int) Math.min(Integer.MAX_VALUE, t.volume));
            d.setTradeIndex(i + 1);
            all.add(d);
        }
        List<BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail> pageRows = new ArrayList<>();
        if (limit > 0) {
            for (int i = all.size() - 1; i >= 0 && pageRows.size() < limit; i--) {
                if (lastIndex == 0 || all.get(i).getTradeIndex() <= lastIndex) pageRows.add(all.get(i));
            }
        } else {
            for (int i = 0; i < all.size() && pageRows.size() < -limit; i++) {
                if (all.get(i).getTradeIndex() > lastIndex) pageRows.add(all.get(i));
            }
        }
        BigOrderResponse.BigOrder_Response.OrderStatistics stats = new BigOrderResponse.BigOrder_Response.OrderStatistics();
        stats.setTotalVolume(volume);
        stats.orderList = pageRows.toArray(new BigOrderResponse.BigOrder_Response.OrderStatistics.OrderDetail[0]);
        return stats;
    }

    private byte[] trendLineAnswer(TrendLineRequest.TrendLine_Request request) {
        if (quotes.snapshot(request.getGoodsId()) == null) return wrap(UNSUPPORTED, "unknown goods " + request.getGoodsId(), null);
        return wrap(0, "", trendLine(request));
    }

    /** 2302: the 2300 line of requstParam; no transaction or announcement marks. */
    private byte[] trendLineExtend(TrendLineExtendRequest.TrendLineExtend_Request request) {
        TrendLineRequest.TrendLine_Request inner = request.requstParam == null ? new TrendLineRequest.TrendLine_Request() : request.requstParam;
        if (quotes.snapshot(inner.getGoodsId()) == null) return wrap(UNSUPPORTED, "unknown goods " + inner.getGoodsId(), null);
        TrendLineExtendResponse.TrendLineExtend_Response response = new TrendLineExtendResponse.TrendLineExtend_Response();
        response.trendData = trendLine(inner);
        return wrap(0, "", response);
    }

    /** 2303: the minute points (time HHmm, price x10000, volume) after lastTime. */
    private byte[] minuteData(MinuteDataRequest.MinuteData_Request request) {
        if (quotes.snapshot(request.getGoodsId()) == null) return wrap(UNSUPPORTED, "unknown goods " + request.getGoodsId(), null);
        MinuteDataResponse.MinuteData_Response response = new MinuteDataResponse.MinuteData_Response();
        response.output = new MinuteDataResponse.MinuteData_Response.MinuteLine();
        List<MinuteDataResponse.MinuteData_Response.MinuteLine.MinutePoint> points = new ArrayList<>();
        for (Quotes.Point p : quotes.trend(request.getGoodsId())) {
            if (request.getLastTime() > 0 && p.time <= request.getLastTime()) continue;
            MinuteDataResponse.MinuteData_Response.MinuteLine.MinutePoint point = new MinuteDataResponse.MinuteData_Response.MinuteLine.MinutePoint();
            point.setTime(p.time);
            point.setPrice(Quotes.price(p.price));
            point.setVolume(p.volume);
            points.add(point);
        }
        response.output.line = points.toArray(new MinuteDataResponse.MinuteData_Response.MinuteLine.MinutePoint[0]);
        return wrap(0, "", response);
    }

    /**
     * 2305: the intraday line of a past day (lastTime = yyMMddHHmm as unsigned). Only the market date
     * has minute bars; an earlier day answers the line that 2300's history makes from its bar. amt =
     * the main net inflow so far, which the story's chart draws.
     */
    private byte[] hisMin(HisMinRequest.HisMin_Request request) {
        int goodsId = request.getGoodsId();
        List<MarketData.Bar> bars = data.bars(goodsId);
        if (bars.isEmpty()) return wrap(UNSUPPORTED, "unknown goods " + goodsId, null);
        // lastTime: the day as yyMMddHHmm, an unsigned 32-bit number (the app's yyMMdd * 10000)
        long lastTime = Integer.toUnsignedLong(request.getLastTime());
        int date = lastTime > 0 ? (int) (20000000 + lastTime / 10000) : data.marketDate();
        HisMinResponse.HisMin_Response response = new HisMinResponse.HisMin_Response();
        HisMinResponse.HisMin_Response.his_ln line = new HisMinResponse.HisMin_Response.his_ln();
        List<HisMinResponse.HisMin_Response.his_ln.his_pt> points = new ArrayList<>();
        double preClose = 0;
        MarketData.Bar day = null;
        for (MarketData.Bar b : bars) {
            if (b.date > date) break;
            if (day != null) preClose = day.close;
            day = b;
        }
        // a day without bars answers the trade day before it
        if (day != null) date = day.date;
        line.setTradeDate(date);
        if (day != null) {
            List<Quotes.Point> minutes = new ArrayList<>();
            if (date == data.marketDate()) minutes = quotes.trend(goodsId);
            else for (TrendLineResponse.TrendLine_Response.TrendLine l : history(goodsId, bars.size(), 0)) {
                if (l.getTradeDate() != date) continue;
                for (TrendLineResponse.TrendLine_Response.TrendLine.TrendPoint t : l.trendLines) {
                    Quotes.Point p = new Quotes.Point();
                    p.time = t.getTime();
                    p.price = t.getPrice() / 10000.0;
                    p.average = t.getAverage() / 10000.0;
                    p.volume = t.getVolume();
                    p.amount = t.getAmount();
                    minutes.add(p);
                }
            }
            // amt: the main net inflow so far (field 70's rule for the day, spread by the amount traded)
            long dayAmount = 0, cum = 0;
            for (Quotes.Point p : minutes) dayAmount += p.amount;
            long net = Quotes.netInflow(goodsId, day.amount, day.close - (preClose == 0 ? day.open : preClose));
            for (Quotes.Point p : minutes) {
                cum += p.amount;
                points.add(hisPoint(p.time, p.price, p.average, p.volume, dayAmount == 0 ? 0 : Math.round((double) net * cum / dayAmount)));
            }
        }
        line.setClosePrice(Quotes.price(preClose == 0 && day != null ? day.open : preClose));
        line.dataLine = points.toArray(new HisMinResponse.HisMin_Response.his_ln.his_pt[0]);
        response.output = line;
        return wrap(0, "", response);
    }

    private static HisMinResponse.HisMin_Response.his_ln.his_pt hisPoint(int time, double price, double average, long volume, long amount) {
        HisMinResponse.HisMin_Response.his_ln.his_pt pt = new HisMinResponse.HisMin_Response.his_ln.his_pt();
        pt.setTime(time);
        pt.setPrc(Quotes.price(price));
        pt.setAve(Quotes.price(average));
        pt.setVol(volume);
        pt.setAmt(amount);
        return pt;
    }

    /**
     * 2422: the bars of candleRequest's goods and dataPeriod (see Quotes.candles), paged by
     * beginPosition / limitSize (Quotes.pageCandles); requestParams echoes the request. No
     * dividends or share history (fhsp, hisshares empty) and no server-side indicators.
     */
    private byte[] candles(CandleStickWithIndexRequest.CandleStickWithIndex_Request request) {
        if (request.candleRequest == null) return wrap(400, "no candleRequest", null);
        int goodsId = request.candleRequest.getGoodsId();
        if (quotes.snapshot(goodsId) == null) return wrap(UNSUPPORTED, "unknown goods " + goodsId, null);
        List<Quotes.Candle> all = quotes.candles(goodsId, request.candleRequest.getDataPeriod());
        List<Quotes.Candle> page = Quotes.pageCandles(all, request.candleRequest.getBeginPosition(), request.candleRequest.getLimitSize());
        CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response response = new CandleStickNewWithIndexExResponse.CandleStickNewWithIndexEx_Response();
        response.requestParams = request;
        response.kLines = new CandleStickNewResponse.CandleStickNew_Response.CandleStick[page.size()];
        long shares = quotes.snapshot(goodsId).floatShares;
        for (int i = 0; i < page.size(); i++) {
            Quotes.Candle c = page.get(i);
            CandleStickNewResponse.CandleStickNew_Response.CandleStick k = new CandleStickNewResponse.CandleStickNew_Response.CandleStick();
            k.setDatetime(c.datetime);
            k.setOpen(Quotes.price(c.open));
            k.setHigh(Quotes.price(c.high));
            k.setLow(Quotes.price(c.low));
            k.setClose(Quotes.price(c.close));
            k.setVolume(c.volume);
            k.setAmount(c.amount);
            k.setShares(shares);
            response.kLines[i] = k;
        }
        return wrap(0, "", response);
    }

    /** 2500: the volume traded at each price of the day (from the minutes), with its direction. */
    private byte[] matrix(MatrixDataRequest.MatrixData_Request request) {
        Quotes.Snapshot q = quotes.snapshot(request.getGoodsId());
        if (q == null) return wrap(UNSUPPORTED, "unknown goods " + request.getGoodsId(), null);
        java.util.TreeMap<Integer, long[]> byPrice = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
        for (Quotes.Tick t : quotes.ticks(request.getGoodsId())) {
            long[] v = byPrice.computeIfAbsent(Quotes.price(t.price), k -> new long[3]);
            v[0] += t.volume;
            v[1]++;
            v[2] += t.direction == 1 ? t.volume : (t.direction == 2 ? -t.volume : 0);
        }
        MatrixDataResponse.MatrixData_Response response = new MatrixDataResponse.MatrixData_Response();
        response.setGoodsTime(goodsTime());
        response.setClosePrice(Quotes.price(q.preClose));
        List<MatrixDataResponse.MatrixData_Response.MatrixData> rows = new ArrayList<>();
        for (java.util.Map.Entry<Integer, long[]> e : byPrice.entrySet()) {
            MatrixDataResponse.MatrixData_Response.MatrixData row = new MatrixDataResponse.MatrixData_Response.MatrixData();
            row.setPrice(e.getKey());
            row.setVolume(e.getValue()[0]);
            row.setTotalOrderNum((int) e.getValue()[1]);
            row.setTradeDirection(e.getValue()[2] > 0 ? 1 : (e.getValue()[2] < 0 ? 2 : 0));
            rows.add(row);
        }
        response.goodsMatrix = rows.toArray(new MatrixDataResponse.MatrixData_Response.MatrixData[0]);
        return wrap(0, "", response);
    }

    /** 3000/3002: five bid and five ask levels around the last price (one price step apart). */
    private byte[] buyingSelling(BuyingSellingRequest.BuyingSelling_Request request) {
        return buyingSelling(request, quotes.snapshot(request.getGoodsId()));
    }

    /** 3002: the book at the close of the asked trade day (tradeDate yyyyMMdd; today's on the market date). */
    private byte[] buyingSellingOn(BuyingSellingRequest.BuyingSelling_Request request) {
        Quotes.Snapshot q = quotes.snapshot(request.getGoodsId());
        List<MarketData.Bar> bars = data.bars(request.getGoodsId());
        for (int i = 0; q != null && i < bars.size() - 1; i++) {
            if (bars.get(i).date != request.getTradeDate()) continue;
            Quotes.Snapshot day = new Quotes.Snapshot();
            day.security = q.security;
            day.price = bars.get(i).close;
            day.preClose = i > 0 ? bars.get(i - 1).close : bars.get(i).open;
            return buyingSelling(request, day);
        }
        return buyingSelling(request);
    }

    private byte[] buyingSelling(BuyingSellingRequest.BuyingSelling_Request request, Quotes.Snapshot q) {
        if (q == null) return wrap(UNSUPPORTED, "unknown goods " + request.getGoodsId(), null);
        long[][][] book = quotes.book(q, 5);
        BuyingSellingResponse.BuyingSelling_Response response = new BuyingSellingResponse.BuyingSelling_Response();
        response.inputParams = request;
        response.setGoodsTime(goodsTime());
        response.setClosePrice(Quotes.price(q.preClose));
        response.outputParams = new BuyingSellingResponse.BuyingSelling_Response.BuyingAndSelling();
        response.outputParams.buying = levels(book[0]);
        response.outputParams.selling = levels(book[1]);
        return wrap(0, "", response);
    }

    private static BuyingSellingResponse.BuyingSelling_Response.BuyingAndSelling.MarketData[] levels(long[][] side) {
        BuyingSellingResponse.BuyingSelling_Response.BuyingAndSelling.MarketData[] out = new BuyingSellingResponse.BuyingSelling_Response.BuyingAndSelling.MarketData[side.length];
        for (int i = 0; i < side.length; i++) {
            out[i] = new BuyingSellingResponse.BuyingSelling_Response.BuyingAndSelling.MarketData();
            out[i].setPrice((int) side[i][0]);
            out[i].setVolume(side[i][1]);
        }
        return out;
    }

    /** 3001: ten levels a side, numbered 1-10. */
    private byte[] buyingSellingLevel2(BuyingSellingLevel2Request.BuyingSellingLevel2_Request request) {
        Quotes.Snapshot q = quotes.snapshot(request.getGoodsId());
        if (q == null) return wrap(UNSUPPORTED, "unknown goods " + request.getGoodsId(), null);
        long[][][] book = quotes.book(q, 10);
        BuyingSellingLevel2Response.BuyingSellingLevel2_Response response = new BuyingSellingLevel2Response.BuyingSellingLevel2_Response();
        response.setGoodsTime(goodsTime());
        response.setClosePrice(Quotes.price(q.preClose));
        response.outputParams = new BuyingSellingLevel2Response.BuyingSellingLevel2_Response.BuyingSellingLevel2();
        response.outputParams.buying = levels2(book[0]);
        response.outputParams.selling = levels2(book[1]);
        return wrap(0, "", response);
    }

    private static BuyingSellingLevel2Response.BuyingSellingLevel2_Response.BuyingSellingLevel2.MarketData[] levels2(long[][] side) {
        BuyingSellingLevel2Response.BuyingSellingLevel2_Response.BuyingSellingLevel2.MarketData[] out = new BuyingSellingLevel2Response.BuyingSellingLevel2_Response.BuyingSellingLevel2.MarketData[side.length];
        for (int i = 0; i < side.length; i++) {
            out[i] = new BuyingSellingLevel2Response.BuyingSellingLevel2_Response.BuyingSellingLevel2.MarketData();
            out[i].setLevel(i + 1);
            out[i].setPrice((int) side[i][0]);
            out[i].setVolume(side[i][1]);
        }
        return out;
    }

    /**
     * 3100: the ticks (time HHmmss) as QuoteViewModel pages them: limitSize > 0 the newest |limit| up to and with
     * lastTime (0 = the newest), newest first; limitSize < 0 the next |limit| after lastTime, oldest first (0: all
     * after it). Direction 1 buy, -1 sell, 0 neutral.
     */
    private byte[] bargain(BargainDataRequest.BargainData_Request request) {
        Quotes.Snapshot q = quotes.snapshot(request.getGoodsId());
        if (q == null) return wrap(UNSUPPORTED, "unknown goods " + request.getGoodsId(), null);
        List<Quotes.Tick> all = quotes.ticks(request.getGoodsId());
        List<Quotes.Tick> ticks = new ArrayList<>();
        int last = request.getLastTime(), limit = request.getLimitSize();
        for (int i = limit > 0 ? all.size() - 1 : 0; i >= 0 && i < all.size() && (limit == 0 || ticks.size() < Math.abs(limit)); i += limit > 0 ? -1 : 1) {
            Quotes.Tick t = all.get(i);
            if (last <= 0 || (limit > 0 ? t.time <= last : t.time > last)) ticks.add(t);
        }
        BargainDataResponse.BargainData_Response response = new BargainDataResponse.BargainData_Response();
        response.setLastDate(data.marketDate());
        response.setClosePrice(Quotes.price(q.preClose));
        response.outputParams = new BargainDataResponse.BargainData_Response.TickByTick[ticks.size()];
        for (int i = 0; i < ticks.size(); i++) {
            Quotes.Tick t = ticks.get(i);
            BargainDataResponse.BargainData_Response.TickByTick tick = new BargainDataResponse.BargainData_Response.TickByTick();
            tick.setTime(t.time);
            tick.setPrice(Quotes.price(t.price));
            tick.setVolume(t.volume);
            tick.setTradeDirection(t.direction == 2 ? -1 : t.direction);
            response.outputParams[i] = tick;
        }
        return wrap(0, "", response);
    }

    /**
     * 8100: each filter option answered over the A shares (SH and SZ), sorted by its sort option,
     * paged, with its fieldsId values; totalSize is the count before paging. The server has no
     * stock-picking models, so every condition picks the whole A-share list.
     */
    FilteredListResponse.FilteredList_Response filteredList(FilteredListRequest.FilteredList_Request request) {
        FilteredListResponse.FilteredList_Response response = new FilteredListResponse.FilteredList_Response();
        response.inputParam = request;
        FilteredListRequest.FilteredList_Request.FilterOption[] options = request.filterCondition == null
                ? new FilteredListRequest.FilteredList_Request.FilterOption[0] : request.filterCondition;
        response.outputParam = new FilteredListResponse.FilteredList_Response.FilterResult[options.length];
        for (int i = 0; i < options.length; i++) {
            FilteredListRequest.FilteredList_Request.FilterOption option = options[i];
            List<Quotes.Snapshot> rows = aShares();
            Integer sortField = option.sortOption == null ? null : option.sortOption.getSortField();
            boolean asc = option.sortOption != null && option.sortOption.getSortAsce();
            List<Quotes.Snapshot> page = quotes.page(rows, sortField, asc, option.getBeginPosition(), option.getLimitSize());
            FilteredListResponse.FilteredList_Response.FilterResult result = new FilteredListResponse.FilteredList_Response.FilterResult();
            result.setOptionName(option.getOptionName());
            result.setConditionName(option.getConditionName());
            result.setTotalSize(rows.size());
            result.valueData = new FilteredListResponse.FilteredList_Response.FilterResult.ValueData[page.size()];
            int[] fields = option.fieldsId == null ? new int[0] : option.fieldsId;
            for (int j = 0; j < page.size(); j++) {
                Quotes.Snapshot q = page.get(j);
                FilteredListResponse.FilteredList_Response.FilterResult.ValueData v = new FilteredListResponse.FilteredList_Response.FilterResult.ValueData();
                v.setStock(q.security.goodsId);
                v.setExchange(q.security.exchange);
                v.setCategory(q.security.category);
                v.setSession(q.security.tradeSession);
                v.value = new String[fields.length];
                for (int k = 0; k < fields.length; k++) v.value[k] = quotes.field(q, fields[k]);
                result.valueData[j] = v;
            }
            response.outputParam[i] = result;
        }
        return response;
    }

    private List<Quotes.Snapshot> aShares() {
        List<Quotes.Snapshot> out = new ArrayList<>();
        for (Quotes.Snapshot q : quotes.all()) {
            MarketData.Security s = q.security;
            if ((s.exchange == 0 || s.exchange == 1) && (s.category & (2 | 256 | 1024 | 2048)) != 0) out.add(q);
        }
        return out;
    }

    /** The rise/fall buckets that the A-share page draws (HuShenRaiseFallLayout.rangeLabels). */
    private static final String[] RANGE_LABELS = {"涨停", ">7", "7-5", "5-2", "2-0", "0", "0-2", "2-5", "5-7", "7<", "跌停"};

    /**
     * 8600: the A shares counted by their change: 上涨, 下跌, 平盘, then the buckets of
     * RANGE_LABELS from 跌停 to 涨停, the order StickView reads (limit up/down at 9.9% or, for STAR/ChiNext, 19.9%).
     * The 涨跌分布 page's line templates run rise, neutral, fall (UpDownStatisticViewModel deals them into
     * its three columns): "classic_line_up_new" 上涨, 平盘, 下跌; "classic_line_down_new" 涨停, 停牌 (no
     * volume today), 跌停.
     */
    UpdownStatisticResponse.UpdownStatistic_Response updown(UpdownStatisticRequest.UpdownStatistic_Request request) {
        int up = 0, down = 0, flat = 0, halted = 0;
        int[] buckets = new int[RANGE_LABELS.length];
        for (Quotes.Snapshot q : aShares()) {
            double pct = Quotes.pct(q);
            double limit = (q.security.category & (256 | 1024)) != 0 ? 19.9 : 9.9;
            if (q.date != data.marketDate() || q.volume == 0) halted++;
            if (Math.abs(pct) < 0.005) flat++;
            else if (pct > 0) up++;
            else down++;
            int b;
            if (pct >= limit) b = 0;
            else if (pct > 7) b = 1;
            else if (pct > 5) b = 2;
            else if (pct > 2) b = 3;
            else if (pct >= 0.005) b = 4;
            else if (pct > -0.005) b = 5;
            else if (pct > -2) b = 6;
            else if (pct > -5) b = 7;
            else if (pct > -7) b = 8;
            else if (pct > -limit) b = 9;
            else b = 10;
            buckets[b]++;
        }
        List<UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram> list = new ArrayList<>();
        // a histogram template (the 涨跌分布 chart) gets the buckets, its two line templates their rows, the others the three counts
        if (request.getTemplateName().contains("histogram")) {
            for (int i = RANGE_LABELS.length - 1; i >= 0; i--) list.add(diagram(RANGE_LABELS[i], buckets[i]));
        } else if ("classic_line_up_new".equals(request.getTemplateName())) {
            list.add(diagram("上涨", up));
            list.add(diagram("平盘", flat));
            list.add(diagram("下跌", down));
        } else if ("classic_line_down_new".equals(request.getTemplateName())) {
            list.add(diagram("涨停", buckets[0]));
            list.add(diagram("停牌", halted));
            list.add(diagram("跌停", buckets[RANGE_LABELS.length - 1]));
        } else {
            list.add(diagram("上涨", up));
            list.add(diagram("下跌", down));
            list.add(diagram("平盘", flat));
        }
        UpdownStatisticResponse.UpdownStatistic_Response response = new UpdownStatisticResponse.UpdownStatistic_Response();
        response.inputParam = request;
        response.outputParam = list.toArray(new UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[0]);
        return response;
    }

    private static UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram diagram(String name, int value) {
        UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram d = new UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram();
        d.setName(name);
        d.setValue(value);
        return d;
    }

    /** The home page's index list (its default order), as 10100 hands it back in indexConfig. */
    private static final int[] HOME_INDICES = {1, 1399001, 1399006, 688, 16, 300};

    /**
     * 10100: per asked index, the market date, the previous close (x10000), the change (1/100
     * percent) and the minute line (time HHmm, price x10000) from trendTime on (that minute
     * included, as the app replaces its last point; all of it on another trade date); indexConfig
     * is the home page's index list.
     */
    MinutePreviewResponse.MinutePreview_Response minutePreview(MinutePreviewRequest.MinutePreview_Request request) {
        MinutePreviewResponse.MinutePreview_Response response = new MinutePreviewResponse.MinutePreview_Response();
        List<MinutePreviewResponse.MinutePreview_Response.MinuteData.IndexDetail> config = new ArrayList<>();
        for (int id : HOME_INDICES) {
            Quotes.Snapshot q = quotes.snapshot(id);
            if (q != null) config.add(indexDetail(q));
        }
        response.indexConfig = config.toArray(new MinutePreviewResponse.MinutePreview_Response.MinuteData.IndexDetail[0]);
        List<MinutePreviewResponse.MinutePreview_Response.MinuteData> out = new ArrayList<>();
        for (MinutePreviewRequest.MinutePreview_Request.MinuteParam param : request.input) {
            Quotes.Snapshot q = param == null ? null : quotes.snapshot(param.getIndexId());
            if (q == null) continue;
            MinutePreviewResponse.MinutePreview_Response.MinuteData datum = new MinutePreviewResponse.MinutePreview_Response.MinuteData();
            datum.index = indexDetail(q);
            datum.setDate(data.marketDate());
            datum.setClose(Quotes.price(q.preClose));
            datum.setChange((int) Math.round(Quotes.pct(q) * 100));
            boolean sameDay = param.getTradeDate() == data.marketDate();
            List<MinutePreviewResponse.MinutePreview_Response.MinuteData.LineData> points = new ArrayList<>();
            for (Quotes.Point p : quotes.trend(q.security.goodsId)) {
                if (sameDay && param.getTrendTime() > 0 && p.time < param.getTrendTime()) continue;
                MinutePreviewResponse.MinutePreview_Response.MinuteData.LineData point = new MinutePreviewResponse.MinutePreview_Response.MinuteData.LineData();
                point.setTime(p.time);
                point.setPrice(Quotes.price(p.price));
                points.add(point);
            }
            datum.line = points.toArray(new MinutePreviewResponse.MinutePreview_Response.MinuteData.LineData[0]);
            out.add(datum);
        }
        response.outputParam = out.toArray(new MinutePreviewResponse.MinutePreview_Response.MinuteData[0]);
        return response;
    }

    private static MinutePreviewResponse.MinutePreview_Response.MinuteData.IndexDetail indexDetail(Quotes.Snapshot q) {
        MinutePreviewResponse.MinutePreview_Response.MinuteData.IndexDetail d = new MinutePreviewResponse.MinutePreview_Response.MinuteData.IndexDetail();
        d.setId(q.security.goodsId);
        d.setName(q.security.name);
        d.setCode(q.security.code);
        d.setExchange(q.security.exchange);
        d.setCategory(q.security.category);
        return d;
    }

    /** The fields of a hot block row: name, leading stock, its change, the block's change. */
    private static final int[] HOT_BLOCK_FIELDS = {0, -1, -3, 84, 85};

    /**
     * 10001: main = the A shares' main net inflow (沪市, 深市, 两市; 亿元, colour 1 in, -1 out, 0
     * none; url the index quote); groups = the six blocks that rose most, with HOT_BLOCK_FIELDS.
     */
    MixHomeExResponse.MixHomeEx_Response mixHome() {
        long sh = 0, sz = 0;
        for (Quotes.Snapshot q : aShares()) {
            if (q.security.exchange == 0) sh += Quotes.netInflow(q);
            else sz += Quotes.netInflow(q);
        }
        MixHomeExResponse.MixHomeEx_Response response = new MixHomeExResponse.MixHomeEx_Response();
        response.main = new MixHomeExResponse.MixHomeEx_Response.NetCapitalFlow[]{
                netFlow("沪市主力净流入", sh, "1"), netFlow("深市主力净流入", sz, "1399001"), netFlow("两市主力净流入", sh + sz, "1,1399001")};
        List<Quotes.Snapshot> blocks = new ArrayList<>();
        for (Quotes.Snapshot q : quotes.all()) {
            if (!data.blockMembers(q.security.goodsId).isEmpty()) blocks.add(q);
        }
        blocks.sort((a, b) -> Double.compare(Quotes.pct(b), Quotes.pct(a)));
        List<MixHomeExResponse.MixHomeEx_Response.ValueData> groups = new ArrayList<>();
        for (Quotes.Snapshot q : blocks.subList(0, Math.min(6, blocks.size()))) {
            MixHomeExResponse.MixHomeEx_Response.ValueData row = new MixHomeExResponse.MixHomeEx_Response.ValueData();
            row.setGoodsId(q.security.goodsId);
            row.setExchange(q.security.exchange);
            row.setCategory(q.security.category);
            row.fieldValue = new MixHomeExResponse.MixHomeEx_Response.ValueData.id_val[HOT_BLOCK_FIELDS.length];
            for (int j = 0; j < HOT_BLOCK_FIELDS.length; j++) {
                row.fieldValue[j] = new MixHomeExResponse.MixHomeEx_Response.ValueData.id_val();
                row.fieldValue[j].setId(HOT_BLOCK_FIELDS[j]);
                row.fieldValue[j].setVal(quotes.field(q, HOT_BLOCK_FIELDS[j]));
            }
            groups.add(row);
        }
        response.groups = groups.toArray(new MixHomeExResponse.MixHomeEx_Response.ValueData[0]);
        return response;
    }

    /** A figure opens its market's index quote (codes = the goods ids). */
    private static MixHomeExResponse.MixHomeEx_Response.NetCapitalFlow netFlow(String name, long yuan, String codes) {
        MixHomeExResponse.MixHomeEx_Response.NetCapitalFlow flow = new MixHomeExResponse.MixHomeEx_Response.NetCapitalFlow();
        flow.setName(name);
        flow.setVal(String.format(java.util.Locale.ROOT, "%.2f亿", yuan / 1e8));
        flow.setColor(Long.signum(yuan));
        flow.setUrl("ycstock://stock?codes=" + codes);
        return flow;
    }
}
