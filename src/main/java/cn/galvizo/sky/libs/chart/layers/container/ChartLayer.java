/*
 * Holds the region, padding, styling and listeners that are common to all chart layers. Its hook
 * methods default to doing nothing. ChartView calls layout and setParentRect, then computeSpacing
 * and calculateScale, then draw, and sends touch events to the hooks. Subclasses override what
 * they need. drawFrame paints the background, grid and border inside the content rect using the
 * shared paint, and clipIfEnabled optionally clips the canvas to the layer's region. refresh
 * reaches the view only after setHost.
 */
package cn.galvizo.sky.libs.chart.layers.container;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * 图表的一层：在图表视图中占一块矩形区域（left/top/right/bottom），把数值映射成像素后画出。
 * 子类覆盖 layout/setRegion 决定区域，computeRange 计算可见数据的最值，calculateScale/computeSpacing
 * 计算比例与间距，draw 画出内容；触摸事件由图表视图依次分发给各层。
 */
public abstract class ChartLayer {

    /** 按序号给画笔上色 */
    public interface ColorProvider {
        /**
         * The index chooses which colour to apply; what each index means is up to the implementer.
         */
        void applyColor(Paint paint, int index);
    }

    /** 点击到第 index 个数据 */
    public interface ClickListener {
        /**
         * The return value reports whether the click at that data index was handled.
         */
        boolean onClick(int index, MotionEvent event);

        boolean onDoubleClick(int index, MotionEvent event);
    }

    /** 触摸数据：返回 true 时图层重画 */
    public interface TouchListener {
        /**
         * All TouchListener callbacks default to false, so an implementer only overrides the ones
         * it needs.
         */
        default boolean onDown(MotionEvent event) {
            return false;
        }

        default boolean onPress(int index, MotionEvent event) {
            return false;
        }

        default boolean onMove(int index, MotionEvent event) {
            return false;
        }

        default boolean onLongPress(int index, MotionEvent event) {
            return false;
        }

        default boolean onUp(MotionEvent event) {
            return false;
        }
    }

    /** 拖动：按下、移到第 index 个数据、抬起 */
    public interface DragListener {
        /**
         * Every DragListener callback defaults to false, which means not handled.
         */
        default boolean onDown(MotionEvent event) {
            return false;
        }

        default boolean onMove(int index, MotionEvent event) {
            return false;
        }

        default boolean onSingleTap(int index, MotionEvent event) {
            return false;
        }

        default boolean onLongPress(int index, MotionEvent event) {
            return false;
        }

        default boolean onUp(MotionEvent event) {
            return false;
        }
    }

    /** 某一项（如坐标轴上的某个刻度文字）被触摸 */
    public interface ItemTouchListener {
        /**
         * The index refers to the touched item, for example the position of a tick label.
         */
        boolean onItemTouch(int index, MotionEvent event);
    }

    /** 图层需要重画时通知所在的图表视图 */
    public interface Host {
        /**
         * ChartView implements this and answers any call by posting a redraw of the whole view.
         */
        void invalidateLayer(ChartLayer layer);
    }

    /**
     * The region in view pixels, set by setRegion; contains and getLayerHeight read it directly.
     */
    protected float left;
    protected float top;
    protected float right;
    protected float bottom;

    /**
     * Subtracted from the region by getContentRect; drawFrame draws inside that smaller rectangle.
     */
    protected float paddingLeft;
    protected float paddingTop;
    protected float paddingRight;
    protected float paddingBottom;

    /**
     * Defaults to opaque black; drawFrame does not use it.
     */
    protected int color = 0xFF000000;

    /**
     * ChartView skips hidden layers for layout, drawing and most touch events, but still sends
     * them onUp.
     */
    protected boolean visible = true;

    /** 在图表视图中按权重分高度；0 表示用 layout 给出的高度 */
    protected int weight;

    /** 分隔线、网格线的宽度与颜色 */
    protected float lineWidth = 1f;
    /**
     * Defaults to light grey, and is used for the grid and the border when their own colours are
     * 0.
     */
    protected int lineColor = 0xFFDDDDDD;

    protected ColorProvider colorProvider;
    protected DragListener dragListener;
    protected ClickListener clickListener;
    protected TouchListener touchListener;
    protected ItemTouchListener itemTouchListener;

    /** 边框：画在 borderSides 所列的边上（BORDER_TOP、BORDER_BOTTOM、BORDER_LEFT、BORDER_RIGHT 相加） */
    public static final int BORDER_TOP = 1;
    /**
     * The sides are separate bits (1, 4, 8, 16) combined with |. For example, BORDER_TOP |
     * BORDER_LEFT is 9 and draws only the top and left sides.
     */
    public static final int BORDER_BOTTOM = 4;
    public static final int BORDER_LEFT = 8;
    public static final int BORDER_RIGHT = 16;

    protected boolean showBorder;
    protected float borderWidth = 1f;
    /** 0 时用 lineColor */
    protected int borderColor;
    /**
     * By default all four sides are set, a value of 29.
     */
    protected int borderSides = BORDER_TOP | BORDER_BOTTOM | BORDER_LEFT | BORDER_RIGHT;

