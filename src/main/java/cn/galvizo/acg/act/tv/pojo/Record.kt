/*
 * Holds one live-stream record and derives display strings from its raw fields on every read:
 * start date, H:M:S duration, a status label and a top line. Status 6 (on-demand) is the only
 * status that shows duration and start time; every other status gets an empty duration and a
 * popularity count.
 */
package cn.galvizo.acg.act.tv.pojo

import cn.galvizo.acg.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 *  Record	直播记录
 */
data class Record(
    val appName: String,
    val authorId: Int,
    val authorName: String,
    val avatar: String,
    val beginTime: Long,
    val coverImage: String,
    val duration: Long,
    val endTime: Long,
    val id: Int,
    val isAvailable: Boolean,
    val isFree: Boolean,
    val liveRoomId: Int,
    val planedBeginTime: Long,
    val planedEndTime: Long,
    val popularity: Int,
    val recommendScore: Int,
    val status: Int,
    val statusIcon: String,
    val statusStr: String,
    val streamName: String,
    val streamResourceId: Int,
    val title: String,
    val topicId: Int,
    val trailerResourceId: Int,
    val detailRoute: String
) {

    /**
     *  格式化 日期
     * */
    val displayTime: String
        get() {
            return DateUtils.getDateStr(beginTime)
        }

    /**
     *  格式化 持续时长
     * */
    val displayDuration: String
        get() {
            val formatter = SimpleDateFormat("HH:mm:ss")
            // UTC keeps the local zone offset out of the hour field.
            formatter.timeZone = TimeZone.getTimeZone("UTC")
            // Duration is taken as seconds and scaled to milliseconds; e.g. 3725 formats as
            // 01:01:05.
            return formatter.format(Date(duration * 1000))
        }

    /**
     *  直播状态
     * */
    val statTxt: String
        get() {
            val sc: String
            // Statuses 2 and 3 share one label, as do 4 and 5; others fall to else.
            when (status) {
                0 -> sc = "直播未开始"
                1 -> sc = "直播中"
                2,
                3,
                -> sc = "直播结束"
                4,
                5,
                -> sc = "转录中"
                6 -> sc = "点播"
                else -> sc = "未知"
            }

            return sc
        }

    val duration2: String
        get() {
            return if (status == 6) {
                displayDuration
            } else {
                ""
            }
        }

    /**
     * 点播显示开始时间, 其他显示热度
     * */
    val topTxt: String
        get() {
            val ts: String
            if (status == 6) {
                // beginTime goes to Date unscaled, so it is read as milliseconds here, unlike
                // duration.
                ts = DateUtils.mFormatM_D_H_M.format(Date(beginTime))
            } else {
                ts = "${popularity}人次观看"
            }
            return ts
        }

}
