package lib.base.framework.core.util;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a stock name into the keys that the pinyin search matches: the initials of its syllables
 * and its whole spelling, lower case, e.g. "平安银行" gives ["payh", "pinganyinhang"]. Letters and
 * digits of the name are kept as they are.
 */
public class StringSplitter {

    private static Transliterator toLatin;

    public static synchronized String[] split(String name) {
        if (name == null || name.trim().isEmpty()) {
            return new String[0];
        }
        if (toLatin == null) {
            // 行 and 长 read as in 银行, 行业 and 长江 (Han-Latin gives a lone character's xing, zhang)
            toLatin = Transliterator.createFromRules("keys", "行 > hang; 长 > chang; ::Han-Latin; ::Latin-ASCII; ::Lower;", Transliterator.FORWARD);
        }
        StringBuilder initials = new StringBuilder();
        StringBuilder spelling = new StringBuilder();
        for (int i = 0; i < name.length(); ) {
            int cp = name.codePointAt(i);
            i += Character.charCount(cp);
            if (Character.isLetterOrDigit(cp)) {
                String latin = toLatin.transliterate(new String(Character.toChars(cp))).replaceAll("[^a-z0-9]", "");
                if (!latin.isEmpty()) {
                    initials.append(latin.charAt(0));
                    spelling.append(latin);
                }
            }
        }
        List<String> keys = new ArrayList<>();
        if (initials.length() > 0) {
            keys.add(initials.toString());
        }
        if (spelling.length() > 0 && !spelling.toString().equals(initials.toString())) {
            keys.add(spelling.toString());
        }
        return keys.toArray(new String[0]);
    }
}
