package cn.galvizo.sky.libs.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar of items (the title bar of a screen, the tab bar at the foot of the main screen). The owner fills it
 * with {@link BarItem}s, calls {@link #refresh()} to show them, and hears of clicks through
 * {@link OnBarMenuSelectedListener} with the item's index in the bar.
 */
public abstract class Bar extends FrameLayout {

    public interface OnBarMenuSelectedListener {
        void onBarMenuSelected(int index, BarItem item);
    }

    private final BarItemCollector barMenu = new BarItemCollector();
    private OnBarMenuSelectedListener onBarMenuSelectedListener;
    private int itemTextColor = 0;
    private boolean itemTextColorSet = false;

    public Bar(Context context) {
        super(context);
    }

    public Bar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BarItemCollector getBarMenu() {
        return barMenu;
    }

    public void setOnBarMenuSelectedListener(OnBarMenuSelectedListener listener) {
        this.onBarMenuSelectedListener = listener;
    }

    public void clearItems() {
        barMenu.clear();
    }

    public void setItems(List<BarItem> items) {
        clearItems();
        addItems(items);
    }

    public void addItems(List<BarItem> items) {
        if (items == null) {
            return;
        }
        for (BarItem item : new ArrayList<>(items)) {
            barMenu.add(item);
        }
    }

    /**
     * Adds one item to the bar (a page binds its own tab this way) and shows it.
     */
    public void bindItem(BarItem item) {
        barMenu.add(item);
        refresh();
    }

    /**
     * Brings the view of one item up to date.
     */
    public void updateItem(BarItem item) {
        if (item != null) {
            item.updateView();
            applyItemTextColor(item);
        }
    }

    /**
     * The colour of the text items of this bar.
     */
    public void setItemTextColor(int color) {
        itemTextColor = color;
        itemTextColorSet = true;
        for (BarItem item : barMenu.getItems()) {
            applyItemTextColor(item);
        }
    }

    protected void applyItemTextColor(BarItem item) {
        if (itemTextColorSet && item.getView() instanceof TextView) {
            ((TextView) item.getView()).setTextColor(itemTextColor);
        }
    }

    /**
     * Lays the items out again: each item's view is (re)made and placed by {@link #layoutItems(List)}.
     */
    public void refresh() {
        List<BarItem> items = barMenu.getItems();
        for (int i = 0; i < items.size(); i++) {
            final BarItem item = items.get(i);
            View view = item.obtainView(getContext());
            if (view != null) {
                detach(view);
                view.setOnClickListener(v -> onItemClicked(item));
                applyItemTextColor(item);
            }
        }
        layoutItems(items);
    }

    static void detach(View view) {
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * Places the items' views (already made) into the bar.
     */
    protected abstract void layoutItems(List<BarItem> items);

    protected void onItemClicked(BarItem item) {
        int index = barMenu.getItems().indexOf(item);
        if (index >= 0 && onBarMenuSelectedListener != null) {
            onBarMenuSelectedListener.onBarMenuSelected(index, item);
        }
    }
}
