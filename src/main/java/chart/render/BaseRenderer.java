/*
 * Base for chart layers. It holds the rectangle, paddings, a CoordinateSpec, visibility and
 * z-order, and routes draw through onDraw to drawContent and then drawLabels. Subclasses override
 * these hooks and onBoundsChanged. setBounds copies the rectangle before notifying, so overrides
 * see the new size.
 */
package chart.render;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

import chart.CoordinateSpec;

/**
 * 图表的一个绘制层：在 bounds 矩形中画内容。draw 依次调用 onDraw，onDraw 缺省先画内容再画标签。
 */
public abstract class BaseRenderer {
    protected final Context context;
    /**
     * One anti-aliased paint per layer, shared by all of a subclass's drawing. Each step must set
     * the style, color and size it needs, because earlier steps leave theirs behind.
     */
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final RectF bounds = new RectF();
    /**
     * Several layers can hold the same spec; AxisLayer reads group ranges from it that ChartView2
     * writes.
     */
    protected CoordinateSpec coordinateSpec;
    protected boolean visible = true;
    protected int zOrder;
    protected String name;
    /** 内容排不满 bounds 时的对齐方式：0 靠左 */
    protected int alignMode;

    protected float paddingLeft;
    protected float paddingTop;
    protected float paddingRight;
    protected float paddingBottom;

    public BaseRenderer(Context context) {
        this.context = context;
    }

    /** 触摸事件；返回 true 表示已处理。缺省不处理 */
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public void draw(Canvas canvas) {
        // A hidden layer skips onDraw entirely, labels included.
        if (!visible) {
            return;
        }
        onDraw(canvas);
    }

    protected void onDraw(Canvas canvas) {
        drawContent(canvas);
        drawLabels(canvas);
    }

    public void drawContent(Canvas canvas) {
    }

    public void drawLabels(Canvas canvas) {
    }

    public void setBounds(RectF bounds) {
        this.bounds.set(bounds);
        // The layer's own bounds object is passed, already updated; ChartView2 lays out again
        // here.
        onBoundsChanged(this.bounds);
    }

    public void setBounds(float left, float top, float right, float bottom) {
        // Wraps the four values in a new RectF, whose values the other overload copies.
        setBounds(new RectF(left, top, right, bottom));
    }

    protected void onBoundsChanged(RectF bounds) {
    }

    public RectF getBounds() {
        return bounds;
    }

    public void setCoordinateSpec(CoordinateSpec coordinateSpec) {
        this.coordinateSpec = coordinateSpec;
    }

    /** 加入图表、拿到 coordinateSpec 之后调用一次；子类在此按数据源做准备。缺省无事可做 */
    public void init() {
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** bounds 去掉内边距后的区域 */
    public RectF getContentRect() {
        // Returns a new rectangle on each call, so callers may change it freely. Example: bounds
        // (0, 0, 100, 50) with left padding 10 and top padding 5 give (10, 5, 100, 50). Padding
        // wider than bounds gives a negative width.
        return new RectF(bounds.left + paddingLeft, bounds.top + paddingTop,
                bounds.right - paddingRight, bounds.bottom - paddingBottom);
    }

    public void setPaddingLeft(float paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingTop(float paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setPaddingRight(float paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setPaddingBottom(float paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public float getPaddingTop() {
        return paddingTop;
    }

    public float getPaddingBottom() {
        return paddingBottom;
    }

    public void setAlignMode(int alignMode) {
        this.alignMode = alignMode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getZOrder() {
        return zOrder;
    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
    }
}
