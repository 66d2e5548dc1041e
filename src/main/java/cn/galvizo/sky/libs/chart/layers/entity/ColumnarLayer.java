/*
 * Draws a window of open/high/low/close atoms in a rectangular chart region, either as
 * candlestick-style bars or, in line mode, as a polyline through the close values. startIndex and
 * visibleCount choose the window. computeRange finds the minimum and maximum over that window.
 * calculateScale turns the region, paddings and range into bar width, gap and vertical scale, and
 * draw maps each visible atom through indexToX and valueToY. maxValue and minValue must be set, by
 * computeRange or setValueRange, before calculateScale, because yScale divides by their
 * difference. Touch handlers turn the touch x back into an absolute atom index, clamp it to the
 * list, pass it to the listeners, and refresh when a listener returns true.
 */
package cn.galvizo.sky.libs.chart.layers.entity;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import cn.galvizo.sky.libs.chart.layers.ColumnarAtom;
import cn.galvizo.sky.libs.chart.layers.container.ChartLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 柱状图层
 *
 */

public class ColumnarLayer extends ChartLayer {
    /**
     * Atoms are addressed by absolute index. getAtoms hands out this same list object, so callers
     * that change it change what is drawn.
     */
    protected List<ColumnarAtom> atoms = new ArrayList<ColumnarAtom>();
    private String title;

    /**
     * 可视数据的点个数
     */
    protected int visibleCount = 0;

    /**
     * 每个柱子的宽度
     */
    protected float barWidth = 0;

    /**
     * 每个数据之间的间隔宽度
     */
    private float barGap = 0;

    /** 大于 0 时柱间距固定为此值，柱宽由间距算出 */
    private float barSpacing = 0;

    /** true 时宽度按 visibleCount 个位置均分，否则按现有的柱数均分 */
    private boolean fixedCount = true;

    /**
     * Only onDown reads this flag; the other touch handlers run whatever its value.
     */
    private boolean touchEnabled = true;

    /**
     * y轴的缩放比例尺
     */
    private float yScale = 0;

    /**
     * 最小值
     */
    protected float minValue = 0;

    /**
     * 最大值
     */
    protected float maxValue = 0;

    /**
     * 最小值的索引,-1表示未初始化
     */
    protected int minIndex = -1;

    /**
     * 最大值的索引，-1表示未初始化
     */
    protected int maxIndex = -1;

    /**
     * 添加触摸点处的标识，及点击到的对应的数据的索引
     */
    private int touchIndex = -1;

    /**
     * 所有的直线的粗细
     */
    private float strokeWidth = 1;
    /**
     * 线图模式下线的粗细
     */
    private float lineWidth = 1;
    /**
     * 线图模式下线的颜色
     */
    private int lineColor = 0xFF000000;
    /**
     * 当前的显示的数据的总个数的起始点在数据列表中的位置
     */
    protected int startIndex = 0;

    /**
     * 是否为线图模式
     */
    private boolean lineMode = false;

    /**
     * 是否已经初始化过了
     */
    private int initialized = 0;

    /**
     * Takes a slot position relative to startIndex, not an absolute index, and returns that bar's
     * center x. Example: left 0, paddingLeft 10, barWidth 8, barGap 4 gives slot 0 at x 14 and
     * slot 2 at x 14 + 24 = 38.
     */
    private float indexToX(int index) {
        return left + barWidth / 2 + paddingLeft + (barWidth + barGap) * index;
    }

