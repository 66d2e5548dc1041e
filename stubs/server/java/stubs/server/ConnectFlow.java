/*
 * Local server: stands in for the app's back end (no real service is called). This part answers
 * the Stock Connect fund flow: northbound (沪股通 50 = the Shanghai A shares, 深股通 51 = the
 * Shenzhen ones) and southbound (港股通 5 and 15 = the Hong Kong stocks) turnover, made from the
 * bars: each stock's connect buy and sell on a day are a fixed share of its amount, tilted by its
 * change (buy = amount x share x (1 + 5 x change), sell = amount x share x (1 - 5 x change)).
 * Protobuf 2801 (today's remaining quota per minute), 2804 (daily history), 2805 (today's net buy
 * per minute); JSON 5600-5604 (the goods lists of the fund-flow page).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nano.ConnectTurnoverRequest;
import nano.HistoryTurnoverRequest;
import nano.HistoryTurnoverResponse;
import nano.NorthDataSummaryReponse;
import nano.TrendAmountResponse;
import nano.TrendTurnoverResponse;

/**
 * Builds the fund-flow answers from MarketData bars and minutes, recomputing them on every call
 * with nothing cached. turnover is the single source of numbers: net subtracts its two sides,
 * todayNet spreads a day's net over minutes, and historyTurnover and goodsList sum it over days
 * and directions. The only state shared between calls is the days axis, fixed in the constructor.
 * The protobuf methods read the asked directions from one request type and wrap their answer with
 * ProtoApi. goodsList parses a JSON body and returns a JsonApi result, or null for an id it does
 * not know.
 */
final class ConnectFlow {

    static final int TREND_AMOUNT = 2801;
    static final int HISTORY_TURNOVER = 2804;
    static final int TREND_TURNOVER = 2805;
    /**
     * Protocol id of the north-bound summary, answered by northSummary, which reads no request
     * body.
     */
    static final int NORTH_SUMMARY = 5628;
    /** Daily quota of each direction's exchange in yuan (the app draws inflow = quota - remaining). */
    static final long DAILY_QUOTA = 42_000_000_000L;

    /**
     * Source of securities, daily bars, today's minutes and block members; quotes below is read
     * only for float shares in the 5603 list.
     */
    private final MarketData data;
    private final Quotes quotes;
    /** The market's trade days, oldest first. */
    private final int[] days;

    ConnectFlow(MarketData data, Quotes quotes) {
        this.data = data;
        this.quotes = quotes;
        // The day axis of every history, window and streak is the dates of this one index's bars,
        // so a stock with no bar on one of these days adds zeros there through turnover.
        List<MarketData.Bar> bars = data.bars(ContentApi.INDEX_ID);
        days = new int[bars.size()];
        for (int i = 0; i < days.length; i++) days[i] = bars.get(i).date;
    }

    /** The stocks an exchange direction trades: 50 SH A shares, 51 SZ A shares, 5/15 Hong Kong stocks. */
    List<MarketData.Security> stocks(int direction) {
        List<MarketData.Security> out = new ArrayList<>();
        for (MarketData.Security s : data.securities()) {
            // A security counts for 50 or 51 only when its category has one of these bits and its
            // exchange is 0 or 1 respectively; 5 and 15 both take every security of exchange 500
            // whatever its category, so they return the same list.
            boolean a = (s.category & (2 | 256 | 1024 | 2048)) != 0;
            if ((direction == 50 && s.exchange == 0 && a) || (direction == 51 && s.exchange == 1 && a)
                    || ((direction == 5 || direction == 15) && s.exchange == 500)) {
                out.add(s);
            }
        }
        return out;
    }

