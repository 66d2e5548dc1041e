/*
 * Formats, parses and compares dates and times for display, mostly in a fixed GMT+8 zone. Shared
 * SimpleDateFormat instances are created when the class loads, given that zone in the static block
 * and registered by pattern in formatMap. getFormat hands those back or creates and caches new
 * ones, so the pattern-string methods and the field-based methods end up using the same objects.
 * The current time for today, yesterday, this-month and week-of-year checks comes from
 * getTimestampFixed, which adds G_LOCAL_SERVER_TIME_GAP to the device clock; while the gap is 0
 * the device clock is used as is. A separate group of helpers slices packed integer dates and
 * times such as 20130415 or 93000 into separated text without parsing them.
 */
package cn.galvizo.acg.util;

import android.text.TextUtils;

import cn.galvizo.acg.data.DataModule;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

public class DateUtils {
    /**
     * Milliseconds added to System.currentTimeMillis() by getTimestampFixed; every server-relative
     * check in this class reads it from there.
     */
    public static long G_LOCAL_SERVER_TIME_GAP = 0; // 本地机器与服务器的时间差

    /**
     * Cache of formatters keyed by their exact pattern string, pre-filled in the static block and
     * extended lazily by getFormat.
     */
    public static ConcurrentHashMap<String, SimpleDateFormat> formatMap = new ConcurrentHashMap<>();

    /**
     * All of these fields except FormatFull_short and mFormatRFC2822 are also registered in
     * formatMap under their own pattern. mFormatRFC2822 is never given the GMT+8 zone, so it
     * formats in the device default zone with English day and month names.
     */
    public static SimpleDateFormat mFormatDayFull = new SimpleDateFormat("MM月dd日 HH:mm:ss");
    public static SimpleDateFormat mFormatDayFull_1 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    public static SimpleDateFormat mFormatDayHM = new SimpleDateFormat("MM月dd日 HH:mm");
    public static SimpleDateFormat mFormatM_D_H_M = new SimpleDateFormat("MM-dd HH:mm");
    public static SimpleDateFormat mFormatHM = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat mFormatDay = new SimpleDateFormat("yyyyMMdd");
    public static SimpleDateFormat mFormatYearDotMonth = new SimpleDateFormat("yyyy.MM");
    public static SimpleDateFormat mFormatYYYY = new SimpleDateFormat("yyyy");
    public static SimpleDateFormat mFormatMM = new SimpleDateFormat("MM");
    public static SimpleDateFormat mFormatDD = new SimpleDateFormat("dd");
    public static SimpleDateFormat mFormatDayY_M_D_HH_mm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static SimpleDateFormat mFormatDayY_M_D = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat mFormatDayY2_M_D = new SimpleDateFormat("yy-MM-dd");
    public static SimpleDateFormat mFormatDayY_M_D_TRENDDATE = new SimpleDateFormat("yyyy/MM/dd");
    public static SimpleDateFormat mFormatDayM_D = new SimpleDateFormat("MM-dd");
    public static SimpleDateFormat mFormatDayM_D_Han = new SimpleDateFormat("MM月dd日");
    public static SimpleDateFormat FormatInt = new SimpleDateFormat("yyyyMMdd-HHmmss");
    public static SimpleDateFormat mFormatDotDay = new SimpleDateFormat("yyyy.MM.dd");
    public static SimpleDateFormat mFormatHHmmss = new SimpleDateFormat("HH:mm:ss");
    public static SimpleDateFormat mFormathhmmss = new SimpleDateFormat("HHmmss");
    public static SimpleDateFormat mFormatHHmmWithUnit = new SimpleDateFormat("HH时mm分");

    public static SimpleDateFormat FormatFull = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss.SSS");
    public static SimpleDateFormat FormatFull_short = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");
    public static SimpleDateFormat FormatFull_yyyyMMddHHmm = new SimpleDateFormat("yyyyMMddHHmm");
    public static SimpleDateFormat FormatYYYYMMDD = new SimpleDateFormat("yyyy年MM月dd日");
    // Tue, 25 Nov 2014 00:00:00
    public static SimpleDateFormat mFormatRFC2822 = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss", Locale.ENGLISH);

