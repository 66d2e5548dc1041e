package cn.galvizo.acg.helper.social;

import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.sina.weibo.sdk.openapi.WBAPIFactory;

public class SinaSdk {
    public static final String APP_KEY = Util.getApplicationContext().getString(R.string.third_party_sdk__sina_weibo_appkey);

    private static SinaSdk instance = null;
    /** the SDK's default redirect page, for an app key with no redirect page of its own */
    private static final String REDIRECT_URL = "https://api.weibo.com/oauth2/default.html";

    private IWBAPI api = null;

    /**
     * Constructing the singleton registers the app with the api once.
     */
    public SinaSdk() {
        getSinaApi().registerApp(Util.getApplicationContext(),
                new AuthInfo(Util.getApplicationContext(), APP_KEY, REDIRECT_URL, ""));
    }

    public static SinaSdk getInstance() {
        if (instance == null) {
            instance = new SinaSdk();
        }
        return instance;
    }

    /**
     * Created on first use with the application context and APP_KEY, then reused.
     */
    public IWBAPI getSinaApi() {
        if (api == null) {
            api = WBAPIFactory.createWBAPI(Util.getApplicationContext());
        }
        return api;
    }

}
