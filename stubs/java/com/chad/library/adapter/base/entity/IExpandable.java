// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from this project's callers.
package com.chad.library.adapter.base.entity;

import java.util.List;

/** An item with sub items that BaseQuickAdapter.expand / collapse insert or remove below it. */
public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    int getLevel();
}
