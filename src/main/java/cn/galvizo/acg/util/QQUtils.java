/*
 * Opens a customer-service link. openService sends any string that contains "http" to the in-app
 * browser and any other string to the QQ client as a join-group link. The QQ path shows a toast
 * and stops when neither QQ package is installed.
 */
package cn.galvizo.acg.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.datepicker.DialogHelper;
import core.base.utils.system.pkg.AppInstallChecker;

import cn.galvizo.acg.act.browser.BrowserAct;

public class QQUtils {
    private static final String PACKAGE_NAME_MOBILE_QQ = "com.tencent.mobileqq";
    private static final String PACKAGE_NAME_QQ_LITE = "com.tencent.qqlite";

    /**
     * 判断是否安装QQ
     */
    private static boolean isQQInstalled(Context context) {
        // Either the full client or the lite client counts as installed.
        return AppInstallChecker.isAppInstalled(context, PACKAGE_NAME_MOBILE_QQ)
                || AppInstallChecker.isAppInstalled(context, PACKAGE_NAME_QQ_LITE);
    }

    /**
     * 打开QQ客户端加入指定群
     * @param QQgrounpId 加群链接
     */
    public static void joinQQGroup(Context context, String QQgrounpId) {
        if(Util.isEmpty(QQgrounpId)) {
            return;
        }

        if(!isQQInstalled(context)) {
            DialogHelper.showToast("您没有安装QQ，请先安装");
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // The value is parsed as a URI and launched with ACTION_VIEW, so it must be a link that
        // the QQ client handles, not a bare group number.
        intent.setData(Uri.parse(QQgrounpId));
        context.startActivity(intent);
    }

    /**
     * 在内置浏览器中打开企点QQ链接
     */
    public static void joinQiDianQQ(Context context, String url) {
        if(Util.isEmpty(url)) {
            return;
        }

        BrowserAct.startWithPageId(context, url, null);
    }

    public static void openService(Context context, String url){
        if(url == null)
            return;
        // A null URL returns at once; the "http" match is a plain substring test anywhere in the
        // string.
        if(url.contains("http")){
            QQUtils.joinQiDianQQ(context,url );
        }else{
            QQUtils.joinQQGroup(context, url);
        }
    }
}
