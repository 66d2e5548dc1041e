/*
 * Describes one course entry in the daily video list and turns its raw times and booking flag into
 * one of six display states. getState compares startTime and endTime with
 * DateUtils.getTimestampFixed() and checks bookStatus. Every colour, tag label and is-check below
 * switches on that result, so the state is recomputed on each call and moves from a booking state
 * to live and then to playback or recording as the clock passes. Colours are fields of
 * ThemeUtil.getTheme(), and time labels come from DateUtils formats chosen by tagId.
 */
package cn.galvizo.acg.act.main.home.video.pojo;

import android.annotation.SuppressLint;

import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;

public class DailyCourseInfo {

    /**
     * 视频 直播中
     */
    public static final int STATE_LIVE = 100;
    /**
     * 视频 回放
     */
    public static final int STATE_PLAY_BACK = 101;
    /**
     * 视频 待录制(录制中)
     */
    public static final int STATE_RECORD = 102;

    /**
     * 直播 已预约
     */
    public static final int STATE_BOOKED = 110;
    /**
     * 直播 预约
     */
    public static final int STATE_BOOK_ABLE = 111;
    /**
     * 直播 未开播
     */
    public static final int STATE_BOOK_UNABLE = 112;


    public final static int TYPE_IMG_TXT = 0;
    public final static int TYPE_TXT = 1;
    public final static int TYPE_LIVE = 2;

    public final static int TYPE_IND = 3;

    public final static int TYPE_DATE = 4;

    /**
     * getState only tests videoType against 0 (TYPE_VIDEO_PLAY_BACK), so once a course has ended
     * any other value, including -1 and 1 here, yields STATE_RECORD.
     */
    public final static int TYPE_VIDEO_RECORD = -1;
    public final static int TYPE_VIDEO_PLAY_BACK = 0;
    public final static int TYPE_VIDEO_LIVE = 1;

    /**
     * getTime checks only TAGID_ZB and TAGID_SZZB when it picks a date format.
     */
    public final static String TAGID_ZB = "zbxx";
    public final static String TAGID_SZZB = "szzb";
    public final static String TAGID_JP = "jpch";
    public final static String TAGID_CL = "cl";


    public String videoSourceId;
    public String coverImg;
    public String teacher;
    public String title;
    public String subTitle;
    public long viewCount;
    public long duration;
    /**
     * startTime and endTime are compared directly with DateUtils.getTimestampFixed(), so they must
     * use its unit, and endTime counts as still live.
     */
    public long startTime;
    public long endTime;
    public int videoType;
    public String tagId;
    public String requstSubTagId;
    public String subTagId;
    public String subTagName;
    public boolean isShowImg;
    public int itemType;


    /**
     * @see #STATUS_BOOK_UNABLE
     * @see #STATUS_BOOK_ABLE
     * @see #STATUS_BOOKED
     */
    public int bookStatus;


    /**
     * @see #STATUS_BOOK_UNABLE
     * @see #STATUS_BOOK_ABLE
     * @see #STATUS_BOOKED
     */
    public static final int STATUS_BOOK_UNABLE = 0;
    /**
     * bookStatus is read only while startTime is in the future, and any value other than
     * STATUS_BOOK_ABLE or STATUS_BOOKED, including unknown ones, maps to STATE_BOOK_UNABLE.
     */
    public static final int STATUS_BOOK_ABLE = 1;
    public static final int STATUS_BOOKED = 2;



    /**
     * @see #STATE_LIVE
     * @see #STATE_PLAY_BACK
     * @see #STATE_RECORD
     * @see #STATE_BOOKED
     * @see #STATE_BOOK_ABLE
     * @see #STATE_BOOK_UNABLE
     */
    public int getState() {
        // A future start is checked first and is the only branch that reads bookStatus, so a
        // booked course moves to the live or ended branches once startTime is reached, whatever
        // bookStatus says.
        if ((startTime > DateUtils.getTimestampFixed())) {
            if (bookStatus == STATUS_BOOK_ABLE) {
                return STATE_BOOK_ABLE;
            } else if (bookStatus == STATUS_BOOKED) {
                return STATE_BOOKED;
            } else {
                return STATE_BOOK_UNABLE;
            }
        } else if (startTime <= DateUtils.getTimestampFixed() && DateUtils.getTimestampFixed() <= endTime) {
            return STATE_LIVE;
        } else if (getVideoType() == 0) {
            return STATE_PLAY_BACK;
        } else {
            return STATE_RECORD;
        }
    }


