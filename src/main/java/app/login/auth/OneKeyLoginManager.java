package app.login.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.core.event.EventDriven;
import app.push.ActivityTracker;

import cn.galvizo.acg.act.my.login.LoginActivity;
import cn.galvizo.acg.user.kick.LoginModule;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ResultCode;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.TokenRet;

/**
 * 本机号码一键登录: signs in with the token that the carrier gives for the device's own number
 * (LoginModule.loginWithToken). Built once at start by ModuleLoader. Where one-key login can't run
 * (isAuthActive false) or fails, the SMS-code screen (LoginActivity) opens instead; the user's own
 * cancel opens nothing.
 */
public class OneKeyLoginManager {

    public static OneKeyLoginManager instance;

    private final PhoneNumberAuthHelper authHelper;
    private boolean authInProgress;

    public OneKeyLoginManager() {
        authHelper = PhoneNumberAuthHelper.getInstance(EventDriven.application, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                TokenRet tokenRet = TokenRet.fromJson(ret);
                if (ResultCode.CODE_START_AUTHPAGE_SUCCESS.equals(tokenRet.getCode())) {
                    return;
                }
                if (ResultCode.CODE_SUCCESS.equals(tokenRet.getCode())) {
                    authInProgress = false;
                    authHelper.quitLoginPage();
                    LoginModule.api.loginWithToken(tokenRet.getToken());
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                authInProgress = false;
                authHelper.quitLoginPage();
                if (!ResultCode.CODE_ERROR_USER_CANCEL.equals(TokenRet.fromJson(ret).getCode())) {
                    openSmsLogin(ActivityTracker.startedAty);
                }
            }
        });
        instance = this;
    }

    /** Whether one-key login can run on this device (the login screen then offers it). */
    public static boolean isAuthActive() {
        return instance != null && instance.authHelper.checkEnvAvailable();
    }

    /** The ycstock://login link: one-key login where it can run, else the SMS-code screen. */
    public static void startLogin(Activity from) {
        if (isAuthActive()) {
            instance.startOneKeyLogin(from);
        } else {
            openSmsLogin(from);
        }
    }

    /** Starts one-key login from the given screen; its result arrives in the token listener. */
    public void startOneKeyLogin(Activity from) {
        if (authInProgress) {
            return;
        }
        authInProgress = true;
        authHelper.getLoginToken(from != null ? from : EventDriven.application, 5000);
    }

    private static void openSmsLogin(Activity from) {
        Context context = from != null ? from : EventDriven.application;
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
