/*
 * Supplies the layout and the three state view ids (loading, failed, ended) that the adapter
 * library's load-more footer switches between. All three ids must exist inside
 * view_info_load_more.
 */
package cn.galvizo.acg.widget.pinnedheader;

import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

public class InfoLoadMoreView extends LoadMoreView {
	@Override
	public int getLayoutId() {
		return R.layout.view_info_load_more;
	}

	@Override
	protected int getLoadingViewId() {
		return R.id.view_loading;
	}

	@Override
	protected int getLoadFailViewId() {
		return R.id.view_load_fail;
	}

	@Override
	protected int getLoadEndViewId() {
		return R.id.view_load_end;
	}
}
