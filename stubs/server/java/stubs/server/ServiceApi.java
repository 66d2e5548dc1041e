/*
 * Local server: stands in for the app's back end (no real service is called). This part answers customer
 * service (the IM module's stand-in speaks JSON to /im/*), feedback and its image upload, the push options and
 * push switches, and the privacy consent.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ServiceApi {

    /** The server's part now running (tests read what the app sent). */
    private static volatile ServiceApi current;

    /** The IM clock counts seconds from 2010-01-01 (UTC+8), as the module does. */
    private static final long IM_TIME_BASE = 1262275200L;
    /** The customer-service desk's IM account, the sender of its messages. */
    static final long DESK_ID = 1;

    /** The push kinds a user can switch on the notification screen, with their type ids. */
    private static final String[][] PUSH_KINDS = {{"1", "资讯推送"}, {"2", "股价提醒"}, {"3", "直播提醒"}, {"4", "系统通知"}};

    private final JsonApi jsonApi;
    /** IM accounts (imid) that were given out with a signed-in profile. */
    private final Map<Long, Integer> imAccounts = new ConcurrentHashMap<>();
    /** Each IM account's service group id, made when the account opens a session. */
    private final Map<Long, Long> groups = new ConcurrentHashMap<>();
    private final Map<Long, List<JsonObject>> groupMsgs = new ConcurrentHashMap<>();
    private final AtomicLong nextGroup = new AtomicLong(5001);
    private final AtomicLong nextMsg = new AtomicLong(1);
    private final AtomicLong nextFile = new AtomicLong(1);
    /** Feedback as created, newest last. */
    final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private final Map<String, JsonArray> pushOptions = new ConcurrentHashMap<>();
    private final Map<String, Integer> pushTypes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> privacyAgree = new ConcurrentHashMap<>();

    ServiceApi(JsonApi jsonApi) {
        this.jsonApi = jsonApi;
        current = this;
    }

    public static ServiceApi current() {
        return current;
    }

    /** The texts of the messages in this IM account's service group, oldest first. */
    public List<String> chatTexts(long imid) {
        List<String> texts = new ArrayList<>();
        Long group = groups.get(imid);
        for (JsonObject m : group == null ? new ArrayList<JsonObject>() : msgs(group)) {
            texts.add(m.getAsJsonArray("items").get(0).getAsJsonObject().get("text").getAsString());
        }
        return texts;
    }

    /** The feedback created so far, each as {type, content, contact, imageUrl, uid}. */
    public List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The push type bits last set by this token (config/push/set), or null. */
    public Integer pushType(String token) {
        return pushTypes.get(token);
    }

    /** The consent last sent from this device (guid), or null. */
    public Boolean privacyAgree(String guid) {
        return privacyAgree.get(guid);
    }

    /**
     * The IM part of a profile: a signed-in (phone or one-key) account has an IM account (imid = uid) and sees
     * the chat; an anonymous one has none (imid 0).
     */
    JsonObject imAccount(int uid, boolean signedIn) {
        JsonObject em = new JsonObject();
        em.addProperty("imid", signedIn ? uid : 0);
        em.addProperty("pid", 28);
        em.addProperty("sid", 0);
        em.addProperty("tid", 0);
        em.addProperty("isShowIm", signedIn);
        if (signedIn) imAccounts.put((long) uid, uid);
        return em;
    }

    /** The answer for a path, or null when this part does not serve it. */
    String answer(String path, Map<String, String> params, String token) {
        switch (path) {
            case "/im/login":
                return imLogin(params);
            case "/im/sendad":
                return imOpen(params);
            case "/im/send":
                return imSend(params, 0, params.get("text"), 0);
            case "/im/sendimage":
                return imImage(params);
            case "/im/query":
                return imQuery(params);
            case "/account/feedback/create":
                return createFeedback(params, token);
            case "/upload/image":
            case "//upload/image":   // as the app writes it (host + "//upload/image")
                return uploadImage(params);
            case "/config/push/getoptions":
                return JsonApi.result(0, "", pushOptions.getOrDefault(key(token), defaultOptions()));
            case "/config/push/setoptions":
                return setOptions(params, token);
            case "/config/push/set":
                pushTypes.put(key(token), num(params.get("type"), 0));
                return JsonApi.result(0, "", null);
            case "/config/personalcenter/setprivacy":
                return setPrivacy(params);
            default:
                return null;
        }
    }

    private static int num(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String key(String token) {
        return token == null ? "" : token;
    }

    // ---- IM ----

    private static long imid(Map<String, String> params) {
        try {
            return Long.parseLong(params.getOrDefault("ParentID", "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A registered account logs in with its service group (a placeholder -1 until it opens a session). */
    private String imLogin(Map<String, String> params) {
        long imid = imid(params);
        JsonObject reply = new JsonObject();
        if (!imAccounts.containsKey(imid)) {
            reply.addProperty("error_code", 1);
            reply.addProperty("error_msg", "用户未注册");
            return reply.toString();
        }
        JsonObject group = new JsonObject();
        group.addProperty("GroupID", groups.getOrDefault(imid, -1L));
        group.addProperty("GroupType", 3);
        JsonArray groupList = new JsonArray();
        groupList.add(group);
        JsonObject user = new JsonObject();
        user.addProperty("accountID", imid);
        JsonObject body = new JsonObject();
        body.add("user", user);
        body.add("groups", groupList);
        reply.addProperty("error_code", 0);
        reply.addProperty("error_msg", "");
        reply.add("result_body", body);
        return reply.toString();
    }

    /** Opening a session (the service code as text) makes the account's group; the desk greets in it. */
    private String imOpen(Map<String, String> params) {
        long imid = imid(params);
        if (!imAccounts.containsKey(imid)) return recv(1, new ArrayList<>());
        boolean fresh = !groups.containsKey(imid);
        long group = groups.computeIfAbsent(imid, k -> nextGroup.getAndIncrement());
        if (!fresh) return recv(1, new ArrayList<>());
        JsonObject greeting = message(group, DESK_ID, 0, "您好，请问有什么可以帮您？", 0);
        return recv(1, Collections.singletonList(greeting));
    }

    /** A sent message is stored in the group and echoed back as its confirmation (type 2). */
    private String imSend(Map<String, String> params, int itemType, String text, long fileId) {
        long imid = imid(params);
        Long group = groups.get(imid);
        if (group == null || !String.valueOf(group).equals(params.get("group"))) {
            return recv(2, new ArrayList<>());
        }
        return recv(2, Collections.singletonList(message(group, imid, itemType, text, fileId)));
    }

    private String imImage(Map<String, String> params) {
        long fileId = nextFile.getAndIncrement();
        JsonObject upload = new JsonObject();
        JsonObject body = new JsonObject();
        body.addProperty("filename", params.get("filename"));
        body.addProperty("FileID", fileId);
        body.addProperty("type", 2);
        upload.addProperty("error_code", 0);
        upload.add("result_body", body);
        JsonObject reply = new JsonObject();
        reply.add("upload", upload);
        reply.add("recv", JsonParser.parseString(imSend(params, 2, "", fileId)));
        return reply.toString();
    }

    /** Offline messages (type 3): the group's messages from GroupMsgID {@code from} on. */
    private String imQuery(Map<String, String> params) {
        Long group = groups.get(imid(params));
        List<JsonObject> list = new ArrayList<>();
        long from = num(params.get("from"), 0);
        if (group != null) {
            for (JsonObject m : msgs(group)) {
                if (m.get("GroupMsgID").getAsLong() >= from) list.add(m);
            }
        }
        return recv(3, list);
    }

    private List<JsonObject> msgs(long group) {
        List<JsonObject> list = groupMsgs.computeIfAbsent(group, k -> Collections.synchronizedList(new ArrayList<>()));
        synchronized (list) {
            return new ArrayList<>(list);
        }
    }

    private JsonObject message(long group, long sender, int itemType, String text, long fileId) {
        List<JsonObject> list = groupMsgs.computeIfAbsent(group, k -> Collections.synchronizedList(new ArrayList<>()));
        JsonObject item = new JsonObject();
        item.addProperty("type", itemType);
        item.addProperty("text", text);
        item.addProperty("FileID", fileId);
        JsonArray items = new JsonArray();
        items.add(item);
        JsonObject m = new JsonObject();
        m.addProperty("GroupID", group);
        m.addProperty("MsgID", nextMsg.getAndIncrement());
        m.addProperty("GroupMsgID", list.size() + 1);
        m.addProperty("SenderID", sender);
        m.addProperty("MsgSeconds", System.currentTimeMillis() / 1000 - IM_TIME_BASE);
        m.add("items", items);
        list.add(m);
        return m;
    }

    private static String recv(int type, List<JsonObject> msgs) {
        JsonArray list = new JsonArray();
        msgs.forEach(list::add);
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.add("msgs", list);
        JsonObject reply = new JsonObject();
        reply.addProperty("error_code", 0);
        reply.add("result_body", body);
        return reply.toString();
    }

    // ---- feedback ----

    /** Text or at least one uploaded image is needed; the feedback is stored with the signed-in uid (0 for none). */
    private String createFeedback(Map<String, String> params, String token) {
        String content = params.getOrDefault("content", "").trim();
        String imageUrl = params.getOrDefault("imageUrl", "");
        if (content.isEmpty() && imageUrl.isEmpty()) return JsonApi.result(JsonApi.WRONG_CODE, "请填写内容", null);
        for (String url : imageUrl.isEmpty() ? new String[0] : imageUrl.split(",")) {
            if (!images.containsKey(url)) return JsonApi.result(JsonApi.WRONG_CODE, "图片不存在", null);
        }
        JsonObject item = new JsonObject();
        item.addProperty("type", params.getOrDefault("type", ""));
        item.addProperty("content", content);
        item.addProperty("contact", params.getOrDefault("contact", ""));
        item.addProperty("imageUrl", imageUrl);
        item.addProperty("uid", jsonApi.signedInUid(token));
        feedback.add(item);
        return JsonApi.result(0, "", null);
    }

    /** A Base64 image is kept; its url is the detail. */
    private String uploadImage(Map<String, String> params) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(params.getOrDefault("data", ""));
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) return JsonApi.result(JsonApi.WRONG_CODE, "no image", new com.google.gson.JsonPrimitive(""));
        String url = "https://static.app.example/upload/" + nextFile.getAndIncrement() + ".jpg";
        images.put(url, bytes);
        return JsonApi.result(0, "", new com.google.gson.JsonPrimitive(url));
    }

    // ---- push and privacy ----

    private static JsonArray defaultOptions() {
        JsonArray list = new JsonArray();
        for (String[] kind : PUSH_KINDS) {
            JsonObject item = new JsonObject();
            item.addProperty("enable", true);
            item.addProperty("name", kind[1]);
            item.addProperty("typeId", Integer.parseInt(kind[0]));
            list.add(item);
        }
        return list;
    }

    /** The options list as sent replaces the stored one (kinds this server doesn't know are refused). */
    private String setOptions(Map<String, String> params, String token) {
        JsonElement options;
        try {
            options = JsonParser.parseString(params.getOrDefault("options", ""));
        } catch (RuntimeException e) {
            options = null;
        }
        if (options == null || !options.isJsonArray()) return JsonApi.result(JsonApi.WRONG_CODE, "options missing", null);
        for (JsonElement e : options.getAsJsonArray()) {
            int typeId = e.isJsonObject() && e.getAsJsonObject().has("typeId") ? e.getAsJsonObject().get("typeId").getAsInt() : 0;
            if (typeId < 1 || typeId > PUSH_KINDS.length) return JsonApi.result(JsonApi.WRONG_CODE, "unknown option", null);
        }
        pushOptions.put(key(token), options.getAsJsonArray());
        return JsonApi.result(0, "", null);
    }

    private String setPrivacy(Map<String, String> params) {
        String guid = "";
        try {
            JsonObject device = JsonParser.parseString(params.getOrDefault("device", "{}")).getAsJsonObject();
            guid = device.has("guid") ? device.get("guid").getAsString() : "";
        } catch (RuntimeException ignored) {
            // no device: stored under ""
        }
        privacyAgree.put(guid, Boolean.parseBoolean(params.getOrDefault("agree", "false")));
        return JsonApi.result(0, "", null);
    }
}
