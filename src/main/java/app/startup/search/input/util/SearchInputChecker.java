package app.startup.search.input.util;

import android.text.TextUtils;

/**
 * Tells how a search key is matched: a key of ASCII letters and digits only ("600000", "payh") is
 * a code or pinyin key and is looked up in the pinyin column; any other key (Chinese, symbols)
 * is looked up in the formatted name.
 */
public class SearchInputChecker {

    public static boolean isCode(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            if (!((c >= '0' && c <= '9') || (c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z'))) {
                return false;
            }
        }
        return true;
    }
}
