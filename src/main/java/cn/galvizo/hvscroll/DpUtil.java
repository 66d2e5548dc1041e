/*
 * Converts dp to pixels after scaling dp by min(smallestScreenWidthDp, 432)/360, then rounds half
 * up. Example: 40 dp on a 400dp-wide, density-2 screen becomes 44.4 dp, then 88.9 px, then 89.
 */
package cn.galvizo.hvscroll;

import android.content.Context;
import android.util.TypedValue;

public class DpUtil {

    public static int dpToPx(Context context, float dp) {
        return (int) (TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp *  (
                        (Math.min(context.getResources().getConfiguration().smallestScreenWidthDp,432))
                                / 360f),
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
