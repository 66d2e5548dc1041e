/*
 * Sets up the title bar lazily, once the view exists and the page is visible. setBarId marks a
 * setup as pending, and onPageReady plus each visible resume try to run it. The first attempt that
 * gets past the pending check clears the flag, so each setBarId call triggers at most one setup.
 * Subclasses fill the collector in configureBar; returning true replaces the bar's items and sends
 * menu selections to onBarMenuSelected.
 */
package cn.galvizo.sky.libs.page;

import android.annotation.SuppressLint;
import android.view.View;

import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TitleBar;

public abstract class TitlebarPage extends Page {

	private int barId = -1;
	private boolean barPending = false;
	private TitleBar titleBar = null;

	@SuppressLint("NewApi")
	private void setupTitleBar() {
		if (!this.barPending) {
			return;
		}
		// The flag is cleared before the remaining checks, so an early return below still uses up
		// the pending setup.
		this.barPending = false;
		View v = this.getRootView();
		if (v == null) {
			return;
		}
		// The default of -1 means no bar; only positive ids are looked up.
		if (this.barId > 0) {
			if (!getUserVisibleHint()) {
				return;
			}
			this.titleBar = (TitleBar)this.findView(this.barId);
			if (this.titleBar != null) {
				BarItemCollector collector = new BarItemCollector();
				// The default configureBar returns false, which leaves the bar's existing items
				// and listener as they were.
				if (this.configureBar(this.titleBar, collector)) {
					this.titleBar.clearItems();
					this.titleBar.addItems(collector.getItems());
					this.titleBar.setOnBarMenuSelectedListener(new Bar.OnBarMenuSelectedListener() {
						@Override
						public void onBarMenuSelected(int index, BarItem item) {
							TitlebarPage.this.onBarMenuSelected(item);
						}
					});
					this.titleBar.refresh();
				}
			}
		}
	}

	@Override
	protected final void onPageReady() {
		this.setupTitleBar();
	}

	@Override
	protected void onPageResume() {
		super.onPageResume();
		// Runs on every resume when isSupportVisible() holds, but does work only while a setup is still pending.
		if (isSupportVisible()) setupTitleBar();
	}

	public void onBarMenuSelected(BarItem item) {

	}

	public boolean configureBar(Bar bar, BarItemCollector collector) {
		return false;
	}

	/**
	 * 设置barId，初始后会创建titleBar
	 */
	public void setBarId(int id) {
		// Setting the same id again does nothing. A new id uses findView, which needs rootView to
		// be set already.
		if (id != this.barId) {
			this.barId = id;
			// Stored right away, so getTitleBar returns the view even before the deferred setup
			// has run.
			titleBar = (TitleBar) findView(id);
			this.barPending = true;
		}
	}

	/**
	 * 获取titleBar
	 */
	public Bar getTitleBar(){
		return titleBar;
	}

}
