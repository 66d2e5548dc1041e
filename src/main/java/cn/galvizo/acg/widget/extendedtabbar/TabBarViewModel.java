/*
 * Holds the tab bar's observable state for data binding: the menu data, the selected and pending
 * positions, indicator settings, per-tab visibility flags, badge counts and titles. Titles live in
 * seven fixed fields, so only positions 0 to 6 can show or change a title. onInit creates the
 * observables other than isLand. setTabData fills the titles and resets the selection, and
 * ExtendedTabBar then updates selection and titles as tabs are picked.
 */
package cn.galvizo.acg.widget.extendedtabbar;

import android.view.View;

import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar2.TabItem;

public class TabBarViewModel extends PageRequestHost {

	/**
	 * 绘水平滚动条
	 */
	public ObservableBoolean drawIndicator;
	
	/**
	 * 支持水平滚动条
	 */
	public ObservableBoolean smoothScroll;
	
	/**
	 * 绘水平滚动条的当前偏移量
	 */
	public ObservableInt scrollOffset;
	
	/**
	 * 当前选中的位置
	 */
	public ObservableInt selectedIndex;
	/**
	 * 当前选中的项的数据
	 */
	public TabItem selectedItem;
	/**
	 * 待选中的位置
	 */
	public ObservableInt pendingIndex;
	
	/**
	 * 菜单数据
	 */
	public ObservableField<ExtendedTabBar2> data;
	
	/**
	 * 绘水平滚动条的长度
	 */
	public ObservableInt indicatorWidth;

	/**
	 * 是否横屏, 1为横屏
	 */
	public ObservableInt isLand = new ObservableInt(0);

	/**
	 * 各项是否显示
	 */
	public ObservableArrayMap<Integer, ObservableBoolean> tabVisibleMap;
	
	/**
	 * 各项精灵显示的数目
	 */
	public ObservableArrayMap<Integer, Integer> tabValueMap;

	/**
	 * 0~6项的 标题
	 */
    public ObservableField<String> tabTitle0;
    public ObservableField<String> tabTitle1;
    public ObservableField<String> tabTitle2;
    public ObservableField<String> tabTitle3;
    public ObservableField<String> tabTitle4;
    public ObservableField<String> tabTitle5;
    public ObservableField<String> tabTitle6;

	/**
	 * 获取指定项的标题
	 * @param index
	 */
	public String getTabTitle(int index) {
		switch (index) {
		case 0:
			return tabTitle0.get();
		case 1:
			return tabTitle1.get();
		case 2:
			return tabTitle2.get();
		case 3:
			return tabTitle3.get();
		case 4:
			return tabTitle4.get();
		case 5:
			return tabTitle5.get();
		case 6:
			return tabTitle6.get();
		}
		// Positions outside 0 to 6 have no title field and read as an empty string.
		return "";
	}

	/**
	 * 根据Index获取对应的value
	 * @param mapping
	 * @param index
	 */
	public int getMappedValue(ObservableArrayMap<Integer, Integer> mapping, int index){
		// A missing key reads as 0, so a tab whose value was never set shows 0.
		Integer value = mapping.get(index);
		if(value == null){
			value = 0;
		}
		return value;
	}

	public int getTabVisibility(int index){
		// Only the upper bound is checked, so any index below items.length counts as valid; with
		// no data, every tab is GONE.
		return isValidIndex(index) ? View.VISIBLE : View.GONE;
	}

	public boolean isTabEnabled(int index){
		// A tab is enabled only when it exists and has sub items.
		return isValidIndex(index) && data.get().hasSubItems(index);
	}

	public ObservableBoolean getTabVisibleFlag(int index){
		// Flags are created on first request and start false, so later callers share the same
		// ObservableBoolean for that index.
		if(!tabVisibleMap.containsKey(index)){
			tabVisibleMap.put(index, new ObservableBoolean(false));
		}
		return tabVisibleMap.get(index);
	}
	
	public boolean isValidIndex(int index){
		return data != null && data.get() != null && index < data.get().items.length;
	}
	/**
	 * 设置菜单数据
	 * @param data
	 */
	public void setTabData(ExtendedTabBar2 data){

		// Data is stored before the checks, so a null or empty menu replaces the old one while
		// selection and titles keep their previous values.
		this.data.set(data);
		if (data == null) {
			return;
		}
		if(data.isEmpty()){
			return;
		}

		selectedItem = data.items[0];
		// selectedIndex is replaced by a new ObservableInt at 0 rather than set;
		// ExtendedTabBar.setData rebinds the view model right after this call.
		selectedIndex = new ObservableInt(0);
		for(int i=0; i<data.items.length; i++){
			// Each tab shows its non-empty dynamicTitle and otherwise its title; items past index
			// 6 get no title, because setTabTitle ignores them.
			setTabTitle(i, Util.isNotEmpty(data.items[i].dynamicTitle) ? data.items[i].dynamicTitle : data.items[i].title);
		}
	}

	/**
	 * 设置指定项的标题
	 * @param index
	 * @param title
	 */
	public void setTabTitle(int index, String title) {
		switch (index) {
		case 0:
			tabTitle0.set(title);
			break;
		case 1:
			tabTitle1.set(title);
			break;
		case 2:
			tabTitle2.set(title);
			break;
		case 3:
			tabTitle3.set(title);
			break;
		case 4:
			tabTitle4.set(title);
			break;
		case 5:
			tabTitle5.set(title);
			break;
		case 6:
			tabTitle6.set(title);
			break;
		}
	}
	
	/**
	 * 动态设置精灵的数目
	 * @param index 第几项
	 * @param value 数目
	 */
	public void putTabValue(int index, int value){
		tabValueMap.put(index, value);
	}
	
	@Override
	public void onInit() {
		// Titles start empty and pendingIndex starts at -1, meaning no sub menu is open.
		// indicatorWidth starts at -1 until ExtendedTabBar sets it.
		selectedIndex = new ObservableInt(0);
		data = new ObservableField<ExtendedTabBar2>();
		indicatorWidth = new ObservableInt(-1);
		tabVisibleMap = new ObservableArrayMap<>();
		tabValueMap = new ObservableArrayMap<>();
		tabTitle0 = new ObservableField<String>("");
		tabTitle1 = new ObservableField<String>("");
		tabTitle2 = new ObservableField<String>("");
		tabTitle3 = new ObservableField<String>("");
		tabTitle4 = new ObservableField<String>("");
		tabTitle5 = new ObservableField<String>("");
		tabTitle6 = new ObservableField<String>("");
		
		smoothScroll = new ObservableBoolean(false);
		drawIndicator = new ObservableBoolean(false);
		scrollOffset = new ObservableInt(0);
		pendingIndex = new ObservableInt(-1);
	}
}
