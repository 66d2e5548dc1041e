// Stand-in for the Aliyun phone-number authentication SDK (one-key login, com.mobile.auth.gatewayauth),
// not served by any registry: the listener of token results, each a JSON text (see TokenRet).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
