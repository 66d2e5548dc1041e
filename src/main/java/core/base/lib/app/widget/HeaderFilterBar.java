package core.base.lib.app.widget;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import cn.galvizo.emstock.R;

/**
 * The sort headers of a quote list: each registered TextView is a column title that a tap sorts by. The sorted
 * column shows its name in the selected color with an up or down arrow; the others are unsorted. A column's mode
 * says which states a tap steps through ({@link #STATE_DESC}, then {@link #STATE_ASC}, then
 * {@link #STATE_DEFAULT}, as far as the mode allows them); mode 0 is a title that does not sort.
 */
public class HeaderFilterBar {

    /** Not the sorted column. */
    public static final int STATE_NONE = 0;
    /** Sorted ascending. */
    public static final int STATE_ASC = 1;
    /** Sorted descending. */
    public static final int STATE_DESC = 2;
    /** The sorted column in the list's own order. */
    public static final int STATE_DEFAULT = 4;

    public interface FilterSelectListener {
        /**
         * A tap changed the column's state.
         *
         * @param state the column's new state (STATE_ASC, STATE_DESC or STATE_DEFAULT)
         */
        void onFilterSelected(TextView view, int state);
    }

    /** Asked before a tap sorts; a tap is ignored while it answers false. */
    public interface PermissionChecker {
        boolean hasPermission();
    }

    private static class Item {
        final TextView view;
        final int mode;
        final String name;
        int state = STATE_NONE;

        Item(TextView view, int mode, String name) {
            this.view = view;
            this.mode = mode;
            this.name = name;
        }
    }

    private final List<Item> items = new ArrayList<>();
    private FilterSelectListener listener;
    private PermissionChecker permissionChecker;

    private int normalColor = 0xFF999999;
    private int selectedColor = 0xFF333333;
    private int disabledColor = 0xFF999999;
    private int arrowColor = 0xFF999999;
    private int ascColor = 0xFF999999;
    private int descColor = 0xFF999999;
    private String ascText = "↑";
    private String descText = "↓";

    /** Turns a state into FieldComparator's order: negative for descending, else ascending. */
    public static int toSortOrder(int state) {
        return state == STATE_DESC ? -1 : 1;
    }

    public void addItem(TextView view, int mode, String name) {
        if (view == null) {
            return;
        }
        final Item item = new Item(view, mode, name);
        items.add(item);
        if (mode != 0) {
            view.setOnClickListener(v -> onItemClick(item));
        }
        refresh(item);
    }

    /** Makes the view's column the sorted one, in {@code state}; every other column becomes unsorted. */
    public void setSortState(TextView view, int state) {
        for (Item item : items) {
            item.state = item.view == view ? state : STATE_NONE;
            refresh(item);
        }
    }

    /** Taps the column whose view has the id, as a user would. */
    public void clickItem(int viewId) {
        for (Item item : items) {
            if (item.view.getId() == viewId && item.mode != 0) {
                onItemClick(item);
                return;
            }
        }
    }

    /** Every column unsorted. */
    public void resetSort() {
        for (Item item : items) {
            item.state = STATE_NONE;
            refresh(item);
        }
    }

    /** Forgets every column (the headers are built again). */
    public void clearItems() {
        for (Item item : items) {
            item.view.setOnClickListener(null);
        }
        items.clear();
    }

    private void onItemClick(Item clicked) {
        if (permissionChecker != null && !permissionChecker.hasPermission()) {
            return;
        }
        int next = nextState(clicked.mode, clicked.state);
        if (next == STATE_NONE) {
            return;
        }
        setSortState(clicked.view, next);
        if (listener != null) {
            listener.onFilterSelected(clicked.view, next);
        }
    }

    /** The state after {@code state} in the order desc, asc, default, keeping to those the mode allows. */
    private static int nextState(int mode, int state) {
        int[] order = {STATE_DESC, STATE_ASC, STATE_DEFAULT};
        int start = 0;
        for (int i = 0; i < order.length; i++) {
            if (order[i] == state) {
                start = i + 1;
            }
        }
        for (int i = 0; i < order.length; i++) {
            int candidate = order[(start + i) % order.length];
            if ((mode & candidate) != 0) {
                return candidate;
            }
        }
        return STATE_NONE;
    }

    private void refresh(Item item) {
        TextView view = item.view;
        String suffix = item.state == STATE_ASC ? ascText : item.state == STATE_DESC ? descText : "";
        view.setText(item.name == null ? suffix : item.name + suffix);
        if (item.mode == 0) {
            view.setTextColor(disabledColor);
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            return;
        }
        view.setTextColor(item.state == STATE_NONE ? normalColor : selectedColor);
        int icon;
        int tint;
        if (item.state == STATE_ASC) {
            icon = R.drawable.ic_sort_up;
            tint = ascColor;
        } else if (item.state == STATE_DESC) {
            icon = R.drawable.ic_sort_down;
            tint = descColor;
        } else {
            icon = R.drawable.ic_sort_default;
            tint = arrowColor;
        }
        Drawable arrow = ContextCompat.getDrawable(view.getContext(), icon);
        if (arrow != null) {
            arrow = arrow.mutate();
            arrow.setColorFilter(tint, PorterDuff.Mode.SRC_IN);
        }
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null);
    }

    private void refreshAll() {
        for (Item item : items) {
            refresh(item);
        }
    }

    public void setOnFilterSelectListener(FilterSelectListener listener) {
        this.listener = listener;
    }

    public void setPermissionChecker(PermissionChecker checker) {
        this.permissionChecker = checker;
    }

    /** Text color of the unsorted columns. */
    public void setNormalColor(int color) {
        normalColor = color;
        refreshAll();
    }

    /** Text color of the sorted column. */
    public void setSelectedColor(int color) {
        selectedColor = color;
        refreshAll();
    }

    /** Text color of the titles that do not sort. */
    public void setDisabledColor(int color) {
        disabledColor = color;
        refreshAll();
    }

    /** Color of the arrow of the unsorted columns. */
    public void setArrowColor(int color) {
        arrowColor = color;
        refreshAll();
    }

    /** Color of the ascending arrow. */
    public void setAscColor(int color) {
        ascColor = color;
        refreshAll();
    }

    /** Color of the descending arrow. */
    public void setDescColor(int color) {
        descColor = color;
        refreshAll();
    }

    /** Text after the name of the column sorted ascending. */
    public void setAscText(String text) {
        ascText = text == null ? "" : text;
        refreshAll();
    }

    /** Text after the name of the column sorted descending. */
    public void setDescText(String text) {
        descText = text == null ? "" : text;
        refreshAll();
    }
}
