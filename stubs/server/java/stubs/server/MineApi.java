/*
 * Local server: stands in for the app's back end (no real service is called). This part answers the account,
 * Mine-tab, search and settings paths: the search page's hot words (config/api/hotsearch); the signed-in user's
 * virtual-currency balance (nothing recharges it: 0), profile changes (nick, avatar); the user's
 * orders (none until a test places one; an unpaid order closes when its pay time runs out); the update info file
 * (data/app_release.json).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

final class MineApi {

    /** Order states as the app names them (OrderStatus): 1 waiting for payment, 3 done, 4 closed. */
    static final int WAIT_PAY = 1;
    static final int COMPLETED = 3;
    static final int CLOSED = 4;
    /** How long an unpaid order may be paid: 15 minutes. */
    static final long PAY_TIME_MS = 15 * 60 * 1000L;

    /** Profile changes per uid: "nick", "avatar". */
    private final Map<Integer, Map<String, String>> profiles = new ConcurrentHashMap<>();
    /** Virtual-currency balance per uid (assetType 1); nothing here recharges it. */
    private final Map<Integer, Double> balances = new ConcurrentHashMap<>();
    private final Map<Integer, List<JsonObject>> orders = new ConcurrentHashMap<>();
    private final AtomicLong nextId = new AtomicLong(1);

    /** The answer for a path, or null when this part does not serve it. */
    String answer(String path, Map<String, String> params, String token) {
        if (path.matches("/down13/app/android/release/[^/]+/phone_app_info\\.dat")) {
            return appRelease();
        }
        switch (path) {
            case "/config/api/hotsearch":
                return JsonApi.result(0, "", hotSearch());
            case "/vcurrency/balance/getbalance":
                return balance(LocalServer.json().signedInUid(token));
            case "/account/user/update":
                return updateProfile(LocalServer.json().signedInUid(token), params);
            case "/order/order/queryorderdetails":
                return orders(LocalServer.json().signedInUid(token), params.get("OrderStatus"));
            default:
                return null;
        }
    }

    /** One group of hot words, each opening its stock. */
    private static JsonArray hotSearch() {
        JsonArray items = new JsonArray();
        String[][] words = {{"贵州茅台", "ycstock://stock?codes=600519"}, {"中国平安", "ycstock://stock?codes=601318"}};
        for (String[] w : words) {
            JsonObject item = new JsonObject();
            item.addProperty("keyword", w[0]);
            item.addProperty("uri", w[1]);
            items.add(item);
        }
        JsonObject group = new JsonObject();
        group.add("items", items);
        JsonArray groups = new JsonArray();
        groups.add(group);
        return groups;
    }

    private static String notSignedIn() {
        return JsonApi.result(JsonApi.NOT_SIGNED_IN, "not signed in", null);
    }

    /** The balance list: one entry, the virtual currency (assetType 1). */
    private String balance(int uid) {
        if (uid == 0) return notSignedIn();
        JsonObject gold = new JsonObject();
        gold.addProperty("assetType", 1);
        gold.addProperty("balance", balances.getOrDefault(uid, 0.0));
        JsonArray list = new JsonArray();
        list.add(gold);
        return JsonApi.result(0, "", list);
    }

    /** The user info answer with the nick and avatar the user changed. */
    String withProfile(String userInfo, int uid) {
        Map<String, String> p = profiles.get(uid);
        if (p == null) return userInfo;
        JsonObject root = JsonParser.parseString(userInfo).getAsJsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) root.getAsJsonObject("detail").addProperty(e.getKey(), e.getValue());
        return root.toString();
    }

    /** Stores the nick and/or avatar sent. */
    private String updateProfile(int uid, Map<String, String> params) {
        if (uid == 0) return notSignedIn();
        String nick = params.get("nick");
        Map<String, String> p = profiles.computeIfAbsent(uid, k -> new ConcurrentHashMap<>());
        if (nick != null) p.put("nick", nick);
        if (params.containsKey("avatar")) p.put("avatar", params.get("avatar"));
        return JsonApi.result(0, "", new JsonPrimitive("修改成功"));
    }

    /** An unpaid order for the signed-in uid (a purchase page starts it; here a test does). */
    JsonObject placeOrder(int uid, String goodsName, double amount) {
        long id = nextId.getAndIncrement();
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("amount", amount);
        o.addProperty("createTime", now);
        o.addProperty("goodsName", goodsName);
        o.addProperty("orderId", String.valueOf(id));
        o.addProperty("orderStatus", WAIT_PAY);
        o.addProperty("payTime", 0L);
        o.addProperty("paymentMethod", 0);
        o.addProperty("paymentStatus", 0);
        o.addProperty("periodInDay", 30);
        o.addProperty("price", String.format("%.2f", amount));
        o.addProperty("productId", (int) id);
        o.addProperty("productTypeName", "会员");
        o.addProperty("quantity", 1);
        o.addProperty("userId", uid);
        o.addProperty("expireTime", now + PAY_TIME_MS);
        o.addProperty("periodDescription", "30天");
        o.addProperty("picUrl", "");
        o.addProperty("payUrl", "https://static.app.example/pay/order?orderId=" + id);
        o.addProperty("detailUrl", "https://static.app.example/order/detail?orderId=" + id);
        orders.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(o);
        return o;
    }

    /** The user's orders, newest first, of one state ("" = all); an unpaid order past its pay time is closed. */
    private String orders(int uid, String status) {
        if (uid == 0) return notSignedIn();
        long now = System.currentTimeMillis();
        List<JsonObject> mine = new ArrayList<>(orders.getOrDefault(uid, List.of()));
        JsonArray list = new JsonArray();
        for (int i = mine.size() - 1; i >= 0; i--) {
            JsonObject o = mine.get(i);
            if (o.get("orderStatus").getAsInt() == WAIT_PAY && o.get("expireTime").getAsLong() <= now) {
                o.addProperty("orderStatus", CLOSED);
            }
            if (status == null || status.isEmpty() || status.equals(o.get("orderStatus").getAsString())) {
                list.add(o.deepCopy());
            }
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("end", true);
        detail.addProperty("flush", true);
        detail.add("list", list);
        return JsonApi.result(0, "", detail);
    }

    /** The update info file, as it is: data/app_release.json (ver, force_update_ver, uri, update_info, finger_print). */
    private static String appRelease() {
        File file = new File(LocalServer.dataDir(), "app_release.json");
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).toString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
