/*
 * Local server: stands in for the app's back end (no real service is called). This part answers
 * the news lists (news/list/*, made-up items from data/news.json, newest first, paged by the
 * viewState the list sent back; the watchlist's stock news) and the cloud-saved settings (Config/Setting/SetString stores a
 * string per user and key, GetString reads it back; "" for a key never set).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class NewsApi {

    static final int PAGE_SIZE = 10;

    /** The news items, newest first. */
    private final List<JsonObject> news = new ArrayList<>();
    /** Cloud-saved settings: token (or "" without one) + "\n" + key -> value. */
    private final Map<String, String> settings = new ConcurrentHashMap<>();

    NewsApi(File dataDir) {
        File file = new File(dataDir, "news.json");
        if (file.isFile()) {
            try {
                JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
                for (JsonElement e : root.getAsJsonArray("news")) news.add(e.getAsJsonObject());
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
        }
        news.sort((a, b) -> Long.compare(b.get("publishTime").getAsLong(), a.get("publishTime").getAsLong()));
    }

    /** The answer for a path, or null when this part does not serve it. */
    String answer(String path, Map<String, String> params, String token) {
        String user = token == null ? "" : token;
        switch (path) {
            case "/config/setting/setstring":
                if (params.get("key") == null) return JsonApi.result(JsonApi.NOT_FOUND, "key missing", null);
                settings.put(user + "\n" + params.get("key"), params.getOrDefault("value", ""));
                return JsonApi.result(0, "", null);
            case "/config/setting/getstring":
                return JsonApi.result(0, "", new JsonPrimitive(settings.getOrDefault(user + "\n" + params.get("key"), "")));
            default:
                break;
        }
        if (path.startsWith("/news/list/")) {
            String category = path.substring("/news/list/".length());
            if (category.equals("recordcategory")) category = params.getOrDefault("category", "");
            String c = category;
            return newsList(n -> c.isEmpty() || c.equalsIgnoreCase(n.get("category").getAsString()), params);
        }
        return null;
    }

    /** news/stocknews/multistocknews: the news items naming (goods) a stock of the watchlist, paged as a news list. */
    String stockNews(List<Integer> watchlist, Map<String, String> params) {
        return newsList(n -> {
            if (!n.has("goods")) return false;
            for (JsonElement g : n.getAsJsonArray("goods")) if (watchlist.contains(g.getAsInt())) return true;
            return false;
        }, params);
    }

    /**
     * One page of a category, newest first. direction 1 (older) continues after the viewState
     * "offset:N" that the last page gave; 0 (latest) and 2 (refresh) start over and flush.
     */
    private String newsList(java.util.function.Predicate<JsonObject> wanted, Map<String, String> params) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : news) {
            if (wanted.test(n)) items.add(n);
        }
        boolean older = "1".equals(params.get("direction"));
        int offset = 0;
        String state = params.get("viewState");
        if (older && state != null && state.startsWith("offset:")) {
            try {
                offset = Integer.parseInt(state.substring(7));
            } catch (NumberFormatException ignored) {
                offset = 0;
            }
        }
        int end = Math.min(items.size(), offset + PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (int i = Math.min(offset, end); i < end; i++) {
            JsonObject row = items.get(i).deepCopy();
            row.remove("category");
            row.remove("goods");
            list.add(row);
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("flush", !older);
        detail.addProperty("end", end >= items.size());
        detail.add("top", new JsonArray());
        detail.add("list", list);
        detail.add("banner", new JsonArray());
        JsonObject root = JsonParser.parseString(JsonApi.result(0, "", detail)).getAsJsonObject();
        root.getAsJsonObject("result").addProperty("viewState", "offset:" + end);
        return root.toString();
    }
}
