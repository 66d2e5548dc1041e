package cn.galvizo.acg.helper.social;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * Sends a share to WeChat through WechatShare's api. scene: 0 a friend, 1 the timeline.
 */
public class WechatShareSender {

    public static void sendText(int scene, String text) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage message = new WXMediaMessage(textObject);
        message.description = text;
        send(scene, "text", message);
    }

    /**
     * With no icon given, the share uses the default share icon.
     */
    public static void sendWebPage(int scene, String url, String title, String desc, @Nullable Bitmap icon) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = desc;
        Bitmap thumb = icon != null ? icon : ShareHelper.getShareIcon();
        if (thumb != null) {
            // WeChat takes a thumbnail of at most 32 KB.
            Bitmap scaled = Bitmap.createScaledBitmap(thumb, 120, 120, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
            message.thumbData = out.toByteArray();
        }
        send(scene, "webpage", message);
    }

    private static void send(int scene, String type, WXMediaMessage message) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = message;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WechatShare.getInstance().getApi().sendReq(req);
    }
}
