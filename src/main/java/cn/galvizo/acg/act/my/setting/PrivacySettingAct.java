/*
 * Lists several runtime permissions with their current grant state, and tapping a row opens the
 * system settings page through PermissionUtil. A PrivacySettings view model supplies the list and
 * its adapter. initView creates the view model and sets up the RecyclerView, and initData binds
 * the view model to the layout. onResume re-checks each permission, so returning from the system
 * settings shows the updated state.
 */
package cn.galvizo.acg.act.my.setting;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.util.PermissionUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.RecyclerViewDivider;
import cn.galvizo.emstock.databinding.ActPrivacySettingBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限设置页面
 */

public class PrivacySettingAct extends BindingActivityImpl {

    private ActPrivacySettingBinding binding;
    /**
     * Set in initView; initRecyclerView, refreshPermissionStates and getRequestHosts all
     * dereference it, so it must be created first.
     */
    private PrivacySettings viewModel = null;

    /**
     * Must run after viewModel is created, since it reads viewModel.adapter.
     */
    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(viewModel.adapter);
        binding.recyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, ThemeUtil.getTheme().l2));
        // Child clicks only arrive for views the adapter registers in convert, and only ll_root,
        // the row root, is registered. Every row opens the same settings page regardless of
        // position.
        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_root:
                        PermissionUtil.startSettingPage(PrivacySettingAct.this);
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();

        setBackgroundColor(-2);
        binding = (ActPrivacySettingBinding) inflateBinding(R.layout.act_privacy_setting);
        setTitleBarId(R.id.titleBar);

        viewModel = new PrivacySettings();
        initRecyclerView();
    }

    /**
     * 标题栏
     */
    @Override
    public boolean configureTitleBar(Bar b, BarItemCollector collector) {
        View view = LayoutInflater.from(this).inflate(R.layout.view_back, null); // 注意layoutId是自定义的
        BarItem item = new ViewBarItem(0, view);
        item.setAlign(TitleBar.Align.LEFT);
        collector.add(item);

        BarItem titleBarItem = new TextBarItem(1, ResUtil.getRString(R.string.privacy_setting));
        titleBarItem.setAlign(TitleBar.Align.CENTER);
        collector.add(titleBarItem);
        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        if (item.getId() == 0) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, which covers both the first showing and the return from the system
        // settings page.
        refreshPermissionStates();
    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    protected void recordPageAnalysis(long time) {
        super.recordPageAnalysis(time);
    }

    @Override
    protected void initData() {
        binding.setViewModel(viewModel);
    }

    /**
     * 刷新权限状态
     */
    private void refreshPermissionStates() {
        // Overwrites each entry's isOpen in place; the adapter was built over this list, so one
        // notifyDataSetChanged redraws every row with the new states.
        for (int i = 0; i < viewModel.permissions.size(); i++) {
            viewModel.permissions.get(i).isOpen = PermissionUtil.checkPermission(this, viewModel.permissions.get(i).code);
        }
        viewModel.adapter.notifyDataSetChanged();
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        List<PageRequestHost> hosts = new ArrayList<>();
        hosts.add(viewModel);
        return hosts;
    }
}