    /**
     * state and theme
     */


    /**
     * @see #STATE_LIVE
     * @see #STATE_PLAY_BACK
     * @see #STATE_RECORD
     * @see #STATE_BOOKED
     * @see #STATE_BOOK_ABLE
     * @see #STATE_BOOK_UNABLE
     */
    @SuppressLint("ResourceType")
    public int getBtnStrokeColor() {
        // In the default button stroke, the two bookable states share c5, and live and playback
        // share c1.
        switch (getState()) {
            case STATE_LIVE:
                return ThemeUtil.getTheme().c1;
            case STATE_BOOK_ABLE:
                return ThemeUtil.getTheme().c5;
            case STATE_BOOKED:
                return ThemeUtil.getTheme().c5;
            case STATE_BOOK_UNABLE:
                return ThemeUtil.getTheme().b1;
            case STATE_RECORD:
                return ThemeUtil.getTheme().l2;
            case STATE_PLAY_BACK:
                return ThemeUtil.getTheme().c1;
            // getState returns only the six states above, so this default branch is not reached
            // and only supplies a fallback colour.
            default:
                return ThemeUtil.getTheme().b1;
        }
    }

    /**
     * @see #getBtnStrokeColor()
     */
    @SuppressLint("ResourceType")
    public int getBtnStrokeColorOfCategory() {
        // In the category stroke, every not-started state and recording share l2, which leaves
        // only live and playback on c1.
        switch (getState()) {
            case STATE_LIVE:
                return ThemeUtil.getTheme().c1;
            case STATE_BOOK_ABLE:
            case STATE_BOOK_UNABLE:
            case STATE_BOOKED:
            case STATE_RECORD:
                return ThemeUtil.getTheme().l2;
            case STATE_PLAY_BACK:
                return ThemeUtil.getTheme().c1;
            default:
                return ThemeUtil.getTheme().b1;
        }
    }

    /**
     * @see #getBtnStrokeColor()
     */
    @SuppressLint("ResourceType")
    public int getBtnStrokeColorOfFiveStarBand() {
        // In the FiveStarBand stroke, only STATE_LIVE gets c1, and every other state, including
        // the default, uses t3.
        switch (getState()) {
            case STATE_LIVE:
                return ThemeUtil.getTheme().c1;
            case STATE_BOOK_ABLE:
            case STATE_BOOK_UNABLE:
            case STATE_BOOKED:
            case STATE_RECORD:
            case STATE_PLAY_BACK:
                return ThemeUtil.getTheme().t3;
            default:
                return ThemeUtil.getTheme().t3;
        }
    }

    /**
     * @see #getBtnStrokeColor()
     */
    @SuppressLint("ResourceType")
    public int getBtnTextColorOfFiveStarBand() {
        // As with the FiveStarBand stroke, only STATE_LIVE differs here, and all other states
        // return t3.
        switch (getState()) {
            case STATE_LIVE:
                return ThemeUtil.getTheme().c1;
            case STATE_BOOK_ABLE:
            case STATE_BOOK_UNABLE:
            case STATE_BOOKED:
                return ThemeUtil.getTheme().t3;
            case STATE_PLAY_BACK:
                return ThemeUtil.getTheme().t3;
            case STATE_RECORD:
                return ThemeUtil.getTheme().t3;
            default:
                return ThemeUtil.getTheme().t3;
        }
    }

    /**
     * @see #getBtnTextColor()
     */
    @SuppressLint("ResourceType")
    public int getBtnTextColorOfCategory() {
        // Category text uses c1 for live and playback and t3 for everything else.
        switch (getState()) {
            case STATE_LIVE:
                return ThemeUtil.getTheme().c1;
            case STATE_BOOK_ABLE:
            case STATE_BOOK_UNABLE:
            case STATE_BOOKED:
                return ThemeUtil.getTheme().t3;
            case STATE_PLAY_BACK:
                return ThemeUtil.getTheme().c1;
            case STATE_RECORD:
                return ThemeUtil.getTheme().t3;
            default:
                return ThemeUtil.getTheme().t3;
        }
    }

