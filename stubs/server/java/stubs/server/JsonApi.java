/*
 * Local server: stands in for the app's back end (no real service is called). This part answers
 * the JSON api: sign-in (a plain stand-in that issues a token for a phone and an SMS code, or for
 * an anonymous device), the signed-in user's info and the rights list, which says that nothing is bought. Every answer is
 * {"result":{"code","msg","viewState"},"detail":...}.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class JsonApi {

    /** Result code of a sign-in with a wrong or missing SMS code. */
    static final int WRONG_CODE = 1001;
    /** Result code of a phone sign-in whose SMS code is not the one sent (LoginActivity: 短信验证码不正确). */
    static final int SMS_CODE_WRONG = 22206;
    /** Result code of a reLogin whose token this server did not issue (the app's kick-out code). */
    static final int TOKEN_INVALID = 22208;
    static final int NOT_FOUND = 404;
    /** Result code of a request that needs a sign-in and carries no token this server issued. */
    static final int NOT_SIGNED_IN = 1002;

    private static final Gson GSON = new Gson();

    /** An issued sign-in: the account it belongs to. */
    static final class Session {
        final int uid;
        final String accId;
        final int accType;

        Session(int uid, String accId, int accType) {
            this.uid = uid;
            this.accId = accId;
            this.accType = accType;
        }
    }

    private final Quotes quotes;
    private final UserData userData;
    /** data/content.json: menus, courses, information and subjects (made up). */
    private final JsonObject content;

    /** News lists and cloud-saved settings. */
    final NewsApi newsApi = new NewsApi(LocalServer.dataDir());
    final MineApi mineApi = new MineApi();
    /** The course video screen: play detail and progress. */
    final VideoApi videoApi = new VideoApi(LocalServer.dataDir());
    final ServiceApi serviceApi = new ServiceApi(this);
    /** The app's configuration: the paid indicators' order pages. */
    final QuoteApi quoteApi = new QuoteApi();

    JsonApi(Quotes quotes, UserData userData, JsonObject content) {
        this.quotes = quotes;
        this.userData = userData;
        this.content = content == null ? new JsonObject() : content;
        this.contentApi = new ContentApi(quotes.data(), this.content);
        this.storyApi = new StoryApi(quotes);
    }

    /** Strategies, packages, experts, TV/live lists, home feed and videos. */
    private final ContentApi contentApi;
    /** The K-line story's day detail and the rate charts. */
    private final StoryApi storyApi;

    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextUid = new AtomicInteger(100001);
    private final Map<String, Integer> uids = new ConcurrentHashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();

    /** The uid of a signed-in account (not anonymous, accType 4) the token belongs to, else 0. */
    int signedInUid(String token) {
        Session s = token == null ? null : sessions.get(token);
        return s == null || s.accType == 4 ? 0 : s.uid;
    }

    /**
     * The answer for one path (lower-cased, without query), its form/query parameters and the
     * Ykt-Token header, or null when the path is not served.
     */
    String answer(String path, Map<String, String> params, String token) {
        switch (path) {
            case "/account/auth/sendsmscode":
                return sendSmsCode(params);
            case "/account/auth/login":
                return login(params);
            case "/account/auth/relogin":
                return reLogin(params);
            case "/account/user/info":
                return mineApi.withProfile(userInfo(sessions.get(token)), signedInUid(token));
            case "/right/list/all":
                return result(0, "", new JsonArray());
            case "/account/member/permission":
                return memberPermission();
            case "/message/activity/advertisements":
                return result(0, "", new JsonArray());
            case "/smartinvestment/fengkou/hotspotview":
                return hotSpotView(parseInt(params.get("pageSize"), 20));
            case "/coupon/api/count":
                return result(0, "", new JsonPrimitive(0));
            case "/config/menu":
                return result(0, "", array("menus"));
            case "/course/api/redtip":
                return result(0, "", new JsonPrimitive(false));
            case "/course/api/coursesetlist":
                return courses(params);
            case "/smartinvestment/index/marketanalyze":
                return marketAnalyze();
            case "/smartinvestment/index/scrollinformation":
                return result(0, "", array("information"));
            case "/smartinvestment/index/subjectlist":
                return result(0, "", array("subjects"));
            case "/smartinvestment/index/tianyan":
                return tianYan();
            case "/smartinvestment/fengkou/powerthemelist":
                return powerThemes();
            case "/emapp/fengkou/fengkoujihui":
            case "/smartinvestment/index/fengkou":
                return fengKou();
            case "/message/alarm/alarmlist":
                return result(0, "", new JsonArray());
            case "/message/usermessage/grouplist":
                return messageGroups(token);
            case "/message/usermessage/groupbytype":
                return messagesByType(token, params.get("typeId"));
            case "/news/stocknews/multistocknews":
                return newsApi.stockNews(userData.watchlist(token), params, 8, quotes.data());
            case "/news/stocknews/guess":
                return newsApi.stockNews(userData.watchlist(token), params, 13, quotes.data());
            case "/stockrace/user/trader":
                return RaceApi.zones(sessions.get(token));
            default:
                String news = newsApi.answer(path, params, token);
                if (news == null) news = storyApi.answer(path, params);
                if (news == null) news = quoteApi.answer(path);
                news = news != null ? news : mineApi.answer(path, params, token);
                if (news == null) news = videoApi.answer(path, params, signedInUid(token) > 0 ? "u" + signedInUid(token) : String.valueOf(token), signedInUid(token));
                news = news != null ? news : serviceApi.answer(path, params, token);
                news = news != null ? news : StrategyApi.of(quotes.data()).answer(path, params);
                return news != null ? news : contentApi.answer(path, params, token);
        }
    }

    private JsonArray array(String name) {
        JsonElement e = content.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** No membership is bought: the offer (title, yearly price) and the privileges it brings (title, icons, route). */
    private String memberPermission() {
        JsonObject detail = new JsonObject();
        JsonObject goods = new JsonObject();
        goods.addProperty("title", "年度会员");
        goods.addProperty("yearPrice", 298);
        detail.add("goodsInfo", goods);
        JsonArray permission = new JsonArray();
        String[][] rows = {{"直播课堂", "ycstock://tv"}, {"实战视频", "ycstock://szsp"}, {"投研院", "ycstock://subject-list"}};
        for (String[] row : rows) {
            JsonObject p = new JsonObject();
            p.addProperty("title", row[0]);
            p.addProperty("icon", "");
            p.addProperty("icon1", "");
            p.addProperty("icon2", "");
            p.addProperty("route", row[1]);
            permission.add(p);
        }
        detail.add("permission", permission);
        return result(0, "", detail);
    }

    /**
     * The courses of a tab (type All, Month, Year, Album; Subscribed = the subscriptions, Month and Year;
     * Ordered = bought ones, none here), each with its course page (courseUri),
     * sorted by sortKey (0 update time, 1 sales) in orderBy order ("asc", else newest/most first).
     */
    private String courses(Map<String, String> params) {
        String type = nonEmpty(params.get("type"), "All");
        List<JsonObject> list = new ArrayList<>();
        if (!"Ordered".equalsIgnoreCase(type)) {
            for (JsonElement e : array("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (params.containsKey("authorId") && !params.get("authorId").equals(c.get("authorId").getAsString())) continue;
                if (params.containsKey("keyword") && !(c.get("title").getAsString() + c.get("authorName").getAsString()).contains(params.get("keyword"))) continue;
                if ("All".equalsIgnoreCase(type) || ("AllMonthAndYear".equalsIgnoreCase(type) || "Subscribed".equalsIgnoreCase(type)) && c.get("type").getAsString().matches("Month|Year") || type.equalsIgnoreCase(c.get("type").getAsString())) list.add(c);
            }
        }
        String sortField = "1".equals(params.get("sortKey")) ? "saledCount" : "setUpdateTime";
        boolean asc = "asc".equalsIgnoreCase(params.get("orderBy")) || "1".equals(params.get("orderBy"));
        list.sort((a, b) -> {
            int r = Long.compare(a.get(sortField).getAsLong(), b.get(sortField).getAsLong());
            return asc ? r : -r;
        });
        JsonArray rows = new JsonArray();
        for (JsonObject c : list) {
            JsonObject row = c.deepCopy();
            row.remove("type");
            row.addProperty("courseUri", VideoApi.COURSE_PAGE + c.get("courseSetId").getAsInt());
            rows.add(row);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("end", true);
        detail.addProperty("flush", true);
        detail.add("list", rows);
        return result(0, "", detail);
    }

    private List<Quotes.Snapshot> aShares() {
        List<Quotes.Snapshot> out = new ArrayList<>();
        for (Quotes.Snapshot q : quotes.all()) {
            MarketData.Security s = q.security;
            if ((s.exchange == 0 || s.exchange == 1) && (s.category & (2 | 256 | 1024 | 2048)) != 0) out.add(q);
        }
        return out;
    }

    /**
     * The market summary: buy / sell = the A shares up / down, cw = the share of rising stocks
     * (percent x1000), cwJztz = the same for those up more than 1%; the strategy lines follow it.
     */
    private String marketAnalyze() {
        int up = 0, down = 0, strong = 0, n = 0;
        for (Quotes.Snapshot q : aShares()) {
            double pct = Quotes.pct(q);
            n++;
            if (pct > 0) up++;
            if (pct < 0) down++;
            if (pct > 1) strong++;
        }
        JsonObject d = new JsonObject();
        d.addProperty("buy", up);
        d.addProperty("sell", down);
        d.addProperty("cw", n == 0 ? 0 : up * 100000 / n);
        d.addProperty("cwJztz", n == 0 ? 0 : strong * 100000 / n);
        boolean bull = up >= down;
        d.addProperty("dxcl", bull ? "多方占优，可适度参与" : "空方占优，控制仓位");
        d.addProperty("zqcl", bull ? "中期趋势向上" : "中期趋势震荡");
        d.addProperty("scjg", "上涨" + up + "家，下跌" + down + "家");
        d.addProperty("jztzTip1", "");
        d.addProperty("jztzTip2", "");
        return result(0, "", d);
    }

    private static JsonObject stockInfo(MarketData.Security s) {
        JsonObject o = new JsonObject();
        o.addProperty("id", s.goodsId);
        o.addProperty("code", s.code);
        o.addProperty("name", s.name);
        o.addProperty("exchange", s.exchange);
        o.addProperty("category", s.category);
        o.add("times", new JsonArray());
        o.addProperty("station", 0);
        return o;
    }

    /** The blocks (sectors) sorted by their change, best first. */
    private List<Quotes.Snapshot> blocksByChange() {
        List<Quotes.Snapshot> blocks = new ArrayList<>();
        for (Quotes.Snapshot q : quotes.all()) {
            if (q.security.exchange == 2 && !quotes.data().blockMembers(q.security.goodsId).isEmpty()) blocks.add(q);
        }
        blocks.sort((a, b) -> Double.compare(Quotes.pct(b), Quotes.pct(a)));
        return blocks;
    }

    /** The three strongest blocks, each with its members. */
    private String powerThemes() {
        JsonArray list = new JsonArray();
        List<Quotes.Snapshot> blocks = blocksByChange();
        for (int i = 0; i < Math.min(3, blocks.size()); i++) {
            MarketData.Security b = blocks.get(i).security;
            JsonObject item = new JsonObject();
            item.addProperty("id", String.valueOf(b.goodsId));
            item.addProperty("url", "");
            item.add("bk", stockInfo(b));
            JsonArray goods = new JsonArray();
            for (int member : quotes.data().blockMembers(b.goodsId)) {
                MarketData.Security s = quotes.data().security(member);
                if (s != null) goods.add(stockInfo(s));
            }
            item.add("goods", goods);
            list.add(item);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("end", true);
        detail.addProperty("flush", true);
        detail.add("list", list);
        return result(0, "", detail);
    }

    /**
     * Tianyan: rise / fall = the A shares up / down, riseTop / fallBottom = those at +-9.9% or more;
     * the strongest block is tagged red at 10:00 and the weakest green at 14:00.
     */
    private String tianYan() {
        int rise = 0, fall = 0, top = 0, bottom = 0;
        for (Quotes.Snapshot q : aShares()) {
            double pct = Quotes.pct(q);
            if (pct > 0) rise++;
            if (pct < 0) fall++;
            if (pct >= 9.9) top++;
            if (pct <= -9.9) bottom++;
        }
        JsonObject market = new JsonObject();
        market.addProperty("rise", rise);
        market.addProperty("riseTop", top);
        market.addProperty("fall", fall);
        market.addProperty("fallBottom", bottom);
        JsonArray tags = new JsonArray();
        List<Quotes.Snapshot> blocks = blocksByChange();
        for (int i = 0; i < Math.min(2, blocks.size()); i++) {
            MarketData.Security b = blocks.get(i == 0 ? 0 : blocks.size() - 1).security;
            JsonObject block = new JsonObject();
            block.addProperty("id", b.goodsId);
            block.addProperty("name", b.name);
            JsonObject tag = new JsonObject();
            tag.add("block", block);
            tag.addProperty("time", i == 0 ? 1000 : 1400);
            tag.addProperty("color", i == 0 ? 1 : 2);
            tags.add(tag);
        }
        JsonObject detail = new JsonObject();
        detail.add("market", market);
        detail.add("hqTag", tags);
        return result(0, "", detail);
    }

    /** The opportunities: each of the three strongest blocks with its leading stock. */
    private String fengKou() {
        JsonArray list = new JsonArray();
        List<Quotes.Snapshot> blocks = blocksByChange();
        for (int i = 0; i < Math.min(3, blocks.size()); i++) {
            MarketData.Security b = blocks.get(i).security;
            Quotes.Snapshot lead = quotes.leader(b.goodsId);
            JsonObject item = new JsonObject();
            item.addProperty("text", b.name + "板块领涨");
            item.addProperty("url", "");
            item.add("block", stockInfo(b));
            if (lead != null) item.add("stock", stockInfo(lead.security));
            list.add(item);
        }
        return result(0, "", list);
    }

    /**
     * The fengkou full view: each of the last {@code days} trade days of 上证指数, newest first, with the index's close
     * (price x10000) and change (changeRate, 1/100 %) and the three blocks that rose most that day; each block's count =
     * the days of the window it was among them, colorType 1 = it was among them the day before.
     */
    private String hotSpotView(int days) {
        List<MarketData.Bar> index = quotes.data().bars(1);
        List<List<Integer>> tops = new ArrayList<>();   // per trade day of the index: its three strongest blocks
        for (int i = 0; i < index.size(); i++) {
            int date = index.get(i).date;
            List<double[]> changes = new ArrayList<>();
            for (Quotes.Snapshot q : blocksByChange()) {
                List<MarketData.Bar> bars = quotes.data().bars(q.security.goodsId);
                for (int k = 1; k < bars.size(); k++) {
                    if (bars.get(k).date == date) changes.add(new double[] {q.security.goodsId, bars.get(k).close / bars.get(k - 1).close});
                }
            }
            changes.sort((a, b) -> Double.compare(b[1], a[1]));
            List<Integer> top = new ArrayList<>();
            for (int k = 0; k < Math.min(3, changes.size()); k++) top.add((int) changes.get(k)[0]);
            tops.add(top);
        }
        int first = Math.max(1, index.size() - days);
        JsonArray list = new JsonArray();
        for (int i = index.size() - 1; i >= first; i--) {
            JsonArray blocks = new JsonArray();
            for (int id : tops.get(i)) {
                int count = 0;
                for (int k = first; k < index.size(); k++) if (tops.get(k).contains(id)) count++;
                JsonObject block = new JsonObject();
                block.add("bk", stockInfo(quotes.data().security(id)));
                block.addProperty("count", count);
                block.addProperty("colorType", tops.get(i - 1).contains(id) ? 1 : 0);
                blocks.add(block);
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", ContentApi.epoch(index.get(i).date, 0));
            day.addProperty("price", Math.round(index.get(i).close * 10000));
            day.addProperty("changeRate", Math.round((index.get(i).close / index.get(i - 1).close - 1) * 10000));
            day.add("blockInfoList", blocks);
            list.add(day);
        }
        return result(0, "", list);
    }

    private static final long DAY = 24L * 3600 * 1000;
    /** The app's zone, GMT+8 (DateUtils.isToday compares days there): a day's group is keyed at its midnight. */
    private static final long ZONE_OFFSET = 8L * 3600 * 1000;

    /** Today's midnight in the app's zone, the key of today's message group. */
    private static long todayKey() {
        return (System.currentTimeMillis() + ZONE_OFFSET) / DAY * DAY - ZONE_OFFSET;
    }

    /** The price-alert messages of the signed-in user (the stored alerts that the server's prices meet), as one group. */
    private JsonArray alertItems(String token) {
        JsonArray items = new JsonArray();
        long now = System.currentTimeMillis();
        int i = 0;
        for (String[] hit : userData.triggeredAlerts(token)) {
            JsonObject m = new JsonObject();
            m.addProperty("id", "alarm-" + hit[0] + "-" + (i++));
            m.addProperty("time", now);
            m.addProperty("title", "股价预警：" + hit[1]);
            m.addProperty("content", hit[2]);
            m.addProperty("imageUrl", "");
            m.addProperty("url", "ycstock://stock?codes=" + hit[0]);
            items.add(m);
        }
        return items;
    }

    /** Message center: one day group holding the price-alert group (type 17) when there are alerts. */
    private String messageGroups(String token) {
        JsonArray alerts = alertItems(token);
        JsonArray list = new JsonArray();
        if (alerts.size() > 0) {
            JsonObject key = new JsonObject();
            key.addProperty("id", Integer.parseInt(ALERT_TYPE));
            key.addProperty("name", "股价预警");
            key.addProperty("icon", "");
            key.addProperty("enableAllButton", true);
            JsonObject groupItem = new JsonObject();
            groupItem.add("key", key);
            groupItem.add("items", alerts);
            JsonArray items = new JsonArray();
            items.add(groupItem);
            JsonObject group = new JsonObject();
            group.addProperty("key", todayKey());
            group.add("items", items);
            list.add(group);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("end", true);
        detail.addProperty("flush", true);
        detail.add("list", list);
        return result(0, "", detail);
    }

    /** The message type of the price alerts (AlertAllAct's 预警消息 list asks for it). */
    private static final String ALERT_TYPE = "17";

    /** The messages of one type (17 = price alerts; MessagePage, which numbers its types by bit, asks for them as 2), grouped by day. */
    private String messagesByType(String token, String typeId) {
        JsonArray alerts = ALERT_TYPE.equals(typeId) || "2".equals(typeId) ? alertItems(token) : new JsonArray();
        JsonArray list = new JsonArray();
        if (alerts.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("key", todayKey());
            group.add("items", alerts);
            list.add(group);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("end", true);
        detail.addProperty("flush", true);
        detail.add("list", list);
        return result(0, "", detail);
    }

    static String result(int code, String msg, JsonElement detail) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        result.addProperty("viewState", "");
        result.addProperty("updateTime", System.currentTimeMillis());
        result.addProperty("minInterval", 0);
        JsonObject root = new JsonObject();
        root.add("result", result);
        root.add("detail", detail);
        return GSON.toJson(root);
    }

    /** Makes a 6-digit code for the phone; the stand-in sends no SMS, the code is read with LocalServer.smsCode(phone). */
    private String sendSmsCode(Map<String, String> params) {
        String phone = params.get("accId");
        if (phone == null || phone.isEmpty()) return result(WRONG_CODE, "phone missing", null);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return result(0, "", null);
    }

    /**
     * accType 4: anonymous, one account per device guid; 2: phone (accId) and SMS code (pwd) that
     * sendSmsCode made; 10: the one-key sign-in token as accId, one account per token.
     */
    private String login(Map<String, String> params) {
        int accType = parseInt(params.get("accType"), -1);
        String accId;
        switch (accType) {
            case 4:
                accId = "guest-" + nonEmpty(params.get("guid"), nonEmpty(params.get("hardware"), "device"));
                break;
            case 2:
                accId = params.get("accId");
                String expected = accId == null ? null : smsCodes.get(accId);
                if (expected == null || !expected.equals(params.get("pwd"))) {
                    return result(SMS_CODE_WRONG, "wrong code", null);
                }
                smsCodes.remove(accId);
                break;
            case 10:
                accId = params.get("accId");
                if (accId == null || accId.isEmpty()) return result(WRONG_CODE, "token missing", null);
                accId = "onekey-" + Integer.toHexString(accId.hashCode());
                break;
            default:
                return result(WRONG_CODE, "unsupported accType " + accType, null);
        }
        int uid = uids.computeIfAbsent(accId, k -> nextUid.getAndIncrement());
        return issue(new Session(uid, accId, accType));
    }

    /** A token this server issued for that uid gets a fresh one; anything else is refused with 22208. */
    private String reLogin(Map<String, String> params) {
        String token = params.get("token");
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.uid != parseInt(params.get("uid"), -1)) {
            return result(TOKEN_INVALID, "token invalid", null);
        }
        sessions.remove(token);
        return issue(session);
    }

    /** The profile of the signed-in account: no avatar, not an author, a nick made from the uid. */
    private String userInfo(Session session) {
        if (session == null) return result(NOT_SIGNED_IN, "not signed in", null);
        JsonObject detail = new JsonObject();
        detail.addProperty("avatar", "");
        detail.addProperty("isAuthor", false);
        detail.addProperty("mobileMask", session.accType == 2 ? mask(session.accId) : "");
        detail.addProperty("nick", "用户" + session.uid);
        detail.add("em", serviceApi.imAccount(session.uid, session.accType != 4));
        return result(0, "", detail);
    }

    private String issue(Session session) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        sessions.put(token.toString(), session);
        JsonObject detail = new JsonObject();
        detail.addProperty("accId", session.accId);
        detail.addProperty("accMask", mask(session.accId));
        detail.addProperty("token", token.toString());
        detail.addProperty("uid", session.uid);
        return result(0, "", detail);
    }

    private static String mask(String accId) {
        if (accId.length() == 11 && accId.chars().allMatch(Character::isDigit)) {
            return accId.substring(0, 3) + "****" + accId.substring(7);
        }
        return accId.length() > 4 ? accId.substring(0, 4) + "****" : accId;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (Exception e) {
            return fallback;
        }
    }

    private static String nonEmpty(String s, String fallback) {
        return s == null || s.isEmpty() ? fallback : s;
    }
}
