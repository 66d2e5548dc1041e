/*
 * Local server: stands in for the app's back end (no real service is called). This part answers the account,
 * Mine-tab, search and settings paths: the search page's hot words (config/api/hotsearch).
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class MineApi {

    /** The answer for a path, or null when this part does not serve it. */
    String answer(String path, Map<String, String> params, String token) {
        switch (path) {
            case "/config/api/hotsearch":
                return JsonApi.result(0, "", hotSearch());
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
}
