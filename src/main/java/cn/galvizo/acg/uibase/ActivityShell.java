/*
 * Hosts a single page inside an otherwise bare activity. The static start methods write the page's
 * class name, and optionally a title, into the intent extras. initView reads them back, loads that
 * class by name and shows it in the shell's frame, passing the same extras to the page as its
 * arguments. A non-empty title turns on a title bar with a back item and a centered text item, and
 * selecting the back item finishes the activity.
 */
package cn.galvizo.acg.uibase;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cn.galvizo.acg.util.Util;
import cn.galvizo.emstock.databinding.ActShellBinding;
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

public class ActivityShell extends BindingActivityImpl {

    private ActShellBinding binding;

    private String pageTitle;
    private PageRequest rootPage = null;

    /**
     * Writes the class name into the caller's own bundle, or into a new one when args is null, so
     * a passed bundle is changed in place before being copied into the intent.
     */
    public static void startPage(EMActivity from, Class<? extends BindingPageImpl> pageClass, Bundle args) {
        Intent intent = new Intent(from, ActivityShell.class);
        Bundle bundle = args;
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("ROOT_PAGE_INTENT", pageClass.getName());
        intent.putExtras(bundle);
        from.startIntent(intent);
    }

    /**
     * Same as startPage, but also stores the title that initView later uses to decide whether the
     * title bar is shown.
     */
    public static void startPageWithTitle(EMActivity from, Class<? extends BindingPageImpl> pageClass, Bundle args, String pageTitle) {
        Intent intent = new Intent(from, ActivityShell.class);
        Bundle bundle = args;
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString("ROOT_PAGE_INTENT", pageClass.getName());
        bundle.putString("SIMPLE_PAGE_TITLE",pageTitle);
        intent.putExtras(bundle);
        from.startIntent(intent);
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onAfterInitViews() {
    }

    @Override
    public void initView() {
        // Base setup runs first (screen support and the theme and login subscriptions), then the
        // shell layout becomes the content view.
        super.initView();
        binding = inflateBinding(R.layout.act_shell);
        // 获取参数
        Bundle args = getIntent().getExtras();

        // The title is read before the page is shown, because configureTitleBar and
        // onTitleBarMenuSelected both branch on it.
        if(args != null && args.containsKey("SIMPLE_PAGE_TITLE")){
            pageTitle =  args.getString("SIMPLE_PAGE_TITLE");
        }

        if (args != null && args.containsKey("ROOT_PAGE_INTENT")) {
            Class<?> pageClass = null;
            String rootPageClassName = args.getString("ROOT_PAGE_INTENT");

            // An unknown class name is only printed; pageClass stays null and the frame stays
            // empty.
            try {
                pageClass = Class.forName(rootPageClassName);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }

            if (pageClass != null) {
                // asSubclass throws ClassCastException if the named class is not a
                // BindingPageImpl.
                rootPage = new PageRequest(null, pageClass.asSubclass(BindingPageImpl.class));
                rootPage.setPageAnimate(false);

                // The whole extras bundle, including both shell keys, becomes the page's
                // arguments.
                rootPage.setArgs(args);
                showPage(R.id.frame_shell, rootPage, true);
            }
        }
        // The title bar id is only registered when there is a title; otherwise the bar is hidden
        // with GONE so it takes no space.
        if(Util.isNotEmpty(pageTitle)){
            binding.titleBar.setVisibility(View.VISIBLE);
            setTitleBarId(R.id.titlebar);
        }else {
            binding.titleBar.setVisibility(View.GONE);
        }
    }

    /**
     * Ids 0 and 1 mark the back and title items, and onTitleBarMenuSelected relies on id 0 meaning
     * back. Without a title, configuration is left to the base class.
     */
    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        if(Util.isNotEmpty(pageTitle)){
            View back = LayoutInflater.from(this).inflate(R.layout.view_back,null);
            BarItem backItem = new ViewBarItem(0,back);
            backItem.setAlign(TitleBar.Align.LEFT);
            collector.add(backItem);
            BarItem titleItem = new TextBarItem(1,pageTitle);
            titleItem.setAlign(TitleBar.Align.CENTER);
            collector.add(titleItem);
            return true;
        }
        return super.configureTitleBar(bar, collector);
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        // Without a title, every selection is ignored.
        if(Util.isNotEmpty(pageTitle)){
            if(item.getId() == 0){
                ActivityShell.this.finish();
            }
        }
    }

    /**
     * The base class checks for null before looping over hosts in onPause and onDestroy, so null
     * here means no hosts.
     */
    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }

}
