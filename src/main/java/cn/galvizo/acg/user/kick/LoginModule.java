/*
 * Keeps the app's login session: it sends login requests, applies the server's answer to shared
 * state, and starts a re-login when network or permission events arrive. LoginApi builds each
 * request from the account fields plus buildParams, and a handler object for each login kind
 * passes the response to handleLoginResult. On success that method writes the uid and token into
 * this class's static fields, the User singleton, NetRequest.token and the database keys keyUidv1,
 * keyTokenv1 and accTypev1, then posts LoginSuccessEvent, which PermissionLoader and
 * UserInfoModule listen for. A later reLogin reads the same keys that a success writes, so it
 * reuses the stored session.
 */
package cn.galvizo.acg.user.kick;

import android.util.Log;

import app.event.CountEvent;
import app.event.NetworkEvent;
import app.event.PermissionGrantedEvent;
import app.util.AppInfo;
import app.util.Md5Util;
import app.core.event.EventDriven;

import cn.galvizo.acg.act.my.login.holder.LoginErrorEvent;
import cn.galvizo.acg.act.my.login.holder.LoginSuccessEvent;
import cn.galvizo.acg.act.my.login.pojo.LoginResp;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.helper.SettingHelper;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.RateCtrl;
import cn.galvizo.acg.util.Util;
import cn.galvizo.comm.pojo.SystemInfo;
import cn.galvizo.compiler.Drivable;
import cn.galvizo.emstock.EMApplication;
import cn.galvizo.net.NetCallKt;
import cn.galvizo.net.NetRequest;
import cn.galvizo.net.pojo.ComResp;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Event listener that turns NetworkEvent and PermissionGrantedEvent into re-login attempts; the
 * session itself lives in the static fields below and is reached through api.
 */
@Drivable
public final class LoginModule extends EventDriven {
   /**
    * Session token, shared by every LoginApi call because it is static; it stays empty until a
    * login succeeds and is set back to empty by logout.
    */
   @NotNull
   private static String token = "";
   /**
    * Session uid: 0 until a login succeeds and again after logout.
    */
   private static int uid;
   /**
    * Single shared LoginApi; every success handler routes its response back through this instance.
    */
   @NotNull
   public static final LoginModule.LoginApi api = new LoginModule.LoginApi((DefaultConstructorMarker)null);
   /**
    * Set by the first NetworkEvent and never cleared, so a PermissionGrantedEvent alone triggers
    * no re-login until a NetworkEvent has been seen.
    */
   private boolean loginEventSeen;
   /**
    * Gate for re-login requests, built with 500 in the constructor; onEvent sends a request only
    * when isTiming() returns true.
    */
   @NotNull
   private RateCtrl throttle;

   public LoginModule() {
      Log.d("loginm", "init");
      // The stored system info (debug host overrides, consent, history) is read once here, on the
      // start path, before any login request is sent.
      SystemInfo.Companion.load();
      // Only these two event types are registered; onEvent handles both the same way, except that
      // only NetworkEvent sets loginEventSeen.
      this.register(new Class[]{NetworkEvent.class, PermissionGrantedEvent.class});
      this.throttle = new RateCtrl(500L);
   }

   /**
    * Static accessors behind LoginApi's getters and setters; nothing else in this file touches the
    * two fields.
    */
   public static final String readToken() {
      return token;
   }

   public static final int readUid() {
      return uid;
   }

   public static final void writeToken(String value) {
      token = value;
   }

   public static final void writeUid(int value) {
      uid = value;
   }

   @Override
   public void onEvent(@Nullable Object event) {
      super.onEvent(event);
      if (event instanceof NetworkEvent) {
         this.loginEventSeen = true;
      }

      // Re-login with the stored credentials, at most once per throttle interval
      if (this.loginEventSeen && SystemInfo.Companion.getInstance().isMinPermissionConfirmed()) {
         // When isTiming() is false the event is dropped, not deferred.
         if (!this.throttle.isTiming()) {
            return;
         }

         Log.d("loginm", "onevent");
         // Uses the stored uid and token rather than the static fields. When keyUidv1 has no
         // stored value, getInt returns 0 and reLogin falls back to loginAnonymously.
         api.reLogin(Util.getDBHelper().getInt("keyUidv1", 0), Util.getDBHelper().getString("keyTokenv1", ""));
      }

   }

