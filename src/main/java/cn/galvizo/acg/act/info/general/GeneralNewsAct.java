/*
 * Hosts a single GeneralNewsPage under a title bar with a back button, a title and an optional
 * search button. receiveData reads the launch extras and keeps built-in defaults for any key left
 * out. The extras decide the title, the API path and page id handed to the page, and whether
 * search shows. The bar items' ids 0, 1 and 2 are what onTitleBarMenuSelected switches on.
 */
package cn.galvizo.acg.act.info.general;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.emstock.databinding.ActivityGeneralNewsBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.page.PageRequest;
import cn.galvizo.ycstock.R;

import java.util.List;

public class GeneralNewsAct extends BindingActivityImpl
{
	private ActivityGeneralNewsBinding binding;

	/**
	 * Launches with the search button shown.
	 */
	public static void start(EMActivity activity, String title, String api, String pageId)
	{
		startWithSearchMenu(activity, title, api, pageId, true);
	}

	public static void startWithSearchMenu(EMActivity activity, String title, String api, String pageId, boolean hasSearchMenu)
	{
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		bundle.putString("api", api);
		bundle.putBoolean("has_search_menu", hasSearchMenu);
		bundle.putString("pageId", pageId);
		activity.startActivityWithArgs(bundle, GeneralNewsAct.class);
	}

	/**
	 * Defaults kept when an extra is absent; pageId stays null then.
	 */
	private String title = "资讯", api = "", pageId;
	private boolean hasSearchMenu = true;

	@Override
	protected void initData()
	{
		PageRequest r = new PageRequest(null, GeneralNewsPage.class);
		r.setPageAnimate(false);
		// Caching is always on here, while pull-to-refresh and the ad key keep the builder
		// defaults.
		r.setArgs(new GeneralNewsPage.ArgsBuilder().setApiPath(api).setApiPath(api).setPageId(pageId).setNeedCache(true).build());
		showPage(R.id.layout_content_container, r, true);
	}

	@Override
	protected void onAfterInitViews()
	{
	}

	@Override
	public void initView()
	{
		super.initView();
		binding = (ActivityGeneralNewsBinding) inflateBinding(R.layout.activity_general_news);
		setTitleBarId(R.id.titlebar);
	}

	@Override
	public List<PageRequestHost> getRequestHosts()
	{
		return null;
	}

	@Override
	public void receiveData(Intent intent)
	{
		super.receiveData(intent);
		// Each field changes only when its key is present, so a missing extra keeps the default
		// above, while a present key holding null sets null.
		if (intent.hasExtra("title"))
		{
			title = intent.getStringExtra("title");
		}
		if (intent.hasExtra("api"))
		{
			api = intent.getStringExtra("api");
		}

		if (intent.hasExtra("pageId"))
		{
			pageId = intent.getStringExtra("pageId");
		}

		if (intent.hasExtra("has_search_menu"))
		{
			hasSearchMenu = intent.getBooleanExtra("has_search_menu", hasSearchMenu);
		}
	}


	/**
	 * Item ids must match onTitleBarMenuSelected: 0 is back and 1 is the title. 2 is search, which
	 * is added only when hasSearchMenu is true.
	 */
	@Override
	public boolean configureTitleBar(Bar titleBar, BarItemCollector collector)
	{
		View back = LayoutInflater.from(this).inflate(R.layout.view_back, null);
		BarItem item0 = new ViewBarItem(0, back);
		item0.setAlign(TitleBar.Align.LEFT);
		collector.add(item0);

		BarItem item1 = new TextBarItem(1, title);
		item1.setAlign(TitleBar.Align.CENTER);
		collector.add(item1);

		if (hasSearchMenu)
		{
			View search = LayoutInflater.from(this).inflate(R.layout.view_search, null);
			BarItem itemSearch = new ViewBarItem(2, search);
			itemSearch.setAlign(TitleBar.Align.RIGHT);
			collector.add(itemSearch);
		}

		return true;
	}

	@Override
	public void onTitleBarMenuSelected(BarItem item)
	{
		super.onTitleBarMenuSelected(item);
		// Back closes the activity and search opens the search scheme. The title's id 1 falls to
		// default and does nothing.
		switch (item.getId())
		{
			case 0:
				finish();
				break;
			case 2:
				SchemeRouter.openUrl("ycstock://search");
				break;
			default:
				break;
		}
	}
}
