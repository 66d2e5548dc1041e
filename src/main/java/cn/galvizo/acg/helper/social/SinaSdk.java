package cn.galvizo.acg.helper.social;

import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import com.sina.weibo.sdk.api.b.f_2;
import com.sina.weibo.sdk.api.b.l;

public class SinaSdk {
    public static final String APP_KEY = Util.getApplicationContext().getString(R.string.third_party_sdk__sina_weibo_appkey);

    private static SinaSdk instance = null;
    private f_2 api = null;

    /**
     * Constructing the singleton calls c() on the api once.
     */
    public SinaSdk() {
        getSinaApi().c();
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
    public f_2 getSinaApi() {
        if (api == null) {
            api = l.a(Util.getApplicationContext(), APP_KEY);
        }
        return api;
    }

}
