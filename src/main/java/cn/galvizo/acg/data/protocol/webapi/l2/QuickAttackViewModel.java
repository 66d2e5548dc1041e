/*
 * Holds the display data for one quick-attack plan and offers static helpers. One helper renders
 * description tags as a single SpannableString of rounded labels. The others compute a profit
 * ratio for a Goods in ten-thousandths and turn it into a colour or a formatted string. Both
 * profit helpers use one guard: a null Goods, or a Goods whose date field equals the formatted
 * date of initTime, gets a neutral colour or the no-data text instead of a computed value.
 */
package cn.galvizo.acg.data.protocol.webapi.l2;

import android.text.SpannableString;
import android.text.Spanned;

import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.DescriptionTag;
import cn.galvizo.acg.data.protocol.webapi.suspension_analysis.StockTagEntity;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.RoundedLabelSpan;
import cn.galvizo.ycstock.R;

import java.util.List;

//快速攻击 页面 视图 模型
public class QuickAttackViewModel {
    public String id;         //方案Id
    public String title;      //方案标题
    public String summary;    //总结描述
    public List<StockTagEntity> tags; //tag标签
    public SpannableString tagSpannableString;//tag标签总结Spannable
    public int sevenDayProfit;
    public boolean hasMore;   //是否还有数据
    public boolean isL2;    //是否L2

    public long time;         //更新时间 系统时间
    public List<Integer> chosenPriceList;//买入股票价格
    public List<StockInfo> stockList;//个股列表

    // 组装富文本
    public static SpannableString createSpannableString(List<DescriptionTag> descTags) {
        String str = "";
        StringBuilder tempStr = new StringBuilder();
        if (Util.isNotEmpty(descTags)) {
            for (DescriptionTag descriptionTag : descTags) {
                tempStr.append(descriptionTag.lable);
            }
            str = tempStr.toString();
        }
        SpannableString spannableString = new SpannableString(str);
        if (descTags == null)
            return spannableString;
        // offset marks where the current label starts in the joined text, so it must advance by
        // exactly the length that was appended for that label.
        int offset = 0;
        for (int i = 0; i < descTags.size(); i++) {
            DescriptionTag descriptionTag = descTags.get(i);
            RoundedLabelSpan lableSpan = new RoundedLabelSpan(
                    descriptionTag.bgRectColor, descriptionTag.isBgFill, descriptionTag.txtColor,
                    descriptionTag.roundRadius, 10);
            spannableString.setSpan(lableSpan, offset,
                    offset + descriptionTag.lable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            offset += descriptionTag.lable.length();
        }
        return spannableString;
    }


    // 获取当前盈利比例(万分比), 参数为最新价和买入价
    public static int getCurrProfit(String newPrice, String basePrice) {
        int curProfit = 0;
        int newprice = DataUtils.convertToInt(newPrice);
        int buyprice = DataUtils.convertToInt(basePrice);
        if (newprice > 0 && buyprice > 0) {
            // The relative change is scaled by 10000 and truncated toward zero by the int cast:
            // new 1100 and base 1000 give 100 / 1000 * 10000 = 1000. If either converted value is
            // zero or negative the result stays 0, which also avoids dividing by zero.
            curProfit = (int) ((newprice - buyprice) * 1f / buyprice * 10000);
        }
        return curProfit;
    }

    // 获取当前盈利比例颜色
    public static int getCurrProfitColor(Goods goods, long initTime) {
        // The value under key 2 is compared with initTime's day; a match, like a null goods, gives
        // the theme's t1 colour. Otherwise the values under keys 6 and -40004 go in as the new and
        // base prices, and the ratio is handed to ColorUtils.getColorByPoM with the current theme.
        if (goods == null || isSameDate(goods.getValue(2), initTime)) {
            return ThemeUtil.getTheme().t1;
        }
        int profit = getCurrProfit(goods.getValue(6),
                goods.getValue(-40004));
        return ColorUtils.getColorByPoM(ThemeUtil.getTheme(), profit);
    }

    // 获取当前盈利比例显示值
    public static String getCurrProfitStr(Goods goods, long initTime) {
        // Same guard as getCurrProfitColor, but it returns the no-data string; otherwise the
        // ten-thousandths ratio is formatted by DataUtils.formatZDF.
        if (goods == null || isSameDate(goods.getValue(2), initTime)) {
            return ResUtil.getRString(R.string.common_no_data_text);
        }
        int profit = getCurrProfit(goods.getValue(6),
                goods.getValue(-40004));
        return DataUtils.formatZDF(profit);
    }

    //日期是否相同
    public static boolean isSameDate(String dateStr, long time) {
        // time is formatted with DateUtils.mFormatDay, and only an exact string match counts, so
        // dateStr must use that same format. A null or empty dateStr always counts as a different
        // date.
        if (Util.isNotEmpty(dateStr)) {
            String useDateStr = DateUtils.formatInfoDate(time, DateUtils.mFormatDay);
            return dateStr.equals(useDateStr);
        }
        return false;
    }
}