    /**
     * @see #getBtnTextColor()
     */
    @SuppressLint("ResourceType")
    public int getBtnTextColor() {
        // Booking states use c5 here, which matches their stroke in getBtnStrokeColor, while
        // recording falls to t3.
        switch (getState()) {
            case STATE_LIVE:
                return ThemeUtil.getTheme().c1;
            case STATE_BOOK_ABLE:
            case STATE_BOOK_UNABLE:
            case STATE_BOOKED:
                return ThemeUtil.getTheme().c5;
            case STATE_PLAY_BACK:
                return ThemeUtil.getTheme().c1;
            case STATE_RECORD:
                return ThemeUtil.getTheme().t3;
            default:
                return ThemeUtil.getTheme().t3;
        }
    }

    /**
     * @see #getBtnTextColor()
     */
    @SuppressLint("ResourceType")
    public int getBtnSolidColorOfFiveStarBand() {
        // Returns 0 for every state without reading the theme.
        return 0;
    }

    /**
     * @see #getBtnTextColor()
     */
    @SuppressLint("ResourceType")
    public int getBtnSolidColor() {
        // BOOK_ABLE, BOOK_UNABLE and PLAY_BACK share b1, while LIVE, RECORD and BOOKED each get
        // their own colour.
        switch (getState()) {
            case STATE_LIVE:
                return ThemeUtil.getTheme().c2;
            case STATE_BOOK_ABLE:
            case STATE_BOOK_UNABLE:
                return ThemeUtil.getTheme().b1;
            case STATE_RECORD:
                return ThemeUtil.getTheme().b2;
            case STATE_PLAY_BACK:
                return ThemeUtil.getTheme().b1;
            case STATE_BOOKED:
                return ThemeUtil.getTheme().c6;
            default:
                return ThemeUtil.getTheme().b1;
        }
    }


    /**
     * @see #getBtnTextColor()
     */
    @SuppressLint("ResourceType")
    public int getBtnSolidColorOfCategory() {
        // The three booking states and recording share b6, live keeps c2 and playback keeps b1.
        switch (getState()) {
            case STATE_LIVE:
                return ThemeUtil.getTheme().c2;
            case STATE_BOOK_ABLE:
            case STATE_BOOK_UNABLE:
            case STATE_BOOKED:
            case STATE_RECORD:
                return ThemeUtil.getTheme().b6;
            case STATE_PLAY_BACK:
                return ThemeUtil.getTheme().b1;
            default:
                return ThemeUtil.getTheme().b1;
        }
    }

    public String getTagName() {
        // STATE_BOOK_UNABLE has no case here, so it gets the empty string from the default branch.
        switch (getState()) {
            case STATE_LIVE:
                return "直播中";
            case STATE_PLAY_BACK:
                return "回放";
            case STATE_RECORD:
                return "录制中";
            case STATE_BOOKED:
                return "已预约";
            case STATE_BOOK_ABLE:
                return "预约";
            default:
                return "";
        }
    }


    public String getTagNameOfFiveStarBand() {
        // All three booking states collapse to the same not-yet-started label here.
        switch (getState()) {
            case STATE_LIVE:
                return "直播";
            case STATE_PLAY_BACK:
                return "回放";
            case STATE_RECORD:
                return "录制中";
            case STATE_BOOKED:
            case STATE_BOOK_ABLE:
            case STATE_BOOK_UNABLE:
                return "未开播";
            default:
                return "";
        }
    }


    public String getTagNameOfCategory() {
        // STATE_PLAY_BACK has no case here, so an ended playback course gets an empty label.
        switch (getState()) {
            case STATE_LIVE:
                return "直播中";
            case STATE_RECORD:
                return "录制中";
            case STATE_BOOKED:
            case STATE_BOOK_ABLE:
            case STATE_BOOK_UNABLE:
                return "未开播";
            default:
                return "";
        }
    }

