/*
 * Stacks child layers in one content area (the layer's bounds minus padding), forwards sizing,
 * value range, host, drawing and touch to them, and paints its own grid underneath. setRegion lays
 * out every child, may shift it sideways per gravity, then has it recompute spacing and scale.
 * computeRange merges the children's ranges so a caller can hand the result back through
 * applyRange. Children draw in insertion order, so the last added is on top, and the single-target
 * gestures are offered from the last child backwards for the same reason.
 */
package cn.galvizo.sky.libs.chart.layers.container;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 容器图层：子图层叠放在同一块（去掉内边距后的）区域里，容器画边框和网格线。
 * 竖线位置按 totalCount 个位置计：gapMode 为 0 时画在 gaps 列出的位置，大于 0 时把宽度均分画 gapMode 条；
 * showGrid 时横线把高度分成 splitCount 份；tickCount 大于 0 时竖线画成 tickCount 段的虚线。
 */
public class ContainerLayer extends ChartLayer {
    /**
     * Children in drawing order; index 0 is painted first and offered single-target gestures last.
     */
    private final List<ChartLayer> layers = new ArrayList<>();
    private final List<Integer> gaps = new ArrayList<>();
    private int gapMode = 0;
    private int totalCount = 0;
    private int tickCount = 0;
    private int splitCount = 4;
    private int layoutMode = 0;
    private boolean autoFit = false;
    private int gravity = Gravity.LEFT;
    /**
     * Kept so layers added after setHost still receive the host in addLayer.
     */
    private Host containerHost;

    {
        showBorder = true;
        borderColor = 0xFFDDDDDD;
    }

    /**
     * If a host is already known the new layer gets it at once; otherwise it receives one on the
     * next setHost.
     */
    public void addLayer(ChartLayer layer) {
        layers.add(layer);
        if (containerHost != null) {
            layer.setHost(containerHost);
        }
    }

    /**
     * Only drops the children; containerHost is kept for layers added afterwards.
     */
    public void clearLayers() {
        layers.clear();
    }

    public List<ChartLayer> getLayers() {
        return layers;
    }

    /**
     * Returns null instead of throwing for an index out of range.
     */
    public ChartLayer getLayerAt(int index) {
        return index >= 0 && index < layers.size() ? layers.get(index) : null;
    }

    /** 竖线所在的位置（按 totalCount 个位置计） */
    public List<Integer> getGaps() {
        // The live list is returned and callers fill it directly. Each value v draws a line at
        // v/totalCount of the width, e.g. 120 of 240 lands at the middle. Only read when gapMode
        // is 0.
        return gaps;
    }

    /**
     * 0 draws the positions in gaps; n above 0 draws n evenly spaced lines and ignores gaps.
     */
    public void setGapMode(int gapMode) {
        this.gapMode = gapMode;
    }

    /** 横轴的位置总数；autoFit 时子图层的可见个数随之 */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Above 0, vertical grid lines are dashed so that each holds tickCount dashes.
     */
    public void setTickCount(int tickCount) {
        this.tickCount = tickCount;
    }

    /**
     * Number of bands for the horizontal lines: 4 gives 3 inner lines, and 1 or less gives none.
     */
    public void setSplitCount(int splitCount) {
        this.splitCount = splitCount;
    }

    /** 子图层的排法；各模式下子图层都叠放在去掉内边距的区域中 */
    public void setLayoutMode(int layoutMode) {
        this.layoutMode = layoutMode;
    }

    /** 子图层比内容区窄时的横向对齐（Gravity.LEFT、RIGHT、CENTER_HORIZONTAL），缺省靠左 */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setAutoFit(boolean autoFit) {
        this.autoFit = autoFit;
    }

    private boolean drawOuterGrid = false;
    private boolean legendVisible = true;

    /** true 时网格线也画在四边上（横线含上下两边，竖线含左右两边） */
    public void setDrawOuterGrid(boolean drawOuterGrid) {
        this.drawOuterGrid = drawOuterGrid;
    }

