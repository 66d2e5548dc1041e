/*
 * Defines the chart period tabs for a quote chart and the fixed tab layouts built from them for
 * different kinds of goods. Each leaf TabItem pairs a title with an int value and the page class
 * that shows it. Many tabs share KPage and differ only by value. The static layouts reuse the same
 * shared leaf instances and put the tabs that don't fit the top row under a group item. Each
 * layout array is passed to ExtendedTabBar2 unchanged.
 */
package cn.galvizo.acg.act.quote.component;

import cn.galvizo.acg.act.quote.BasisPage;
import cn.galvizo.acg.act.quote.CN5DayMinutePage;
import cn.galvizo.acg.act.quote.CNRatePage;
import cn.galvizo.acg.act.quote.MinutePage;
import cn.galvizo.acg.act.quote.xt.KPage;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar2;

/**
 * 图表切换Tab栏
 *
 */
public class ChartTabs extends ExtendedTabBar2 {

    /**
     * Leaf tabs are created once and shared by every layout below. Because value and pageClass are
     * public and mutable, changing one here changes it in every layout that lists it. Java
     * initialises statics in text order, so these must stay above the layouts or the arrays would
     * hold nulls.
     */
    private static final TabItem minute = new TabItem("分时", -1, MinutePage.class);
    private static final TabItem fiveDay = new TabItem("五日", -5, CN5DayMinutePage.class);
    /**
     * Calendar K tabs use multiples of 10000, from day 10000 up to year 60000. The intraday K tabs
     * below use their minute count, so 120分 is 120. No two KPage tabs share a value.
     */
    private static final TabItem dayK = new TabItem("日K", 10000, KPage.class);
    private static final TabItem weekK = new TabItem("周K", 20000, KPage.class);
    private static final TabItem monthK = new TabItem("月K", 30000, KPage.class);
    private static final TabItem quarterK = new TabItem("季K", 40000, KPage.class);
    private static final TabItem halfYearK = new TabItem("半年K", 50000, KPage.class);
    private static final TabItem yearK = new TabItem("年K", 60000, KPage.class);
    private static final TabItem min120 = new TabItem("120分", 120, KPage.class);
    private static final TabItem min60 = new TabItem("60分", 60, KPage.class);
    private static final TabItem min30 = new TabItem("30分", 30, KPage.class);
    private static final TabItem min15 = new TabItem("15分", 15, KPage.class);
    private static final TabItem min5 = new TabItem("5分", 5, KPage.class);
    private static final TabItem min1 = new TabItem("1分", 1, KPage.class);

    /**
     * Every rate tab opens CNRatePage, with values from -1000 down to -1004. premiumRate and
     * premiumRate1 have the same title, but their values -1001 and -1004 make them unequal.
     */
    private static final TabItem discountRate = new TabItem("折价率", -1000, CNRatePage.class);
    private static final TabItem premiumRate = new TabItem("溢价率", -1001, CNRatePage.class);
    private static final TabItem netValue = new TabItem("净值", -1002, CNRatePage.class);
    private static final TabItem yieldRate = new TabItem("收益率", -1003, CNRatePage.class);
    private static final TabItem premiumRate1 = new TabItem("溢价率", -1004, CNRatePage.class);

    /**
     * The basis tab is the only one that opens BasisPage; its value -2000 keeps it apart from the
     * rate range.
     */
    private static final TabItem basis = new TabItem("基差", -2000, BasisPage.class);

    private static final TabItem moreTab = new TabItem("更多", -100, null);
    /**
     * It has the same title and page as dayK, but its value -200 makes it unequal to dayK, so
     * compactTabSet can list both.
     */
    private static final TabItem dayKSecondary = new TabItem("日K", -200, KPage.class);