    /**
     * A fixed offset eight hours ahead of GMT with no daylight saving, used as the default zone
     * throughout this class.
     */
    public static final TimeZone BEIJI_TIMEZONE = TimeZone.getTimeZone("GMT+8");

    static {
        // Without these calls the formatters would use the device's default zone. Registering them
        // afterwards lets getFormat return these same instances when it is given the same pattern
        // strings.
        FormatFull.setTimeZone(BEIJI_TIMEZONE);
        FormatFull_short.setTimeZone(BEIJI_TIMEZONE);
        mFormatDayFull.setTimeZone(BEIJI_TIMEZONE);
        mFormatDayFull_1.setTimeZone(BEIJI_TIMEZONE);
        mFormatDayHM.setTimeZone(BEIJI_TIMEZONE);
        mFormatM_D_H_M.setTimeZone(BEIJI_TIMEZONE);
        mFormatHM.setTimeZone(BEIJI_TIMEZONE);
        mFormatDay.setTimeZone(BEIJI_TIMEZONE);
        mFormatDayY_M_D_HH_mm.setTimeZone(BEIJI_TIMEZONE);
        mFormatDayY_M_D_TRENDDATE.setTimeZone(BEIJI_TIMEZONE);
        mFormatYearDotMonth.setTimeZone(BEIJI_TIMEZONE);
        mFormatYYYY.setTimeZone(BEIJI_TIMEZONE);
        mFormatMM.setTimeZone(BEIJI_TIMEZONE);
        mFormatDD.setTimeZone(BEIJI_TIMEZONE);
        mFormatDayY_M_D.setTimeZone(BEIJI_TIMEZONE);
        mFormatDayY2_M_D.setTimeZone(BEIJI_TIMEZONE);
        mFormatDayM_D.setTimeZone(BEIJI_TIMEZONE);
        mFormatDayM_D_Han.setTimeZone(BEIJI_TIMEZONE);
        FormatInt.setTimeZone(BEIJI_TIMEZONE);
        mFormatDotDay.setTimeZone(BEIJI_TIMEZONE);
        mFormatHHmmss.setTimeZone(BEIJI_TIMEZONE);
        mFormathhmmss.setTimeZone(BEIJI_TIMEZONE);
        mFormatHHmmWithUnit.setTimeZone(BEIJI_TIMEZONE);

        formatMap.put("MM月dd日 HH:mm:ss", mFormatDayFull);
        formatMap.put("yyyy年MM月dd日 HH:mm:ss", mFormatDayFull_1);
        formatMap.put("MM月dd日 HH:mm", mFormatDayHM);
        formatMap.put("MM-dd HH:mm", mFormatM_D_H_M);
        formatMap.put("HH:mm", mFormatHM);
        formatMap.put("yyyyMMdd", mFormatDay);
        formatMap.put("yyyy.MM", mFormatYearDotMonth);
        formatMap.put("yyyy", mFormatYYYY);
        formatMap.put("MM", mFormatMM);
        formatMap.put("dd", mFormatDD);
        formatMap.put("yyyy-MM-dd HH:mm", mFormatDayY_M_D_HH_mm);
        formatMap.put("yyyy-MM-dd", mFormatDayY_M_D);
        formatMap.put("yy-MM-dd", mFormatDayY2_M_D);
        formatMap.put("yyyy/MM/dd", mFormatDayY_M_D_TRENDDATE);
        formatMap.put("MM-dd", mFormatDayM_D);
        formatMap.put("MM月dd日", mFormatDayM_D_Han);
        formatMap.put("yyyyMMdd-HHmmss", FormatInt);
        formatMap.put("yyyy.MM.dd", mFormatDotDay);
        formatMap.put("HH:mm:ss", mFormatHHmmss);
        formatMap.put("HHmmss", mFormathhmmss);
        formatMap.put("HH时mm分", mFormatHHmmWithUnit);
        formatMap.put("yyyy-MM-dd HH:mm:ss.SSS", FormatFull);
    }