    /** {buy, sell} of one stock on one day through one direction (yuan); zeros without a bar. */
    long[] turnover(int goodsId, int direction, int date) {
        // Finds the bar by a linear scan over the stock's bars, and answers from the first bar
        // whose date matches.
        List<MarketData.Bar> bars = data.bars(goodsId);
        for (int i = 0; i < bars.size(); i++) {
            MarketData.Bar b = bars.get(i);
            if (b.date != date) continue;
            // The change is measured from the previous bar's close; the stock's first bar has no
            // previous one, so its own open is used.
            double prev = i == 0 ? b.open : bars.get(i - 1).close;
            double change = prev == 0 ? 0 : b.close / prev - 1;
            // Keyed by the stock and by 300 + direction, so one stock can have a different share
            // in each direction.
            double share = 0.04 + 0.08 * Quotes.fixed(goodsId, 300 + direction);
            // Example: amount 1,000,000, share 0.1, close 10.2 after 10.0 (change +0.02) gives buy
            // 1,000,000 x 0.1 x 1.1 = 110,000 and sell 90,000, net 20,000. The clamp at 0 matters
            // once the change passes 20%: at +30% the sell factor 1 - 1.5 = -0.5 becomes 0.
            long buy = Math.round(b.amount * share * Math.max(0, 1 + 5 * change));
            long sell = Math.round(b.amount * share * Math.max(0, 1 - 5 * change));
            return new long[]{buy, sell};
        }
        return new long[]{0, 0};
    }

    private long net(int goodsId, int direction, int date) {
        long[] t = turnover(goodsId, direction, date);
        return t[0] - t[1];
    }

    private int[] directions(byte[] body) throws Exception {
        HistoryTurnoverRequest.HistoryTurnover_Request request = HistoryTurnoverRequest.HistoryTurnover_Request.parseFrom(body);
        ConnectTurnoverRequest.ConnectTurnover_Request.ExchangeTradeDirection[] list = request.requestData;
        // The three protobuf requests (2801, 2804, 2805) are all read as this one request type; a
        // missing direction list gives an empty array, and the answer then holds no directions.
        int[] out = new int[list == null ? 0 : list.length];
        for (int i = 0; i < out.length; i++) out[i] = list[i].getTradeDirection();
        return out;
    }

    /** Today's cumulative net buy of a direction at each minute: the day's net spread by each stock's traded amount so far. */
    private long[][] todayNet(int direction) {
        // The net is taken for the market date; when a stock has no bar on that date turnover
        // gives zeros, so all its minutes add nothing.
        int today = data.marketDate();
        // The TreeMap keeps minutes in ascending time order, and merge adds up the stocks that
        // trade in the same minute.
        Map<Integer, Long> byTime = new java.util.TreeMap<>();
        for (MarketData.Security s : stocks(direction)) {
            List<MarketData.Minute> minutes = data.minutes(s.goodsId);
            long dayAmount = 0;
            for (MarketData.Minute m : minutes) dayAmount += m.amount;
            // Skips stocks with no traded amount today, which also keeps the division below from
            // being by zero.
            if (dayAmount == 0) continue;
            long dayNet = net(s.goodsId, direction, today);
            long cum = 0;
            for (MarketData.Minute m : minutes) {
                cum += m.amount;
                // Example: day net 20,000 and day amount 1,000,000; after minutes totalling
                // 250,000 the point is 5,000, and the stock's last minute carries the full 20,000.
                byTime.merge(m.time, Math.round((double) dayNet * cum / dayAmount), Long::sum);
            }
        }
        // Each row is {time, cumulative net over all of the direction's stocks}.
        long[][] out = new long[byTime.size()][2];
        int i = 0;
        for (Map.Entry<Integer, Long> e : byTime.entrySet()) {
            out[i][0] = e.getKey();
            out[i++][1] = e.getValue();
        }
        return out;
    }

    /** 2805: each asked direction's net buy so far at every minute of the market date (time HHmm). */
    byte[] trendTurnover(byte[] body) throws Exception {
        int[] dirs = directions(body);
        TrendTurnoverResponse.TrendTurnover_Response response = new TrendTurnoverResponse.TrendTurnover_Response();
        // One entry per asked direction, in the order of the request, with duplicates kept.
        response.responseData = new TrendTurnoverResponse.TrendTurnover_Response.ExchangeTrendTurnover[dirs.length];
        for (int i = 0; i < dirs.length; i++) {
            long[][] line = todayNet(dirs[i]);
            TrendTurnoverResponse.TrendTurnover_Response.ExchangeTrendTurnover ex = new TrendTurnoverResponse.TrendTurnover_Response.ExchangeTrendTurnover();
            ex.setTradeDirection(dirs[i]);
            ex.trendLine = new TrendTurnoverResponse.TrendTurnover_Response.ExchangeTrendTurnover.TrendPoint[line.length];
            for (int j = 0; j < line.length; j++) {
                ex.trendLine[j] = new TrendTurnoverResponse.TrendTurnover_Response.ExchangeTrendTurnover.TrendPoint();
                ex.trendLine[j].setTime((int) line[j][0]);
                ex.trendLine[j].setNet(line[j][1]);
            }
            response.responseData[i] = ex;
        }
        return ProtoApi.wrap(0, "", response);
    }

