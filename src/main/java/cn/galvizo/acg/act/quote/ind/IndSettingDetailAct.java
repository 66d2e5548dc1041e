/*
 * Shows the parameters of one indicator, looked up by name, and lets the user edit them. start()
 * packs a title and the indicator name into a Bundle, and receiveData reads them back and looks up
 * the IndicatorConfig. initData then creates or reuses an IndSettingViewModel, gives it the
 * indicator and binds it to the layout. The back key and the left title-bar item both go through
 * tryFinish, which closes the page only when the model accepts its parameters.
 */
package cn.galvizo.acg.act.quote.ind;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.datepicker.DialogHelper;

import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.emstock.databinding.ActivityIndSettingDetailBinding;
import cn.galvizo.sky.libs.act.EMActivity;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

public class IndSettingDetailAct extends BindingActivityImpl {

    private String title;

    private ActivityIndSettingDetailBinding binding;

    private IndicatorConfig indInfo; // 指标详情

    private IndSettingViewModel detailModel;

    // 参数有效时关闭页面，否则提示
    private void tryFinish() {
        // detailModel is created only in initData, so before that there is nothing to save and the
        // back action leaves the page open.
        if (detailModel == null) return;

        // The boolean from saveParams alone decides whether the page closes or the toast is shown.
        if (detailModel.saveParams()) {
            finish();
        } else {
            DialogHelper.showToast("参数不能为空");
        }
    }

    /**
     * The keys "title" and "name" must match those read in receiveData; indName is later the
     * lookup key for IndicatorConfig.findByName.
     */
    public static void start(EMActivity act, String title, String indName) {
        Bundle data = new Bundle();
        data.putString("title", title);
        data.putString("name", indName);
        act.startActivityWithArgs(data, IndSettingDetailAct.class);
    }

    @Override
    public void initView() {
        super.initView();
        binding = (ActivityIndSettingDetailBinding) inflateBinding(R.layout.activity_ind_setting_detail);
        setTitleBarId(R.id.titlebar);
    }

    @Override
    public void receiveData(Intent data) {
        super.receiveData(data);
        // configureTitleBar reads this title for the centre item.
        this.title = data.getStringExtra("title");
        String name = data.getStringExtra("name");
        // The config found here goes to the view model in initData, and its name is logged in
        // recordPageAnalysis.
        indInfo = IndicatorConfig.findByName(name);
    }

    @Override
    public void onBackPressedSupport() {
        // Back does not call finish directly, so the page stays open when tryFinish refuses.
        tryFinish();
    }

    @Override
    public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
        // left back
        View viewBack = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        // Id 0 marks the back item; onTitleBarMenuSelected matches on this id, so the two values
        // must stay equal.
        BarItem itemBack = new ViewBarItem(0, viewBack);
        itemBack.setAlign(TitleBar.Align.LEFT);
        collector.add(itemBack);

        // center title
        BarItem itemTitle = new TextBarItem(1, title);
        itemTitle.setAlign(TitleBar.Align.CENTER);
        collector.add(itemTitle);

        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem barItem) {
        super.onTitleBarMenuSelected(barItem);
        // Only the back item (id 0) is handled here; the title item (id 1) gets only the super
        // call.
        if (barItem.getId() == 0) {
            tryFinish();
        }
    }

    @Override
    protected void recordPageAnalysis(long startTime) {
        super.recordPageAnalysis(startTime);
        AnalysisUtil.addPageRecord(startTime, PageId.getInstance().Goods_IndSetting_Detail,
                AnalysisUtil.getJsonString("name", indInfo.name));
    }

    @Override
    protected void initData() {
        // When initData runs again, the same model gets the new indicator and stays the instance
        // returned by getRequestHosts.
        if (detailModel == null) {
            detailModel = new IndSettingViewModel();
        }
        detailModel.setIndicator(indInfo);
        binding.setViewModel(detailModel);
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // A new list is built on each call, and it stays empty until initData has created the
        // model.
        List<PageRequestHost> pageRequestHosts = new ArrayList<>();
        if (detailModel != null) {
            pageRequestHosts.add(detailModel);
        }
        return pageRequestHosts;
    }

    @Override
    protected void onAfterInitViews() {

    }

}
