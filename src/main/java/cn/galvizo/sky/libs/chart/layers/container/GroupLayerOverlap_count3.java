/*
 * Stacks a main layer and up to two axis layers in one region. setRegion lays out the main layer
 * first, then fits each axis to the main layer's content height and, under autoFit, gives both
 * axes the main layer's data range. Any of the three may be null and is then skipped. Drawing puts
 * the main layer beneath the axes; onTouch checks the axes first, while every other gesture goes
 * to the main layer only.
 */
package cn.galvizo.sky.libs.chart.layers.container;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * 三个图层叠放的组：主图层占满整块区域，左、右坐标轴各按自己的宽度压在主图层的左、右两边上。
 * autoFit 时坐标轴的数值范围跟随主图层可见数据的最值。
 */
public class GroupLayerOverlap_count3 extends ChartLayer {
    private ChartLayer leftAxis;
    private ChartLayer mainLayer;
    private ChartLayer rightAxis;
    /**
     * When true, setRegion copies the main layer's computeRange result into both axes.
     */
    private boolean autoFit = false;
    /** 左轴、主图层、右轴各自的排法：ALIGN_RIGHT 靠右，ALIGN_LEFT 靠左，其余铺满 */
    private final int[] alignments = {ALIGN_LEFT, ALIGN_FILL, ALIGN_RIGHT};

    public static final int ALIGN_RIGHT = 1;
    public static final int ALIGN_LEFT = 2;
    public static final int ALIGN_FILL = 4;

    /**
     * place compares only against ALIGN_RIGHT, so ALIGN_LEFT, ALIGN_FILL and any other value leave
     * a layer where its first layout put it.
     */
    public void setLayerAlignments(int left, int main, int right) {
        alignments[0] = left;
        alignments[1] = main;
        alignments[2] = right;
    }

    /** 按 alignment 把 layer 放进 rect：先量出宽度，靠右的再挪到右端 */
    private void place(ChartLayer layer, int alignment, RectF rect) {
        // The first layout measures the layer; its result must be non-null for ALIGN_RIGHT.
        // Example: with rect 0..400, a 60 px wide axis is laid out again at 340..400.
        RectF measured = layer.layout(new RectF(rect));
        if (alignment == ALIGN_RIGHT) {
            float width = measured.width();
            layer.layout(new RectF(rect.right - width, rect.top, rect.right, rect.bottom));
        }
    }

    public void setLeftAxis(ChartLayer leftAxis) {
        this.leftAxis = leftAxis;
    }

    public void setMainLayer(ChartLayer mainLayer) {
        this.mainLayer = mainLayer;
    }

    public void setRightAxis(ChartLayer rightAxis) {
        this.rightAxis = rightAxis;
    }

    public void setAutoFit(boolean autoFit) {
        this.autoFit = autoFit;
    }

    /**
     * Fixed order of main, left, right; draw follows it, so the axes paint over the main layer.
     */
    private ChartLayer[] children() {
        return new ChartLayer[]{mainLayer, leftAxis, rightAxis};
    }

    @Override
    public void setHost(Host host) {
        super.setHost(host);
        for (ChartLayer l : children()) {
            if (l != null) {
                l.setHost(host);
            }
        }
    }

    @Override
    public RectF setRegion(RectF region) {
        // minHeight 大于 0 时本组固定这个高度
        RectF rect = super.setRegion(minHeight > 0 && weight == 0
                ? new RectF(region.left, region.top, region.right, region.top + minHeight) : region);
        // The main layer goes first because the axes read its content rect and range. Example for
        // the fixed height: a region top of 100 with minHeight 80 yields a rect ending at 180; a
        // nonzero weight keeps the region as given.
        if (mainLayer != null) {
            mainLayer.setParentRect(rect);
            place(mainLayer, alignments[1], rect);
            mainLayer.computeSpacing();
            mainLayer.calculateScale();
        }
        // null when autoFit is off, there is no main layer, or the main layer reports no data; the
        // axes then keep whatever range they already had.
        float[] mm = autoFit && mainLayer != null ? mainLayer.computeRange() : null;
        // 坐标轴的弹出位置（getPopupY）按整个图表计，如同直接加在图表上的图层
        RectF parent = getParentRect() != null ? getParentRect() : rect;
        // 坐标轴的上下与主图层去掉内边距后的内容区对齐，刻度才落在内容画出的位置与网格线上
        RectF axisRect = mainLayer == null ? rect
                : new RectF(rect.left, mainLayer.getContentRect().top, rect.right, mainLayer.getContentRect().bottom);
        if (leftAxis != null) {
            leftAxis.setParentRect(parent);
            place(leftAxis, alignments[0], axisRect);
            if (mm != null) {
                // mm is {min,max} as the computeRange methods shown here return it, so the max
                // goes first. It is set before computeSpacing so that spacing is worked out with
                // the new range.
                leftAxis.setRange(mm[1], mm[0]);
            }
            leftAxis.computeSpacing();
        }
        if (rightAxis != null) {
            rightAxis.setParentRect(parent);
            place(rightAxis, alignments[2], axisRect);
            if (mm != null) {
                rightAxis.setRange(mm[1], mm[0]);
            }
            rightAxis.computeSpacing();
        }
        return rect;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        for (ChartLayer l : children()) {
            if (l != null && l.isVisible()) {
                l.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        // The axes are tried before the main layer since they are drawn above it.
        for (ChartLayer l : new ChartLayer[]{leftAxis, rightAxis, mainLayer}) {
            if (l != null && l.isVisible() && l.onTouch(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Axes never receive these gestures; a hidden or missing main layer leaves them unhandled.
        return mainLayer != null && mainLayer.isVisible() && mainLayer.onDown(event);
    }

    @Override
    public boolean onPress(MotionEvent event) {
        return mainLayer != null && mainLayer.isVisible() && mainLayer.onPress(event);
    }

    @Override
    public boolean onClick(MotionEvent event) {
        return mainLayer != null && mainLayer.isVisible() && mainLayer.onClick(event);
    }

    @Override
    public boolean onDoubleClick(MotionEvent event) {
        return mainLayer != null && mainLayer.isVisible() && mainLayer.onDoubleClick(event);
    }

    @Override
    public boolean onLongPress(MotionEvent event) {
        return mainLayer != null && mainLayer.isVisible() && mainLayer.onLongPress(event);
    }

    @Override
    public boolean onMove(MotionEvent event) {
        return mainLayer != null && mainLayer.isVisible() && mainLayer.onMove(event);
    }

    @Override
    public void onUp(MotionEvent event) {
        // Sent even when the main layer is hidden, so a gesture begun before hiding can end.
        if (mainLayer != null) {
            mainLayer.onUp(event);
        }
    }
}
