package cn.galvizo.acg.util;

import okhttp3.HttpUrl;
import android.net.Uri;

import cn.galvizo.acg.user.pojo.User;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class URLUtils {

    /**
     * 将参数添加到一个 URL 中
     *
     * @param originUrl 原始 URL
     * @param key       要添加的 k
     * @param value     要添加的 v
     * @return 添加后的 URL
     */
    public static String addQueryParameters(String originUrl, String key, String value) {
        try {
            // If building fails, the URL is returned unchanged.
            Uri destUri = Uri.parse(originUrl).buildUpon().appendQueryParameter(key, value).build();
            return destUri.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originUrl;
    }

    /**
     * 将 Token 添加到 Url
     *
     * @param originUrl 原始 Url
     * @return 添加了 Token 的 Url
     */
    public static String addTokenToUrl(String originUrl) {
        if (Util.isEmpty(originUrl)) {
            return originUrl;
        }
        String otherInfo = "";
        if(User.getInstance().isLogin()){
            otherInfo = User.getInstance().getToken();
        }
        // The placeholder is removed rather than filled in; the token goes in as a query parameter
        // instead.
        String destUUrl = originUrl.replace("{token}", "");
        HttpUrl httpUrlEx = HttpUrl.parse(destUUrl);
        if (httpUrlEx == null) {
            // If the URL cannot be parsed, it is returned without the placeholder and with no
            // token.
            return destUUrl;
        }
        HttpUrl.Builder builder = httpUrlEx.newBuilder();
        String token = httpUrlEx.queryParameter("token");
        // An existing non-empty token is kept. When not logged in, an absent or empty token is set
        // to an empty value, giving "token=".
        if (Util.isEmpty(token)) {
            builder.setQueryParameter("token", otherInfo);
        }
        HttpUrl urlEx = builder.build();
        return urlEx.toString();
    }

    /**
     * 将参数添加到一个 URL 中
     *
     * @param originUrl 原始 URL
     * @param params    要添加的参数
     * @return 添加后的 URL
     */
    public static String addQueryParameters(String originUrl, Map<String, String> params) {
        try {
            Uri.Builder uriBuilder = Uri.parse(originUrl).buildUpon();
            // A null map throws here, and that is caught, so originUrl comes back unchanged.
            for (String k : params.keySet()) {
                uriBuilder.appendQueryParameter(k, params.get(k));
            }
            return uriBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return originUrl;
    }

    /**
     * 替换 url 中的前缀占位
     *
     * @param url url
     * @return 处理后的 url
     */
    public static String addUrlPrefix(String url) {
        if (url == null) {
            return "";
        }
        // replace swaps every occurrence, not only the leading one.
        if (url.startsWith("{WEB_STATIC}")) {
            return url.replace("{WEB_STATIC}", "https://cdn.example/");
        } else if (url.startsWith("{WEB_API}")) {
            return url.replace("{WEB_API}","https://service.example/");
        }
        return "https://cdn.example/" + url;
    }

    /**
     * 解码一个可能包含中文的 URL
     *
     * @param str 要解码的字符串
     * @return 解码后的字符串
     */
    public static String decode(String str) {
        if (Util.isEmpty(str)) {
            return str;
        }
        try {
            // This is form decoding, so '+' also becomes a space: "a+b%20c" becomes "a b c".
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 对 URL 进行编码
     *
     * @param url 未编码的 URL
     * @return 编码后的 URL
     */
    public static String encode(String url) {
        if (Util.isEmpty(url)) {
            return url;
        }
        try {
            // This is form encoding of the whole string: "a b/c" becomes "a+b%2Fc". The result is
            // only usable as a single query value.
            return URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return url;
    }


    /**
     * 获取 URL 的 host
     *
     * @param url 要获取的 URL 地址
     * @return URL 的 host
     */
    public static String getHost(String url) {
        Uri uri = Uri.parse(url);
        return uri.getHost();
    }

    /**
     * 获取 URL 的所有参数
     *
     * @param url 要获取的 URL 地址
     * @return URL 的所有参数
     */
    public static HashMap<String, String> getParameters(String url) {
        HashMap<String, String> cmdMap = new HashMap<>();
        try {
            Uri uri = Uri.parse(url);
            Set<String> paramNames = uri.getQueryParameterNames();
            for (String name : paramNames) {
                // For a repeated name, only its first value is kept.
                cmdMap.put(name, uri.getQueryParameter(name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cmdMap;
    }

    /**
     * 获取 URL 的路径
     *
     * @param url 要获取的 URL 地址
     * @return URL 的路径
     */
    public static List<String> getPathSegments(String url) {
        Uri uri = Uri.parse(url);
        return uri.getPathSegments();
    }

    /**
     * 获取 URL 的端口
     *
     * @param url 要获取的 URL 地址
     * @return URL 的端口
     */
    public static int getPort(String url) {
        Uri uri = Uri.parse(url);
        // Returns -1 when the URL has no port.
        return uri.getPort();
    }

    /**
     * 获取 URL 的协议， 比如 http 或 https
     *
     * @param url 要获取的 URL 地址
     * @return URL 的协议
     */
    public static String getScheme(String url) {
        Uri uri = Uri.parse(url);
        return uri.getScheme();
    }

    /**
     * 替换 URL 里的占位
     *
     * @param originUrl 原始 URL
     * @return 替换后的 URL
     */
    public static String replacePlaceHolderValues(String originUrl) {
        if (Util.isEmpty(originUrl)) {
            return originUrl;
        }
        String otherInfo = "";
        if(User.getInstance().isLogin()){
            otherInfo = User.getInstance().getToken();
        }
        String destUrl = originUrl;
        if (originUrl.contains("{token}")) {
            // When not logged in or the token is empty, "{token}" is left in the URL as is.
            if (Util.isNotEmpty(otherInfo)) {
                destUrl = destUrl.replace("{token}", otherInfo);
            }
        }
        // A URL ending in "token=" gets the token appended. When not logged in, that value stays
        // empty.
        if (destUrl.endsWith("token=")) {
            destUrl += otherInfo;
        }
        return destUrl;
    }
}