    public static final String DATE_FORMAT_MMdd = "MM-dd";

    /**
     * Both patterns go through getFormat, so each is cached and uses GMT+8. Example: ("20130415",
     * "yyyyMMdd", "MM-dd") gives "04-15". Empty input or a parse failure gives "".
     */
    public static String convert(String date, String srcFormat, String desFormat) {
        if (Util.isEmpty(date)) {
            return "";
        }
        Date d;
        SimpleDateFormat dataFormat = getFormat(srcFormat);
        try {
            d = dataFormat.parse(date);
            SimpleDateFormat sdf2 = getFormat(desFormat);

            return sdf2.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";

    }

    /**
     * Returns null when the text does not match srcDateFormat, so callers must check for null.
     */
    public static Date convert2Date(String src, SimpleDateFormat srcDateFormat) {

        Date d;
        try {
            d = srcDateFormat.parse(src);
            return d;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * A timestamp of 0 is formatted as the epoch here and not turned into "", unlike
     * formatInfoDate(long, String).
     */
    public static String convert(long timeInMillis, String desFormat) {
        SimpleDateFormat desDateFormat = getFormat(desFormat);
        Date d = new Date(timeInMillis);
        return desDateFormat.format(d);

    }

    /**
     * 将毫秒转为 时:分:秒 的格式返回
     *
     * @param time
     * @return
     */
    public static String convertCountTimeByLong(long time) {
        // Hours are taken out first and then minutes, so 3725000 ms gives 3725 s, then 1 h with
        // 125 s left, then 2 min with 5 s left, which prints as "01:02:05".
        int seconds = (int) (time / 1000); // 秒
        int minutes = 0; // 分
        int hours = 0; // 小时
        if (seconds >= 3600) {
            hours = seconds / 3600;
            seconds = seconds - hours * 3600;
        }
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds = seconds - minutes * 60;
        }

        // A negative input skips both divisions above and is clamped here, so it prints
        // "00:00:00". Hours of 100 or more print with all their digits.
        if (seconds < 0) {
            seconds = 0;
        }
        StringBuilder sb = new StringBuilder();

        if (hours < 10) {
            sb.append("0").append(hours).append(":");
        } else {
            sb.append(hours).append(":");
        }
        if (minutes < 10) {
            sb.append("0").append(minutes).append(":");
        } else {
            sb.append(minutes).append(":");
        }
        if (seconds < 10) {
            sb.append("0").append(seconds);
        } else {
            sb.append(seconds);
        }

        return sb.toString();
    }

    /**
     * date must be a packed yyyyMMdd such as 20130415, which becomes "04-15", and time a packed
     * HHmmss such as 93000, which becomes "09:30:00". Status 0 shows only the date and time, 1 to
     * 5 put a label and three spaces in front, and any other status gives "". Status 2 is the
     * value isAGuTrading also treats as trading.
     */
    public static String convertQuotationState(int status, int date, int time) {

        StringBuffer sb = new StringBuffer();
        String strDate = formatDateM_D(String.valueOf(date), "-");
        String strTime = formatTimeH_M_S(String.valueOf(time));
        switch (status) {
            case 0:
                sb.append(strDate);
                sb.append(" ");
                sb.append(strTime);
                break;
            case 1:
                sb.append("未开盘");
                sb.append("   ");
                sb.append(strDate);
                sb.append(" ");
                sb.append(strTime);
                break;
            case 2:
                sb.append("交易中");
                sb.append("   ");
                sb.append(strDate);
                sb.append(" ");
                sb.append(strTime);
                break;
            case 3:
                sb.append("已收盘");
                sb.append("   ");
                sb.append(strDate);
                sb.append(" ");
                sb.append(strTime);
                break;
            case 4:
                sb.append("非交易日");
                sb.append("   ");
                sb.append(strDate);
                sb.append(" ");
                sb.append(strTime);
                break;
            case 5:
                sb.append("已休市");
                sb.append("   ");
                sb.append(strDate);
                sb.append(" ");
                sb.append(strTime);
                break;

            default:
                break;
        }

        return sb.toString();
    }

    public static String formatDate(Date date, String format) {
        if (date == null) {
            return "";
        }
        // A new formatter is built on every call and is not given a zone, so it uses the device
        // default zone instead of GMT+8.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 将整形日期时间 201301041030 转为 10:30
     *
     * @param date
     * @return
     */
    public static String formatDateH_M(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }

        String str = "";

        int len = date.length();
        // Characters 8 to 11 hold the hour and minute, so "201301041030" gives "10:30". Input
        // shorter than 12 characters gives "".
        if (len >= 12) {
            str = date.substring(8, 10) + ":" + date.substring(10, 12);
        }

        return str;
    }

    /**
     * 将整形日期转为 01/04
     *
     * @param date
     * @return
     */
    public static String formatDateM_D(String date, String format) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String str = "";
        // A null or empty separator falls back to "/". "20130104" then gives "01/04", and input
        // shorter than 8 characters gives "".
        if (format == null || format.equals("")) format = "/";
        int len = date.length();
        if (len >= 8) {
            str = date.substring(4, 6) + format + date.substring(6, 8);
        }

        return str;
    }

    /**
     * 将整形日期时间 1301041030 转为 01/04 10:30
     *
     * @param date
     * @return
     */
    public static String formatDateM_D_H_M(String date, String format) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        String str = "";
        if (format == null || format.equals("")) format = "/";
        int len = date.length();
        if (len >= 10) {
            // The first two characters are skipped, so "1301041030" gives "01" + "/" + "04" + " "
            // + "10:30". At least 10 characters are needed.
            str = date.substring(2, 4) + format + date.substring(4, 6) + " " + date.substring(6, 8) + ":" + date.substring(8, 10);
        }

        return str;
    }

