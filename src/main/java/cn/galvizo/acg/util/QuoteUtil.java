/*
 * Static helpers for quote and chart screens. They test kline, minute-period and rate type codes,
 * look up a page class in a page list, and format crosshair times and focus values. They also
 * build the title, date and text of tooltips for equity-right and share-capital-change markers.
 */
package cn.galvizo.acg.util;

import cn.galvizo.acg.act.quote.ind.IndicatorConfig;
import cn.galvizo.acg.data.QuoteRightFlag;
import cn.galvizo.acg.data.UserSetting;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingPageImpl;
import cn.galvizo.sky.libs.chart.layers.CapitalChange;
import cn.galvizo.sky.libs.chart.layers.EquityRights;

import java.util.List;

public class QuoteUtil {

    /**
     * Fill with String.format, colour first and text second, to get an HTML font tag.
     */
    public static final String COLOR_FORMAT = "<font color=\"%s\">%s</font>";

    /**
     * True only for the listed codes; every code that isMinutePeriod accepts is included.
     */
    public static boolean isKlineType(int type) {
        return type == 1
                || type == 5 || type == 15 || type == 30
                || type == 60 || type == 120
                || type == 10000 || type == 20000
                || type == 30000 || type == 40000
                || type == 50000 || type == 60000 || type == -200;
    }

    public static boolean isMinutePeriod(int period) {
        return period == 120
                || period == 60
                || period == 30
                || period == 15
                || period == 5
                || period == 1;
    }

    /**
     * Rate types are the five codes from -1000 down to -1004.
     */
    public static boolean isRateType(int rateType) {
        return rateType == -1000
                || rateType == -1001
                || rateType == -1002
                || rateType == -1003
                || rateType == -1004;
    }

    /**
     * True when IndicatorConfig supports the indicator and the kline type code is at least 5.
     */
    public static boolean nonsupportInd(String indName, int kLineType, long category) {
        return IndicatorConfig.isSupportedInd(indName) && kLineType >= 5;
    }

    /**
     * Matches exact classes, not subclasses, and returns the first match. It returns 0 both for a
     * match at index 0 and for no match or null input, so isPageListContains is needed to tell
     * these apart.
     */
    public static int getPageIndex(Class<? extends BindingPageImpl> clazz, List<BindingPageImpl> pageList) {
        int index = 0;

        if (pageList == null || clazz == null) {
            return index;
        }

        for (int i = 0; i < pageList.size(); i++) {
            if (clazz.equals(pageList.get(i).getClass())) {
                index = i;
                break;
            }
        }

        return index;
    }

    public static boolean isPageListContains(Class<? extends BindingPageImpl> clazz, List<BindingPageImpl> pageList) {
        if (pageList == null || clazz == null) {
            return false;
        }

        for (int i = 0; i < pageList.size(); i++) {
            if (clazz.equals(pageList.get(i).getClass())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Null goods gives "--". Minute periods show month, day and time from a yyMMddHHmm value, and
     * other periods show the full date from a yyyyMMdd value.
     */
    public static String formatCrossKlineTime(Goods capture_goods, int kLineType) {
        if (null == capture_goods) {
            return "--";
        }
        String str;
        if (QuoteUtil.isMinutePeriod(kLineType)) {
            str = DateUtils.convert(capture_goods.getValue(-70001), "yyMMddHHmm", "MM/dd HH:mm");
        } else {
            str = DateUtils.convert(capture_goods.getValue(-70001), "yyyyMMdd", "yyyy-MM-dd");
        }
        return str;
    }


    public static String formatFocusPrice(float skValue, int dec, long category) {
        if (Float.valueOf(skValue).isNaN())
            return "";

        // The float is multiplied by 10000 and passed on as text. NaN gives "" here and in the two
        // methods below.
        return DataUtils.formatPrice(String.valueOf(skValue * 10000), dec, category);
    }

    public static String formatFocusAmount(float skValue) {
        if (Float.valueOf(skValue).isNaN())
            return "";

        // The cast drops the fraction, so 12.9 becomes 12.
        long number = (long) skValue;

        return DataUtils.formatAmount(number);
    }

    public static String formatFocusVolume(float skValue, int dec, long category) {
        if (Float.valueOf(skValue).isNaN())
            return "";

        long number = (long) skValue;

        return DataUtils.formatVolume(number, dec, category);
    }


    public static String getTipsTitle(EquityRights item) {

        if (item != null) {
            // A forward-right status of 1 picks the first flag and any other value picks the
            // second. With no equity-rights item, the title is the capital-change label.
            int index = UserSetting.forwardRighStatus == 1 ? 0 : 1;
            return QuoteRightFlag.RIGHT_FLAGS[index];
        } else {
            return "流通股本变动";
        }
    }

    public static String getTipsDate(EquityRights equityRights, CapitalChange capitalChange) {
        if (equityRights != null) {
            // equityRights wins when both are given; when it is null, capitalChange must be
            // non-null.
            return "【" + DateUtils.formatInfoDate((int) equityRights.date,
                    DateUtils.mFormatDay, DateUtils.mFormatDayY2_M_D)
                    + "】";
        } else {
            return "【" + DateUtils.formatInfoDate((int) capitalChange.date,
                    DateUtils.mFormatDay, DateUtils.mFormatDayY2_M_D)
                    + "】";
        }
    }

    public static String getTipsContent(EquityRights item, CapitalChange val) {
        String content = "";
        if (item != null) {
            content += "每十股";
            if (item.dividend > 0) {
                // The dividend is divided by 1000000.0 so that fractions survive; for example,
                // 1500000 gives 1.5.
                content += " 红利" + (item.dividend / 1000000.0) + "元";
            }
            if (item.bonusShares > 0) {
                content += " 送" + (item.bonusShares / 1000000) + "股";
            }

            if (item.transferShares > 0) {
                content += " 转" + (item.transferShares / 1000000) + "股";
            }

            if (item.allotShares > 0) {
                content += " 配" + (item.allotShares / 1000000) + "股";
            }

            if (val != null) {
                // The line break is added only when a capital change follows the rights text.
                content += "\n";
            }
        }

        if (val != null) {
            // A zero change adds nothing, and a decrease is shown with its sign removed.
            if (val.circulationChange > 0) {
                content += "流通股本增加" + DataUtils.formatCapital(val.circulationChange) + "股";
            } else if (val.circulationChange < 0) {
                content += "流通股本减少" + DataUtils.formatCapital(-val.circulationChange) + "股";
            }
        }
        return content;
    }
}
