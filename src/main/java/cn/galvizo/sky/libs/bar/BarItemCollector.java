package cn.galvizo.sky.libs.bar;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a bar, in the order they were added.
 */
public class BarItemCollector {

    private final List<BarItem> items = new ArrayList<>();

    /**
     * Appends the item; an item already held is not added twice.
     */
    public BarItemCollector add(BarItem item) {
        if (item != null && !items.contains(item)) {
            items.add(item);
        }
        return this;
    }

    public List<BarItem> getItems() {
        return items;
    }

    public void clear() {
        items.clear();
    }
}
