/*
 * Holds the QQ SDK Tencent object for the app id read from resources when the class loads. The
 * constructor creates it eagerly, and getTencent creates it if it is still null, then returns the
 * cached object.
 */
package cn.galvizo.acg.helper.social;

import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import com.tencent.tauth.Tencent;

public class TencentSdk {
    public static final String appId = Util.getApplicationContext().getResources().getString(R.string.third_party_sdk_qq_appid);
    public Tencent tencent = null;

    private SdkListener listener=null;

    public TencentSdk(){
        getTencent();
    }

    public Tencent getTencent(){
        if (tencent == null){
            tencent = Tencent.createInstance(appId,Util.getApplicationContext());
        }
        return tencent;
    }

}
