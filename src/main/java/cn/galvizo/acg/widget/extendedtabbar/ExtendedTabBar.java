/*
 * Shows a row of tabs through a data-bound layout and keeps their selection in a TabBarViewModel
 * that the layout observes. Taps reach tabClickListener, which does one of three things: it
 * selects a plain tab, it jumps straight to a sub item whose title matches the tab's current
 * title, or it opens a TabSubItemPopup. A pick in that popup comes back through selectSubItem.
 * Code selects items through selectItem or selectItemWithFallback. Each path sets selectedIndex,
 * selectedItem and the tab titles before it calls OnTabSelectedListener. Until setData supplies
 * data, taps and selectItemWithFallback do nothing.
 */
package cn.galvizo.acg.widget.extendedtabbar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar2.TabItem;
import cn.galvizo.emstock.databinding.ViewQuoteChartTabbarBinding;
import cn.galvizo.ycstock.R;

/**
 * 带子项弹出菜单的标签栏
 */
public class ExtendedTabBar extends FrameLayout {

	public interface OnTabSelectedListener {
		/**
		 * 子项选择回调
		 * @param tabItem : 选中的菜单项
		 * @param position : 选中的菜单项的位置
		 * @param isUserAction: 是否用户操作，区分程序事件
		 */
		public void onTabSelected(ExtendedTabBar2.TabItem tabItem, int position, boolean isUserAction);
	}

	/**
	 * Receives each selection, with isUserAction true for taps and popup picks and false for
	 * selectItemWithFallback.
	 */
	private OnTabSelectedListener listener;
	private ViewQuoteChartTabbarBinding binding;

	public interface OnTabClickListener{
		public void onTabClick(View v, int position);
	}

	/**
	 * Stays -1 until the constructor replaces it with the styled attribute or a third of the
	 * screen width, and initView copies it into the view model.
	 */
	private int maxIndicatorWidth = -1;
	protected TabBarViewModel viewModel;

	/**
	 * 子菜单距离屏幕底边的最小距离
	 */
	private int bottomMinMargin = ResUtil.dip2px(4.0F);

	/**
	 * Bound to the layout in initView, so each tab tap lands here with its index.
	 */
	private OnTabClickListener tabClickListener = new OnTabClickListener() {
		@Override
		public void onTabClick(View v, int position) {

			if(viewModel == null || viewModel.data == null || viewModel.data.get() == null) {
				return;
			}

			ExtendedTabBar2 data = viewModel.data.get();

			boolean hasChild = data.hasSubItems(position);
			// Enters only when the tab has sub items or is not yet selected, so re-tapping a
			// selected plain tab is ignored.
			if (hasChild || viewModel.selectedIndex.get() != position) {

				// 1.没有子项，必须触发事件
				// 2.有子项时，切换到该位置直接选中与当前标题对应的子项，否则弹出子菜单
				boolean fire = !hasChild;
				if (!fire) {
					fire = true;
					// When switching into a tab with sub items, a sub item whose title equals the
					// tab's current title is selected directly and no popup opens. Example: tab 1
					// reads "B" with sub items "A","B","C"; tapping it from tab 0 selects sub item
					// 1, and tapping it again opens the popup.
					if (viewModel.selectedIndex.get() != position) {
						String tabTitle = viewModel.getTabTitle(position);
						for (int i=0; i < viewModel.data.get().items[position].subItems.length; i++) {
							TabItem subItem = viewModel.data.get().items[position].subItems[i];
							if (tabTitle.equals(subItem.title)) {
								selectSubItem(subItem, position, i);
								fire = false;
								break;
							}
						}
					}
				}

				// 根据上面条件判断是否显示子菜单，或者直接触发
				if(fire) {
					// A tab with sub items reaches this point when it was already selected or when
					// no sub item title matched.
					if (hasChild){
						showSubItemPopup(v, position);
					} else {
						if (listener != null){
							viewModel.selectedIndex.set(position);
							viewModel.selectedItem = viewModel.data.get().items[position];
							//更新各标签页的动态标题
							ExtendedTabBar2 tabBarData = viewModel.data.get();
							// Tabs that pass hasDynamicTitle and have a non-empty dynamicTitle
							// show it again, replacing any sub item title set on them earlier.
							for (int i = 0; i < tabBarData.items.length; i++) {
								TabItem item = tabBarData.items[i];
								if (!tabBarData.hasDynamicTitle(item)) {
									continue;
								}
								if (Util.isNotEmpty(item.dynamicTitle)) {
									viewModel.setTabTitle(i, item.dynamicTitle);
								}
							}
							listener.onTabSelected(viewModel.selectedItem, position, true);
						}
					}
				}
			}
		}
	};