    /**
     * Inverse of indexToX, with truncation toward zero. Using the numbers above, x 38 gives
     * (38-14)/12 = 2 and x 20 gives 0.5, which becomes 0. Points far left of the first center give
     * negative slots, which the callers clamp to 0.
     */
    private int xToIndex(float x) {
        return (int) ((x - left - barWidth / 2 - paddingLeft) / (barWidth + barGap));
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    /**
     * An index before startIndex maps to slot 0. Only x is filled in; y keeps the PointF default
     * of 0.
     */
    public PointF indexToPoint(int index) {
        PointF pointF = new PointF();

        index = (index - startIndex < 0) ? 0 : index - startIndex;
        pointF.x = indexToX(index);
        return pointF;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public ColumnarAtom getAtom(int index) {
        if (index < 0 || index >= getCount()) {
            return null;
        }
        return atoms.get(index);
    }

    public int getCount() {
        return atoms.size();
    }

    public boolean isLineMode() {
        return lineMode;
    }

    /**
     * Setting initialized back to 0 makes the next setVisibleRange with data present act as a
     * first call again.
     */
    public void reset() {
        clearAtoms();
        touchIndex = -1;
        lineMode = false;
        visibleCount = 0;
        initialized = 0;
        startIndex = 0;
    }

    public void setBarSpacing(float barSpacing) {
        this.barSpacing = barSpacing;
    }

    public void setFixedCount(boolean fixedCount) {
        this.fixedCount = fixedCount;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    /**
     * Does nothing when the list is empty.
     */
    public void replaceLast(ColumnarAtom atom) {
        if (getCount() > 0)
            setAtom(getCount() - 1, atom);
    }

    /**
     * If the list is empty, the click listener receives index -1.
     */
    @Override
    public boolean onClick(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (x < left || x > right || y < top || y > bottom) {
            return false;
        }
        int index = -1;
        if (getCount() > 0) {
            touchIndex = xToIndex(event.getX());
            touchIndex = (touchIndex < 0) ? 0 : touchIndex;
            index = startIndex + touchIndex;
            // A touch to the right of the last atom selects the last atom. Inside this branch the
            // list is non-empty, so size-1 is at least 0.
            if (index > atoms.size() - 1) {
                index = (atoms.size() - 1 >= 0) ? atoms.size() - 1 : 0;
            } else if (index < 0) {
                index = 0;
            }
        }
        if (clickListener != null && clickListener.onClick(index, event))
            return true;

        return false;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * When the layer is enabled and the touch is inside it, this returns true even without a
     * listener, so the layer takes the gesture.
     */
    @Override
    public boolean onDown(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        if (!touchEnabled || x < left || x > right || y < top || y > bottom)
            return false;
        if (touchListener != null) {
            if (touchListener.onDown(event)) {
                refresh();
            }
        }
        return true;
    }

    /**
     * 设置可视范围
     *
     * @param visibleCount 可视的个数
     * @param changeOri    为1时首次设置定位到末尾
     */
    public void setVisibleRange(int visibleCount, int changeOri) {
        // With no data, only the count is stored. initialized stays 0, so the first call after
        // data arrives still does the initial positioning.
        if (getCount() <= 0) {
            this.visibleCount = visibleCount;
            this.startIndex = 0;
            return;
        }

        // The first call with data starts at 0. With changeOri 1 it instead shows the last
        // visibleCount atoms.
        if (initialized == 0) {
            initialized = 1;
            // 第一次初始化，changeOri为1时定位在末尾
            startIndex = 0;
            if (changeOri == 1 && getCount() > visibleCount) {
                startIndex = getCount() - visibleCount;
            }
            this.visibleCount = visibleCount;
            return;
        }

        // 开始计算起始点
        if (getCount() > visibleCount) {
            // Shrinking the window moves the start right by the difference, so the right edge
            // stays put. Example: 100 atoms, old window 50 starting at 50, new window 40 gives
            // start 60, capped at 100-40. Growing from 50 to 60 gives start 40.
            if (visibleCount < this.visibleCount) {
                startIndex += (this.visibleCount - visibleCount);
                if (startIndex > getCount() - visibleCount) {
                    startIndex = getCount() - visibleCount;
                }
            } else if (visibleCount > this.visibleCount) {
                startIndex -= (visibleCount - this.visibleCount);
                if (startIndex < 0) {
                    startIndex = 0;
                }
            }
        } else {
            // All atoms fit, so the window starts at 0.
            startIndex = 0;
        }

        this.visibleCount = visibleCount;
    }

    /**
     * Without a listener, an in-region press is still consumed. With an empty list, no callback
     * runs but this still returns true.
     */
    @Override
    public boolean onPress(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (x < left || x > right || y < top || y > bottom)
            return false;
        if (touchListener == null) {
            return true;
        }
        if (getCount() > 0) {
            touchIndex = xToIndex(event.getX());
            touchIndex = (touchIndex < 0) ? 0 : touchIndex;
            int index = startIndex + touchIndex;
            if (index > getCount() - 1) {
                index = (getCount() - 1 >= 0) ? getCount() - 1 : 0;
            } else if (index < 0) {
                index = 0;
            }
            if (touchListener.onPress(index,
                    event)) {
                refresh();
            }
        }

        return true;
    }

    public void setStrokeWidth2(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     * Unlike the other handlers, this does not test the region. A drag that leaves the layer still
     * maps to the first or last atom through the clamping below.
     */
    @Override
    public boolean onMove(MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_MOVE)
            return false;

        if (touchListener == null) {
            return true;
        }
        if (getCount() > 0) {
            int index;
            touchIndex = xToIndex(event.getX());
            touchIndex = (touchIndex < 0) ? 0 : touchIndex;
            index = startIndex + touchIndex;
            if (index > getCount() - 1) {
                index = (getCount() - 1 >= 0) ? getCount() - 1
                        : 0;
            } else if (index < 0) {
                index = 0;
            }
            if (touchListener.onMove(
                    index, event)) {
                refresh();
            }
        }

        return true;
    }

    /**
     * Replaces an atom inside the list, appends when position equals the count, and ignores any
     * other position.
     */
    public void setAtom(int position, ColumnarAtom atom) {
        if (position >= 0 && position <= getCount() - 1) {
            atoms.set(position, atom);
        } else if (position == getCount()) {
            addAtom(atom);
        }
    }

    @Override
    public boolean onLongPress(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        if (x < left || x > right || y < top || y > bottom) {
            return false;
        }
        if (touchListener == null) {
            return true;
        }
        if (getCount() > 0) {
            touchIndex = xToIndex(event.getX());
            touchIndex = (touchIndex < 0) ? 0 : touchIndex;

            int index = startIndex + touchIndex;
            if (index > getCount() - 1) {
                index = (getCount() - 1 >= 0) ? getCount() - 1 : 0;
            } else if (index < 0) {
                index = 0;
            }
            if (touchListener.onLongPress(index, event)) {
                refresh();
            }
        }

        return true;
    }

    /**
     * minValue sits at bottom minus paddingBottom and larger values rise. Example: bottom 200,
     * paddingBottom 10, minValue 0, yScale 2 puts value 50 at y 90.
     */
    protected float valueToY(float value) {
        return bottom - yScale * (value - minValue) - paddingBottom;
    }

    @Override
    public boolean onDoubleClick(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        if (x < left || x > right || y < top || y > bottom) {
            return false;
        }
        int index = -1;
        if (getCount() > 0) {
            touchIndex = xToIndex(event.getX());
            touchIndex = (touchIndex < 0) ? 0 : touchIndex;
            index = startIndex + touchIndex;
            if (index > atoms.size() - 1) {
                index = (atoms.size() - 1 >= 0) ? atoms.size() - 1 : 0;
            } else if (index < 0) {
                index = 0;
            }
        }
        if (clickListener != null && clickListener.onDoubleClick(index, event))
            return true;
        return false;
    }

    /**
     * touchIndex is cleared only when a listener is set and there is data.
     */
    @Override
    public void onUp(MotionEvent event) {
        if (touchListener != null) {
            if (getCount() > 0) {
                touchIndex = -1;
                if (touchListener.onUp(event))
                    refresh();
            }
        }
    }


    /**
     * The returned rectangle is the raw region; paddings are applied later in indexToX, valueToY
     * and calculateScale.
     */
    @Override
    public RectF setRegion(RectF baseLayerRegion) {
        left = baseLayerRegion.left;
        right = baseLayerRegion.right;
        top = baseLayerRegion.top;
        bottom = baseLayerRegion.bottom;

        getPaint().setColor(color);
        getPaint().setStrokeWidth(strokeWidth);
        getPaint().setAntiAlias(true);
        getPaint().setStyle(Paint.Style.FILL);

        return new RectF(left, top, right, bottom);
    }

    /**
     * 如果是重写此方法的，需要计算出最大值和最小值的索引下标
     */
    @Override
    public float[] computeRange() {
        // The window end is clamped to the list size. If startIndex is at or past the end, the
        // loops do not run and the previous min and max stay.
        int lastIndex = (startIndex + visibleCount > atoms.size()) ? atoms
                .size() : (startIndex + visibleCount);

        // Both indices start at the window's first atom. Later atoms move them only when they
        // strictly exceed the current extreme, so ties keep the earlier index.
        minIndex = maxIndex = startIndex;
        // Line mode measures only close values, matching what draw plots in that mode.
        if (isLineMode()) {
            ColumnarAtom atom = null;
            for (int i = startIndex; i < lastIndex; i++) {
                atom = atoms.get(i);
                if (i == startIndex) {
                    maxValue = minValue = atom.mClose;
                } else {
                    if (maxValue < atom.mClose) {
                        maxValue = atom.mClose;
                        maxIndex = i;
                    }
                    if (minValue > atom.mClose) {
                        minValue = atom.mClose;
                        minIndex = i;
                    }
                }
            }
        } else {
            ColumnarAtom atom = null;
            for (int i = startIndex; i < lastIndex; i++) {
                atom = atoms.get(i);
                // The first atom seeds max and min from all four fields. Example: open 5, high 9,
                // low 3, close 7 gives max 9 and min 3.
                if (i == startIndex) {
                    maxValue = atom.mHigh;

                    if (maxValue < atom.mClose)
                        maxValue = atom.mClose;

                    if (maxValue < atom.mOpen)
                        maxValue = atom.mOpen;

                    if (maxValue < atom.mLow)
                        maxValue = atom.mLow;

                    minValue = atom.mLow;

                    if (minValue > atom.mClose)
                        minValue = atom.mClose;

                    if (minValue > atom.mOpen)
                        minValue = atom.mOpen;

                    if (minValue > atom.mHigh)
                        minValue = atom.mHigh;
                } else {
                    if (maxValue < atom.mHigh) {
                        maxValue = atom.mHigh;
                        maxIndex = i;
                    }
                    if (maxValue < atom.mClose) {
                        maxValue = atom.mClose;
                        maxIndex = i;
                    }
                    if (maxValue < atom.mOpen) {
                        maxValue = atom.mOpen;
                        maxIndex = i;
                    }
                    if (maxValue < atom.mLow) {
                        maxValue = atom.mLow;
                        maxIndex = i;
                    }
                    if (minValue > atom.mLow) {
                        minValue = atom.mLow;
                        minIndex = i;
                    }
                    if (minValue > atom.mClose) {
                        minValue = atom.mClose;
                        minIndex = i;
                    }
                    if (minValue > atom.mOpen) {
                        minValue = atom.mOpen;
                        minIndex = i;
                    }
                    if (minValue > atom.mHigh) {
                        minValue = atom.mHigh;
                        minIndex = i;
                    }
                }
            }
        }

        // null is returned only when the whole list is empty, not when the window is empty.
        if (getCount() == 0) {
            return null;
        }

        return new float[]{minValue, maxValue};
    }

    @Override
    public void calculateScale() {
        super.calculateScale();

        // slots is the number of positions the width is divided into. With fixedCount false and
        // only 3 atoms against a visibleCount of 50, the 3 bars spread over the full width.
        int slots = fixedCount ? visibleCount : Math.max(1, Math.min(visibleCount, getCount()));
        // A positive barSpacing makes the bar width derived. Example: width 300, paddings 10 each,
        // spacing 4 and 10 slots give (280 - 36) / 10 = 24.4. Otherwise the width from setBarWidth
        // is kept.
        if (barSpacing > 0) {
            barWidth = ((right - left) - paddingRight - paddingLeft - barSpacing * (slots - 1)) / slots;
        }
        // The gap takes whatever width the bars leave. With the example above this is (300 - 244 -
        // 20) / 9 = 4. A single slot gets no gap.
        barGap = slots > 1 ? ((right - left) - barWidth * slots - paddingRight - paddingLeft)
                / (slots - 1) : 0;
        // Maps the value range onto the height inside the paddings.
        yScale = ((bottom - top - paddingTop - paddingBottom) / (maxValue - minValue));
    }

    @Override
    public void draw(Canvas mCanvas) {
        super.draw(mCanvas);

        // count is the slot position passed to indexToX. It starts at 0 for the atom at
        // startIndex.
        int count = 0;
        for (int i = startIndex; i < getCount()
                && (i - startIndex < visibleCount); i++) {
            ColumnarAtom atom = atoms.get(i);
            if (lineMode) {
                getPaint().setStrokeWidth(lineWidth);
                getPaint().setColor(lineColor);
                // Each segment joins the previous atom to this one, so the first visible atom
                // draws nothing. At least two visible atoms are needed to show a line.
                if (count > 0 && i > 0) {
                    ColumnarAtom prevAtom = atoms.get(i - 1);
                    mCanvas.drawLine(indexToX(count - 1),
                            valueToY(prevAtom.mClose), indexToX(count),
                            valueToY(atom.mClose), getPaint());
                }

            } else {
                // The defaults are restored for every atom because drawAtom may leave the style
                // set to STROKE for a hollow atom.
                getPaint().setStrokeWidth(strokeWidth);
                getPaint().setStyle(Paint.Style.FILL);
                getPaint().setColor(color);
                // The colorProvider, when set, gets the absolute index and may change the paint
                // after the defaults above.
                if (colorProvider != null) {
                    colorProvider.applyColor(getPaint(), i);
                }
                drawAtom(i, indexToX(count), mCanvas, atom);
            }
            count++;
        }
    }

    /**
     * 重新设置可视范围
     *
     * @param visibleCount 可视的个数
     */

    @Override
    public void setVisibleCount(int visibleCount) {
        // Always passes 1, so the first positioning with data anchors the window at the end.
        setVisibleRange(visibleCount, 1);
    }

    @Override
    public void setValueRange(float maxValue, float minValue) {

        // These values replace the computed range and rescale at once.
        this.maxValue = maxValue;
        this.minValue = minValue;
        calculateScale();
    }

    @Override
    public int scrollToIndex(int index) {
        // Return codes are 0 for an empty list, 1 for clamped to the start, 2 for the exact index
        // and 3 for clamped to the last full window. Example: 100 atoms, window 40, index 70 gives
        // start 60 and 3.
        if (getCount() <= 0) {
            startIndex = 0;
            return 0;
        }
        int range = 0;
        if (index < 0) {
            range = 1;
            startIndex = 0;
        } else if (index > getCount() - visibleCount) {
            range = 3;
            startIndex = getCount() - visibleCount;
            startIndex = (startIndex < 0) ? 0 : startIndex;
        } else {
            range = 2;
            startIndex = index;
        }
        return range;
    }

    /**
     * 添加数据
     *
     * @param atoms 要添加的数据
     */
    public void addAtoms(List<ColumnarAtom> atoms) {
        // Appending does not change startIndex or the range; computeRange and calculateScale must
        // run again before the new atoms scale correctly.
        this.atoms.addAll(atoms);
    }

    public void addAtom(ColumnarAtom atom) {
        this.atoms.add(atom);
    }

    /**
     * 清除数据
     */
    public void clearAtoms() {
        atoms.clear();
        minValue = 0;
        maxValue = 0;
    }

    /**
     * 绘制一个数据
     *
     * @param index  在数据列表的位置
     * @param x      柱子中心的x坐标
     * @param canvas 画布
     * @param atom   要绘制的数据
     */
    protected void drawAtom(int index, float x, Canvas canvas,
                            ColumnarAtom atom) {
        // The close-only case is taken when open, low and high are all zero and close is not. Its
        // bar runs from value 0 up or down to the close.
        float rectLeft = x - barWidth / 2;
        float rectRight = x + barWidth / 2;
        if (atom.mOpen == 0 && atom.mLow == 0 && atom.mHigh == 0
                && atom.mClose != 0) {
            // 只有收盘值时画从0到收盘值的柱子
            canvas.drawRect(new RectF(rectLeft, valueToY(atom.mClose),
                    rectRight, valueToY(0)), getPaint());
        } else {
            // Falling atom: the close is lower, so its y is larger. The upper wick runs from high
            // to open and the lower wick from close to low.
            if (atom.mOpen > atom.mClose) {
                // 收盘低于开盘
                if (atom.mHigh != atom.mOpen) {
                    canvas.drawLine(x, valueToY(atom.mHigh), x,
                            valueToY(atom.mOpen), getPaint());
                }
                if (atom.mClose != atom.mLow) {
                    canvas.drawLine(x, valueToY(atom.mClose), x,
                            valueToY(atom.mLow), getPaint());
                }
                float openY = valueToY(atom.mOpen);
                float closeY = valueToY(atom.mClose);
                // A body no taller than the stroke width in pixels is also drawn as a horizontal
                // line, so a nearly flat body stays visible.
                if (closeY - openY <= strokeWidth) {
                    canvas.drawLine(rectLeft, closeY, rectRight, closeY, getPaint());
                }

                if (atom.isHollow) {
                    getPaint().setStyle(Paint.Style.STROKE);
                } else {
                    getPaint().setStyle(Paint.Style.FILL);
                }
                canvas.drawRect(new RectF(rectLeft, openY, rectRight, closeY),
                        getPaint());
            } else if (atom.mOpen < atom.mClose) {
                // 收盘高于开盘
                if (atom.mHigh != atom.mClose) {
                    canvas.drawLine(x, valueToY(atom.mHigh), x,
                            valueToY(atom.mClose), getPaint());
                }

                if (atom.mOpen != atom.mLow) {
                    canvas.drawLine(x, valueToY(atom.mOpen), x,
                            valueToY(atom.mLow), getPaint());
                }

                float openY = valueToY(atom.mOpen);
                float closeY = valueToY(atom.mClose);
                if (openY - closeY <= strokeWidth) {
                    canvas.drawLine(rectLeft, closeY, rectRight, closeY, getPaint());
                }
                if (atom.isHollow) {
                    getPaint().setStyle(Paint.Style.STROKE);
                } else {
                    getPaint().setStyle(Paint.Style.FILL);
                }
                canvas.drawRect(new RectF(rectLeft, valueToY(atom.mClose),
                        rectRight, valueToY(atom.mOpen)), getPaint());
            } else {
                // Open equals close: a wick from high to low, if there is any range, plus a
                // horizontal tick at the close.
                if (atom.mHigh != atom.mLow) {
                    canvas.drawLine(x, valueToY(atom.mHigh), x,
                            valueToY(atom.mLow), getPaint());
                }
                canvas.drawLine(rectLeft, valueToY(atom.mClose), rectRight,
                        valueToY(atom.mClose), getPaint());
            }
        }
    }

    /**
     * Returns the live internal list, not a copy.
     */
    public List<ColumnarAtom> getAtoms() {
        return atoms;
    }

    public String getTitle() {
        return title;
    }

}
