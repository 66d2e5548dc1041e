/*
 * Places each annotation label in one of six horizontal bands of the chart. getSelectionPoints
 * must run first to cut the bands, and prices must hold the plotted series. drawLabels ranks bands
 * by distance to each anchor point and skips bands where an earlier label in the same pass would
 * overlap. It asks fitsInRow how many series points each remaining band would cover. Chosen boxes
 * go into hitBoxes, which onTouch tests to route a tap by the item's code.
 */
package cn.galvizo.acg.act.tianyan.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.SparseArray;
import android.view.MotionEvent;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.CollectionUtils;
import cn.galvizo.ycstock.R;

import app.navigation.SchemeRouter;
import chart.CoordinateSpec;
import chart.element.ChartElement;
import chart.util.ChartDrawUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

// Draws boxed text labels for annotated points of the trend line, placed in one of six rows
// so that they cover as few line points as possible, with a connector line and a marker icon.
public class AnnotationLayer extends ChartElement<AnnotationLayer.AnnotationItem> {
    public List<RectF> labelRects;
    public List<Float> prices;
    private float textSize;
    private final Paint paint;
    private final int padding;
    private final float iconSize;
    private RectF iconRect;
    /**
     * Row index to the right edge of the label most recently placed in that row during the current
     * draw pass.
     */
    private SparseArray<Float> rowRight;
    /**
     * Collision count to row, filled by fitsInRow; kept in ascending order so the first key is the
     * least crowded row, and rows with equal counts overwrite each other.
     */
    private TreeMap<Integer, Integer> candidates;
    private RectF probeRect;
    private HashMap<RectF, AnnotationItem> hitBoxes;

