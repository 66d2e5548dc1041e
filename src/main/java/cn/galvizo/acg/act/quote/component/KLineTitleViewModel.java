/*
 * Holds the title texts for a K-line page and exposes, through displayTitle and displaySubtitle,
 * the pair picked by the tab index. Index 0 selects the Zero strings and any other index selects
 * the One strings.
 */
package cn.galvizo.acg.act.quote.component;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.galvizo.acg.act.quote.xt.KPage;
import cn.galvizo.acg.act.quote.xt.view.KLineView;
import cn.galvizo.acg.uibase.PageRequestHost;

public class KLineTitleViewModel extends PageRequestHost
{
    public ObservableField<String> titleFirst;
    public ObservableField<String> titleSecond;

    /**
     * 当前显示的主标题
     */
    public ObservableField<String> displayTitle;
    /**
     * 当前显示的副标题
     */
    public ObservableField<String> displaySubtitle;

    /**
     * 索引不为0时的标题
     */
    public String tabTitleOne;
    /**
     * 索引为0时的标题
     */
    public String tabTitleZero;
    /**
     * 索引不为0时的副标题
     */
    public String tabSubtitleOne;
    /**
     * 索引为0时的副标题
     */
    public String tabSubtitleZero;

    private int tabIndex;

    public int chartOffset;
    public ObservableInt pageMode;

    /**
     * The tab strings are plain fields, so after changing them call refreshDisplay or setTabIndex
     * to push them to the bindings. onInit must run first, or displayTitle is null.
     */
    public void setTabIndex(int index)
    {
        this.tabIndex = index;
        refreshDisplay();
    }

    public void refreshDisplay()
    {
        displayTitle.set(tabIndex == 0 ? tabTitleZero : tabTitleOne);
        displaySubtitle.set(tabIndex == 0 ? tabSubtitleZero : tabSubtitleOne);
    }

    @Override
    public void onInit()
    {
        titleFirst = new ObservableField<>();
        titleSecond = new ObservableField<>();
        displayTitle = new ObservableField<>();
        displaySubtitle = new ObservableField<>();

        // A fixed pixel offset, the sum of two KLineView constants.
        chartOffset = KLineView.px30Size + KLineView.dip2Padding;
        // This shares KPage.storyBarMargin's instance (the main chart's height), so changes made there show here too.
        pageMode = KPage.storyBarMargin;
    }
}
