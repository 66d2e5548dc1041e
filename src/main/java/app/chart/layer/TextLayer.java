/*
 * Draws one string inside the bounds with ChartDrawUtils.drawText, using the public color, size,
 * alignment flags and autoFit fields. The setters only store values, and onDraw applies all of
 * them to the paint on every draw, so changes show on the next frame.
 */
package app.chart.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import chart.render.BaseRenderer;
import chart.util.ChartDrawUtils;

/**
 * 负责显示文字的layer
 */
public class TextLayer extends BaseRenderer {
    /**
     *文字的颜色
     */
    public int color = Color.BLACK;
    /**
     * 文字的大小
     */
    public int textSize = 20;
    /**
     * 文字的偏移量
     */
    public int offset = 0;
    /**
     * 方向
     */
    public int drawFlags = ChartDrawUtils.LEFT;
    /**
     * 所显示的文字
     */
    public String text = "";

    /**
     * 绘制文字时的自适应标志
     */
    public boolean autoFit = false;

    public TextLayer(Context context) {
        super(context);
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        // autoFit and drawFlags are passed through unchanged; how they size or place the text is
        // decided inside drawText.
        ChartDrawUtils.drawText(canvas, text, paint, bounds, drawFlags, autoFit);
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setDrawFlags(int drawFlags) {
        this.drawFlags = drawFlags;
    }
}
