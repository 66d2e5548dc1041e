/*
 * Holds one video entry and works out its display values from two fields. videoType, compared
 * against the three constants, picks the button colours and the tag text. startTime picks a
 * time-only or a month-day format, depending on whether it falls on today.
 */
package cn.galvizo.acg.act.main.home.video.pojo

import cn.galvizo.acg.helper.theme.Theme
import cn.galvizo.acg.util.DateUtils

const val ZHAN_LU = -1  //沙龙视频
const val LU_BO = 0     //课程录播
const val ZHI_BO = 1    //课程直播

  data class Szsp(val coverImg: String, val endTime: Long, val startTime: Long, val subTitle: String,
                             val title: String, val videoId: String, val videoSourceId: String,
                             // 视频类型 -1（沙龙录播），0（课程录播）， 1（课程直播）
                             val videoType: Int,
                             val viewCount: Int,
                             val duration: Long,
                             // 跳转route
                             val route: String,
  ) {

    /**
     * A startTime from today is formatted with mFormatHM; any other day uses mFormatDayM_D.
     */
    fun getDateOfHome(): String? {
      return if (DateUtils.isToday(startTime)) {
        DateUtils.formatInfoDate(startTime, DateUtils.mFormatHM)
      } else {
        DateUtils.formatInfoDate(startTime, DateUtils.mFormatDayM_D)
      }
    }

    /**
     * Only videoType 1 counts as live.
     */
    fun isLiveCourse(): Boolean {
      return videoType == ZHI_BO
    }

    /**
     * Recorded and live courses share stroke colour c1; any videoType outside -1..1 falls back to
     * b1.
     */
    fun getBtnStrokeColor(): Int {
      return when (videoType) {
        LU_BO -> Theme.c1
        ZHI_BO -> Theme.c1
        ZHAN_LU -> Theme.l2
        else -> Theme.b1
      }
    }

    fun getBtnSolidColor(): Int {
      return when (videoType) {
        LU_BO -> Theme.b1
        ZHI_BO -> Theme.c2
        ZHAN_LU -> Theme.b2
        else -> Theme.b1
      }
    }

     /**
      * Unknown types share the ZHAN_LU text colour t3.
      */
     fun getBtnTextColor(): Int {
      return when (videoType) {
        LU_BO -> Theme.c1
        ZHI_BO -> Theme.c1
        ZHAN_LU -> Theme.t3
        else -> Theme.t3
      }
    }

     /**
      * Only a live course gets a tag, and every other type, unknown ones included, yields an empty
      * string.
      */
     fun getTagName(): String {
      return when (videoType) {
        LU_BO -> ""
        ZHI_BO -> "直播中"
        ZHAN_LU -> ""
        else -> ""
      }
    }

  }
