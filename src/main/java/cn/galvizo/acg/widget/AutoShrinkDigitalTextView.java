package cn.galvizo.acg.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The shrinking text view in the digital font: AutoShrinkTextView1 with useDigital set.
 */
public class AutoShrinkDigitalTextView extends AutoShrinkTextView1 {

    public AutoShrinkDigitalTextView(Context context) {
        this(context, null);
    }

    public AutoShrinkDigitalTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoShrinkDigitalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, true);
    }
}
