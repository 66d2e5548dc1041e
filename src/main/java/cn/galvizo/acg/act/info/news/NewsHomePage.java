/*
 * Builds the news home screen: a switchable pager of five child pages with a tab indicator bound
 * to it. setupTabs adds the pages in tab order, three of them GeneralNewsPage instances that
 * differ only by endpoint path and analytics page id. It then attaches the pager to the indicator
 * and styles the indicator. Indicator colours come from the current theme, and applyTheme
 * re-applies them when the theme changes.
 */
package cn.galvizo.acg.act.info.news;

import cn.galvizo.acg.act.info.general.GeneralNewsPage;
import cn.galvizo.acg.act.info.news.important.ImportantPage;
import cn.galvizo.acg.act.info.news.roll.RollPage;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.emstock.databinding.PageNewsBinding;
import cn.galvizo.sky.libs.widget.PageSwitcher;
import cn.galvizo.sky.libs.widget.TabPageIndicator;
import cn.galvizo.ycstock.R;

import java.util.List;

public class NewsHomePage extends BindingPageImpl {
  private PageNewsBinding binding;
  private PageSwitcher pager = null;

  /**
   * Only theme-dependent colours live here, so applyTheme can refresh them without repeating the
   * size and mode setup.
   */
  private void applyIndicatorTheme() {
    binding.indicator.setIndicatorColor(ThemeUtil.getTheme().c8);
    binding.indicator.setTextColorSelected(ThemeUtil.getTheme().c1);
    binding.indicator.setTextColor(ThemeUtil.getTheme().t1);
    binding.indicator.setUnderlineColor(ThemeUtil.getTheme().l2);
    binding.indicator.setDividerColor(ResUtil.getRColor(R.color.bg_transparent));
  }

  private void setupTabs() {
    TabPageIndicator indicator = (TabPageIndicator) findView(R.id.indicator);
    pager = binding.viewPager;
    // Pages are added in tab order. Each one listens to theme changes and opens without animation.
    pager.setSwitchable(true);
    //热榜
    pager.addPage(
        GeneralNewsPage.newInstance(
            "news/list/hot",
            PageId.getInstance().Info_News_Hot)
            .setThemeListening(true).withAnimate(false),
        "热读");
    //要闻
    pager.addPage(
        ImportantPage.newInstance()
            .setThemeListening(true).withAnimate(false),
        "要闻");

    //滚动
    pager.addPage(
        RollPage.newInstance()
            .setThemeListening(true).withAnimate(false),
        "滚动");

    //行业
    pager.addPage(
        GeneralNewsPage.newInstance(
            "news/list/industry",
            PageId.getInstance().Info_News_Industry)
            .setThemeListening(true).withAnimate(false),
        "产业");

    //个股
    pager.addPage(
        GeneralNewsPage.newInstance(
            "news/list/company",
            PageId.getInstance().Info_News_Company)
            .setThemeListening(true).withAnimate(false),
        "公司");

    // The indicator is bound after all pages are added, so it builds one tab per page.
    applyCallback(pager);
    indicator.setViewPager(pager);
    setupIndicator();
  }

  private void setupIndicator() {
    //indicator样式的设置
    binding.indicator.setIndicatorTransitionAnimation(true);
    binding.indicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
    binding.indicator.setIndicatorHeight(ResUtil.getRDimensionPixelSize(R.dimen.indicator_height));
    binding.indicator.setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));
    binding.indicator.setTextSizeSelected(ResUtil.getRDimensionPixelSize(R.dimen.txt_s6));
    binding.indicator.setUnderlineHeight(ResUtil.getRDimensionPixelSize(R.dimen.line_height));
    applyIndicatorTheme();
  }

  @Override
  protected void onInitData() {

  }

  @Override
  public void onPageResume() {
    super.onPageResume();
  }

  @Override
  protected void recordPageAnalysis(long pageLiveMillis) {
    super.recordPageAnalysis(pageLiveMillis);
    // Records time on this screen under the news home page id, separately from the ids the child
    // pages record.
    AnalysisUtil.addPageRecord(pageLiveMillis, PageId.getInstance().Info_News, null);
  }


  @Override
  public void applyTheme() {
    super.applyTheme();
    applyIndicatorTheme();
  }

  @Override
  public void initViews() {
    binding = (PageNewsBinding) inflateBinding(R.layout.page_news);
    setupTabs();
  }

  @Override
  protected void onInitView() {

  }

  @Override
  public List<PageRequestHost> getRequestTasks() {
    // This page registers no request tasks of its own; its child pages do the loading.
    return null;
  }
}
