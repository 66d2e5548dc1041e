package cn.galvizo.sky.libs.chart.layers.container;

import android.graphics.Canvas;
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
        void applyColor(Paint paint, int index);
    }

    /** 点击到第 index 个数据 */
    public interface ClickListener {
        boolean onClick(int index, MotionEvent event);

        boolean onDoubleClick(int index, MotionEvent event);
    }

    /** 触摸数据：返回 true 时图层重画 */
    public interface TouchListener {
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
        boolean onItemTouch(int index, MotionEvent event);
    }

    /** 图层需要重画时通知所在的图表视图 */
    public interface Host {
        void invalidateLayer(ChartLayer layer);
    }

    protected float left;
    protected float top;
    protected float right;
    protected float bottom;

    protected float paddingLeft;
    protected float paddingTop;
    protected float paddingRight;
    protected float paddingBottom;

    protected int color = 0xFF000000;

    protected boolean visible = true;

    /** 在图表视图中按权重分高度；0 表示用 layout 给出的高度 */
    protected int weight;

    /** 分隔线、网格线的宽度与颜色 */
    protected float lineWidth = 1f;
    protected int lineColor = 0xFFDDDDDD;

    protected ColorProvider colorProvider;
    protected DragListener dragListener;
    protected ClickListener clickListener;
    protected TouchListener touchListener;
    protected ItemTouchListener itemTouchListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private RectF parentRect;
    private Host host;

    public Paint getPaint() {
        return paint;
    }

    /** 放进 inOutRect 给出的区域，返回本层实际占用的区域 */
    public RectF layout(RectF inOutRect) {
        return setRegion(inOutRect);
    }

    /** 占满给出的区域 */
    public RectF setRegion(RectF region) {
        left = region.left;
        top = region.top;
        right = region.right;
        bottom = region.bottom;
        return new RectF(left, top, right, bottom);
    }

    /** 可见数据的最小、最大值；没有数据时为 null */
    public float[] computeRange() {
        return null;
    }

    public void calculateScale() {
    }

    public void computeSpacing() {
    }

    public void setValueRange(float max, float min) {
    }

    public void setRange(float max, float min) {
        setValueRange(max, min);
    }

    public void setVisibleCount(int visibleCount) {
    }

    /** 把 index 移到可见窗口的开头；返回 0 无数据，1 到头，2 正好，3 到尾 */
    public int scrollToIndex(int index) {
        return 0;
    }

    public void draw(Canvas canvas) {
    }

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
        return x >= left && x <= right && y >= top && y <= bottom;
    }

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

    public float getLayerHeight() {
        return bottom - top;
    }

    public void setTouchListener(TouchListener touchListener) {
        this.touchListener = touchListener;
    }
}
