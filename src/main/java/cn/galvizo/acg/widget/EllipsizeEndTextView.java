/*
 * Shows text cut to the view's line limit, ending the last shown line with an ellipsis and leaving
 * room on its right. Changes to the text, the configuration or the right padding set a flag. The
 * next onDraw with a measured width then rebuilds the shortened text from the full text kept in
 * originalText. The built-in ellipsize is switched off and its setter ignored, so this class alone
 * shortens the text.
 */
package cn.galvizo.acg.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.galvizo.emstock.R;

/**
 * 文本末行省略显示
 */
public class EllipsizeEndTextView extends AppCompatTextView {

    /**
     * Full text as last set from outside; the shortened text this class sets never replaces it.
     */
    private CharSequence originalText;
    private boolean needsRelayout;
    /**
     * True while the shown text is shorter than originalText, so the TextView's own layout no
     * longer reflects the full text.
     */
    private boolean ellipsized;
    /**
     * Guards onTextChanged during this class's own setText.
     */
    private boolean settingText;
    private int lastLineRightPadding = 0;
    private float spacingMultiplier = 1f;
    private float spacingAdd = 0f;

    public EllipsizeEndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(context, attrs);
    }

    public EllipsizeEndTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EllipsizeEndTextView, 0, 0);
        lastLineRightPadding = array.getDimensionPixelSize(R.styleable.EllipsizeEndTextView_lastLineRightPadding, 0);
        array.recycle();
    }

    private Layout createLayout(CharSequence text) {
        return new StaticLayout(
                text,
                getPaint(),
                getWidth() - getPaddingLeft() - getPaddingRight(),
                Layout.Alignment.ALIGN_NORMAL,
                spacingMultiplier,
                spacingAdd,
                false);
    }

    private void ellipsizeLastLine() {
        CharSequence str = originalText;
        if (str == null || str.length() == 0) {
            return;
        }
        Layout layout = getLayout();
        if (layout == null || ellipsized) {
            // Before the TextView has its own layout, or while it holds the shortened text, build
            // one from the full text at the current width minus padding.
            layout = createLayout(str);
        }

        int maxLines = getMaxLineCount();
        int lineCount = layout.getLineCount();
        int endingLine = maxLines != -1 ? Math.min(lineCount - 1, maxLines - 1) : lineCount - 1;
        int start = layout.getLineStart(endingLine);

        // The rest of the text is cut at the layout width minus lastLineRightPadding, so that gap
        // stays free at the end of the last line.
        CharSequence lastLine = TextUtils.ellipsize(
                str.subSequence(start, str.length()),
                getPaint(),
                layout.getWidth() - lastLineRightPadding,
                TextUtils.TruncateAt.END);

        SpannableStringBuilder ssb = new SpannableStringBuilder();

        ssb.append(str.toString(), 0, start);

        if (!TextUtils.isEmpty(lastLine)) {
            ssb.append(lastLine.toString());
        }

        // Spans are copied at their old offsets, with their ends cut to the new length; spans
        // starting after the cut are dropped.
        if (str instanceof Spanned) {
            Spanned ss = (Spanned) str;
            Object[] spans = ss.getSpans(0, ss.length(), Object.class);
            final int ssbLen = ssb.length();
            for (int i = 0; i < spans.length; i++) {
                Object span = spans[i];
                int spanStart = ss.getSpanStart(span);
                int spanEnd = ss.getSpanEnd(span);
                int flags = ss.getSpanFlags(span);
                if (spanStart <= ssbLen) {
                    ssb.setSpan(span, spanStart, Math.min(spanEnd, ssbLen), flags);
                }
            }
        }

        // Setting the same text again is skipped to avoid another text change and layout pass.
        if (!ssb.equals(getText())) {
            settingText = true;
            try {
                setText(ssb);
            } finally {
                settingText = false;
            }
        }

        needsRelayout = false;
        // Compares plain characters, so span changes alone do not count as shortening.
        boolean b = !ssb.toString().equals(str.toString());
        if (b != ellipsized) {
            ellipsized = b;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private int getMaxLineCount() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? getMaxLines() : 0;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        needsRelayout = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The work waits until the view has a measured width, since the layouts built here use it.
        if (needsRelayout && getMeasuredWidth() > 0) {
            super.setEllipsize(null);
            ellipsizeLastLine();
        }
        super.onDraw(canvas);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (!settingText) {
            originalText = text;
            needsRelayout = true;
        }
    }

    /**
     * The values are kept here because createLayout builds its own layout with the same spacing.
     */
    @Override
    public void setLineSpacing(float add, float mult) {
        spacingAdd = add;
        spacingMultiplier = mult;
        super.setLineSpacing(add, mult);
    }

    public void setLastLineRightPadding(int padding) {
        lastLineRightPadding = padding;
        needsRelayout = true;
        postInvalidate();
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt ellipsize) {
        // 省略由本类在绘制时自行处理
    }

}
