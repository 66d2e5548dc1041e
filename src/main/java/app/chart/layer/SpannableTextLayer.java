/*
 * Joins labels and their values into one multi-colored, wrapping text block and draws it at the
 * top-left of the bounds. Each setter and each bounds change calls rebuildLayout, which colors
 * each piece through buildSpan and lays the result out in a StaticLayout as wide as the bounds.
 * onDraw only paints the last built layout.
 */
package app.chart.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import chart.render.BaseRenderer;
import chart.util.ChartDrawUtils;
import cn.galvizo.acg.util.CollectionUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.acg.widget.RoundedLabelSpan;

import java.util.Collections;

public class SpannableTextLayer extends BaseRenderer {
    private String[] labels;
    private String[] values;
    private int[] colors;

    private int[] spanIds;
    private int flags = 1048832;

    private float textSize;
    private float textWidth;

    private TextPaint textPaint = new TextPaint();
    private StaticLayout layout;

    public SpannableTextLayer(Context context) {
        super(context);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textSize = ChartDrawUtils.dpToPx(context, 10f);
        textPaint.setColor(ThemeUtil.getTheme().t2);

        textPaint.setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));
    }

    private void rebuildLayout() {
        textPaint.setTextSize(textSize);

        // Returns without touching the previous layout when colors or labels are missing or the
        // bounds have no width. Because of this, the arrays can be set in any order, and the
        // layout appears once all three conditions are met.
        if (CollectionUtils.isEmpty(colors) || CollectionUtils.isEmpty(labels) || bounds.width() <= 0)
            return;

        SpannableStringBuilder spannable = new SpannableStringBuilder();
        for (int i = 0; i < labels.length; i++) {
            // Values are matched by index and clamped to the last one, so labels {"A:", "B:"} with
            // values {"1"} give "A:1 B:1 ". A null value drops its label entirely.
            String value = CollectionUtils.isEmpty(values) ? "" : values[Math.min(i, values.length - 1)];
            if (value == null) {
                continue;
            }
            spannable.append(buildSpan(i, String.format("%s%s ", labels[i], value)));
        }
        layout = new StaticLayout(spannable, textPaint, (int) bounds.width(), Layout.Alignment.ALIGN_NORMAL, 1.3f, 0, true);
    }

    private SpannableString buildSpan(int i, String value) {
        int color = colors[Math.min(i, colors.length - 1)];
        SpannableString spannableString = new SpannableString(value);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        // Indices covered by spanIds are drawn with a RoundedLabelSpan in the piece's color; the
        // rest only get a ForegroundColorSpan.
        if (!CollectionUtils.isEmpty(spanIds) && i < spanIds.length) {
            spannableString.setSpan(new RoundedLabelSpan(spanIds[i], true, color, 0), 0, value.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } else {
            spannableString.setSpan(span, 0, value.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (i == 0) {
            // This is recorded only for index 0, as bounds.left plus the piece's measured width.
            // If the first value is null, it keeps its earlier value.
            textWidth = bounds.left + textPaint.measureText(spannableString.toString());
        }
        return spannableString;
    }

    public float getTextWidth() {
        return textWidth;
    }

    public void clear() {
        layout = null;
        this.labels = null;
        this.values = null;
    }

    public void setSpanIds(int[] spanIds) {
        this.spanIds = spanIds;
        rebuildLayout();
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        rebuildLayout();
    }


    /**
     * No rebuild follows, so the new size shows only after the next setter call or bounds change.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        textPaint.setTextSize(textSize);
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
        rebuildLayout();
    }

    public void setValues(String[] values) {
        this.values = values;
        rebuildLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layout == null)
            return;

        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        layout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void onBoundsChanged(RectF bounds) {
        super.onBoundsChanged(bounds);

        rebuildLayout();
    }
}
