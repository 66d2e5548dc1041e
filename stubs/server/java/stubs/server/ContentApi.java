/*
 * Local server: stands in for the app's back end (no real service is called). This part answers
 * the strategy ("JinNang") pages, their packages, the experts (authors), their viewpoints, the
 * TV/live lists, the home feed and the practice videos, from content.json (made-up strategies,
 * packages, authors, programmes) and the daily bars: each strategy is a simulated portfolio (its
 * holdings bought and sold at the day's close with one million yuan), so its yields, trades,
 * positions and yield line against 沪深300 are computed from the bars.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

final class ContentApi {

    /** The index the yield lines are drawn against (沪深300). */
    static final int INDEX_ID = 300;
    static final double CAPITAL = 1_000_000;
    /** The purchase web page of a product (a placeholder page: nothing is sold here). */
    static final String PAY_PAGE = "https://static.example/html/app/pay/?productId=";
    private static final ZoneId MARKET_ZONE = ZoneId.of("Asia/Shanghai");
    private static final Gson GSON = new Gson();

    private final MarketData data;
    private final JsonObject content;
    /** The market's trade days (the index's bar dates), oldest first. */
    private final int[] days;
    private final Map<Integer, TreeMap<Integer, Double>> closes = new HashMap<>();
    private final Map<Integer, Sim> strategies = new LinkedHashMap<>();
    private final Map<Integer, Pack> packages = new LinkedHashMap<>();
    /** Followed author ids per token (or "" without one). */
    private final Map<String, Set<Integer>> follows = new ConcurrentHashMap<>();

    /** One trade of a simulated strategy. */
    static final class Trade {
        int date;
        long time;
        int goodsId;
        int type;
        long shares;
        double price;
        double positionPct;
        int idx;
    }

    /** A strategy simulated over the trade days from its creation. */
    final class Sim {
        JsonObject def;
        int id;
        int start;
        int[] dates;
        double[] value;
        final List<Trade> trades = new ArrayList<>();
        /** Shares held at the end, by goods, in buying order. */
        final Map<Integer, long[]> held = new LinkedHashMap<>();
        double cash = CAPITAL;

        String title() {
            return def.get("title").getAsString();
        }

        int authorId() {
            return def.get("authorId").getAsInt();
        }
    }

    /** A package: member strategies with the days they joined and left (0 = still in). */
    final class Pack {
        JsonObject def;
        int id;
        final List<int[]> members = new ArrayList<>();
        int[] dates;
        double[] value;
    }

    ContentApi(MarketData data, JsonObject content) {
        this.data = data;
        this.content = content;
        List<MarketData.Bar> indexBars = data.bars(INDEX_ID);
        days = new int[indexBars.size()];
        for (int i = 0; i < days.length; i++) days[i] = indexBars.get(i).date;
        for (JsonElement e : array("jinNangs")) {
            Sim s = simulate(e.getAsJsonObject());
            strategies.put(s.id, s);
        }
        for (JsonElement e : array("packages")) {
            Pack p = pack(e.getAsJsonObject());
            packages.put(p.id, p);
        }
    }

    private JsonArray array(String name) {
        JsonElement e = content.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ------------------------------------------------------------------ simulation

    private double close(int goodsId, int date) {
        TreeMap<Integer, Double> map = closes.computeIfAbsent(goodsId, id -> {
            TreeMap<Integer, Double> m = new TreeMap<>();
            for (MarketData.Bar b : data.bars(id)) m.put(b.date, b.close);
            return m;
        });
        Map.Entry<Integer, Double> e = map.floorEntry(date);
        if (e == null) e = map.ceilingEntry(date);
        return e == null ? 0 : e.getValue();
    }

    /** The first trade day on or after the date (the last one when none). */
    private int tradeDay(int date) {
        for (int d : days) if (d >= date) return d;
        return days.length == 0 ? date : days[days.length - 1];
    }

    /** Epoch ms of a trade day at 10:00 Shanghai time plus some minutes. */
    static long epoch(int date, int minutes) {
        LocalDate day = LocalDate.of(date / 10000, date / 100 % 100, date % 100);
        return day.atTime(10, 0).plusMinutes(minutes).atZone(MARKET_ZONE).toInstant().toEpochMilli();
    }

    private Sim simulate(JsonObject def) {
        Sim s = new Sim();
        s.def = def;
        s.id = def.get("jinNangId").getAsInt();
        s.start = tradeDay(def.get("created").getAsInt());
        List<Integer> dates = new ArrayList<>();
        for (int d : days) if (d >= s.start) dates.add(d);
        s.dates = dates.stream().mapToInt(Integer::intValue).toArray();
        s.value = new double[s.dates.length];
        JsonArray holdings = def.getAsJsonArray("holdings");
        int idx = 0;
        for (int i = 0; i < s.dates.length; i++) {
            int d = s.dates[i];
            int minute = 0;
            for (JsonElement h : holdings) {
                JsonArray a = h.getAsJsonArray();
                int goodsId = a.get(0).getAsInt();
                int sell = a.get(3).getAsInt();
                if (sell > 0 && tradeDay(sell) == d && s.held.containsKey(goodsId)) {
                    long shares = s.held.remove(goodsId)[0];
                    double price = close(goodsId, d);
                    s.cash += shares * price;
                    s.trades.add(trade(d, minute += 7, goodsId, 2, shares, price, 0, ++idx));
                }
            }
            for (JsonElement h : holdings) {
                JsonArray a = h.getAsJsonArray();
                int goodsId = a.get(0).getAsInt();
                if (tradeDay(a.get(2).getAsInt()) != d || s.held.containsKey(goodsId)) continue;
                double price = close(goodsId, d);
                if (price <= 0) continue;
                long shares = (long) Math.floor(Math.min(CAPITAL * a.get(1).getAsDouble(), s.cash) / price / 100) * 100;
                if (shares <= 0) continue;
                s.cash -= shares * price;
                s.held.put(goodsId, new long[]{shares});
                s.trades.add(trade(d, minute += 7, goodsId, 1, shares, price, 0, ++idx));
            }
            s.value[i] = valueOn(s, d);
            for (Trade t : s.trades) {
                if (t.date == d && t.type == 1) t.positionPct = t.shares * t.price / s.value[i] * 100;
            }
        }
        return s;
    }

    private static Trade trade(int date, int minute, int goodsId, int type, long shares, double price, double pct, int idx) {
        Trade t = new Trade();
        t.date = date;
        t.time = epoch(date, minute);
        t.goodsId = goodsId;
        t.type = type;
        t.shares = shares;
        t.price = price;
        t.positionPct = pct;
        t.idx = idx;
        return t;
    }

    private double valueOn(Sim s, int date) {
        double v = s.cash;
        for (Map.Entry<Integer, long[]> e : s.held.entrySet()) v += e.getValue()[0] * close(e.getKey(), date);
        return v;
    }

    /** A package's value chains its present members' daily returns (equal weights). */
    private Pack pack(JsonObject def) {
        Pack p = new Pack();
        p.def = def;
        p.id = def.get("packageId").getAsInt();
        int start = Integer.MAX_VALUE;
        for (JsonElement e : def.getAsJsonArray("members")) {
            JsonArray a = e.getAsJsonArray();
            int join = tradeDay(a.get(1).getAsInt());
            int leave = a.get(2).getAsInt() > 0 ? tradeDay(a.get(2).getAsInt()) : 0;
            p.members.add(new int[]{a.get(0).getAsInt(), join, leave});
            start = Math.min(start, join);
        }
        List<Integer> dates = new ArrayList<>();
        for (int d : days) if (d >= start) dates.add(d);
        p.dates = dates.stream().mapToInt(Integer::intValue).toArray();
        p.value = new double[p.dates.length];
        for (int i = 0; i < p.dates.length; i++) {
            if (i == 0) {
                p.value[i] = 1;
                continue;
            }
            double sum = 0;
            int n = 0;
            for (int[] m : p.members) {
                Sim s = strategies.get(m[0]);
                if (s == null || m[1] >= p.dates[i] || (m[2] > 0 && m[2] < p.dates[i])) continue;
                double prev = seriesValue(s.dates, s.value, p.dates[i - 1]);
                double now = seriesValue(s.dates, s.value, p.dates[i]);
                if (prev > 0) {
                    sum += now / prev - 1;
                    n++;
                }
            }
            p.value[i] = p.value[i - 1] * (1 + (n == 0 ? 0 : sum / n));
        }
        return p;
    }

    private static double seriesValue(int[] dates, double[] value, int date) {
        double v = 0;
        for (int i = 0; i < dates.length && dates[i] <= date; i++) v = value[i];
        return v;
    }

    // ------------------------------------------------------------------ yields

    /** value[last] / value[last - back] - 1 as "12.34%" (back beyond the start = since the start). */
    private static String yieldBack(double[] value, int back) {
        if (value.length == 0) return "0.00%";
        int last = value.length - 1;
        int from = Math.max(0, last - back);
        return pct(value[last] / value[from] - 1);
    }

    static String pct(double ratio) {
        return String.format("%.2f%%", ratio * 100);
    }

    private static double total(double[] value) {
        return value.length == 0 ? 0 : value[value.length - 1] / value[0] - 1;
    }

    /** The share of trade days that rose. */
    private static String winRate(double[] value) {
        int up = 0;
        for (int i = 1; i < value.length; i++) if (value[i] > value[i - 1]) up++;
        return value.length < 2 ? "0%" : String.format("%.0f%%", up * 100.0 / (value.length - 1));
    }

    private static String maxDrawdown(double[] value) {
        double peak = 0, worst = 0;
        for (double v : value) {
            peak = Math.max(peak, v);
            if (peak > 0) worst = Math.max(worst, 1 - v / peak);
        }
        return pct(worst);
    }

    private static void yields(JsonObject o, double[] value, String total, String week, String month, String year) {
        o.addProperty("dayYield", yieldBack(value, 1));
        o.addProperty(week, yieldBack(value, 5));
        o.addProperty(month, yieldBack(value, 21));
        o.addProperty("qrtYield", yieldBack(value, 63));
        o.addProperty(year, yieldBack(value, 250));
        o.addProperty(total, pct(total(value)));
    }

    /**
     * Yieldlist: one point per trade day from range (yyyyMMdd, "0" = since the start), yields in
     * 1/100 percent against that first day, the index's the same way.
     */
    private JsonObject yieldLine(String idText, String range) {
        int id = parseInt(idText, 0);
        int[] dates;
        double[] value;
        String title;
        Sim s = strategies.get(id);
        Pack p = packages.get(id);
        if (s != null) {
            dates = s.dates;
            value = s.value;
            title = s.title();
        } else if (p != null) {
            dates = p.dates;
            value = p.value;
            title = p.def.get("title").getAsString();
        } else {
            dates = new int[0];
            value = new double[0];
            title = "";
        }
        int from = parseInt(range, 0);
        JsonArray items = new JsonArray();
        int first = -1;
        for (int i = 0; i < dates.length; i++) {
            if (dates[i] < from) continue;
            if (first < 0) first = i;
            JsonObject item = new JsonObject();
            item.addProperty("glYield", Math.round((value[i] / value[first] - 1) * 10000));
            item.addProperty("idx", items.size());
            double index0 = close(INDEX_ID, dates[first]);
            item.addProperty("indexYield", index0 == 0 ? 0 : Math.round((close(INDEX_ID, dates[i]) / index0 - 1) * 10000));
            item.addProperty("tradeDate", dates[i]);
            items.add(item);
        }
        JsonObject line = new JsonObject();
        line.add("items", items);
        line.addProperty("jinNangId", id);
        line.addProperty("jinNangTitle", title);
        line.addProperty("title", "沪深300");
        return line;
    }

    // ------------------------------------------------------------------ objects

    private JsonObject author(int authorId) {
        for (JsonElement e : array("authors")) {
            if (e.getAsJsonObject().get("authorId").getAsInt() == authorId) return e.getAsJsonObject();
        }
        JsonObject none = new JsonObject();
        none.addProperty("authorId", authorId);
        none.addProperty("name", "");
        none.addProperty("company", "");
        none.addProperty("title", "");
        none.addProperty("typeName", "");
        none.addProperty("type", 0);
        none.addProperty("remark", "");
        none.addProperty("followerNum", 0);
        none.add("tags", new JsonArray());
        return none;
    }

    private List<Sim> strategiesOf(int authorId) {
        List<Sim> out = new ArrayList<>();
        for (Sim s : strategies.values()) if (s.authorId() == authorId) out.add(s);
        return out;
    }

    /** An expert (Manager): month and total yields as fractions, the mean of the author's strategies. */
    private JsonObject manager(int authorId, String token) {
        JsonObject a = author(authorId);
        double month = 0, totalYield = 0;
        List<Sim> own = strategiesOf(authorId);
        for (Sim s : own) {
            int last = s.value.length - 1;
            if (last < 0) continue;
            month += s.value[last] / s.value[Math.max(0, last - 21)] - 1;
            totalYield += total(s.value);
        }
        if (!own.isEmpty()) {
            month /= own.size();
            totalYield /= own.size();
        }
        boolean followed = follows.getOrDefault(token == null ? "" : token, Collections.emptySet()).contains(authorId);
        JsonObject m = new JsonObject();
        m.addProperty("authorCompany", a.get("company").getAsString());
        m.addProperty("authorId", authorId);
        m.addProperty("headPic", "");
        m.addProperty("monthYeild", (float) month);
        m.addProperty("name", a.get("name").getAsString());
        m.addProperty("type", a.get("type").getAsInt());
        m.addProperty("typeName", a.get("typeName").getAsString());
        m.addProperty("followerNum", a.get("followerNum").getAsInt() + (followed ? 1 : 0));
        m.addProperty("remark", a.get("remark").getAsString());
        m.addProperty("isFollowed", followed ? 1 : 0);
        m.addProperty("totalYield", (float) totalYield);
        m.add("tagExperts", a.get("tags").deepCopy());
        m.addProperty("isProgram", false);
        return m;
    }

    private static JsonArray tags(JsonObject def) {
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement t : def.getAsJsonArray("tags")) {
            JsonObject tag = new JsonObject();
            tag.addProperty("style", i++);
            tag.addProperty("text", t.getAsString());
            out.add(tag);
        }
        return out;
    }

    private static long lastTradeTime(Sim s) {
        return s.trades.isEmpty() ? 0 : s.trades.get(s.trades.size() - 1).time;
    }

    /** The list item of a strategy (JN). */
    private JsonObject jn(Sim s) {
        JsonObject a = author(s.authorId());
        JsonObject o = new JsonObject();
        o.addProperty("jinNangId", s.id);
        o.addProperty("headPic", "");
        o.addProperty("authorName", a.get("name").getAsString());
        o.addProperty("authorCompany", a.get("company").getAsString());
        o.addProperty("authorTitle", a.get("title").getAsString());
        o.addProperty("selwinidx", winRate(s.value));
        o.addProperty("summary", s.def.get("summary").getAsString());
        o.addProperty("title", s.title());
        o.add("tags", tags(s.def));
        o.addProperty("style", s.def.get("style").getAsInt());
        o.addProperty("maxdrawidx", maxDrawdown(s.value));
        o.addProperty("styleName", s.def.get("styleName").getAsString());
        o.addProperty("createTime", epoch(s.start, -60));
        yields(o, s.value, "glYield", "weekYield", "monthYield", "yearYield");
        o.addProperty("riskLevel", s.def.get("riskLevel").getAsInt());
        o.addProperty("authorType", a.get("type").getAsInt());
        o.addProperty("btnUri", "ycstock://jinNangDetail?jinNangId=" + s.id);
        o.addProperty("btnText", "查看");
        o.addProperty("leftServiceNum", s.def.get("leftServiceNum").getAsInt());
        o.addProperty("lastOperateTime", lastTradeTime(s));
        o.addProperty("productId", s.def.get("productId").getAsString());
        return o;
    }

    /** Summary: the strategy's detail (JNDetail); amounts in 1/10000 yuan. */
    private JsonObject summary(Sim s) {
        JsonObject a = author(s.authorId());
        int last = s.value.length - 1;
        double value = last < 0 ? CAPITAL : s.value[last];
        double market = value - s.cash;
        int lastDate = last < 0 ? 0 : s.dates[last];
        JsonObject o = new JsonObject();
        o.addProperty("authorCompany", a.get("company").getAsString());
        o.addProperty("authorName", a.get("name").getAsString());
        o.addProperty("authorTitle", a.get("title").getAsString());
        o.addProperty("authorId", String.valueOf(s.authorId()));
        o.addProperty("avaliableAmount", Math.round(s.cash * 10000));
        o.addProperty("createTime", epoch(s.start, -60));
        o.addProperty("dayYield", yieldBack(s.value, 1));
        o.addProperty("firstTradeTime", s.trades.isEmpty() ? 0 : s.trades.get(0).time);
        o.addProperty("headPic", "");
        o.addProperty("initialAmount", Math.round(CAPITAL * 10000));
        o.addProperty("jinNangId", s.id);
        o.addProperty("jinNangIntro", s.def.get("summary").getAsString());
        o.addProperty("jinNangName", s.title());
        o.addProperty("latestTradeTime", lastTradeTime(s));
        o.addProperty("marketValueAmount", Math.round(market * 10000));
        o.addProperty("maxdrawidx", maxDrawdown(s.value));
        o.addProperty("monthYeild", yieldBack(s.value, 21));
        // Positions by industry block (the first industry block holding the stock, else 其他).
        Map<String, Double> blocks = new LinkedHashMap<>();
        for (Map.Entry<Integer, long[]> e : s.held.entrySet()) {
            double share = value == 0 ? 0 : e.getValue()[0] * close(e.getKey(), lastDate) / value;   // a fraction (Cwpz shows it x100)
            blocks.merge(industry(e.getKey()), share, Double::sum);
        }
        JsonArray positions = new JsonArray();
        for (Map.Entry<String, Double> e : blocks.entrySet()) {
            JsonObject p = new JsonObject();
            p.addProperty("blockName", e.getKey());
            p.addProperty("position", (float) (double) e.getValue());
            positions.add(p);
        }
        o.add("positions", positions);
        o.addProperty("riskLevel", s.def.get("riskLevel").getAsInt());
        o.addProperty("selwinidx", winRate(s.value));
        JsonArray style = new JsonArray();
        style.add(s.def.get("style").getAsInt());
        o.add("style", style);
        o.add("tags", tags(s.def));
        o.addProperty("totalAmount", Math.round(value * 10000));
        o.addProperty("totalPosition", pct(value == 0 ? 0 : market / value));
        o.addProperty("totalYeild", pct(total(s.value)));
        int recent = 0;
        for (Trade t : s.trades) if (lastDate > 0 && t.time >= epoch(lastDate, 0) - 30L * 24 * 3600 * 1000) recent++;
        o.addProperty("tradeTimesIn30Days", String.valueOf(recent));
        o.addProperty("weekYeild", yieldBack(s.value, 5));
        o.addProperty("yearYeild", yieldBack(s.value, 250));
        o.addProperty("typeName", s.def.get("styleName").getAsString());
        o.addProperty("originalPrice", s.def.get("originalPrice").getAsFloat());
        o.addProperty("price", s.def.get("price").getAsFloat());
        o.addProperty("payUrl", PAY_PAGE + s.def.get("productId").getAsString());
        o.addProperty("productId", s.def.get("productId").getAsString());
        o.addProperty("leftServiceNum", s.def.get("leftServiceNum").getAsInt());
        return o;
    }

    /** The first industry block (category 2) that holds the goods, else 其他. */
    private String industry(int goodsId) {
        for (int block : data.blocksOf(goodsId)) {
            MarketData.Security b = data.security(block);
            if (b != null && b.category == 2) return b.name;
        }
        return "其他";
    }

    /** RepoList: the positions held at the market date (Ccmx), prices x10000, largest first. */
    private JsonObject repoList(Sim s, int limit) {
        int last = s.value.length - 1;
        int date = last < 0 ? 0 : s.dates[last];
        double value = last < 0 ? CAPITAL : s.value[last];
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<Integer, long[]> e : s.held.entrySet()) {
            int goodsId = e.getKey();
            long shares = e.getValue()[0];
            double cost = 0;
            for (Trade t : s.trades) if (t.goodsId == goodsId && t.type == 1) cost = t.price;
            double price = close(goodsId, date);
            MarketData.Security sec = data.security(goodsId);
            JsonObject r = new JsonObject();
            r.addProperty("busMsg", "");
            r.addProperty("dilucostPrice", Quotes.price(cost));
            r.addProperty("gainLossScale", pct(cost == 0 ? 0 : price / cost - 1));
            r.addProperty("industryName", industry(goodsId));
            r.addProperty("market", sec == null ? 0 : sec.exchange);
            r.addProperty("newPrice", Quotes.price(price));
            r.addProperty("operateType", 0);
            r.addProperty("secuCost", Quotes.price(cost));
            r.addProperty("secuScale", pct(value == 0 ? 0 : shares * price / value));
            r.addProperty("securitiesCode", sec == null ? "" : sec.code);
            r.addProperty("secuAmount", shares);
            r.addProperty("totalGailLoss", Math.round((price - cost) * shares * 10000));
            r.addProperty("usableAmount", shares);
            r.addProperty("securitiesName", sec == null ? "" : sec.name);
            r.addProperty("stockId", goodsId);
            r.addProperty("dilucostPriceStr", String.format("%.2f", cost));
            r.addProperty("newPriceStr", String.format("%.2f", price));
            r.addProperty("_value", shares * price);
            rows.add(r);
        }
        rows.sort(Comparator.comparingDouble((JsonObject r) -> r.get("_value").getAsDouble()).reversed());
        JsonArray items = new JsonArray();
        for (int i = 0; i < rows.size() && (limit <= 0 || i < limit); i++) {
            JsonObject r = rows.get(i);
            r.remove("_value");
            r.addProperty("idx", i);
            items.add(r);
        }
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.add("title", title("持仓明细", "", "共" + rows.size() + "只", 2));
        return o;
    }

    private static JsonObject title(String name, String href, String text, int action) {
        JsonObject t = new JsonObject();
        t.addProperty("action", action);
        t.addProperty("href", href);
        t.addProperty("name", name);
        t.addProperty("text", text);
        return t;
    }

    /** One trade row (Jydt): amounts and prices x10000, with its strategy's title and author. */
    private JsonObject jydt(Sim s, Trade t) {
        MarketData.Security sec = data.security(t.goodsId);
        JsonObject a = author(s.authorId());
        JsonObject o = new JsonObject();
        o.addProperty("dealAmount", Math.round(t.shares * t.price * 10000));
        o.addProperty("dealNumber", t.shares);
        o.addProperty("dealPosition", pct(t.positionPct / 100));
        o.addProperty("dealPrice", Quotes.price(t.price));
        o.addProperty("idx", t.idx);
        o.addProperty("operateRemark", t.type == 1 ? "建仓" : "清仓");
        o.addProperty("secuCode", sec == null ? "" : sec.code);
        o.addProperty("secuName", sec == null ? "" : sec.name);
        o.addProperty("stockCode", String.valueOf(t.goodsId));
        o.addProperty("tradeTime", t.time);
        o.addProperty("tradeType", t.type);
        o.addProperty("title", s.title());
        o.addProperty("authorName", a.get("name").getAsString());
        o.addProperty("authorId", String.valueOf(s.authorId()));
        o.addProperty("avatar", "");
        return o;
    }

    /** TradePage: the trades of a strategy (jinNangId) or of a package's members while in it (packageId), newest first. */
    private List<JsonObject> trades(Map<String, String> params) {
        List<Object[]> rows = new ArrayList<>();
        Pack p = packages.get(parseInt(params.get("packageId"), -1));
        if (p != null) {
            for (int[] m : p.members) {
                Sim s = strategies.get(m[0]);
                if (s == null) continue;
                for (Trade t : s.trades) {
                    if (t.date >= m[1] && (m[2] == 0 || t.date <= m[2])) rows.add(new Object[]{s, t});
                }
            }
        } else {
            Sim s = strategies.get(parseInt(params.get("jinNangId"), -1));
            if (s != null) for (Trade t : s.trades) rows.add(new Object[]{s, t});
        }
        rows.sort((x, y) -> Long.compare(((Trade) y[1]).time, ((Trade) x[1]).time));
        List<JsonObject> out = new ArrayList<>();
        for (Object[] r : rows) out.add(jydt((Sim) r[0], (Trade) r[1]));
        return out;
    }

    /** Package/Detail (ZuHe). */
    private JsonObject zuHe(Pack p) {
        JsonObject d = p.def;
        JsonObject o = new JsonObject();
        o.addProperty("applePrice", d.get("applePrice").getAsDouble());
        o.addProperty("createDays", String.valueOf(p.dates.length));
        o.addProperty("createTime", p.dates.length == 0 ? 0 : epoch(p.dates[0], -60));
        yields(o, p.value, "glYield", "weekYield", "monthYield", "yearYield");
        o.addProperty("goodsSetId", d.get("goodsSetId").getAsInt());
        o.addProperty("leftServiceNum", d.get("leftServiceNum").getAsInt());
        JsonArray members = new JsonArray();
        for (int[] m : p.members) {
            Sim s = strategies.get(m[0]);
            if (s == null || m[2] > 0) continue;
            JsonObject mo = new JsonObject();
            mo.addProperty("authorId", s.authorId());
            mo.addProperty("authorName", author(s.authorId()).get("name").getAsString());
            mo.addProperty("avatar", "");
            mo.addProperty("jinNangId", s.id);
            mo.addProperty("joinPackageTime", epoch(m[1], 0));
            mo.addProperty("title", s.title());
            members.add(mo);
        }
        o.add("members", members);
        o.addProperty("originalApplePrice", d.get("originalApplePrice").getAsDouble());
        o.addProperty("originalPrice", d.get("originalPrice").getAsDouble());
        o.addProperty("packageId", p.id);
        o.addProperty("price", d.get("price").getAsDouble());
        o.addProperty("productId", d.get("productId").getAsString());
        o.addProperty("summary", d.get("summary").getAsString());
        o.addProperty("title", d.get("title").getAsString());
        o.addProperty("payUrl", PAY_PAGE + d.get("productId").getAsString());
        return o;
    }

    /** MemberHistory: joins (direction 0) and leaves (1) of a package's members, newest first; yearNum 0 = all years. */
    private JsonArray memberHistory(Pack p, int year) {
        List<JsonObject> rows = new ArrayList<>();
        for (int[] m : p.members) {
            Sim s = strategies.get(m[0]);
            if (s == null) continue;
            for (int dir = 0; dir < 2; dir++) {
                int date = m[1 + dir];
                if (date == 0 || (year > 0 && date / 10000 != year)) continue;
                JsonObject c = new JsonObject();
                c.addProperty("createTime", epoch(date, dir));
                c.addProperty("description", (dir == 0 ? "调入组合：" : "调出组合：") + s.def.get("summary").getAsString());
                c.addProperty("direction", dir);
                c.addProperty("jinNangId", String.valueOf(s.id));
                c.addProperty("packageId", String.valueOf(p.id));
                c.addProperty("tradedate", String.valueOf(date));
                c.addProperty("title", s.title());
                rows.add(c);
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    private JsonArray memberYears(Pack p) {
        TreeMap<Integer, Boolean> years = new TreeMap<>(Collections.reverseOrder());
        for (int[] m : p.members) {
            years.put(m[1] / 10000, true);
            if (m[2] > 0) years.put(m[2] / 10000, true);
        }
        JsonArray out = new JsonArray();
        out.add(period("全部", "0"));
        for (int y : years.keySet()) out.add(period(y + "年", String.valueOf(y)));
        return out;
    }

    private static JsonObject period(String text, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", value);
        return o;
    }

    /** The strategies as list items, by sortKind (Recommend = data order; WeekYeild/MonthYeild/YearYeild/TotalYeild...). */
    private List<JsonObject> jnList(Map<String, String> params) {
        String keyword = nonEmpty(params.get("keyword"), "");
        String styles = nonEmpty(params.get("styles"), "");
        String levels = nonEmpty(params.get("levels"), "");
        int authorId = parseInt(params.get("authorId"), -1);
        List<JsonObject> out = new ArrayList<>();
        for (Sim s : strategies.values()) {
            JsonObject o = jn(s);
            if (authorId >= 0 && s.authorId() != authorId) continue;
            if (!keyword.isEmpty() && !(o.get("title").getAsString().contains(keyword) || o.get("authorName").getAsString().contains(keyword))) continue;
            // the list sends levels (Steady, Positive, Radical) and styles (BandOperation, ...) by name
            if (!styles.isEmpty() && !("," + styles + ",").contains("," + s.def.get("investStyle").getAsString() + ",")) continue;
            if (!levels.isEmpty() && !("," + levels + ",").contains("," + s.def.get("level").getAsString() + ",")) continue;
            out.add(o);
        }
        String sortKind = nonEmpty(params.get("sortKind"), "Recommend");
        String key;
        switch (sortKind) {
            case "WeekYeild": key = "weekYield"; break;
            case "MonthYeild": key = "monthYield"; break;
            case "SeasonYeild": key = "qrtYield"; break;
            case "YearYeild": key = "yearYield"; break;
            case "DayYeild": key = "dayYield"; break;
            case "TotalYeild": key = "glYield"; break;
            default: key = null;
        }
        if (key != null) {
            boolean asc = "asc".equalsIgnoreCase(params.get("orderBy"));
            Comparator<JsonObject> c = Comparator.comparingDouble(o -> Double.parseDouble(o.get(key).getAsString().replace("%", "")));
            out.sort(asc ? c : c.reversed());
        }
        return out;
    }

    /** IndexPack: the strategy home (recommendation, packages, selection, hot authors, latest trades). */
    private JsonObject indexPack(String token) {
        List<JsonObject> all = jnList(new HashMap<>());
        JsonObject o = new JsonObject();
        o.add("banners", new JsonArray());
        JsonObject hot = new JsonObject();
        JsonArray managers = new JsonArray();
        for (JsonElement a : array("authors")) managers.add(manager(a.getAsJsonObject().get("authorId").getAsInt(), token));
        hot.add("items", managers);
        hot.add("title", title("热门专家", "acg://user/ManagerList", "更多", 1));
        o.add("hotAuthors", hot);
        o.add("recommendation", group(all.subList(0, Math.min(2, all.size())), title("最新推荐", "", "", 2)));
        Map<String, String> byTotal = new HashMap<>();
        byTotal.put("sortKind", "TotalYeild");
        o.add("selection", group(jnList(byTotal), title("精选锦囊", "ycstock://jinNangList", "更多", 1)));
        List<JsonObject> latest = new ArrayList<>(all);
        latest.sort((a, b) -> Long.compare(b.get("lastOperateTime").getAsLong(), a.get("lastOperateTime").getAsLong()));
        o.add("stockPositionHistory", group(latest, title("最新调仓", "", "", 2)));
        JsonObject zuHe = new JsonObject();
        JsonArray items = new JsonArray();
        for (Pack p : packages.values()) {
            JsonObject z = zuHe(p);
            JsonObject item = new JsonObject();
            for (String k : new String[]{"createTime", "dayYield", "glYield", "monthYield", "qrtYield", "summary", "title", "weekYield", "yearYield", "productId"}) {
                item.add(k, z.get(k));
            }
            item.addProperty("packageId", String.valueOf(p.id));
            item.addProperty("href", "ycstock://zuhe?id=" + p.id);
            items.add(item);
        }
        zuHe.add("items", items);
        zuHe.add("title", title("锦囊组合", "", "", 2));
        o.add("jinNangPackage", zuHe);
        return o;
    }

    private static JsonObject group(List<JsonObject> items, JsonObject title) {
        JsonObject g = new JsonObject();
        JsonArray list = new JsonArray();
        items.forEach(list::add);
        g.add("items", list);
        g.add("title", title);
        return g;
    }

    // ------------------------------------------------------------------ TV, viewpoints, videos

    /** A viewpoint (Guandian): the author and the item. */
    private JsonObject guandian(JsonObject v, String token) {
        JsonObject info = new JsonObject();
        info.addProperty("authorId", v.get("authorId").getAsInt());
        info.addProperty("commentsCount", v.get("commentsCount").getAsInt());
        info.addProperty("content", v.get("content").getAsString());
        info.addProperty("coverImageUrl", "");
        info.addProperty("id", v.get("id").getAsInt());
        info.addProperty("isFree", true);
        info.addProperty("productId", "");
        info.addProperty("publishTime", v.get("publishTime").getAsLong());
        info.addProperty("publishTimeDesc", "");
        info.addProperty("sectionType", v.get("sectionType").getAsInt());
        info.addProperty("title", v.get("title").getAsString());
        info.addProperty("type", v.get("type").getAsInt());
        info.addProperty("uri", "https://static.example/html/app/news/?id=" + v.get("id").getAsInt());
        info.addProperty("viewsCount", v.get("viewsCount").getAsInt());
        info.addProperty("duration", v.get("duration").getAsLong());
        JsonObject g = new JsonObject();
        g.add("authorInfo", manager(v.get("authorId").getAsInt(), token));
        g.add("dianJinInfo", info);
        return g;
    }

    private List<JsonObject> viewpoints(Map<String, String> params, String token) {
        int authorId = parseInt(nonEmpty(params.get("authorid"), params.get("authorId")), -1);
        String channel = nonEmpty(params.get("channel"), "");
        String program = nonEmpty(params.get("programId"), "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array("viewpoints")) {
            JsonObject v = e.getAsJsonObject();
            if (authorId >= 0 && v.get("authorId").getAsInt() != authorId) continue;
            if (!channel.isEmpty() && !"-1".equals(channel) && !channel.equals(v.get("channel").getAsString())) continue;
            if (!program.isEmpty() && !"-1".equals(program) && !program.equals(v.get("programId").getAsString())) continue;
            if (!keyword(params).isEmpty() && !(v.get("title").getAsString() + v.get("content").getAsString()).contains(keyword(params))) continue;
            out.add(guandian(v, token));
        }
        return out;
    }

    /** A live stream (Record) with every field; status 0 teaser, 1 live, 2 replay. */
    private JsonObject record(JsonObject l) {
        JsonObject a = author(l.get("authorId").getAsInt());
        long begin = l.get("planedBeginTime").getAsLong();
        long duration = l.get("duration").getAsLong();
        JsonObject r = new JsonObject();
        r.addProperty("appName", "");
        r.addProperty("authorId", l.get("authorId").getAsInt());
        r.addProperty("authorName", a.get("name").getAsString());
        r.addProperty("avatar", "");
        r.addProperty("beginTime", begin);
        r.addProperty("coverImage", "");
        r.addProperty("duration", duration);
        r.addProperty("endTime", begin + duration * 1000);
        r.addProperty("id", l.get("id").getAsInt());
        r.addProperty("isAvailable", true);
        r.addProperty("isFree", true);
        r.addProperty("liveRoomId", l.get("id").getAsInt());
        r.addProperty("planedBeginTime", begin);
        r.addProperty("planedEndTime", begin + Math.max(duration, 3600) * 1000);
        r.addProperty("popularity", l.get("popularity").getAsInt());
        r.addProperty("recommendScore", 0);
        r.addProperty("status", l.get("status").getAsInt());
        r.addProperty("statusIcon", "");
        r.addProperty("statusStr", l.get("statusStr").getAsString());
        r.addProperty("streamName", "stream" + l.get("id").getAsInt());
        r.addProperty("streamResourceId", l.get("id").getAsInt());
        r.addProperty("title", l.get("title").getAsString());
        r.addProperty("topicId", 0);
        r.addProperty("trailerResourceId", 0);
        r.addProperty("detailRoute", "ycstock://tvLive?id=" + l.get("id").getAsInt());
        return r;
    }

    private List<JsonObject> records(int status, int authorId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array("liveStreams")) {
            JsonObject l = e.getAsJsonObject();
            if (status >= 0 && l.get("status").getAsInt() != status) continue;
            if (authorId >= 0 && l.get("authorId").getAsInt() != authorId) continue;
            out.add(record(l));
        }
        out.sort((a, b) -> Long.compare(b.get("beginTime").getAsLong(), a.get("beginTime").getAsLong()));
        return out;
    }

    private final Map<String, Set<Integer>> booked = new ConcurrentHashMap<>();

    /** liveStream/Index: live channels, teasers (booked per token), recommended and the replay page. */
    private JsonObject liveIndex(Map<String, String> params, String token) {
        JsonObject o = new JsonObject();
        JsonArray channels = new JsonArray();
        records(1, -1).forEach(channels::add);
        o.add("channelList", channels);
        JsonArray teasers = new JsonArray();
        Set<Integer> mine = booked.getOrDefault(token == null ? "" : token, Collections.emptySet());
        for (JsonObject r : records(0, -1)) {
            JsonObject t = new JsonObject();
            t.addProperty("streamId", r.get("id").getAsInt());
            t.addProperty("authorId", r.get("authorId").getAsInt());
            t.addProperty("beginTime", r.get("beginTime").getAsLong());
            t.addProperty("title", r.get("title").getAsString());
            t.addProperty("isBooked", mine.contains(r.get("id").getAsInt()));
            t.addProperty("detailRoute", r.get("detailRoute").getAsString());
            teasers.add(t);
        }
        o.add("teaserList", teasers);
        List<JsonObject> replays = records(6, -1);
        JsonArray recommend = new JsonArray();
        replays.stream().sorted((a, b) -> b.get("popularity").getAsInt() - a.get("popularity").getAsInt()).limit(2).forEach(recommend::add);
        o.add("recommendList", recommend);
        o.add("recordList", page(replays, params, 10));
        return o;
    }

    private JsonObject szsp(JsonObject v) {
        JsonObject o = new JsonObject();
        o.addProperty("coverImg", "");
        long start = v.get("startTime").getAsLong();
        o.addProperty("endTime", start + v.get("duration").getAsLong() * 1000);
        o.addProperty("startTime", start);
        o.addProperty("subTitle", v.get("subTitle").getAsString());
        o.addProperty("title", v.get("title").getAsString());
        o.addProperty("videoId", v.get("videoId").getAsString());
        o.addProperty("videoSourceId", "src" + v.get("videoId").getAsString());
        o.addProperty("videoType", v.get("videoType").getAsInt());
        o.addProperty("viewCount", v.get("viewCount").getAsInt());
        o.addProperty("duration", v.get("duration").getAsLong() * 1000);
        o.addProperty("route", "https://static.example/html/app/video/?id=" + v.get("videoId").getAsString());
        return o;
    }

    private List<JsonObject> videos() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array("videos")) out.add(szsp(e.getAsJsonObject()));
        out.sort((a, b) -> Long.compare(b.get("startTime").getAsLong(), a.get("startTime").getAsLong()));
        return out;
    }

    /**
     * config/app/index: the home feed as typed rows (5 section, 6 strategies, 9 experts, 2 tip, 0 banner ad, 8 courses,
     * 1 small ad, 3 viewpoints). The tip is the stream live now, the banner ad the strategy of the best total yield, the
     * small ad the next stream announced; each opens its screen's link.
     */
    private JsonObject homeFeed(Map<String, String> params, String token) {
        List<JsonObject> rows = new ArrayList<>();
        rows.add(typed(5, title("精选锦囊", "ycstock://jinNangList", "更多", 1)));
        JsonArray jns = new JsonArray();
        Map<String, String> byTotal = new HashMap<>();
        byTotal.put("sortKind", "TotalYeild");
        jnList(byTotal).forEach(jns::add);
        rows.add(typed(6, jns));
        rows.add(typed(5, title("人气专家", "acg://user/ManagerList", "更多", 1)));
        JsonArray managers = new JsonArray();
        for (JsonElement a : array("authors")) managers.add(manager(a.getAsJsonObject().get("authorId").getAsInt(), token));
        rows.add(typed(9, managers));
        JsonArray tips = new JsonArray();
        records(1, -1).stream().limit(1).forEach(r -> {
            JsonObject tip = new JsonObject();
            tip.addProperty("title", r.get("title").getAsString() + "（" + r.get("statusStr").getAsString() + "）");
            tip.addProperty("route", r.get("detailRoute").getAsString());
            tip.addProperty("id", r.get("id").getAsLong());
            tips.add(tip);
        });
        rows.add(typed(2, tips));
        if (jns.size() > 0) {
            JsonObject best = jns.get(0).getAsJsonObject();
            JsonObject ad = new JsonObject();
            ad.addProperty("imageUrl", "");
            ad.addProperty("route", best.get("btnUri").getAsString());
            ad.addProperty("id", "jn" + best.get("jinNangId").getAsString());
            ad.addProperty("title", best.get("title").getAsString());
            JsonArray ads = new JsonArray();
            ads.add(ad);
            rows.add(typed(0, ads));
        }
        rows.add(typed(5, title("精选课程", "ycstock://course", "更多", 1)));
        JsonArray courses = new JsonArray();
        for (JsonElement c : array("courses")) {
            JsonObject row = c.getAsJsonObject().deepCopy();
            row.remove("type");
            row.addProperty("courseUri", VideoApi.COURSE_PAGE + row.get("courseSetId").getAsInt());
            courses.add(row);
        }
        rows.add(typed(8, courses));
        List<JsonObject> teasers = records(0, -1);
        if (!teasers.isEmpty()) {
            JsonObject next = teasers.get(teasers.size() - 1);
            JsonObject ad = new JsonObject();
            ad.addProperty("title", next.get("title").getAsString());
            ad.addProperty("time", java.time.Instant.ofEpochMilli(next.get("beginTime").getAsLong()).atZone(MARKET_ZONE)
                    .format(java.time.format.DateTimeFormatter.ofPattern("MM-dd HH:mm")) + " 开播");
            ad.addProperty("img", "");
            ad.addProperty("url", next.get("detailRoute").getAsString());
            rows.add(typed(1, ad));
        }
        rows.add(typed(5, title("专家观点", "", "", 2)));
        for (JsonObject g : viewpoints(new HashMap<>(), token)) rows.add(typed(3, g));
        return page(rows, params, 20);
    }

    private static JsonObject typed(int type, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.add("data", data);
        return o;
    }

    // ------------------------------------------------------------------ paging, answer

    /** The page position: the viewState this server gave ("offset:N") when the app asks for more (direction=Down). */
    private static int offset(Map<String, String> params) {
        String state = params.get(LocalServer.VIEW_STATE_PARAM);
        if (!"Down".equalsIgnoreCase(params.get("direction")) || state == null || !state.startsWith("offset:")) return 0;
        return parseInt(state.substring(7), 0);
    }

    private static int pageSize(Map<String, String> params, int fallback) {
        for (String k : new String[]{"PageSize", "pageSize", "pagesize", "limit", "size"}) {
            int n = parseInt(params.get(k), 0);
            if (n > 0) return n;
        }
        return fallback;
    }

    /** {end, flush, list} of one page; the next offset goes out as the envelope's viewState. */
    private JsonObject page(List<JsonObject> rows, Map<String, String> params, int size) {
        int from = Math.min(offset(params), rows.size());
        int to = Math.min(rows.size(), from + pageSize(params, size));
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) list.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("end", to >= rows.size());
        o.addProperty("flush", from == 0);
        o.add("list", list);
        params.put(NEXT_STATE, "offset:" + to);
        return o;
    }

    private static final String NEXT_STATE = "\u0000next";

    /** The search word of a content search (SearchExtraActivity's pages), "" when none. */
    private static String keyword(Map<String, String> params) {
        return nonEmpty(params.get("keyword"), "");
    }

    /** The answer for a path (lower-cased) or null when this part does not serve it. */
    String answer(String path, Map<String, String> params, String token) {
        JsonElement detail;
        switch (path) {
            case "/jinnang/package/detail": {
                Pack p = packages.get(parseInt(params.get("packageId"), -1));
                if (p == null) return JsonApi.result(JsonApi.NOT_FOUND, "no such package", null);
                detail = zuHe(p);
                break;
            }
            case "/jinnang/data/yieldlist":
                detail = yieldLine(nonEmpty(params.get("jinNangId"), params.get("packageId")), params.get("range"));
                break;
            case "/jinnang/data/tradepage":
                detail = page(trades(params), params, 20);
                break;
            case "/jinnang/data/summary":
            case "/jinnang/data/repolist":
            case "/jinnang/data/getshare": {
                Sim s = strategies.get(parseInt(params.get("jinNangId"), -1));
                if (s == null) return JsonApi.result(JsonApi.NOT_FOUND, "no such strategy", null);
                if (path.endsWith("summary")) {
                    detail = summary(s);
                } else if (path.endsWith("repolist")) {
                    detail = repoList(s, pageSize(params, 0));
                } else {
                    JsonObject share = new JsonObject();
                    share.addProperty("title", s.title());
                    share.addProperty("content", s.def.get("summary").getAsString() + "，累计收益" + pct(total(s.value)));
                    share.addProperty("url", "https://static.example/html/app/jinnang/?id=" + s.id);
                    detail = share;
                }
                break;
            }
            case "/jinnang/data/selectlist": {
                Map<String, String> byTotal = new HashMap<>();
                byTotal.put("sortKind", "TotalYeild");
                detail = group(jnList(byTotal), title("精选锦囊", "ycstock://jinNangList", "更多", 1));
                break;
            }
            case "/jinnang/data/indexpack":
                detail = indexPack(token);
                break;
            case "/jinnang/data/goodsproductpage":
            case "/jinnang/data/authorproductpage":
                detail = page(jnList(params), params, 20);
                break;
            case "/jinnang/package/memberhistory": {
                Pack p = packages.get(parseInt(params.get("packageId"), -1));
                detail = p == null ? new JsonArray() : memberHistory(p, parseInt(params.get("yearNum"), 0));
                break;
            }
            case "/jinnang/package/memberhistoryfilter": {
                Pack p = packages.get(parseInt(params.get("packageId"), -1));
                detail = p == null ? new JsonArray() : memberYears(p);
                break;
            }
            case "/account/author/page": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement a : array("authors")) list.add(manager(a.getAsJsonObject().get("authorId").getAsInt(), token));
                String type = nonEmpty(params.get("type"), "Recommend");
                if ("Follow".equalsIgnoreCase(type)) {
                    // the authors this user follows
                    list.removeIf(m -> m.get("isFollowed").getAsInt() != 1);
                } else if (!"Recommend".equalsIgnoreCase(type)) {
                    // a tab: the authors of that type number, else sorted by followers
                    int t = parseInt(type, -1);
                    if (t >= 0) list.removeIf(m -> m.get("type").getAsInt() != t);
                    else list.sort((a, b) -> b.get("followerNum").getAsInt() - a.get("followerNum").getAsInt());
                }
                list.removeIf(m -> !(m.get("name").getAsString() + m.get("authorCompany").getAsString()).contains(keyword(params)));
                detail = page(list, params, 20);
                break;
            }
            case "/account/author/detail":
                detail = manager(parseInt(nonEmpty(params.get("authorid"), params.get("authorId")), -1), token);
                break;
            case "/account/user/follow": {
                int authorId = parseInt(nonEmpty(params.get("authorid"), params.get("authorId")), -1);
                Set<Integer> mine = follows.computeIfAbsent(token == null ? "" : token, k -> ConcurrentHashMap.newKeySet());
                String f = nonEmpty(params.get("follow"), "true");
                if ("true".equalsIgnoreCase(f) || "1".equals(f)) mine.add(authorId);
                else mine.remove(authorId);
                detail = new com.google.gson.JsonPrimitive("");
                break;
            }
            case "/dianjin/api/list":
            case "/dianjin/api/searchlist":
                detail = page(viewpoints(params, token), params, 10);
                break;
            case "/dianjin/api/channels":
                detail = array("tvChannels").deepCopy();
                break;
            case "/resource/livestream/index":
                detail = liveIndex(params, token);
                break;
            case "/resource/livestream/list": {
                List<JsonObject> list = records(-1, parseInt(params.get("authorId"), -1));
                list.removeIf(r -> !(r.get("title").getAsString() + r.get("authorName").getAsString()).contains(keyword(params)));
                detail = page(list, params, 10);
                break;
            }
            case "/resource/livestream/recordlist":
                detail = page(records(6, -1), params, 10);
                break;
            case "/resource/livestream/playinfo": {   // the stream's play info; replays are paid and unpaid here
                detail = JsonNull.INSTANCE;
                for (JsonElement e : array("liveStreams")) {
                    JsonObject l = e.getAsJsonObject(), p = new JsonObject();
                    if (l.get("id").getAsInt() != parseInt(params.get("streamId"), -1)) continue;
                    boolean live = l.get("status").getAsInt() == 1;
                    p.addProperty("duration", l.get("duration").getAsInt());
                    p.addProperty("isAvailable", live);
                    p.addProperty("playUrl", live ? "https://video.example/live/" + l.get("id") + ".m3u8" : "");
                    p.addProperty("status", l.get("status").getAsInt());
                    p.addProperty("title", l.get("title").getAsString());
                    p.addProperty("payUrl", live ? "" : "ycstock://login");
                    for (String k : new String[] {"webUrl", "webUrlLand", "shareUrl", "description", "coverImage"}) p.addProperty(k, "");
                    p.addProperty("nextRefreshTime", 0L);
                    detail = p;
                }
                break;
            }
            case "/resource/livestream/book": {
                Set<Integer> mine = booked.computeIfAbsent(token == null ? "" : token, k -> ConcurrentHashMap.newKeySet());
                int id = parseInt(params.get("streamId"), -1);
                if ("true".equalsIgnoreCase(params.get("isUnBook"))) mine.remove(id);
                else mine.add(id);
                detail = JsonNull.INSTANCE;
                break;
            }
            case "/config/app/index":
                detail = homeFeed(params, token);
                break;
            case "/video/shizhanvideo/gethomepagevideolist": {
                JsonArray list = new JsonArray();
                videos().stream().limit(4).forEach(list::add);
                detail = list;
                break;
            }
            case "/video/shizhanvideo/getvideolist": {
                JsonObject p = page(videos(), params, 10);
                p.add("videoModels", p.remove("list"));
                detail = p;
                break;
            }
            default:
                return null;
        }
        return result(0, "", params.get(NEXT_STATE), detail);
    }

    /** The full envelope: {"result":{"code","msg","viewState","updateTime","minInterval"},"detail"}. */
    static String result(int code, String msg, String viewState, JsonElement detail) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        result.addProperty("viewState", viewState == null ? "" : viewState);
        result.addProperty("updateTime", System.currentTimeMillis());
        result.addProperty("minInterval", 0);
        JsonObject root = new JsonObject();
        root.add("result", result);
        root.add("detail", detail);
        return GSON.toJson(root);
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    private static String nonEmpty(String s, String fallback) {
        return s == null || s.isEmpty() ? fallback : s;
    }
}
