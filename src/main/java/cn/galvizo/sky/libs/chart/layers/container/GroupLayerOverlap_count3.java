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
    private boolean autoFit = false;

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
        RectF rect = super.setRegion(region);
        if (mainLayer != null) {
            mainLayer.setParentRect(rect);
            mainLayer.layout(new RectF(rect));
            mainLayer.computeSpacing();
            mainLayer.calculateScale();
        }
        float[] mm = autoFit && mainLayer != null ? mainLayer.computeRange() : null;
        if (leftAxis != null) {
            leftAxis.setParentRect(rect);
            leftAxis.layout(new RectF(rect));
            if (mm != null) {
                leftAxis.setRange(mm[1], mm[0]);
            }
            leftAxis.computeSpacing();
        }
        if (rightAxis != null) {
            rightAxis.setParentRect(rect);
            // 先量出宽度，再靠右放
            RectF measured = rightAxis.layout(new RectF(rect));
            float width = measured.width();
            rightAxis.layout(new RectF(rect.right - width, rect.top, rect.right, rect.bottom));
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
        for (ChartLayer l : new ChartLayer[]{leftAxis, rightAxis, mainLayer}) {
            if (l != null && l.isVisible() && l.onTouch(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent event) {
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
        if (mainLayer != null) {
            mainLayer.onUp(event);
        }
    }
}