    /** 图例是否显示；容器本身不画图例，关掉即不显示 */
    public void setLegendVisible(boolean legendVisible) {
        this.legendVisible = legendVisible;
    }

    /** 所有子图层的可见个数 */
    @Override
    public void setVisibleCount(int count) {
        // Passes count through unchanged; when autoFit is on, setRegion overwrites it with
        // totalCount at the next layout.
        for (ChartLayer l : layers) {
            l.setVisibleCount(count);
        }
    }

    /** 各子图层可见数据合并的 {min, max}；都没有数据时为 {0, 0} */
    @Override
    public float[] computeRange() {
        // null means no visible child has reported data yet. It becomes a copy of the first range,
        // so the children's arrays are not modified. Example: {2,5} and {1,4} merge to {1,5}.
        float[] range = null;
        for (ChartLayer l : layers) {
            if (!l.isVisible()) {
                continue;
            }
            float[] mm = l.computeRange();
            if (mm == null) {
                continue;
            }
            if (range == null) {
                range = new float[]{mm[0], mm[1]};
            } else {
                range[0] = Math.min(range[0], mm[0]);
                range[1] = Math.max(range[1], mm[1]);
            }
        }
        // Callers always get an array, {0,0} if every child is hidden or has no data.
        return range == null ? new float[]{0f, 0f} : range;
    }

    /** 把 {min, max} 设给各子图层 */
    public void applyRange(float[] range) {
        // Expects {min,max} with at least two elements; setValueRange takes max first, hence the
        // swapped order. Every child gets it, hidden ones too.
        for (ChartLayer l : layers) {
            l.setValueRange(range[1], range[0]);
        }
    }

    @Override
    public void setHost(Host host) {
        super.setHost(host);
        containerHost = host;
        for (ChartLayer l : layers) {
            l.setHost(host);
        }
    }

    @Override
    public RectF setRegion(RectF region) {
        // inner is the padded content area that all children share.
        RectF rect = super.setRegion(region);
        RectF inner = new RectF(left + paddingLeft, top + paddingTop, right - paddingRight,
                bottom - paddingBottom);
        for (ChartLayer l : layers) {
            // autoFit replaces each child's visible count with totalCount before layout, so the
            // children and the vertical grid count the same number of positions.
            if (autoFit && totalCount > 0) {
                l.setVisibleCount(totalCount);
            }
            // Each child lays out in its own copy of inner, so whatever one child does to its
            // argument cannot shift the next.
            l.setParentRect(rect);
            RectF used = l.layout(new RectF(inner));
            // Masking keeps only the horizontal bits, so START-style values that reduce to LEFT
            // leave the child where it is.
            int h = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            // Only children that report a narrower area are moved, and any horizontal value other
            // than LEFT or RIGHT centres. Example: inner is 300 wide and the child uses 200 from
            // inner.left; RIGHT shifts it 100, centring shifts it 50. The child is then laid out
            // again in the moved rect.
            if (used != null && used.width() < inner.width() && h != Gravity.LEFT) {
                used.offset(h == Gravity.RIGHT ? inner.right - used.right : (inner.width() - used.width()) / 2, 0);
                l.layout(used);
            }
            // Spacing and scale are recomputed after the final layout, so they use the child's
            // settled position.
            l.computeSpacing();
            l.calculateScale();
        }
        return rect;
    }

