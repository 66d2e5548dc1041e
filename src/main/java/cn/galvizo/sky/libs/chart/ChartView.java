/*
 * Stacks chart layers from top to bottom and draws the visible ones in the order they were added.
 * invalidateLayers splits the view height, measures each layer, and makes every layer recompute
 * spacing and scale. Touch input goes first to each layer's onTouch, then to a GestureDetector
 * whose callbacks pass down, press, click, long press and move on to the layers. Two flags carry
 * long-press state across the events of one gesture. Layers ask for a redraw through the Host
 * interface.
 */
package cn.galvizo.sky.libs.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.galvizo.sky.libs.chart.layers.container.ChartLayer;

/**
 * 图表视图：把图层自上而下排开（权重为 0 的图层用自己量出的高度，其余按权重分剩下的高度），
 * onDraw 依次画各图层；触摸事件经手势识别后分发给各图层。
 */
public class ChartView extends View implements ChartLayer.Host {

    /**
     * Receives the whole view rectangle after every size change.
     */
    public interface OnChangeSizeListener {
        void onChangeSize(RectF rect);
    }

    /**
     * Called on every confirmed single tap, whether a layer handled it or not.
     */
    public interface OnChartSingleTapListener {
        void onSingleTap();
    }

    private final List<ChartLayer> layers = new ArrayList<>();
    private OnChangeSizeListener onChangeSizeListener;
    private OnChartSingleTapListener onChartSingleTapListener;
    private final GestureDetector detector;
    /**
     * Set when a long press found no layer to take it, so that lifting the finger counts as a
     * press.
     */
    private boolean pressOnUp;
    /**
     * Set once a long press has fired during the current gesture; drags after it are then sent to
     * layers directly.
     */
    private boolean longPressed;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Every visible layer gets the down event; its return value is ignored.
                for (ChartLayer layer : layers) {
                    if (layer.isVisible()) {
                        layer.onDown(e);
                    }
                }
                // Returning true makes the detector accept ACTION_DOWN, so this view keeps
                // receiving the rest of the gesture.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Fires on the first up of a quick tap, before the detector rules out a double
                // tap.
                return press(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The first visible layer whose onClick returns true stops the loop; later layers
                // get no click.
                boolean handled = false;
                for (ChartLayer layer : layers) {
                    if (layer.isVisible() && layer.onClick(e)) {
                        handled = true;
                        break;
                    }
                }
                if (onChartSingleTapListener != null) {
                    onChartSingleTapListener.onSingleTap();
                }
                return handled;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                for (ChartLayer layer : layers) {
                    if (layer.isVisible() && layer.onDoubleClick(e)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The flag lets later ACTION_MOVE events reach the layers in onTouchEvent.
                longPressed = true;
                for (ChartLayer layer : layers) {
                    // The first layer that accepts the long press ends it, and no press follows on
                    // lift.
                    if (layer.isVisible() && layer.onLongPress(e)) {
                        return;
                    }
                }
                // 没有图层接下的长按，抬起时算一次点按
                pressOnUp = true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Unlike clicks, a move goes to every visible layer, and the results are OR-ed
                // together. The scroll distances are not used.
                boolean handled = false;
                for (ChartLayer layer : layers) {
                    if (layer.isVisible()) {
                        handled |= layer.onMove(e2);
                    }
                }
                return handled;
            }
        });
    }

    /**
     * Layers are tried in the order they were added, and the first one to accept the press wins.
     */
    private boolean press(MotionEvent e) {
        for (ChartLayer layer : layers) {
            if (layer.isVisible() && layer.onPress(e)) {
                return true;
            }
        }
        return false;
    }

    public void addLayer(ChartLayer layer) {
        // Nothing stops the same layer from being added twice, in which case it would be drawn and
        // asked twice.
        layers.add(layer);
        // Lets the layer's refresh reach invalidateLayer, which redraws this view.
        layer.setHost(this);
    }

    public void setOnChangeSizeListener(OnChangeSizeListener listener) {
        this.onChangeSizeListener = listener;
    }

    public void setOnChartSingleTapListener(OnChartSingleTapListener listener) {
        this.onChartSingleTapListener = listener;
    }

    /** 重新排开各图层并重算间距与比例（数据或范围变了之后调用，再 postInvalidate） */
    public void invalidateLayers() {
        int width = getWidth();
        int height = getHeight();
        // Before the first layout the size is 0, and nothing is done; onSizeChanged runs this
        // again once a real size exists.
        if (width <= 0 || height <= 0) {
            return;
        }
        // 先量出不按权重的图层的高度
        float fixed = 0;
        // The weight sum only grows when a visible layer has weight above 0, so the division below
        // never runs with a sum of 0.
        int weights = 0;
        // Indexed like layers. Weighted and hidden layers leave their entry at 0.
        float[] heights = new float[layers.size()];
        for (int i = 0; i < layers.size(); i++) {
            ChartLayer layer = layers.get(i);
            if (!layer.isVisible()) {
                continue;
            }
            if (layer.getWeight() > 0) {
                weights += layer.getWeight();
            } else {
                // A fixed layer is measured by laying it out in the full view and keeping the
                // height it reports. It is laid out again at its real place below.
                heights[i] = layer.layout(new RectF(0, 0, width, height)).height();
                fixed += heights[i];
            }
        }
        // If the fixed layers need more than the view height, weighted layers get 0 height.
        float rest = Math.max(0, height - fixed);
        float y = 0;
        for (int i = 0; i < layers.size(); i++) {
            ChartLayer layer = layers.get(i);
            if (!layer.isVisible()) {
                continue;
            }
            // For example, with a height of 600, a fixed layer measuring 100, and weights 3 and 1:
            // rest is 500, so the heights are 375 and 125. The bands are 0-100, 100-475 and
            // 475-600.
            float h = layer.getWeight() > 0 ? rest * layer.getWeight() / weights : heights[i];
            // Each layer also gets the whole view rectangle, along with its own band.
            layer.setParentRect(new RectF(0, 0, width, height));
            // Hidden layers are skipped, so they keep whatever region they last had.
            layer.layout(new RectF(0, y, width, y + h));
            // Spacing is computed before scale for every layer, once its band is final.
            layer.computeSpacing();
            layer.calculateScale();
            y += h;
        }
    }

    /** 重新排开各图层并重画 */
    public void refresh() {
        invalidateLayers();
        postInvalidate();
    }

    @Override
    public void invalidateLayer(ChartLayer layer) {
        // Any layer's request redraws the whole view; the layer itself is not used.
        postInvalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Layers are laid out again before the listener is told about the new size.
        invalidateLayers();
        if (onChangeSizeListener != null) {
            onChangeSizeListener.onChangeSize(new RectF(0, 0, w, h));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ChartLayer layer : layers) {
            if (layer.isVisible()) {
                layer.draw(canvas);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A visible layer whose onTouch returns true consumes the raw event, and the detector
        // never sees it.
        for (ChartLayer layer : layers) {
            if (layer.isVisible() && layer.onTouch(event)) {
                return true;
            }
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Both flags are cleared at the start of each gesture, so a state left over from the
            // last gesture cannot fire.
            pressOnUp = false;
            longPressed = false;
        }
        // The detector calls the callbacks above for this event.
        boolean handled = detector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_MOVE && longPressed) {
            // 长按之后手势识别不再报滑动：按住后的拖动直接交给图层（十字线跟着手指走）
            for (ChartLayer layer : layers) {
                if (layer.isVisible()) {
                    handled |= layer.onMove(event);
                }
            }
        }
        // This completes a long press that no layer took: the lift is passed to press as a tap.
        if (action == MotionEvent.ACTION_UP && pressOnUp) {
            pressOnUp = false;
            handled |= press(event);
        }
        // Every layer is told that the gesture ended, including hidden ones and ones that did not
        // handle it.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            for (ChartLayer layer : layers) {
                layer.onUp(event);
            }
        }
        // If nothing handled the event, View's default touch handling gets it.
        return handled || super.onTouchEvent(event);
    }
}