   /**
    * Has no fields of its own; all state goes through the outer static fields, so every instance
    * sees the same session.
    */
   public static final class LoginApi {
      private LoginApi() {
      }

      /**
       * The marker argument is unused; api is created through this constructor.
       */
      public LoginApi(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Static bridge that lets the nested handler classes reach the private handleLoginResult.
       */
      public static final void dispatchResult(LoginModule.LoginApi loginApi, ComResp resp, Function0<Unit> callback) {
         loginApi.handleLoginResult(resp, callback);
      }

      /**
       * Builds a new map on each call with the device and app fields sent with every login and
       * re-login; callers add their own account fields first and then merge these in with
       * putParams.
       */
      private final HashMap<String, Object> buildParams() {
         HashMap<String, Object> params = new HashMap<>();
         String value = AppInfo.getInstance().mModel;
         params.put("deviceName", value);
         // hardware carries an MD5 hash of the fingerprint, not the raw value.
         value = Md5Util.md5(AppInfo.getInstance().mFingerPrint);
         params.put("hardware", value);
         value = Util.getHardwareFingerprint();
         params.put("guid", value);
         params.put("platform", "android");
         value = AppInfo.getInstance().mSDKVer;
         params.put("osVersion", value);
         value = DataModule.G_APK_VERSION_NAME;
         params.put("appVersion", value);
         value = DataModule.G_APK_SID;
         params.put("channelId", value);
         value = DataModule.G_APK_SSID;
         params.put("ssid", value);
         params.put("productId", 28);
         value = AppInfo.getExtraDeviceIdentify(EMApplication.getInstance().getApplicationContext());
         params.put("exIdentify", value);
         Log.d("loginm", params.toString());
         return params;
      }

      /**
       * Only code 0 counts as success; any other code leaves the current uid, token and stored
       * keys untouched.
       */
      private final void handleLoginResult(ComResp<LoginResp> resp, Function0<Unit> callback) {
         switch(resp.result.code) {
         case 0:
            // The callback runs first, so the accType it sets on User is the value persisted as
            // accTypev1 below. ReLoginHandler passes null because it sets accType itself before
            // dispatching.
            if (callback != null) {
               callback.invoke();
            }

            // Every holder of the session gets the new values before LoginSuccessEvent is posted,
            // so its listeners read the new uid and token.
            this.setToken(resp.detail.getToken());
            this.setUid(resp.detail.getUid());
            User.Companion user = User.Companion;
            user.getInstance().setUid(this.getUid());
            user.getInstance().setToken(this.getToken());
            NetRequest.token = this.getToken();
            // Written under the keys that onEvent reads for reLogin, so the next re-login reuses
            // this session.
            Util.getDBHelper().putInt("keyUidv1", resp.detail.getUid());
            Util.getDBHelper().putString("keyTokenv1", resp.detail.getToken());
            Util.getDBHelper().putInt("accTypev1", user.getInstance().getAccType());
            EventBus.getInstance().post(new LoginSuccessEvent());
            SettingHelper.syncCustomInds();
            Log.d("loginm", "uid" + resp.detail.getUid() + " | accType" + user.getInstance().getAccType());
            return;
         case 22208:
            // This code gets its own event instead of a generic login error
            EventBus.getInstance().post(new CountEvent(22208));
            return;
         default:
            // Other server codes are passed through unchanged, unlike request failures, which the
            // error handlers report as -1.
            EventBus.getInstance().post(new LoginErrorEvent(resp.result.code));
            Log.d("loginm", "login fail" + resp.result.code);
         }
      }

      /**
       * Reads the shared static uid, which is 0 until a login succeeds.
       */
      public final int getUid() {
         return LoginModule.readUid();
      }

      @NotNull
      public final String getToken() {
         return LoginModule.readToken();
      }

      /**
       * Login with accType 4 and no account id; on success AuthLoginHandler sets the User's
       * accType to 4.
       */
      public final void loginAnonymously() {
         NetCallKt.postResponseOrFail(new NetRequest(String.valueOf(System.currentTimeMillis())).setUrl("https://api.example/account/auth/login").putParam("accType", 4).putParams(this.buildParams()), LoginModule.LoginApi.AuthLoginHandler.INSTANCE, LoginModule.LoginApi.AuthLoginErrorHandler.INSTANCE);
      }

      /**
       * accType 2, with the phone number as accId and the auth code as pwd.
       */
      public final void loginWithPhone(@NotNull String phone, @NotNull String authCode) {
         NetCallKt.postResponseOrFail(new NetRequest(String.valueOf(System.currentTimeMillis())).setUrl("https://api.example/account/auth/login").putParam("accType", 2).putParam("accId", phone).putParam("pwd", authCode).putParams(this.buildParams()), LoginModule.LoginApi.LoginPhoneHandler.INSTANCE, LoginModule.LoginApi.PhoneLoginErrorHandler.INSTANCE);
      }

      /**
       * accType 10, with the token as accId; on success TokenLoginHandler records accType 2, the
       * same as a phone login, not 10.
       */
      public final void loginWithToken(@NotNull String token) {
         NetCallKt.postResponseOrFail(new NetRequest(String.valueOf(System.currentTimeMillis())).setUrl("https://api.example/account/auth/login").putParam("accType", 10).putParam("accId", token).putParams(this.buildParams()), LoginModule.LoginApi.TokenLoginHandler.INSTANCE, LoginModule.LoginApi.TokenLoginErrorHandler.INSTANCE);
      }

      /**
       * Falls back to an anonymous login when uid is 0 or token is null. An empty token is not
       * null, so a stored uid 5 with token "" still sends a reLogin request carrying an empty
       * token.
       */
      public final void reLogin(int uid, @Nullable String token) {
         if (uid != 0 && token != null) {
            NetCallKt.postResponseOrFail(new NetRequest(String.valueOf(System.currentTimeMillis())).setUrl("https://api.example/account/auth/reLogin").putParam("uid", uid).putParam("token", token).putParams(this.buildParams()), LoginModule.LoginApi.ReLoginHandler.INSTANCE, LoginModule.LoginApi.ReLoginErrorHandler.INSTANCE);
         } else {
            this.loginAnonymously();
         }
      }

      /**
       * Ends the session: the uid and token are forgotten (the stored ones too), the User is
       * logged out, and a new anonymous session is started.
       */
      public final void logout() {
         this.setToken("");
         this.setUid(0);
         User.Companion user = User.Companion;
         user.getInstance().setUid(0);
         user.getInstance().setToken("");
         user.getInstance().setAccType(User.TYPE_NONE);
         user.getInstance().setInfo(null);
         NetRequest.token = "";
         Util.getDBHelper().putInt("keyUidv1", 0);
         Util.getDBHelper().putString("keyTokenv1", "");
         Util.getDBHelper().putInt("accTypev1", User.TYPE_NONE);
         // On success the anonymous login refills uid, token and the stored keys, with accType 4.
         this.loginAnonymously();
      }

      /**
       * Writes only the static field; User, NetRequest.token and the database are updated only by
       * handleLoginResult and logout.
       */
      public final void setToken(@NotNull String value) {
         LoginModule.writeToken(value);
      }

      public final void setUid(int value) {
         LoginModule.writeUid(value);
      }

      /**
       * Singleton failure callback for loginAnonymously; the untyped invoke casts its argument to
       * Throwable and forwards it to the typed invoke.
       */
      static final class AuthLoginErrorHandler extends Lambda implements Function1 {
         public static final LoginModule.LoginApi.AuthLoginErrorHandler INSTANCE = new LoginModule.LoginApi.AuthLoginErrorHandler();

         AuthLoginErrorHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object arg) {
            this.invoke((Throwable)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull Throwable it) {
            Log.d("loginm", String.valueOf(it.getMessage()));
            // -1 marks a request failure, kept apart from server result codes.
            EventBus.getInstance().post(new LoginErrorEvent(-1));
         }
      }

      /**
       * Singleton success callback for loginAnonymously; its callback marks the user as accType 4
       * before handleLoginResult persists it.
       */
      static final class AuthLoginHandler extends Lambda<Unit> implements Function1<ComResp<LoginResp>, Unit> {
         public static final LoginModule.LoginApi.AuthLoginHandler INSTANCE = new LoginModule.LoginApi.AuthLoginHandler();

         AuthLoginHandler() {
            super(1);
         }

         @Override
         public Unit invoke(ComResp<LoginResp> arg) {
            this.handle(arg);
            return Unit.INSTANCE;
         }

         public final void handle(@NotNull ComResp it) {
            LoginModule.LoginApi.dispatchResult(LoginModule.api, it, () -> {
               User.Companion.getInstance().setAccType(4);
               return Unit.INSTANCE;
            });
         }
      }

      /**
       * Singleton success callback for loginWithPhone; its callback sets accType 2.
       */
      static final class LoginPhoneHandler extends Lambda<Unit> implements Function1<ComResp<LoginResp>, Unit> {
         public static final LoginModule.LoginApi.LoginPhoneHandler INSTANCE = new LoginModule.LoginApi.LoginPhoneHandler();

         LoginPhoneHandler() {
            super(1);
         }

         @Override
         public Unit invoke(ComResp<LoginResp> arg) {
            this.handle(arg);
            return Unit.INSTANCE;
         }

         public final void handle(@NotNull ComResp it) {
            LoginModule.LoginApi.dispatchResult(LoginModule.api, it, () -> {
               User.Companion.getInstance().setAccType(2);
               return Unit.INSTANCE;
            });
         }
      }

      /**
       * Failure callback for loginWithPhone, with the same behaviour as AuthLoginErrorHandler.
       */
      static final class PhoneLoginErrorHandler extends Lambda implements Function1 {
         public static final LoginModule.LoginApi.PhoneLoginErrorHandler INSTANCE = new LoginModule.LoginApi.PhoneLoginErrorHandler();

         PhoneLoginErrorHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object arg) {
            this.invoke((Throwable)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull Throwable it) {
            Log.d("loginm", String.valueOf(it.getMessage()));
            EventBus.getInstance().post(new LoginErrorEvent(-1));
         }
      }

      /**
       * Failure callback for reLogin; the stored keys are left as they are, so a later event can
       * try the same session again.
       */
      static final class ReLoginErrorHandler extends Lambda implements Function1 {
         public static final LoginModule.LoginApi.ReLoginErrorHandler INSTANCE = new LoginModule.LoginApi.ReLoginErrorHandler();

         ReLoginErrorHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object arg) {
            this.invoke((Throwable)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull Throwable it) {
            Log.d("loginm", String.valueOf(it.getMessage()));
            EventBus.getInstance().post(new LoginErrorEvent(-1));
         }
      }

      /**
       * Singleton success callback for reLogin.
       */
      static final class ReLoginHandler extends Lambda<Unit> implements Function1<ComResp<LoginResp>, Unit> {
         public static final LoginModule.LoginApi.ReLoginHandler INSTANCE = new LoginModule.LoginApi.ReLoginHandler();

         ReLoginHandler() {
            super(1);
         }

         @Override
         public Unit invoke(ComResp<LoginResp> arg) {
            this.handle(arg);
            return Unit.INSTANCE;
         }

         public final void handle(@NotNull ComResp it) {
            // Restores accType from accTypev1 because no callback is passed, even when the server
            // code is not 0; with no stored value it becomes -1. On success handleLoginResult
            // writes the same value back, so a stored 2 stays 2.
            User.Companion.getInstance().setAccType(Util.getDBHelper().getInt("accTypev1", -1));
            LoginModule.LoginApi.dispatchResult(LoginModule.api, it, null);
         }
      }

      /**
       * Failure callback for loginWithToken, with the same behaviour as the other error handlers.
       */
      static final class TokenLoginErrorHandler extends Lambda implements Function1 {
         public static final LoginModule.LoginApi.TokenLoginErrorHandler INSTANCE = new LoginModule.LoginApi.TokenLoginErrorHandler();

         TokenLoginErrorHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object arg) {
            this.invoke((Throwable)arg);
            return Unit.INSTANCE;
         }

         public final void invoke(@NotNull Throwable it) {
            Log.d("loginm", String.valueOf(it.getMessage()));
            EventBus.getInstance().post(new LoginErrorEvent(-1));
         }
      }

      /**
       * Singleton success callback for loginWithToken; its callback sets accType 2.
       */
      static final class TokenLoginHandler extends Lambda<Unit> implements Function1<ComResp<LoginResp>, Unit> {
         public static final LoginModule.LoginApi.TokenLoginHandler INSTANCE = new LoginModule.LoginApi.TokenLoginHandler();

         TokenLoginHandler() {
            super(1);
         }

         @Override
         public Unit invoke(ComResp<LoginResp> arg) {
            this.handle(arg);
            return Unit.INSTANCE;
         }

         public final void handle(@NotNull ComResp it) {
            LoginModule.LoginApi.dispatchResult(LoginModule.api, it, () -> {
               User.Companion.getInstance().setAccType(2);
               return Unit.INSTANCE;
            });
         }
      }
   }
}
