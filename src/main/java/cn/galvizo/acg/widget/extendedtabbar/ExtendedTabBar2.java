/*
 * Holds a tab menu of top items, each of which may carry sub items, and answers lookups over it.
 * Items match by title alone. findPosition gives a {top, sub} pair that getItemAt turns back into
 * an item, and indexOf gives a flat index (each top item followed by its sub items) that getItem
 * turns back into an item.
 */
package cn.galvizo.acg.widget.extendedtabbar;

/**
 * 标签栏的菜单数据: 顶级项, 每项可带一组子项
 */
public class ExtendedTabBar2 {

	/**
	 * 菜单项. 有子项的项可带动态标题: 选中其他顶级项时, 该项的标题恢复为动态标题
	 */
	public static class TabItem {
		public String title;
		public String dynamicTitle;
		public TabItem[] subItems;

		public TabItem(String title) {
			this.title = title;
		}

		public TabItem(String title, String dynamicTitle, TabItem[] subItems) {
			this.title = title;
			this.dynamicTitle = dynamicTitle;
			this.subItems = subItems;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (!(obj instanceof TabItem)) {
				return false;
			}
			TabItem other = (TabItem) obj;
			// Only titles are compared, so two items with the same title are equal and lookups
			// return the first of them.
			return title == null ? other.title == null : title.equals(other.title);
		}

		@Override
		public int hashCode() {
			return title == null ? 0 : title.hashCode();
		}
	}

	public TabItem[] items;

	public ExtendedTabBar2(TabItem[] items) {
		this.items = items;
	}

	public boolean isEmpty() {
		return items == null || items.length == 0;
	}

	public TabItem getTopItem(int index) {
		// The index is not checked; an index out of range throws ArrayIndexOutOfBoundsException.
		return items[index];
	}

	public boolean hasSubItems(int position) {
		return !isEmpty() && position >= 0 && position < items.length
				&& items[position].subItems != null && items[position].subItems.length > 0;
	}

	public boolean hasDynamicTitle(TabItem item) {
		return item != null && item.dynamicTitle != null;
	}

	/**
	 * 查找项的位置
	 * @return {顶级项位置, 子项位置}, 未找到为-1; 顶级项本身匹配时子项位置为-1
	 */
	public int[] findPosition(TabItem item) {
		int[] pos = new int[]{-1, -1};
		if (isEmpty() || item == null) {
			return pos;
		}
		for (int i = 0; i < items.length; i++) {
			// A top item is checked before its own sub items, and the search stops at the first
			// match.
			if (item.equals(items[i])) {
				pos[0] = i;
				return pos;
			}
			TabItem[] subs = items[i].subItems;
			if (subs == null) {
				continue;
			}
			for (int j = 0; j < subs.length; j++) {
				if (item.equals(subs[j])) {
					pos[0] = i;
					pos[1] = j;
					return pos;
				}
			}
		}
		return pos;
	}

	public TabItem getItemAt(int[] pos) {
		if (pos[0] < 0) {
			return null;
		}
		// A sub position below 0 means the top item itself; pos must be a two-element array as
		// findPosition returns.
		return pos[1] < 0 ? items[pos[0]] : items[pos[0]].subItems[pos[1]];
	}

	/**
	 * 项在全部项(顶级项及其后的子项依次排列)中的序号, 未找到为-1
	 */
	public int indexOf(TabItem item) {
		int index = 0;
		if (isEmpty() || item == null) {
			return -1;
		}
		// Flat numbering example: items A (subs a1, a2) and B give A=0, a1=1, a2=2, B=3.
		for (TabItem top : items) {
			if (item.equals(top)) {
				return index;
			}
			index++;
			if (top.subItems != null) {
				for (TabItem sub : top.subItems) {
					if (item.equals(sub)) {
						return index;
					}
					index++;
				}
			}
		}
		return -1;
	}

	/**
	 * 按indexOf的序号取项, 越界为null
	 */
	public TabItem getItem(int index) {
		if (isEmpty() || index < 0) {
			return null;
		}
		for (TabItem top : items) {
			if (index == 0) {
				return top;
			}
			index--;
			if (top.subItems != null) {
				// After the decrement, index counts within this item's subs; if it is past them,
				// the subs' count is subtracted and the search moves to the next top item.
				if (index < top.subItems.length) {
					return top.subItems[index];
				}
				index -= top.subItems.length;
			}
		}
		return null;
	}
}
