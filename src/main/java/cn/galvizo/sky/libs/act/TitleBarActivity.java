/*
 * Adds a title bar to the base activity. Subclasses fill it by overriding configureTitleBar, which
 * adds items to the collector and returns true, and they react to taps in onTitleBarMenuSelected.
 * setTitleBarId marks the bar as pending. The pending setup then runs once: at the end of onCreate
 * through initLayout, or at the next onResume, whichever comes first.
 */
package cn.galvizo.sky.libs.act;

import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TitleBar;

/**
 * <p class="note">TitleBar的activity</p>
 */

public abstract class TitleBarActivity extends EMActivity {
    private int titleBarId = -1;
    private boolean titleBarPending = false;
    private TitleBar titleBar = null;

    private void applyPendingTitleBar() {
        if (!titleBarPending) {
            return;
        }
        titleBarPending = false;
        setupTitleBar();
    }

    @Override
    public final void initLayout() {
        applyPendingTitleBar();
    }

    public int getTitleBarId() {
        return titleBarId;
    }

    public void setTitleBarId(int titleBarId) {
        if (titleBarId != this.titleBarId) {
            // Only a changed id is looked up and marked pending; setting the same id again does
            // nothing.
            titleBar = findViewById((this.titleBarId = titleBarId));
            titleBarPending = true;
        }
    }

    @Override
    public void initView() {

    }

    public Bar getTitleBar() {
        return titleBar;
    }

    public void setupTitleBar() {
        // Ids of zero or less, including the default -1, skip setup.
        if (titleBarId <= 0)
            return;
        titleBar = findViewById(titleBarId);
        if (null == titleBar)
            return;
        BarItemCollector collector = new BarItemCollector();
        // Returning false leaves the bar as it was, with its existing items and listener.
        if (!configureTitleBar(titleBar, collector))
            return;

        titleBar.clearItems();
        titleBar.setItems(collector.getItems());
        titleBar.setOnBarMenuSelectedListener(new Bar.OnBarMenuSelectedListener() {
            @Override
            public void onBarMenuSelected(int argReserve, BarItem menuItem) {
                onTitleBarMenuSelected(menuItem);
            }
        });
        titleBar.refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        applyPendingTitleBar();
    }

    public boolean configureTitleBar(Bar titleBar, BarItemCollector barItems) {
        return false;
    }

    public void onTitleBarMenuSelected(BarItem barItem) {

    }

}
