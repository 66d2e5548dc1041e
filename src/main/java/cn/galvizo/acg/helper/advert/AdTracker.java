/*
 * Tracks ad sources. It builds colon-joined source strings, adds a sourcePath query parameter to
 * URLs, and uploads source paths to an activity-tracking endpoint. uploadSource, uploadPath and
 * uploadPaths all end in postRecords, which sends every path as one JSON array in a single
 * request.
 */
package cn.galvizo.acg.helper.advert;

import android.util.Log;

import app.logging.Logger;
import app.net.request.ApiRequest;
import app.net.client.ApiClient;

import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ParamAssember;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AdTracker {
    /**
     * Each argument is followed by a colon. For example, ("a", 1) gives "a:1:" at first; with
     * appendSourceClick false the trailing colon is removed, giving "a:1", and with true
     * "sourceclick" follows it, giving "a:1:sourceclick".
     */
    public static String joinParams(boolean appendSourceClick, Object... s) {
        StringBuffer stringBuffer = new StringBuffer("");
        // Nothing is appended unless Util.isNotEmpty(s) holds; otherwise the empty string is
        // returned.
        if (Util.isNotEmpty(s)) {
            for (Object o : s) {
                stringBuffer.append(o);
                stringBuffer.append(":");
            }
            if (appendSourceClick) {
                stringBuffer.append("sourceclick");
            } else {
                stringBuffer.deleteCharAt(stringBuffer.length() - 1);
            }
        }
        return stringBuffer.toString();
    }

    public static String appendSourcePath(String sourcePath, String url) {
        // The URL is returned unchanged when either the URL or the source path is empty.
        if (!Util.isEmpty(url) && !Util.isEmpty(sourcePath)) {
            return new ParamAssember().param("sourcePath", sourcePath).assembleIgnoreCommon(url);
        }
        return url;
    }

    public static void uploadSource(String path) {
        uploadPath(path, DateUtils.getTimestampFixed());
    }

    public static void uploadPath(String path, long timestamp) {
        if (Util.isEmpty(path)) return;
        // The anonymous ArrayList subclass with an instance initializer builds a one-element list
        // holding this path.
        postRecords(new ArrayList<String>(1) {
            {
                this.add(path);
            }
        }, timestamp);
    }

    public static void uploadPaths(List<String> path) {
        postRecords(path, DateUtils.getTimestampFixed());
    }

    public static void postRecords(List<String> path, long timestamp) {
        if (Util.isEmpty(path)) return;
        JSONArray jsonArray = new JSONArray();
        for (String query : path) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("SourcePath", query);
            // A timestamp of zero or less leaves OpTime out of that record, so the server gets
            // only SourcePath.
            if (timestamp > 0) {
                jsonObject.put("OpTime", timestamp);
            }
            jsonArray.add(jsonObject);
        }

        String token = ApiClient.newTag();
        ApiRequest<Object> apiRequest = new ApiRequest<>();
        apiRequest.setContentType("application/json");
        apiRequest.setPath("https://api.example/statistics/UserAnalysis/ActivityTrack");
        apiRequest.setJsonBody(jsonArray.toJSONString());
        // The callback only logs the response code and each uploaded path; nothing is retried or
        // stored.
        RequestBuilder.requestApi(apiRequest, token).subscribe(response -> {
            if (response != null) {
                Logger.debug("sky-ADUpload", response.getCode());
                for (String s : path) {
                    Log.d("adam", "uploadADRecord: " + s);
                }
            }
        });
    }
}