    /** 网格：把内容区横向均分的 horizontalGridCount 条横线、纵向均分的 verticalGridCount 条竖线 */
    protected boolean showGrid = true;
    protected boolean showHorizontalGrid = true;
    protected boolean showVerticalGrid = true;
    /**
     * Defaults to 0, so no horizontal lines are drawn until a count is set, even though showGrid
     * is true.
     */
    protected int horizontalGridCount;
    protected int verticalGridCount;
    /** 0 时用 lineColor */
    protected int gridColor;
    protected boolean gridDashed;
    /**
     * The same length is used for both the dash and the gap.
     */
    protected float gridDashLength = 8f;

    /** 内容画在本层区域之内 */
    protected boolean clipEnabled;
    protected float textSize = 18f;
    /** 所在的位置：0 左/上，1 右/下 */
    protected int position;
    protected int backgroundColor;
    /** 填充：线下的区域、背景 */
    protected boolean fillEnabled = true;
    /** 数值显示的小数位数 */
    protected int decimalDigits = 2;
    protected float minHeight;

    /**
     * A private paint shared by drawFrame and any subclass that calls getPaint, so style changes
     * made by one carry over to the other.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Set by ChartView to the whole view rectangle; it stays null until the first layout.
     */
    private RectF parentRect;
    /**
     * Stays null until ChartView.addLayer, and until then refresh does nothing.
     */
    private Host host;

    public Paint getPaint() {
        return paint;
    }

    /** 放进 inOutRect 给出的区域，返回本层实际占用的区域 */
    public RectF layout(RectF inOutRect) {
        // ChartView calls this twice for weight-0 layers: once with the full view to measure, and
        // once with the final band. Subclasses that override it should be ready for both calls.
        return setRegion(inOutRect);
    }

    /** 占满给出的区域 */
    public RectF setRegion(RectF region) {
        left = region.left;
        top = region.top;
        right = region.right;
        bottom = region.bottom;
        // A new RectF is returned, so callers can change it without moving the layer.
        return new RectF(left, top, right, bottom);
    }

    /** 可见数据的最小、最大值；没有数据时为 null */
    public float[] computeRange() {
        // The base layer has no data, so it always returns null.
        return null;
    }

    public void calculateScale() {
    }

    public void computeSpacing() {
    }

    public void setValueRange(float max, float min) {
    }

    /**
     * The arguments keep the max, min order when passed on to setValueRange.
     */
    public void setRange(float max, float min) {
        setValueRange(max, min);
    }

    public void setVisibleCount(int visibleCount) {
    }

    /** 把 index 移到可见窗口的开头；返回 0 无数据，1 到头，2 正好，3 到尾 */
    public int scrollToIndex(int index) {
        // The base layer has no data, so it reports 0.
        return 0;
    }

    public void draw(Canvas canvas) {
    }

    /**
     * Returning true here takes the raw event ahead of ChartView's gesture detector.
     */
    public boolean onTouch(MotionEvent event) {
        return false;
    }

    public boolean onDown(MotionEvent event) {
        return false;
    }

    public boolean onPress(MotionEvent event) {
        return false;
    }

    public boolean onMove(MotionEvent event) {
        return false;
    }

    public boolean onLongPress(MotionEvent event) {
        return false;
    }

    public void onUp(MotionEvent event) {
    }

    public boolean onClick(MotionEvent event) {
        return false;
    }

    public boolean onDoubleClick(MotionEvent event) {
        return false;
    }

    /** 请求所在的图表视图重画 */
    public void refresh() {
        // Before setHost, a request to redraw is dropped without any effect.
        if (host != null) {
            host.invalidateLayer(this);
        }
    }

    public void setHost(Host host) {
        this.host = host;
    }

    public RectF getParentRect() {
        return parentRect;
    }

    public void setParentRect(RectF parentRect) {
        this.parentRect = parentRect;
    }

    public boolean contains(float x, float y) {
        // The edges are inclusive: a point exactly on right or bottom counts as inside.
        return x >= left && x <= right && y >= top && y <= bottom;
    }

