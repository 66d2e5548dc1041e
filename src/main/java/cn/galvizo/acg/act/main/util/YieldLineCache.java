package cn.galvizo.acg.act.main.util;

import cn.galvizo.acg.act.jn.pojo.YieldLine;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Yield lines of JinNang packages by package id, loaded by the JinNang tab and read by the
 * portfolio rows; kept for the life of the process.
 */
public class YieldLineCache {
    public static final Map<String, YieldLine> cache = new ConcurrentHashMap<>();

    public static Map<String, YieldLine> getCache() {
        return cache;
    }
}
