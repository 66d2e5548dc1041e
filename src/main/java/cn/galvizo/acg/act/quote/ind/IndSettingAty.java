/*
 * Settings screen for K-line chart indicators. `buildIndicatorItems` creates a flat list of
 * `IndItemBase` entries tagged with a group index from 0 to 4, matching the five titles from
 * `getGroupTitles`. It marks entries as checked from `UserSetting.checkedIndList`. `setupListView`
 * hands the list to an `IndSettingAdapter` in an `ExpandableListView` whose groups stay expanded,
 * and adds a footer that restores the defaults. The list is rebuilt on resume and on reset, the
 * checked list is saved when back is pressed, and page analysis records that list as JSON.
 */
package cn.galvizo.acg.act.quote.ind;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import app.datepicker.DialogHelper;

import cn.galvizo.acg.data.QuoteRightFlag;
import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.ActivityIndexSettingBinding;
import cn.galvizo.emstock.databinding.FooterIndSettingBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 指标设置
 */

public class IndSettingAty extends BindingActivityImpl {
    private IndSettingAdapter adapter;
    private List<IndItemBase> indicatorItems = new ArrayList<IndItemBase>();
    private ActivityIndexSettingBinding binding;
    /**
     * CPX 说明
     */
    private final String cpxNoteUrl = "https://static.example/html/app/stock/note/?id={id}".replace("{id}", "1");
    /**
     * 能量潮 说明
     */
    private final String obvNoteUrl = "https://static.example/html/app/stock/note/?id={id}".replace("{id}", "2");
    /**
     * ASI 说明
     */
    private final String asiNoteUrl = "https://static.example/html/app/stock/note/?id={id}".replace("{id}", "3");
    /**
     * FSL 说明
     */
    private final String fslNoteUrl = "https://static.example/html/app/stock/note/?id={id}".replace("{id}", "4");
    private final String noteUrl6 = "https://static.example/html/app/stock/note/?id={id}".replace("{id}", "6");
    private final String noteUrl7 = "https://static.example/html/app/stock/note/?id={id}".replace("{id}", "7");
    /**
     * 超级资金 说明
     */
    private final String superCapitalNoteUrl = "https://static.example/html/app/stock/note/?id={id}".replace("{id}", "8");
    private final String noteUrl9 = "https://static.example/html/app/stock/note/?id={id}".replace("{id}", "9");
    private final String noteUrl10 = "https://static.example/html/app/stock/note/?id={id}".replace("{id}", "10");
    /**
     * 趋势顶底 说明
     */
    private final String trendBottomNoteUrl = "https://static.example/html/app/stock/note/?id={id}".replace("{id}", "11");
    /**
     * 融资融券 说明
     */
    private final String marginNoteUrl = "https://static.example/html/app/stock/note/?id={id}".replace("{id}", "12");

    /**
     * ZLJC 说明
     */
    private final String zljcNoteUrl = "https://static.example/html/app/stock/note/?id={id}".replace("{id}", "13");
    /**
     * 龙腾活跃 说明
     */
    private final String ssltNoteUrl = "https://static.example/html/app/stock/note/?id={id}".replace("{id}", "14");
    /**
     * 深跌 说明
     */
    private final String deepDropNoteUrl = "https://static.example/html/app/stock/note/?id={id}".replace("{id}", "15");
    /**
     * 强势区间 说明
     */
    private final String strongRangeNoteUrl = "https://static.example/html/app/stock/note/?id={id}".replace("{id}", "16");


    /**
     * Intent extra key read in `buildIndicatorItems`; when it holds `FROM_KSTORY_VALUE`, the
     * sub-chart count entry is left out.
     */
    public static String EXTRA_FROM_KEY = "KEY_FROM";
    public static String FROM_KSTORY_VALUE = "VALUE_FROM_KSTORY";

    //组信息列表
    private String[] getGroupTitles() {
        // The array position is the group index that every `IndItemBase` passes as its first
        // argument, so reordering titles means renumbering the items; a new array is returned on
        // each call.
        String[] groupTitles = new String[5];
        groupTitles[0] = "基本设置";
        groupTitles[1] = "经典指标";
        groupTitles[2] = "星河独家L2指标";
        groupTitles[3] = "基本参数";
        groupTitles[4] = "常用";


        return groupTitles;
    }

