/*
 * Hosts two watchlist-analysis tabs in a page switcher: a stock-analysis chance page and a
 * hot-comment news page loaded from a fixed path. initView inflates the layout, sets the title bar
 * and builds the pager. setupPager adds the pages, links and styles the tab indicator, and picks
 * the starting tab either from an intent extra or from the current time. The activity returns null
 * for request hosts.
 */
package cn.galvizo.acg.act.market.option;

import android.view.LayoutInflater;
import android.view.View;

import cn.galvizo.acg.act.info.general.GeneralNewsPage;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.ActOptionGuessBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

import java.util.Calendar;
import java.util.List;

public class OptionGuessAct extends BindingActivityImpl {

    private ActOptionGuessBinding binding;

    private void setupPager() {
        PageSwitcher pageSwitcher = (PageSwitcher) findViewById(R.id.pageswitcher);
        // The order of addPage sets the tab indices: 0 is the chance page and 1 is the hot
        // comments.
        OptionGuessChancePage optionGuessChancePage = new OptionGuessChancePage();
        pageSwitcher.addPage(optionGuessChancePage, "个股分析");
        GeneralNewsPage hotCommentPage = GeneralNewsPage
                .newInstanceWithCache("news/stocknews/guess", PageId.getInstance().Optional_guess_hotComment, false);
        pageSwitcher.addPage(hotCommentPage, "热评");

        TabPageIndicator pageIndicator = (TabPageIndicator) findViewById(R.id.indicator);
        applyPageConfig(pageSwitcher);
        pageIndicator.setViewPager(pageSwitcher);
        styleIndicator(pageIndicator);

        // 设置当前页
        if (getIntent().hasExtra("tab")) {
            // The tab extra has to be a numeric string, because Integer.valueOf throws
            // NumberFormatException otherwise. For example, "1" opens the hot-comment tab.
            pageIndicator.setCurrentTab(Integer.valueOf(getIntent().getStringExtra("tab")));
        } else {
            // 根据时间，自动选择第几页
            long now = DateUtils.getTimestampFixed();
            Calendar c = Calendar.getInstance(DateUtils.BEIJI_TIMEZONE);
            c.setTimeInMillis(now);
            int curHour = c.get(Calendar.HOUR_OF_DAY);
            int curMinute = c.get(Calendar.MINUTE);
            int weekDay = c.get(Calendar.DAY_OF_WEEK);
            int t = curHour * 100 + curMinute;
            if (t >= 930 && t <= 1500 && weekDay != Calendar.SATURDAY && weekDay != Calendar.SUNDAY) {
                pageIndicator.setCurrentTab(0);
            } else {
                pageIndicator.setCurrentTab(pageSwitcher.getPageCount() - 1);
            }
        }
    }

    private void styleIndicator(TabPageIndicator pageIndicator) {
        // 打开过渡动画
        pageIndicator.setIndicatorTransitionAnimation(true);
        // 设置Ｔａｂ文字均分剩余的宽度
        pageIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        // 设置Tab选项之间的分割线颜色
        pageIndicator.setDividerColor(ResUtil.getRColor(R.color.bg_transparent));
        // TabAct主题颜色 设置底部indicator的颜色
        pageIndicator.setIndicatorColor(ThemeUtil.getTheme().contentLevel8);
        // 底部indicator的高度设置
        pageIndicator.setIndicatorHeight(ResUtil.getRDimensionPixelSize(R.dimen.indicator_height));
        // 设置选中文字的颜色
        pageIndicator.setTextColorSelected(ThemeUtil.getTheme().contentLevel8);
        // 设置普通文字的颜色
        pageIndicator.setTextColor(ThemeUtil.getTheme().textLevel1);
        // 设置普通文字的大小
        pageIndicator.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s7));
        // 设置选中文字的大小
        pageIndicator.setTextSizeSelected(ResUtil.getRDimensionPixelSize(R.dimen.txt_s7));
        // 设置tab标签栏底部下划线的颜色
        pageIndicator.setUnderlineColor(ThemeUtil.getTheme().lineLevel2);
        // 设置tab标签栏底部下划线的高度
        pageIndicator.setUnderlineHeight(ResUtil.getRDimensionPixelSize(R.dimen.line_height));
    }

    @Override
    public void initView() {
        super.initView();
        binding = inflateBinding(R.layout.act_option_guess);

        setTitleBarId(R.id.titlebar);
        setupPager();
    }

    @Override
    public boolean configureTitleBar(Bar paramBar, BarItemCollector paramBarItemCollector) {
        View leftView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        // The back item has id 0, which onTitleBarMenuSelected uses to finish the activity.
        BarItem barItem = new ViewBarItem(0, leftView);
        barItem.setAlign(TitleBar.Align.LEFT);
        paramBarItemCollector.add(barItem);

        // The title item gets id 1, which the tap handler does not act on.
        BarItem titleItem = new TextBarItem(1, "自选股分析");
        titleItem.setAlign(TitleBar.Align.CENTER);
        paramBarItemCollector.add(titleItem);

        return true;
    }

    @Override
    public void onTitleBarMenuSelected(BarItem item) {
        super.onTitleBarMenuSelected(item);
        if (item.getId() == 0) {
            finish();
        }
    }

    @Override
    protected void recordPageAnalysis(long startTime) {
        super.recordPageAnalysis(startTime);
        // Records the visit under this activity's own page id after the base record.
        AnalysisUtil.addPageRecord(startTime, PageId.getInstance().Optional_guess, null);
    }

    @Override
    protected void onAfterInitViews() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // No request hosts: null is returned rather than a list.
        return null;
    }
}
