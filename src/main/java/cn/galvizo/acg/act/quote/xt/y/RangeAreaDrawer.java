/*
 * Shades the area between the latest bar whose price range lies wholly outside the range of every
 * later bar and the right end of the view. draw walks back from the kline's last bar, keeping the
 * lowest low and highest high seen so far. It stops at the first earlier bar that lies entirely
 * below or above that span, or at the first visible index without adding anything.
 */
package cn.galvizo.acg.act.quote.xt.y;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import chart.element.ChartElement;
import chart.element.KlineElement;
import cn.galvizo.acg.util.ThemeUtil;

public class RangeAreaDrawer extends ChartElement {

    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();
    private RectF rect = new RectF();

    private KlineElement data;

    public RangeAreaDrawer(Context context) {
        super(context);
        initPaint();
    }

    private void initPaint() {
        paint.setColor(ThemeUtil.getTheme().backgroundAltLevel3);
        paint.setStyle(Paint.Style.FILL);
    }


    @Override
    public void draw(Canvas canvas) {
        if(data==null){
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        path.reset();
        int index = data.data.size() - 1;
        while (index >= coordinate.getStartIndex()) {
            min = Math.min(data.data.get(index).low, min);
            max = Math.max(data.data.get(index).high, max);

            if (index == coordinate.getStartIndex()) {
                break;
            }

            KlineElement.KlineBar currentBar = data.data.get(index - 1);

            // Example: later bars spanning 10 to 12 and an earlier bar at 8 to 9 give a rectangle
            // from that bar's item to the right end, between prices 10 and 9.
            if (currentBar.high < min) {
                rect.left = coordinate.getItemX(index - 1);
                rect.top = coordinate.getY(min);
                rect.right = coordinate.getItemRight(coordinate.getStartIndex() + coordinate.getVisibleCount());
                rect.bottom = coordinate.getY(currentBar.high);
                path.addRect(rect, Path.Direction.CCW);
                break;
            } else if (currentBar.low > max) {
                rect.left = coordinate.getItemX(index - 1);
                rect.top = coordinate.getY(currentBar.low);
                rect.right = coordinate.getItemRight(coordinate.getStartIndex() + coordinate.getVisibleCount());
                rect.bottom = coordinate.getY(max);
                path.addRect(rect, Path.Direction.CCW);
                break;
            } else {
                index--;
            }
        }

        // The rectangle is built in chart coordinates, so it is mapped with the kline's matrix for
        // drawing and mapped back so the next frame starts unmapped.
        path.transform(data.matrix);
        canvas.drawPath(path, paint);
        path.transform(data.invertMatrix);
    }

    public RangeAreaDrawer setData(KlineElement data) {
        this.data = data;
        return this;
    }

    @Override
    public float[] getSelectionPoints() {
        return null;
    }
}
