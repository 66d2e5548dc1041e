package cn.galvizo.acg.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * The shrinking text view the layouts name: AutoShrinkTextView1 in the plain font. Its static
 * sizes are shared by every shrinking text (AutoShrinkTextView1 sets defaultTextSize when a view is
 * created; FixedHeaderItemView draws an overflowing cell at minTextSize).
 */
public class AutoShrinkTextView extends AutoShrinkTextView1 {
    /** 10sp in px. */
    public static float defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f,
            Resources.getSystem().getDisplayMetrics());
    public static float minTextSize = defaultTextSize;

    public AutoShrinkTextView(Context context) {
        super(context);
    }

    public AutoShrinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoShrinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
