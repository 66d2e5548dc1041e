/*
 * Draws candlesticks. Each visible bar gets a wick from high to low and a filled body between open
 * and close, colored by whether close is above, equal to or below open. getSelectionPoints builds
 * the range from lows and highs and records minMaxIndices for the lowest low and the highest high.
 * Buy and sell icons are drawn beside the wick ends through ChartDrawUtils.drawBitmap. getIndexAt,
 * pixelToValue and indexToPixel convert between pixels and data through the same matrix.
 */
package chart.element;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import chart.CoordinateSpec;
import chart.util.ChartDrawUtils;

/**
 * K 线：每项一根蜡烛（实体从开盘到收盘，影线从最高到最低）。
 * colors 六个颜色依次为：涨的实体、涨的影线、平的实体、平的影线、跌的实体、跌的影线。
 * showBs 时在买卖点（bsFlag 大于 0 为买，小于 0 为卖）画买、卖图标；maskCount 大于 0 时最近 maskCount 根不画。
 */
public class KlineElement extends ChartElement<KlineElement.KlineBar> {

    public static class KlineBar {
        public float open;
        public float high;
        public float low;
        public float close;
        public long time;
        public int date;
        public int bsFlag;
    }

    public boolean showBs = true;
    public boolean showMarks = true;
    /**
     * The default of -1, like any value not above 0, leaves every icon shown.
     */
    public int maskCount = -1;
    /** 可见范围内最低价、最高价所在的序号 */
    public int[] minMaxIndices = new int[0];

    /**
     * Order as in the class comment. draw clamps indexes to the last entry, so a shorter array
     * reuses its last color.
     */
    private int[] colors = {0xFFE94B4B, 0xFFE94B4B, 0xFF888888, 0xFF888888, 0xFF1BA35A, 0xFF1BA35A};
    private int buyIcon;
    private int sellIcon;
    private int iconSize;
    private int iconOffset;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public KlineElement(Context context) {
        super(context);
    }

    /**
     * The array is kept, not copied. It needs at least one entry, because draw clamps indexes to
     * length - 1.
     */
    public KlineElement setColors(int[] colors) {
        this.colors = colors;
        return this;
    }

    public KlineElement setBuyIcon(int buyIcon) {
        this.buyIcon = buyIcon;
        return this;
    }

    public KlineElement setSellIcon(int sellIcon) {
        this.sellIcon = sellIcon;
        return this;
    }

    public KlineElement setIconSize(int iconSize) {
        this.iconSize = iconSize;
        return this;
    }

    public KlineElement setIconOffset(int iconOffset) {
        this.iconOffset = iconOffset;
        return this;
    }

    @Override
    public float[] getSelectionPoints() {
        if (coordinate == null) {
            return null;
        }
        float[] mm = null;
        int minIndex = -1;
        int maxIndex = -1;
        for (int i = coordinate.getStartIndex(); i <= coordinate.getEndIndex(); i++) {
            KlineBar bar = getData(i);
            if (bar == null) {
                continue;
            }
            // These checks run before union, so they compare against the range of earlier bars
            // only; ties keep the first bar. Example: lows 5, 3, 3 put minIndex on the second bar.
            if (mm == null || bar.low < mm[0]) {
                minIndex = i;
            }
            if (mm == null || bar.high > mm[1]) {
                maxIndex = i;
            }
            mm = union(mm, bar.low);
            mm = union(mm, bar.high);
        }
        // The array is empty when no visible bar exists, so callers check its length before
        // reading.
        minMaxIndices = mm == null ? new int[0] : new int[]{minIndex, maxIndex};
        return mm;
    }

