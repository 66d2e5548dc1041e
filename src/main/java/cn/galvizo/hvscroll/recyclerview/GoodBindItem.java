/*
 * View holder for the table row layout, whose header and body cell groups scroll horizontally with
 * the list. The cell layout is built once per holder from the shared ScrollInfo, which the adapter
 * must hold before holders are created. The row's scroll view is also registered there, so the
 * list's onScroll moves it.
 */
package cn.galvizo.hvscroll.recyclerview;

import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.bind.RecyclerBindViewHolder;
import cn.galvizo.hvscroll.ScrollInfo;
import cn.galvizo.tableview.databinding.TableViewItemBindBinding;

public class GoodBindItem extends RecyclerBindViewHolder {

    private final TableViewItemBindBinding itemBinding;
    private final ScrollInfo scrollInfo;
    public GoodBindItem(TableViewItemBindBinding binding, ScrollInfo scrollInfo) {
        super(binding);
        this.itemBinding = binding;
        this.scrollInfo = scrollInfo;
        itemBinding.headerGroup.rebuildCells(scrollInfo.headerCells);
        itemBinding.bodyGroup.rebuildCells(scrollInfo.bodyCells);
        scrollInfo.scrollViews.add(itemBinding.scrollView);
    }


    @Override
    public void bind(Object item, int pos, BindDataProvider provider) {
        super.bind(item, pos, provider);
        // A recycled row may still hold an old offset, so it jumps to the shared position before
        // data is shown.
        itemBinding.scrollView.scrollTo(scrollInfo.scrollX, 0);
        itemBinding.headerGroup.bindData(item, pos);
        itemBinding.bodyGroup.bindData(item, pos);
    }

}
