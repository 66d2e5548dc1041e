/*
 * Local server: stands in for the app's back end (no real service is called). This part computes
 * the quote answers from the data set (MarketData): the snapshot of each goods at the close of the
 * market's "today" (the last day in bars.csv), the field values that the lists and headers ask for
 * by field id, sorted and paged lists, the intraday line, K-lines by period, order book and ticks.
 *
 * Units follow the app (DataUtils): prices x10000, percents and ratios x100 (123 = 1.23%),
 * volumes in shares, amounts in yuan.
 */
package stubs.server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Quotes {

    /** The close-of-day snapshot of one goods. */
    static final class Snapshot {
        MarketData.Security security;
        int date;
        double open, high, low, price, preClose;
        long volume, amount;
        /** circulating shares (made from the average volume so that turnover is about 1%) */
        long floatShares;
        long totalShares;
        double speed;
        double avgVolume5;
    }

    private final MarketData data;
    private final Map<Integer, Snapshot> snapshots = new LinkedHashMap<>();

    Quotes(MarketData data) {
        this.data = data;
        for (MarketData.Security s : data.securities()) {
            Snapshot q = build(s);
            if (q != null) snapshots.put(s.goodsId, q);
        }
    }

    MarketData data() {
        return data;
    }

    private Snapshot build(MarketData.Security s) {
        List<MarketData.Bar> bars = data.bars(s.goodsId);
        if (bars.isEmpty()) return null;
        MarketData.Bar last = bars.get(bars.size() - 1);
        Snapshot q = new Snapshot();
        q.security = s;
        q.date = last.date;
        q.open = last.open;
        q.high = last.high;
        q.low = last.low;
        q.price = last.close;
        q.preClose = bars.size() > 1 ? bars.get(bars.size() - 2).close : last.open;
        q.volume = last.volume;
        q.amount = last.amount;
        long sum = 0;
        for (MarketData.Bar b : bars) sum += b.volume;
        q.floatShares = Math.max(1, sum / bars.size() * 100);
        q.totalShares = q.floatShares * 5 / 4;
        double v5 = 0;
        int n = 0;
        for (int i = bars.size() - 2; i >= 0 && n < 5; i--, n++) v5 += bars.get(i).volume;
        q.avgVolume5 = n == 0 ? q.volume : v5 / n;
        List<MarketData.Minute> minutes = data.minutes(s.goodsId);
        if (minutes.size() > 5) {
            double before = minutes.get(minutes.size() - 6).price;
            q.speed = before == 0 ? 0 : (q.price - before) / before * 100;
        }
        return q;
    }

    Snapshot snapshot(int goodsId) {
        return snapshots.get(goodsId);
    }

    List<Snapshot> all() {
        return new ArrayList<>(snapshots.values());
    }

    static int price(double yuan) {
        return (int) Math.round(yuan * 10000);
    }

    static double pct(Snapshot q) {
        return q.preClose == 0 ? 0 : (q.price - q.preClose) / q.preClose * 100;
    }

    /** A pseudo-random but fixed number in [0,1) for one goods and one purpose. */
    static double fixed(int goodsId, int salt) {
        long h = goodsId * 2654435761L + salt * 40503L;
        h ^= (h >>> 13);
        h *= 0x5bd1e995L;
        h ^= (h >>> 15);
        return (h & 0xffffff) / (double) 0x1000000;
    }

    /** 委比 in 1/100 percent, from the order book this server shows. */
    int weibi(Snapshot q) {
        long bid = 0, ask = 0;
        for (long[] level : book(q, 5)[0]) bid += level[1];
        for (long[] level : book(q, 5)[1]) ask += level[1];
        return bid + ask == 0 ? 0 : (int) Math.round((bid - ask) * 10000.0 / (bid + ask));
    }

    /** 主力净流入 in yuan: a fixed share of the amount, with the sign of the day's change. */
    static long netInflow(Snapshot q) {
        return netInflow(q.security.goodsId, q.amount, pct(q));
    }

    /** The same for an amount and a change (its sign) of any day. */
    static long netInflow(int goodsId, long amount, double change) {
        double share = 0.02 + 0.08 * fixed(goodsId, 7);
        return Math.round(amount * share * Math.signum(change == 0 ? 1 : change));
    }

    /**
     * The value of one field as the app reads it (Goods.setValue(fieldId, text)); "" for a field
     * this server doesn't know.
     */
    String field(Snapshot q, int id) {
        MarketData.Security s = q.security;
        if ((s.category & (8388608L | 2147483648L)) != 0 && (id == 61 || id == 63 || id == 1025 || id == 1026 || id == 1047)) return repoField(q, id);
        if ((id == 75 || id == 76 || id == 86) && !data.blockMembers(s.goodsId).isEmpty()) return blockField(q, id);
        if ((s.exchange == 4 && (s.category & (8 | 16 | 32)) != 0 || s.exchange == 8 || s.exchange == 10) && (id == 35 || id == 40 || id == 81 || id == 103 || id == 124 || id == 1003)) return futureField(q, id);
        switch (id) {
            case 0:
                return s.name;
            case 1:
                return s.code;
            case 3:
                return String.valueOf(price(q.open));
            case 4:
                return String.valueOf(price(q.high));
            case 5:
                return String.valueOf(price(q.low));
            case 6:
            case 61:
            case 611:
                return String.valueOf(price(q.price));
            case 7:
                return String.valueOf(q.volume);
            case 8:
                return String.valueOf(q.amount);
            case 84:
                return String.valueOf(price(q.price) - price(q.preClose));
            case 85:
                return String.valueOf(Math.round(pct(q) * 100));
            case 89:
                return String.valueOf(Math.round(q.volume * 10000.0 / q.floatShares));
            case 90:
                return String.valueOf(q.preClose == 0 ? 0 : Math.round((q.high - q.low) / q.preClose * 10000));
            case 94:
                return String.valueOf(q.avgVolume5 == 0 ? 100 : Math.round(q.volume * 100.0 / q.avgVolume5));
            case 95:
                return String.valueOf(Math.round(q.speed * 100));
            case 98:
                return String.valueOf(weibi(q));
            case 106:
                return String.valueOf(price(q.preClose));
            case 107:
                return "0";
            case 119:
                return String.valueOf(q.volume == 0 ? price(q.price) : price((double) q.amount / q.volume));
            case 15:
                return String.valueOf(Math.round((8 + 40 * fixed(s.goodsId, 15)) * 100));
            case 93:
                return String.valueOf(Math.round((0.6 + 6 * fixed(s.goodsId, 93)) * 100));
            case 53:
                return String.valueOf(Math.round(q.price * q.totalShares));
            case 541:
                return String.valueOf(Math.round(q.price * q.floatShares));
            case 70:
                return String.valueOf(netInflow(q));
            case 1065:
                return "0";
            case 96:    // 10日涨幅, 20日涨幅, 60日涨幅
            case 97:
            case 99:
                return change(s.goodsId, id == 96 ? 10 : id == 97 ? 20 : 60);
            case 101:   // 52周最高, 52周最低
            case 102:
                return yearHighLow(q, id == 101);
            case 124:   // 溢价率 of a fund (ETF, fund, LOF), of an A share over its H share
                return (s.category & (32 | 64 | 128)) != 0 ? String.valueOf(StoryApi.rate(q.price, q.amount, q.volume)) : MarketApi.pairField(this, q, id);
            case -1:
            case -3: {
                Snapshot lead = leader(s.goodsId);
                if (lead == null) return "";
                return id == -1 ? lead.security.name : String.valueOf(Math.round(pct(lead) * 100));
            }
            case 75:    // 上涨家数, 下跌家数 of an index: the A shares of its exchange up / down
            case 76: {
                if ((s.category & 1) == 0) return "";
                int n = 0;
                for (Snapshot a : snapshots.values()) {
                    if ((a.security.category & 2) != 0 && a.security.exchange == s.exchange && (id == 75 ? pct(a) > 0 : pct(a) < 0)) n++;
                }
                return String.valueOf(n);
            }
            // 主力净流占比, 资金流入, 净资产 (the watchlist's columns; 1032 also the stock header's):
            case 1032:  // field 70 over the amount, in 1/10000 % (the header and handicap show it divided by 10000)
                return String.valueOf(q.amount == 0 ? 0 : Math.round(netInflow(q) * 1000000.0 / q.amount));
            case 1028:  // yuan: the main orders' buys of 3200's rule (30% of the amount plus half of field 70)
                return String.valueOf(q.amount * 3 / 10 + netInflow(q) / 2);
            case 142:   // per share, in the price scale: the price over 市净率 (field 93)
                return String.valueOf(price(q.price * 100 / Double.parseDouble(field(q, 93))));
            case -32:   // 行业: the first industry block (blocks.csv) holding the stock, as BanKuaiGoods' JSON
                for (int block : data.blocksOf(s.goodsId)) {
                    Snapshot b = snapshots.get(block);
                    if (b != null && b.security.category == 2) return String.format("{\"stock_code\":%d,\"stock_name\":\"%s\",\"code_name\":\"%s\",\"exchange\":%d,\"category\":2,\"price\":%d,\"close\":%d}",
                            block, b.security.name, b.security.code, b.security.exchange, price(b.price), price(b.preClose));
                }
                return "";
            // The 数据 handicap sheet (PageShujuBindingImpl; ShuJuViewModel asks them in its order): 118 均价, 1029/1030
            // 涨停/跌停, 86/116 5日/20日涨幅, -19/10 外盘/内盘, -20 流通股本, 54 流通市值, 161/160/162 盘后量/额/笔数.
            case 118:
                return field(q, 119);
            case 1029:  // of a stock (A: 主板, 科创板, 创业板, 中小板; B)
            case 1030:
                return s.exchange > 1 || (s.category & (2 | 4 | 256 | 1024 | 2048)) == 0 ? "" : String.valueOf(price(StrategyApi.limit(s, q.preClose, id == 1029 ? 1 : -1)));
            case 86:
            case 116:
                return change(s.goodsId, id == 86 ? 5 : 20);
            case -19:
            case 10:
                return outerInner(q, id == -19);
            case -20:
                return String.valueOf(q.floatShares);
            case 54:
                return field(q, 541);
            case 160:
            case 161:
            case 162:
                return afterHours(q, id);
            case 9: {    // 现手: the last tick's volume (the 股指期货 and 债券 lists)
                List<Tick> ticks = ticks(s.goodsId);
                return ticks.isEmpty() ? "" : String.valueOf(ticks.get(ticks.size() - 1).volume);
            }
            case -47:   // 所属行业 (the strategy stock pool): the name of the industry block that -32 gives
                for (int block : data.blocksOf(s.goodsId)) {
                    Snapshot b = snapshots.get(block);
                    if (b != null && b.security.category == 2) return b.security.name;
                }
                return "";
            // 打板神器 (DabanshenqiViewModel asks them at each refresh): -48 竞价涨幅 (the open over the previous close, as
            // KnockBoard's jjRiseRatio, 1/100 %), -51 封单额 (yuan), -52 封成比 (封单额 over the amount, 1/100 %).
            case -48:
                return q.preClose == 0 ? "" : String.valueOf(Math.round((q.open / q.preClose - 1) * 10000));
            case -51:
            case -52: {
                long seal = seal(q);
                if (seal < 0) return "";
                return String.valueOf(id == -51 ? seal : q.amount == 0 ? 0 : Math.round(seal * 10000.0 / q.amount));
            }
            default:
                return MarketApi.pairField(this, q, id);
        }
    }

    /**
     * 封单额 in yuan: the orders that hold a close at its limit, the book's first bid at a 涨停 close (its first ask at a
     * 跌停 close) times the price; 0 at any other close; -1 for goods without a limit (as 1029/1030).
     */
    long seal(Snapshot q) {
        if (field(q, 1029).isEmpty()) return -1;
        int side = price(q.price) >= Integer.parseInt(field(q, 1029)) ? 0 : price(q.price) <= Integer.parseInt(field(q, 1030)) ? 1 : -1;
        return side < 0 ? 0 : Math.round(book(q, 1)[side][0][1] * q.price);
    }

    /** 外盘 (outer) or 内盘 of the day's volume: its share of the ticks' buys (sells), neutral ticks half each; "" without ticks. */
    private String outerInner(Snapshot q, boolean outer) {
        double buy = 0, all = 0;
        for (Tick t : ticks(q.security.goodsId)) {
            buy += t.direction == 1 ? t.volume : t.direction == 0 ? t.volume / 2.0 : 0;
            all += t.volume;
        }
        if (all == 0) return "";
        long out = 100 * Math.round(q.volume * buy / all / 100);   // whole lots
        return String.valueOf(outer ? out : q.volume - out);
    }

    /**
     * A future's (an index future, exchange 4; a commodity future, 8; a treasury future, 10) 基差 (35, its index's price less its own, as BasisPage reads it), 基差率 (124, that over
     * the index's price, 1/100 %) and 指数 (40, the index's price), "" without an index (an index future's goods id is 10000000 + its index's),
     * 持仓量 (81, 3600's open interest after the last bar), 日增仓 (103, its change on the bar before) and 到期日 (1003,
     * yyyyMMdd, see expiry).
     */
    private String futureField(Snapshot q, int id) {
        switch (id) {
            case 35:
            case 40:
            case 124: {
                Snapshot index = q.security.exchange == 4 ? snapshot(q.security.goodsId - 10000000) : null;
                if (index == null) return "";
                return String.valueOf(id == 40 ? price(index.price) : id == 35 ? price(index.price) - price(q.price) : Math.round((1 - q.price / index.price) * 10000));
            }
            case 1003:
                return expiry(q.security.code);
            default: {
                double before = 0, oi = 0;
                for (MarketData.Bar b : data.bars(q.security.goodsId)) {
                    before = oi;
                    oi = openInterest(oi, q.security.goodsId, b);
                }
                return String.valueOf(100 * Math.round((id == 81 ? oi : oi - before) / 100));   // whole lots
            }
        }
    }

    /** A contract's last trading day from the YYMM its code ends with: the month's third Friday, a treasury future's (T...) the second; "" for a code with no month. */
    static String expiry(String code) {
        if (!code.matches(".*\\d{4}")) return "";
        java.time.LocalDate first = java.time.LocalDate.of(2000 + Integer.parseInt(code.substring(code.length() - 4, code.length() - 2)),
                Integer.parseInt(code.substring(code.length() - 2)), 1);
        java.time.LocalDate friday = first.with(java.time.temporal.TemporalAdjusters.nextOrSame(java.time.DayOfWeek.FRIDAY));
        return friday.plusWeeks(code.startsWith("T") ? 1 : 2).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
    }

    /** 持仓量 after a bar: 1.5 times its volume at first, then 90% of the one before plus 10-20% of the bar's volume. */
    static double openInterest(double before, int goodsId, MarketData.Bar b) {
        return before == 0 ? b.volume * 1.5 : before * 0.9 + b.volume * (0.1 + 0.1 * fixed(goodsId, b.date));
    }

    /**
     * 盘后量 (161), 盘后额 (160), 盘后笔数 (162): the after-hours trades at the close, only on 科创板 and 创业板 (the other
     * boards have none, ""); a fixed small share of the day's volume, 500 shares a trade.
     */
    private static String afterHours(Snapshot q, int id) {
        if ((q.security.category & (256 | 1024)) == 0) return "";
        long volume = Math.round(q.volume * (0.001 + 0.004 * fixed(q.security.goodsId, 161)) / 100) * 100;
        return String.valueOf(id == 161 ? volume : id == 160 ? Math.round(volume * q.price) : (volume + 499) / 500);
    }

    /**
     * A repo's term (1026: the days in its name), occupied days (1047: from today to its end, today + term moved off
     * a weekend), funds-available date (1025: that end) and income at its rate in % (61 per 100000, 63 per 1000 yuan).
     */
    private static String repoField(Snapshot q, int id) {
        int term = Integer.parseInt(q.security.name.replaceAll("\\D", ""));
        LocalDate today = LocalDate.parse(String.valueOf(q.date), DateTimeFormatter.BASIC_ISO_DATE);
        LocalDate end = today.plusDays(term);
        while (end.getDayOfWeek().getValue() > 5) end = end.plusDays(1);
        long days = ChronoUnit.DAYS.between(today, end);
        switch (id) {
            case 1026:
                return String.valueOf(term);
            case 1047:
                return String.valueOf(days);
            case 1025:
                return end.format(DateTimeFormatter.BASIC_ISO_DATE);
            default:
                return String.valueOf(price(q.price / 100 * (id == 61 ? 100000 : 1000) * days / 365));
        }
    }

    /** A block's 75/76 (its members up / down) and 86 (5日涨幅, from its own bars as for any goods). */
    private String blockField(Snapshot q, int id) {
        if (id == 86) return change(q.security.goodsId, 5);
        int n = 0;
        for (int member : data.blockMembers(q.security.goodsId)) {
            Snapshot m = snapshots.get(member);
            if (m != null && (id == 75 ? pct(m) > 0 : pct(m) < 0)) n++;
        }
        return String.valueOf(n);
    }

    /** The change of the close over the last {@code days} trade days, in 1/100 %; "" with fewer bars. */
    private String change(int goodsId, int days) {
        List<MarketData.Bar> bars = data.bars(goodsId);
        if (bars.size() <= days) return "";
        double from = bars.get(bars.size() - 1 - days).close;
        return String.valueOf(Math.round((bars.get(bars.size() - 1).close - from) / from * 10000));
    }

    /** The highest high (or lowest low) of the bars in the 52 weeks up to the last day. */
    private String yearHighLow(Snapshot q, boolean high) {
        double v = high ? q.high : q.low;
        for (MarketData.Bar b : data.bars(q.security.goodsId)) {
            if (b.date > q.date - 10000) v = high ? Math.max(v, b.high) : Math.min(v, b.low);
        }
        return String.valueOf(price(v));
    }

    /** The member of a block that rose most; null when it is no block. */
    Snapshot leader(int blockId) {
        Snapshot best = null;
        for (int member : data.blockMembers(blockId)) {
            Snapshot q = snapshots.get(member);
            if (q != null && (best == null || pct(q) > pct(best))) best = q;
        }
        return best;
    }

    /** A sort key: the number of a numeric field, else null (the text is compared). */
    private Comparator<Snapshot> comparator(int field, boolean ascending) {
        Comparator<Snapshot> c = (a, b) -> {
            String x = field(a, field);
            String y = field(b, field);
            Double dx = number(x);
            Double dy = number(y);
            int r;
            if (dx != null && dy != null) {
                r = Double.compare(dx, dy);
            } else if (dx == null && dy == null) {
                r = x.compareTo(y);
            } else {
                // A row without a value sorts last either way.
                return dx == null ? 1 : -1;
            }
            return ascending ? r : -r;
        };
        return c.thenComparingInt(q -> q.security.goodsId);
    }

    private static Double number(String s) {
        if (s == null || s.isEmpty()) return null;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static boolean matches(MarketData.Security s, int exchange, long category) {
        return MarketApi.hongKongClass(s, exchange, category)
                || s.exchange == exchange && (category == 0 || (s.category & category) != 0);
    }

    /** The goods of the system class types (exchange + category bits), in data order. */
    List<Snapshot> select(int[] exchanges, long[] categories) {
        List<Snapshot> out = new ArrayList<>();
        for (Snapshot q : snapshots.values()) {
            for (int i = 0; i < categories.length; i++) {
                if (matches(q.security, exchanges[i], categories[i])) {
                    out.add(q);
                    break;
                }
            }
        }
        return out;
    }

    List<Snapshot> byIds(int[] ids) {
        List<Snapshot> out = new ArrayList<>();
        for (int id : ids) {
            Snapshot q = snapshots.get(id);
            if (q != null) out.add(q);
        }
        return out;
    }

    /** Sorts (when a sort field is given) and cuts the page [begin, begin+limit); limit 0 or less = all. */
    List<Snapshot> page(List<Snapshot> rows, Integer sortField, boolean ascending, int begin, int limit) {
        List<Snapshot> list = new ArrayList<>(rows);
        if (sortField != null) list.sort(comparator(sortField, ascending));
        int from = Math.max(0, Math.min(begin, list.size()));
        int to = limit > 0 ? Math.min(list.size(), from + limit) : list.size();
        return list.subList(from, to);
    }

    // ------------------------------------------------------------------ intraday

    /** One point of the intraday line: time HHmm, price, average price (yuan), volume and amount of the minute. */
    static final class Point {
        int time;
        double price, average;
        long volume, amount;
    }

    List<Point> trend(int goodsId) {
        List<Point> out = new ArrayList<>();
        long cumVol = 0, cumAmt = 0;
        for (MarketData.Minute m : data.minutes(goodsId)) {
            cumVol += m.volume;
            cumAmt += m.amount;
            Point p = new Point();
            p.time = m.time;
            p.price = m.price;
            p.average = cumVol == 0 ? m.price : (double) cumAmt / cumVol;
            if (p.average > m.price * 1.5 || p.average < m.price / 1.5) p.average = m.price;
            p.volume = m.volume;
            p.amount = m.amount;
            out.add(p);
        }
        return out;
    }

    // ------------------------------------------------------------------ K-lines

    /** One bar of a period; datetime yyyyMMdd for day and longer, yyyyMMddHHmm for minute periods. */
    static final class Candle {
        long datetime;
        double open, high, low, close;
        long volume, amount;
    }

    /**
     * The bars of one period: 1-120 minutes from the minute bars of the last day (each stamped
     * with its last minute), 10000 day,
     * 20000 week, 30000 month, 40000 quarter, 50000 half year, 60000 year from the daily bars.
     */
    List<Candle> candles(int goodsId, int period) {
        List<Candle> out = new ArrayList<>();
        if (period > 0 && period < 10000) {
            int date = data.marketDate();
            Candle c = null;
            int n = 0;
            for (MarketData.Minute m : data.minutes(goodsId)) {
                if (c == null) {
                    c = new Candle();
                    c.open = m.price;
                    c.high = m.price;
                    c.low = m.price;
                }
                c.high = Math.max(c.high, m.price);
                c.low = Math.min(c.low, m.price);
                c.close = m.price;
                c.volume += m.volume;
                c.amount += m.amount;
                c.datetime = date * 10000L + m.time;
                // The 9:30 opening minute joins the first bar, so bars end on 9:35, 9:40, ...
                if (m.time != 930 && ++n >= period) {
                    out.add(c);
                    c = null;
                    n = 0;
                }
            }
            if (c != null) out.add(c);
            return out;
        }
        Candle c = null;
        long key = -1;
        for (MarketData.Bar b : data.bars(goodsId)) {
            long k = periodKey(b.date, period);
            if (c == null || k != key) {
                if (c != null) out.add(c);
                c = new Candle();
                c.open = b.open;
                c.high = b.high;
                c.low = b.low;
                key = k;
            }
            c.high = Math.max(c.high, b.high);
            c.low = Math.min(c.low, b.low);
            c.close = b.close;
            c.volume += b.volume;
            c.amount += b.amount;
            c.datetime = b.date;
        }
        if (c != null) out.add(c);
        return out;
    }

    private static long periodKey(int date, int period) {
        int year = date / 10000;
        int month = date / 100 % 100;
        switch (period) {
            case 20000: {
                java.time.LocalDate d = java.time.LocalDate.of(year, month, date % 100);
                return d.with(java.time.DayOfWeek.MONDAY).toEpochDay();
            }
            case 30000:
                return year * 100L + month;
            case 40000:
                return year * 10L + (month - 1) / 3;
            case 50000:
                return year * 10L + (month - 1) / 6;
            case 60000:
                return year;
            default:
                return date;
        }
    }

    /**
     * A page of bars: begin 0 = the newest |limit| bars; limit > 0 with an anchor = the |limit|
     * bars up to and with the anchor (older page); limit < 0 = the |limit| bars from the anchor on.
     */
    static List<Candle> pageCandles(List<Candle> all, long begin, long limit) {
        int n = (int) Math.min(Math.abs(limit) == 0 ? 200 : Math.abs(limit), 2000);
        if (begin == 0) {
            return all.subList(Math.max(0, all.size() - n), all.size());
        }
        if (limit >= 0) {
            int end = 0;
            while (end < all.size() && all.get(end).datetime <= begin) end++;
            return all.subList(Math.max(0, end - n), end);
        }
        int start = 0;
        while (start < all.size() && all.get(start).datetime < begin) start++;
        return all.subList(start, Math.min(all.size(), start + n));
    }

    // ------------------------------------------------------------------ order book and ticks

    /** The price step of a goods: 0.001 for funds and repos quoted below 10, else 0.01. */
    static double tick(Snapshot q) {
        return q.price < 10 && (q.security.category & (32 | 64 | 16)) != 0 ? 0.001 : 0.01;
    }

    /** [0] = bids best first, [1] = asks best first; each {price x10000, volume in shares}. */
    long[][][] book(Snapshot q, int levels) {
        long[][][] out = new long[2][levels][2];
        double step = tick(q);
        for (int i = 0; i < levels; i++) {
            out[0][i][0] = price(q.price - step * (i + 1) + (i == 0 ? step : 0));
            out[1][i][0] = price(q.price + step * (i + 1));
            out[0][i][1] = 100 * (1 + Math.round(200 * fixed(q.security.goodsId, 100 + i)));
            out[1][i][1] = 100 * (1 + Math.round(200 * fixed(q.security.goodsId, 200 + i)));
        }
        return out;
    }

    /** One tick: time HHmmss, price, volume, direction (1 buy, 2 sell, 0 neutral); a few per minute. */
    static final class Tick {
        int time;
        double price;
        long volume;
        int direction;
    }

    List<Tick> ticks(int goodsId) {
        List<Tick> out = new ArrayList<>();
        double prev = 0;
        for (MarketData.Minute m : data.minutes(goodsId)) {
            int parts = 3;
            for (int i = 0; i < parts; i++) {
                Tick t = new Tick();
                int second = 3 + i * 20;
                t.time = m.time * 100 + second;
                t.price = m.price;
                t.volume = Math.max(100, m.volume / parts / 100 * 100);
                t.direction = prev == 0 || m.price == prev ? 0 : (m.price > prev ? 1 : 2);
                out.add(t);
            }
            prev = m.price;
        }
        return out;
    }
}