    public ChartTabs(TabItem[] tabItems) {
        super(tabItems);
    }
    /**
     * The top row shows day K twice, once as dayK (10000) and once as dayKSecondary (-200). The
     * group holds the other nine tabs, month K through year K.
     */
    public static final ChartTabs compactTabSet = new ChartTabs(new TabItem[]{
            minute,
            fiveDay,
            dayK,
            dayKSecondary,
            weekK,
            new TabItem("更多", "更多", new TabItem[]{
                    monthK,
                    min1,
                    min5,
                    min15,
                    min30,
                    min60,
                    min120,
                    quarterK,
                    yearK
            })
    });
    /**
     * Same as compactTabSet without dayKSecondary: five top entries, with month K and the shorter
     * and longer periods grouped.
     */
    public static final ChartTabs weeklyTabSet = new ChartTabs(new TabItem[]{
            minute,
            fiveDay,
            dayK,
            weekK,
            new TabItem("更多", "更多", new TabItem[]{
                    monthK,
                    min1,
                    min5,
                    min15,
                    min30,
                    min60,
                    min120,
                    quarterK,
                    yearK
            })
    });
    /**
     * Moves month K and 1-minute K into the top row, so the group keeps only five to 120 minutes
     * plus quarter and year K.
     */
    public static final ChartTabs fiveDayTabSet = new ChartTabs(new TabItem[]{
            minute,
            fiveDay,
            dayK,
            weekK,
            monthK,
            min1,
            new TabItem("更多", "更多", new TabItem[]{
                    min5,
                    min15,
                    min30,
                    min60,
                    min120,
                    quarterK,
                    yearK
            })
    });
    /**
     * For basis goods, the basis tab takes the five-day slot and quarter and year K are left out.
     * The group lists the minute periods from 120 down to 1.
     */
    public static final ChartTabs basisTabSet = new ChartTabs(new TabItem[]{
            minute,
            basis,
            dayK,
            weekK,
            new TabItem("更多", "更多", new TabItem[]{
                    monthK,
                    min120,
                    min60,
                    min30,
                    min15,
                    min5,
                    min1
            })
    });
    /**
     * Basis variant with month K and 120-minute K moved up, leaving 60 down to 1 minute in the
     * group.
     */
    public static final ChartTabs basisWeeklyTabSet = new ChartTabs(new TabItem[]{
            minute,
            basis,
            dayK,
            weekK,
            monthK,
            min120,
            new TabItem("更多", "更多", new TabItem[]{
                    min60,
                    min30,
                    min15,
                    min5,
                    min1
            })
    });
    /**
     * Net value and discount rate follow the minute chart, and week K drops into the group with
     * month K and the minute periods.
     */
    public static final ChartTabs discountTabSet = new ChartTabs(new TabItem[]{
            minute,
            netValue,
            discountRate,
            dayK,
            new TabItem("更多", "更多", new TabItem[]{
                    weekK,
                    monthK,
                    min120,
                    min60,
                    min30,
                    min15,
                    min5,
                    min1
            })
    });
    /**
     * Like discountTabSet, but week K stays in the top row.
     */
    public static final ChartTabs discountWeeklyTabSet = new ChartTabs(new TabItem[]{
            minute,
            netValue,
            discountRate,
            dayK,
            weekK,
            new TabItem("更多", "更多", new TabItem[]{
                    monthK,
                    min120,
                    min60,
                    min30,
                    min15,
                    min5,
                    min1
            })
    });
    /**
     * Same shape as discountTabSet with premiumRate (-1001) in place of discountRate.
     */
    public static final ChartTabs premiumTabSet = new ChartTabs(new TabItem[]{
            minute,
            netValue,
            premiumRate,
            dayK,
            new TabItem("更多", "更多", new TabItem[]{
                    weekK,
                    monthK,
                    min120,
                    min60,
                    min30,
                    min15,
                    min5,
                    min1
            })
    });
    /**
     * Like premiumTabSet, but week K stays in the top row.
     */
    public static final ChartTabs premiumWeeklyTabSet = new ChartTabs(new TabItem[]{
            minute,
            netValue,
            premiumRate,
            dayK,
            weekK,
            new TabItem("更多", "更多", new TabItem[]{
                    monthK,
                    min120,
                    min60,
                    min30,
                    min15,
                    min5,
                    min1
            })
    });

    /**
     * Minute, day, week and month in the top row; every intraday, quarter and year K tab is in the
     * group.
     */
    public static final ChartTabs fullTabSet = new ChartTabs(new TabItem[]{
            minute,
            dayK,
            weekK,
            monthK,
            new TabItem("更多", "更多", new TabItem[]{
                    min1,
                    min5,
                    min15,
                    min30,
                    min60,
                    min120,
                    quarterK,
                    yearK
            })
    });
    /**
     * Promotes 1-minute and 5-minute K to the top row, leaving 15 to 120 minutes plus quarter and
     * year K in the group.
     */
    public static final ChartTabs fullTabSetAlt = new ChartTabs(new TabItem[]{
            minute,
            dayK,
            weekK,
            monthK,
            min1,
            min5,
            new TabItem("更多", "更多", new TabItem[]{
                    min15,
                    min30,
                    min60,
                    min120,
                    quarterK,
                    yearK
            })
    });
    /**
     * Four tabs and no group, so this layout offers no intraday, quarter or year K.
     */
    public static final ChartTabs shortTabSet = new ChartTabs(new TabItem[]{
            minute,
            dayK,
            weekK,
            monthK
    });
    /**
     * Minute, day, week and month in the top row, with all eight remaining K periods grouped.
     */
    public static final ChartTabs shortTabSetAlt = new ChartTabs(new TabItem[]{
            minute,
            dayK,
            weekK,
            monthK,
            new TabItem("更多", "更多", new TabItem[]{
                    min1,
                    min5,
                    min15,
                    min30,
                    min60,
                    min120,
                    quarterK,
                    yearK
            })
    });
    /**
     * Six top tabs including 1-minute and 5-minute K; the group holds 15 minutes and up plus
     * quarter and year K.
     */
    public static final ChartTabs extendedTabSet = new ChartTabs(new TabItem[]{
            minute,
            dayK,
            weekK,
            monthK,
            min1,
            min5,
            new TabItem("更多", "更多", new TabItem[]{
                    min15,
                    min30,
                    min60,
                    min120,
                    quarterK,
                    yearK
            })
    });

    /**
     * Leaf items carry value and pageClass, while group items carry only children. Equality rests
     * on value alone, so two items with the same value are equal even if their titles or pages
     * differ.
     */
    public static class TabItem extends ExtendedTabBar2.TabItem {
        public TabItem(String title, int _value, Class<? extends BindingPageImpl> _pageClass){
            super(title);
            value = _value;
            pageClass = _pageClass;
        }

        /**
         * The group constructor never sets value or pageClass, so groups keep value 0 and a null
         * page. Under equals, any two groups compare equal.
         */
        public TabItem(String title, String subtitle, TabItem[] children) {
            super(title, subtitle, children);
        }

        /**
         * Value is negative for the minute, five-day, rate, basis and secondary day-K tabs and
         * positive for the other K tabs; groups keep 0.
         */
        public int value;

        /**
         * The page class that renders this tab's chart; it is null on group items.
         */
        public Class<? extends BindingPageImpl> pageClass;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || !(obj instanceof TabItem)) {
                return false;
            }
            TabItem other = (TabItem)obj;
            // Titles, children and pageClass are ignored. minute (-1) and discountRate (-1000)
            // differ, but dayK and weekK would match if their values were equal.
            return value == other.value;
        }

        @Override
        public int hashCode() {
            // Combines the parent hash with value: a parent hash h and value 60 give h*31+60.
            return super.hashCode() * 31 + this.value;
        }

    }
}
