/*
 * Returns today moved back twelve months via DateUtils.mFormatDay; Calendar clamps February 29 to
 * February 28 of the prior year.
 */
package cn.galvizo.acg.act.jn.vm

import cn.galvizo.acg.util.DateUtils
import java.util.Calendar
import java.util.Date

object YearDateSupplier : () -> String {
    override fun invoke(): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()
        // 近期（年）
        calendar.add(Calendar.MONTH, -12)
        return DateUtils.mFormatDay.format(calendar.time)
    }

}
