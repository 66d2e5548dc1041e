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

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class JsonApi {

    /** Result code of a sign-in with a wrong or missing SMS code. */
    static final int WRONG_CODE = 1001;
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

    JsonApi(Quotes quotes, UserData userData) {
        this.quotes = quotes;
        this.userData = userData;
    }

    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextUid = new AtomicInteger(100001);
    private final Map<String, Integer> uids = new ConcurrentHashMap<>();
    final Map<String, Session> sessions = new ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();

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
                return userInfo(sessions.get(token));
            case "/right/list/all":
                return result(0, "", new JsonArray());
            default:
                return null;
        }
    }

    static String result(int code, String msg, JsonElement detail) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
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
                    return result(WRONG_CODE, "wrong code", null);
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