	/**
	 * 清除待定位置
	 */
	private void clearPendingIndex(){
		// -1 marks that no sub menu is open; this runs when the popup is dismissed.
		viewModel.pendingIndex.set(-1);
	}

	/**
	 * 选择具体的子项, 如果有监听则触发回调
	 * @param item 指定的子项
	 * @param topPos 指定的子项所在的顶级项的位置
	 * @param subPos 指定的子项所在的位置
	 */
	private void selectSubItem(TabItem item, int topPos, int subPos){
		// Serves both a popup pick and the title-match shortcut in tabClickListener, and subPos is
		// not read. The top tab takes the sub item's title, and the loop skips topPos so that new
		// title is not overwritten by a dynamic title.
		viewModel.selectedItem = item;
		viewModel.selectedIndex.set(topPos);
		viewModel.setTabTitle(topPos, item.title);
		//更新非当前选中的标签页的动态标题
		for (int i = 0; i < viewModel.data.get().items.length; i++) {
			if (i == topPos) {
				continue;
			}
			TabItem tmpItem = viewModel.data.get().items[i];
			if (!viewModel.data.get().hasDynamicTitle(tmpItem)) {
				continue;
			}
			if (Util.isNotEmpty(tmpItem.dynamicTitle)) {
				viewModel.setTabTitle(i, tmpItem.dynamicTitle);
			}
		}

		if (listener != null){
			// Here the position passed is the top-level index, as in the other callbacks.
			listener.onTabSelected(item, topPos, true);
		}

	}
	/**
	 * 选择具体的项, 如果有监听则触发回调
	 * @param item 待选的项
	 */
	public boolean selectItem(TabItem item){
		// Same as selectItemWithFallback with no fallbacks; returns whether a selection was made.
		return selectItemWithFallback(item, null, null);
	}
	
	public TabItem getCurTabItem() {
		// The top item or sub item last selected, or the first item after setData; null before any
		// data was set.
		return viewModel.selectedItem;
	}

	public ExtendedTabBar2 getData() {
		if (viewModel.data != null) {
			return viewModel.data.get();
		} else {
			return null;
		}
	}

	public OnTabSelectedListener getOnTabSelectedListener() {
		return listener;
	}

	/**
	 * 选择目标项, 如果失败, 尝试备用项1和2
	 * @param item 待选的项
	 */
	public boolean selectItemWithFallback(TabItem item, TabItem fallbackItem1, TabItem fallbackItem2){
		// Only item is compared, so a fallback that is already selected is selected and reported
		// again.
		if(item.equals(viewModel.selectedItem)) {
			//如果改笔数据已经是当前展示数据，则不在回调。
			return false;
		}
		if(viewModel.data.get() == null){
			return false;
		}
		ExtendedTabBar2 data = viewModel.data.get();
		// findPosition yields {top index, sub index}, with -1 in the first slot when nothing is
		// found and -1 in the second for a top-level item. The fallbacks are tried in order, and
		// only while nothing has been found.
		int[] pos = data.findPosition(item);
		if(pos[0] == -1 && fallbackItem1 != null) {
			pos = data.findPosition(fallbackItem1);
		}
		if(pos[0] == -1 && fallbackItem2 != null) {
			pos = data.findPosition(fallbackItem2);
		}
		if(pos[0] != -1) {
			// Unlike a tap, this path does not refresh the other tabs' dynamic titles, and the
			// callback reports isUserAction as false.
			viewModel.selectedIndex.set(pos[0]);
			viewModel.selectedItem = data.getItemAt(pos);
			
			// 如果选中的是子项, 设置项目为子项名字
			boolean isSub = pos[1] != -1;
			if(isSub){
				viewModel.setTabTitle(pos[0], viewModel.selectedItem.title);
			}
			
			if(listener != null){
				listener.onTabSelected(viewModel.selectedItem, pos[0], false);
			}
			return true;
		}
		return false;
	}

