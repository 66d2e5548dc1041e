/*
 * An enum singleton around the WeChat IWXAPI. register creates the api once for the app id in
 * resources and registers the app. getApi triggers that lazily, and isInstalled asks the api
 * whether WeChat is present. launchMiniProgram opens a mini program through its own separate api
 * object.
 */
package cn.galvizo.acg.helper.social;

import android.content.Context;
import android.text.TextUtils;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public enum WechatShare {
    INSTANCE;

    private int type = -1;
    private IWXAPI api;
    private boolean registered;
    private String appId;

    public static WechatShare getInstance() {
        return INSTANCE;
    }

    public IWXAPI getApi() {
        if (api == null) {
            register(null);
        }
        return api;
    }

    /**
     * Returns false until register or getApi has created the api, so ShareHelper reports WeChat as
     * missing before then.
     */
    public boolean isInstalled() {
        if (api != null) {
            return api.isWXAppInstalled();
        }
        return false;
    }

    public void launchMiniProgram(Context mContext, String distinctUserName, String path, int attr) {
        // A new api object is made on each call, separate from the cached one.
        IWXAPI payApi = WXAPIFactory.createWXAPI(mContext, ResUtil.getRString(R.string.third_party_sdk_wechat));
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = distinctUserName; // 填小程序原始id
        if (Util.isNotEmpty(path)) {
            req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        req.miniprogramType = attr;// 可选打开 开发版，体验版和正式版, 0为正式版，1为开发版，2为体验版
        payApi.sendReq(req);
    }

    public void register(Context context) {
        Context appContext = Util.getApplicationContext();
        // A null context falls back to the application context. The local appId read here is used,
        // not the field that setAppId sets.
        Context ctx = context != null ? context : appContext;
        String appId = ctx.getResources().getString(R.string.third_party_sdk_wechat);

        // The api is created only once, and only when the resource gives a non-empty app id.
        // registerApp then runs on every call.
        if (api == null && !TextUtils.isEmpty(appId)) {
            api = WXAPIFactory.createWXAPI(ctx, appId, true);
        }
        api.registerApp(appId);
    }

    public void setAppId(String appId) {
        this.appId = appId;
        this.registered = true;
    }

    public void setType(int type) {
        this.type = type;
    }
}