    /** 5628: the north-bound summary: 沪股通 (50) and 深股通 (51), each its title, remaining daily quota and the quota. */
    byte[] northSummary() {
        NorthDataSummaryReponse.NorthDataSummary response = new NorthDataSummaryReponse.NorthDataSummary();
        response.sHai = northSide(50);
        response.sZhen = northSide(51);
        return ProtoApi.wrap(0, "", response);
    }

    private NorthDataSummaryReponse.NorthDataSummary.Data northSide(int direction) {
        long[][] line = todayNet(direction);
        NorthDataSummaryReponse.NorthDataSummary.Data side = new NorthDataSummaryReponse.NorthDataSummary.Data();
        side.setTradeDirection(direction);
        // The date is the index's last bar, while the amount comes from todayNet at
        // data.marketDate(); with no index bars this index is -1 and throws.
        side.setTradeDate(days[days.length - 1]);
        side.setInitAmount(DAILY_QUOTA);
        // Remaining = quota - cumulative net at the last minute; with no minutes the full quota is
        // shown. Example: a net buy of 3,000,000,000 leaves 39,000,000,000.
        side.setCurrentAmount(DAILY_QUOTA - (line.length == 0 ? 0 : line[line.length - 1][1]));
        side.setTitle(direction == 50 ? "沪额度" : "深额度");
        side.setLabel("当日余额");
        return side;
    }

    /** 2801: each asked direction's remaining daily quota at every minute (quota - net buy so far). */
    byte[] trendAmount(byte[] body) throws Exception {
        int[] dirs = directions(body);
        TrendAmountResponse.TrendAmount_Response response = new TrendAmountResponse.TrendAmount_Response();
        response.responseData = new TrendAmountResponse.TrendAmount_Response.ExchangeTrendAmount[dirs.length];
        for (int i = 0; i < dirs.length; i++) {
            long[][] line = todayNet(dirs[i]);
            TrendAmountResponse.TrendAmount_Response.ExchangeTrendAmount ex = new TrendAmountResponse.TrendAmount_Response.ExchangeTrendAmount();
            ex.setTradeDirection(dirs[i]);
            ex.trendLine = new TrendAmountResponse.TrendAmount_Response.ExchangeTrendAmount.TrendPoint[line.length];
            for (int j = 0; j < line.length; j++) {
                ex.trendLine[j] = new TrendAmountResponse.TrendAmount_Response.ExchangeTrendAmount.TrendPoint();
                ex.trendLine[j].setTime((int) line[j][0]);
                // Example: a net buy of 500,000,000 by 10:00 gives a point of 41,500,000,000 at
                // that minute; a net sell raises the point above the quota.
                ex.trendLine[j].setAmount(DAILY_QUOTA - line[j][1]);
            }
            response.responseData[i] = ex;
        }
        return ProtoApi.wrap(0, "", response);
    }

