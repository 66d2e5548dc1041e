/*
 * Locale.US keeps the decimal separator a dot whatever the device locale.
 */
package chart.format;

import java.util.Locale;

/** 保留两位小数 */
public class DefaultPriceFormatter implements PriceFormatter {
    @Override
    public String format(float value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
