/*
 * Draws a column of value labels down the right side of a chart, splitting a two-value range into
 * `divisions` equal steps and writing one label at each step boundary. The labels run from the
 * second range value at the top down to the first at the bottom. The values come from setValues,
 * or from the coordinate spec's range for dataKey when none were set. onBoundsChanged derives the
 * row spacing from the current division count, so setDivisions must come before the bounds are
 * set. Each label is formatted by the formatter and coloured by the colour mapper, with string
 * concatenation and defaultColor as fallbacks.
 */
package cn.galvizo.acg.act.quote.cmfb.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.ycstock.R;

import chart.format.ColorMapper;
import chart.format.DefaultPriceFormatter;
import chart.format.PriceFormatter;
import chart.render.BaseRenderer;
import chart.util.ChartDrawUtils;

/**
 * Cmfb右侧y轴文本
 *
 */

public class CmfbAxisLayer extends BaseRenderer {

    /**
     * 数据源
     */
    private float[] values;

    /**
     * 每行高度
     */
    private float rowHeight;

    /**
     * 分成几部分
     */
    private int divisions = 4;

    private String dataKey;

    /**
     * 默认的各档颜色
     */
    public int[] colors = new int[]{0xffff0000, 0xffff0000, 0xffffffff, 0xff00ff00, 0xff00ff00};

    /**
     * Label colour used when no colour mapper is set; it is read from the theme in the
     * constructor.
     */
    public int defaultColor;
    /**
     * Combined with the per-row flags below.
     */
    private int baseFlags = ChartDrawUtils.RIGHT;
    /**
     * Reused for every label on every draw; only its edges change per row.
     */
    private final RectF labelRect = new RectF();

    private ColorMapper colorMapper;

    /**
     * Setting this to null makes labels fall back to plain float-to-string conversion.
     */
    private PriceFormatter formatter = new DefaultPriceFormatter();


    public CmfbAxisLayer(Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s3));
        paint.setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));


        ThemeUtil.getTheme();
        defaultColor = Theme.t3;
    }

    public void setValues(float[] value) {
        this.values = value;
    }

    public void setDivisions(int divisions) {
        this.divisions = divisions;
    }

    public CmfbAxisLayer setTextSize(int textSize) {
        this.paint.setTextSize(textSize);
        return this;
    }

    @Override
    public void drawContent(Canvas canvas) {
        float[] values = this.values;
        if (values == null && this.coordinateSpec != null) {
            values = this.coordinateSpec.getRange(dataKey);
        }

        // 没有数据时不绘制
        if (values == null) {
            return;
        }

        // The range needs at least two entries: index 0 is the bottom value and index 1 the top.
        // For {0, 400} with 4 divisions, step is 100 and the labels read 400, 300, 200, 100, 0
        // from top to bottom.
        float v0 = values[0];
        float v1 = values[1];
        float step = (v1 - v0) / divisions;

        // A flat range gives a step of 0, and a non-flat range with 0 divisions gives an infinite
        // step; in both cases nothing is drawn.
        if (step == 0 || Math.abs(step) == Float.POSITIVE_INFINITY) {
            return;
        }

        for (int i = 0; i <= divisions; i++) {
            float v = values[1] - (step * i);

            // write labels
            labelRect.left = this.bounds.left - ChartDrawUtils.dp2px(context, 1);
            labelRect.right = this.bounds.right - ChartDrawUtils.dp2px(context, 1);
            // Row i sits rowHeight*i below the top; with a 200px height and 4 divisions, rows fall
            // at 0, 50, 100, 150 and 200.
            labelRect.top = this.bounds.top + rowHeight * i;
            labelRect.bottom = this.bounds.top + rowHeight * i;

            int flags = baseFlags;

            // The first label uses TOP and the last uses BOTTOM, while middle labels are centred
            // on their line.
            if (i == 0) {
                flags |= ChartDrawUtils.TOP;
            } else if (i == divisions) {
                flags |= ChartDrawUtils.BOTTOM;
            } else {
                flags |= ChartDrawUtils.CENTER_VERTICAL;
            }

            String rs;

            if (this.formatter != null) {
                rs = this.formatter.format(v);
            } else {
                rs = "" + v;
            }
            if (colorMapper != null) {
                paint.setColor(colorMapper.getColor(v));
            } else {
                paint.setColor(defaultColor);
            }

            ChartDrawUtils.drawText(canvas, rs, this.paint, this.labelRect, flags, true);
        }
    }

    @Override
    public void onBoundsChanged(RectF bounds) {
        super.onBoundsChanged(bounds);
        // Computed only here from the division count at this moment; a later setDivisions does not
        // change the spacing until the bounds change again.
        this.rowHeight = bounds.height() / divisions;
    }

    public void setColorMapper(ColorMapper colorMapper) {
        this.colorMapper = colorMapper;
    }

    public void setFormatter(PriceFormatter formatter) {
        this.formatter = formatter;
    }
}
