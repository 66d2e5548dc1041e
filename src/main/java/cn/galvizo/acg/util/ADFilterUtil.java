package cn.galvizo.acg.util;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Checks a link that a page in the main screens wants to open in place: only plain http(s) links
 * with a host pass; anything else (ad redirects to other schemes, malformed links) is refused.
 */
public class ADFilterUtil {

    public static void validPass(String url) throws Exception {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("empty url");
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            throw new IllegalArgumentException("not an http(s) url: " + url);
        }
        if (TextUtils.isEmpty(uri.getHost())) {
            throw new IllegalArgumentException("no host: " + url);
        }
    }
}
