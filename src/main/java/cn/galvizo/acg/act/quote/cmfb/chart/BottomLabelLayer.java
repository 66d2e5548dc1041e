/*
 * Draws a row of text labels under a chart: setBounds splits the given bounds into labelCount
 * equal columns, and drawContent puts one label into each column, alternating left and right
 * alignment.
 */
package cn.galvizo.acg.act.quote.cmfb.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

import chart.render.BaseRenderer;
import chart.util.ChartDrawUtils;

public class BottomLabelLayer extends BaseRenderer {
    private int labelCount = 4;

    private float labelWidth;

    public BottomLabelLayer(Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setColor(ThemeUtil.getTheme().t3);
        paint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2));
    }

    private String[] labels;
    private final RectF tempRect = new RectF();

    @Override
    public void drawContent(Canvas canvas) {
        if (Util.isEmpty(labels)) {
            return;
        }


        for (int i = 0; i < labelCount; i++) {
            tempRect.left = bounds.left + i * labelWidth;
            tempRect.top = bounds.top;
            tempRect.right = tempRect.left + labelWidth;
            tempRect.bottom = bounds.bottom;
            // Even columns are left-aligned and odd ones right-aligned, so with four columns
            // labels 0 and 2 sit at their left edge and 1 and 3 at their right edge; labels must
            // hold at least labelCount entries.
            ChartDrawUtils.drawText(canvas, labels[i], paint, tempRect, (i % 2) == 0 ? ChartDrawUtils.LEFT : ChartDrawUtils.RIGHT, true);
        }
    }


    @Override
    public void setBounds(RectF rect) {
        super.setBounds(rect);
        labelWidth = rect.width() / labelCount;
    }
}
