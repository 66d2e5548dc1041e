/*
 * Returns today moved back one calendar month, formatted by DateUtils.mFormatDay; Calendar clamps
 * the day, so the 31st of March gives the last day of February.
 */
package cn.galvizo.acg.act.jn.vm

import cn.galvizo.acg.util.DateUtils
import java.util.Calendar
import java.util.Date

object RecentMonthDateSupplier : () -> String {
    override fun invoke(): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()
        // 近期（一月）
        calendar.add(Calendar.MONTH, -1)
        return DateUtils.mFormatDay.format(calendar.time)
    }

}
