/*
 * Fetches the logged-in user's profile each time a LoginSuccessEvent arrives and stores it on the
 * User singleton. onEvent calls the shared fetcher, which posts to the user info endpoint and
 * parses the reply into a ComResp holding an Info. On the main thread it hands the result to
 * onUserInfoLoaded, which stores the Info and announces the change.
 */
package cn.galvizo.acg.user.kick;

import android.annotation.SuppressLint;

import app.core.event.EventDriven;

import cn.galvizo.acg.act.my.login.holder.LoginSuccessEvent;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.user.event.UserInfoChangedEvent;
import cn.galvizo.acg.user.pojo.Info;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.compiler.Drivable;
import cn.galvizo.net.NetRequest;
import cn.galvizo.net.ResponseParser;
import cn.galvizo.net.pojo.ComResp;

import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Drivable
public final class UserInfoModule extends EventDriven {
   /**
    * Single shared fetcher; onEvent and any outside caller go through this instance.
    */
   @NotNull
   public static final UserInfoModule.UserInfoFetcher fetcher = new UserInfoModule.UserInfoFetcher((DefaultConstructorMarker)null);

   public UserInfoModule() {
      this.register(new Class[]{LoginSuccessEvent.class});
   }

   @Override
   public void onEvent(@Nullable Object event) {
      super.onEvent(event);
      // Every event delivered here starts a fetch; LoginSuccessEvent is the only registered type.
      fetcher.fetchUserInfo();
   }

   public static final class UserInfoFetcher {
      private UserInfoFetcher() {
      }

      public UserInfoFetcher(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Runs on the main thread. Info is stored before UserInfoChangedEvent is posted, so
       * listeners read the new value.
       */
      private static void onUserInfoLoaded(ComResp resp) {
         User.Companion.getInstance().setInfo((Info)resp.detail);
         EventBus.getInstance().post(new UserInfoChangedEvent());
      }

      @JvmStatic
      @SuppressLint({"CheckResult"})
      public final void fetchUserInfo() {
         (new NetRequest(NetRequest.config.nextId())).setUrl("https://api.example/account/user/info").postForm().flatMap(new ResponseParser<ComResp<Info>>((new UserInfoModule.UserInfoFetcher.UserInfoTypeToken()).getType())).observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> onUserInfoLoaded(resp), e -> onUserInfoError(e));
      }

      /**
       * Errors are dropped and the chain has no retry step, so User keeps its previous Info.
       */
      private static void onUserInfoError(Throwable error) {
      }

      /**
       * Subclass that keeps the generic ComResp of Info type available at runtime for the parser.
       */
      public static final class UserInfoTypeToken extends TypeToken<ComResp<Info>> {
         UserInfoTypeToken() {
         }
      }
   }
}
