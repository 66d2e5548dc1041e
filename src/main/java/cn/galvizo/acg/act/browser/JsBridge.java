/*
 * Exposes methods that page JavaScript in a WebViewEx calls through @JavascriptInterface, so they
 * start on a background thread owned by the WebView rather than on the UI thread. Many parse a
 * JSON string argument there, then hop to the UI thread with runOnUiThread before touching views,
 * dialogs or the BrowserCallback. Results go back to the page through webView.callJs, using a
 * callback name that the page supplies. Where a handler catches a JSON error it only prints it, so
 * the page gets no reply. The activity, web view and replaceable callback are shared by the
 * handlers, and PdfDownloadTask reads webView for its context.
 */
package cn.galvizo.acg.act.browser;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import app.datepicker.AlertDialogHelper;
import app.datepicker.ButtonListener;
import app.datepicker.DialogHelper;
import app.datepicker.PickerDialogs;
import app.race.zone.login.ZoneLoginBridge;
import trade.pay.PayManager;
import app.logging.Logger;
import app.net.request.Envelope;
import app.net.client.ApiClient;
import app.util.AppInfo;
import core.base.utils.system.pkg.AppInstallChecker;
import app.util.Md5Util;
import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.image.PhotoViewActivity;
import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.act.market.option.OptionalManager;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.pay.PayOrderResultV2;
import cn.galvizo.acg.helper.SettingHelper;
import cn.galvizo.acg.helper.data.StockDbManager;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.route.LinkRouter;
import cn.galvizo.acg.helper.social.ShareHelper;
import cn.galvizo.acg.helper.social.pop.SharePop;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.user.event.InitDelayEvent;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.InfoUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.video.VideoAty;
import cn.galvizo.acg.widget.WebViewEx;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.ycstock.R;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : js bridge
 * </pre>
 */

public class JsBridge {
    /**
     * Names of the page functions that share() calls with code 1. controlZxg calls the same names
     * through string literals, with code 2.
     */
    private static final String ON_SUCCESS = "onSuccess";
    private static final String ON_FAIL = "onFail";
    /**
     * Used as the Context and as the way onto the UI thread. It is cast to BrowserAct only after
     * an instanceof check.
     */
    private EMActivity activity;
    /**
     * Package-private because PdfDownloadTask takes its Context from this view.
     */
    WebViewEx webView;
    /**
     * May be null or swapped through setCallback, so handlers test it before use.
     */
    private BrowserCallback callback;
    /**
     * Parses share JSON into an untyped Map.
     */
    private Gson gson = new Gson();

    public JsBridge(EMActivity activity, WebViewEx webView, BrowserCallback callback) {
        this.activity = activity;
        this.webView = webView;
        this.callback = callback;
    }

    /**
     * Maps the page's platform code to a share channel name: "1" WECHAT, "2" SINAWEIBO, "4"
     * WECHAT_TIMELINE, "5" QQFriend. Any other code, including null, gives "", and share() then
     * matches no branch and does nothing.
     */
    private String toPlatformName(String platform) {
        String name = "";
        if ("1".equals(platform)) {
            name = "WECHAT";
        } else if ("2".equals(platform)) {
            name = "SINAWEIBO";
        } else if ("4".equals(platform)) {
            name = "WECHAT_TIMELINE";
        } else if ("5".equals(platform)) {
            name = "QQFriend";
        }
        return name;
    }

