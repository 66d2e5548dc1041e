/*
 * Calls onLoadMore each time a list with a LinearLayoutManager stops scrolling while its last
 * adapter item is at least partly visible. Other layout managers never trigger it.
 */
package cn.galvizo.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler View 滚动监听
 */
public abstract class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // Stopping at the end again calls onLoadMore again. An empty list also calls it,
                // because findLastVisibleItemPosition then returns -1, which equals 0 - 1.
                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                //获取最后一个可见view的位置
                int lastItemPosition = linearManager.findLastVisibleItemPosition();
                //获取总item数
                int itemCount = linearManager.getItemCount();

                //判断lastItemPosition是否为adapter最后一项
                if (lastItemPosition == itemCount - 1 ) {
                    //加载更多
                    onLoadMore();
                }
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    //只有上拉加载
    public abstract void onLoadMore();
}
