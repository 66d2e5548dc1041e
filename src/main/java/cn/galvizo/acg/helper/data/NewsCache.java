/*
 * Caches lists of News as JSON strings in a key-value store named "info_news" and reaches them
 * through one lazily created singleton. Keys come from buildKey, which joins a tag and a type with
 * ":". Reads are synchronous and fall back to an empty list when nothing is stored or the stored
 * text fails to parse. Writes go through saveNewsAsync onto a single background thread, so they
 * run in the order they were submitted.
 */
package cn.galvizo.acg.helper.data;

import android.text.TextUtils;

import lib.common.core.base.db.DBHelper;

import cn.galvizo.acg.data.protocol.webapi.info.News;
import cn.galvizo.acg.util.Util;

import com.alibaba.fastjson.JSON;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class NewsCache {

    /**
     * A single worker thread runs saves one at a time, in submission order, so an older save can't
     * finish after a newer one for the same key.
     */
    private Executor executor = Executors.newSingleThreadScheduledExecutor();

    private DBHelper cache;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile NewsCache instance;

    private NewsCache() {

    }

    /**
     * Puts ":" only between keys, so ("home", "hot") gives "home:hot" and a single key comes back
     * unchanged. A null array gives "", and a null element is appended as "null".
     */
    private static String joinKeys(String... keys) {
        if (keys == null) {
            return "";
        } else {
            StringBuilder cb = new StringBuilder();
            for (int i = 0, len = keys.length; i < len; i++) {
                cb.append(keys[i]);
                if (i != len - 1) {
                    cb.append(":");
                }
            }
            return cb.toString();
        }
    }

    private DBHelper getCache() {
        if (cache == null) {
            // The store is opened on first use rather than in the constructor.
            cache = Util.getDBHelper("info_news");
        }
        return cache;
    }

    public static NewsCache getInstance() {
        if (instance == null) {
            synchronized (NewsCache.class) {
                if (instance == null) {
                    instance = new NewsCache();
                }
            }
        }
        return instance;
    }

    public static String buildKey(String type) {
        return joinKeys(type);
    }

    public static String buildKey(String tag, String type) {
        // An empty or null type falls back to the tag alone, so ("home", "") and buildKey("home")
        // share the key "home".
        if (TextUtils.isEmpty(type)) {
            return buildKey(tag);
        } else {
            return joinKeys(tag, type);
        }
    }

    private void saveNews(ArrayList newsList, String key) {
        String json = JSON.toJSONString(newsList);
        getCache().putString(key, json);
    }

    public void deleteNews(String key) {
        getCache().remove(key);
    }

    public List<News> getNews(String key) {
        // A missing key reads as "[]" and parses to an empty list. Any parse error also yields a
        // new empty list, never an exception.
        String json = getCache().getString(key, "[]");
        try {
            return JSON.parseArray(json, News.class);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    public void saveNewsAsync(String key, ArrayList<News> newsList) {
        // The list is serialized when the task runs, not at call time, so changes made to it after
        // this call returns may end up in the saved JSON.
        Schedulers.from(executor).scheduleDirect(() -> NewsCache.this.saveNews(newsList, key));
    }
}
