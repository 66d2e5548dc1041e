/*
 * Draws a cross-hair at crossPoint and a box of coloured text labels beside it. Bit 0x1 of
 * drawFlags enables the horizontal line and bit 0x10 the vertical one; the default of 17 is 0x11,
 * so both are drawn. The horizontal line is shortened on one side when a left label is present,
 * and the vertical line is shortened at the bottom when a bottom label is present. The label box
 * sits to the right of the vertical line unless it would pass the right edge, in which case it
 * flips to the left. Labels and colours are matched by index.
 */
package cn.galvizo.acg.act.quote.cmfb.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import chart.format.DefaultPriceFormatter;
import chart.format.PriceFormatter;
import chart.render.BaseRenderer;
import chart.util.ChartDrawUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Cmfb折线中的十字光标绘制
 */

public class CmfbCrossLayer extends BaseRenderer {

    /**
     * 当前坐标位置
     */
    private float[] crossPoint;

    /**
     * 绘制标志: 0x1 横线, 0x10 竖线
     */
    private int drawFlags = 17;

    /**
     * 十字光标处的标签
     */
    private List<String> labels = new ArrayList<>();

    /**
     * Holds the whole label box first, then is narrowed to each row in turn as labels are drawn.
     */
    private RectF labelRect = new RectF();

    private PriceFormatter formatter = new DefaultPriceFormatter();

    /**
     * Both sizes are set in init from dp values: 16dp and 60dp.
     */
    private int bottomLabelHeight;
    private int leftLabelWidth;

    private int lineWidth;

    private String bottomLabel;
    private String leftLabel;


    public CmfbCrossLayer(Context context) {
        super(context);
        init();
    }

    @Override
    public void init() {
        // Replaced by the theme colour in drawContent before any line is drawn.
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s3));

        bottomLabelHeight = ChartDrawUtils.dp2px(context, 16);
        leftLabelWidth = ChartDrawUtils.dp2px(context, 60);

        lineWidth = ChartDrawUtils.dp2px(context, 1);
    }

    /**
     * Entry i colours label i, so this list must have at least as many entries as labels;
     * otherwise get throws IndexOutOfBoundsException.
     */
    private List<Integer> colors = new ArrayList<>();

    public CmfbCrossLayer setColors(List<Integer> colors) {
        this.colors = colors;
        return this;
    }

    /**
     * The point is {x, y} in canvas coordinates; null makes drawContent draw nothing.
     */
    public CmfbCrossLayer setCrossPoint(float[] point) {
        this.crossPoint = point;
        return this;
    }

    public CmfbCrossLayer setLabels(List<String> labels) {
        this.labels = labels;
        return this;
    }

    public void setDrawFlags(int drawFlag) {
        this.drawFlags = drawFlag;
    }

    @Override
    public void drawContent(Canvas canvas) {
        if (crossPoint == null) {
            return;
        }
        // 是否需要切换数据显示
        boolean showRight = crossPoint[0] > this.bounds.width() / 2;

        // 十字线颜色
        ThemeUtil.getTheme();
        paint.setColor(Theme.c1);

        // coordinate line
        if ((this.drawFlags & 1) > 0) {
            // With a left label, a cursor on the right half starts the line leftLabelWidth in from
            // the left edge, and a cursor on the left half stops it that far before the right
            // edge.
            int labelwidth = TextUtils.isEmpty(leftLabel) ? 0 : leftLabelWidth;
            float left = showRight ? this.bounds.left + labelwidth : this.bounds.left;
            float right = !showRight ? this.bounds.right - labelwidth : this.bounds.right;
            canvas.drawLine(left, crossPoint[1], right, crossPoint[1], paint);
        }

        if ((this.drawFlags & 0x10) > 0) {
            int labelHeight = TextUtils.isEmpty(bottomLabel) ? 0 : bottomLabelHeight;
            canvas.drawLine(crossPoint[0], this.bounds.top, crossPoint[0], this.bounds.bottom - labelHeight, paint);
        }

        drawCrossLabels(canvas);
    }

    private void drawCrossLabels(Canvas canvas) {
        if (Util.isEmpty(labels)) {
            return;
        }
        // Size of the label box in pixels, taken from dimension resources.
        int w = ResUtil.getRDimensionPixelSize(R.dimen.px253);
        int h = ResUtil.getRDimensionPixelSize(R.dimen.px158);

        float k_l = crossPoint[0];
        float k_r = crossPoint[0] + w;


        // The box is first tried to the right of the line; if its right edge would pass the
        // bounds, the left-facing background is used instead. Each side uses its own text inset.
        if (k_r > this.bounds.right) {
            // 标签背景图, 放在十字线左侧
            this.labelRect.set(k_l - w, this.bounds.centerY() - h / 2, k_l, this.bounds.centerY() + h / 2);
            ChartDrawUtils.drawDrawable(context, canvas, R.drawable.ic_cmfx_cross_data_bg, this.labelRect, w, h);

            // 背景与数字间隔
            this.labelRect.left += ResUtil.getRDimensionPixelSize(R.dimen.px20);

        } else {
            // 标签背景图, 放在十字线右侧
            this.labelRect.set(k_l, this.bounds.centerY() - h / 2, k_r, this.bounds.centerY() + h / 2);
            ChartDrawUtils.drawDrawable(context, canvas, R.drawable.ic_cmfx_cross_data_bg_r, this.labelRect, w, h);

            // 背景与数字间隔
            this.labelRect.left += ResUtil.getRDimensionPixelSize(R.dimen.px40);
        }

        // 根据标签个数, 平均高度
        int labelSize = labels.size();

        // 标签总高度 = 标签个数 * 平均高度
        float rowHeight = labelRect.height() / labelSize;

        // startpoint
        float labelTop = labelRect.top;

        for (int i = 0; i < labels.size(); i++) {
            String label = labels.get(i);

            labelRect.top = labelTop + rowHeight * i;
            labelRect.bottom = labelRect.top + rowHeight;

            paint.setColor(colors.get(i));

            float left = labelRect.left;

            // A label starting with ■ draws a half-size marker first and then shifts the text
            // right by the marker's width. replace removes every ■ in the label, not just the
            // first.
            if (label.startsWith("■")) {
                label = label.replace("■", "");
                paint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s3) / 2f);
                ChartDrawUtils.drawText(canvas, "■ ", paint, labelRect, 1048832, true);

                labelRect.left += paint.measureText("■ ");
            }

            // Restores full size on every row, because the marker branch halves it.
            paint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s3));
            ChartDrawUtils.drawText(canvas, label, paint, labelRect, 1048832, true);

            // Restores the left edge that the marker branch moved, so the next row starts aligned.
            labelRect.left = left;
        }

    }

}
