/*
 * Local server: stands in for the app's back end (no real service is called). This part answers
 * the K-line story: its key days (stock/KlineStory/TimeLine), the day detail (stock/KlineStory/Detail:
 * the market mood of that day, counted from the day's bars of the A shares, and the stock's parts),
 * the day's index and block moves (9000), up/down buckets (8602) and main fund flow (3200); and the
 * rate charts' rows (stock/fund/discount and
 * stock/bond/ConvPremiumRatio: one row a day of the last `period` months, [date yyyyMMdd,
 * net value x10000, rate % x100], the net value standing in as the day's average price,
 * amount / volume, and the rate as the close's distance from it).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import nano.BlockIndexRequest;
import nano.BlockIndexResponse.BlockIndex_Response;
import nano.NetInflowRequest;
import nano.NetInflowResponse.NetInflow_Response;
import nano.UpdownStatisticRequest;
import nano.UpdownStatisticResponse.UpdownStatistic_Response;

final class StoryApi {

    private final MarketData data;
    private final Quotes quotes;

    StoryApi(Quotes quotes) {
        this.data = quotes.data();
        this.quotes = quotes;
    }

    /** The answer for a path, or null when this part does not serve it. */
    String answer(String path, Map<String, String> params) {
        switch (path) {
            case "/stock/klinestory/detail":
                return storyDetail(tradeDate(params.get("tradeDate")), intParam(params, "stockId"));
            case "/stock/klinestory/timeline":
                return timeLine(intParam(params, "stockId"));
            case "/stock/fund/discount":
            case "/stock/bond/convpremiumratio":
                return rates(intParam(params, "goodsId"), Math.max(1, intParam(params, "period")));
            default:
                return null;
        }
    }

    private static int intParam(Map<String, String> params, String name) {
        try {
            return Integer.parseInt(params.getOrDefault(name, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The day as yyyyMMdd: sent as milliseconds (a Date, the market's day in Beijing time), or as a date text. */
    static int tradeDate(String value) {
        if (value == null) return 0;
        if (value.matches("\\d{9,}")) {
            SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
            day.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            return Integer.parseInt(day.format(new Date(Long.parseLong(value))));
        }
        String digits = value.replaceAll("\\D", "");
        return digits.length() >= 8 ? Integer.parseInt(digits.substring(0, 8)) : 0;
    }

    /** An A share: exchange 0/1, no index (odd category), code of a share board. */
    private static boolean isShare(MarketData.Security s) {
        return (s.exchange == 0 || s.exchange == 1) && (s.category & 1) == 0 && s.code.matches("(60|68|00|30)\\d{4}");
    }

    /** The day's up and down counts and turnover of the A shares; code 404 for a day without bars. */
    private String storyDetail(int date, int goodsId) {
        int up = 0, down = 0;
        double amount = 0;
        boolean found = false;
        for (MarketData.Security s : data.securities()) {
            if (!isShare(s)) continue;
            List<MarketData.Bar> bars = data.bars(s.goodsId);
            for (int i = 0; i < bars.size(); i++) {
                MarketData.Bar b = bars.get(i);
                if (b.date != date) continue;
                found = true;
                double prev = i > 0 ? bars.get(i - 1).close : b.open;
                if (b.close > prev) up++;
                else if (b.close < prev) down++;
                amount += b.amount;
            }
        }
        if (!found) return JsonApi.result(JsonApi.NOT_FOUND, "no bars on " + date, null);
        JsonArray mood = new JsonArray();
        mood.add(atmosphere(up > down ? 1 : up < down ? -1 : 0, "上涨家数", up + "家"));
        mood.add(atmosphere(down > up ? -1 : 0, "下跌家数", down + "家"));
        mood.add(atmosphere(0, "成交额", String.format("%.2f亿", amount / 1e8)));
        JsonObject detail = new JsonObject();
        detail.addProperty("tradeDate", date);
        detail.add("marketAtmosphere", mood);
        stockParts(detail, goodsId, date);
        return JsonApi.result(0, "", detail);
    }

    /** data/story.json: the stock's made-up finance, dividend, lock-up and forecast rows (empty without). */
    private static JsonObject stockStory(int goodsId) {
        try (Reader reader = Files.newBufferedReader(new java.io.File(LocalServer.dataDir(), "story.json").toPath(), StandardCharsets.UTF_8)) {
            JsonObject all = JsonParser.parseReader(reader).getAsJsonObject();
            return all.has(String.valueOf(goodsId)) ? all.getAsJsonObject(String.valueOf(goodsId)) : new JsonObject();
        } catch (IOException e) {
            return new JsonObject();
        }
    }

    private static JsonArray array(JsonObject o, String name) {
        return o != null && o.has(name) ? o.getAsJsonArray(name) : new JsonArray();
    }

    /** Midnight of a yyyyMMdd day in Beijing time, in epoch milliseconds. */
    static long millis(int date) {
        return java.time.LocalDate.of(date / 10000, date / 100 % 100, date % 100).atStartOfDay(java.time.ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli();
    }

    /**
     * The stock's parts of the day: finance (story.json), its longhu.csv branches, north-bound
     * holdings (a Stock Connect stock), dividends, the lock-up release of the day or the next one,
     * and the forecasts published by the day (newest first); lists are empty where it has none.
     */
    private void stockParts(JsonObject detail, int goodsId, int date) {
        JsonObject story = stockStory(goodsId);
        JsonObject financing = new JsonObject();
        for (String part : new String[]{"profits", "debts", "cashStream"}) financing.add(part, array(story.getAsJsonObject("financing"), part));
        detail.add("financing", financing);
        detail.add("longHuBoard", longHuBoard(goodsId, date));
        MarketData.Security s = data.security(goodsId);
        if (s != null && (s.category & (262144L | 134217728L)) != 0) detail.add("northCapital", northCapital(s, date));
        JsonObject bonus = story.has("bonusStock") ? story.getAsJsonObject("bonusStock") : new JsonObject();
        if (!bonus.has("packs")) {
            bonus.addProperty("latentBonusProbRank", -1);
            bonus.addProperty("latentGiveStockProbRank", -1);
            bonus.add("packs", new JsonArray());
        }
        detail.add("bonusStock", bonus);
        for (JsonElement e : array(story, "removeLimit")) {
            if (e.getAsJsonObject().get("date").getAsInt() < date) continue;
            detail.add("removeLimit", e);
            break;
        }
        JsonArray forecasts = new JsonArray();
        for (JsonElement e : array(story, "yeJiExpert")) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            if (f.get("publishDate").getAsInt() > date) continue;
            f.addProperty("publishDate", millis(f.get("publishDate").getAsInt()));
            forecasts.add(f);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = forecasts.size() - 1; i >= 0; i--) newestFirst.add(forecasts.get(i));
        detail.add("yeJiExpert", newestFirst);
    }

    /** The day's longhu.csv rows of the stock (amounts in 万): branches' net as saleDepAmount, the five top buyers and sellers; null when not listed. */
    private static JsonObject longHuBoard(int goodsId, int date) {
        List<String[]> rows = new ArrayList<>();
        for (String[] r : StrategyApi.longhu()) if (r[0].equals(String.valueOf(date)) && r[1].equals(String.valueOf(goodsId))) rows.add(r);
        if (rows.isEmpty()) return null;
        double net = 0;
        for (String[] r : rows) net += (Long.parseLong(r[4]) - Long.parseLong(r[5])) / 1e4;
        JsonObject board = new JsonObject();
        board.addProperty("orgAmount", 0);
        board.addProperty("rangerAmount", 0);
        board.addProperty("saleDepAmount", net);
        board.add("buyTopList", branches(rows, 4));
        board.add("saleTopList", branches(rows, 5));
        return board;
    }

    private static JsonArray branches(List<String[]> rows, int column) {
        List<String[]> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((String[] r) -> Long.parseLong(r[column])).reversed());
        JsonArray list = new JsonArray();
        for (String[] r : sorted.subList(0, Math.min(5, sorted.size()))) {
            JsonObject b = new JsonObject();
            b.addProperty("saleDepName", r[3]);
            b.addProperty("buyAmount", Long.parseLong(r[4]) / 1e4);
            b.addProperty("saleAmount", Long.parseLong(r[5]) / 1e4);
            list.add(b);
        }
        return list;
    }

    /**
     * North-bound holdings as 5603 counts them (a fixed share of the float value plus the connect
     * net buys since the first day), over the 20 trade days to the date: shares held (万) and their
     * part of the float shares (%) a day; netBuySum = those days' net buy (万).
     */
    private JsonObject northCapital(MarketData.Security s, int date) {
        ConnectFlow flow = new ConnectFlow(data, quotes);
        int direction = s.exchange == 0 ? 50 : 51;
        long floatShares = quotes.snapshot(s.goodsId).floatShares;
        double base = floatShares * (0.02 + 0.06 * Quotes.fixed(s.goodsId, 310));
        List<MarketData.Bar> bars = data.bars(s.goodsId);
        int end = -1;
        for (int i = 0; i < bars.size(); i++) if (bars.get(i).date == date) end = i;
        JsonObject north = new JsonObject();
        JsonArray days = new JsonArray();
        double cum = 0, shares = 0, netSum = 0;
        for (int i = 0; i <= end; i++) {
            MarketData.Bar b = bars.get(i);
            long[] t = flow.turnover(s.goodsId, direction, b.date);
            cum += t[0] - t[1];
            shares = Math.max(0, base + cum / b.close);
            if (i <= end - 20) continue;
            netSum += t[0] - t[1];
            JsonObject day = new JsonObject();
            day.addProperty("time", millis(b.date));
            day.addProperty("value1", shares / 1e4);
            day.addProperty("value2", shares * 100 / floatShares);
            days.add(day);
        }
        north.addProperty("holdAmount", Math.round(shares / 1e4));
        north.addProperty("holdRatio", shares * 100 / floatShares);
        north.addProperty("netBuySum", netSum / 1e4);
        north.add("chiGuLiang", days);
        return north;
    }

    /**
     * The key days, oldest first: longhu.csv days (龙虎榜), lock-up releases (解禁) and forecasts
     * (业绩预告) of story.json (flag 1), days of a 3% move (大涨/大跌, flag 0); costAvg = the 20
     * days' average price (amount / volume).
     */
    private String timeLine(int goodsId) {
        JsonObject story = stockStory(goodsId);
        Map<Integer, String> events = new java.util.HashMap<>();
        for (JsonElement e : array(story, "removeLimit")) events.put(e.getAsJsonObject().get("date").getAsInt(), "解禁");
        for (JsonElement e : array(story, "yeJiExpert")) events.put(e.getAsJsonObject().get("publishDate").getAsInt(), "业绩预告");
        for (String[] r : StrategyApi.longhu()) if (r[1].equals(String.valueOf(goodsId))) events.put(Integer.parseInt(r[0]), "龙虎榜");
        List<MarketData.Bar> bars = data.bars(goodsId);
        JsonArray list = new JsonArray();
        for (int i = 1; i < bars.size(); i++) {
            MarketData.Bar b = bars.get(i);
            double change = b.close / bars.get(i - 1).close - 1;
            String name = events.get(b.date);
            if (name == null && Math.abs(change) < 0.03) continue;
            long volume = 0, amount = 0;
            for (int j = Math.max(0, i - 19); j <= i; j++) {
                volume += bars.get(j).volume;
                amount += bars.get(j).amount;
            }
            JsonObject item = new JsonObject();
            item.addProperty("tradeDate", b.date);
            item.addProperty("flag", name == null ? 0 : 1);
            item.addProperty("name", name != null ? name : change > 0 ? "大涨" : "大跌");
            item.addProperty("lhb", "龙虎榜".equals(name) ? 1 : 0);
            item.addProperty("costAvg", volume == 0 ? 0 : (double) amount / volume);
            list.add(item);
        }
        JsonObject detail = new JsonObject();
        detail.add("list", list);
        return JsonApi.result(0, "", detail);
    }

    /** The day's change of a goods in percent against the bar before; null without a bar that day. */
    private Double change(int goodsId, int date) {
        List<MarketData.Bar> bars = data.bars(goodsId);
        for (int i = 0; i < bars.size(); i++) {
            if (bars.get(i).date != date) continue;
            double prev = i > 0 ? bars.get(i - 1).close : bars.get(i).open;
            return prev == 0 ? 0 : (bars.get(i).close / prev - 1) * 100;
        }
        return null;
    }

    /** 9000 (depth/): the day's change (1/100 %) of the stock's blocks, then of the A-share indices. */
    byte[] blockIndex(byte[] body) throws IOException {
        BlockIndexRequest.BlockIndex_Request request = BlockIndexRequest.BlockIndex_Request.parseFrom(body);
        List<Integer> ids = new ArrayList<>(data.blocksOf(request.getGoodsId()));
        for (MarketData.Security s : data.securities()) if ((s.exchange == 0 || s.exchange == 1) && (s.category & 1) != 0) ids.add(s.goodsId);
        List<BlockIndex_Response.Market_Status.Goods_Quote> list = new ArrayList<>();
        for (int id : ids) {
            Double change = change(id, request.getTradeDate());
            if (change == null) continue;
            MarketData.Security s = data.security(id);
            list.add(new BlockIndex_Response.Market_Status.Goods_Quote().setName(s.name).setExchange(s.exchange).setCategory(s.category).setRatio((int) Math.round(change * 100)));
        }
        BlockIndex_Response response = new BlockIndex_Response();
        response.outputParam = new BlockIndex_Response.Market_Status();
        response.outputParam.goodsQuote = list.toArray(new BlockIndex_Response.Market_Status.Goods_Quote[0]);
        return ProtoApi.wrap(0, "", response);
    }

    /** 8602: the A shares of the asked day in 8600's eleven buckets, 跌停 first. */
    byte[] updownOn(byte[] body) throws IOException {
        UpdownStatisticRequest.UpdownStatistic_Request request = UpdownStatisticRequest.UpdownStatistic_Request.parseFrom(body);
        String[] labels = {"跌停", "7<", "5-7", "2-5", "0-2", "0", "2-0", "5-2", "7-5", ">7", "涨停"};
        int[] buckets = new int[labels.length];
        for (MarketData.Security s : data.securities()) {
            if ((s.exchange != 0 && s.exchange != 1) || (s.category & (2 | 256 | 1024 | 2048)) == 0) continue;
            Double pct = change(s.goodsId, request.getTradeDate());
            if (pct == null) continue;
            double limit = (s.category & (256 | 1024)) != 0 ? 19.9 : 9.9;
            // 8600's edges from the top: at/above the limit, above 7, 5, 2, at/above 0.005, above -0.005, -2, -5, -7, -limit
            double[] edges = {limit, 7, 5, 2, 0.005, -0.005, -2, -5, -7, -limit};
            int b = 0;
            while (b < edges.length && !(pct > edges[b] || (b == 0 || b == 4) && pct == edges[b])) b++;
            buckets[labels.length - 1 - b]++;
        }
        UpdownStatistic_Response response = new UpdownStatistic_Response();
        response.inputParam = request;
        response.outputParam = new UpdownStatistic_Response.Statistic_Diagram[labels.length];
        for (int i = 0; i < labels.length; i++) {
            response.outputParam[i] = new UpdownStatistic_Response.Statistic_Diagram();
            response.outputParam[i].setName(labels[i]);
            response.outputParam[i].setValue(buckets[i]);
        }
        return ProtoApi.wrap(0, "", response);
    }

    /**
     * 3200: the main fund flow of one day (tradeDays = yyyyMMdd) or of the last tradeDays days,
     * oldest first, in thousandths of a yuan: extra-large and large orders (3:2) buy 30% of the
     * amount plus half the net inflow (field 70's rule) and sell 30% less half of it, medium and
     * small orders (3:2) take the other side.
     */
    byte[] netInflow(byte[] body) throws IOException {
        NetInflowRequest.NetInflow_Request request = NetInflowRequest.NetInflow_Request.parseFrom(body);
        int days = request.getTradeDays();
        List<MarketData.Bar> bars = data.bars(request.getGoodsId());
        List<NetInflow_Response.NetInflow> list = new ArrayList<>();
        for (int i = 0; i < bars.size(); i++) {
            MarketData.Bar b = bars.get(i);
            if (days > 19000000 ? b.date != days : i < bars.size() - days) continue;
            long amount = b.amount * 1000;
            long net = Quotes.netInflow(request.getGoodsId(), amount, b.close - (i > 0 ? bars.get(i - 1).close : b.open));
            long bigBuy = amount * 3 / 10 + net / 2, bigSell = bigBuy - net, smallBuy = amount / 2 - bigBuy, smallSell = amount / 2 - bigSell;
            list.add(new NetInflow_Response.NetInflow().setDatetime(b.date).setAmount(amount)
                    .setBuyOrderAmtXl(bigBuy * 3 / 5).setBuyOrderAmtL(bigBuy - bigBuy * 3 / 5)
                    .setSellOrderAmtXl(bigSell * 3 / 5).setSellOrderAmtL(bigSell - bigSell * 3 / 5)
                    .setBuyOrderAmtM(smallBuy * 3 / 5).setBuyOrderAmtS(smallBuy - smallBuy * 3 / 5)
                    .setSellOrderAmtM(smallSell * 3 / 5).setSellOrderAmtS(smallSell - smallSell * 3 / 5));
        }
        NetInflow_Response response = new NetInflow_Response();
        response.responseParams = list.toArray(new NetInflow_Response.NetInflow[0]);
        return ProtoApi.wrap(0, "", response);
    }

    private static JsonObject atmosphere(int type, String title, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.addProperty("value", value);
        return o;
    }

    /** The rows of the goods' days within `months` months of its last bar; code 404 without bars. */
    private String rates(int goodsId, int months) {
        List<MarketData.Bar> bars = data.bars(goodsId);
        if (bars.isEmpty()) return JsonApi.result(JsonApi.NOT_FOUND, "no bars of " + goodsId, null);
        int last = bars.get(bars.size() - 1).date;
        int y = last / 10000, m = last / 100 % 100 - months;
        while (m <= 0) {
            m += 12;
            y--;
        }
        int from = y * 10000 + m * 100 + last % 100;
        JsonArray list = new JsonArray();
        for (MarketData.Bar b : bars) {
            if (b.date <= from || b.volume <= 0) continue;
            double nav = (double) b.amount / b.volume;
            JsonArray row = new JsonArray();
            row.add(b.date);
            row.add(Math.round(nav * 10000));
            row.add(rate(b.close, b.amount, b.volume));
            list.add(row);
        }
        JsonObject detail = new JsonObject();
        detail.add("list", list);
        return JsonApi.result(0, "", detail);
    }

    /** A fund's premium rate in 1/100 % (the close's distance from the day's net value, amount / volume); 0 without volume. */
    static long rate(double close, long amount, long volume) {
        if (volume <= 0 || amount <= 0) return 0;
        double nav = (double) amount / volume;
        return Math.round((close - nav) / nav * 10000);
    }
}
