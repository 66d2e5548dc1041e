/*
 * Local server: stands in for the app's back end (no real service is called). This part keeps
 * what belongs to a user, in memory, keyed by the user's token (the token field of each request;
 * a request without one is keyed by its uid): the simulated trading account (vtrade/, 5800-6900),
 * price alerts (yj/ 4501, 4601), the watchlist group (zxg/ 4001, 4302) and the watchlist
 * operation records (private/ 4400, 4700-4900).
 *
 * Trading: money in thousandths of a yuan (SimulateUtil.formatAmount), prices x10000, rates in
 * 1/100 percent. An order fills at once at the server's price (the close of the market date) when
 * it is a market order or its limit reaches that price; else it stays open (2 已报) with its cash
 * or shares frozen until it is cancelled. Status codes: 0 filled, 2 open (cancellable), 3
 * cancelled. The market date never moves here, so there is no T+1 and no overnight settlement.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.nano.MessageNano;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nano.BankAccountDetailsRequest;
import nano.BankAccountDetailsResponse;
import nano.BizStatRequest;
import nano.BizStatResponse;
import nano.BusinessRequest;
import nano.BusinessResponse;
import nano.CancelEntrustRequest;
import nano.EntrustRequest;
import nano.EntrustResponse;
import nano.FundAccountDetailsRequest;
import nano.FundAccountDetailsResponse;
import nano.GetAlarmRequest;
import nano.GetAlarmResponse;
import nano.GetGroupGoodsRequest;
import nano.GetGroupGoodsResponse;
import nano.GetOperationRecordRequest;
import nano.GetOperationRecordResponse;
import nano.GetOtherRecordRequest;
import nano.GetOtherRecordResponse;
import nano.GuessRequest;
import nano.GuessResponse;
import nano.HisYieldRequest;
import nano.HisYieldResponse;
import nano.OrderEntrustRequest;
import nano.OrderEntrustResponse;
import nano.ResetAccountRequest;
import nano.ResetAccountResponse;
import nano.SecuShareRequest;
import nano.SecuShareResponse;
import nano.SetAlarmRequest;
import nano.SetAlarmResponse;
import nano.SetOperationRecordRequest;
import nano.SetOperationRecordResponse;
import nano.StockOperableLimitsRequest;
import nano.StockOperableLimitsResponse;
import nano.TransactionRequest;
import nano.TransactionResponse;
import nano.TransferAccountsRequest;
import nano.VTradeResetRequest;
import nano.VTradeResetResponse;

final class UserData {

    static final int TRANSFER_FLOW = 5800;
    static final int RESET_ACC = 5901;
    static final int RESET_RECORD = 5902;
    static final int ACCOUNT_DETAIL = 6000;
    static final int HIS_YIELD = 6100;
    static final int ORDER_ENTRUST = 6200;
    static final int OPERABLE_LIMITS = 6300;
    static final int CANCEL_ENTRUST = 6400;
    static final int POSITIONS = 6500;
    static final int QRY_ENTRUST = 6600;
    static final int QRY_BUSINESS = 6700;
    static final int TRADE_STAT = 6701;
    static final int BANK_DETAIL = 6800;
    static final int TRANSFER = 6900;
    static final int OPTIONAL_GET = 4001;
    static final int OPTIONAL_OPERATE = 4302;
    static final int GUESS = 4400;
    static final int SET_ALARM = 4501;
    static final int GET_ALARM = 4601;
    static final int RECORD_MINE = 4700;
    static final int RECORD_EDIT_NOTE = 4800;
    static final int RECORD_BY_GOODS = 4900;

    /** Error result codes of the trading answers (the app shows their message). */
    static final int NO_CASH = 6201;
    static final int NO_SHARES = 6202;
    static final int PRICE_LIMIT = 6203;
    static final int BAD_AMOUNT = 6204;
    static final int UNKNOWN_GOODS = 6205;
    static final int NOT_CANCELLABLE = 6401;
    static final int NO_MONEY = 6901;

    /** Starting capital of an account: 1,000,000 yuan, in thousandths. */
    static final long START_CASH = 1_000_000L * 1000;
    private static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    static final class Position {
        int goodsId;
        int shares;
        int frozen;
        /** total cost in thousandths */
        long cost;
    }

    static final class Order {
        long no;
        int goodsId;
        String flag;
        int price;
        int amount;
        long time;
        boolean market;
        int status;
        int dealPrice;
        int dealAmount;
        long dealTime;
        int resetNo;
    }

    static final class Trade {
        long no;
        long entrustNo;
        int goodsId;
        String flag;
        int amount;
        int price;
        long time;
        long money;
        long pl;
        int resetNo;
    }

    static final class Transfer {
        long time;
        long money;
        int result;
    }

    static final class Account {
        int firstDate;
        long cash = START_CASH;
        long frozenCash;
        long bank;
        long transferredOut;
        final Map<Integer, Position> positions = new LinkedHashMap<>();
        final List<Order> orders = new ArrayList<>();
        final List<Trade> trades = new ArrayList<>();
        final List<Transfer> transfers = new ArrayList<>();
        final List<long[]> resets = new ArrayList<>();
        long nextNo = 1;
    }

    static final class Record {
        long id;
        int uid;
        int stock;
        int flag;
        long time;
        String note;
    }

    private final MarketData data;
    private final Quotes quotes;
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Map<Integer, Map<String, Long>>> alarms = new ConcurrentHashMap<>();
    private final Map<String, List<Integer>> watchlists = new ConcurrentHashMap<>();
    private final List<Record> records = new ArrayList<>();
    private long nextRecordId = 1;
    /** Added to the time of later orders and trades (LocalServer.passDays: a test's trades on later days). */
    volatile long later;

    UserData(MarketData data, Quotes quotes) {
        this.data = data;
        this.quotes = quotes;
    }

    private static String key(String token, int uid) {
        return token != null && !token.isEmpty() ? token : "uid:" + uid;
    }

    private Account account(String token, int uid) {
        return accounts.computeIfAbsent(key(token, uid), k -> {
            Account a = new Account();
            a.firstDate = data.marketDate();
            return a;
        });
    }

    /** The answer for a user protocol id, or null when this part doesn't serve it. */
    byte[] answer(int protocolId, byte[] body) throws Exception {
        switch (protocolId) {
            case ACCOUNT_DETAIL: {
                FundAccountDetailsRequest.FundAccountDetails_Request r = FundAccountDetailsRequest.FundAccountDetails_Request.parseFrom(body);
                return ok(accountDetail(account(r.getToken(), r.getUserid())));
            }
            case POSITIONS: {
                SecuShareRequest.SecuShare_Request r = SecuShareRequest.SecuShare_Request.parseFrom(body);
                return ok(positions(account(r.getToken(), r.getUserid()), r.getGoodsid(), r.getPos(), r.getReq()));
            }
            case ORDER_ENTRUST: {
                OrderEntrustRequest.OrderEntrust_Request r = OrderEntrustRequest.OrderEntrust_Request.parseFrom(body);
                return order(account(r.getToken(), r.getUserid()), r);
            }
            case OPERABLE_LIMITS: {
                StockOperableLimitsRequest.StockOperableLimits_Request r = StockOperableLimitsRequest.StockOperableLimits_Request.parseFrom(body);
                return limits(account(r.getToken(), r.getUserid()), r);
            }
            case CANCEL_ENTRUST: {
                CancelEntrustRequest.CancelEntrust_Request r = CancelEntrustRequest.CancelEntrust_Request.parseFrom(body);
                return cancel(account(r.getToken(), r.getUserid()), r.getEntrustNo());
            }
            case QRY_ENTRUST: {
                EntrustRequest.Entrust_Request r = EntrustRequest.Entrust_Request.parseFrom(body);
                return ok(entrusts(account(r.getToken(), r.getUserid()), r));
            }
            case QRY_BUSINESS: {
                BusinessRequest.Business_Request r = BusinessRequest.Business_Request.parseFrom(body);
                return ok(business(account(r.getToken(), r.getUserid()), r));
            }
            case TRADE_STAT: {
                BizStatRequest.BizStat_Request r = BizStatRequest.BizStat_Request.parseFrom(body);
                return ok(bizStat(account(r.getToken(), r.getUserid()), r.getGoodsid()));
            }
            case BANK_DETAIL: {
                BankAccountDetailsRequest.BankAccountDetails_Request r = BankAccountDetailsRequest.BankAccountDetails_Request.parseFrom(body);
                return ok(bank(account(r.getToken(), r.getUserid())));
            }
            case TRANSFER: {
                TransferAccountsRequest.TransferAccounts_Request r = TransferAccountsRequest.TransferAccounts_Request.parseFrom(body);
                return transfer(account(r.getToken(), r.getUserid()), r.getAddmoney());
            }
            case TRANSFER_FLOW: {
                TransactionRequest.Transaction_Request r = TransactionRequest.Transaction_Request.parseFrom(body);
                return ok(transfers(account(r.getToken(), r.getUserid()), r));
            }
            case RESET_ACC: {
                ResetAccountRequest.ResetAccount_Request r = ResetAccountRequest.ResetAccount_Request.parseFrom(body);
                return ok(reset(account(r.getToken(), r.getUserid())));
            }
            case RESET_RECORD: {
                VTradeResetRequest.VTradeReset_Request r = VTradeResetRequest.VTradeReset_Request.parseFrom(body);
                return ok(resetLog(account(r.getToken(), r.getUserid())));
            }
            case HIS_YIELD: {
                HisYieldRequest.HisYield_Request r = HisYieldRequest.HisYield_Request.parseFrom(body);
                return ok(hisYield(account(r.getToken(), r.getUserid()), r.indexcode));
            }
            case SET_ALARM:
                return ok(setAlarm(SetAlarmRequest.SetAlarm_Request.parseFrom(body)));
            case GET_ALARM:
                return ok(getAlarm(GetAlarmRequest.GetAlarm_Request.parseFrom(body)));
            case OPTIONAL_GET:
                return ok(watchlist(GetGroupGoodsRequest.GetGroupGoods_Request.parseFrom(body)));
            case GUESS:
                return ok(guess(GuessRequest.Guess_Request.parseFrom(body)));
            case RECORD_MINE:
                return ok(myRecords(GetOperationRecordRequest.GetOperationRecord_Request.parseFrom(body)));
            case RECORD_EDIT_NOTE:
                return ok(setRecords(SetOperationRecordRequest.SetOperationRecord_Request.parseFrom(body)));
            case RECORD_BY_GOODS:
                return ok(otherRecords(GetOtherRecordRequest.GetOtherRecord_Request.parseFrom(body)));
            default:
                return null;
        }
    }

    private static byte[] ok(MessageNano detail) {
        return ProtoApi.wrap(0, "", detail);
    }

    private static byte[] error(int code, String msg) {
        return ProtoApi.wrap(code, msg, null);
    }

    // ------------------------------------------------------------------ account

    private int price(int goodsId) {
        Quotes.Snapshot q = quotes.snapshot(goodsId);
        return q == null ? 0 : Quotes.price(q.price);
    }

    /** Money in thousandths of price x10000 times shares. */
    private static long money(long priceX10000, long shares) {
        return priceX10000 * shares / 10;
    }

    private long marketValue(Account a) {
        long v = 0;
        for (Position p : a.positions.values()) v += money(price(p.goodsId), p.shares);
        return v;
    }

    /** Shares bought today (every trade here is of the market date) count from their buy price, the others from the previous close. */
    private long todayPl(Account a) {
        long v = 0;
        for (Position p : a.positions.values()) {
            Quotes.Snapshot q = quotes.snapshot(p.goodsId);
            if (q == null) continue;
            long bought = 0, paid = 0;
            for (Trade t : a.trades) {
                if (t.goodsId == p.goodsId && "B".equals(t.flag) && t.resetNo == a.resets.size()) {
                    bought += t.amount;
                    paid += t.money;
                }
            }
            long today = Math.min(bought, p.shares);
            v += money(Quotes.price(q.price), today) - (today == 0 ? 0 : paid * today / bought)
                    + money(Quotes.price(q.price) - Quotes.price(q.preClose), p.shares - today);
        }
        return v;
    }

    FundAccountDetailsResponse.FundAccountDetails_Response accountDetail(Account a) {
        long mkt = marketValue(a);
        long total = a.cash + a.frozenCash + mkt;
        long start = START_CASH - a.transferredOut;
        FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail d = new FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail();
        // The screens read the capital and balances in ten-thousandths (SimulateUtil.formatPrice; the trade
        // page's 5,000,000-yuan check), the P/L and market value in thousandths (formatAmount); nothing is kept back.
        d.setStartcpt(start * 10);
        d.setTotalcpt(total * 10);
        d.setUsablebalances(a.cash * 10);
        d.setFrozenbalances(a.frozenCash * 10);
        d.setKeepbalances(0);
        d.setTotalmkt(mkt);
        d.setCurrpl(total - start);
        d.setTodaypl(todayPl(a));
        int yield = start == 0 ? 0 : (int) Math.round((total - start) * 10000.0 / start);
        d.setGlyield(yield);
        d.setMonthyield(yield);
        d.setItvtdays(a.trades.stream().anyMatch(t -> t.resetNo == a.resets.size()) ? 0 : 1);   // 0: traded today
        FundAccountDetailsResponse.FundAccountDetails_Response r = new FundAccountDetailsResponse.FundAccountDetails_Response();
        r.responseInfo = new FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail[]{d};
        return r;
    }

    SecuShareResponse.SecuShare_Response positions(Account a, int goodsId, int pos, int req) {
        List<SecuShareResponse.SecuShare_Response.SecuShare> list = new ArrayList<>();
        for (Position p : a.positions.values()) {
            if (goodsId != 0 && p.goodsId != goodsId) continue;
            MarketData.Security s = data.security(p.goodsId);
            Quotes.Snapshot q = quotes.snapshot(p.goodsId);
            SecuShareResponse.SecuShare_Response.SecuShare x = new SecuShareResponse.SecuShare_Response.SecuShare();
            x.setStockCode(p.goodsId);
            x.setStockName(s == null ? "" : s.name);
            x.setCodeName(s == null ? "" : s.code);
            x.setExchange(s == null ? 0 : s.exchange);
            x.setCategory(s == null ? 0 : s.category);
            x.setUsableamount(p.shares - p.frozen);
            x.setFrozenamount(p.frozen);
            x.setCancelableamt(p.frozen);
            int cost = p.shares == 0 ? 0 : (int) (p.cost * 10 / p.shares);
            x.setDilucostprice(cost);
            int now = price(p.goodsId);
            x.setNewprice(now);
            x.setPreclose(q == null ? now : Quotes.price(q.preClose));
            long mv = money(now, p.shares);
            x.setMarketvalue(mv);
            x.setTotalpl(mv - p.cost);
            x.setUnplscale(p.cost == 0 ? 0 : (int) Math.round((mv - p.cost) * 10000.0 / p.cost));
            x.setHalt(false);
            x.setMoneytype(0);
            x.setMoneyname("人民币");
            x.setExmsg("");
            list.add(x);
        }
        SecuShareResponse.SecuShare_Response r = new SecuShareResponse.SecuShare_Response();
        r.secushare = slice(list, pos, req).toArray(new SecuShareResponse.SecuShare_Response.SecuShare[0]);
        return r;
    }

    private static <T> List<T> slice(List<T> list, int pos, int req) {
        int from = Math.max(0, Math.min(pos, list.size()));
        int to = req > 0 ? Math.min(list.size(), from + req) : list.size();
        return list.subList(from, to);
    }

    /** The price band of a goods: +-10% of the previous close (20% STAR/ChiNext, 30% BSE), none for other markets. */
    private int[] band(Quotes.Snapshot q) {
        MarketData.Security s = q.security;
        double pct;
        if (s.exchange == 0 || s.exchange == 1) {
            if ((s.category & 16) != 0) return new int[]{1, Integer.MAX_VALUE};
            pct = (s.category & (256 | 1024)) != 0 ? 0.2 : 0.1;
        } else if (s.exchange == 4) {
            pct = 0.3;
        } else {
            return new int[]{1, Integer.MAX_VALUE};
        }
        return new int[]{Quotes.price(Math.ceil(q.preClose * (1 - pct) * 100) / 100), Quotes.price(Math.floor(q.preClose * (1 + pct) * 100) / 100)};
    }

    /** Shares in a lot; of a repo, yuan in a unit (a Shanghai 手 of 1000, a Shenzhen 张 of 100), lent 1000 yuan at a time. */
    private static int lot(MarketData.Security s) {
        return repo(s) ? (s.exchange == 0 ? 1000 : 100) : 100;
    }

    private static boolean repo(MarketData.Security s) {
        return (s.category & 16) != 0 && (s.exchange == 0 || s.exchange == 1);
    }

    /** The cash (thousandths) that a repo lend of {@code units} lends. */
    private static long loan(MarketData.Security s, int units) {
        return (long) units * lot(s) * 1000;
    }

    /**
     * 6200: checks the price band, the lot, the cash (buy) or usable shares (sell), then fills at
     * the server's price when it can (market order, buy limit at or above it, sell limit at or
     * below it), else keeps the order open with its cash or shares frozen.
     */
    private byte[] order(Account a, OrderEntrustRequest.OrderEntrust_Request r) {
        Quotes.Snapshot q = quotes.snapshot(r.getGoodsid());
        if (q == null) return error(UNKNOWN_GOODS, "没有这只证券");
        boolean buy = !"S".equalsIgnoreCase(r.getBsflag());
        boolean market = r.getPricetype() != 0;
        int now = Quotes.price(q.price);
        int limitPrice = market ? now : r.getPrice();
        int[] band = band(q);
        if (limitPrice < band[0] || limitPrice > band[1]) return error(PRICE_LIMIT, "委托价格超出涨跌停限制");
        int amount = r.getAmt();
        int lot = repo(q.security) ? 1000 / lot(q.security) : lot(q.security);
        if (amount <= 0 || ((buy || repo(q.security)) && amount % lot != 0)) return error(BAD_AMOUNT, "委托数量须为" + lot + "的整数倍");
        Position p = a.positions.get(r.getGoodsid());
        if (buy || repo(q.security)) {
            long need = buy ? money(limitPrice, amount) : loan(q.security, amount);
            if (need > a.cash) return error(NO_CASH, "可用资金不足");
        } else if (p == null || p.shares - p.frozen < amount) {
            return error(NO_SHARES, "可卖股份不足");
        }
        if (r.getCheck()) {
            OrderEntrustResponse.OrderEntrust_Response checked = new OrderEntrustResponse.OrderEntrust_Response();
            checked.setEntrustNo(0);
            return ok(checked);
        }
        Order o = new Order();
        o.no = a.nextNo++;
        o.goodsId = r.getGoodsid();
        o.flag = buy ? "B" : "S";
        o.price = limitPrice;
        o.amount = amount;
        o.market = market;
        o.time = System.currentTimeMillis() + later;
        o.resetNo = a.resets.size();
        a.orders.add(o);
        boolean fills = market || (buy ? limitPrice >= now : limitPrice <= now);
        if (fills) {
            fill(a, o, now);
        } else {
            o.status = 2;
            if (buy || repo(q.security)) {
                long need = buy ? money(limitPrice, amount) : loan(q.security, amount);
                a.cash -= need;
                a.frozenCash += need;
            } else {
                p.frozen += amount;
            }
        }
        OrderEntrustResponse.OrderEntrust_Response response = new OrderEntrustResponse.OrderEntrust_Response();
        response.setEntrustNo(o.no);
        return ok(response);
    }

    private void fill(Account a, Order o, int at) {
        MarketData.Security s = data.security(o.goodsId);
        long value = repo(s) ? loan(s, o.amount) : money(at, o.amount);
        Trade t = new Trade();
        t.no = a.nextNo++;
        t.entrustNo = o.no;
        t.goodsId = o.goodsId;
        t.flag = o.flag;
        t.amount = o.amount;
        t.price = at;
        t.time = System.currentTimeMillis() + later;
        t.money = value;
        t.resetNo = o.resetNo;
        Position p = repo(s) && "S".equals(o.flag) ? null : a.positions.computeIfAbsent(o.goodsId, k -> {
            Position n = new Position();
            n.goodsId = k;
            return n;
        });
        if (p == null) {   // a loan: the cash is lent until its buyback (the market date never moves here)
            a.cash -= value;
            a.frozenCash += value;
        } else if ("B".equals(o.flag)) {
            a.cash -= value;
            p.shares += o.amount;
            p.cost += value;
        } else {
            long costPart = p.shares == 0 ? 0 : p.cost * o.amount / p.shares;
            t.pl = value - costPart;
            a.cash += value;
            p.shares -= o.amount;
            p.cost -= costPart;
            if (p.shares == 0) a.positions.remove(o.goodsId);
        }
        a.trades.add(t);
        o.status = 0;
        o.dealPrice = at;
        o.dealAmount = o.amount;
        o.dealTime = t.time;
    }

    /** 6400: an open order is cancelled and its frozen cash or shares freed; any other answers 6401. */
    private byte[] cancel(Account a, long entrustNo) {
        for (Order o : a.orders) {
            if (o.no != entrustNo) continue;
            if (o.status != 2) return error(NOT_CANCELLABLE, "该委托已成交或已撤销，不能撤单");
            o.status = 3;
            MarketData.Security s = data.security(o.goodsId);
            if ("B".equals(o.flag) || repo(s)) {
                long frozen = "B".equals(o.flag) ? money(o.price, o.amount) : loan(s, o.amount);
                a.frozenCash -= frozen;
                a.cash += frozen;
            } else {
                Position p = a.positions.get(o.goodsId);
                if (p != null) p.frozen -= o.amount;
            }
            return ok(null);
        }
        return error(NOT_CANCELLABLE, "没有这笔委托");
    }

    /** 6300: the most that can be bought with the cash (or sold from the usable shares) at the price, the lot and the price band. */
    private byte[] limits(Account a, StockOperableLimitsRequest.StockOperableLimits_Request r) {
        Quotes.Snapshot q = quotes.snapshot(r.getGoodsid());
        if (q == null) return error(UNKNOWN_GOODS, "没有这只证券");
        int lot = lot(q.security);
        int[] band = band(q);
        int at = r.getPrice() > 0 ? r.getPrice() : Quotes.price(q.price);
        Position p = a.positions.get(r.getGoodsid());
        int usable = p == null ? 0 : p.shares - p.frozen;
        int max;
        if (repo(q.security)) {   // a lend: the 1000-yuan lots of the cash, in units of lot yuan
            max = (int) (a.cash / 1000 / 1000 * (1000 / lot));
        } else if ("S".equalsIgnoreCase(r.getBsflag())) {
            max = usable;
        } else {
            long perLot = money(at, lot);
            max = perLot <= 0 ? 0 : (int) Math.min(Integer.MAX_VALUE, a.cash / perLot * lot);
        }
        int todayDeal = 0, todayEntrust = 0;
        for (Order o : a.orders) {
            if (o.goodsId != r.getGoodsid()) continue;
            todayEntrust += o.amount;
            todayDeal += o.dealAmount;
        }
        StockOperableLimitsResponse.StockOperableLimits_Response response = new StockOperableLimitsResponse.StockOperableLimits_Response();
        response.setMaxamt(max);
        response.setUnitlot(lot);
        response.setBoardlot(repo(q.security) ? 1000 / lot : lot);
        response.setMaxprice(band[1] == Integer.MAX_VALUE ? 0 : band[1]);
        response.setMinprice(band[0] <= 1 ? 0 : band[0]);
        response.setPricelev(Quotes.tick(q) < 0.01 ? 1 : 10);   // the price step in thousandths of a yuan
        response.setSecuamt(usable);
        response.setTodaybusiamt(todayDeal);
        response.setTodayentrustamt(todayEntrust);
        response.setExmsg("");
        if (repo(q.security)) {
            StockOperableLimitsResponse.StockOperableLimits_Response.ReverseRepo repo = new StockOperableLimitsResponse.StockOperableLimits_Response.ReverseRepo();
            int end = Integer.parseInt(quotes.field(q, 1025));   // the quote's funds-available date and occupied days
            repo.setOccupydays(Integer.parseInt(quotes.field(q, 1047)));
            repo.setFirstsettledat(data.marketDate());
            repo.setLastsettledate(end);
            repo.setLastbuybackdate(end);
            repo.setCommrate(10);
            response.reverserepo = repo;
        }
        return ok(response);
    }

    private static int yyyymmdd(LocalDate d) {
        return d.getYear() * 10000 + d.getMonthValue() * 100 + d.getDayOfMonth();
    }

    private static int dateOf(long millis) {
        return yyyymmdd(Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate());
    }

    private static boolean inDates(long millis, int start, int end) {
        int d = dateOf(millis);
        return (start <= 0 || d >= start) && (end <= 0 || d <= end);
    }

    /**
     * 6600: the orders between startdate and enddate (0 = open bound), of one goods (0 = all), one
     * order (entrustNo), buy or sell only (filterBS 1 buy, 2 sell); newest first, from pos, req of them.
     */
    EntrustResponse.Entrust_Response entrusts(Account a, EntrustRequest.Entrust_Request r) {
        List<EntrustResponse.Entrust_Response.Entrust> list = new ArrayList<>();
        for (int i = a.orders.size() - 1; i >= 0; i--) {
            Order o = a.orders.get(i);
            if (!inDates(o.time, r.getStartdate(), r.getEnddate())) continue;
            if (r.getGoodsid() != 0 && o.goodsId != r.getGoodsid()) continue;
            if (r.getEntrustNo() != 0 && o.no != r.getEntrustNo()) continue;
            if (r.getFilterBS() == 1 && !"B".equals(o.flag) || r.getFilterBS() == 2 && !"S".equals(o.flag)) continue;
            if (r.getFilterDeal() == 1 && o.status != 0) continue;
            MarketData.Security s = data.security(o.goodsId);
            EntrustResponse.Entrust_Response.Entrust e = new EntrustResponse.Entrust_Response.Entrust();
            e.setEntrustNo(o.no);
            e.setStockCode(o.goodsId);
            e.setStockName(s == null ? "" : s.name);
            e.setCodeName(s == null ? "" : s.code);
            e.setExchange(s == null ? 0 : s.exchange);
            e.setCategory(s == null ? 0 : s.category);
            e.setBusinessflag(o.flag);
            e.setEntrustprice(o.price);
            e.setEntrustamt(o.amount);
            e.setEntrusttime(o.time);
            e.setDealprice(o.dealPrice);
            e.setDealamt(o.dealAmount);
            e.setDealtime(o.dealTime);
            e.setStatuscode(o.status);
            e.setStatusmsg(o.status == 0 ? "已成" : (o.status == 2 ? "已报" : "已撤"));
            e.setSjwt(o.market ? "市价委托" : "");
            e.setResetno(o.resetNo);
            list.add(e);
        }
        EntrustResponse.Entrust_Response response = new EntrustResponse.Entrust_Response();
        response.entrust = slice(list, r.getPos(), r.getReq()).toArray(new EntrustResponse.Entrust_Response.Entrust[0]);
        return response;
    }

    /** 6700: the trades between startdate and enddate (0 = open bound), of one goods (0 = all); newest first. */
    BusinessResponse.Business_Response business(Account a, BusinessRequest.Business_Request r) {
        List<BusinessResponse.Business_Response.Business> list = new ArrayList<>();
        for (int i = a.trades.size() - 1; i >= 0; i--) {
            Trade t = a.trades.get(i);
            if (!inDates(t.time, r.getStartdate(), r.getEnddate())) continue;
            if (r.getGoodsid() != 0 && t.goodsId != r.getGoodsid()) continue;
            if (r.getEntrustNo() != 0 && t.entrustNo != r.getEntrustNo()) continue;
            MarketData.Security s = data.security(t.goodsId);
            BusinessResponse.Business_Response.Business b = new BusinessResponse.Business_Response.Business();
            b.setStockCode(t.goodsId);
            b.setStockName(s == null ? "" : s.name);
            b.setCodeName(s == null ? "" : s.code);
            b.setExchange(s == null ? 0 : s.exchange);
            b.setCategory(s == null ? 0 : s.category);
            b.setBusinessflag(t.flag);
            b.setDealamt(t.amount);
            b.setDealprice(t.price);
            b.setDealpriceExrightsForward(t.price);
            b.setDealtime(t.time);
            b.setTrademoney(t.money);
            b.setMmlbmc("B".equals(t.flag) ? "买入" : "卖出");
            b.setTotalpl(t.pl);
            b.setPlscale(t.money == 0 || t.pl == 0 ? 0 : (int) Math.round(t.pl * 10000.0 / (t.money - t.pl)));
            b.setResetno(t.resetNo);
            list.add(b);
        }
        BusinessResponse.Business_Response response = new BusinessResponse.Business_Response();
        response.business = slice(list, r.getPos(), r.getReq()).toArray(new BusinessResponse.Business_Response.Business[0]);
        return response;
    }

    /** 6701: per goods traded (or the one asked): first and last trade date, days held, trade counts, winning sells, realised profit. */
    BizStatResponse.BizStat_Response bizStat(Account a, int goodsId) {
        Map<Integer, BizStatResponse.BizStat_Response.BizStat> byGoods = new LinkedHashMap<>();
        for (Trade t : a.trades) {
            if (goodsId != 0 && t.goodsId != goodsId) continue;
            BizStatResponse.BizStat_Response.BizStat s = byGoods.computeIfAbsent(t.goodsId, k -> {
                BizStatResponse.BizStat_Response.BizStat n = new BizStatResponse.BizStat_Response.BizStat();
                MarketData.Security sec = data.security(k);
                n.setStockName(sec == null ? "" : sec.name);
                n.setOpendate(dateOf(t.time));
                return n;
            });
            s.setLastdate(dateOf(t.time));
            // days held: the calendar days from the first trade to the last, both counted
            s.setKeepdays((int) java.time.temporal.ChronoUnit.DAYS.between(LocalDate.parse(String.valueOf(s.getOpendate()), DateTimeFormatter.BASIC_ISO_DATE),
                    LocalDate.parse(String.valueOf(s.getLastdate()), DateTimeFormatter.BASIC_ISO_DATE)) + 1);
            s.setTradecount(s.getTradecount() + 1);
            s.setBscount(s.getBscount() + ("S".equals(t.flag) ? 1 : 0));
            s.setWincount(s.getWincount() + (t.pl > 0 ? 1 : 0));
            s.setTotalpl(s.getTotalpl() + t.pl);
        }
        BizStatResponse.BizStat_Response response = new BizStatResponse.BizStat_Response();
        response.responseParams = byGoods.values().toArray(new BizStatResponse.BizStat_Response.BizStat[0]);
        return response;
    }

    /** 6800: the bank side: its balance, the most that can move out of the trading account (the usable cash). */
    BankAccountDetailsResponse.BankAccountDetails_Response bank(Account a) {
        BankAccountDetailsResponse.BankAccountDetails_Response.BankAccountDetail d = new BankAccountDetailsResponse.BankAccountDetails_Response.BankAccountDetail();
        d.setBankname("模拟银行");
        d.setBankaccount(6200000000L + Math.abs(a.hashCode() % 100000000L));
        d.setMoneyname("人民币");
        d.setCurmoney(a.bank * 10);   // the screens read these in ten-thousandths (SimulateUtil.formatPrice)
        d.setMaxmoney(a.cash * 10);
        d.setUsedmoney(a.transferredOut * 10);
        d.setBanktime(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.now().atZone(ZONE)));
        d.setTransflag(true);
        BankAccountDetailsResponse.BankAccountDetails_Response r = new BankAccountDetailsResponse.BankAccountDetails_Response();
        r.responseInfo = new BankAccountDetailsResponse.BankAccountDetails_Response.BankAccountDetail[]{d};
        return r;
    }

    /**
     * 6900: addmoney is the amount as the transfer screens send it (yuan x10000, both with transflag
     * "Q"): above 0 it moves out of the trading account to the bank, below 0 (the transfer-in screen)
     * from the bank in; more than is there answers 6901.
     */
    private byte[] transfer(Account a, long addmoney) {
        long money = Math.abs(addmoney) / 10;   // kept in thousandths
        if (money <= 0) return error(NO_MONEY, "转账金额须大于0");
        boolean out = addmoney > 0;
        if (out ? money > a.cash : money > a.bank) return error(NO_MONEY, out ? "可转出资金不足" : "银行余额不足");
        if (out) {
            a.cash -= money;
            a.bank += money;
            a.transferredOut += money;
        } else {
            a.bank -= money;
            a.cash += money;
            a.transferredOut -= money;
        }
        Transfer t = new Transfer();
        t.time = System.currentTimeMillis();
        t.money = out ? -money : money;
        a.transfers.add(t);
        return ok(null);
    }

    /** 5800: the transfers between startdate and enddate, newest first. */
    TransactionResponse.Transaction_Response transfers(Account a, TransactionRequest.Transaction_Request r) {
        List<TransactionResponse.Transaction_Response.Transaction> list = new ArrayList<>();
        for (int i = a.transfers.size() - 1; i >= 0; i--) {
            Transfer t = a.transfers.get(i);
            if (!inDates(t.time, r.getStartdate(), r.getEnddate())) continue;
            TransactionResponse.Transaction_Response.Transaction x = new TransactionResponse.Transaction_Response.Transaction();
            x.setEntrusttime(t.time);
            x.setDealmoney(t.money * 10);   // in ten-thousandths, as 6800 gives it
            x.setMoneyname("人民币");
            x.setTransresult(t.result);
            list.add(x);
        }
        TransactionResponse.Transaction_Response response = new TransactionResponse.Transaction_Response();
        response.transaction = slice(list, r.getPos(), r.getReq()).toArray(new TransactionResponse.Transaction_Response.Transaction[0]);
        return response;
    }

    /** 5901: positions, orders and transfers cleared, the cash back to the start; resetCount = resets so far. */
    ResetAccountResponse.ResetAccount_Response reset(Account a) {
        a.positions.clear();
        for (Order o : a.orders) {
            if (o.status == 2) o.status = 3;
        }
        a.cash = START_CASH;
        a.frozenCash = 0;
        a.bank = 0;
        a.transferredOut = 0;
        a.firstDate = data.marketDate();
        a.resets.add(new long[]{a.resets.size() + 1, System.currentTimeMillis()});
        ResetAccountResponse.ResetAccount_Response r = new ResetAccountResponse.ResetAccount_Response();
        r.setResetCount(a.resets.size());
        return r;
    }

    /** 5902: the resets, newest first. */
    VTradeResetResponse.VTradeReset_Response resetLog(Account a) {
        VTradeResetResponse.VTradeReset_Response r = new VTradeResetResponse.VTradeReset_Response();
        r.resetLog = new VTradeResetResponse.VTradeReset_Response.ResetLog[a.resets.size()];
        for (int i = 0; i < a.resets.size(); i++) {
            long[] reset = a.resets.get(a.resets.size() - 1 - i);
            VTradeResetResponse.VTradeReset_Response.ResetLog log = new VTradeResetResponse.VTradeReset_Response.ResetLog();
            log.setResetIdx((int) reset[0]);
            log.setResetTime(reset[1]);
            r.resetLog[i] = log;
        }
        return r;
    }

    /**
     * 6100: the account's yield since its first date, one point per market day (the market date
     * only moves with the data set, so one point), and each asked index's change over the same days.
     */
    HisYieldResponse.HisYield_Response hisYield(Account a, int[] indexes) {
        FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail d = accountDetail(a).responseInfo[0];
        int indexYield = 0;
        List<HisYieldResponse.HisYield_Response.IndYield> idx = new ArrayList<>();
        for (int id : indexes == null ? new int[0] : indexes) {
            Quotes.Snapshot q = quotes.snapshot(id);
            int y = q == null ? 0 : (int) Math.round(Quotes.pct(q) * 100);
            if (idx.isEmpty()) indexYield = y;
            HisYieldResponse.HisYield_Response.IndYield.IndYieldItem item = new HisYieldResponse.HisYield_Response.IndYield.IndYieldItem();
            item.setTradedate(data.marketDate());
            item.setIndexyield(y);
            HisYieldResponse.HisYield_Response.IndYield one = new HisYieldResponse.HisYield_Response.IndYield();
            one.indexitem = new HisYieldResponse.HisYield_Response.IndYield.IndYieldItem[]{item};
            idx.add(one);
        }
        HisYieldResponse.HisYield_Response.HisYield point = new HisYieldResponse.HisYield_Response.HisYield();
        point.setTradedate(data.marketDate());
        point.setGlyield(d.getGlyield());
        point.setIndexyield(indexYield);
        HisYieldResponse.HisYield_Response r = new HisYieldResponse.HisYield_Response();
        r.setFirstdate(a.firstDate);
        r.hisyield = new HisYieldResponse.HisYield_Response.HisYield[]{point};
        r.idxyield = idx.toArray(new HisYieldResponse.HisYield_Response.IndYield[0]);
        return r;
    }

    // ------------------------------------------------------------------ price alerts

    /**
     * 4501: each goods' conditions replace the ones stored for it; a goods sent with no
     * conditions has its alert deleted.
     */
    SetAlarmResponse.SetAlarm_Response setAlarm(SetAlarmRequest.SetAlarm_Request r) {
        Map<Integer, Map<String, Long>> mine = alarms.computeIfAbsent(key(r.getToken(), parse(r.getUser())), k -> new ConcurrentHashMap<>());
        for (SetAlarmRequest.SetAlarm_Request.Goods_Condition g : r.alarm) {
            if (g.cond == null || g.cond.length == 0) {
                mine.remove(g.getId());
                continue;
            }
            Map<String, Long> conds = new LinkedHashMap<>();
            for (SetAlarmRequest.SetAlarm_Request.Goods_Condition.Condition c : g.cond) conds.put(c.getKey(), c.getValue());
            mine.put(g.getId(), conds);
        }
        return new SetAlarmResponse.SetAlarm_Response();
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return 0;
        }
    }

    /** 4601: the stored alerts of the asked goods (all when none is asked), with each goods' name, code and market. */
    GetAlarmResponse.GetAlarm_Response getAlarm(GetAlarmRequest.GetAlarm_Request r) {
        Map<Integer, Map<String, Long>> mine = alarms.getOrDefault(key(r.getToken(), parse(r.getUser())), new LinkedHashMap<>());
        List<GetAlarmResponse.GetAlarm_Response.Goods_Condition> out = new ArrayList<>();
        List<Integer> asked = new ArrayList<>();
        for (int id : r.stock) asked.add(id);
        for (Map.Entry<Integer, Map<String, Long>> e : mine.entrySet()) {
            if (!asked.isEmpty() && !asked.contains(e.getKey())) continue;
            MarketData.Security s = data.security(e.getKey());
            GetAlarmResponse.GetAlarm_Response.Goods_Condition g = new GetAlarmResponse.GetAlarm_Response.Goods_Condition();
            g.setId(e.getKey());
            g.setName(s == null ? "" : s.name);
            g.setCode(s == null ? "" : s.code);
            g.setExchange(s == null ? 0 : s.exchange);
            g.setCategory(s == null ? 0 : s.category);
            List<GetAlarmResponse.GetAlarm_Response.Goods_Condition.Condition> conds = new ArrayList<>();
            for (Map.Entry<String, Long> c : e.getValue().entrySet()) {
                GetAlarmResponse.GetAlarm_Response.Goods_Condition.Condition x = new GetAlarmResponse.GetAlarm_Response.Goods_Condition.Condition();
                x.setKey(c.getKey());
                x.setValue(c.getValue());
                conds.add(x);
            }
            g.cond = conds.toArray(new GetAlarmResponse.GetAlarm_Response.Goods_Condition.Condition[0]);
            out.add(g);
        }
        GetAlarmResponse.GetAlarm_Response response = new GetAlarmResponse.GetAlarm_Response();
        response.output = out.toArray(new GetAlarmResponse.GetAlarm_Response.Goods_Condition[0]);
        return response;
    }

    /**
     * The alerts of one user that the server's prices meet now: each "field|op" condition (6 price,
     * 85 change, 70 limit flag; op >=, <=, =value) checked against the field's value. Each hit is
     * {goodsId, name, text}.
     */
    List<String[]> triggeredAlerts(String token) {
        List<String[]> out = new ArrayList<>();
        Map<Integer, Map<String, Long>> mine = alarms.get(token == null ? "" : token);
        if (mine == null) return out;
        for (Map.Entry<Integer, Map<String, Long>> e : mine.entrySet()) {
            Quotes.Snapshot q = quotes.snapshot(e.getKey());
            if (q == null) continue;
            for (Map.Entry<String, Long> c : e.getValue().entrySet()) {
                String[] parts = c.getKey().split("\\|", 2);
                if (parts.length < 2) continue;
                int field = parse(parts[0]);
                String op = parts[1];
                double now;
                if (field == 70) {
                    int[] band = band(q);
                    int p = Quotes.price(q.price);
                    now = p >= band[1] ? 1 : (p <= band[0] ? -1 : 0);
                } else {
                    String v = quotes.field(q, field);
                    now = v.isEmpty() ? Double.NaN : Double.parseDouble(v);
                }
                boolean hit;
                if (op.startsWith(">=")) hit = now >= c.getValue();
                else if (op.startsWith("<=")) hit = now <= c.getValue();
                else if (op.startsWith("=")) hit = now == parse(op.substring(1));
                else hit = false;
                if (hit) {
                    String what = field == 6 ? "股价" : (field == 85 ? "涨跌幅" : (field == 70 ? "涨跌停" : "字段" + field));
                    out.add(new String[]{String.valueOf(e.getKey()), q.security.name,
                            q.security.name + "(" + q.security.code + ")" + what + "达到您设置的预警条件"});
                }
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ watchlist

    /** 4001: the stored watchlist (group 1) of the user; update 1 with the codes when there is one, else update 0. */
    GetGroupGoodsResponse.GetGroupGoods_Response watchlist(GetGroupGoodsRequest.GetGroupGoods_Request r) {
        List<Integer> list = watchlists.get(key(r.getToken(), r.getUid()));
        GetGroupGoodsResponse.GetGroupGoods_Response.GroupGoods g = new GetGroupGoodsResponse.GetGroupGoods_Response.GroupGoods();
        g.setUpdate(list == null || list.isEmpty() ? 0 : 1);
        g.codes = list == null ? new int[0] : list.stream().mapToInt(Integer::intValue).toArray();
        GetGroupGoodsResponse.GetGroupGoods_Response response = new GetGroupGoodsResponse.GetGroupGoods_Response();
        response.output = new GetGroupGoodsResponse.GetGroupGoods_Response.GroupGoods[]{g};
        return response;
    }

    /** The watchlist stored under a token (empty when none). */
    List<Integer> watchlist(String token) {
        List<Integer> list = watchlists.get(key(token, 0));
        if (list == null) return new ArrayList<>();
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    /**
     * 4302 (JSON body {token, pid, gid, codes, type}): type 0 overwrites the watchlist, 1 appends,
     * 2 deletes, 3 inserts at the front; answers {"result":{"code","msg"}}. For a signed-in account
     * (signedInUid gives its uid, 0 for a guest or no session) each stock added or removed is
     * recorded (flag 1 added, -1 removed), as 4700/4900 read them.
     */
    String watchlistOperation(byte[] body, java.util.function.ToIntFunction<String> signedInUid) {
        JsonObject o = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        String token = o.has("token") && !o.get("token").isJsonNull() ? o.get("token").getAsString() : "";
        int uid = o.has("pid") ? o.get("pid").getAsInt() : 0;
        List<Integer> codes = new ArrayList<>();
        if (o.has("codes")) {
            for (JsonElement e : o.getAsJsonArray("codes")) codes.add(e.getAsInt());
        }
        int type = o.has("type") ? o.get("type").getAsInt() : -1;
        List<Integer> list = watchlists.computeIfAbsent(key(token, uid), k -> new ArrayList<>());
        List<Integer> before;
        synchronized (list) {
            before = new ArrayList<>(list);
            switch (type) {
                case 0:
                    list.clear();
                    list.addAll(codes);
                    break;
                case 1:
                    for (int c : codes) if (!list.contains(c)) list.add(c);
                    break;
                case 2:
                    list.removeAll(codes);
                    break;
                case 3:
                    list.removeAll(codes);
                    list.addAll(0, codes);
                    break;
                default:
                    return JsonApi.result(400, "unknown type " + type, null);
            }
        }
        int recordUid = signedInUid.applyAsInt(token);
        if (recordUid != 0) {
            synchronized (records) {
                for (int c : list) if (!before.contains(c)) records.add(record(recordUid, c, 1));
                for (int c : before) if (!list.contains(c)) records.add(record(recordUid, c, -1));
            }
        }
        return JsonApi.result(0, "", null);
    }

    private Record record(int uid, int stock, int flag) {
        Record r = new Record();
        r.id = nextRecordId++;
        r.uid = uid;
        r.stock = stock;
        r.flag = flag;
        r.time = System.currentTimeMillis();
        r.note = "";
        return r;
    }

    // ------------------------------------------------------------------ watchlist records

    /** 4400: a guess for each stock of the user's watchlist: its up days over the last 20 bars, its main net inflow today. */
    GuessResponse.Guess_Response guess(GuessRequest.Guess_Request request) {
        List<Integer> list = watchlists.getOrDefault(key(request.getToken(), request.getUid()), new ArrayList<>());
        List<GuessResponse.Guess_Response.Guess> out = new ArrayList<>();
        synchronized (list) {
            for (int goodsId : list) {
                Quotes.Snapshot q = quotes.snapshot(goodsId);
                if (q == null) continue;
                List<MarketData.Bar> bars = data.bars(goodsId);
                int n = Math.min(20, bars.size() - 1), up = 0;
                for (int i = bars.size() - n; i < bars.size(); i++) if (bars.get(i).close > bars.get(i - 1).close) up++;
                long net = Quotes.netInflow(q);
                GuessResponse.Guess_Response.Guess g = new GuessResponse.Guess_Response.Guess().setGoodsId(goodsId).setName(q.security.name);
                g.chance = new String[]{String.format("近%d日上涨%d天（%d%%）", Math.max(n, 0), up, n <= 0 ? 0 : up * 100 / n),
                        String.format("今日主力净%s%.2f亿", net >= 0 ? "流入" : "流出", Math.abs(net) / 1e8)};
                out.add(g);
            }
        }
        GuessResponse.Guess_Response r = new GuessResponse.Guess_Response();
        r.output = out.toArray(new GuessResponse.Guess_Response.Guess[0]);
        return r;
    }

    /** 4800: each record with id 0 is added (time now when 0), an existing id has its note and flag replaced; echoes the request. */
    SetOperationRecordResponse.SetOperationRecord_Response setRecords(SetOperationRecordRequest.SetOperationRecord_Request r) {
        synchronized (records) {
            for (SetOperationRecordRequest.SetOperationRecord_Request.Record in : r.data) {
                Record found = null;
                for (Record x : records) if (x.id == in.getId() && x.uid == r.getUid()) found = x;
                if (found == null) {
                    found = new Record();
                    found.id = nextRecordId++;
                    found.uid = r.getUid();
                    found.stock = in.getStock();
                    found.time = in.getTime() != 0 ? in.getTime() : System.currentTimeMillis();
                    records.add(found);
                    in.setId(found.id);
                }
                found.flag = in.getFlag();
                found.note = in.getNote();
            }
        }
        SetOperationRecordResponse.SetOperationRecord_Response response = new SetOperationRecordResponse.SetOperationRecord_Response();
        response.input = r;
        return response;
    }

    /** 4700: the user's own records older than last (0 = newest), newest first, at most limit. */
    GetOperationRecordResponse.GetOperationRecord_Response myRecords(GetOperationRecordRequest.GetOperationRecord_Request r) {
        List<GetOperationRecordResponse.GetOperationRecord_Response.Record> out = new ArrayList<>();
        synchronized (records) {
            for (int i = records.size() - 1; i >= 0; i--) {
                Record x = records.get(i);
                if (x.uid != r.getUid() || (r.getLast() > 0 && x.id >= r.getLast())) continue;
                if (r.getLimit() > 0 && out.size() >= r.getLimit()) break;
                MarketData.Security s = data.security(x.stock);
                GetOperationRecordResponse.GetOperationRecord_Response.Record y = new GetOperationRecordResponse.GetOperationRecord_Response.Record();
                y.setId(x.id);
                y.setStock(x.stock);
                y.setName(s == null ? "" : s.name);
                y.setCode(s == null ? "" : s.code);
                y.setExchange(s == null ? 0 : s.exchange);
                y.setCategory(s == null ? 0 : s.category);
                y.setFlag(x.flag);
                y.setTime(x.time);
                y.setNote(x.note == null ? "" : x.note);
                out.add(y);
            }
        }
        GetOperationRecordResponse.GetOperationRecord_Response response = new GetOperationRecordResponse.GetOperationRecord_Response();
        response.output = out.toArray(new GetOperationRecordResponse.GetOperationRecord_Response.Record[0]);
        return response;
    }

    /** 4900: every user's records of one goods, newest first, at most top. */
    GetOtherRecordResponse.GetOtherRecord_Response otherRecords(GetOtherRecordRequest.GetOtherRecord_Request r) {
        List<GetOtherRecordResponse.GetOtherRecord_Response.Record> out = new ArrayList<>();
        synchronized (records) {
            for (int i = records.size() - 1; i >= 0; i--) {
                Record x = records.get(i);
                if (x.stock != r.getStock()) continue;
                if (r.getTop() > 0 && out.size() >= r.getTop()) break;
                MarketData.Security s = data.security(x.stock);
                GetOtherRecordResponse.GetOtherRecord_Response.Record y = new GetOtherRecordResponse.GetOtherRecord_Response.Record();
                y.setId(x.id);
                y.setStock(x.stock);
                y.setName(s == null ? "" : s.name);
                y.setCode(s == null ? "" : s.code);
                y.setExchange(s == null ? 0 : s.exchange);
                y.setCategory(s == null ? 0 : s.category);
                y.setFlag(x.flag);
                y.setTime(x.time);
                y.setNote(x.note == null ? "" : x.note);
                y.setUid(x.uid);
                out.add(y);
            }
        }
        GetOtherRecordResponse.GetOtherRecord_Response response = new GetOtherRecordResponse.GetOtherRecord_Response();
        response.output = out.toArray(new GetOtherRecordResponse.GetOtherRecord_Response.Record[0]);
        return response;
    }
}
