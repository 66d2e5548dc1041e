/*
 * Models one navigation entry whose icon, background and text color are each picked from an array
 * indexed by isSelect. The static reset, select and selectXor helpers work on a BindDataProvider's
 * datas list, which must hold only NavItem objects. They clear every entry's flag before setting
 * one, then notify the provider. Optional getter callbacks, attached through the fluent setters,
 * replace those arrays each time they are read, so the resources can change at runtime.
 */
package cn.galvizo.pojo;

import cn.galvizo.bind.BindDataProvider;

import java.util.Iterator;
import java.util.List;

public class NavItem {
    public String name;
    public ObjGetter objGetter;
    public boolean showRedDot;
    public int[] icons;
    public Object object;
    /**
     * Used as the array index in getIcon, getBg and getTextColor, so it must stay within those
     * arrays' length; the select helpers keep it at 0 or 1.
     */
    public int isSelect;
    public Object object2;
    public int[] bgs;
    public int[] color;


    /**
     * When one of these is set, each read through its getter overwrites the matching public array,
     * so that field holds the last value fetched.
     */
    private BgGetter bgGetter;
    private IconGetter iconGetter;
    private ColorGetter colorGetter;


    public NavItem(String name) {
        this.name = name;
    }

    public NavItem(String name, int[] icons) {
        this.name = name;
        this.icons = icons;
    }

    public NavItem(String name, int[] icons, int[] color, int isSelect, boolean showRedDot) {
        this(name, icons, color, isSelect, showRedDot, null);
    }

    public NavItem(String name, int[] icons, int[] color, int isSelect, boolean showRedDot, Object object) {
        this.name = name;
        this.icons = icons;
        this.color = color;
        this.isSelect = isSelect;
        this.showRedDot = showRedDot;
        this.object = object;
    }


    public NavItem(String name, int[] icons, int[] bgs, int[] color, int isSelect, boolean showRedDot, Object object) {
        this.name = name;
        this.icons = icons;
        this.bgs = bgs;
        this.color = color;
        this.isSelect = isSelect;
        this.showRedDot = showRedDot;
        this.object = object;
    }

    /**
     * Casts every element, so any non-NavItem in the list throws ClassCastException.
     */
    public static void reset(List<Object> datas) {
        for (Object dataObj : datas) {
            NavItem navItem = (NavItem) dataObj;
            navItem.isSelect = 0;
        }
    }

    public static void select(BindDataProvider mProvider, int position) {
        List<Object> datas = mProvider.datas;
        reset(datas);
        // An out-of-range position still leaves every item cleared, but it returns without calling
        // notifyDataChanged.
        if (position < 0 || position >= datas.size()) {
            return;
        }
        NavItem navItem = (NavItem) datas.get(position);
        navItem.isSelect = 1;
        mProvider.notifyDataChanged();
    }

    /**
     * Toggles the item at position and returns its new flag. The old flag is read before reset, so
     * a selected item goes 1 ^ 1 = 0 and an unselected one 0 ^ 1 = 1. Position must lie inside the
     * list because it is not checked here.
     */
    public static int selectXor(BindDataProvider mProvider, int position) {
        List<Object> datas = mProvider.datas;
        int select = ((NavItem) datas.get(position)).isSelect;
        reset(datas);
        ((NavItem) datas.get(position)).isSelect = select ^ 1;
        mProvider.notifyDataChanged();
        return ((NavItem) datas.get(position)).isSelect;
    }

    public static void select(BindDataProvider mProvider, NavItem target) {
        // indexOf compares with equals; a target not in the list gives -1, leaving all items
        // cleared with no notification.
        int position = mProvider.datas.indexOf(target);
        List<Object> datas = mProvider.datas;
        reset(datas);
        if (position < 0 || position >= datas.size()) {
            return;
        }
        NavItem navItem = (NavItem) datas.get(position);
        navItem.isSelect = 1;
        mProvider.notifyDataChanged();
    }

    public NavItem icon(IconGetter iconGetter) {
        this.iconGetter = iconGetter;
        return this;
    }

    public NavItem bg(BgGetter bgGetter) {
        this.bgGetter = bgGetter;
        return this;
    }

    public NavItem color(ColorGetter colorGetter) {
        this.colorGetter = colorGetter;
        return this;
    }

    /**
     * Returns 0 when there is no background array; getIcon does the same when there is no icon
     * array.
     */
    public int getBg() {
        if (bgGetter != null) {
            bgs = bgGetter.getBg();
        }
        if (bgs == null) {
            return 0;
        }
        return bgs[isSelect];
    }

    public int getIcon() {
        if (iconGetter != null) {
            icons = iconGetter.getIcon();
        }
        if (icons == null) {
            return 0;
        }
        return icons[isSelect];
    }

    /**
     * Unlike getBg and getIcon, there is no null fallback, so color or colorGetter must be set
     * before this is called.
     */
    public int getTextColor() {
        if (colorGetter != null) {
            color = colorGetter.getColor();
        }
        return color[isSelect];
    }

    public NavItem setBgs(int[] bgs) {
        this.bgs = bgs;
        return this;
    }

    public NavItem isSelect(int selected) {
        this.isSelect = selected;
        return this;
    }

    public NavItem obj(ObjGetter objGetter) {
        this.objGetter = objGetter;
        return this;
    }

    public NavItem setShowRedDot(boolean showRedDot) {
        this.showRedDot = showRedDot;
        return this;
    }

    public NavItem object(Object object) {
        this.object = object;
        return this;
    }

    public NavItem object2(Object object2) {
        this.object2 = object2;
        return this;
    }

    public interface IconGetter {
        int[] getIcon();
    }

    public interface ColorGetter {
        int[] getColor();
    }

    public interface BgGetter {
        int[] getBg();
    }

    public interface ObjGetter {
        Object get();
    }
}
