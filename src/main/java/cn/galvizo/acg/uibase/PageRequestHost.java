/*
 * Holds the RxJava subscriptions a page starts so they can be cancelled together. Each request
 * method wraps a RequestBuilder observable: on subscribe its Disposable is stored in requests
 * under the caller's tag, and once the observable completes or errors the entry is removed.
 * cancelAll first cancels the HTTP calls that HttpExecutor runs under this host's tag, then
 * disposes every stored subscription and clears the map; destroy does the same.
 */
package cn.galvizo.acg.uibase;

import android.os.Bundle;
import android.text.TextUtils;

import app.net.request.ApiRequest;
import app.net.request.HttpExecutor;

import cn.galvizo.acg.helper.net.RequestBuilder;
import cn.galvizo.acg.util.Util;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class PageRequestHost {
    /**
     * Keyed by the caller's tag, so a second request with the same tag replaces the first entry,
     * and when the first one terminates it removes the second one's entry. ConcurrentHashMap
     * rejects null keys, which the empty-tag checks also keep out.
     */
    public Map<String, Disposable> requests = new ConcurrentHashMap<String, Disposable>();
    private String tag;
    private Bundle bundle;

    public PageRequestHost() {
        initTag();
    }

    public PageRequestHost(Bundle bundle) {
        setBundle(bundle);
        initTag();
    }

    private void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void onReady() {
    }

    // 以 userTag 为 key 保存请求
    private void addTimedRequest(String userTag, Disposable request) throws Exception {
        // Stored under userTag, so removeTimedRequest can find it. An empty userTag is not stored.
        if (!TextUtils.isEmpty(userTag))
            requests.put(userTag, request);
    }

    /**
     * The four add and remove pairs behave alike and share this one map; a request with an empty
     * tag is never tracked, so disposeAll cannot reach it.
     */
    private void removeTimedRequest(String userTag) throws Exception {
        if (!TextUtils.isEmpty(userTag) && requests.containsKey(userTag)) {
            Disposable r = requests.get(userTag);
            if (r != null)
                requests.remove(userTag);
        }
    }

    /**
     * 添加请求到列表
     */
    private void addRequest(String userTag, Disposable request) throws Exception {
        if (!TextUtils.isEmpty(userTag))
            requests.put(userTag, request);
    }

    /**
     * 移除请求
     */
    private void removeRequest(String userTag) throws Exception {
        if (!TextUtils.isEmpty(userTag) && requests.containsKey(userTag)) {
            Disposable r = requests.get(userTag);
            if (r != null)
                requests.remove(userTag);
        }
    }

    private void addTrackedRequest(String userTag, Disposable request) throws Exception {
        if (!TextUtils.isEmpty(userTag))
            requests.put(userTag, request);
    }

    private void removeTrackedRequest(String userTag) throws Exception {
        if (!TextUtils.isEmpty(userTag) && requests.containsKey(userTag)) {
            Disposable r = requests.get(userTag);
            if (r != null)
                requests.remove(userTag);
        }
    }

    private void addPendingRequest(String userTag, Disposable request) throws Exception {
        if (!TextUtils.isEmpty(userTag))
            requests.put(userTag, request);
    }

    private void removePendingRequest(String userTag) throws Exception {
        if (!TextUtils.isEmpty(userTag) && requests.containsKey(userTag)) {
            Disposable r = requests.get(userTag);
            if (r != null)
                requests.remove(userTag);
        }
    }

    // 请求Http接口
    public Observable<ApiRequest> requestHttp(final ApiRequest req, final String tag) {
        // A non-empty caller tag runs the call under this host's tag, which cancelTag targets, and
        // an empty tag uses the fixed EMSTOCK_HTTP tag. doAfterTerminate does not run on disposal,
        // so disposeAll clears the map itself.
        return RequestBuilder.requestBusiness(req, Util.isNotEmpty(tag) ? getTag() : "EMSTOCK_HTTP")
                .doOnSubscribe(disposable -> addRequest(tag, disposable))
                .doAfterTerminate(() -> removeRequest(tag));
    }

    public Observable<ApiRequest> requestHttpTracked(final ApiRequest req, final String tag) {
        return RequestBuilder.requestSecureBusiness(req, Util.isNotEmpty(tag) ? getTag() : "EMSTOCK_HTTP")
                .doOnSubscribe(disposable -> addTrackedRequest(tag, disposable))
                .doAfterTerminate(() -> removeTrackedRequest(tag));
    }

    public Observable<ApiRequest> requestHttpPending(final ApiRequest req, final String tag) {
        return RequestBuilder.requestApi(req, Util.isNotEmpty(tag) ? getTag() : "EMSTOCK_HTTP")
                .doOnSubscribe(disposable -> addPendingRequest(tag, disposable))
                .doAfterTerminate(() -> removePendingRequest(tag));
    }

    public void cancelTag() {
        HttpExecutor.cancel(getTag());
    }

    public void cancelAll() {
        cancelTag();
        disposeAll();
    }

    public void disposeAll() {
        for (Map.Entry<String, Disposable> entry : requests.entrySet()) {
            final Disposable req = entry.getValue();
            if (req != null) {
                req.dispose();
            }
        }
        requests.clear();
    }

    public Observable<Integer> startTimedRequest(String userTag) {
        // just(0) emits once and completes during subscribe, so the entry exists only while that
        // subscription is being set up.
        return Observable.just(0).doOnSubscribe(disposable -> addTimedRequest(userTag, disposable))
                .doAfterTerminate(() -> removeTimedRequest(userTag));
    }

    public String getTag() {
        return tag;
    }

    public void initTag() {
        // The tag is the creation time in milliseconds plus a suffix. onInit and onAfterInit run
        // here, inside the constructor and before subclass field initializers, so they must not
        // rely on subclass fields.
        tag = System.currentTimeMillis() + "_vmtag";
        onInit();
        onAfterInit();
    }

    public void destroy() {
        cancelAll();
    }

    protected abstract void onInit();

    public void onAfterInit() {
    }

}