	public ExtendedTabBar(@NonNull Context context,
                          @Nullable AttributeSet attrs) {
        super(context, attrs);
		// The context is cast to Activity to read the screen size, so the bar must be inflated
		// with an Activity context. maxIndicatorWidth defaults to a third of the screen width, for
		// example 360 px on a display 1080 px wide.
		TypedArray a = context.obtainStyledAttributes(attrs, cn.galvizo.emstock.R.styleable.ExtendedTabBar);
		Point point = new Point();
		((Activity) context).getWindowManager().getDefaultDisplay().getSize(point);
		this.maxIndicatorWidth = a.getDimensionPixelSize(cn.galvizo.emstock.R.styleable.ExtendedTabBar_maxIndicatorWidth, point.x / 3);
		a.recycle();
        
        // Runs after maxIndicatorWidth is read, because initView copies that value into the new
        // view model.
        initView(context);
    }
    
    @Override
    public boolean hasOnClickListeners() {
    	return super.hasOnClickListeners();
    }
	
	public void setDisplayFlags(boolean drawIndicator, boolean smoothScroll) {
		viewModel.drawIndicator.set(drawIndicator);
		viewModel.smoothScroll.set(smoothScroll);
	}

	/**
	 * 动态设置精灵的数目
	 * @param position 待设置的项目的位置
	 * @param value 待设置的数目
	 */
	public void setTabValue(int position, int value) {
		// Stored in tabValueMap; getMappedValue reads 0 for positions never set.
		viewModel.putTabValue(position, value);
	}

	protected void showSubItemPopup(View v, int index){
		// A new popup is built on every tap. pendingIndex holds the tab index while the popup is
		// open, and its dismiss listener resets it to -1.
		TabSubItemPopup subItemPopup = new TabSubItemPopup(getContext());
		subItemPopup.setVerticalOffset(bottomMinMargin);
		// Rows come from the sub items of the tapped top item, and the tapped tab view serves as
		// the anchor.
		subItemPopup.bindItems(viewModel.data.get().getTopItem(index).subItems, v);
		subItemPopup.setOnItemClickListener(new TabSubItemPopup.OnItemClickListener() {
			@Override
			public void onItemClick(View view, TabItem item, int position) {
				selectSubItem(item, index, position);
			}
		});

		viewModel.pendingIndex.set(index);
		subItemPopup.show();
		subItemPopup.setOnDismissListener(() -> clearPendingIndex());
	}

    private void initView(Context context){
    	// The inflated layout is attached to this FrameLayout. tabClickListener is bound now, but
    	// the view model is bound only in setData.
    	binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_quote_chart_tabbar, this, true);
		viewModel = new TabBarViewModel();
		// Set right after construction, so the view model's observable fields must exist once its
		// constructor returns.
		viewModel.indicatorWidth.set(maxIndicatorWidth);
		binding.setTabBarTab(tabClickListener);
    }

	/**
	 * 子菜单距离屏幕底边的最小距离
	 * @param margin
	 */
	public void setBottomMinMargin(int margin){
		this.bottomMinMargin = margin;
	}

	/**
	 * 指定菜单的数据
	 * @param data
	 */
	public void setData(ExtendedTabBar2 data){
		// setTabData resets the selection to the first item and refills the titles; rebinding and
		// notifyChange then make the binding re-read every field.
		viewModel.setTabData(data);
		binding.setTabItem(viewModel);
		binding.notifyChange();
	}
    
    /**
     * 设置Tab的最大指示器宽度
     * @param width 最大宽度
     */
    public void setMaxIndicatorWidth(int width) {
    	this.maxIndicatorWidth = width;
    	viewModel.indicatorWidth.set(width);
    }

	public void setOnTabSelectedListener(OnTabSelectedListener listener){
		this.listener = listener;
	}
}
