/*
 * Appends the key/value pairs collected through param() to a URL as query parameters. assembleImp
 * cuts off everything after the first '#' and adds '?' or '&', depending on whether a query
 * already exists. It then appends the pairs and reattaches the fragment parts. For example,
 * "a.html#top" with x=1 becomes "a.html?x=1#top", and "a.html?y=2" becomes "a.html?y=2&x=1".
 */
package cn.galvizo.acg.util;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * 用于给url添加参数
 */
public class ParamAssember {
    private HashMap<String, Object> paramCustom;

    public ParamAssember() {
        this.paramCustom = new HashMap<>();
    }

    @NonNull
    private static String appendFlag(String urlStrKey) {
        String prefix;
        if(!urlStrKey.contains("?")) {
            prefix = urlStrKey + "?";
        } else {
            prefix = urlStrKey + "&";
        }
        return prefix;
    }

    private static String appendParam(String urlStr, HashMap<String, Object> param) {
        StringBuilder sb;
        sb = new StringBuilder(urlStr);
        Set<String> keySet = param.keySet();
        Iterator<String> it = keySet.iterator();
        int i = 0;
        while (it.hasNext()) {
            String key = it.next();

            if(urlStr.contains(key + "=")) {
                continue;
            } else {
                // The prefix already ends in '?' or '&', so only the pairs after the first need
                // '&'. Pairs come out in HashMap order. If no pairs were set or every key is
                // skipped, the URL ends with the bare separator.
                sb.append(i == 0 ? "" : "&").append(key).append("=").append(param.get(key)); //添加参数
                i++;
            }
        }
        urlStr = sb.toString();
        return urlStr;
    }

    private String assembleImp(String urlStr, HashMap<String, Object> param) {
        String newUrl;
        String[] urlParts = urlStr.split("#");
        urlStr = urlParts[0];
        String prefix = appendFlag(urlStr);
        newUrl = appendParam(prefix, param);

        if (urlParts.length > 1) {
            for (int count = 1; count < urlParts.length; count++) {
                // split drops trailing empty pieces, so a URL that ends in '#' loses that '#'.
                newUrl += "#" + urlParts[count];
            }
        }

        return newUrl;
    }

    // 只拼装当前所传递的参数！
    private HashMap<String, Object> getParam() {
        HashMap<String, Object> param;
        param = new HashMap<String, Object>();
        // assemble works on this copy, while assembleIgnoreCommon passes the live map; both hold
        // the same pairs.
        param.putAll(this.paramCustom);
        return param;
    }

    public String assemble(String urlStr) {
        return assembleImp(urlStr, getParam());
    }

    // 不拼装公共参数
    public String assembleIgnoreCommon(String urlStr) {
        return assembleImp(urlStr, this.paramCustom);
    }

    public ParamAssember param(String key, String value) {
        // A repeated key replaces the earlier value.
        this.paramCustom.put(key, value);

        return this;
    }
}
