/*
 * Opens a link and reports whether it was handled. Empty links fail; http, https and ftp links,
 * matched without regard to case, go to the in-app browser; others go to SchemeRouter first, an
 * unopened skstock link fails, and anything else falls back to the browser.
 */
package cn.galvizo.acg.helper.route;

import androidx.annotation.Nullable;

import app.logging.Logger;
import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.browser.BrowserAct;
import cn.galvizo.acg.util.Util;
import cn.galvizo.sky.libs.act.EMActivity;

public class LinkRouter {
    public static boolean openRoute(EMActivity act, String linkUrl, @Nullable String sectionName) {
        Logger.debug("打开路由:" + linkUrl);
        if (Util.isEmpty(linkUrl)) {
            return false;
        }
        linkUrl = linkUrl.trim();
        String pathLower = linkUrl.toLowerCase();

        if (pathLower.startsWith("http://") || pathLower.startsWith("https://") || pathLower.startsWith("ftp://")) {
            BrowserAct.startWithPageId(act, linkUrl, sectionName);
            return true;
        }

        if (SchemeRouter.openUrl(linkUrl)) {
            return true;
        }

        // A skstock link that SchemeRouter could not open is rejected instead of going to the
        // browser.
        if (pathLower.startsWith("skstock://")) {
            Logger.debug("无法打开路由:" + linkUrl);
            return false;
        }

        BrowserAct.startWithPageId(act, linkUrl, sectionName);
        return true;
    }
}
