/*
 * Shows a screen for editing the option list, with a single edit page inside a page switcher whose
 * switching is turned off. initView inflates the layout, registers the title bar and adds the
 * page. The back key and the left title-bar item both go through exitEdit(true), which hands
 * closing to the edit page's saveOptions.
 */
package cn.galvizo.acg.act.market.option;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.emstock.databinding.PageOptionmanageTabBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.ycstock.R;

import java.util.List;

public class OptionManageAct extends BindingActivityImpl {
    private PageOptionmanageTabBinding binding;
    private OptionEditPage editPage;

    /**
     * Launches the screen and stores the requested tab index as an extra under "key_select_tab".
     */
    public static void start(Context ctx, int selectTabIndex) {
        Intent intent = new Intent(ctx, OptionManageAct.class);
        intent.putExtra("key_select_tab", selectTabIndex);
        ctx.startActivity(intent);
    }

    @Override
    protected void initData() {
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        return null;
    }

    @Override
    protected void onAfterInitViews() {
    }

    @Override
    public void initView() {
        super.initView();
        // The binding has to exist before showEditPage runs, because that method reaches into
        // binding.pageSwitcher.
        binding = inflateBinding(R.layout.page_optionmanage_tab);
        setTitleBarId(R.id.titleBar);

        showEditPage();
    }

    private void showEditPage() {
        // Turning switching off keeps the user on the single edit page.
        binding.pageSwitcher.setSwitchable(false);
        editPage = new OptionEditPage();
        OptionEditPage selectPage = editPage;
        binding.pageSwitcher.addPage(selectPage, "自选编辑");
        applyPageConfig(binding.pageSwitcher);
    }

    @Override
    public void onBackPressedSupport() {
        // Back does not finish directly; it saves through exitEdit first.
        exitEdit(true);
    }

    // Without an edit page there is nothing to save, so just close when asked to.
    private void exitEdit(boolean finish) {
        if (editPage == null) {
            if (finish) {
                finish();
            }
            return;
        }
        // The finish flag is passed along so that saveOptions, not this method, decides when the
        // activity closes.
        editPage.saveOptions(finish);
    }

    @Override
    public boolean configureTitleBar(Bar titleBar, BarItemCollector collector) {
        // This view is inflated without a parent, so the layout attributes on its root are not
        // applied here.
        View backView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        // Id 0 is the value onTitleBarMenuSelected checks for in order to exit.
        BarItem backItem = new ViewBarItem(0, backView);
        backItem.setAlign(TitleBar.Align.LEFT);
        collector.add(backItem);

        // This centered label has id 1, which onTitleBarMenuSelected does not handle, so selecting
        // it does nothing.
        BarItem editStateItem = new TextBarItem(1, "编辑");
        editStateItem.setAlign(TitleBar.Align.CENTER);
        collector.add(editStateItem);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        if (item.getId() == 0) {
            exitEdit(true);
        }
    }
}
