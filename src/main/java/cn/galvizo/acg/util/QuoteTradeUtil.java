/*
 * Works out an exchange's trading hours in Beijing time and maps between trading minutes and chart
 * positions. Session times are HHmm ints such as 930, and zones and shifts are minute offsets,
 * with 480 standing for Beijing's UTC+8. getTradeInfoLocal reads the exchange's session from an
 * asset config. getTradeInfoBeijing then shifts it by the zone gap, and by one more hour when
 * getDstType reports daylight saving from a second asset config. pos2min and min2pos convert
 * between a minute and its index on a chart that skips the midday pause.
 */
package cn.galvizo.acg.util;

import android.text.TextUtils;

import app.util.AssetsReader;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class QuoteTradeUtil {
    /**
     * The session fields hold HHmm times and the gap fields hold minutes. A pause of -1 means the
     * session has no break, and minuteCount is the number of chart points.
     */
    public static class TradeInfo {
        public String describe;
        public String weekTrade;
        public int from;
        public int to;
        public int pauseFrom = -1;
        public int pauseTo = -1;
        public int minuteCount;
        public int totalGap = 0;
        public int firstHalfGap = 0;
        public int secondHalfGap = 0;
        public int timeZone;
        public int timeShift;
        public String DST;
        public int pauseGap = 0;
    }

    private static JSONObject tradeTimeConfig = null;
    private static JSONObject dstConfig = null;

    /**
     * Used by getDate to render a date as a yyyyMMdd number.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");

    /**
     * Parses the time in the exchange's own zone and formats it in Beijing's zone, so the zone
     * difference comes from the two formatters. Only timeShift and daylight saving are added as
     * minutes. Empty input, "0" and unparsable text all give "".
     */
    public static String fixTimeToBeijing(String originalTime, String originalFormat, String targetFormat,
                                          int timeZone, int timeShift, String DST) {
        if (TextUtils.isEmpty(originalTime) || originalTime.equals("0")) {
            return "";
        }

        SimpleDateFormat originalDateFormat = new SimpleDateFormat(originalFormat);
        SimpleDateFormat targetDateFormat = new SimpleDateFormat(targetFormat);

        TimeZone originalTimeZone = DateUtils.getTimeZone(timeZone);
        originalDateFormat.setTimeZone(originalTimeZone);
        targetDateFormat.setTimeZone(DateUtils.BEIJI_TIMEZONE);

        int minuteGap = -timeShift;
        try {
            // 转换为单品的本地时间标准日期
            Date tradeTimeDate = new Date(originalDateFormat.parse(originalTime).getTime());

            // 夏令时，需要修正60分钟
            if (!TextUtils.isEmpty(DST) && getDstType(DST, timeZone) == 1) {
                // getDstType judges daylight saving from today's date in that zone, not from the
                // date being converted.
                minuteGap -= 60;
            }

            if (minuteGap == 0) {
                // 无需转换
                return targetDateFormat.format(tradeTimeDate);
            }
            // 转换了，需要修正日期
            Calendar c = Calendar.getInstance();
            c.setTimeZone(originalTimeZone);
            c.setTime(tradeTimeDate);
            // Adding in the exchange's zone lets the calendar roll the date; for example, 00:30
            // minus 60 minutes becomes 23:30 on the previous day.
            c.add(Calendar.MINUTE, minuteGap);

            // 转换为北京时间的日期
            return targetDateFormat.format(c.getTime());
        } catch (ParseException e) {
            return "";
        }
    }

    // 修正时间
    private static void fixTimeZoneAndShift(TradeInfo tradeInfo) {
        // For example, a zone of -300 with no shift gives 300 + 480 = 780 minutes and moves a 930
        // open to 2230 Beijing time. A zone of 480 gives 0 and returns early.
        int timeGap = -(tradeInfo.timeZone + tradeInfo.timeShift) + 480;

        if (0 == timeGap) {
            // 没有溢出不用修正了
            return;
        }

        tradeInfo.from = DateUtils.timeAdd(tradeInfo.from, timeGap);
        tradeInfo.to = DateUtils.timeAdd(tradeInfo.to, timeGap);
        // Pause times are shifted only when both ends are configured.
        if (tradeInfo.pauseFrom != -1 && tradeInfo.pauseTo != -1) {
            tradeInfo.pauseFrom = DateUtils.timeAdd(tradeInfo.pauseFrom, timeGap);
            tradeInfo.pauseTo = DateUtils.timeAdd(tradeInfo.pauseTo, timeGap);
        }
    }

    // 处理不同交易所的实际时间
    public static String fixTimeZoneShiftDST(String originalTime, int timeZone, int timeShift, String DST) {
        // Applies the same zone, shift and DST arithmetic to a single HHmm string. A shifted
        // result is the plain number, such as "930" rather than "0930". With no gap, the input
        // string is returned as given.
        int minuteGap = -(timeShift + timeZone) + 480;
        // 夏令时，需要修正60分钟
        if (!TextUtils.isEmpty(DST) && getDstType(DST, timeZone) == 1) {
            minuteGap -= 60;
        }

        if (minuteGap != 0) {
            int time = DateUtils.timeAdd(DataUtils.convertToInt(originalTime), minuteGap);
            return "" + time;
        } else {
            return originalTime;
        }
    }

    // 处理夏令时
    public static int getDate(int year, int month, int week, int day) {
        // Config days count from 0 for Sunday; adding 1 maps them onto Calendar.DAY_OF_WEEK, where
        // Sunday is 1.
        day += 1;
        Calendar cal = new GregorianCalendar();
        cal.setFirstDayOfWeek(Calendar.MONDAY);
        // Weeks start on Monday, and the week that holds the 1st counts as week 1.
        cal.setMinimalDaysInFirstWeek(1);

        Date d;
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month - 1);

        // Week -1 selects the last such weekday of the month: the calendar moves to the month's
        // last day and steps back to the wanted weekday. For a Saturday (7) in a month ending on a
        // Sunday (1), weeks = 6, which becomes -1, giving the day before.
        if (week == -1) {
            // The day is set to 1 before adding a month, so that starting from the 31st cannot
            // overflow into the month after.
            cal.set(Calendar.DAY_OF_MONTH, 1);
            cal.add(Calendar.MONTH, 1);
            cal.add(Calendar.DAY_OF_MONTH, -1);
            int countDow = cal.get(Calendar.DAY_OF_WEEK);
            int weeks = day - countDow;
            if (weeks > 0) {
                weeks = -(7 - weeks);
            }
            cal.add(Calendar.DAY_OF_MONTH, weeks);
            d = cal.getTime();
        } else {
            cal.set(Calendar.WEEK_OF_MONTH, week);
            cal.set(Calendar.DAY_OF_WEEK, day);
            d = cal.getTime();
        }

        int date = DataUtils.convertToInt(DATE_FORMAT.format(d));
        return date;
    }

    // 判断是否为夏令时
    // DST对应时区对应夏令时的配置信息
    private static int getDstType(String DST, int timeZone) {
        // The config is cached only after a successful parse, so a failed read is retried on the
        // next call.
        if (dstConfig == null) {
            String strTradeTimeConfig = AssetsReader.readJsonStrFromAssets(Util.getApplicationContext(), "config_daylight_saving_time.json");
            try {
                dstConfig = JSON.parseObject(strTradeTimeConfig);
            } catch (Exception e) {
            }
        }
        // 解析配置文件失败，或者读取配置文件失败
        if (dstConfig == null) {
            // Returns -2 when there is no config or no current date, 0 when the DST key is unknown
            // or today is outside the summer period, and 1 inside it.
            return -2;
        }
        if (!dstConfig.containsKey(DST)) {
            return 0;
        }
        // 获取夏时制信息
        JSONObject currentTimeZoneDST = dstConfig.getJSONObject(DST);
        JSONObject Winter = currentTimeZoneDST.getJSONObject("Winter");
        JSONObject Summer = currentTimeZoneDST.getJSONObject("Summer");
        int currentTime = DateUtils.getServerDayFixed(DateUtils.getTimeZone(timeZone));
        if (currentTime == 0) {
            return -2;
        }
        // The current day is a yyyyMMdd number, for example 20240315 / 10000 = 2024. The summer
        // and winter switch dates for that year are built in the same form and compared as plain
        // numbers.
        int currentYear = currentTime / 10000;
        int summerTime = getDate(currentYear, Summer.getIntValue("Month"), Summer.getIntValue("Week"), Summer.getIntValue("Day"));
        int winterTime = getDate(currentYear, Winter.getIntValue("Month"), Winter.getIntValue("Week"), Winter.getIntValue("Day"));
        // When summer starts before winter, the summer period lies inside the calendar year.
        // Otherwise it wraps across the new year, so dates on or after summer start, or before
        // winter start, count as summer.
        if (winterTime > summerTime) {
            // 北半球模式
            if (currentTime >= summerTime && currentTime < winterTime) {
                // 夏时制
                return 1;
            }
        } else {
            // 南半球模式
            if (currentTime >= summerTime || currentTime < winterTime) {
                // 夏时制
                return 1;
            }
        }
        return 0;
    }

    /**
     * Times are moved into Beijing's zone first, and only then does DST subtract an hour.
     * totalGap, the gap fields and minuteCount come from the local times and are not recomputed
     * after shifting.
     */
    public static TradeInfo getTradeInfoBeijing(int exchangeId, long category) {
        TradeInfo tradeInfoLocal = getTradeInfoLocal(exchangeId, category);
        // 修正为北京时间
        fixTimeZoneAndShift(tradeInfoLocal);
        // 判断是否为夏令时
        int dstType = getDstType(tradeInfoLocal.DST, tradeInfoLocal.timeZone);
        // 根据结果修正时间
        fixDST(dstType, tradeInfoLocal);
        return tradeInfoLocal;
    }

    /**
     * Only type 1 changes the times; 0 and -2 leave them unchanged.
     */
    private static void fixDST(int dstType, TradeInfo tradeInfoLocal) {
        switch (dstType) {
            case 0:
                break;
            case 1:
                // 如果是夏时制，均需要减少一个小时
                tradeInfoLocal.from = DateUtils.timeAdd(tradeInfoLocal.from, -60);
                tradeInfoLocal.to = DateUtils.timeAdd(tradeInfoLocal.to, -60);
                if (tradeInfoLocal.pauseFrom != -1 && tradeInfoLocal.pauseTo != -1) {
                    tradeInfoLocal.pauseFrom = DateUtils.timeAdd(tradeInfoLocal.pauseFrom, -60);
                    tradeInfoLocal.pauseTo = DateUtils.timeAdd(tradeInfoLocal.pauseTo, -60);
                }
                break;
        }
    }

    public static TradeInfo getTradeInfoLocal(int exchangeId, long category) {
        if (tradeTimeConfig == null) {
            String strTradeTimeConfig = AssetsReader.readJsonStrFromAssets(Util.getApplicationContext(), "config_exchange_tradetime.json");
            try {
                tradeTimeConfig = JSON.parseObject(strTradeTimeConfig);
            } catch (Exception e) {
            }
        }
        if (tradeTimeConfig == null) {
            return null;
        }

        String exchangeKey = "ExchangeId_" + exchangeId;
        // The default entry is used unless an exchange entry exists and either has no Category or
        // has a Category that matches the requested one. Category is stored as hex text, and "0x"
        // and "L" are stripped before it is parsed in base 16.
        JSONObject tradeTime = tradeTimeConfig.getJSONObject("ExchangeId_Default");
        if (tradeTimeConfig.containsKey(exchangeKey)) {
            JSONObject tradeTimeI = tradeTimeConfig.getJSONObject(exchangeKey);
            if (!tradeTimeI.containsKey("Category")
                    || DataUtils.isCategory(category, Long.parseLong(tradeTimeI.getString("Category").replace("0x", "").replace("L", ""), 16))) {
                tradeTime = tradeTimeI;
            }
        }

        TradeInfo tradeInfo = new TradeInfo();
        tradeInfo.describe = tradeTime.getString("Description");
        tradeInfo.weekTrade = tradeTime.getString("WeekTrade");

        // A missing TimeZone or TimeShift stays 0, and missing pause ends stay -1.
        if (tradeTime.containsKey("TimeZone")) {
            tradeInfo.timeZone = DataUtils.convertToInt(tradeTime.getString("TimeZone"));
        }
        if (tradeTime.containsKey("TimeShift")) {
            tradeInfo.timeShift = DataUtils.convertToInt(tradeTime.getString("TimeShift"));
        }
        JSONObject TradingSessions = tradeTime.getJSONObject("TradingSessions");
        tradeInfo.from = DataUtils.convertToInt(TradingSessions.getString("From"));
        tradeInfo.to = DataUtils.convertToInt(TradingSessions.getString("To"));

        if (TradingSessions.containsKey("PauseFrom")) {
            tradeInfo.pauseFrom = DataUtils.convertToInt(TradingSessions.getString("PauseFrom"));
        }
        if (TradingSessions.containsKey("PauseTo")) {
            tradeInfo.pauseTo = DataUtils.convertToInt(TradingSessions.getString("PauseTo"));
        }
        tradeInfo.totalGap = DateUtils.getTimeGapInOneDay(tradeInfo.from, tradeInfo.to);
        if (tradeInfo.pauseFrom != -1 && tradeInfo.pauseTo != -1) {
            tradeInfo.pauseGap = DateUtils.getTimeGapInOneDay(tradeInfo.pauseFrom, tradeInfo.pauseTo);
            tradeInfo.firstHalfGap = DateUtils.getTimeGapInOneDay(tradeInfo.from, tradeInfo.pauseFrom);
            tradeInfo.secondHalfGap = DateUtils.getTimeGapInOneDay(tradeInfo.pauseTo, tradeInfo.to);
        }

        // For example, a 930–1500 session with an 1130–1300 pause gives 330 minus 90, which is 240
        // points.
        tradeInfo.minuteCount = tradeInfo.totalGap - tradeInfo.pauseGap;

        if (tradeTime.containsKey("DST")) {
            // 配置中存在有DST字段，则取该数据
            tradeInfo.DST = tradeTime.getString("DST");
        }
        return tradeInfo;
    }

    /**
     * 点转时间
     */
    public static int pos2min(TradeInfo tradeInfo, int pos) {
        // Point pos stands for the minute ending at from + pos + 1, and points past the first half
        // also skip the pause. With the session above, pos 0 is 931 and pos 120 is 930 plus 211
        // minutes, which is 1301. A null info or an out-of-range position gives -1.
        if (tradeInfo == null) {
            return -1;
        }
        if (pos < 0 || pos > tradeInfo.minuteCount - 1) {
            return -1;
        }

        int pauseGap = 0;
        if (tradeInfo.pauseGap > 0) {
            int firstHalfGap = DateUtils.getTimeGapInOneDay(tradeInfo.pauseFrom, tradeInfo.from);
            if (pos > firstHalfGap - 1) {
                // 位于后一半
                pauseGap = tradeInfo.pauseGap;
            }
        }

        int minute = DateUtils.timeAdd(tradeInfo.from, pos + 1 + pauseGap);
        return minute;
    }

    /**
     * 时间转点
     */
    public static int min2pos(TradeInfo tradeInfo, int minute) {
        // Inverse of pos2min. Times at or after the close map to the last point, and times at or
        // before the open map to 0. Any minute inside the pause maps to the last point before it,
        // and later minutes lose the pause length; for example, 1301 gives 211 − 90 = 121.
        if (tradeInfo == null) {
            return -1;
        }
        if (minute >= tradeInfo.to) {
            // 最后一点
            return tradeInfo.minuteCount - 1;
        } else if (minute <= tradeInfo.from) {
            // 第一点
            return 0;
        }

        int poss = DateUtils.getTimeGapInOneDay(minute, tradeInfo.from);
        if (tradeInfo.pauseGap > 0) {
            if (minute > tradeInfo.pauseTo) {
                poss -= tradeInfo.pauseGap;
            } else if (minute > tradeInfo.pauseFrom) {
                poss = DateUtils.getTimeGapInOneDay(tradeInfo.pauseFrom, tradeInfo.from);
            }
        }

        // Subtracting one matches pos2min's pos + 1, so 931 maps back to point 0 and 1301 to point
        // 120.
        if (poss > 0) {
            poss -= 1;
        } else {
            poss = 0;
        }

        return poss;
    }

    /**
     * 服务器时间按类型转为北京时间
     */
    public static String fixTimeToBeijing(String serverTime, boolean shortYear, String targetFormat, TradeInfo tradeInfo) {
        // The server time is either yyMMddHHmm or a yyyyMMdd date. A date gets the session's from
        // time appended as four digits before conversion, so 930 becomes "0930". tradeInfo must be
        // non-null on both paths.
        String originalFormat = "yyyyMMddHHmm";
        if (TextUtils.isEmpty(serverTime) || serverTime.equals("0")) {
            return "";
        }
        if (shortYear) {
            originalFormat = "yyMMddHHmm";
        } else {
            // 补上时间部分
            serverTime += new DecimalFormat("0000").format(tradeInfo.from);
        }
        return fixTimeToBeijing(serverTime, originalFormat, targetFormat, tradeInfo.timeZone, tradeInfo.timeShift, tradeInfo.DST);
    }
}
