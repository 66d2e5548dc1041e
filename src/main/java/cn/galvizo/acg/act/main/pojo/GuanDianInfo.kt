/*
 * Data holder for a published item with counts, content and a duration in seconds.
 */
package cn.galvizo.acg.act.main.pojo

import java.text.SimpleDateFormat
import java.util.TimeZone

class GuanDianInfo(
    val authorId: Int,
    val commentsCount: Int,
    val content: String,
    val coverImageUrl: String,
    val id: Int,
    val isFree: Boolean,
    val productId: String,
    val publishTime: Long,
    val publishTimeDesc: String,
    val sectionType: Int,
    val title: String,
    val type: Int,
    val uri: String,
    val viewsCount: Int,
    val duration: Long
) {
    /**
     * Example: 3725 seconds gives hour 1 plus mm:ss of 3725000 ms, which is 02:05, so "1:02:05".
     * Below 3600 only mm:ss is shown.
     */
    val durationD: String get() = if (duration >= 3600) "${duration / 3600}:" + mFormatHM.format(duration * 1000) else mFormatHM.format(duration * 1000)

companion object{
    val mFormatHM: SimpleDateFormat = SimpleDateFormat("mm:ss")

    init {
        // UTC keeps the formatted duration from shifting by the device's zone offset.
        mFormatHM.setTimeZone(TimeZone.getTimeZone("UTC"))
    }
}

}
