/*
 * Lays out and draws a list of chart elements over one CoordinateSpec. prepare runs on every
 * refresh and again at each draw. It sets the item count and lays out the horizontal viewport.
 * Then it collects each element's range, fixed or from data, merges ranges per group in the spec,
 * and builds each element's matrix from the merged or its own range. Finally it lets the elements
 * prepare again with the final matrices.
 */
package chart.layer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import chart.CoordinateSpec;
import chart.element.ChartElement;
import chart.render.BaseRenderer;

/**
 * 画一组图表元素的区域：按坐标规格排出可见的项，合并同组元素可见数据的范围，
 * 给每个元素算出数据坐标到像素的映射后画出（裁在本层区域内：内边距留给越出数据区的标签，如最高最低价）。
 */
public class ChartView2 extends BaseRenderer {
    private final List<ChartElement> elements = new ArrayList<>();
    private boolean drawBorder = true;
    private final Paint borderPaint = new Paint();

    public ChartView2(Context context) {
        super(context);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(0xFFDDDDDD);
    }

    public List<ChartElement> getElements() {
        return elements;
    }

    /** 加入后即排出范围：与本层共用坐标规格、先于本层绘制的图层（如坐标轴）读到的是这些元素的分组范围 */
    public void addElement(ChartElement element) {
        elements.add(element);
        // The back reference lets the element's setRange trigger a refresh of this layer.
        element.view = this;
        refresh();
    }

    public void addElements(Collection<? extends ChartElement> list) {
        elements.addAll(list);
        refresh();
    }

    public ChartView2 setDrawBorder(boolean drawBorder) {
        this.drawBorder = drawBorder;
        return this;
    }

    /** 横向滚动（像素，不大于 0） */
    public void setOffset(int offset) {
        // Only the spec changes here; the next draw's prepare applies it.
        ensureSpec().setOffset(offset);
    }

    /** 横向缩放 */
    public void setScaleX(float scale) {
        ensureSpec().setScale(scale);
    }

    /** 数据变了：各元素重新准备图形，分组范围随之更新（坐标轴可立即读到） */
    public void refresh() {
        for (ChartElement e : elements) {
            e.clearPath();
        }
        // Until bounds are set the width is 0 and layout waits. onBoundsChanged calls back here
        // once bounds arrive.
        if (bounds.width() > 0) {
            prepare(getContentRect());
        }
    }

    @Override
    protected void onBoundsChanged(RectF bounds) {
        refresh();
    }

    private CoordinateSpec ensureSpec() {
        if (coordinateSpec == null) {
            coordinateSpec = new CoordinateSpec();
        }
        return coordinateSpec;
    }

    /** 排出可见的项、算出范围与映射 */
    private void prepare(RectF content) {
        CoordinateSpec spec = ensureSpec();
        // count becomes the longest element's data size, so series of different lengths share one
        // index axis.
        int count = 0;
        for (ChartElement e : elements) {
            count = Math.max(count, e.data.size());
        }
        // 几个区域共用一个坐标规格时，没有数据的区域不改数据总数
        if (count > 0) {
            spec.count = count;
        }
        // xMap is the horizontal mapping for the content width, and every element's matrix uses it
        // unchanged.
        float[] xMap = spec.layoutViewport(content.left, content.right);
        float[][] own = new float[elements.size()][];
        for (int i = 0; i < elements.size(); i++) {
            ChartElement e = elements.get(i);
            e.coordinate = spec;
            e.setBounds(content);
            float[] mm = e.getSelectionPoints();
            // A fixed range from setRange replaces the data range for both grouping and the
            // matrix. getSelectionPoints still runs first so subclasses such as KlineElement
            // update their own state.
            own[i] = e.getRange() != null ? e.getRange() : mm;
        }
        for (int i = 0; i < elements.size(); i++) {
            String group = elements.get(i).getGroup();
            if (group != null) {
                // Each group used here is cleared in its own pass before any merging, so ranges
                // from the previous prepare do not linger. All elements of a group then merge into
                // a fresh range.
                spec.clearGroup(group);
            }
        }
        for (int i = 0; i < elements.size(); i++) {
            String group = elements.get(i).getGroup();
            if (group != null && own[i] != null) {
                // Example: two elements in group price with {5, 9} and {7, 12} leave the group at
                // {5, 12}.
                spec.unionRange(group, own[i][0], own[i][1]);
            }
        }
        for (int i = 0; i < elements.size(); i++) {
            ChartElement e = elements.get(i);
            // Grouped elements use the merged group range and ungrouped ones their own. An element
            // with no range gets {0, 0}.
            float[] range = e.getGroup() != null ? spec.getRange(e.getGroup()) : own[i];
            if (range == null) {
                range = new float[]{0f, 0f};
            }
            Matrix m = CoordinateSpec.buildMatrix(xMap, content.top, content.bottom, range[0], range[1]);
            e.setMatrix(m);
        }
        // 范围定了之后再准备一次，读分组范围的元素据此画
        for (ChartElement e : elements) {
            e.getSelectionPoints();
        }
    }

    @Override
    public void drawContent(Canvas canvas) {
        RectF content = getContentRect();
        // prepare runs again at each draw, so offset or scale changes on the spec take effect
        // without an explicit refresh.
        prepare(content);
        if (drawBorder) {
            canvas.drawRect(bounds, borderPaint);
        }
        // save and restore keep this clip from affecting layers drawn afterwards.
        canvas.save();
        canvas.clipRect(bounds);
        for (ChartElement e : elements) {
            e.draw(canvas);
        }
        canvas.restore();
    }
}