    @Override
    public void draw(Canvas canvas) {
        if (coordinate == null) {
            return;
        }
        float[] pts = new float[8];
        for (int i = coordinate.getStartIndex(); i <= coordinate.getEndIndex(); i++) {
            KlineBar bar = getData(i);
            if (bar == null) {
                continue;
            }
            float x = coordinate.getItemX(i);
            // pts holds the body's two corners, at the higher and the lower of open and close,
            // then the wick's high and low ends. One mapPoints call then converts all four points
            // to pixels.
            pts[0] = coordinate.getItemLeft(i);
            pts[1] = coordinate.getY(Math.max(bar.open, bar.close));
            pts[2] = coordinate.getItemRight(i);
            pts[3] = coordinate.getY(Math.min(bar.open, bar.close));
            pts[4] = x;
            pts[5] = coordinate.getY(bar.high);
            pts[6] = x;
            pts[7] = coordinate.getY(bar.low);
            matrix.mapPoints(pts);
            // kind is the offset of a color pair: 0 for up, 2 for flat, 4 for down, and +1 picks
            // the wick color. Example: open 10 and close 9 give kind 4, so the body uses colors[4]
            // and the wick colors[5].
            int kind = bar.close > bar.open ? 0 : (bar.close == bar.open ? 2 : 4);
            paint.setStrokeWidth(lineWidth);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(colors[Math.min(kind + 1, colors.length - 1)]);
            // The wick is drawn first so the body covers its middle part.
            canvas.drawLine(pts[4], pts[5], pts[6], pts[7], paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(colors[Math.min(kind, colors.length - 1)]);
            // 实体至少一条线高
            float top = pts[1];
            // A flat candle maps open and close to one pixel. It still gets a body lineWidth tall,
            // and the width is widened the same way.
            float bottom = Math.max(pts[3], pts[1] + lineWidth);
            rect.set(pts[0], top, Math.max(pts[2], pts[0] + lineWidth), bottom);
            canvas.drawRect(rect, paint);

            // iconSize defaults to 0, so icons stay off until a size is set.
            if (showBs && bar.bsFlag != 0 && !masked(i) && iconSize > 0) {
                boolean buy = bar.bsFlag > 0;
                // Buy icons are centred iconOffset + iconSize/2 past the low's pixel (larger y),
                // and sell icons the same distance before the high's pixel. Example: low at y 200,
                // offset 4, size 20 gives cy 214 and a box from 204 to 224.
                float cy = buy ? pts[7] + iconOffset + iconSize / 2f : pts[5] - iconOffset - iconSize / 2f;
                rect.set(pts[4] - iconSize / 2f, cy - iconSize / 2f, pts[4] + iconSize / 2f, cy + iconSize / 2f);
                ChartDrawUtils.drawBitmap(context, canvas, buy ? buyIcon : sellIcon, rect, iconSize, iconSize);
            }
        }
    }

    /** 最近 maskCount 根的买卖点不显示 */
    private boolean masked(int index) {
        // Counts from the end of all data, not of the visible span. Example: with 100 bars and
        // maskCount 3, indices 97 to 99 are masked.
        return maskCount > 0 && index >= data.size() - maskCount;
    }

    /** 像素点 pt 所对的可见项序号；没有数据时为 -1 */
    public int getIndexAt(float[] pt) {
        if (coordinate == null || data.isEmpty() || coordinate.getEndIndex() < 0) {
            return -1;
        }
        float[] p = CoordinateSpec.invertPoint(matrix, pt[0], pt[1]);
        // The data-space x divided by the item width and floored gives the index, which is then
        // clamped to the visible span. A point outside the span therefore lands on the first or
        // last visible bar.
        int index = (int) Math.floor(p[0] / coordinate.getItemWidth());
        return Math.max(coordinate.getStartIndex(), Math.min(coordinate.getEndIndex(), index));
    }

    /** 像素点对应的数据坐标 {x, 数值} */
    public float[] pixelToValue(float x, float y) {
        return CoordinateSpec.invertPoint(matrix, x, y);
    }

    /** 第 index 项中心收盘价的像素位置 */
    public float[] indexToPixel(int index) {
        KlineBar bar = getData(index);
        // A missing item is placed at value 0.
        float value = bar == null ? 0f : bar.close;
        return CoordinateSpec.mapPoint(matrix, coordinate.getItemX(index), coordinate.getY(value));
    }
}
