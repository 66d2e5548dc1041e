/*
 * Rewrites request URLs to other hosts in two independent ways. mapUrlForEnv looks up the whole
 * URL in a per-environment table. replaceHost swaps the scheme-and-host prefix using the public,
 * mutable hostOverrides map. Only the GRAY environment has a table, and the static block fills it
 * once when the class loads. Any other environment, and any URL without an entry, is returned
 * unchanged.
 */
package cn.galvizo.net;

import android.net.Uri;
import android.text.TextUtils;

import cn.galvizo.acg.act.debug.pojo.Env;

import java.util.HashMap;

public class HostMapper {
    public static HashMap<String, String> hostOverrides = new HashMap<>();

    /** 灰度域名映射 */
    private static HashMap<String, String> grayHostMap = new HashMap<>();

    /** Host映射 */
    private static HashMap<Env, HashMap<String, String>> envHostMaps = new HashMap<>();

    static {
        grayHostMap.put("https://secure.partner.example", "https://secure-pre.vendor.example");
        grayHostMap.put("http://m.partner.example", "http://m-pre.vendor.example");
        grayHostMap.put("https://api.partner.example", "https://pre.vendor.example/api");
        grayHostMap.put("https://static.partner.example", "https://pre.vendor.example/static");
        envHostMaps.put(Env.GRAY, grayHostMap);
    }

    /**
     * 根据环境变量地址映射
     */
    public static String mapUrlForEnv(String url, Env env) {
        HashMap<String, String> hostMap = envHostMaps.get(env);
        if (hostMap == null) return url;
        String hostMappedUrl = hostMap.get(url);
        return !TextUtils.isEmpty(hostMappedUrl) ? hostMappedUrl : url;
    }

    public static String replaceHost(String url) {
        try {
            // An empty override map returns before any parsing is done.
            if (hostOverrides.size() == 0) return url;
            Uri uri = Uri.parse(url);
            String origin = String.format("%s://%s", uri.getScheme(), uri.getHost());
            if (!TextUtils.isEmpty(hostOverrides.get(origin))) {
                // String.replace swaps every occurrence of the origin text, not only the leading
                // one.
                url = url.replace(origin, hostOverrides.get(origin));
                return url;
            }
        } catch (Exception e) {
        }
        return url;
    }
}