    public AnnotationLayer(Context context) {
        super(context);
        labelRects = new ArrayList<>();
        iconRect = new RectF();
        rowRight = new SparseArray<>();
        candidates = new TreeMap<>();
        probeRect = new RectF();
        hitBoxes = new HashMap<>();
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Theme.t3);
        paint.setStrokeWidth(1);
        textSize = ChartDrawUtils.dp2px(context, 10);
        padding = ChartDrawUtils.dp2px(context, 2);
        iconSize = context.getResources().getDimension(R.dimen.px11);
    }

    private int colorFor(final int kind) {
        switch (kind) {
            case 1:
                return Theme.c1;
            case 2:
                return Theme.c3;
            case 0:
            default:
                return Theme.t3;
        }
    }

    /**
     * Returns row indexes nearest first by distance from anchorY to each band centre; the float
     * gap is truncated to int, so gaps under a pixel tie and the stable sort keeps them in row
     * order. With bands centred at 50, 150 up to 550 and anchorY 260, the order is 2, 3, 1, 4, 0,
     * 5.
     */
    private List<Integer> rowOrder(final float lineX, final float anchorY) {
        List<Object[]> ranked = new ArrayList<>();
        for (int i = 0, n = labelRects.size(); i < n; i++) {
            ranked.add(new Object[]{i, Math.abs(anchorY - labelRects.get(i).centerY())});
        }
        Collections.sort(ranked, (o1, o2) -> (int) ((float) o1[1] - (float) o2[1]));
        List<Integer> out = new ArrayList<>();
        for (final Object[] r : ranked) {
            out.add((Integer) r[0]);
        }
        return out;
    }

    @Override
    public void draw(final Canvas canvas) {
        paint.setTextSize(textSize);
        if (CollectionUtils.isEmpty(prices)) {
            return;
        }

        try {
            drawLabels(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on a press inside a label claims the gesture so the release reaches
            // this layer.
            case MotionEvent.ACTION_DOWN:
                Set<RectF> rectFS = hitBoxes.keySet();
                for (RectF r : rectFS) {
                    if (r.contains(event.getX(), event.getY())) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                for (RectF r : hitBoxes.keySet()) {
                    if (r.contains(event.getX(), event.getY())) {
                        SchemeRouter.open("ycstock://stock?codes=" + hitBoxes.get(r).code);
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouch(event);

    }

    @Override
    public float[] getSelectionPoints() {
        labelRects.clear();
        float height = bounds.height() / 6f, top = bounds.top;
        for (int i = 0; i < 6; i++) {
            if (i == 0) {
                labelRects.add(new RectF(bounds.left, top, bounds.right, top += height));
            } else {
                labelRects.add(new RectF(bounds.left, top, bounds.right, top += height));
            }
        }
        return null;
    }

    public void drawLabels(final Canvas canvas) {

        hitBoxes.clear();
        if (CollectionUtils.isEmpty(labelRects)) {
            return;
        }

        rowRight.clear();
        for (AnnotationItem item : data) {
            String text = item.text;
            paint.setColor(colorFor(item.kind));
            final float w = paint.measureText(text) + padding * 2;
            final int index = item.index;

            final float price = item.price;
            final float[] point = CoordinateSpec.mapPoint(matrix, coordinate.getItemX(index), coordinate.getY(price));
            // The label starts at the point and runs right; if that passes bounds.right it is
            // flipped to end at the point, e.g. x 700, width 60 and right edge 720 give 640 to
            // 700.
            float right = point[0] + w, left = point[0];
            final boolean isRight = right > bounds.right;
            if (isRight) {
                left -= w;
                right = point[0];
            }
            final List<Integer> rows = rowOrder(point[0], point[1]);
            int row = -1;
            candidates.clear();
            // Rows are tried nearest first; a row is passed over when the label would start left
            // of the previous label placed there or leave the band, and the first row covering no
            // points wins.
            for (int j = 0; j < 6; j++) {
                final int candidate = rows.get(j);
                final float stop = rowRight.get(candidate) == null ? 0f : rowRight.get(candidate);
                if (left < stop || right > labelRects.get(candidate).right || left < labelRects.get(candidate).left) {
                    continue;
                }
                final boolean ok = fitsInRow(left, right, candidate);
                if (ok) {
                    row = candidate;
                    break;
                }
            }

            // Pick the lowest-collision row when none fit cleanly.
            if (row == -1) {
                // If no row passed the horizontal checks, candidates is empty and the label falls
                // back to the bottom row.
                for (Integer key : candidates.keySet()) {
                    row = candidates.get(key);
                    break;
                }
                if (row == -1) {
                    row = 5;
                }
            }

            // The box is the band inset by padding at top and bottom; a copy becomes the hit box,
            // and its right edge blocks this row for later labels.
            RectF rect = new RectF(labelRects.get(row)), box = new RectF();

            box.left = left;
            box.top = rect.top + padding;
            box.right = right;
            box.bottom = rect.bottom - padding;
            hitBoxes.put(new RectF(box), item);
            rowRight.put(row, right);

            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(box, paint);

            paint.setStyle(Paint.Style.FILL);

            ChartDrawUtils.drawText(canvas, text, paint, box, 4352, true);
            paint.setStyle(Paint.Style.STROKE);
            // The connector leaves from the label's side nearest the point and from its top or
            // bottom edge facing it, and ends at the point where the icon is centred.
            float endX = isRight ? box.right : box.left;
            float endY = box.centerY() > point[1] ? box.top : box.bottom;

            canvas.drawLine(endX, endY, endX, point[1], paint);
            final float half = iconSize / 2;
            iconRect.set(endX - half, point[1] - half, endX + half, point[1] + half);
            ChartDrawUtils.drawBitmap(context, canvas, item.kind == 2 ? R.mipmap.ic_hot_bk_circle_green : R.mipmap.ic_hot_bk_circle, iconRect, iconSize, iconSize);

        }
    }

    // Counts the trend points inside the row between the label's ends; the row fits when there are none.
    public boolean fitsInRow(final float l, final float r,
                             final int rw) {
        // Label ends are mapped back to item indexes; indexes outside prices are skipped, and each
        // call also records its count in candidates for the fallback.
        final float start = coordinate.xToIndex(CoordinateSpec.invertPoint(matrix, l, 0f)[0]), end = coordinate.xToIndex(CoordinateSpec.invertPoint(matrix, r, 0f)[0]);
        final RectF rect = labelRects.get(rw);
        probeRect.left = l;
        probeRect.top = rect.top + padding;
        probeRect.right = r;
        probeRect.bottom = rect.bottom - padding;
        int count = 0;
        for (int i = (int) start; i <= end; i++) {
            if (i < 0 || i >= prices.size()) {
                continue;
            }
            final float x = coordinate.getItemX(i),
                    y = coordinate.getY(prices.get(i));
            final float[] xy = CoordinateSpec.mapPoint(matrix, x, y);
            if (rect.contains(xy[0], xy[1]) && rw != 6) {
                ++count;
            }
        }
        candidates.put(count, rw);
        return count == 0;
    }

    public void setTextSize(final float textSize) {
        this.textSize = textSize;
    }

    /**
     * time and code come from the caller; index and price are filled in by the chart from the
     * series point with the same time.
     */
    public static class AnnotationItem {

        public int time;
        public int index;
        public float price;
        public String text;
        public int code;
        public int kind;
    }
}