    /**
     * 2804: each asked direction's daily buy and sell turnover over the trade days (oldest first);
     * the net buy of the last day, of the last 5 and of the last 10 days over all asked directions,
     * with their texts in 亿.
     */
    byte[] historyTurnover(byte[] body) throws Exception {
        int[] dirs = directions(body);
        HistoryTurnoverResponse.HistoryTurnover_Response response = new HistoryTurnoverResponse.HistoryTurnover_Response();
        response.responseData = new HistoryTurnoverResponse.HistoryTurnover_Response.ExchangeHistoryTurnover[dirs.length];
        // Shared by all asked directions, so the 1, 5 and 10 day totals span every direction while
        // each daily line stays per direction.
        long[] netByDay = new long[days.length];
        for (int i = 0; i < dirs.length; i++) {
            List<MarketData.Security> stocks = stocks(dirs[i]);
            HistoryTurnoverResponse.HistoryTurnover_Response.ExchangeHistoryTurnover ex = new HistoryTurnoverResponse.HistoryTurnover_Response.ExchangeHistoryTurnover();
            ex.setTradeDirection(dirs[i]);
            // Every trade day gets a point, zero where no stock has a bar.
            ex.dailyLine = new HistoryTurnoverResponse.HistoryTurnover_Response.ExchangeHistoryTurnover.DailyPoint[days.length];
            for (int d = 0; d < days.length; d++) {
                long buy = 0, sell = 0;
                for (MarketData.Security s : stocks) {
                    long[] t = turnover(s.goodsId, dirs[i], days[d]);
                    buy += t[0];
                    sell += t[1];
                }
                netByDay[d] += buy - sell;
                HistoryTurnoverResponse.HistoryTurnover_Response.ExchangeHistoryTurnover.DailyPoint p = new HistoryTurnoverResponse.HistoryTurnover_Response.ExchangeHistoryTurnover.DailyPoint();
                p.setTradeDate(days[d]);
                p.setBuyTurnover(buy);
                p.setSellTurnover(sell);
                ex.dailyLine[d] = p;
            }
            response.responseData[i] = ex;
        }
        // With fewer trade days than asked, sumLast adds up all of them.
        long n1 = sumLast(netByDay, 1), n5 = sumLast(netByDay, 5), n10 = sumLast(netByDay, 10);
        response.setCurrentNetPurchasedAmount(n1);
        response.setNetPurchasedAmountWithin5Days(n5);
        response.setNetPurchasedAmountWithin10Days(n10);
        response.setCurrentNetPurchasedAmountText(yi(n1));
        response.setNetPurchasedAmountWithin5DaysText(yi(n5));
        response.setNetPurchasedAmountWithin10DaysText(yi(n10));
        return ProtoApi.wrap(0, "", response);
    }

    private static long sumLast(long[] values, int n) {
        long sum = 0;
        // Example: three values with n = 5 start at index max(0, -2) = 0.
        for (int i = Math.max(0, values.length - n); i < values.length; i++) sum += values[i];
        return sum;
    }

    private static String yi(long yuan) {
        // Example: 1,234,567,890 yuan gives "12.35亿"; negatives keep their minus sign.
        return String.format("%.2f亿", yuan / 1e8);
    }

    // ------------------------------------------------------------------ JSON lists 5600-5604

    private int dayIndex(int date) {
        // Date 0 or below picks the last trade day; otherwise the last day not after the date. A
        // date earlier than every day leaves the last day chosen, and with no days the result is
        // -1, which the callers test.
        int idx = days.length - 1;
        if (date > 0) {
            for (int i = 0; i < days.length; i++) if (days[i] <= date) idx = i;
        }
        return idx;
    }

    /** The consecutive days, ending at the day, whose net has the sign wanted. */
    private int streak(int goodsId, int[] dirs, int dayIdx, boolean buying) {
        // Counts back from dayIdx while the summed net of all given directions keeps the wanted
        // sign; a zero net ends the streak either way. Example: nets +5, +3, -2 read from the end
        // day backwards give 2.
        int n = 0;
        for (int i = dayIdx; i >= 0; i--) {
            long net = 0;
            for (int dir : dirs) net += net(goodsId, dir, days[i]);
            if (buying ? net > 0 : net < 0) n++;
            else break;
        }
        return n;
    }

    private static JsonObject goods(MarketData.Security s) {
        JsonObject o = new JsonObject();
        o.addProperty("goodsId", s.goodsId);
        o.addProperty("name", s.name);
        o.addProperty("code", s.code);
        return o;
    }

