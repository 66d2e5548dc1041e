/*
 * Shows a list of strings as wrapping rows of TextView tags. setData builds one styled TextView
 * per string; onMeasure and onLayout each walk the children left to right, starting a new row when
 * the next tag would not fit. The text size and background setters restyle existing tags at once,
 * while the padding and colour setters only affect tags built by the next setData call.
 */
package cn.galvizo.acg.act.jn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.CollectionUtils;
import cn.galvizo.ycstock.R;

import chart.util.ChartDrawUtils;

import java.util.List;

public class TagsView extends ViewGroup {

    /**
     * Gaps in pixels between tags on a row and between rows, read on each measure and layout pass.
     */
    private float horizontalSpacing = 10F;
    private float verticalSpacing = 10F;
    private int tagBackground = R.drawable.tag_bg;
    private Context context;
    private float textSize;
    private float horizontalPadding;
    private float verticalPadding;
    private int textColor;

    public TagsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimens(context);
    }

    /**
     * Default styling: 12dp text with 4dp horizontal and 0.3dp vertical padding, all converted to
     * pixels, and Theme.t3 as the text colour.
     */
    private void initDimens(Context context) {
        this.context = context;
        textSize = ChartDrawUtils.dpToPx(context, 12f);
        horizontalPadding = ChartDrawUtils.dpToPx(getContext(), 4f);
        verticalPadding = ChartDrawUtils.dpToPx(getContext(), 0.3f);
        textColor = Theme.t3;
    }

    /**
     * Only stored; current tags keep their padding until setData rebuilds them.
     */
    public void setHoriPadding(float horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public void setVertiPading(float verticalPading) {
        this.verticalPadding = verticalPading;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /**
     * The value is in pixels, matching COMPLEX_UNIT_PX; it is applied to every current TextView
     * child and kept for later tags.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof TextView) {
                ((TextView) childAt).setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }
    }

    public void setHoriSpacing(float horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
    }

    public void setTagBg(int tagBackground) {
        this.tagBackground = tagBackground;
        for (int i = 0; i < getChildCount(); i++) {
            View childAt = getChildAt(i);
            if (childAt instanceof TextView) {
                childAt.setBackgroundResource(tagBackground);
            }
        }
    }

    /**
     * A child that would cross the right padding starts a new row, placed below the previous row's
     * tallest child plus verticalSpacing.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int viewWidth = r - l;
        int lineMaxHeight = 0;
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (viewWidth < childLeft + childWidth + getPaddingRight()) {
                childLeft = getPaddingLeft();
                childTop = (int) (childTop + verticalSpacing) + lineMaxHeight;
                lineMaxHeight = 0;
            }
            child.layout(childLeft, childTop, childLeft + childWidth, childTop + childHeight);
            // The gap is added here, so the next child's fit check already counts it.
            childLeft += (child.getMeasuredWidth() + horizontalSpacing);
            lineMaxHeight = Math.max(lineMaxHeight, child.getMeasuredHeight());
        }
    }

    /**
     * Example with 100px inner width, 10px spacing and tags 40, 40 and 30 wide: lineWidth goes to
     * 40, then 90, then 100 + 30 exceeds 100, so the row closes with maxWidth 100 and the third
     * tag opens a new row at 30.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int count = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int maxWidth = 0;
        boolean newLine = true;
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The gap is added before the fit check, so a row closed by a wrapping tag keeps that
            // trailing gap in its width.
            if (!newLine) {
                lineWidth += horizontalSpacing;
            } else {
                newLine = false;
            }
            // The comparison is <, so a tag that exactly fills the remaining width stays on the
            // current row.
            if (viewWidth < lineWidth + child.getMeasuredWidth()) {
                // Each closed row adds its height plus one vertical gap; the last open row is
                // added only at setMeasuredDimension.
                totalHeight += lineHeight;
                totalHeight += (int) (verticalSpacing);
                maxWidth = Math.max(maxWidth, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
                newLine = false;
            }
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            lineWidth += child.getMeasuredWidth();
        }
        setMeasuredDimension(measureWidth(widthMeasureSpec, Math.max(maxWidth, lineWidth)), measureHeight(heightMeasureSpec, totalHeight + lineHeight));
    }

    public void setData(List<String> tags) {
        // If CollectionUtils.isEmpty reports the list empty, this returns before removeAllViews
        // and the tags already shown stay.
        if (CollectionUtils.isEmpty(tags)) return;
        removeAllViews();
        int index = 0;
        for (String tag : tags) {
            TextView tagView = new TextView(context);
            tagView.setPadding((int) horizontalPadding, (int) verticalPadding, (int) horizontalPadding, (int) verticalPadding);
            tagView.setGravity(Gravity.CENTER);
            tagView.setBackgroundResource(tagBackground);
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            tagView.setTextColor(textColor);
            tagView.setText(tag);
            // addViewInLayout does not request layout by itself, so a single requestLayout after
            // the loop triggers the pass.
            addViewInLayout(tagView, index, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            index++;
        }
        requestLayout();
    }

    /**
     * EXACTLY returns the spec size; otherwise it returns content plus padding, capped by the spec
     * under AT_MOST, and never below the suggested minimum. Example: 50px of rows with 8px top and
     * bottom padding under AT_MOST 60 gives min(66, 60) = 60.
     */
    private int measureHeight(int measureSpec, int height) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = height + getPaddingTop() + getPaddingBottom();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return Math.max(result, getSuggestedMinimumHeight());
    }

    private int measureWidth(int measureSpec, int width) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int result;
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            result = width + getPaddingLeft() + getPaddingRight();
            if (specMode == MeasureSpec.AT_MOST) {
                result = Math.min(result, specSize);
            }
        }
        return Math.max(result, getSuggestedMinimumWidth());
    }
}
