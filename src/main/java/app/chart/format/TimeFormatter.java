package app.chart.format;

import cn.galvizo.acg.share.model.Goods;

/**
 * 图表时间轴的时间文字。time 是数字日期时间：日线及以上为 yyyyMMdd，分钟线为 yyyyMMddHHmm 或 yyMMddHHmm。
 */
public final class TimeFormatter {
    /** 日线周期 */
    public static final int PERIOD_DAY = 10000;

    private TimeFormatter() {
    }

    /** 分钟周期（period 小于日线）显示 HH:mm，其余显示 MM/dd */
    public static String formatTime(Goods goods, int period, String time) {
        if (time == null) {
            return "";
        }
        int len = time.length();
        if (period > 0 && period < PERIOD_DAY && len >= 4) {
            return time.substring(len - 4, len - 2) + ":" + time.substring(len - 2);
        }
        if (len >= 8) {
            String date = len > 8 ? time.substring(0, 8) : time;
            return date.substring(4, 6) + "/" + date.substring(6, 8);
        }
        return time;
    }

    /**
     * 分时图横轴的交易时段标签：港股（交易所代码以 5 开头）9:30-12:00、13:00-16:00，其余按 A 股
     * 9:30-11:30、13:00-15:00。中间两个标签带空格，分别靠在午休分界的两侧。
     */
    public static String[] buildTimeLabels(Goods goods) {
        if (goods != null && String.valueOf(goods.getExchange()).startsWith("5")) {
            return new String[]{"9:30", "12:00 ", " 13:00", "16:00"};
        }
        return new String[]{"9:30", "11:30 ", " 13:00", "15:00"};
    }
}
