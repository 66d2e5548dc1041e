package cn.galvizo.acg.helper.social;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * Sends a share to WeChat through WechatShare's api. scene 0 is a friend (session), 1 the
 * timeline.
 */
public class WechatShareSender {

    public static void sendText(int scene, String text) {
        WXTextObject textObject = new WXTextObject();
        textObject.text = text;
        WXMediaMessage msg = new WXMediaMessage(textObject);
        msg.description = text;
        send(scene, "text", msg);
    }

    public static void sendWebPage(int scene, String url, String title, String desc, Bitmap icon) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = desc;
        if (icon != null) {
            // WeChat takes a small thumbnail only
            msg.setThumbImage(Bitmap.createScaledBitmap(icon, 150, 150, true));
        }
        send(scene, "webpage", msg);
    }

    private static void send(int scene, String kind, WXMediaMessage msg) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = kind + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        WechatShare.getInstance().getApi().sendReq(req);
    }
}
