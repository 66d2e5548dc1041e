/*
 * Static helpers that parse a url string with android.net.Uri and return its port, host, scheme,
 * path segments or query parameters.
 */
package app.uri;

import android.net.Uri;

import java.util.HashMap;
import java.util.List;

public class UriUtils {
    public static int getPort(String url) {
        // Uri returns -1 when the url has no port.
        return Uri.parse(url).getPort();
    }

    public static String getHost(String url) {
        return Uri.parse(url).getHost();
    }

    public static String getScheme(String url) {
        return Uri.parse(url).getScheme();
    }

    public static List<String> getPathSegments(String url) {
        return Uri.parse(url).getPathSegments();
    }

    public static HashMap<String, String> getQueryParams(String url) {
        HashMap<String, String> queryParams = new HashMap<>();
        try {
            Uri uri = Uri.parse(url);
            for (String key : uri.getQueryParameterNames()) {
                // For a repeated key only the first value is kept, so "?a=1&a=2" gives a=1. An
                // exception, such as one from a non-hierarchical uri, leaves the map empty or
                // partly filled.
                queryParams.put(key, uri.getQueryParameter(key));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return queryParams;
    }
}
