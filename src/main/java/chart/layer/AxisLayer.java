/*
 * Draws value labels for one group's range, read from the shared coordinateSpec, so it shows
 * whatever range ChartView2 last merged for that group. Each label is formatted by labelFormatter
 * and colored by value or by index. It is then drawn, vertically centred, into a strip one
 * text-height tall that spans the content width.
 */
package chart.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import chart.format.ColorMapper;
import chart.format.DefaultPriceFormatter;
import chart.format.PriceFormatter;
import chart.render.BaseRenderer;
import chart.util.ChartDrawUtils;

/**
 * 纵向数值坐标轴：把分组（group）在坐标规格中的范围均分成 labelCount 个刻度，自上而下从最大值写到最小值。
 * 文字按 flags 靠左（ChartDrawUtils.LEFT）或靠右（ChartDrawUtils.RIGHT）；颜色取 colorProvider，
 * 没有时按序号取 colors。showEdgeLabels 时首末两个刻度的文字以刻度线为中心（可越出区域一半），
 * 否则收在本层区域（含内边距）之内。
 */
public class AxisLayer extends BaseRenderer {
    /** 每个刻度的文字颜色（按序号，不够时用最后一个） */
    public int[] colors;

    private String group;
    private int flags = ChartDrawUtils.LEFT;
    private int labelCount = 5;
    private boolean showEdgeLabels = true;
    private float textSize = 24f;
    private PriceFormatter labelFormatter = new DefaultPriceFormatter();
    private ColorMapper colorProvider;
    private final RectF labelRect = new RectF();

    public AxisLayer(Context context) {
        super(context);
        paint.setColor(0xFF8E8E8E);
    }

    public AxisLayer setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
        return this;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setLabelCount(int labelCount) {
        this.labelCount = labelCount;
    }

    public void setShowEdgeLabels(boolean showEdgeLabels) {
        this.showEdgeLabels = showEdgeLabels;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setLabelFormatter(PriceFormatter labelFormatter) {
        this.labelFormatter = labelFormatter;
    }

    public void setColorProvider(ColorMapper colorProvider) {
        this.colorProvider = colorProvider;
    }

    @Override
    public void drawContent(Canvas canvas) {
        // Nothing is drawn without a spec or a group, or when labelCount is below 1.
        if (coordinateSpec == null || group == null || labelCount < 1) {
            return;
        }
        float[] range = coordinateSpec.getRange(group);
        RectF content = getContentRect();
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        // steps counts the gaps between labels. Clamping it to 1 avoids dividing by zero, and
        // labelCount 1 is also handled on its own below.
        int steps = Math.max(1, labelCount - 1);
        for (int i = 0; i < labelCount; i++) {
            // Example: range {10, 20} with labelCount 5 gives steps 4 and values 20, 17.5, 15,
            // 12.5 and 10 at the content top, the quarter points and the content bottom. A single
            // label shows the max at the top.
            float value = labelCount == 1 ? range[1] : range[1] - (range[1] - range[0]) * i / steps;
            float y = labelCount == 1 ? content.top : content.top + content.height() * i / steps;
            float top = y - textHeight / 2;
            if (!showEdgeLabels) {
                // Clamping uses bounds, not the content rect, so edge labels may reach into the
                // padding but stay within the layer.
                top = Math.max(bounds.top, Math.min(bounds.bottom - textHeight, top));
            }
            labelRect.set(content.left, top, content.right, top + textHeight);
            // colorProvider takes priority over colors. With neither, the paint keeps its last
            // color, which starts as the gray set in the constructor.
            if (colorProvider != null) {
                paint.setColor(colorProvider.getColor(value));
            } else if (colors != null && colors.length > 0) {
                paint.setColor(colors[Math.min(i, colors.length - 1)]);
            }
            String text = labelFormatter == null ? String.valueOf(value) : labelFormatter.format(value);
            ChartDrawUtils.drawText(canvas, text, paint, labelRect, flags | ChartDrawUtils.CENTER_VERTICAL, false);
        }
    }
}
