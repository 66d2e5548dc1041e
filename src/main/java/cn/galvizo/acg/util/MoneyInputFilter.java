/*
 * Checks each edit against the whole text it would produce. Returning null accepts the edit;
 * returning the replaced span of dest rejects it, so the field keeps its old text.
 */
package cn.galvizo.acg.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an amount be typed: digits and one decimal point, at most decimalLength digits after it.
 */
public class MoneyInputFilter implements InputFilter {

    private int decimalLength = 2;

    public MoneyInputFilter setDecimalLength(int decimalLength) {
        this.decimalLength = decimalLength;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text after the edit: dest before dstart, the typed source, then dest after dend.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (result.startsWith(".")) {
            return "";
        }
        int dot = result.indexOf('.');
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c == '.') {
                // Only the first dot passes; a second one, or any dot when decimalLength is 0 or
                // less, rejects the edit.
                if (i != dot || decimalLength <= 0) {
                    return dest.subSequence(dstart, dend);
                }
            } else if (c < '0' || c > '9') {
                return dest.subSequence(dstart, dend);
            }
        }
        // Counts the digits after the dot: with decimalLength 2, "12.34" plus "5" gives 3, so the
        // edit is rejected.
        if (dot >= 0 && result.length() - dot - 1 > decimalLength) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