    /**
     * Keeps the first eight decimal digits, e.g. 201304151030 gives 20130415. Values of seven digits
     * or fewer give 0.
     */
    public static int formatDateYYYYMMDD(long time) {
        String str = String.valueOf(time);
        int date = 0;
        if (TextUtils.isEmpty(str)) {
            date = 0;
        } else {
            if (str.length() > 7) {
                // Eight decimal digits always fit in an int, so this conversion cannot overflow.
                date = Integer.valueOf(str.substring(0, 8));
            } else {
                date = 0;
            }
        }

        return date;
    }

    /**
     * 将整形日期 20130415 转为 2013/04/15
     *
     * @param date
     * @return
     */
    public static String formatDateYYYY_M_D(int date, String format) {
        String str = date + "";
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (format == null || format.equals("")) format = "/";
        // Only the first eight digits are used: 20130415 with "-" gives "2013-04-15", and numbers
        // with fewer digits give "".
        if (str.length() >= 8) {
            str = str.substring(0, 4) + format + str.substring(4, 6) + format + str.substring(6, 8);
        } else {
            str = "";
        }
        return str;
    }

    /**
     * 将整形日期 20130415 转为 13/04/15
     *
     * @param date
     * @return
     */
    public static String formatDateYY_M_D(String date, String format) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        if (format == null || format.equals("")) format = "/";
        if (date.length() >= 8) {
            // The century digits are dropped, so "20130415" with the default separator gives
            // "13/04/15".
            date = date.substring(2, 4) + format + date.substring(4, 6) + format + date.substring(6, 8);
        } else {
            date = "";
        }

