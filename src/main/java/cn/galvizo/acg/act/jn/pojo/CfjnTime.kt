/*
 * A header row holding a millisecond timestamp that is displayed as a formatted date.
 */
package cn.galvizo.acg.act.jn.pojo

import cn.galvizo.acg.util.DateUtils
import java.util.Date

class CfjnTime(var time: Long) {
    val timeStr: String
        get() {
            return DateUtils.FormatYYYYMMDD.format(Date(time))
        }
}
