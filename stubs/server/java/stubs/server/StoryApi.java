/*
 * Local server: stands in for the app's back end (no real service is called). This part answers
 * the K-line story's day detail (stock/KlineStory/Detail: the market mood of that day, counted
 * from the day's bars of the A shares) and the rate charts' rows (stock/fund/discount and
 * stock/bond/ConvPremiumRatio: one row a day of the last `period` months, [date yyyyMMdd,
 * net value x10000, rate % x100], the net value standing in as the day's average price,
 * amount / volume, and the rate as the close's distance from it).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class StoryApi {

    private final MarketData data;

    StoryApi(MarketData data) {
        this.data = data;
    }

    /** The answer for a path, or null when this part does not serve it. */
    String answer(String path, Map<String, String> params) {
        switch (path) {
            case "/stock/klinestory/detail":
                return storyDetail(tradeDate(params.get("tradeDate")));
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
    private String storyDetail(int date) {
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
        return JsonApi.result(0, "", detail);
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