        return date;
    }

    public static String formatDuration(long duration) {
        // The input is cut to whole seconds, so anything under 1000 ms, or negative, shows
        // "00:00". The hour field appears only from 3600 s up: 65000 ms gives "01:05" and 3725000
        // ms gives "01:02:05".
        long time = duration / 1000;

        if (time <= 0) {
            return "00:00";
        } else if (time < 60) {
            return String.format(Locale.getDefault(), "00:%02d", time % 60);
        } else if (time < 3600) {
            return String.format(Locale.getDefault(), "%02d:%02d", time / 60, time % 60);
        }
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60);
    }


    /**
     * FormatFull 的时间字符串转为SDataFormat格式
     *
     * @param str
     * @param format
     * @return
     */
    public static String formatInfoDate(String str, SimpleDateFormat format) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        Date date;
        try {
            // The input must carry milliseconds, as in "2013-04-15 10:30:00.000", because it is
            // parsed with FormatFull. Input without them fails and gives "".
            date = FormatFull.parse(str);
            return format.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 将整形时间 1030 转为 10:30
     *
     * @param time
     * @return
     */
    public static String formatTimeHH_MM(int time) {
        String str = "--:--";
        // The packed value hhmm is split by 100, so 930 gives 9 and 30, shown as "09:30". Zero,
        // negative input and minute parts above 59, such as 2460, keep the "--:--" placeholder,
        // while 2400 is let through as "24:00".
        if (time > 0) {
            int h = time / 100;
            int m = time % 100;
            if (h <= 24 && m <= 59) {
                str = String.format("%02d:%02d", h, m);
            }
        }

        return str;
    }

    /**
     * 将整形时间 1030 转为 10:30
     *
     * @param time
     * @return
     */
    public static String formatTimeH_M(int time) {
        String timestr = String.valueOf(time);
        // Passes the number's decimal digits on, so the result depends on how many digits the
        // value has.
        return formatTimeH_M(timestr);
    }

    /**
     * 将整形时间 95959 转为 09:59:59
     *
     * @param time
     * @return
     */
    public static String formatTimeH_M_S(String time) {
        String ret = "";
        // Missing leading digits are padded by length: "95959" has five characters and gives
        // "09:59:59", and "5" gives "00:00:05". A null value or any length outside 1 to 6 gives
        // "".
        if (time != null) {
            int len = time.length();
            if (len == 1) {
                ret = "00:00:0" + time;
            } else if (len == 2) {
                ret = "00:00:" + time;
            } else if (len == 3) {
                ret = "00:0" + time.substring(0, 1) + ":" + time.substring(1, 3);
            } else if (len == 4) {
                ret = "00:" + time.substring(0, 2) + ":" + time.substring(2, 4);
            } else if (len == 5) {
                ret = "0" + time.substring(0, 1) + ":" + time.substring(1, 3) + ":" + time.substring(3, 5);
            } else if (len == 6) {
                ret = time.substring(0, 2) + ":" + time.substring(2, 4) + ":" + time.substring(4, 6);
            }
        }
        return ret;
    }

    /**
     * The calendar is read in GMT+8, so fields such as hour and day of month match the formatters
     * above.
     */
    public static Calendar getCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(BEIJI_TIMEZONE);
        calendar.setTimeInMillis(time);
        return calendar;
    }

    //获取时间列表‘今天, 昨天或具体日期’显示
    public static String getDateStr(long time) {
        // Today and yesterday are judged against the server-adjusted clock in GMT+8. A timestamp
        // of 0 is neither, so it falls through to formatInfoDate, which returns "".
        if (isToday(time)) {
            return "今天";
        }

        if (isYestoday(time)) {
            return "昨天";
        }

        return formatInfoDate(time, "yyyy-MM-dd");
    }

    public static SimpleDateFormat getFormat(String format) {
        SimpleDateFormat s = formatMap.get(format);
        // New patterns get the same GMT+8 zone as the pre-filled ones before they are cached.
        if (s == null) {
            s = new SimpleDateFormat(format);
            s.setTimeZone(BEIJI_TIMEZONE);
            formatMap.put(format, s);
        }
        return s;
    }

    //"月份" 本月 上个月 更早
    public static String getMonth3Sep(long time) {
        // The checks run in order, so a time that is neither in this month nor in last month,
        // including a future month, is shown as the third label.
        if (isThisMonth(time)) {
            return "本月";
        }

        if (isLastMonth(time)) {
            return "上个月";
        }

        return "更早";
    }

    //获取月份的日期，如1月份
    public static String getMonthOfDate(long date) {
        // A timestamp of 0 makes formatInfoDate return "0", which maps to "". Otherwise the
        // two-digit month, for example "04", becomes 4 and indexes the array at 3.
        int mm = Integer.valueOf(formatInfoDate(date, mFormatMM, "0"));
        String[] m = {"一月", "二月", "三月", "四月", "五月", "六月",
                "七月", "八月", "九月", "十月", "十一月", "十二月"};
        return (mm > 0 && mm <= 12) ? m[mm - 1] : "";
    }

    /**
     * 按服务器时间返回时区为 tz 的Calendar
     *
     * @param tz
     * @return
     */
    public static Calendar getServerDateFixed(TimeZone tz) {
        // A null zone falls back to GMT+8. Only the calendar's zone changes; the instant is always
        // the server-adjusted now.
        if (tz == null) {
            tz = BEIJI_TIMEZONE;
        }
        long time = getTimestampFixed();

        Calendar c = Calendar.getInstance(tz);
        c.setTimeInMillis(time);
        return c;
    }

    /**
     * 获取服务器的日 如 20130415
     *
     * @param tz
     * @return
     */
    public static int getServerDayFixed(TimeZone tz) {
        long time = getTimestampFixed();

        Date date = new Date(time);
        // A new formatter is built on each call so that the zone can be set per call without
        // changing any shared instance.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        if (tz == null) {
            format.setTimeZone(BEIJI_TIMEZONE);
        } else {
            format.setTimeZone(tz);
        }

        return DataUtils.convertToInt(format.format(date));
    }

    public static Date getThisWeekMonday() {
        Calendar c1 = Calendar.getInstance(BEIJI_TIMEZONE);
        // Uses the device clock directly, not getTimestampFixed.
        c1.setTime(new Date(System.currentTimeMillis()));
        // A Sunday is first moved back to Saturday so that it counts as the end of the week that
        // began on the Monday before it, not the start of a new one.
        if (Calendar.SUNDAY == c1.get(Calendar.DAY_OF_WEEK)) {
            c1.add(Calendar.DAY_OF_MONTH, -1);
        }
        c1.setFirstDayOfWeek(Calendar.MONDAY);
        int day_of_week = c1.get(Calendar.DAY_OF_WEEK);
        // MONDAY is 2, so a Wednesday (4) moves back 2 days and a Sunday, already turned into
        // Saturday (7), moves back 5 more. The time of day is kept.
        c1.add(Calendar.DATE, c1.getFirstDayOfWeek() - day_of_week);
        Date monday = c1.getTime();
        return monday;
    }

    /**
     * 日内 时间间隔
     *
     * @param endTime
     * @param startTime
     * @return
     */
    public static int getTimeGapInOneDay(int endTime, int startTime) {
        int h1 = endTime / 100;
        int m1 = endTime % 100;
        int h2 = startTime / 100;
        int m2 = startTime % 100;

        // Both values are packed hhmm. For 1030 and 930 this gives (10 - 9) * 60 + (30 - 30) = 60.
        // The absolute value makes the order of the arguments irrelevant.
        int minutes = (h1 - h2) * 60 + (m1 - m2);

        return Math.abs(minutes);
    }

    /**
     * tz is an offset in minutes. For example, 510 gives "GMT+08:30" and -300 gives "GMT-05:00".
     */
    public static TimeZone getTimeZone(int tz) {
        // 1 时差的符号
        String sSign = tz >= 0 ? "+" : "-";

        // 2 小时全为两位，不足补零
        DecimalFormat df = new DecimalFormat("00");
        // Integer division leaves whole hours, and the minute remainder is taken separately below.
        String sHour = df.format(Math.abs(tz) / 60);

        // 3 分钟的计算方式和小时相同
        String sMinute = df.format(Math.abs(tz) % 60);

        // 4 生成代表时差的字符串，例如 "GMT+08:30"
        return TimeZone.getTimeZone("GMT" + sSign + sHour + ":" + sMinute);
    }

    /**
     * 根据本地调整后的服务器时间戳
     *
     * @return
     */
    public static long getTimestampFixed() {
        // The sum is in epoch milliseconds. It is not affected by any zone, only by the gap.
        long time = System.currentTimeMillis();
        time += G_LOCAL_SERVER_TIME_GAP;

        return time;
    }

    /**
     * 获取一年中的周数
     *
     * @return int
     */
    public static int getWeekOfYear() {
        Calendar date;
        // The server-adjusted now in GMT+8, passed in as null to get the default zone.
        date = getServerDateFixed(null);

        // 中国是把周一设置为一周的第一天
        date.setFirstDayOfWeek(Calendar.MONDAY);
        // 获取这一天是一年中的第几周
        int week = date.get(Calendar.WEEK_OF_YEAR);
        return week;
    }

    public static boolean isAGuTrading() {
        // Reads a shared state value from another module. Value 2 is the same code that
        // convertQuotationState labels as trading.
        return DataModule.G_A_TRADE_STATE == 2;

    }

    public static boolean isLastMonth(long time) {
        Calendar c = Calendar.getInstance(BEIJI_TIMEZONE);
        c.setTimeInMillis(time);

        Calendar curLastMonth = getServerDateFixed(null);
        // Calendar.add rolls the year as well, so in January this gives December of the previous
        // year. That is why both year and month are compared.
        curLastMonth.add(Calendar.MONTH, -1);

        return curLastMonth.get(Calendar.YEAR) == c.get(Calendar.YEAR)
                && curLastMonth.get(Calendar.MONTH) == c.get(Calendar.MONTH);
    }

    public static boolean isThisMonth(long time) {
        Calendar c = Calendar.getInstance(BEIJI_TIMEZONE);
        c.setTimeInMillis(time);

        Calendar now = getServerDateFixed(null);
        return now.get(Calendar.YEAR) == c.get(Calendar.YEAR)
                && now.get(Calendar.MONTH) == c.get(Calendar.MONTH);
    }

    public static boolean isThisYear(long time) {
        Calendar c = Calendar.getInstance(BEIJI_TIMEZONE);
        c.setTimeInMillis(time);

        Calendar now = getServerDateFixed(null);
        return now.get(Calendar.YEAR) == c.get(Calendar.YEAR);
    }

    public static boolean isToday(long time) {

        // DateFormat.format accepts a Number as epoch milliseconds, so the long is auto-boxed and
        // formatted directly. Both days are compared as "yyyy-MM-dd" strings in GMT+8.
        String today = mFormatDayY_M_D.format(getTimestampFixed());
        String d = mFormatDayY_M_D.format(time);

        return d != null && d.equals(today);
    }

    public static boolean isYestoday(long time) {
        Calendar c = Calendar.getInstance(BEIJI_TIMEZONE);
        c.setTime(new Date(getTimestampFixed()));
        // Steps back one calendar day in GMT+8 instead of subtracting 24 hours.
        c.add(Calendar.DATE, -1);

        String before = mFormatDayY_M_D.format(c.getTime());
        String d = mFormatDayY_M_D.format(time);

        return d != null && d.equals(before);
    }

    public static long parseDate(String str, String format) {

        // A parse failure leaves 0, which callers cannot tell apart from the epoch itself.
        long t = 0;
        try {
            Date d = getFormat(format).parse(str);

            t = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return t;
    }

    /**
     * 整数时间 time（如 930）加上 minus 分钟，返回整数时间，超过一天时按 24 小时取模
     *
     * @param time
     * @param minus
     * @return
     */
    public static int timeAdd(int time, int minus) {
        // Works in minutes since midnight: 930 becomes 570. Whole days are added until the sum is
        // no longer negative, so 30 with -60 becomes 1470 - 60 = 1410, which is 2330.
        time = time / 100 * 60 + time % 100;

        while (time + minus < 0) {
            time += 24 * 60;
        }
        time += minus;

        // The hour wraps past midnight: 2330 plus 60 gives 1470 minutes, hour 24 % 24 = 0, result
        // 30 (00:30).
        return (time / 60 % 24) * 100 + time % 60;
    }

    public static String formatTimeH_M(String time) {

        // Keeps only "HH:mm" of the padded form, so "103000" gives "10:30:00" and then "10:30". An
        // empty result stays "".
        String date = formatTimeH_M_S(time);
        if (!date.equals("")) {
            date = date.substring(0, 5);
        }

        return date;

    }

    public static String formatInfoDate(long dateL, SimpleDateFormat format) {
        // 0 is treated as no timestamp and gives "".
        if (dateL == 0) {
            return "";
        }

        Date date = null;
        date = new Date(dateL);
        return format.format(date);
    }

    /**
     * 按 formatStr 格式化时间戳
     */
    public static String formatInfoDate(long dateL, String formatStr) {

        if (dateL == 0) {
            return "";
        }
        Date date = new Date(dateL);
        // The pattern is looked up through getFormat, so it is cached and uses GMT+8.
        SimpleDateFormat format = getFormat(formatStr);
        return format.format(date);
    }

    public static String convert(String srcDate, SimpleDateFormat srcDateFormat, SimpleDateFormat desDateFormat) {
        // Empty input and parse failures both give "".
        if (Util.isEmpty(srcDate)) {
            return "";
        }
        Date d;
        try {
            d = srcDateFormat.parse(srcDate);
            return desDateFormat.format(d);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";

    }

    /**
     * 按 format 格式化时间戳，时间戳为 0 时返回 emptyStr
     *
     * @param dateL
     * @param format date format
     * @param emptyStr
     * @return date string
     */
    public static String formatInfoDate(long dateL, SimpleDateFormat format, String emptyStr) {
        if (dateL == 0) {
            // A null or empty emptyStr also gives "".
            return TextUtils.isEmpty(emptyStr) ? "" : emptyStr;
        }

        Date date = null;
        date = new Date(dateL);
        return format.format(date);
    }

    public static String formatInfoDate(SimpleDateFormat format, String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        // The string must hold epoch milliseconds. Long.parseLong throws NumberFormatException on
        // non-numeric text, and it is not caught here.
        return formatInfoDate(Long.parseLong(str), format);
    }

    public static String formatInfoDate(String statusDateTimeStr, SimpleDateFormat srcSdf, SimpleDateFormat destSdf) {

        Date date;
        try {
            // There is no empty check, so empty text fails to parse and gives "".
            date = srcSdf.parse(statusDateTimeStr);
            return destSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";

    }

    public static String formatInfoDate(long statusDateTime, SimpleDateFormat srcSdf, SimpleDateFormat destSdf) {
        // The number's digits are parsed as text. For example, 20130415 with mFormatDay and
        // mFormatDotDay gives "2013.04.15".
        return formatInfoDate(String.valueOf(statusDateTime), srcSdf, destSdf);
    }

    public static String formatInfoDate(int statusDateTime, SimpleDateFormat srcSdf, SimpleDateFormat destSdf) {
        // Same digit-string route as the long overload, for packed dates that fit in an int.
        return formatInfoDate(String.valueOf(statusDateTime), srcSdf, destSdf);

    }

}