    @Override
    public void draw(Canvas canvas) {
        if (!visible) {
            return;
        }
        Paint paint = getPaint();
        // Stroke style with no shader, so grid lines draw as plain strokes.
        paint.setStyle(Paint.Style.STROKE);
        paint.setShader(null);
        float l = left + paddingLeft;
        float t = top + paddingTop;
        float r = right - paddingRight;
        float b = bottom - paddingBottom;
        // A zero or negative lineWidth turns off every grid line, the outer ones included.
        if (lineWidth > 0) {
            paint.setColor(lineColor);
            paint.setStrokeWidth(lineWidth);
            if (showGrid && splitCount > 1) {
                paint.setPathEffect(null);
                // Example: 200 px of height with splitCount 4 gives lines at 50, 100 and 150 below
                // t.
                float step = (b - t) / splitCount;
                for (int i = 1; i < splitCount; i++) {
                    canvas.drawLine(l, t + step * i, r, t + step * i, paint);
                }
            }
            // Dash and gap each take height/(2*tickCount), so a 200 px line with tickCount 5 has 5
            // dashes of 20 px.
            paint.setPathEffect(tickCount > 0
                    ? new DashPathEffect(new float[]{(b - t) / (2 * tickCount), (b - t) / (2 * tickCount)}, 0)
                    : null);
            // A totalCount of 0 is treated as one slot to avoid dividing by zero.
            int slots = totalCount > 0 ? totalCount : 1;
            if (gapMode == 0) {
                for (Integer gap : gaps) {
                    float x = l + (r - l) * gap / slots;
                    canvas.drawLine(x, t, x, b, paint);
                }
            } else {
                // gapMode lines split the width into gapMode+1 equal parts, e.g. 3 lines at the
                // quarters.
                float step = (r - l) / (gapMode + 1);
                for (int i = 1; i <= gapMode; i++) {
                    canvas.drawLine(l + step * i, t, l + step * i, b, paint);
                }
            }
            // Outer edges are drawn solid even when the inner vertical lines are dashed.
            paint.setPathEffect(null);
            if (drawOuterGrid) {
                canvas.drawLine(l, t, r, t, paint);
                canvas.drawLine(l, b, r, b, paint);
                canvas.drawLine(l, t, l, b, paint);
                canvas.drawLine(r, t, r, b, paint);
            }
        }
        // The grid goes down first so the frame and the children paint over it.
        drawFrame(canvas);
        int saved = clipIfEnabled(canvas);
        for (ChartLayer layer : layers) {
            if (layer.isVisible()) {
                layer.draw(canvas);
            }
        }
        // Returns the canvas to the count that clipIfEnabled gave back, dropping any clip made for
        // the children.
        canvas.restoreToCount(saved);
    }

    @Override
    public boolean onTouch(MotionEvent event) {
        // Last child first, because it is drawn on top; the first visible child that returns true
        // ends the search.
        for (int i = layers.size() - 1; i >= 0; i--) {
            if (layers.get(i).isVisible() && layers.get(i).onTouch(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        // Every visible child gets the down event, not just the first taker, since |= does not
        // short-circuit.
        boolean handled = false;
        for (ChartLayer layer : layers) {
            if (layer.isVisible()) {
                handled |= layer.onDown(event);
            }
        }
        return handled;
    }

    @Override
    public boolean onPress(MotionEvent event) {
        for (int i = layers.size() - 1; i >= 0; i--) {
            if (layers.get(i).isVisible() && layers.get(i).onPress(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onClick(MotionEvent event) {
        for (int i = layers.size() - 1; i >= 0; i--) {
            if (layers.get(i).isVisible() && layers.get(i).onClick(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onDoubleClick(MotionEvent event) {
        for (int i = layers.size() - 1; i >= 0; i--) {
            if (layers.get(i).isVisible() && layers.get(i).onDoubleClick(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onLongPress(MotionEvent event) {
        for (int i = layers.size() - 1; i >= 0; i--) {
            if (layers.get(i).isVisible() && layers.get(i).onLongPress(event)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onMove(MotionEvent event) {
        // As in onDown, every visible child sees each move.
        boolean handled = false;
        for (ChartLayer layer : layers) {
            if (layer.isVisible()) {
                handled |= layer.onMove(event);
            }
        }
        return handled;
    }

    @Override
    public void onUp(MotionEvent event) {
        // Sent to every child, hidden ones included, so each can end a gesture it started.
        for (ChartLayer layer : layers) {
            layer.onUp(event);
        }
    }
}