    /**
     * 从预配置好的数据里获取值，这些数据预先存放在UserSetting中
     */
    private void buildIndicatorItems() {
        // Cleared first because this runs again on resume and on reset; without the clear, entries
        // would be added twice.
        indicatorItems.clear();

        //基本设置组
        IndItemBase indicatorItemBase = new IndItemBase(0, true, UserSetting.zgzdStatus == 1, "最高最低", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(0, true, UserSetting.tkqkStatus == 1, "跳空缺口", "", "", true);
        indicatorItems.add(indicatorItemBase);
        // The position buy/sell point entry is added only for non-guest users, so the basic group
        // has one entry fewer for guests.
        if (!User.getInstance().isGuest()) {
            indicatorItemBase = new IndItemBase(0, true, UserSetting.mnccStatus == 1, "持仓买/卖点", "", "", true);
            indicatorItems.add(indicatorItemBase);
        }

        indicatorItemBase = new IndItemBase(0, true, UserSetting.forwardRighStatus == 1, QuoteRightFlag.RIGHT_FLAGS[0], QuoteRightFlag.RIGHT_FLAGS[1], "除复权", "", "", true);
        indicatorItems.add(indicatorItemBase);

        // Reads as `FROM_KSTORY_VALUE.equals(extra)`, so a missing extra counts as not from that
        // source and the entry is shown.
        if (!FROM_KSTORY_VALUE.equals(getIntent().getStringExtra(EXTRA_FROM_KEY))) {
            indicatorItemBase = new IndItemBase(0, true, UserSetting.subIndChartStatus == 1, "2个", "1个", "副图指标个数", "", "", true);
            indicatorItems.add(indicatorItemBase);
        }

        //经典指标组
        indicatorItemBase = new IndItemBase(1, IndicatorConfig.isPermitted("CPX"), UserSetting.CPXButtonIsShow, "CPX", "操盘线", cpxNoteUrl, IndicatorConfig.isPermitted("CPX"));
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(1, IndicatorConfig.isPermitted("按部就班"), false, "按部就班", "", "", IndicatorConfig.isPermitted("按部就班"));
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(1, IndicatorConfig.isPermitted("龙腾活跃 "), false, "龙腾活跃 ", "", ssltNoteUrl, IndicatorConfig.isPermitted("龙腾活跃 "));
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(1, IndicatorConfig.isPermitted("龙腾四海"), false, "龙腾四海", "", "", IndicatorConfig.isPermitted("龙腾四海"));
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(1, IndicatorConfig.isPermitted("趋势顶底"), false, "趋势顶底", "", trendBottomNoteUrl, IndicatorConfig.isPermitted("趋势顶底"));
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(1, IndicatorConfig.isPermitted("深跌"), false, "深跌", "", deepDropNoteUrl, IndicatorConfig.isPermitted("深跌"));
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(1, IndicatorConfig.isPermitted("强势区间"), false, "强势区间", "", strongRangeNoteUrl, IndicatorConfig.isPermitted("强势区间"));
        indicatorItems.add(indicatorItemBase);

        indicatorItemBase = new IndItemBase(2, IndicatorConfig.isPermitted("超级资金"), false, "超级资金", "", superCapitalNoteUrl, IndicatorConfig.isPermitted("超级资金"));
        indicatorItems.add(indicatorItemBase);

        indicatorItemBase = new IndItemBase(3, false, true, "MA", "K线均线", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(3, false, true, "成交量", "成交量均线（VOL）", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(3, false, true, "MACD", "", "", true);
        indicatorItems.add(indicatorItemBase);

        //常用组
        indicatorItemBase = new IndItemBase(4, true, false, "KDJ", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "ZLJC", "", zljcNoteUrl, true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "成交额", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "RSI", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "WR", "", "", true);
        indicatorItems.add(indicatorItemBase);

        indicatorItemBase = new IndItemBase(4, true, false, "VR", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "DMI", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "DMA", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "TRIX", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "BRAR", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "CR", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "OBV", "", obvNoteUrl, true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "ASI", "", asiNoteUrl, true);
        indicatorItems.add(indicatorItemBase);

        indicatorItemBase = new IndItemBase(4, true, false, "EMV", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "CCI", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "ROC", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "MTM", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "PSY", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "SAR", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "BOLL", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "FSL", "", fslNoteUrl, true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "SLOWKD", "", "", true);
        indicatorItems.add(indicatorItemBase);
        indicatorItemBase = new IndItemBase(4, true, false, "融资融券", "", marginNoteUrl, true);
        indicatorItems.add(indicatorItemBase);

        //从已保存的用户设置中预设指标初始值
        if (indicatorItems != null && indicatorItems.size() > 0) {
            for (int i = 0; i < indicatorItems.size(); i++) {
                IndItemBase itemBase = indicatorItems.get(i);
                // Entries that are already checked after their constructor are kept. Any other
                // entry is checked when its `indName` appears in the saved list, so this step can
                // only add checks, never remove them.
                if (itemBase.isChecked) {
                    continue;
                }
                int index = UserSetting.checkedIndList.indexOf(itemBase.indName);
                if (index >= 0) {
                    itemBase.isChecked = true;
                }
            }
        }
    }

    private void setupListView() {
        // A null group indicator removes the expand and collapse arrow, which fits with groups
        // that never collapse.
        binding.indListView.setGroupIndicator(null);
        adapter = new IndSettingAdapter(this, indicatorItems, getGroupTitles());
        binding.indListView.setAdapter(adapter);
        // Expands every group once at setup; together with the click listener below, the list
        // always shows as fully open.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            binding.indListView.expandGroup(i);
        }

        // 不折叠
        binding.indListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the header click, so the default collapse never happens.
                return true;
            }
        });

