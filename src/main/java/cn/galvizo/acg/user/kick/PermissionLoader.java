/*
 * Loads the user's permission list after a successful login or an explicit delay request, then
 * publishes it. onEvent schedules loadPermissions on the main looper. loadPermissions posts to the
 * rights endpoint and parses the reply into a ComResp holding a List of Permission. On success
 * onPermissionsLoaded stores the list in Auth before posting UserLoginEvent; failures that get
 * past the retry step are dropped.
 */
package cn.galvizo.acg.user.kick;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import app.core.event.EventDriven;

import cn.galvizo.acg.act.my.login.holder.LoginSuccessEvent;
import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.service.RetryWithDelay;
import cn.galvizo.acg.user.event.InitDelayEvent;
import cn.galvizo.acg.user.event.UserLoginEvent;
import cn.galvizo.acg.user.pojo.Permission;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.comm.pojo.SystemInfo;
import cn.galvizo.compiler.Drivable;
import cn.galvizo.net.NetRequest;
import cn.galvizo.net.ResponseParser;
import cn.galvizo.net.pojo.ComResp;

import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Drivable
public final class PermissionLoader extends EventDriven {
    @NotNull
    private Handler mainHandler;

    public PermissionLoader() {
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.register(new Class[]{LoginSuccessEvent.class, InitDelayEvent.class});
    }

    private static void loadPermissionsOnMain(PermissionLoader this$0) {
        this$0.loadPermissions();
    }

    @SuppressLint({"CheckResult"})
    private final void loadPermissions() {
        new NetRequest(NetRequest.config.nextId())
            .setUrl("https://api.example/Right/List/All")
            .postForm()
            .flatMap(new ResponseParser<ComResp>(new PermissionTypeToken().getType()))
            .retryWhen(new RetryWithDelay(3, 3000))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(resp -> onPermissionsLoaded(resp), e -> onPermissionsError(e));
    }

    private static void onPermissionsError(Throwable it) {
        // Failures are ignored
    }

    /**
     * The permissions are stored before UserLoginEvent is posted, so its listeners read the new
     * list.
     */
    private static void onPermissionsLoaded(ComResp it) {
        Auth.Companion.setPermissions((List)it.detail);
        EventBus.getInstance().post(new UserLoginEvent());
        UserSetting.updateInds();
    }

    @Override
    public void onEvent(@Nullable Object obj) {
        super.onEvent(obj);
        // An InitDelayEvent supplies its own delay. Any other event waits 2000 ms while
        // isGiftGuideShowed() is false and 0 ms once it is true, so a LoginSuccessEvent arriving
        // before the guide is shown starts the request after 2000 ms.
        long delayMs = 0;
        if (obj instanceof InitDelayEvent) {
            InitDelayEvent delayEvent = (InitDelayEvent) obj;
            delayMs = delayEvent.getDelay();
        } else if (!SystemInfo.Companion.getInstance().isGiftGuideShowed()) {
            delayMs = 2000;
        }
        // Each event schedules its own request; nothing cancels or merges earlier ones.
        mainHandler.postDelayed(() -> loadPermissionsOnMain(this), delayMs);
    }

    /**
     * Subclass that keeps the generic ComResp of List of Permission type available at runtime for
     * the parser.
     */
    public static final class PermissionTypeToken extends TypeToken<ComResp<List<? extends Permission>>> {
        PermissionTypeToken() {
        }
    }
}
