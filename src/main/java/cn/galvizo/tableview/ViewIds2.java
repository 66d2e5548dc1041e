package cn.galvizo.tableview;

import cn.galvizo.ycstock.R;

/**
 * View resource ids of the table view's bound layouts (log_view, table_view_item_bind).
 */
public final class ViewIds2 {
    public static final int group = R.id.group;
    public static final int searchInput = R.id.searchInput;
    public static final int icon = R.id.icon;
    public static final int label = R.id.label;
    public static final int headerGroup = R.id.headerGroup;
    public static final int scrollView = R.id.scrollView;
    public static final int bodyGroup = R.id.bodyGroup;
}
