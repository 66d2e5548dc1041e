/*
 * Builds the URL and header set for the app's HTTP requests and passes them to HttpExecutor. The
 * three request methods differ only in base address and in whether the path or the message is
 * appended, and each URL goes through HostMapper. buildHeaders adds protocol id, request id, user
 * token and agent, then the signing headers from addCommonHeaders.
 */
package cn.galvizo.acg.helper.net;

import androidx.annotation.NonNull;

import app.logging.Logger;
import app.net.request.ApiRequest;
import app.net.request.HttpExecutor;

import app.util.AppInfo;
import app.util.Md5Util;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.net.HostMapper;

import okhttp3.Headers;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.UUID;

public class RequestBuilder {
    /**
     * Built once when the class loads, from the app version name and OS version.
     */
    public static String userAgent = MessageFormat.format("YCStock/{0}(Android;{1})",
            DataModule.G_APK_VERSION_NAME,
            AppInfo.getInstance().osVersion);

    public static void addCommonHeaders(Headers.Builder builder) {
        // Each call makes a new nonce and timestamp, and the sign is the MD5 of nonce, timestamp
        // and the fixed key string joined in that order, so the receiver can recompute it from the
        // sent headers.
        String nnonce = UUID.randomUUID().toString();
        long timestamp = DateUtils.getTimestampFixed();
        builder.add("Emapp-ApiKey", "YOUR_API_KEY");
        builder.add("Emapp-Sign", Md5Util.md5(nnonce + timestamp + "YOUR_SIGN_SECRET"));
        builder.add("Emapp-Timestamp", String.valueOf(timestamp));
        builder.add("Emapp-Nonce", nnonce);
        builder.add("appVersion", "3.7.1");
    }

    public static Observable<ApiRequest> requestBusiness(@NonNull ApiRequest request, String tag) {

        String url = "http://mobile.service.example/" + request.getMessage();
        url = HostMapper.replaceHost(url);
        Logger.debug("httpm", "[START] requestBusiness -> protocolid:" + request.getPath());
        return HttpExecutor.execute(url, buildHeaders(request), request, tag);
    }

    public static Observable<ApiRequest> requestSecureBusiness(@NonNull ApiRequest request, String tag) {
        String url = "https://secure.service.example/" + request.getMessage();
        url = HostMapper.replaceHost(url);
        Logger.debug("httpm", "[START] requestSecureBusiness -> protocolid:" + request.getPath());
        return HttpExecutor.execute(url, buildHeaders(request), request, tag);
    }

    public static Observable<ApiRequest> requestApi(@NonNull ApiRequest request, String tag) {
        // Paths that already start with "http" are used as full URLs; others are appended to the
        // API base.
        String url = request.getPath().startsWith("http") ? request.getPath() : "https://api.service.example/" + request.getPath();
        url = HostMapper.replaceHost(url);
        return HttpExecutor.execute(url, buildHeaders(request), request, tag);
    }

    private static Headers buildHeaders(ApiRequest request) {
        Headers.Builder builder = new Headers.Builder();
        try {
            // The protocol id is URL-encoded as UTF-8; Java always supports that charset, so the
            // raw-value fallback is not reached in practice.
            builder.add("X-Protocol-Id", URLEncoder.encode(request.getPath(), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            builder.add("X-Protocol-Id", request.getPath());
            e.printStackTrace();
        }
        // String.valueOf turns a null name into the text "null".
        builder.add("X-Request-Id", String.valueOf(request.getName()));
        builder.add("Ykt-Token", User.getInstance().getToken());
        builder.add("X-Android-Agent", userAgent);
        addCommonHeaders(builder);
        return builder.build();
    }
}