    public int getVideoType() {
        return videoType;
    }

    public String getTitleAndTeacherStr() {
        // For example, title "T" with teacher "X" gives "T (X)", and an empty teacher gives the
        // title alone; a null title is concatenated as "null" when a teacher is set.
        return Util.isEmpty(teacher) ? title : title + " (" + teacher + ")";
    }

    public String getTitleOfInd() {

        // The prefix needs requstSubTagId to be exactly "0" and subTagName to be non-empty, and
        // calling equals on the literal tolerates a null requstSubTagId. For example, subTagName
        // "A" with title "T" gives "【A】T".
        if ("0".equals(requstSubTagId) && Util.isNotEmpty(subTagName))
            return "【" + subTagName + "】" + title;

        return title;
    }

    public String getTeacherStr() {
        // Unlike getTitleAndTeacherStr, this adds no leading space, and an empty teacher yields ""
        // instead of null.
        return Util.isEmpty(teacher) ? "" : ("(" + teacher + ")");
    }

    public String getTime() {
        // Order matters here. TAGID_SZZB always uses mFormatHM, even on other days; otherwise
        // today's courses use mFormatHM, TAGID_ZB courses on other days use mFormatM_D_H_M, and
        // the rest use mFormatDayM_D.
        if (TAGID_SZZB.equals(tagId)) {
            return DateUtils.formatInfoDate(startTime, DateUtils.mFormatHM);
        }
        if (DateUtils.isToday(startTime)) {
            return DateUtils.formatInfoDate(startTime, DateUtils.mFormatHM);
        }
        if (TAGID_ZB.equals(tagId)) {
            return DateUtils.formatInfoDate(startTime, DateUtils.mFormatM_D_H_M);
        }
        return DateUtils.formatInfoDate(startTime, DateUtils.mFormatDayM_D);
    }

    public String getDateOfHome() {
        // Uses the same today test as getTime but ignores tagId: today uses mFormatHM and any
        // other day uses mFormatDayM_D.
        return DateUtils.isToday(startTime) ? DateUtils.formatInfoDate(startTime, DateUtils.mFormatHM) : DateUtils.formatInfoDate(startTime, DateUtils.mFormatDayM_D);
    }

    /**
     * 是否预约或者已预约
     */
    public boolean isBookCourse() {
        // True only for a future course whose bookStatus is STATUS_BOOK_ABLE or STATUS_BOOKED.
        switch (getState()) {
            case STATE_BOOK_ABLE:
            case STATE_BOOKED:
                return true;
            default:
                return false;
        }
    }


    /**
     * 无预约
     */
    public boolean isNoneBook() {
        // isNoneBook and isBookDisableCourse both test only STATE_BOOK_UNABLE, so they always
        // agree.
        switch (getState()) {
            case STATE_BOOK_UNABLE:
                return true;
            default:
                return false;
        }
    }

    /**
     * 未开播
     */
    public boolean isBookDisableCourse() {
        switch (getState()) {
            case STATE_BOOK_UNABLE:
                return true;
            default:
                return false;
        }
    }



    /**
     * 未开始
     */
    public boolean isFuture() {
        // These are exactly the states getState returns while startTime is after the current
        // timestamp.
        switch (getState()) {
            case STATE_BOOK_ABLE:
            case STATE_BOOK_UNABLE:
            case STATE_BOOKED:
                return true;
            default:
                return false;
        }
    }

    /**
     * 直播中
     */
    public boolean isLiveCourse() {
        switch (getState()) {
            case STATE_LIVE:
                return true;
            default:
                return false;
        }
    }


    /**
     * 录制中
     */
    public boolean isRecord() {
        switch (getState()) {
            case STATE_RECORD:
                return true;
            default:
                return false;
        }
    }

    /**
     * 直播中 或者录制中
     */
    public boolean isLiveOrRecordOfCategory() {
        // Groups recording with live for category views.
        switch (getState()) {
            case STATE_LIVE:
            case STATE_RECORD:
                return true;
            default:
                return false;
        }
    }
}
