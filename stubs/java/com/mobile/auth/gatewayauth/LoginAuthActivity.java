// Stand-in for the Aliyun phone-number authentication SDK (one-key login, com.mobile.auth.gatewayauth),
// not served by any registry: the SDK's own authorisation screen. The stand-in never opens it (there is
// no carrier gateway here); the app names it only to leave it out of its log view.
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
