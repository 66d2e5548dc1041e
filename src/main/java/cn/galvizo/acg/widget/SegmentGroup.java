package cn.galvizo.acg.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.ColorInt;

/**
 * A RadioGroup drawn as segments: each RadioButton child gets a bordered background and text
 * colours for its checked and unchecked state. BindingAdapters.bindSegmentGroupColors sets the five
 * colours and then calls updateColors().
 */
public class SegmentGroup extends RadioGroup {
    private static final int[][] STATES = {{android.R.attr.state_checked}, {}};

    private int borderColor;
    private int checkedBgColor;
    private int checkedTextColor;
    private int uncheckedTextColor;
    private int uncheckedBgColor;

    public SegmentGroup(Context context) {
        super(context);
    }

    public SegmentGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorderColor(@ColorInt int borderColor) {
        this.borderColor = borderColor;
    }

    public void setCheckedBgColor(@ColorInt int checkedBgColor) {
        this.checkedBgColor = checkedBgColor;
    }

    public void setCheckedTextColor(@ColorInt int checkedTextColor) {
        this.checkedTextColor = checkedTextColor;
    }

    public void setUncheckedTextColor(@ColorInt int uncheckedTextColor) {
        this.uncheckedTextColor = uncheckedTextColor;
    }

    public void setUncheckedBgColor(@ColorInt int uncheckedBgColor) {
        this.uncheckedBgColor = uncheckedBgColor;
    }

    /**
     * Applies the colours to the RadioButton children: a 1dp border in borderColor around each,
     * the checked one filled with checkedBgColor and the others with uncheckedBgColor.
     */
    public void updateColors() {
        ColorStateList textColors = new ColorStateList(STATES, new int[]{checkedTextColor, uncheckedTextColor});
        int stroke = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RadioButton)) {
                continue;
            }
            RadioButton button = (RadioButton) child;
            button.setButtonDrawable(null);
            button.setTextColor(textColors);
            StateListDrawable background = new StateListDrawable();
            background.addState(STATES[0], segment(checkedBgColor, stroke));
            background.addState(STATES[1], segment(uncheckedBgColor, stroke));
            button.setBackground(background);
        }
    }

    private Drawable segment(@ColorInt int fill, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setStroke(stroke, borderColor);
        return drawable;
    }
}