    /**
     * Changes window flags, so it has to run on the UI thread; keepScreenOn posts it there.
     */
    private void setKeepScreenOn(boolean flag) {
        if (flag) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Forwards the on-page image's position and size to the viewer together with a fixed true
     * flag.
     */
    private void openImagePreview(String url, int startX, int startY, int imgWidth, int imgHeight) {
        PhotoViewActivity.start(activity, url, startX, startY, imgWidth, imgHeight, true);
    }

    private void dispatchShare(Map data) {
        callback.onShare(data);
    }

    /**
     * Builds a new SharePop on every call and shows it at once. Nothing here keeps or dismisses
     * it.
     */
    private void openSharePop(final String linkUrl, final String title, final String iconUrl) {
        SharePop pop = new SharePop(activity, false);
        pop.setShareUrl(linkUrl);// 分享链接
        pop.setShareTitle(title);
        pop.setShareImage(iconUrl);
        pop.show();
    }

    /**
     * The cast holds only because updateVideoMask, the single caller, checks instanceof BrowserAct
     * first.
     */
    private void updateVideoMaskView(boolean mask, float maxWidth, float maxHeight, float topLimit, float bottomLimit) {
        ((BrowserAct) activity).moveTitleBar(mask, maxWidth, maxHeight, topLimit, bottomLimit);
    }

    /**
     * Both keys are read with getString, so a missing pageId or pageData throws, and the catch
     * drops the whole call. The work runs on the bridge thread without posting to the UI thread.
     */
    @JavascriptInterface
    public void setAnalysisPageId(final String json) {
        if (TextUtils.isEmpty(json))
            return;
        try {
            JSONObject job = new JSONObject(json);
            String pageId = job.getString("pageId");
            String pageData = job.getString("pageData");
            if (webView != null)
                webView.setPageInfo(pageId, pageData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both ids get a "webview_" prefix before recording, e.g. eventId "click" becomes
     * "webview_click". A missing key aborts the record.
     */
    @JavascriptInterface
    public void addEventRecord(final String json) {
        if (TextUtils.isEmpty(json))
            return;
        try {
            JSONObject job = new JSONObject(json);
            String eventId = job.getString("eventId");
            String pageId = job.getString("pageId");
            String eventData = job.getString("eventData");
            AnalysisUtil.addEventRecord("webview_" + eventId, "webview_" + pageId, eventData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replies with the subset of goodsIds found in the "default" option list. The JSON array is
     * wrapped in single quotes, so the page receives it as a string, e.g. goodsIds [600, 601] with
     * only 600 present gives callback('[600]').
     */
    @JavascriptInterface
    public void isGoodsAddedZxg(final String json) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONArray ids;
                    JSONArray jarray = new JSONArray();
                    JSONObject object = new JSONObject(json);
                    ids = object.getJSONArray("goodsIds");
                    String callback = object.getString("callback");
                    for (int i = 0; i < ids.length(); i++) {
                        int id = ids.getInt(i);
                        int index = OptionSelectionManager.getInstance().indexOfGoods("default", id);
                        if (index >= 0) {
                            jarray.put(id);
                        }
                    }
                    webView.callJs(callback, "'" + jarray.toString() + "'");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Type 1 adds goods to the "default" option list and type 2 removes them. Every outcome,
     * success or failure, calls onSuccess or onFail with code 2 and callbackParams in double
     * quotes.
     */
    @JavascriptInterface
    public void controlZxg(final String json) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject object = new JSONObject(json);
                    int type = object.getInt("type");
                    final String callback = object.getString("callbackParams");
                    JSONArray ids = object.getJSONArray("goodsIds");
                    final List<Integer> addIds = new ArrayList<>();
                    for (int i = 0; i < ids.length(); i++) {
                        addIds.add(ids.getInt(i));
                    }
                    // Looks the ids up in the local stock database to drop unknown ones.
                    List<Goods> list = StockDbManager.getInstance().getStockDb().findByGoodIds(addIds);
                    // When the counts differ, the id list is rebuilt from the database rows, so
                    // ids the database lacks are removed. When the counts match, the list stays as
                    // the page sent it.
                    if (list.size() != addIds.size()) {
                        addIds.clear();
                        for (Goods goods : list) {
                            addIds.add(goods.getGoodsId());
                        }
                    }
                    // Fails early when no known ids remain or the type is neither 1 nor 2, before
                    // any local filtering or network call.
                    if (addIds.size() == 0 || (type != 1 && type != 2)) {
                        webView.callJs("onFail", 2 + ",\"" + callback + "\"");
                        return;
                    }
                    //过滤自选股和删除股票情况
                    if (type == 1) {
                        // Removing through the iterator keeps the loop valid while it shrinks the
                        // list. For adds, ids already in the list are dropped, e.g. ids [1,2,3]
                        // with 3 unknown to the database and 1 already present leaves [2].
                        Iterator<Integer> it = addIds.iterator();
                        while (it.hasNext()) {
                            int index = OptionSelectionManager.getInstance().indexOfGoods("default", it.next());
                            if (index >= 0) {
                                it.remove();
                            }
                        }
                        // Nothing left to add counts as success without a request.
                        if (addIds.size() == 0) {
                            webView.callJs("onSuccess", 2 + ",\"" + callback + "\"");
                            return;
                        }
                    } else if (type == 2) {
                        // For removals, ids not in the list are dropped, so only goods that are
                        // actually present get sent.
                        Iterator<Integer> it = addIds.iterator();
                        while (it.hasNext()) {
                            int index = OptionSelectionManager.getInstance().indexOfGoods("default", it.next());
                            if (index < 0) {
                                it.remove();
                            }
                        }
                        if (addIds.size() == 0) {
                            webView.callJs("onSuccess", 2 + ",\"" + callback + "\"");
                            return;
                        }
                    } else {
                        return;
                    }

                    // The request runs with a fresh ApiClient tag, and results are observed on the
                    // main thread, so the local list update and callJs run on the UI thread.
                    OptionalManager.requestOptionalOperation(ApiClient.newTag(), "default", addIds, type)
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Envelope>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(Envelope e) {
                            // Code 0 is treated as success. Only then is the local list changed to
                            // match the server, so a failed request leaves it as it was.
                            if (e.code == 0) {
                                if (type == 1) {
                                    OptionSelectionManager.getInstance().addGoodsByIds("default", addIds);
                                } else if (type == 2) {
                                    OptionSelectionManager.getInstance().removeGoodsByIds("default", addIds);
                                }
                                webView.callJs("onSuccess", 2 + ",\"" + callback + "\"");
                            } else {
                                webView.callJs("onFail", 2 + ",\"" + callback + "\"");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            webView.callJs("onFail", 2 + ",\"" + callback + "\"");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void doTask(final String json) {
        Logger.debug("task:" + json);
        if (Util.isEmpty(json)) return;
        try {
            final JSONObject taskJson = new JSONObject(json);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!Util.isEmpty(taskJson.optString("taskId"))) {
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示温馨提示 消息
     */
    @JavascriptInterface
    public void showTips(final String msg) {
        // Toasts have to be shown from the UI thread, so the message is posted there unchanged.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogHelper.showToast(msg);
            }
        });
    }

    /**
     * JSON is parsed on the bridge thread and only the launch is posted. A missing "float"
     * defaults to true, an empty uiType becomes "1", and a missing videoIdentity becomes "".
     */
    @JavascriptInterface
    public void playVideo(final String json) {
        try {
            JSONObject job = new JSONObject(json);
            final String videoIdentity = job.optString("videoIdentity");
            final String uiType = job.optString("uiType");
            final boolean cutIn = job.optBoolean("float", true);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    VideoAty.startWithFloat(activity, videoIdentity, TextUtils.isEmpty(uiType) ? "1" : uiType, cutIn);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 关闭webpage view
     */
    @JavascriptInterface
    public void closeWebPage() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The web view itself handles what closing means.
                webView.notifyClose();
            }

        });
    }

    @JavascriptInterface
    public void setConfig(final String config) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Passes the raw config string on without parsing it.
                if (callback != null) {
                    callback.onConfigChange(config);
                }
            }

        });
    }


    /**
     * Logs a share event with the current page URL and raw platform code, then shares through the
     * channel that toPlatformName picks. The page's callback name comes back in double quotes with
     * code 1.
     */
    @JavascriptInterface
    public void share(String title, String content, String platform, String imgUrl, String linkUrl, String extra, String linkUrl2, final String callback) {
        final String shareType = platform;
        final String shareTitle = title;
        final String shareContent = content;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AnalysisUtil.addEventRecord(EventId.getInstance().WebPage_Share, null, AnalysisUtil.getJsonString("url", webView.getUrl(), "shareType", shareType));
                String platName = toPlatformName(shareType);
                ShareHelper.ShareCallbackHolder callbackHolder = new ShareHelper.ShareCallbackHolder(platName, shareContent) {
                    @Override
                    public void onSuccess(String result) {
                        // Replies only when the holder's successValue equals the chosen channel
                        // name, so a result for another channel stays silent.
                        if (platName.equals(successValue)) {
                            webView.callJs(ON_SUCCESS, 1 + ",\"" + callback + "\"");
                        }
                    }

                    @Override
                    public void onFailure(String result) {
                        if (platName.equals(successValue)) {
                            webView.callJs(ON_FAIL, 1 + ",\"" + callback + "\"");
                        }
                    }
                };
                if (platName.equals("WECHAT")) {
                    ShareHelper.shareWebPage(activity, "WECHAT", shareContent, shareTitle, extra, ShareHelper.getShareIcon(), "", callbackHolder);
                } else if (platName.equals("SINAWEIBO")) {
                    ShareHelper.shareWebPage(activity, "SINAWEIBO", shareContent, shareTitle, extra, ShareHelper.getShareIcon(), "", callbackHolder);
                } else if (platName.equals("WECHAT_TIMELINE")) {
                    ShareHelper.shareWebPage(activity, "WECHAT_TIMELINE", shareContent, shareTitle, extra, ShareHelper.getShareIcon(), "", callbackHolder);
                } else if (platName.equals("QQFriend")) {
                    // QQFriend is the only channel that passes a null icon and supplies the icon
                    // as a URI instead.
                    ShareHelper.shareWebPage(activity, "QQFriend", shareContent, shareTitle, extra, null, ShareHelper.getShareIconUri(), callbackHolder);
                }
            }
        });
    }

    @JavascriptInterface
    public void showShare(final String json) {
        // Parsed on the bridge thread, before the callback check.
        Map data = gson.fromJson(json, Map.class);
        if (callback != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dispatchShare(data);
                }
            });
        }
    }


    @JavascriptInterface
    public void showSharePop(final String json) {
        // The icon URL is read from the "content" key, not an icon key, and each value is cast to
        // String.
        Map data = gson.fromJson(json, Map.class);
        final String title = (String) data.get("title");
        final String iconUrl = (String) data.get("content");
        final String linkUrl = (String) data.get("url");
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openSharePop(linkUrl, title, iconUrl);
            }
        });
    }

    @JavascriptInterface
    public void showChangeFontSizeView(final String json) {
        // The raw JSON is delivered as the fontSize argument without parsing.
        if (callback != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onFontSizeChange(json);
                }
            });
        }
    }

    @JavascriptInterface
    public void showMenuItems(final String json) {
        if (TextUtils.isEmpty(json)) return;
        if (callback != null) {
            // The whole list is built before posting, so one malformed entry aborts the call and
            // no items reach the callback.
            try {
                final List<MenuItem> list = new ArrayList<MenuItem>();
                JSONObject obj = new JSONObject(json);
                JSONArray array = obj.getJSONArray("menuItems");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    list.add(new MenuItem(jsonObject));
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        callback.onMenuItems(list);
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 指定当前Tab id
     *
     * @param tabId Tab Id
     */
    @JavascriptInterface
    public void selectTab(final int tabId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onTabSelect(tabId);
                }
            }
        });
    }

    /**
     * Does nothing when the JSON is empty, unparsable or has no imgUrl. Missing coordinates and
     * sizes default to 0.
     */
    @JavascriptInterface
    public void openImageBroswer(String json) {
        if (Util.isEmpty(json)) return;
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject != null && !Util.isEmpty(jsonObject.optString("imgUrl"))) {
            final String imgUrl = jsonObject.optString("imgUrl");
            final int startX = jsonObject.optInt("startX");
            final int startY = jsonObject.optInt("startY");
            final int imgWidth = jsonObject.optInt("imgWidth");
            final int imgHeight = jsonObject.optInt("imgHeight");
            // Posts to the main thread through the RxAndroid scheduler instead of runOnUiThread,
            // with the same effect of leaving the bridge thread.
            AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                @Override
                public void run() {
                    openImagePreview(imgUrl, startX, startY, imgWidth, imgHeight);
                }
            });

        }
    }

    /**
     * Reports which of the given news ids are marked read. The object is passed unquoted, e.g.
     * newsIds ["a","b"] with only "a" read gives callback({"readNewsIds":["a"]}). This all runs on
     * the bridge thread.
     */
    @JavascriptInterface
    public void getNewsRead(final String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("newsIds");
            String callback = jsonObject.getString("callback");
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                ids.add(jsonArray.getString(i));
            }
            List<String> readIdList = InfoUtils.getReadNews(ids);
            JSONObject resultObj = new JSONObject();
            JSONArray readArr = new JSONArray();
            for (String id : readIdList) {
                readArr.put(id);
            }
            resultObj.put("readNewsIds", readArr);

            webView.callJs(callback, resultObj.toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void updatePermission() {
        // Only posts an InitDelayEvent carrying 5000L. Whoever listens on the event bus decides
        // what happens next.
        EventBus.getInstance().post(new InitDelayEvent(5000L));
    }

    /**
     * The optional JSON may set isVideo, default false, and title, default null. A parse error
     * keeps those defaults.
     */
    @JavascriptInterface
    public void openurl(String url, String json) {
        Logger.debug("EMJavascriptObject openurl url:" + url + "|||| json:" + json);
        if (TextUtils.isEmpty(url)) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                boolean isVideoMode = false;
                String title = null;
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject object = new JSONObject(json);
                        isVideoMode = object.optBoolean("isVideo", false);
                        title = object.optString("title", null);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                //不是网址，尝试解析调端内页面
                if (!url.startsWith("http")) {
                    if (SchemeRouter.openUrl(url)) {
                        return;
                    }
                }
                BrowserAct.startVideo(activity, url, title, isVideoMode, "");
            }
        });
    }

    @JavascriptInterface
    public void openurl(String url) {
        Logger.debug("EMJavascriptObject openurl url:" + url);
        if (TextUtils.isEmpty(url)) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LinkRouter.openRoute(activity, url, null);
            }
        });
    }

    @JavascriptInterface
    public void keepScreenOn(final boolean keepScreenOn) {
        activity.runOnUiThread(() -> setKeepScreenOn(keepScreenOn));
    }


    @JavascriptInterface
    public void updateLearnBottomBar(final String json) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onBottomBarUpdate(json);
                }
            }

        });
    }


    //修改高度
    @JavascriptInterface
    public void onHeightChange(String json) {
        // Zero, negative or missing heights are ignored. Only a positive height resizes the view
        // on the UI thread.
        try {
            JSONObject jsonObject = new JSONObject(json);
            int height = jsonObject.optInt("height", 0);

            if (height <= 0) return;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.adjustHeight(height);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Marks one news id as read and echoes it back in the same {"readNewsIds":[...]} shape that
     * getNewsRead uses.
     */
    @JavascriptInterface
    public void setNewsRead(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String newsId = jsonObject.getString("newsId");
            String callback = jsonObject.getString("callback");
            InfoUtils.setNewsRead(newsId);
            JSONObject resultObj = new JSONObject();
            JSONArray readArr = new JSONArray();
            readArr.put(newsId);
            resultObj.put("readNewsIds", readArr);
            webView.callJs(callback, resultObj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void doUserLogin(final String json) {
    }

    @JavascriptInterface
    public void updateVideoMask(final boolean mask, final float maxWidth, final float maxHeight, final float topLimit, final float bottomLimit) {
        // Outside BrowserAct the call is ignored, which keeps the cast in updateVideoMaskView
        // valid.
        if (activity instanceof BrowserAct) {
            activity.runOnUiThread(() -> updateVideoMaskView(mask, maxWidth, maxHeight, topLimit, bottomLimit));
        }
    }

    @JavascriptInterface
    public void showVideoMask(final boolean show) {
    }

    @JavascriptInterface
    public void onSimContestJoined() {
        EventBus.getInstance().post(new ZoneLoginBridge());
    }

    /**
     * PdfDownloadTask is a Runnable, so running it on the UI thread starts the lookup or download
     * there. fileEnd becomes the file suffix.
     */
    @JavascriptInterface
    public void openFile(String fileUrl, String fileEnd) {
        Logger.debug("openFile:" + fileUrl + "   fileSuffix:" + fileEnd);
        activity.runOnUiThread(new PdfDownloadTask(this, fileUrl, fileEnd));
    }


    @JavascriptInterface
    public void downloadPdf(String url) {
        // Same as openFile with the suffix fixed to "pdf".
        openFile(url, "pdf");
    }

    /**
     * Replies with an unquoted object, e.g. {"pkg":"x","installed":false}. A missing pkg or
     * callback key aborts with no reply.
     */
    @JavascriptInterface
    public void isAppInstalled(final String json) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    final String pkg = jsonObject.getString("pkg");
                    final boolean installed = AppInstallChecker.isInstalled(activity, pkg);
                    String callback = jsonObject.getString("callback");
                    JSONObject resultObj = new JSONObject();
                    resultObj.put("pkg", pkg);
                    resultObj.put("installed", installed);
                    webView.callJs(callback, resultObj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * An empty callback name means no reply at all. Values joined with "" turn a null into the
     * text "null".
     */
    @JavascriptInterface
    public void getClientInfo(final String callback) {
        if (Util.isEmpty(callback)) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject resultObj = new JSONObject();
                try {
                    resultObj.put("uid", User.getInstance().getUid() + "");
                    resultObj.put("token", User.getInstance().getToken() + "");
                    resultObj.put("loginType", String.valueOf(User.getInstance().getAccType()));
                    resultObj.put("deviceName", AppInfo.getInstance().deviceName + "");
                    // Only an MD5 of the device id is sent, not the id itself.
                    resultObj.put("hardware", Md5Util.md5(AppInfo.getInstance().deviceId) + "");
                    resultObj.put("guid", Util.getHardwareFingerprint(false));
                    resultObj.put("platform", "android");
                    resultObj.put("osVersion", AppInfo.getInstance().osVersion + "");
                    resultObj.put("appVersion", DataModule.G_APK_VERSION_NAME + "");
                    resultObj.put("channelId", DataModule.G_APK_SID + "");
                    resultObj.put("ssid", DataModule.G_APK_SSID + "");
                    resultObj.put("productId", "28");
                    resultObj.put("hasBindPhone", User.getInstance().isPhoneBinded());
                    resultObj.put("screenWidth", DataModule.SCREEN_WIDTH);
                    resultObj.put("screenHeight", DataModule.SCREEN_HEIGHT);
                    resultObj.put("statusBarHeight", Util.getStatusBarHeight());
                    resultObj.put("titleBarHeight", ResUtil.getRDimensionPixelSize(R.dimen.len_H_titlebar));
                    //网络状态 -1无网络，1 WiFi ， 0移动网络
                    ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                    // -1 covers no network and any connected type other than Wi-Fi or mobile. 1 is
                    // Wi-Fi and 0 is mobile.
                    int state = -1;
                    if (activeNetInfo != null && activeNetInfo.isConnected()) {
                        if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                            state = 1;
                        } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                            state = 0;
                        }
                    }
                    resultObj.put("networkState", state);
                    resultObj.put("isAgreeUse", SettingHelper.isAgreeUse());
                    resultObj.put("isSystemNoticeEnabled", AppInfo.isNotificationEnabled(activity));
                    // True when the web view reports an X5 extension object.
                    resultObj.put("isX5TbsEnable", webView.getX5WebViewExtension() != null);
                    webView.callJs(callback, resultObj.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Runs on the bridge thread without posting, and replies "true" or "false" as plain text.
     */
    @JavascriptInterface
    public void checkPermission(String key, String callback) {
        boolean result = Auth.checkPermission(key);
        webView.callJs(callback, result + "");
    }

    /**
     * Confirming records type 2, clears the agree-to-use setting, and then exits the app whether
     * that request succeeds or fails. Declining only records type 1.
     */
    @JavascriptInterface
    public void showCancelAgreeDialog() {
        activity.runOnUiThread(() -> {
        AlertDialogHelper dialog = DialogHelper.showCenteredDialog(activity, "", "撤回同意并退出软件，我们无法再为您提供服务", "撤回并退出", "继续使用", new ButtonListener() {
            @Override
            public void onPositive() {
                AnalysisUtil.addEventRecord(EventId.getInstance().WebPage_ClickPrivacyDialogBtn, PageId.getInstance().Common_WebPage
                        , AnalysisUtil.getJsonString("type",2));
                DialogHelper.showLoadingWithMessage(activity, "进行中...", null);
                SettingHelper.setAgreeUse(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<Envelope>() {
                            @Override
                            public void onNext(Envelope envelope) {
                                DialogHelper.dismissLoading();
                                Util.exitApp(activity);
                            }

                            @Override
                            public void onError(Throwable e) {
                                DialogHelper.dismissLoading();
                                Util.exitApp(activity);
                            }
                        });
            }

            @Override
            public void onNegative() {
                AnalysisUtil.addEventRecord(EventId.getInstance().WebPage_ClickPrivacyDialogBtn, PageId.getInstance().Common_WebPage
                        , AnalysisUtil.getJsonString("type", 1));
            }
        });
        // The colour changes are deferred with post, so they run on a later UI-thread pass after
        // the dialog has been built.
        dialog.getPosButton().post(() -> dialog.getPosButton().setTextColor(ThemeUtil.getTheme().textLevel1));
        dialog.getNegButton().post(() -> dialog.getNegButton().setTextColor(ThemeUtil.getTheme().contentLevel1));
        dialog.getMessageView().setGravity(Gravity.LEFT);
        });
    }

    @JavascriptInterface
    public void onPageLoadFinish() {
        // The callback is tested again inside the Runnable because setCallback may clear it before
        // the posted code runs.
        if (callback != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onPageLoaded();
                    }
                }

            });
        }
    }

    /**
     * Replies with the bare state number, -1, 0 or 1, using the same rules as getClientInfo.
     */
    @JavascriptInterface
    public void getNetworkState(final String callback) {
        if (Util.isEmpty(callback)) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //网络状态 -1无网络，1 WiFi ， 0移动网络
                ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
                int state = -1;
                if (activeNetInfo != null && activeNetInfo.isConnected()) {
                    if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        state = 1;
                    } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        state = 0;
                    }
                }
                webView.callJs(callback, "" + state);
            }
        });
    }

    @JavascriptInterface
    public void showDatePicker(final String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("dates");
            final String callback = jsonObject.getString("callback");
            // Without a defaultDate the picker starts at DateUtils.getTimestampFixed(). The dates
            // array has to hold numbers that getLong accepts.
            final long defaultDate = jsonObject.optLong("defaultDate", DateUtils.getTimestampFixed());
            final List<Long> dateList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                long longValue = jsonArray.getLong(i);
                dateList.add(longValue);
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        PickerDialogs.showOptionsDatePickerFromMillis(activity, dateList, defaultDate, new PickerDialogs.DateSelectListener() {
                            @Override
                            public void onDateSelect(Date date, View view) {
                                try {
                                    JSONObject resultObj = new JSONObject();
                                    resultObj.put("date", date.getTime());
                                    // The chosen date comes back as milliseconds inside a JSON
                                    // object wrapped in single quotes.
                                    webView.callJs(callback, "'" + resultObj.toString() + "'");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void updateLonghuDate(final long date) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onLonghuDateChange(date);

                }
            }

        });
    }


    @JavascriptInterface
    public void getPlayInfo(final String json) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    final String callback = jsonObject.getString("callback");
                    JSONObject resultObj = new JSONObject();
                    // Reads static fields of VideoAty, so the values are whatever VideoAty last
                    // stored, even after playback ends.
                    resultObj.put("duration", VideoAty.totalDuration);
                    resultObj.put("position", VideoAty.lastPosition);
                    webView.callJs(callback, "'" + resultObj.toString() + "'");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void openApp(final String json) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    final String pkg = jsonObject.getString("pkg");
                    boolean installed = AppInstallChecker.isInstalled(activity, pkg);
                    // An installed package is launched through its launch intent. Otherwise a
                    // non-empty downloadUrl is fetched as an APK named by the URL's MD5, so the
                    // same URL always maps to the same file name.
                    if (installed) {
                        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(pkg);
                        activity.startActivity(intent);
                    } else {
                        String downloadUrl = jsonObject.optString("downloadUrl");
                        if (Util.isNotEmpty(downloadUrl)) {
                            String name = Md5Util.md5(downloadUrl) + ".apk";
                            Util.downloadAndInstallApk(activity, downloadUrl, name);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @JavascriptInterface
    public void payV2(final String json) {
        // Dates in the order JSON have to use the yyyy-MM-dd HH:mm:ss pattern. Parsing happens on
        // the bridge thread even when the activity is not a BrowserAct.
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss");
        PayOrderResultV2 payOrderResult = gsonBuilder.create().fromJson(json, PayOrderResultV2.class);
        if (activity instanceof BrowserAct) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null result, null data or empty callback shows an invalid-parameters toast
                    // instead of paying.
                    if ((payOrderResult == null) || (payOrderResult.data == null) || TextUtils.isEmpty(payOrderResult.callback)) {
                        DialogHelper.showToast("无效支付参数");
                    } else {
                        PayManager.getInstance().pay2(payOrderResult, activity);

                    }

                }
            });
        }
    }

    /**
     * JsBridge invokes each of these methods on the UI thread, after hopping from the bridge
     * thread.
     */
    public interface BrowserCallback {
        /*
          页面加载完毕通知
         */
        void onPageLoaded();

        /*
        设置分享信息
         */
        void onShare(Map data);

        /*
           设置每次更改字体大小
         */
        void onFontSizeChange(String fontSize);

        /*
         设置当前Tab Index
         */
        void onTabSelect(int id);

        /*
         设置更多内容
         */
        void onMenuItems(List<MenuItem> list);

        /*
         批量更新配置
         */
        void onConfigChange(String json);

        /*
           更新课程底栏信息
         */
        void onBottomBarUpdate(String json);

        /**
         * 龙虎榜日期切换
         */
        void onLonghuDateChange(long date);
    }

    /**
     * Any field missing from the page JSON becomes "" through optString.
     */
    public static class MenuItem {
        String callbackName;
        String icon;
        String title;

        public MenuItem(JSONObject json) {
            callbackName = json.optString("callback");
            icon = json.optString("icon");
            title = json.optString("title");
        }
    }

    /**
     * Replaces or clears the receiver. With null, handlers that test the callback skip their
     * calls.
     */
    public void setCallback(BrowserCallback callback) {
        this.callback = callback;
    }

    /**
     * Empty implementations, so a subclass overrides only the events it handles.
     */
    public static abstract class BrowserCallbackAdapter implements BrowserCallback {

        @Override
        public void onPageLoaded() {

        }

        @Override
        public void onShare(Map data) {

        }

        @Override
        public void onFontSizeChange(String fontSize) {

        }

        @Override
        public void onTabSelect(int position) {

        }

        @Override
        public void onMenuItems(List<MenuItem> list) {

        }

        @Override
        public void onConfigChange(String json) {

        }

        @Override
        public void onBottomBarUpdate(String json) {

        }

        @Override
        public void onLonghuDateChange(long date) {

        }
    }


}
