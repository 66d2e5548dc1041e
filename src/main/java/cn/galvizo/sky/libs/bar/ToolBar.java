package cn.galvizo.sky.libs.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * The tab bar at the foot of the main screen: its items side by side in equal widths, one of them selected.
 * A click selects the tab and tells the listener; {@link #setCurrentItem(int)} selects one without telling it.
 */
public class ToolBar extends Bar {

    private LinearLayout tabBox;
    private int currentItem = -1;

    public ToolBar(Context context) {
        super(context);
        init(context);
    }

    public ToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        tabBox = new LinearLayout(context);
        tabBox.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabBox, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Selects the tab at this index (the order in which the tabs were bound).
     */
    public void setCurrentItem(int index) {
        currentItem = index;
        List<BarItem> items = getBarMenu().getItems();
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setSelected(i == index);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    protected void layoutItems(List<BarItem> items) {
        tabBox.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            BarItem item = items.get(i);
            View view = item.getView();
            if (view == null) {
                continue;
            }
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            lp.gravity = Gravity.CENTER;
            tabBox.addView(view, lp);
            item.setSelected(i == currentItem);
        }
    }

    @Override
    protected void onItemClicked(BarItem item) {
        int index = getBarMenu().getItems().indexOf(item);
        if (index >= 0) {
            setCurrentItem(index);
        }
        super.onItemClicked(item);
    }
}
