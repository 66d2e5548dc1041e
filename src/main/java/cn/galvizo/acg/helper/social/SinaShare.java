package cn.galvizo.acg.helper.social;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import cn.galvizo.acg.util.BitmapUtils;
import cn.galvizo.acg.util.Util;

import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.a;
import com.sina.weibo.sdk.api.b.f_2;
import com.sina.weibo.sdk.api.b.h_2;

import java.util.UUID;

public class SinaShare {

    public static void shareWebPage(Activity activity, String url, String title, String desc, @Nullable Bitmap icon) {
        WebpageObject mediaObject = new WebpageObject();
        mediaObject.d_4 = title;
        // With no icon given, the share uses the default share icon, encoded as PNG.
        mediaObject.f = BitmapUtils.bmpToByteArray(icon == null ? ShareHelper.getShareIcon() : icon, true, Bitmap.CompressFormat.PNG);
        mediaObject.e = desc;
        mediaObject.a = url;
        // A new random UUID is created for each call.
        mediaObject.c = UUID.randomUUID().toString();
        mediaObject.g = Util.getAppName();
        TextObject textObject = new TextObject();
        textObject.g = title;

        a weiboMessage = new a();
        weiboMessage.c = mediaObject; // 用 mediaObject 封装要分享的 Web 网页信息
        weiboMessage.a = textObject; // 用 TextObject 封装要分享的文本内容

        // 初始化从第三方到微博的消息请求
        h_2 request = new h_2();
// 用transaction唯一标识一个请求
        request.a = String.valueOf(System.currentTimeMillis());
        request.b = weiboMessage;
        f_2 mWeiboShareAPI = SinaSdk.getInstance().getSinaApi();
        mWeiboShareAPI.b(activity, request);

    }
}
