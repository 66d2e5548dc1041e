/*
 * Draws the story overlays on a candle chart. A dashed vertical line marks the selected bar across
 * both panes. When the selected bar's story item has a positive costAvg, a horizontal line with a
 * price label and caption is drawn inside the upper pane. A numbered key icon hangs under each
 * visible bar that has a story item. Story items are looked up in the map from setStoryItems by
 * each bar's mTime. setSelectedIndex clamps the selection and setAtoms shifts it as data grows,
 * but both leave Integer.MAX_VALUE untouched. drawKeyMarker records each icon's rect in its item,
 * and hitKeyAt tests touches against that rect.
 */
package cn.galvizo.acg.act.quote.xt.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import chart.CoordinateSpec;
import chart.util.ChartDrawUtils;
import chart.render.BaseRenderer;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryKeyDays;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class KStoryLayer extends BaseRenderer {

    private List<ColumnarAtom> atoms = new ArrayList<>();
    private int selectedIndex = -1;

    /**
     * Keyed by bar time (mTime); onDraw, drawCostAvgLine and hitKeyAt all look items up with the
     * bar's mTime.
     */
    private HashMap<Integer, KStoryKeyDays.KeyStoryItem> storyItems;
    private Matrix matrix;

    private int yellowKeyIconRes = R.drawable.img_kstory_key_yellow;
    private int blueKeyIconRes = R.drawable.img_kstory_key_blue;
    private final int keyIconSize = ResUtil.getRDimensionPixelSize(R.dimen.px28);
    private final int keyHeight = ResUtil.getRDimensionPixelSize(R.dimen.px43);
    /**
     * Scratch rects. textRect is reused for the key number and for both cost-label boxes.
     */
    private RectF keyRect, textRect;

    private final int priceLabelWidth = ResUtil.getRDimensionPixelSize(R.dimen.px75);
    private final int labelHeight = ResUtil.getRDimensionPixelSize(R.dimen.px27);

    //bounds
    private RectF upperBound = new RectF();
    private RectF lowerBound = new RectF();

    /**
     * Shared by both line kinds and reset before each one is built.
     */
    Path linePath = new Path();
    private Paint labelPaint, keyTextPaint;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void selectLast() {
        if (Util.isNotEmpty(atoms)) {
            selectedIndex = atoms.size() - 1;
        } else {
            selectedIndex = -1;
        }
    }

    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    public void setBounds(RectF upper, RectF lower) {
        upperBound.set(upper);
        lowerBound.set(lower);
    }

    public void setStoryItems(HashMap<Integer, KStoryKeyDays.KeyStoryItem> storyItems) {
        this.storyItems = storyItems;
    }

    /**
     * Integer.MAX_VALUE is stored with no range check. With data present, any out-of-range index
     * becomes the last bar: with 5 bars, both 7 and -3 become 4. With no data the result is -1.
     */
    public void setSelectedIndex(int selectedIndex) {
        if (selectedIndex == Integer.MAX_VALUE) {
            this.selectedIndex = Integer.MAX_VALUE;
            return;
        }

        if (Util.isNotEmpty(atoms)) {
            if (selectedIndex < 0 || selectedIndex >= atoms.size()) {
                selectedIndex = atoms.size() - 1;
            }

            this.selectedIndex = selectedIndex;
        } else {
            this.selectedIndex = -1;
        }
    }

    public void setAtoms(List<ColumnarAtom> list) {
        if (atoms == null) {
            atoms = new ArrayList<>();
        }

        // The size before replacement is needed to work out how far the selection must shift.
        int lastSize = atoms.size();

        atoms.clear();
        atoms.addAll(list);

        // An empty list leaves selectedIndex as it was.
        if (atoms.size() <= 0) {
            return;
        }

        if (selectedIndex == Integer.MAX_VALUE) {
            return;
        }

        // With no selection, select the last bar. Otherwise shift by the size change: selection 10
        // with the list growing from 100 to 120 becomes 30, and a shrink moves it down by the same
        // amount.
        if (selectedIndex < 0) {
            selectedIndex = atoms.size() - 1;
        } else {
            // Keep the same bar selected when data is added in front
            selectedIndex += atoms.size() - lastSize;
        }
    }

    public KStoryLayer(Context context) {
        super(context);
        initPaints();
    }

    private void initPaints() {
        keyRect = new RectF();
        textRect = new RectF();

        // The paint is shared by the dashed and solid lines; each draw method sets its own path
        // effect before drawing.
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        paint.setColor(ThemeUtil.getTheme().t1);
        paint.setStrokeWidth(2);

        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s1));
        labelPaint.setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));

        keyTextPaint = new Paint();
        keyTextPaint.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s1));
        keyTextPaint.setColor(ThemeUtil.getTheme().t5);
        keyTextPaint.setAntiAlias(true);
        keyTextPaint.setTypeface(TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman));

    }

    /**
     * The key hangs 5 px below the bar's mapped low. The icon is keyIconSize wide and keyHeight
     * tall, and the one-based number item.index + 1 is drawn in the top keyIconSize square.
     */
    private void drawKeyMarker(Canvas canvas, int position, KStoryKeyDays.KeyStoryItem item) {
        float xA = coordinateSpec.getItemLeft(position);
        float xB = coordinateSpec.getItemRight(position);
        float xc = (xA + xB) / 2;

        ColumnarAtom atom = atoms.get(position);
        float low = coordinateSpec.getY(atom.mLow);
        float[] lowPts = CoordinateSpec.mapPoint(matrix, xc, low);

        // The marker hangs just below the bar's low
        float top = lowPts[1] + 5;

        keyRect.set(lowPts[0] - keyIconSize / 2, top, lowPts[0] + keyIconSize / 2, top + keyHeight);
        // A flag of 1 picks the yellow icon; any other flag picks blue.
        int keyIcon = item.getFlag() == 1 ? yellowKeyIconRes : blueKeyIconRes;
        ChartDrawUtils.drawBitmap(context, canvas, keyIcon, keyRect, keyRect.width(), keyRect.height());

        textRect.set(lowPts[0] - keyIconSize / 2, top, lowPts[0] + keyIconSize / 2, top + keyIconSize);
        ChartDrawUtils.drawText(canvas, String.valueOf(item.index + 1), keyTextPaint, textRect, 4352, false);

        // Recorded for hitKeyAt. It is updated only when the marker is drawn, so it keeps the rect
        // from the last draw.
        item.pointDrawRect.set(keyRect);
    }

    private void drawSelectedLine(Canvas canvas, int selectedIndex) {

        float xA = coordinateSpec.getItemLeft(selectedIndex);
        float xB = coordinateSpec.getItemRight(selectedIndex);
        float xc = (xA + xB) / 2;

        float[] pts = CoordinateSpec.mapPoint(matrix, xc, 0);
        // The line runs from the upper pane's top to the lower pane's bottom.
        float top = (upperBound == null ? getContentRect().top : upperBound.top);
        float bottom = (lowerBound == null ? getContentRect().bottom : lowerBound.bottom);

        linePath.reset();
        linePath.moveTo(pts[0], top);
        linePath.lineTo(pts[0], bottom);

        // The dash pattern is 10 px on and 8 px off. It is set every time because drawCostAvgLine
        // clears the effect on the shared paint.
        paint.setPathEffect(new DashPathEffect(new float[]{10, 8, 10, 8}, 1));

        canvas.drawPath(linePath, paint);
    }

    private void drawCostAvgLine(Canvas canvas, int selectedIndex, float costAvg) {

        int begin = coordinateSpec.getStartIndex();
        int end = coordinateSpec.getEndIndex();

        float[] pts = CoordinateSpec.mapPoint(matrix, selectedIndex, coordinateSpec.getY(costAvg));
        float top = (upperBound != null ? upperBound.top : getContentRect().top);
        float bottom = (upperBound != null ? upperBound.bottom : getContentRect().bottom);
        float left = (upperBound != null ? upperBound.left : getContentRect().left);
        float right = (upperBound != null ? upperBound.right : getContentRect().right);

        // Skip when the mapped price is not strictly inside the upper pane; a price lying exactly
        // on an edge is also skipped.
        if (!(top < pts[1] && bottom > pts[1])) {
            return;
        }

        linePath.reset();
        linePath.moveTo(left, pts[1]);
        linePath.lineTo(right, pts[1]);

        paint.setPathEffect(null);

        canvas.drawPath(linePath, paint);

        // Price label goes to the side away from the selected bar
        boolean drawRight = selectedIndex > (begin + end) / 2;
        // True when the line lies in the lower half of the pane. For example, with top 0, bottom
        // 400 and y 300, the caption box moves up by labelHeight instead of down.
        boolean drawUpper = pts[1] > (top + bottom) / 2f;
        labelPaint.setStrokeWidth(1);

        // The label box is inset 1 px from the left or right edge, priceLabelWidth wide and
        // labelHeight tall, and centred vertically on the line.
        textRect.set(drawRight ? left + 1 : right - priceLabelWidth - 1,
                pts[1] - labelHeight / 2,
                drawRight ? (left + priceLabelWidth + 1) : right - 1,
                pts[1] + labelHeight / 2
        );
        // The background is filled with b1 first, then outlined in t1, and the text is drawn last
        // so that it stays visible.
        labelPaint.setColor(ThemeUtil.getTheme().b1);
        labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawRect(textRect, labelPaint);

        labelPaint.setColor(ThemeUtil.getTheme().t1);
        labelPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(textRect, labelPaint);

        labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        labelPaint.setStrokeWidth(0);
        ChartDrawUtils.drawText(canvas, DataUtils.mDecimalFormat2.format(costAvg),
                labelPaint, textRect, 4352, true);

        // The caption is drawn in the same box moved one label height away, toward the pane's
        // centre.
        textRect.offset(0, (drawUpper ? -labelHeight : labelHeight));
        labelPaint.setColor(ThemeUtil.getTheme().t1);
        ChartDrawUtils.drawText(canvas, "\u6210\u672c\u5747\u4ef7", labelPaint, textRect, 4352, true);

    }

    @Override
    public void onDraw(Canvas canvas) {
        if (coordinateSpec == null || matrix == null) {
            return;
        }

        if (Util.isEmpty(atoms)) {
            return;
        }

        int begin = coordinateSpec.getStartIndex();
        int end = coordinateSpec.getEndIndex();


        // The dashed line is drawn only when the selection lies in the visible range.
        if (selectedIndex >= begin && selectedIndex <= end) {
            drawSelectedLine(canvas, selectedIndex);
        }

        if (Util.isEmpty(storyItems)) {
            return;
        }

        // The cost line depends only on the selection being a valid data index, not on it being
        // visible.
        if (selectedIndex >= 0 && selectedIndex < atoms.size()) {
            KStoryKeyDays.KeyStoryItem curItem = storyItems.get(atoms.get(selectedIndex).mTime);
            if (curItem != null && curItem.costAvg > 0) {
                drawCostAvgLine(canvas, selectedIndex, curItem.costAvg);
            }
        }

        // Bounded by both the visible range and the data size.
        for (int i = begin; i <= end && i < atoms.size(); i++) {
            ColumnarAtom atom = atoms.get(i);

            KStoryKeyDays.KeyStoryItem keyStoryItem = storyItems.get(atom.mTime);

            if (keyStoryItem != null) {
                drawKeyMarker(canvas, i, keyStoryItem);
            }
        }

    }

    /**
     * True only when (x, y) falls inside the rect recorded the last time this bar's key was drawn.
     * It returns false for an out-of-range index, for null data or story map, and for a bar with
     * no story item.
     */
    public boolean hitKeyAt(int columnarIndex, float x, float y) {
        if (atoms == null || storyItems == null || columnarIndex < 0 || columnarIndex >= atoms.size()) {
            return false;
        }

        KStoryKeyDays.KeyStoryItem item = storyItems.get(atoms.get(columnarIndex).mTime);
        if (item == null) {
            return false;
        }

        return item.pointDrawRect.contains(x, y);
    }


}
