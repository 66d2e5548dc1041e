// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library), written from this project's callers.
package com.chad.library.adapter.base.entity;

/** An item that tells a BaseMultiItemQuickAdapter which layout (item type) shows it. */
public interface MultiItemEntity {
    int getItemType();
}