    /**
     * One list of the fund-flow page. Body {tradeDirection 1 north | 2 south, date yyyyMMdd | 0 =
     * latest, days 1|5|10}; the window is the `days` trade days ending on the date.
     */
    String goodsList(int protocolId, byte[] body) {
        JsonObject request;
        try {
            // A body that is not valid JSON or not an object gives a 400 result instead of a list.
            request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return JsonApi.result(400, "bad request", null);
        }
        // Only tradeDirection 2 selects south; a missing field or any other value selects north.
        boolean north = !request.has("tradeDirection") || request.get("tradeDirection").getAsInt() != 2;
        int[] dirs = north ? new int[]{50, 51} : new int[]{5, 15};
        int end = dayIndex(request.has("date") ? request.get("date").getAsInt() : 0);
        // days below 1 count as 1. Example: end index 3 with days 10 gives begin max(0, -6) = 0, a
        // window of only four days.
        int window = Math.max(1, request.has("days") ? request.get("days").getAsInt() : 1);
        int begin = Math.max(0, end - window + 1);
        List<MarketData.Security> stocks = new ArrayList<>();
        // contains drops a stock an earlier direction already listed, as happens for 5 and 15,
        // which give the same stocks.
        for (int dir : dirs) for (MarketData.Security s : stocks(dir)) if (!stocks.contains(s)) stocks.add(s);
        Map<Integer, long[]> sums = new HashMap<>();
        for (MarketData.Security s : stocks) {
            // Per stock over the window: {buy, sell} summed over every direction of the side, and
            // the stock's own traded amount, the base of the ratios below.
            long[] sum = new long[3];
            // The end >= 0 test leaves all sums zero when there are no trade days.
            for (int d = begin; d <= end && end >= 0; d++) {
                for (int dir : dirs) {
                    long[] t = turnover(s.goodsId, dir, days[d]);
                    sum[0] += t[0];
                    sum[1] += t[1];
                }
                for (MarketData.Bar b : data.bars(s.goodsId)) if (b.date == days[d]) sum[2] += b.amount;
            }
            sums.put(s.goodsId, sum);
        }
        List<JsonObject> rows = new ArrayList<>();
        switch (protocolId) {
            case 5600: {
                // Top 10 by gross turnover (buy + sell), not by net; netInflow is a number, while
                // buy, sell and net are sent as strings.
                stocks.sort(Comparator.comparingLong((MarketData.Security s) -> sums.get(s.goodsId)[0] + sums.get(s.goodsId)[1]).reversed());
                for (MarketData.Security s : stocks.subList(0, Math.min(10, stocks.size()))) {
                    long[] v = sums.get(s.goodsId);
                    JsonObject o = goods(s);
                    o.addProperty("netInflow", v[0] - v[1]);
                    o.addProperty("buy", String.valueOf(v[0]));
                    o.addProperty("sell", String.valueOf(v[1]));
                    o.addProperty("net", String.valueOf(v[0] - v[1]));
                    rows.add(o);
                }
                break;
            }
            case 5601:
            case 5602: {
                // 5601 lists net buyers and 5602 net sellers; a stock with zero net appears in
                // neither.
                boolean buying = protocolId == 5601;
                for (MarketData.Security s : stocks) {
                    long[] v = sums.get(s.goodsId);
                    long net = v[0] - v[1];
                    if (buying ? net <= 0 : net >= 0) continue;
                    JsonObject o = goods(s);
                    // In 1/10,000 of the window's amount: a net of 20,000 on 1,000,000 traded
                    // gives 200.
                    int ratio = v[2] == 0 ? 0 : (int) Math.round(Math.abs(net) * 10000.0 / v[2]);
                    if (buying) {
                        o.addProperty("netInflow", net);
                        o.addProperty("consecutiveBuyDays", streak(s.goodsId, dirs, end, true));
                        o.addProperty("valueRatio", ratio);
                        o.addProperty("changeRatio", changeRatio(s.goodsId, begin, end));
                    } else {
                        // The amount sold is sent as a positive number, so sorting descending puts
                        // the biggest seller first.
                        o.addProperty("shareAmount", -net);
                        o.addProperty("connectDays", streak(s.goodsId, dirs, end, false));
                        o.addProperty("sellShare", ratio);
                    }
                    rows.add(o);
                }
                String key = buying ? "netInflow" : "shareAmount";
                rows.sort(Comparator.comparingLong((JsonObject o) -> o.get(key).getAsLong()).reversed());
                break;
            }
            case 5603: {
                // Holdings: a fixed share of the float value plus the net bought since the first day.
                for (MarketData.Security s : stocks) {
                    Quotes.Snapshot q = quotes.snapshot(s.goodsId);
                    // Stocks without a snapshot are skipped, as is every stock when there are no
                    // trade days.
                    if (q == null || end < 0) continue;
                    double close = 0;
                    // Takes the close of the last bar, in list order, dated on or before the end
                    // day.
                    for (MarketData.Bar b : data.bars(s.goodsId)) if (b.date <= days[end]) close = b.close;
                    double floatValue = q.floatShares * close;
                    long held = Math.round(floatValue * (0.02 + 0.06 * Quotes.fixed(s.goodsId, 310)));
                    // Adds the net of every day from the first trade day to the end day, so the
                    // days window does not change this list.
                    for (int d = 0; d <= end; d++) for (int dir : dirs) held += net(s.goodsId, dir, days[d]);
                    held = Math.max(0, held);
                    JsonObject o = goods(s);
                    o.addProperty("buyAmount", held);
                    // Holdings in 1/10,000 of the float value: 1,500,000 held of 100,000,000 gives
                    // 150.
                    o.addProperty("shareSupply", floatValue == 0 ? 0 : (int) Math.round(held * 10000.0 / floatValue));
                    rows.add(o);
                }
                rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("buyAmount").getAsLong()).reversed());
                break;
            }
            case 5604: {
                // Industries: the industry blocks (category 2) over their members that this direction trades.
                for (MarketData.Security b : data.securities()) {
                    // Only securities with exchange 2 and category 2 are taken as blocks.
                    if (b.exchange != 2 || b.category != 2) continue;
                    long in = 0, out = 0, topNet = Long.MIN_VALUE;
                    MarketData.Security top = null;
                    for (int member : data.blockMembers(b.goodsId)) {
                        // Members this side does not trade have no sums entry and are left out.
                        long[] v = sums.get(member);
                        if (v == null) continue;
                        in += v[0];
                        out += v[1];
                        // topNet starts at Long.MIN_VALUE, so the first traded member always
                        // becomes top, even with a negative net.
                        if (v[0] - v[1] > topNet) {
                            topNet = v[0] - v[1];
                            top = data.security(member);
                        }
                    }
                    // Blocks with no traded member are dropped.
                    if (top == null) continue;
                    int streak = 0;
                    // Counts single days back from the end day while the block's members together
                    // bought net; unlike the sums, this is not limited to the window.
                    for (int d = end; d >= 0; d--) {
                        long net = 0;
                        for (int member : data.blockMembers(b.goodsId)) {
                            if (sums.containsKey(member)) for (int dir : dirs) net += net(member, dir, days[d]);
                        }
                        if (net > 0) streak++;
                        else break;
                    }
                    JsonObject o = goods(b);
                    o.addProperty("topGoodsId", top.goodsId);
                    o.addProperty("topName", top.name);
                    o.addProperty("topCode", top.code);
                    o.addProperty("inMoney", in);
                    o.addProperty("outMoney", out);
                    o.addProperty("netInflow", in - out);
                    o.addProperty("continuousDays", streak);
                    rows.add(o);
                }
                // Sorted by gross inflow (inMoney), not by net inflow.
                rows.sort(Comparator.comparingLong((JsonObject o) -> o.get("inMoney").getAsLong()).reversed());
                break;
            }
            default:
                // An unknown id gives null, after the sums above are already built.
                return null;
        }
        JsonObject detail = new JsonObject();
        // 0 when there are no trade days; tradeDates always lists every day.
        detail.addProperty("date", end < 0 ? 0 : days[end]);
        JsonArray dates = new JsonArray();
        for (int d : days) dates.add(d);
        detail.add("tradeDates", dates);
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        detail.add("list", list);
        return JsonApi.result(0, "", detail);
    }

    /** The stock's change over the window in 1/100 percent. */
    private int changeRatio(int goodsId, int begin, int end) {
        double first = 0, last = 0;
        List<MarketData.Bar> bars = data.bars(goodsId);
        for (int i = 0; i < bars.size(); i++) {
            MarketData.Bar b = bars.get(i);
            // The start is the close before the first window day (its open for the stock's first
            // bar), so the change covers that day's move. Example: 10.0 then 10.5 at the end gives
            // 500. With no bar on the first day the ratio is 0; with no bar on the end day it is
            // -10000.
            if (b.date == days[begin]) first = i == 0 ? b.open : bars.get(i - 1).close;
            if (b.date == days[end]) last = b.close;
        }
        return first == 0 ? 0 : (int) Math.round((last / first - 1) * 10000);
    }

    static boolean isGoodsList(String protocolId) {
        // matches tests the whole string, so only 5600 to 5604 pass and "56000" does not.
        return protocolId.matches("560[0-4]");
    }
}
