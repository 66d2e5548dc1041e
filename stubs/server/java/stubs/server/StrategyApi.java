/*
 * Local server: stands in for the app's back end (no real service is called). This part answers the
 * strategy stock picking: three strategies whose stock pools are picked from the daily bars by
 * plain rules, the chosen stocks of a day, a strategy's detail, a pool's stocks (protobuf 9700) and
 * its trading records. Nothing is bought here: every strategy answers authed false. Also the home's decision
 * tools (ToolGroup), the five-star reports and the limit-up tools' data (KnockBoard, the dragon-tiger lists).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import nano.StrategyStockRequest;
import nano.StrategyStockResponse;

final class StrategyApi {

    static final int POOL_PROTOCOL = 9700;
    /** A pick stays in its pool this many trade days; its record closes then. */
    static final int HOLD_DAYS = 5;
    static final int[] DAY_RANGES = {1, 3, 5, 10};

    /** One stock picked by a pool on a trade day. */
    static final class Pick {
        final MarketData.Security security;
        final int date;
        final String reason;

        Pick(MarketData.Security security, int date, String reason) {
            this.security = security;
            this.date = date;
            this.reason = reason;
        }
    }

    /** A strategy: id (the app's product codes 11-13 belong to 70007-70009), name, type, one pool. */
    private static final Object[][] STRATEGIES = {
            {70007, "趋势突破", "趋势", "收盘价创20日新高的个股", 7000701, "突破池"},
            {70008, "放量上涨", "短线", "涨幅2%以上且成交量达5日均量1.5倍的个股", 7000801, "放量池"},
            {70009, "超跌反弹", "价值", "连跌3日后收涨的个股", 7000901, "反弹池"},
    };

    private static StrategyApi last;

    private final MarketData data;
    /** The quotes of the data set: the last day's book, speed and minutes (KnockBoard's 委买额, 涨速). */
    private final Quotes quotes;
    /** The trade days, oldest first. */
    private final int[] days;
    /** Pool id -> its picks, newest first. */
    private final Map<Integer, List<Pick>> picks = new LinkedHashMap<>();

    /** The strategies of one data set (JsonApi and ProtoApi share them). */
    static synchronized StrategyApi of(MarketData data) {
        if (last == null || last.data != data) last = new StrategyApi(data);
        return last;
    }

    private StrategyApi(MarketData data) {
        this.data = data;
        this.quotes = new Quotes(data);
        TreeSet<Integer> all = new TreeSet<>();
        for (MarketData.Security s : data.securities()) for (MarketData.Bar b : data.bars(s.goodsId)) all.add(b.date);
        days = all.stream().mapToInt(Integer::intValue).toArray();
        for (Object[] s : STRATEGIES) picks.put((Integer) s[4], new ArrayList<>());
        for (MarketData.Security s : data.securities()) {
            if (!((s.exchange == 0 || s.exchange == 1) && (s.category & (2 | 256 | 1024 | 2048)) != 0)) continue;
            List<MarketData.Bar> bars = data.bars(s.goodsId);
            for (int i = 1; i < bars.size(); i++) {
                MarketData.Bar b = bars.get(i);
                double change = b.close / bars.get(i - 1).close - 1;
                if (i >= 20) {
                    double high = 0;
                    for (int k = i - 20; k < i; k++) high = Math.max(high, bars.get(k).close);
                    if (b.close > high) picks.get(7000701).add(new Pick(s, b.date, "收盘" + price(b.close) + "，创20日新高"));
                }
                if (i >= 5) {
                    double avg = 0;
                    for (int k = i - 5; k < i; k++) avg += bars.get(k).volume / 5.0;
                    if (change >= 0.02 && b.volume >= 1.5 * avg) picks.get(7000801).add(new Pick(s, b.date, "放量" + Math.round(b.volume / avg * 10) / 10.0 + "倍"));
                }
                if (i >= 4 && change > 0) {
                    boolean fell = true;
                    for (int k = i - 3; k < i; k++) fell &= bars.get(k).close < bars.get(k - 1).close;
                    if (fell) picks.get(7000901).add(new Pick(s, b.date, "连跌3日后收涨"));
                }
            }
        }
        for (List<Pick> list : picks.values()) list.sort((a, b) -> a.date != b.date ? Integer.compare(b.date, a.date) : Integer.compare(a.security.goodsId, b.security.goodsId));
    }

    private static String price(double p) {
        return String.format(java.util.Locale.ROOT, "%.2f", p);
    }

    private int lastDay() {
        return days.length == 0 ? 0 : days[days.length - 1];
    }

    /** The trade day {@code n} days before {@code date} (0 = date itself), or 0 before the first. */
    private int daysBack(int date, int n) {
        int i = java.util.Arrays.binarySearch(days, date);
        if (i < 0) i = -i - 2;
        return i - n < 0 ? 0 : days[i - n];
    }

    private MarketData.Bar bar(int goodsId, int date) {
        for (MarketData.Bar b : data.bars(goodsId)) if (b.date == date) return b;
        return null;
    }

    /**
     * The picks of a pool for {@code days}: a date (yyyyMMdd) = that day's picks; else the last {@code days}
     * trade days' picks, each stock once (its newest pick).
     */
    private List<Pick> poolStocks(int poolId, int days) {
        List<Pick> out = new ArrayList<>();
        List<Pick> all = picks.get(poolId);
        if (all == null) return out;
        int from = days > 19000000 ? days : daysBack(lastDay(), Math.max(1, days) - 1);
        int to = days > 19000000 ? days : lastDay();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (Pick p : all) if (p.date >= from && p.date <= to && seen.add(p.security.goodsId)) out.add(p);
        return out;
    }

    private static JsonObject stockInfo(MarketData.Security s, int date) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.goodsId);
        o.addProperty("code", s.code);
        o.addProperty("name", s.name);
        o.addProperty("exchange", s.exchange);
        o.addProperty("category", s.category);
        JsonArray times = new JsonArray();
        if (date > 0) times.add(date * 10000L + 1000);   // yyyyMMddHHmm, as the app reads a pick time
        o.add("times", times);
        o.addProperty("station", 0);
        return o;
    }

    private JsonObject pool(Object[] s, int stockPoolSize) {
        JsonObject pool = new JsonObject();
        pool.addProperty("stockPoolId", (Integer) s[4]);
        pool.addProperty("stockPoolName", (String) s[5]);
        pool.addProperty("strategyId", (Integer) s[0]);
        pool.addProperty("currentDay", DAY_RANGES[0]);
        JsonArray ranges = new JsonArray();
        for (int d : DAY_RANGES) ranges.add(d);
        pool.add("dayRangeList", ranges);
        JsonArray stocks = new JsonArray();
        List<Pick> list = poolStocks((Integer) s[4], DAY_RANGES[DAY_RANGES.length - 1]);
        for (int i = 0; i < list.size() && (stockPoolSize < 0 || i < stockPoolSize); i++) stocks.add(stockInfo(list.get(i).security, list.get(i).date));
        pool.add("stockList", stocks);
        return pool;
    }

    /** The strategy's fields both the home card (StrategyData) and the detail (StrategyGroupInfo) read. */
    private JsonObject strategy(Object[] s, int stockPoolSize) {
        JsonObject o = new JsonObject();
        o.addProperty("authed", false);
        o.addProperty("strategyId", (Integer) s[0]);
        o.addProperty("strategyName", (String) s[1]);
        o.addProperty("smallStrategyName", (String) s[1]);
        o.addProperty("type", (String) s[2]);
        o.addProperty("title", (String) s[1]);
        o.addProperty("summary", (String) s[3]);
        o.addProperty("answerNumber", 0);
        for (String k : new String[] {"noAuthDirectUrl", "answerUrl", "liveRoomId", "liveRoomUrl", "iconUrl", "strategyInactUrl",
                "strategyJpUrl", "filterRouterUrl", "strategyStockPoolFenBuUrl", "topBgPic", "studyUrl", "bottomNoAuthPic", "bottomNoAuthPicB"}) {
            o.addProperty(k, "");
        }
        JsonArray pools = new JsonArray();
        pools.add(pool(s, stockPoolSize));
        o.add("stockPoolList", pools);
        return o;
    }

    private static Object[] strategyOf(int id) {
        for (Object[] s : STRATEGIES) if ((Integer) s[0] == id) return s;
        return null;
    }

    private static Object[] strategyOfPool(int poolId) {
        for (Object[] s : STRATEGIES) if ((Integer) s[4] == poolId) return s;
        return null;
    }

    /** The answer for a path (lower-cased), or null when this part does not serve it. */
    String answer(String path, Map<String, String> params) {
        switch (path) {
            case "/stock/strategy/stategylist": {
                JsonArray list = new JsonArray();
                for (Object[] s : STRATEGIES) list.add(strategy(s, 3));
                JsonObject detail = new JsonObject();
                detail.add("emappStrategyList", list);
                return JsonApi.result(0, "", detail);
            }
            case "/stock/strategy/detail": {
                Object[] s = strategyOf(intParam(params.get("id"), 0));
                if (s == null) return JsonApi.result(JsonApi.NOT_FOUND, "no such strategy", null);
                return JsonApi.result(0, "", strategy(s, intParam(params.get("stockPoolSize"), -1)));
            }
            case "/stock/strategy/zhanfalist": {
                // the tactic of a strategy: one article telling its picking rule
                Object[] s = strategyOf(intParam(params.get("strategyId"), 0));
                JsonArray list = new JsonArray();
                if (s != null) {
                    JsonObject a = new JsonObject();
                    a.addProperty("id", (long) (Integer) s[0]);
                    a.addProperty("title", s[1] + "战法");
                    a.addProperty("summary", (String) s[3]);
                    a.addProperty("createTime", days.length == 0 ? 0 : ContentApi.epoch(days[0], 0));
                    a.addProperty("coverImg", "");
                    a.addProperty("route", "");
                    a.addProperty("expertStrategyID", (Integer) s[0]);
                    list.add(a);
                }
                return JsonApi.result(0, "", list);
            }
            case "/smartinvestment/fivestar/getfivestartaglist": {
                JsonArray list = new JsonArray();
                for (int t = 0; t < FIVE_STAR_TAGS.length; t++) list.add(fiveStarTag(t));
                return JsonApi.result(0, "", list);
            }
            case "/smartinvestment/fivestar/jinrijingxuan": {
                // today's picks: the reports of the last trade day
                JsonArray list = new JsonArray();
                List<JsonObject> all = fiveStarReports();
                for (JsonObject r : all) if (r.get("publDate").getAsLong() >= ContentApi.epoch(lastDay(), 0)) list.add(r);
                return JsonApi.result(0, "", list);
            }
            case "/smartinvestment/fivestar/history":
                return fiveStarHistory(params);
            case "/stock/strategy/toolgroup": {
                // the decision tools: one group without a name (a tool a row), each opening its screen's link
                JsonArray members = new JsonArray();
                String[][] tools = {{"天眼盯盘", "盘中异动实时盯盘", "app://tianyan"}, {"策略精选", "每日策略选股", "ycstock://strategyChosen"},
                        {"投资研究院", "投资专题文章", "ycstock://subject-list"}};
                for (int i = 0; i < tools.length; i++) {
                    JsonObject m = new JsonObject();
                    m.addProperty("iconUrl", "");
                    m.addProperty("order", i + 1);
                    m.addProperty("title", tools[i][0]);
                    m.addProperty("subTitle", tools[i][1]);
                    m.addProperty("actionUrl", tools[i][2]);
                    m.addProperty("desc", "");
                    m.addProperty("descUrl", "");
                    members.add(m);
                }
                JsonObject group = new JsonObject();
                for (String k : new String[] {"actionName", "actionUrl", "groupName", "groupDescName", "groupDescUrl"}) group.addProperty(k, "");
                group.add("member", members);
                JsonArray list = new JsonArray();
                list.add(group);
                return JsonApi.result(0, "", list);
            }
            case "/news/maxrisedanalyze/newindex":
                return maxRised(params.getOrDefault("date", ""), intParam(params.get("type"), 0));
            case "/news/knockboard/index":
                return knockBoard(params.getOrDefault("date", ""));
            case "/longhu/business/updatedate": {
                List<String[]> rows = longhu();
                int last = 0;
                for (String[] r : rows) last = Math.max(last, Integer.parseInt(r[0]));
                return JsonApi.result(0, "", new JsonPrimitive(last));
            }
            case "/longhu/business/stocklist":
                return longhuStocks(params);
            case "/longhu/business/departlist":
                return longhuBranches(params);
            case "/longhu/business/stockanddepartsearch":
                return longhuSearch(params.getOrDefault("content", ""));
            case "/stock/security/departlist":
                return departs(params);
            case "/stock/strategy/chosenlist":
                return chosen(intParam(params.get("date"), 0));
            case "/smartinvestment/strategynews/getnewcount": {
                int pool = intParam(params.get("id"), 0);
                if (strategyOfPool(pool) == null) return JsonApi.result(JsonApi.NOT_FOUND, "no such pool", null);
                return JsonApi.result(0, "", new JsonPrimitive(records(pool, true).size()));
            }
            case "/smartinvestment/strategynews/stockhis": {
                int pool = intParam(params.get("id"), 0);
                if (strategyOfPool(pool) == null) return JsonApi.result(JsonApi.NOT_FOUND, "no such pool", null);
                JsonObject detail = new JsonObject();
                detail.add("newList", array(records(pool, true)));
                detail.add("list", array(records(pool, false)));
                return JsonApi.result(0, "", detail);
            }
            default:
                return null;
        }
    }

    // ------------------------------------------------------------------ five-star research reports

    static final String[] FIVE_STAR_TAGS = {"首次覆盖", "上调评级", "业绩超预期"};
    /** dateType (the app's date ranges: 0 three days, 1 a week, 2 a month, 3 half a year, 4 a year) in days. */
    static final int[] FIVE_STAR_RANGE_DAYS = {3, 7, 30, 182, 365};

    private static JsonObject fiveStarTag(int t) {
        JsonObject tag = new JsonObject();
        tag.addProperty("tag", t + 1);
        tag.addProperty("tagName", FIVE_STAR_TAGS[t]);
        return tag;
    }

    /**
     * The reports, newest first: one every 7 days back from the last trade day over a year (two on that day), each on
     * a stock of the code table in turn, with one tag; its url is the report's web page.
     */
    private List<JsonObject> fiveStarReports() {
        List<MarketData.Security> stocks = new ArrayList<>();
        for (MarketData.Security s : data.securities()) if ((s.exchange == 0 || s.exchange == 1) && (s.category & 2) != 0) stocks.add(s);
        List<JsonObject> out = new ArrayList<>();
        if (stocks.isEmpty() || days.length == 0) return out;
        long last = ContentApi.epoch(lastDay(), 0);
        for (int i = 0; i < 54; i++) {
            MarketData.Security s = stocks.get(i % stocks.size());
            JsonObject stock = stockInfo(s, 0);
            JsonArray tags = new JsonArray();
            tags.add(fiveStarTag(i % FIVE_STAR_TAGS.length));
            JsonObject r = new JsonObject();
            r.addProperty("reportid", "fs" + (i + 1));
            r.addProperty("title", s.name + "：" + FIVE_STAR_TAGS[i % FIVE_STAR_TAGS.length] + "（示例研报）");
            r.addProperty("url", NewsApi.ARTICLE_PAGE + "fs" + (i + 1));
            r.add("stock", stock);
            r.add("tags", tags);
            r.addProperty("publDate", last - Math.max(0, i - 1) * 7L * 86400000L - i * 60000L);
            out.add(r);
        }
        return out;
    }

    /** SmartInvestment/FiveStar/History: the reports of the range (dateType), the tags (filterTags) or a stock (filterStock), 10 a page. */
    private String fiveStarHistory(Map<String, String> params) {
        int type = intParam(params.get("dateType"), 4);
        long from = ContentApi.epoch(lastDay(), 0) - (long) FIVE_STAR_RANGE_DAYS[Math.max(0, Math.min(4, type))] * 86400000L;
        String tags = params.getOrDefault("filterTags", "");
        int stock = intParam(params.get("filterStock"), 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : fiveStarReports()) {
            if (r.get("publDate").getAsLong() < from) continue;
            if (stock != 0 && r.getAsJsonObject("stock").get("id").getAsInt() != stock) continue;
            String tag = r.getAsJsonArray("tags").get(0).getAsJsonObject().get("tag").getAsString();
            if (!tags.isEmpty() && !tags.replaceAll("[\\[\\]\\s]", "").matches("(.*,)?" + tag + "(,.*)?")) continue;
            rows.add(r);
        }
        String state = params.getOrDefault("viewState", params.get(LocalServer.VIEW_STATE_PARAM));
        int offset = "2".equals(params.get("direction")) && state != null && state.startsWith("offset:") ? Math.min(rows.size(), intParam(state.substring(7), 0)) : 0;
        int end = Math.min(rows.size(), offset + 10);
        JsonObject detail = new JsonObject();
        detail.addProperty("end", end >= rows.size());
        detail.addProperty("flush", offset == 0);
        detail.add("list", array(rows.subList(offset, end)));
        return ContentApi.result(0, "", "offset:" + end, detail);
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /**
     * The pool's closed records, newest first: each pick leaves HOLD_DAYS trade days after it came in;
     * changeRatio = its close then against its close on the way in (percent, 2 decimals). Fresh = left on the
     * last trade day (the new ones), else the older ones.
     */
    private List<JsonObject> records(int poolId, boolean fresh) {
        List<JsonObject> out = new ArrayList<>();
        for (Pick p : picks.get(poolId)) {
            int i = java.util.Arrays.binarySearch(days, p.date);
            if (i < 0 || i + HOLD_DAYS >= days.length) continue;
            int outDate = days[i + HOLD_DAYS];
            if ((outDate == lastDay()) != fresh) continue;
            MarketData.Bar in = bar(p.security.goodsId, p.date);
            MarketData.Bar left = bar(p.security.goodsId, outDate);
            if (in == null || left == null) continue;
            JsonObject o = new JsonObject();
            o.add("stockInfo", stockInfo(p.security, p.date));
            o.addProperty("inTime", ContentApi.epoch(p.date, 0));
            o.addProperty("outTime", ContentApi.epoch(outDate, 0));
            o.addProperty("changeRatio", Math.round((left.close / in.close - 1) * 10000) / 100.0);
            out.add(o);
        }
        return out;
    }

    /** The stocks picked on a trade day (0 = the last) by any strategy, with the strategies that picked each. */
    private String chosen(int date) {
        int day = date == 0 ? lastDay() : date;
        Map<Integer, JsonObject> items = new LinkedHashMap<>();
        for (Object[] s : STRATEGIES) {
            for (Pick p : poolStocks((Integer) s[4], day)) {
                JsonObject item = items.computeIfAbsent(p.security.goodsId, id -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("tradeDate", ContentApi.epoch(day, 0));
                    o.add("stock", stockInfo(p.security, day));
                    o.add("strategyList", new JsonArray());
                    return o;
                });
                JsonObject by = new JsonObject();
                by.addProperty("strategyId", (Integer) s[0]);
                by.addProperty("strategyName", (String) s[1]);
                by.addProperty("stockPoolId", (Integer) s[4]);
                by.addProperty("stockPoolName", (String) s[5]);
                item.getAsJsonArray("strategyList").add(by);
            }
        }
        JsonObject chosen = new JsonObject();
        chosen.addProperty("tradeDate", ContentApi.epoch(day, 0));
        chosen.add("stockList", array(new ArrayList<>(items.values())));
        chosen.addProperty("jxclUrl", "");
        JsonArray schedule = new JsonArray();
        for (int n = 0; n < 10 && daysBack(lastDay(), n) > 0; n++) schedule.add(daysBack(lastDay(), n));
        JsonObject detail = new JsonObject();
        detail.addProperty("summary", items.size() + "只个股入选");
        detail.addProperty("buyTitle", "策略精选");
        detail.addProperty("buySubTitle", "开通后查看全部入选个股");
        detail.addProperty("jxclUrl", ContentApi.PAY_PAGE + "15");   // the chosen stocks' order page (product "15")
        detail.add("schedule", schedule);
        detail.add("chosenStock", chosen);
        detail.addProperty("noChosenTips", "当日没有入选个股");
        return JsonApi.result(0, "", detail);
    }

    /** The limit-up price of a stock after {@code prev}: 20% for STAR/ChiNext (688/300), 30% for Beijing (8/4), else 10%. */
    private static double limitUp(MarketData.Security s, double prev) {
        return limit(s, prev, 1);
    }

    /** The same band up (sign 1) or down (-1): the 涨停/跌停 prices (Quotes, fields 1029/1030). */
    static double limit(MarketData.Security s, double prev, int sign) {
        double band = s.code.startsWith("688") || s.code.startsWith("300") ? 0.2 : (s.code.startsWith("8") || s.code.startsWith("4") ? 0.3 : 0.1);
        return Math.round(prev * (1 + sign * band) * 100) / 100.0;
    }

    /**
     * news/MaxRisedAnalyze/NewIndex (abnormal moves): the limit-ups of the trade day on or before {@code date}
     * (yyyyMMdd): ztb = closed at the limit, yzb = of them one-price (open = high = low = close), ztdk = touched the
     * limit and closed under it, zbl = ztdk / (ztb + ztdk) in 1/100 percent; type 0 = one list, 1/2 = by block.
     */
    /**
     * news/KnockBoard/Index (打板神器): the stocks that reached their limit-up price on the day (date yyyyMMdd, else the last
     * trade day): cbs reached, fbs closed there, fbl the share closed (x100 %); pjzf.cr the mean change on the day of
     * those closed at the limit the trade day before, 3r/zg after a first limit-up; fbTime when the minutes first reach
     * the limit, ztwme/dtwme the book's orders that hold a close at the limit (Quotes.seal). Every filter lists the same stocks.
     */
    private String knockBoard(String date) {
        int day = daysBack(intParam(date.replace("-", ""), lastDay()), 0);
        if (day == 0) day = lastDay();
        int before = daysBack(day, 1);
        int cbs = 0, fbs = 0, next = 0, three = 0, highs = 0;
        double nextSum = 0, threeSum = 0, highSum = 0;
        JsonArray list = new JsonArray();
        for (MarketData.Security s : data.securities()) {
            if (!((s.exchange == 0 || s.exchange == 1) && (s.category & (2 | 256 | 1024 | 2048)) != 0)) continue;
            List<MarketData.Bar> bars = data.bars(s.goodsId);
            for (int i = 2; i < bars.size(); i++) {
                MarketData.Bar b = bars.get(i), prev = bars.get(i - 1);
                if (b.date == day && prev.date == before && prev.close >= limitUp(s, bars.get(i - 2).close)) {
                    next++;
                    nextSum += b.close / prev.close - 1;
                }
                // 首板后平均涨幅 (the page's tip): each first limit-up (not one-price) of the 20 trade days to the day, from its
                // close: the close 3 trade days on (3r) and the highest high since (zg)
                if (b.date >= daysBack(day, 19) && b.date < day && b.close >= limitUp(s, prev.close) && b.low < b.high
                        && prev.close < limitUp(s, bars.get(i - 2).close)) {
                    double high = 0;
                    for (int k = i + 1; k < bars.size() && bars.get(k).date <= day; k++) {
                        high = Math.max(high, bars.get(k).high);
                        if (k == i + 3) {
                            three++;
                            threeSum += bars.get(k).close / b.close - 1;
                        }
                    }
                    highs++;
                    highSum += high / b.close - 1;
                }
            }
            int i = 0;
            while (i < bars.size() && bars.get(i).date != day) i++;
            if (i == 0 || i >= bars.size()) continue;
            MarketData.Bar b = bars.get(i);
            double limit = limitUp(s, bars.get(i - 1).close);
            if (b.high < limit) continue;
            cbs++;
            if (b.close >= limit) fbs++;
            Quotes.Snapshot q = quotes.snapshot(s.goodsId);
            boolean today = q != null && q.date == day;   // the book and the speed are of the last day only
            long seal = today ? Math.max(0, quotes.seal(q)) : 0;
            List<Integer> of = data.blocksOf(s.goodsId);
            MarketData.Security block = of.isEmpty() ? null : data.security(of.get(0));
            JsonObject st = new JsonObject();
            st.addProperty("stockId", s.goodsId);
            st.addProperty("stockName", s.name);
            st.addProperty("stockCode", s.code);
            st.addProperty("exchange", s.exchange);
            st.addProperty("category", s.category);
            st.addProperty("riseSpeed", today ? Math.round(q.speed * 100) : 0);
            st.addProperty("kbRiseRatio", Math.round((b.open / bars.get(i - 1).close - 1) * 10000));
            st.addProperty("fdRatio", 0);
            st.addProperty("jjRiseRatio", Math.round((b.open / bars.get(i - 1).close - 1) * 10000));
            st.addProperty("jdRiseRatio", Math.round((b.close / bars.get(i - 1).close - 1) * 10000));
            st.addProperty("dtwme", b.close < limit ? seal : 0);
            st.addProperty("ztwme", b.close >= limit ? seal : 0);
            st.addProperty("fbTime", limitTime(s, day, limit));
            st.addProperty("hotSpot", block == null ? "" : block.name);
            st.addProperty("cockStockId", block == null ? 0 : block.goodsId);
            st.addProperty("cockStockName", block == null ? "" : block.name);
            st.addProperty("cockStockCode", block == null ? "" : block.code);
            st.addProperty("reason", b.close >= limit ? "封板" : "炸板");
            st.add("tags", new JsonArray());
            list.add(st);
        }
        JsonObject pjzf = new JsonObject();
        pjzf.addProperty("cr", next == 0 ? 0 : Math.round(nextSum / next * 10000));
        pjzf.addProperty("3r", three == 0 ? 0 : Math.round(threeSum / three * 10000));
        pjzf.addProperty("zg", highs == 0 ? 0 : Math.round(highSum / highs * 10000));
        JsonObject detail = new JsonObject();
        detail.addProperty("cbs", cbs);
        detail.addProperty("fbs", fbs);
        detail.addProperty("fbl", cbs == 0 ? 0 : fbs * 10000 / cbs);
        detail.add("pjzf", pjzf);
        detail.add("blockList", list);
        return JsonApi.result(0, "", detail);
    }

    /** The time (HH:mm:00) the day's minutes first reach {@code limit}; "10:00:00" where the data set has no minutes (they are of the last day only). */
    private String limitTime(MarketData.Security s, int day, double limit) {
        if (day == lastDay()) for (MarketData.Minute m : data.minutes(s.goodsId)) if (m.price >= limit) return String.format("%02d:%02d:00", m.time / 100, m.time % 100);
        return "10:00:00";
    }

    /** data/longhu.csv: date, goodsId, branchId, branchName, buy, sell, group (the 个股 tab the branch counts under). */
    static List<String[]> longhu() {
        List<String[]> rows = new ArrayList<>();
        java.io.File file = new java.io.File(LocalServer.dataDir(), "longhu.csv");
        try {
            for (String line : java.nio.file.Files.readAllLines(file.toPath(), java.nio.charset.StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) rows.add(line.trim().split(","));
            }
        } catch (java.io.IOException e) {
            return rows;
        }
        return rows;
    }

    private JsonObject stockInfo(MarketData.Security s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.goodsId);
        o.addProperty("code", s.code);
        o.addProperty("name", s.name);
        o.addProperty("exchange", s.exchange);
        o.addProperty("category", s.category);
        return o;
    }

    /** longhu/business/StockList: the stocks listed on the day (date yyyyMMdd, else the newest), of the tab (tabName: a branch of that group traded it; 全部 all), by the asked sortField/sortType (净买额 down when none); yybTag the branches, hot their count; result.updateTime the day. */
    private String longhuStocks(Map<String, String> params) {
        List<String[]> rows = longhu();
        int day = intParam(params.get("date"), 0);
        if (day == 0) for (String[] r : rows) day = Math.max(day, Integer.parseInt(r[0]));
        String tab = params.getOrDefault("tabName", "全部");
        java.util.Set<Integer> ofTab = new java.util.HashSet<>();
        Map<Integer, JsonObject> stocks = new LinkedHashMap<>();
        for (String[] r : rows) {
            if (Integer.parseInt(r[0]) != day) continue;
            MarketData.Security s = data.security(Integer.parseInt(r[1]));
            if (s == null) continue;
            JsonObject o = stocks.computeIfAbsent(s.goodsId, id -> {
                JsonObject n = new JsonObject();
                n.add("stockInfo", stockInfo(s));
                n.addProperty("netSum", 0L);
                n.addProperty("tag", "");
                n.addProperty("hot", "");
                n.addProperty("twoLinkPlateTag", "");
                n.add("yybTag", new JsonArray());
                return n;
            });
            o.addProperty("netSum", o.get("netSum").getAsLong() + Long.parseLong(r[4]) - Long.parseLong(r[5]));
            o.getAsJsonArray("yybTag").add(r[3]);
            o.addProperty("hot", String.valueOf(o.getAsJsonArray("yybTag").size()));   // 热度: the branches that traded it
            if ("全部".equals(tab) || r.length > 6 && r[6].equals(tab)) ofTab.add(s.goodsId);
        }
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Integer, JsonObject> e : stocks.entrySet()) if (ofTab.contains(e.getKey())) list.add(e.getValue());
        boolean asc = "1".equals(params.get("sortType"));
        int field = intParam(params.get("sortField"), 1);   // the page's columns: 0 热度, 1 净买额, 2 涨跌幅 (the day's)
        final int listed = day;
        java.util.function.ToDoubleFunction<JsonObject> key = o -> field == 0 ? o.get("hot").getAsDouble()
                : field == 2 ? dayChange(o.getAsJsonObject("stockInfo").get("id").getAsInt(), listed) : o.get("netSum").getAsDouble();
        list.sort((a, b) -> asc ? Double.compare(key.applyAsDouble(a), key.applyAsDouble(b)) : Double.compare(key.applyAsDouble(b), key.applyAsDouble(a)));
        JsonObject detail = new JsonObject();
        detail.addProperty("end", true);
        detail.addProperty("flush", true);
        detail.add("list", array(list));
        JsonObject answer = com.google.gson.JsonParser.parseString(JsonApi.result(0, "", detail)).getAsJsonObject();
        answer.getAsJsonObject("result").addProperty("updateTime", StoryApi.millis(day));   // the list's day: the page's caption and date picker read it
        return answer.toString();
    }

    /** The close-to-close change of a goods on a day (0 without its bars). */
    private double dayChange(int goodsId, int day) {
        List<MarketData.Bar> bars = data.bars(goodsId);
        for (int i = 1; i < bars.size(); i++) if (bars.get(i).date == day) return bars.get(i).close / bars.get(i - 1).close - 1;
        return 0;
    }

    /** longhu/business/DepartList: the branches (tab 0: of the newest day; else all days), by their buys; 50 a page. */
    private String longhuBranches(Map<String, String> params) {
        List<String[]> rows = longhu();
        int newest = 0;
        for (String[] r : rows) newest = Math.max(newest, Integer.parseInt(r[0]));
        boolean today = intParam(params.get("departTabType"), 0) == 0;
        Map<String, JsonObject> branches = new LinkedHashMap<>();
        Map<String, java.util.Set<String>> bought = new LinkedHashMap<>();
        for (String[] r : rows) {
            if (today && Integer.parseInt(r[0]) != newest) continue;
            JsonObject o = branches.computeIfAbsent(r[2], id -> {
                JsonObject n = new JsonObject();
                n.addProperty("departId", r[2]);
                n.addProperty("departName", r[3]);
                n.add("departTag", new JsonArray());
                n.addProperty("topCount", 0);
                n.addProperty("buySecuCode", 0);
                n.addProperty("buySum", 0.0);
                n.addProperty("saleSum", 0.0);
                return n;
            });
            o.addProperty("topCount", o.get("topCount").getAsInt() + 1);
            o.addProperty("buySum", o.get("buySum").getAsDouble() + Double.parseDouble(r[4]));
            o.addProperty("saleSum", o.get("saleSum").getAsDouble() + Double.parseDouble(r[5]));
            if (Double.parseDouble(r[4]) > Double.parseDouble(r[5])) bought.computeIfAbsent(r[2], k -> new TreeSet<>()).add(r[1]);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : branches.values()) {
            java.util.Set<String> b = bought.get(o.get("departId").getAsString());
            o.addProperty("buySecuCode", b == null ? 0 : b.size());
            list.add(o);
        }
        list.sort((a, b) -> Double.compare(b.get("buySum").getAsDouble(), a.get("buySum").getAsDouble()));
        String state = params.getOrDefault("viewState", params.get(LocalServer.VIEW_STATE_PARAM));
        int from = "2".equals(params.get("direction")) && state != null && state.startsWith("offset:") ? Math.min(list.size(), intParam(state.substring(7), 0)) : 0;
        int to = Math.min(list.size(), from + Math.max(1, intParam(params.get("pageSize"), 50)));
        JsonObject detail = new JsonObject();
        detail.addProperty("end", to >= list.size());
        detail.addProperty("flush", from == 0);
        detail.add("list", array(list.subList(from, to)));
        return ContentApi.result(0, "", "offset:" + to, detail);
    }

    /** longhu/business/StockAndDepartSearch: the listed stocks whose name or code, and the branches whose name, hold the words. */
    private String longhuSearch(String content) {
        JsonArray list = new JsonArray();
        if (content.isEmpty()) return JsonApi.result(0, "", list);
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (String[] r : longhu()) {
            MarketData.Security s = data.security(Integer.parseInt(r[1]));
            if (s != null && (s.name.contains(content) || s.code.contains(content)) && seen.add("s" + s.goodsId)) {
                JsonObject o = new JsonObject();
                o.addProperty("isStock", true);
                o.addProperty("stockId", s.goodsId);
                o.addProperty("name", s.name);
                list.add(o);
            }
            if (r[3].contains(content) && seen.add("d" + r[2])) {
                JsonObject o = new JsonObject();
                o.addProperty("isStock", false);
                o.addProperty("departId", r[2]);
                o.addProperty("name", r[3]);
                list.add(o);
            }
        }
        return JsonApi.result(0, "", list);
    }

    private String maxRised(String date, int type) {
        int day = daysBack(intParam(date.replace("-", ""), lastDay()), 0);
        if (day == 0) day = lastDay();
        int ztb = 0, yzb = 0, ztdk = 0;
        Map<Integer, JsonObject> blocks = new LinkedHashMap<>();
        for (MarketData.Security s : data.securities()) {
            if (!((s.exchange == 0 || s.exchange == 1) && (s.category & (2 | 256 | 1024 | 2048)) != 0)) continue;
            List<MarketData.Bar> bars = data.bars(s.goodsId);
            int i = 0;
            while (i < bars.size() && bars.get(i).date != day) i++;
            if (i == 0 || i >= bars.size()) continue;
            MarketData.Bar b = bars.get(i);
            double limit = limitUp(s, bars.get(i - 1).close);
            if (b.close < limit) {
                if (b.high >= limit) ztdk++;
                continue;
            }
            ztb++;
            if (b.open == b.close && b.high == b.close && b.low == b.close) yzb++;
            int boards = 1;
            for (int k = i - 1; k > 0 && bars.get(k).close >= limitUp(s, bars.get(k - 1).close); k--) boards++;
            List<Integer> of = data.blocksOf(s.goodsId);
            MarketData.Security hot = of.isEmpty() ? null : data.security(of.get(0)), block = type == 0 ? null : hot;
            JsonObject group = blocks.computeIfAbsent(block == null ? 0 : block.goodsId, id -> {
                JsonObject g = new JsonObject();
                g.addProperty("blockId", block == null ? 0 : block.goodsId);
                g.addProperty("blockName", block == null ? "涨停" : block.name);
                g.addProperty("blockCode", block == null ? "" : block.code);
                g.addProperty("exchange", block == null ? 0 : block.exchange);
                g.addProperty("category", block == null ? 0 : block.category);
                g.addProperty("reason", block == null ? "" : block.name + "涨停");
                g.add("upMrStockList", new JsonArray());
                g.add("stockList", new JsonArray());
                return g;
            });
            JsonObject st = new JsonObject();
            st.addProperty("stockId", s.goodsId);
            st.addProperty("stockName", s.name);
            st.addProperty("stockCode", s.code);
            st.addProperty("exchange", s.exchange);
            st.addProperty("category", s.category);
            st.addProperty("ztTime", limitTime(s, day, limit));
            st.addProperty("bs", boards);
            st.addProperty("bsView", boards == 1 ? "首板" : boards + "连板");
            st.addProperty("hotSpot", hot == null ? "" : hot.name);
            st.addProperty("changeRatio", Math.round((b.close / bars.get(i - 1).close - 1) * 10000));
            st.addProperty("newPrice", Math.round(b.close * 10000));
            st.addProperty("reason", boards == 1 ? "首次涨停" : "连续" + boards + "日涨停");
            st.add("tags", new JsonArray());
            group.getAsJsonArray("upMrStockList").add(st.deepCopy());
            group.getAsJsonArray("stockList").add(st);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("ztb", ztb);
        detail.addProperty("yzb", yzb);
        detail.addProperty("ztdk", ztdk);
        detail.addProperty("zbl", ztb + ztdk == 0 ? 0 : ztdk * 10000 / (ztb + ztdk));
        detail.add("blockList", array(new ArrayList<>(blocks.values())));
        return JsonApi.result(0, "", detail);
    }

    /**
     * stock/security/DepartList (branch income ranking) from data/longhu.csv: per branch over its buys (buy >
     * sell), changeRatio = mean change 3 trade days on (or to the last day), percent; successRatio = share of those
     * rising, percent; maxBuyCount = stock days it bought most; followBuyCount = buys of a stock another branch bought
     * in the 3 trade days before; activeness 60 (6+ buys) / 40 (3+) / 20; star 50/45/40/35/30 by changeRatio 5/3/1/0%;
     * style 10 (short term: every branch here). Filters star/activeness/style (-1 = all), sortkey/sorttype (1 asc,
     * else desc), pageSize, paged by viewState "offset:N" when direction is 2.
     */
    private String departs(Map<String, String> params) {
        List<String[]> rows = new ArrayList<>();
        java.io.File file = new java.io.File(LocalServer.dataDir(), "longhu.csv");
        try {
            for (String line : java.nio.file.Files.readAllLines(file.toPath(), java.nio.charset.StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty() && !line.startsWith("#")) rows.add(line.trim().split(","));
            }
        } catch (java.io.IOException e) {
            return JsonApi.result(JsonApi.NOT_FOUND, "no branch data", null);
        }
        Map<String, JsonObject> branches = new LinkedHashMap<>();
        Map<String, double[]> sums = new LinkedHashMap<>();   // changes sum, rising, buys, max, follow
        for (String[] r : rows) {
            int date = Integer.parseInt(r[0]);
            int goodsId = Integer.parseInt(r[1]);
            double buy = Double.parseDouble(r[4]);
            if (buy <= Double.parseDouble(r[5])) continue;
            double[] sum = sums.computeIfAbsent(r[2], k -> new double[5]);
            branches.computeIfAbsent(r[2], k -> {
                JsonObject o = new JsonObject();
                o.addProperty("id", r[2]);
                o.addProperty("name", r[3]);
                return o;
            });
            MarketData.Bar in = bar(goodsId, date);
            int i = java.util.Arrays.binarySearch(days, date);
            MarketData.Bar out = i < 0 ? null : bar(goodsId, days[Math.min(days.length - 1, i + 3)]);
            if (in != null && out != null) {
                double change = out.close / in.close - 1;
                sum[0] += change;
                if (change > 0) sum[1]++;
            }
            sum[2]++;
            boolean top = true, follow = false;
            for (String[] o : rows) {
                if (o == r || Integer.parseInt(o[1]) != goodsId) continue;
                int d = Integer.parseInt(o[0]);
                if (d == date && Double.parseDouble(o[4]) > buy) top = false;
                if (!o[2].equals(r[2]) && d < date && d >= daysBack(date, 3) && Double.parseDouble(o[4]) > Double.parseDouble(o[5])) follow = true;
            }
            if (top) sum[3]++;
            if (follow) sum[4]++;
        }
        List<JsonObject> list = new ArrayList<>();
        int starWanted = intParam(params.get("star"), -1), activeWanted = intParam(params.get("activeness"), -1), style = intParam(params.get("style"), -1);
        for (Map.Entry<String, JsonObject> e : branches.entrySet()) {
            double[] sum = sums.get(e.getKey());
            double change = Math.round(sum[0] / sum[2] * 10000) / 100.0;
            int activeness = sum[2] >= 6 ? 60 : (sum[2] >= 3 ? 40 : 20);
            int star = change >= 5 ? 50 : (change >= 3 ? 45 : (change >= 1 ? 40 : (change >= 0 ? 35 : 30)));
            if (starWanted != -1 && star != starWanted || activeWanted != -1 && activeness != activeWanted || style != -1 && style != 10 && style != 50) continue;
            JsonObject o = e.getValue().deepCopy();
            o.addProperty("changeRatio", change);
            o.addProperty("successRatio", Math.round(sum[1] / sum[2] * 10000) / 100.0);
            o.addProperty("maxBuyCount", (int) sum[3]);
            o.addProperty("followBuyCount", (int) sum[4]);
            o.addProperty("activeness", activeness);
            o.addProperty("star", star);
            list.add(o);
        }
        String key = params.getOrDefault("sortkey", "changeRatio");
        boolean asc = "1".equals(params.get("sorttype"));
        list.sort((a, b) -> {
            int c = a.has(key) && b.has(key) && a.get(key).isJsonPrimitive() && a.get(key).getAsJsonPrimitive().isNumber()
                    ? Double.compare(a.get(key).getAsDouble(), b.get(key).getAsDouble()) : 0;
            return asc ? c : -c;
        });
        String state = params.get(LocalServer.VIEW_STATE_PARAM);
        if (state == null) state = params.get("viewState");
        int from = "2".equals(params.get("direction")) && state != null && state.startsWith("offset:") ? Math.min(list.size(), intParam(state.substring(7), 0)) : 0;
        int to = Math.min(list.size(), from + Math.max(1, intParam(params.get("pageSize"), 20)));
        JsonObject detail = new JsonObject();
        detail.addProperty("end", to >= list.size());
        detail.addProperty("flush", from == 0);
        detail.add("list", array(list.subList(from, to)));
        return ContentApi.result(0, "", "offset:" + to, detail);
    }

    /** Protobuf 9700: the stocks of each asked pool (sid) for its days, newest first, with the day and reason. */
    byte[] poolAnswer(byte[] body) throws java.io.IOException {
        StrategyStockRequest.StrategyStock_Request request = StrategyStockRequest.StrategyStock_Request.parseFrom(body);
        StrategyStockResponse.StrategyStock_Response response = new StrategyStockResponse.StrategyStock_Response();
        response.outputParam = new StrategyStockResponse.StrategyStock_Response.StrategyStock_Detail[request.strategy.length];
        for (int i = 0; i < request.strategy.length; i++) {
            StrategyStockResponse.StrategyStock_Response.StrategyStock_Detail detail = new StrategyStockResponse.StrategyStock_Response.StrategyStock_Detail();
            List<Pick> list = poolStocks(request.strategy[i].getSid(), request.strategy[i].getDays());
            detail.goods = new StrategyStockResponse.StrategyStock_Response.StrategyStock_Detail.stock[list.size()];
            for (int k = 0; k < list.size(); k++) {
                Pick p = list.get(k);
                StrategyStockResponse.StrategyStock_Response.StrategyStock_Detail.stock g = new StrategyStockResponse.StrategyStock_Response.StrategyStock_Detail.stock();
                g.setId(p.security.goodsId).setName(p.security.name).setCode(p.security.code).setExchange(p.security.exchange)
                        .setCategory(p.security.category).setComment(p.reason);
                g.times = new long[] {p.date * 10000L + 1000};
                detail.goods[k] = g;
            }
            response.outputParam[i] = detail;
        }
        return ProtoApi.wrap(0, "", response);
    }

    private static int intParam(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