    /**
     * Padding only affects getContentRect and drawFrame; the region itself is unchanged.
     */
    public void setPadding(float left, float top, float right, float bottom) {
        this.paddingLeft = left;
        this.paddingTop = top;
        this.paddingRight = right;
        this.paddingBottom = bottom;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setColorProvider(ColorProvider colorProvider) {
        this.colorProvider = colorProvider;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /**
     * A value above 0 makes ChartView give the layer a share of the leftover height. At 0, the
     * layer keeps its measured height.
     */
    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * Reads the current region, so it is 0 before the first layout.
     */
    public float getLayerHeight() {
        return bottom - top;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public void setShowBorder(boolean showBorder) {
        this.showBorder = showBorder;
    }

    public void setBorderWidth(float borderWidth) {
        this.borderWidth = borderWidth;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setBorderSides(int borderSides) {
        this.borderSides = borderSides;
    }

    public void setShowGrid(boolean showGrid) {
        this.showGrid = showGrid;
    }

    public void setShowHorizontalGrid(boolean showHorizontalGrid) {
        this.showHorizontalGrid = showHorizontalGrid;
    }

    public void setShowVerticalGrid(boolean showVerticalGrid) {
        this.showVerticalGrid = showVerticalGrid;
    }

    /**
     * The lines split the content height into count+1 equal bands.
     */
    public void setHorizontalGridCount(int horizontalGridCount) {
        this.horizontalGridCount = horizontalGridCount;
    }

    public void setVerticalGridCount(int verticalGridCount) {
        this.verticalGridCount = verticalGridCount;
    }

    public void setGridColor(int gridColor) {
        this.gridColor = gridColor;
    }

    public void setGridDashed(boolean gridDashed) {
        this.gridDashed = gridDashed;
    }

    public void setGridDashLength(float gridDashLength) {
        this.gridDashLength = gridDashLength;
    }

    public void setClipEnabled(boolean clipEnabled) {
        this.clipEnabled = clipEnabled;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * Per the field's rule, 0 means left or top and 1 means right or bottom.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setFillEnabled(boolean fillEnabled) {
        this.fillEnabled = fillEnabled;
    }

    public void setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    public int getDecimalDigits() {
        return decimalDigits;
    }

    public void setMinHeight(float minHeight) {
        this.minHeight = minHeight;
    }

    /** 去掉内边距后的内容区 */
    public RectF getContentRect() {
        // If the padding exceeds the region, the width or height of the result turns negative.
        return new RectF(left + paddingLeft, top + paddingTop, right - paddingRight, bottom - paddingBottom);
    }

    /** 画背景、网格与边框（在内容区内） */
    protected void drawFrame(Canvas canvas) {
        // The grid and border lines follow the content rect edges, not the layer's outer edges.
        RectF r = getContentRect();
        Paint p = getPaint();
        int keptColor = p.getColor();   // the layer's own colour and style, which its texts are drawn with after the frame
        Paint.Style keptStyle = p.getStyle();
        // Any shader a subclass left on the shared paint is dropped here and is not restored.
        p.setShader(null);
        // A colour of 0 means no background, even while fill is enabled.
        if (fillEnabled && backgroundColor != 0) {
            p.setStyle(Paint.Style.FILL);
            p.setColor(backgroundColor);
            canvas.drawRect(r, p);
        }
        // From here on, every stroke sets its own colour and width. The last width used remains on
        // the paint afterwards.
        p.setStyle(Paint.Style.STROKE);
        // A line width of 0 turns off the grid, as showGrid does.
        if (showGrid && lineWidth > 0) {
            p.setColor(gridColor != 0 ? gridColor : lineColor);
            p.setStrokeWidth(lineWidth);
            // The dash effect is applied only to grid lines; it is cleared right after.
            p.setPathEffect(gridDashed ? new DashPathEffect(new float[]{gridDashLength, gridDashLength}, 0) : null);
            if (showHorizontalGrid) {
                for (int i = 1; i <= horizontalGridCount; i++) {
                    // With horizontalGridCount 3 and content from 0 to 200, the lines fall at 50,
                    // 100 and 150, and none sits on the edges.
                    float y = r.top + r.height() * i / (horizontalGridCount + 1);
                    canvas.drawLine(r.left, y, r.right, y, p);
                }
            }
            if (showVerticalGrid) {
                for (int i = 1; i <= verticalGridCount; i++) {
                    // Vertical lines follow the same rule across the width; a count of 1 draws one
                    // line at the centre.
                    float x = r.left + r.width() * i / (verticalGridCount + 1);
                    canvas.drawLine(x, r.top, x, r.bottom, p);
                }
            }
            // Clearing the dash here keeps the border solid.
            p.setPathEffect(null);
        }
        // A border width of 0 turns off the border, as showBorder does.
        if (showBorder && borderWidth > 0) {
            p.setColor(borderColor != 0 ? borderColor : lineColor);
            p.setStrokeWidth(borderWidth);
            // Each side is drawn only if its bit is set in borderSides.
            if ((borderSides & BORDER_TOP) != 0) canvas.drawLine(r.left, r.top, r.right, r.top, p);
            if ((borderSides & BORDER_BOTTOM) != 0) canvas.drawLine(r.left, r.bottom, r.right, r.bottom, p);
            if ((borderSides & BORDER_LEFT) != 0) canvas.drawLine(r.left, r.top, r.left, r.bottom, p);
            if ((borderSides & BORDER_RIGHT) != 0) canvas.drawLine(r.right, r.top, r.right, r.bottom, p);
        }
        // Only colour and style are restored; the stroke width and shader keep their new values.
        p.setColor(keptColor);
        p.setStyle(keptStyle);
    }

    /** clipEnabled 时把画布裁到本层区域；返回 save 的层号，交给 canvas.restoreToCount */
    protected int clipIfEnabled(Canvas canvas) {
        // The canvas is saved even when clipping is off, so the caller can always pass the
        // returned count to restoreToCount.
        int count = canvas.save();
        // The clip uses the layer's full region, padding included.
        if (clipEnabled) {
            canvas.clipRect(left, top, right, bottom);
        }
        return count;
    }
}
