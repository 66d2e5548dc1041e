/*
 * An enum singleton that builds one TencentSdk on first use and returns its Tencent instance.
 * QqShare reaches the SDK through getTencent.
 */
package cn.galvizo.acg.helper.social;

import com.tencent.tauth.Tencent;

public enum TencentManager {
    SINGLETON_INSTANCE;
    private TencentSdk tencentHelper = null;
    public static TencentManager getInstance(){
        return SINGLETON_INSTANCE;
    }

    public TencentSdk getTencentHelper(){
        if (tencentHelper == null){
            tencentHelper = new TencentSdk();
        }
        return tencentHelper;
    }

    public Tencent getTencent(){
        return getTencentHelper().getTencent();
    }
}
