// Stand-in for the Aliyun phone-number authentication SDK (one-key login, com.mobile.auth.gatewayauth),
// not served by any registry. The real SDK asks the mobile carrier's gateway, over the SIM's data
// network, for a token that proves the device's phone number. There is no carrier gateway here, so
// the environment is never available and every token request fails with "no mobile network"
// (600008), on the main thread as the SDK answers; the app then signs in by SMS code.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private TokenResultListener listener;
    private String sdkInfo;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    /** Whether one-key login can run: a SIM on a carrier's data network. Never here. */
    public boolean checkEnvAvailable() {
        return false;
    }

    public void getLoginToken(Context context, int timeoutMillis) {
        final TokenResultListener l = listener;
        if (l == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> l.onTokenFailed(
                TokenRet.toJson(ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL, "no mobile network", "")));
    }

    public void quitLoginPage() {
    }
}
