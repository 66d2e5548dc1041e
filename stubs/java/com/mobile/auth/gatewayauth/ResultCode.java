// Stand-in for the Aliyun phone-number authentication SDK (one-key login, com.mobile.auth.gatewayauth),
// not served by any registry: the result codes this app reads.
package com.mobile.auth.gatewayauth;

public class ResultCode {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_ERROR_USER_CANCEL = "700000";
    public static final String CODE_ERROR_NO_MOBILE_NETWORK_FAIL = "600008";
}
