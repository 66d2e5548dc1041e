/*
 * Builds a Weibo multi-message that holds a web-page card plus a title text, and hands it to the
 * shared Weibo API for the given activity.
 */
package cn.galvizo.acg.helper.social;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import cn.galvizo.acg.util.BitmapUtils;
import cn.galvizo.acg.util.Util;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.openapi.IWBAPI;

import java.util.UUID;

public class SinaShare {

    public static void shareWebPage(Activity activity, String url, String title, String desc, @Nullable Bitmap icon) {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.title = title;
        // With no bitmap given, the app's share icon is used, and the thumbnail is encoded as PNG
        // bytes.
        mediaObject.thumbData = BitmapUtils.bmpToByteArray(icon == null ? ShareHelper.getShareIcon() : icon, true, Bitmap.CompressFormat.PNG);
        mediaObject.description = desc;
        mediaObject.actionUrl = url;
        // A fresh random UUID on each call gives every shared card its own identifier.
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.defaultText = Util.getAppName();
        TextObject textObject = new TextObject();
        // The text part repeats the title, while defaultText on the card carries the app name.
        textObject.text = title;

        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.mediaObject = mediaObject; // 用 mediaObject 封装要分享的 Web 网页信息
        weiboMessage.textObject = textObject; // 用 TextObject 封装要分享的文本内容

        IWBAPI mWeiboShareAPI = SinaSdk.getInstance().getSinaApi();
        mWeiboShareAPI.shareMessage(activity, weiboMessage, false);

    }
}
