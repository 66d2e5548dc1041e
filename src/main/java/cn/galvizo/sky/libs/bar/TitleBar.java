/*
 * Sorts bar items into three horizontal boxes, one each for start, centre and end, and adds a thin
 * line along the bottom. init builds the boxes and the line once per instance. Each call to
 * layoutItems empties the boxes and refills them from the given list, in list order, according to
 * each item's Align. The two data-binding setters recolour the item text through the Bar and
 * recolour the line directly.
 */
package cn.galvizo.sky.libs.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The title bar at the top of a screen: items aligned {@link Align#LEFT} (back), {@link Align#CENTER} (the title)
 * and {@link Align#RIGHT} (actions), over a thin line at the bottom. {@code title_txt_color} colours the text items
 * and {@code title_bottom_color} the bottom line (both set from layouts through data binding).
 */
public class TitleBar extends Bar {

    public enum Align {
        LEFT, CENTER, RIGHT
    }

    private LinearLayout leftBox;
    private LinearLayout centerBox;
    private LinearLayout rightBox;
    private View bottomLine;

    public TitleBar(Context context) {
        super(context);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Each box is as wide as its content and as tall as the bar, and is pinned by its gravity.
        // Its children are centred vertically.
        leftBox = newBox(context, Gravity.START | Gravity.CENTER_VERTICAL);
        centerBox = newBox(context, Gravity.CENTER);
        rightBox = newBox(context, Gravity.END | Gravity.CENTER_VERTICAL);
        bottomLine = new View(context);
        // Colour 0 is transparent, so the line stays invisible until setTitle_bottom_color is
        // called.
        bottomLine.setBackgroundColor(0);
        // The line is about half a density-independent pixel thick, with a minimum of 1px. At
        // density 3.0, 1.5 rounds to 2px. At 1.0, 0.5 rounds to 1px. At 0.75, 0.375 rounds to 0,
        // which the max raises to 1px.
        int lineHeight = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density / 2));
        addView(bottomLine, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, lineHeight, Gravity.BOTTOM));
    }

    private LinearLayout newBox(Context context, int gravity) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        addView(box, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return box;
    }

    /**
     * The underscored names match the layout attribute names that data binding maps to these
     * setters.
     */
    public void setTitle_txt_color(int color) {
        setItemTextColor(color);
    }

    public void setTitle_bottom_color(int color) {
        bottomLine.setBackgroundColor(color);
    }

    @Override
    protected void layoutItems(List<BarItem> items) {
        // Clearing first keeps repeated calls from adding a view twice. Android throws if a view
        // that already has a parent is added again.
        leftBox.removeAllViews();
        centerBox.removeAllViews();
        rightBox.removeAllViews();
        for (BarItem item : items) {
            View view = item.getView();
            // Items with no view are skipped and take no space in any box.
            if (view == null) {
                continue;
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.gravity = Gravity.CENTER_VERTICAL;
            // An item with no alignment goes to the left box, which the default branch below also
            // handles.
            Align align = item.getAlign() == null ? Align.LEFT : item.getAlign();
            switch (align) {
                case CENTER:
                    centerBox.addView(view, lp);
                    break;
                case RIGHT:
                    rightBox.addView(view, lp);
                    break;
                default:
                    leftBox.addView(view, lp);
                    break;
            }
        }
    }
}
