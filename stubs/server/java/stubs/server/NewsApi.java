/*
 * Local server: stands in for the app's back end (no real service is called). This part answers
 * the news lists (news/list/*, made-up items from data/news.json, newest first, paged by the
 * viewState the list sent back; the watchlist's stock news) and the cloud-saved settings (Config/Setting/SetString stores a
 * string per user and key, GetString reads it back; "" for a key never set), and the investment
 * institute's subjects and Class100 courses, hot topics, Tianyan, strategies.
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
    /** An article's web page (the app opens it in its browser screen). */
    static final String ARTICLE_PAGE = "https://static.example/html/app/news/?id=";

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
        String more = institute(path, params, user);
        if (more != null) return more;
        if (path.startsWith("/news/list/")) {
            String category = path.substring("/news/list/".length());
            if (category.equals("recordcategory")) category = params.getOrDefault("category", "");
            String c = category;
            return newsList(n -> c.isEmpty() || c.equalsIgnoreCase(n.get("category").getAsString()), params);
        }
        return null;
    }

    /**
     * news/stocknews/multistocknews (template 8, the watchlist's news row) and news/stocknews/guess (template 13, the
     * 热评 row): the news items naming (goods) a stock of the watchlist, paged as a news list, each with its stocks
     * (securities, securityCodes, securityNames).
     */
    String stockNews(List<Integer> watchlist, Map<String, String> params, int template, MarketData data) {
        return newsList(n -> {
            if (!n.has("goods")) return false;
            for (JsonElement g : n.getAsJsonArray("goods")) if (watchlist.contains(g.getAsInt())) return true;
            return false;
        }, params, (n, row) -> {
            JsonArray ids = new JsonArray(), codes = new JsonArray(), names = new JsonArray(), kind = new JsonArray();
            for (JsonElement g : n.getAsJsonArray("goods")) {
                MarketData.Security s = data.security(g.getAsInt());
                if (s == null) continue;
                ids.add(s.goodsId);
                codes.add(s.code);
                names.add(s.name);
            }
            kind.add(template);
            row.add("securities", ids);
            row.add("securityCodes", codes);
            row.add("securityNames", names);
            row.add("template", kind);
        });
    }

    /**
     * One page of a category, newest first. direction 1 (older) continues after the viewState
     * "offset:N" that the last page gave; 0 (latest) and 2 (refresh) start over and flush.
     */
    private String newsList(java.util.function.Predicate<JsonObject> wanted, Map<String, String> params) {
        return newsList(wanted, params, (n, row) -> { });
    }

    /** As newsList, each row dressed from its item (item, row) before it is sent. */
    private String newsList(java.util.function.Predicate<JsonObject> wanted, Map<String, String> params,
                            java.util.function.BiConsumer<JsonObject, JsonObject> dress) {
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
            row.addProperty("url", ARTICLE_PAGE + row.get("id").getAsString());
            dress.accept(items.get(i), row);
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

    // ------------------------------------------------------------------ investment institute, Class100

    static final int SUBJECTS = 3;
    static final int SUBJECT_ITEMS = 25;
    static final int COURSES = 4;
    static final int COURSE_ARTICLES = 5;
    /** Class100 articles read: user + "\n" + article id. */
    private final java.util.Set<String> read = ConcurrentHashMap.newKeySet();

    /**
     * subject/api/list: the subjects (id 1..3, each routing to its content screen); subject/api/ItemPage: one
     * subject's header and articles, newest first, 10 a page after the viewState "offset:N" when paging down;
     * news/class100/*: the courses (course k > 1 stays locked until an article of course k-1 is read), a course's
     * articles (read flags per user) and the read mark (answers the courses again).
     */
    private String institute(String path, Map<String, String> params, String user) {
        switch (path) {
            case "/subject/api/list": {
                JsonArray list = new JsonArray();
                for (int id = 1; id <= SUBJECTS; id++) list.add(subject(id));
                return JsonApi.result(0, "", list);
            }
            case "/subject/api/itempage": {
                int id = intParam(params.get("subjectId"), 0);
                if (id < 1 || id > SUBJECTS) return JsonApi.result(JsonApi.NOT_FOUND, "no such subject", null);
                String state = params.get(LocalServer.VIEW_STATE_PARAM);
                int from = "Down".equalsIgnoreCase(params.get("direction")) && state != null && state.startsWith("offset:")
                        ? Math.min(SUBJECT_ITEMS, intParam(state.substring(7), 0)) : 0;
                int to = Math.min(SUBJECT_ITEMS, from + PAGE_SIZE);
                JsonArray list = new JsonArray();
                for (int n = SUBJECT_ITEMS - from; n > SUBJECT_ITEMS - to; n--) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", id * 1000L + n);
                    item.addProperty("title", "专题" + id + "第" + n + "篇");
                    item.addProperty("summary", "专题" + id + "的第" + n + "篇文章");
                    item.addProperty("coverImage", "");
                    item.addProperty("publishTime", 1700000000000L + n * 86400000L);
                    item.addProperty("appRouteUrl", ARTICLE_PAGE + (id * 1000L + n));
                    list.add(item);
                }
                JsonObject detail = new JsonObject();
                detail.add("header", from == 0 ? subject(id) : null);
                detail.add("list", list);
                detail.addProperty("end", to >= SUBJECT_ITEMS);
                return ContentApi.result(0, "", "offset:" + to, detail);
            }
            case "/news/article/freshlist": {
                // the five newest news items, as topic articles
                JsonArray list = new JsonArray();
                for (int i = 0; i < Math.min(5, news.size()); i++) list.add(topicArticle(news.get(i), "最新"));
                return JsonApi.result(0, "", list);
            }
            case "/news/article/subjectlist": {
                // one subject per news category, its three newest items; a category's order is its first (newest) item's
                Map<String, JsonObject> subjects = new java.util.LinkedHashMap<>();
                for (JsonObject n : news) {
                    String category = n.get("categoryName").getAsString();
                    JsonObject subject = subjects.computeIfAbsent(category, c -> {
                        JsonObject o = new JsonObject();
                        o.addProperty("subjectTitle", c + "专题");
                        o.add("articleList", new JsonArray());
                        return o;
                    });
                    JsonArray articles = subject.getAsJsonArray("articleList");
                    if (articles.size() < 3) articles.add(topicArticle(n, category + "专题"));
                }
                JsonArray list = new JsonArray();
                subjects.values().forEach(list::add);
                return JsonApi.result(0, "", list);
            }
            case "/news/class100/courselist":
                return JsonApi.result(0, "", courses(user));
            case "/news/class100/articles": {
                int course = intParam(params.get("courseId"), 0);
                if (course < 1 || course > COURSES) return JsonApi.result(JsonApi.NOT_FOUND, "no such course", null);
                JsonArray list = new JsonArray();
                for (int n = 1; n <= COURSE_ARTICLES; n++) {
                    JsonObject a = new JsonObject();
                    a.addProperty("id", course + "-" + n);
                    a.addProperty("title", "第" + course + "课 第" + n + "讲");
                    a.addProperty("url", ARTICLE_PAGE + "c100-" + course + "-" + n);
                    a.addProperty("isRead", read.contains(user + "\n" + course + "-" + n));
                    a.addProperty("cover", "");
                    a.addProperty("summary", "第" + course + "课的第" + n + "讲");
                    list.add(a);
                }
                return JsonApi.result(0, "", list);
            }
            case "/news/class100/read": {
                String id = params.getOrDefault("articleId", "");
                int course = intParam(id.contains("-") ? id.substring(0, id.indexOf('-')) : "", 0);
                if (course < 1 || course > COURSES) return JsonApi.result(JsonApi.NOT_FOUND, "no such article", null);
                read.add(user + "\n" + id);
                return JsonApi.result(0, "", courses(user));
            }
            default:
                return null;
        }
    }

    private static JsonObject topicArticle(JsonObject n, String subject) {
        JsonObject a = new JsonObject();
        a.addProperty("id", Long.parseLong(n.get("id").getAsString().replaceAll("\\D", "")));
        a.addProperty("articleTitle", n.get("title").getAsString());
        a.addProperty("articleSummary", n.has("summary") ? n.get("summary").getAsString() : "");
        a.addProperty("imageUrl", "");
        a.addProperty("directUrl", ARTICLE_PAGE + n.get("id").getAsString());
        a.addProperty("subjectTitle", subject);
        a.addProperty("publishTime", n.get("publishTime").getAsLong());
        return a;
    }

    private static JsonObject subject(int id) {
        JsonObject s = new JsonObject();
        s.addProperty("id", (long) id);
        s.addProperty("title", "投资专题" + id);
        s.addProperty("subTitle", SUBJECT_ITEMS + "篇文章");
        s.addProperty("coverImage", "");
        s.addProperty("route", "app://investmentinstitute?id=" + id);
        return s;
    }

    private JsonArray courses(String user) {
        JsonArray list = new JsonArray();
        for (int id = 1; id <= COURSES; id++) {
            boolean unlocked = id == 1;
            for (int n = 1; n <= COURSE_ARTICLES && !unlocked; n++) unlocked = read.contains(user + "\n" + (id - 1) + "-" + n);
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("name", "第" + id + "课");
            c.addProperty("cover", "");
            c.addProperty("isLocked", !unlocked);
            list.add(c);
        }
        return list;
    }

    private static int intParam(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
