/*
 * Local server: stands in for the app's back end (no real service is called). This part answers
 * the course video screen: a lesson's play detail (video/play/Detail) and the watched progress
 * (video/Play/SaveProgress), from data/course_videos.json (made-up lessons of content.json's
 * course sets). A free lesson plays for everyone; a paid one only when its course set is bought,
 * and nothing is bought here, so it answers no sources. The progress is kept per user in memory
 * and comes back as the source's currentProgress; the recording id carries the lesson's length.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class VideoApi {

    /** A course set's web page (its lessons call the app's player); + courseSetId. */
    static final String COURSE_PAGE = "https://static.example/html/app/course/?id=";

    /** The lessons by video id. */
    private final Map<String, JsonObject> lessons = new ConcurrentHashMap<>();
    /** Position reached (ms) per user ("u" + uid, else the token) and video id. */
    private final Map<String, Integer> progress = new ConcurrentHashMap<>();

    VideoApi(File dataDir) {
        File file = new File(dataDir, "course_videos.json");
        if (!file.isFile()) return;
        try {
            JsonObject root = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement e : root.getAsJsonArray("lessons")) {
                lessons.put(e.getAsJsonObject().get("videoId").getAsString(), e.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The answer for a path (lower-cased) or null when this part does not serve it; user = "u" + uid or the token. */
    String answer(String path, Map<String, String> params, String user, int uid) {
        switch (path) {
            case "/video/play/detail":
                return detail(params.get("videoId"), user, uid);
            case "/video/play/saveprogress": {
                JsonObject lesson = lessons.get(String.valueOf(params.get("videoId")));
                if (lesson == null) return JsonApi.result(JsonApi.NOT_FOUND, "no such video", null);
                int position;
                try {
                    position = Integer.parseInt(params.get("progress"));
                } catch (NumberFormatException e) {
                    return JsonApi.result(1, "bad progress", null);
                }
                progress.put(user + "/" + lesson.get("videoId").getAsString(), Math.max(0, position));
                return JsonApi.result(0, "", null);
            }
            default:
                return null;
        }
    }

    /** The lesson's one source, or none (with the reason) when it is paid and not bought. */
    private String detail(String videoId, String user, int uid) {
        JsonObject lesson = videoId == null ? null : lessons.get(videoId);
        if (lesson == null) return JsonApi.result(JsonApi.NOT_FOUND, "no such video", null);
        JsonArray detail = new JsonArray();
        if (!lesson.get("free").getAsBoolean()) {
            return ContentApi.result(0, "购买课程后观看", "", detail);
        }
        JsonObject o = new JsonObject();
        o.addProperty("videoSource", 1);
        o.addProperty("playType", 0);
        o.addProperty("isAdv", false);
        o.addProperty("videoNameCn", lesson.get("title").getAsString());
        o.addProperty("videoIdentity", videoId);
        o.addProperty("webUrl", COURSE_PAGE + lesson.get("courseSetId").getAsInt());
        JsonArray anchors = new JsonArray();
        for (JsonElement a : lesson.getAsJsonArray("anchors")) {
            JsonObject anchor = new JsonObject();
            anchor.addProperty("time", a.getAsJsonArray().get(0).getAsFloat());
            anchor.addProperty("tag", a.getAsJsonArray().get(1).getAsString());
            anchors.add(anchor);
        }
        o.add("anchorList", anchors);
        o.addProperty("currentProgress", progress.getOrDefault(user + "/" + videoId, 0));
        o.addProperty("domain", "vod.example");
        o.addProperty("playId", "vod" + videoId + "?length=" + lesson.get("length").getAsInt() * 1000);   // the recording's length, for the player stand-in
        if (uid > 0) o.addProperty("userId", String.valueOf(uid));
        detail.add(o);
        return ContentApi.result(0, "", "", detail);
    }
}