        FooterIndSettingBinding footerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.footer_ind_setting, null, false);
        footerBinding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 恢复默认配置
                UserSetting.resetIndSetting();

                buildIndicatorItems();
                adapter.setGroups(indicatorItems);
                adapter.notifyDataSetChanged();

                DialogHelper.showToast("已恢复成默认设置");
            }
        });

        binding.indListView.addFooterView(footerBinding.getRoot());
    }

    @Override
    public void initView() {
        super.initView();
        // The binding must exist before `setupListView`, which reaches the list view through it.
        binding = (ActivityIndexSettingBinding) inflateBinding(R.layout.activity_index_setting);

        setTitleBarId(R.id.tb_index_setting);

        // The items are built before the adapter is created, because the adapter is given this
        // list.
        buildIndicatorItems();
        setupListView();
    }

    // 关闭界面时保存已选指标
    @Override
    public void onBackPressedSupport() {
        // Saved before calling super, so the choices are written before the screen closes.
        UserSetting.saveCheckedIndList();
        super.onBackPressedSupport();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // Returns no request hosts, since this screen makes no network requests.
        return null;
    }


    /**
     * 标题栏配置
     */
    @Override
    public boolean configureTitleBar(Bar titleBar, BarItemCollector collector) {
        // The back item uses id 0 and the title uses id 1, and `onTitleBarMenuSelected` switches
        // on these ids.
        View backView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem item = new ViewBarItem(0, backView);
        item.setAlign(TitleBar.Align.LEFT);
        collector.add(item);

        BarItem titleItem = new TextBarItem(1, ResUtil.getRString(R.string.setting));
        titleItem.setAlign(TitleBar.Align.CENTER);
        collector.add(titleItem);

        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        // Only id 0, the back item, is handled; selecting the title item does nothing.
        switch (item.getId()) {
            case 0:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Relies on the adapter created in `setupListView`, so `initView` must have run before the
        // first resume. Rebuilding here picks up settings changed while another screen was on top.
        buildIndicatorItems();
        adapter.setGroupTitles(getGroupTitles());
        adapter.setGroups(indicatorItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void recordPageAnalysis(long nowtime) {
        super.recordPageAnalysis(nowtime);
        // Records the page under the "inds" key, with the current checked list written as a JSON
        // string.
        AnalysisUtil.addPageRecord(nowtime, PageId.getInstance().Goods_IndSetting, AnalysisUtil
                .getJsonString("inds", JSON.toJSONString(UserSetting.checkedIndList)));
    }

}
