/*
 * A single entry point for text and web-page shares to QQ, WeChat and Weibo. Each call does
 * nothing until markInitialized has run. It then checks that the target app is installed, showing
 * a toast when it is not, and dispatches on the channel string to QqShare, WechatShareSender or
 * SinaShare. For Weibo and WeChat web pages, the caller's ShareCallbackHolder is parked in one
 * static field, because their result arrives later in another component. SinaShareAct reads it
 * through getCallback and clears it. QQ receives the callback directly and leaves the static field
 * alone.
 */
package cn.galvizo.acg.helper.social;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.datepicker.DialogHelper;
import core.base.utils.system.pkg.AppInstallChecker;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.EMApplication;
import cn.galvizo.ycstock.R;

public class ShareHelper {
    /**
     * This stays false until markInitialized is called. While false, both share methods return
     * without doing anything.
     */
    private static boolean initialized;


    /**
     * A callback that also carries successValue, which SinaShareAct passes back to onSuccess, plus
     * a free extra string.
     */
    public static abstract class ShareCallbackHolder implements ShareCallback {
        public String successValue;
        public String extra;

        public ShareCallbackHolder(String success, String extra) {
            this.successValue = success;
            this.extra = extra;
        }
    }

    public interface ShareCallback {
        void onFailure(String msg);

        void onSuccess(String successValue);
    }

    /**
     * This holds one pending callback at a time. A new Weibo or WeChat share overwrites it, and
     * clearCallback empties it.
     */
    private static ShareCallbackHolder callback;

    public static String getShareIconUri() {
        return ResUtil.getResourcesUri(R.mipmap.ic_share);
    }

    /**
     * Decodes the mipmap into a new Bitmap on each call. SinaShare uses it as the fallback
     * thumbnail.
     */
    public static Bitmap getShareIcon() {
        return BitmapFactory.decodeResource(EMApplication.instance.getResources(), R.mipmap.ic_share);
    }

    public static ShareCallbackHolder getCallback() {
        return callback;
    }


    public static void markInitialized() {
        initialized = true;
    }


    public static void clearCallback() {
        callback = null;
    }


    // 检查分享渠道对应的应用是否已安装
    private static boolean checkInstalled(Activity activity, String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        if ("QQFriend".equals(type)
                && !AppInstallChecker.isAppInstalled(activity, "com.tencent.mobileqq")
                && !AppInstallChecker.isAppInstalled(activity, "com.tencent.tim")) {
            DialogHelper.showToast(ResUtil.getRString(R.string.share_qq_uninstalled));
            return false;
        } else if ("SINAWEIBO".equals(type)
                && !AppInstallChecker.isAppInstalled(activity, "com.sina.weibo")) {
            DialogHelper.showToast(ResUtil.getRString(R.string.share_weibo_uninstalled));
            return false;
        } else if (("WECHAT".equals(type) || "WECHAT_TIMELINE".equals(type))
                && !WechatShare.getInstance().isInstalled()) {
            DialogHelper.showToast(ResUtil.getRString(R.string.share_wechat_uninstalled));
            return false;
        }
        return true;
    }

    // 分享纯文本
    public static void shareText(Activity activity, String type, String contentText) {
        if (!initialized) {
            return;
        }
        if (!checkInstalled(activity, type)) {
            return;
        }
        if ("WECHAT".equals(type)) {
            // 0: 好友
            WechatShareSender.sendText(0, contentText);
        } else if ("WECHAT_TIMELINE".equals(type)) {
            // 1: 朋友圈
            WechatShareSender.sendText(1, contentText);
        } else if ("QQFriend".equals(type)) {
            QqShare.shareText(activity, contentText);
        }
    }


    /**
     * The Bitmap icon is used for Weibo and WeChat, and iconUrl only for QQ; either may be null.
     */
    public static void shareWebPage(Activity activity, String type, String url, String title, String desc,
                                    @Nullable Bitmap icon, @Nullable String iconUrl, ShareCallbackHolder callback ) {
        if (!initialized) {
            return;
        }
        if (!checkInstalled(activity, type)) {
            return;
        }
        if ("SINAWEIBO".equals(type)) {
            // The callback is stored before the SDK call so that the later result handler finds it
            // through getCallback.
            ShareHelper.callback = callback;
            SinaShare.shareWebPage(activity, url, title, desc, icon );
        } else if ("WECHAT".equals(type)) {
            ShareHelper.callback = callback;
            WechatShareSender.sendWebPage(0, url, title, desc, icon);
        } else if ("WECHAT_TIMELINE".equals(type)) {
            ShareHelper.callback = callback;
            WechatShareSender.sendWebPage(1, url, title, desc, icon);
        } else if ("QQFriend".equals(type)) {
            // QQ takes the callback as a parameter, so the static field is neither set nor cleared
            // for this channel.
            QqShare.shareWebPage(activity, url, title, desc, iconUrl, callback);
        }
    }


}
