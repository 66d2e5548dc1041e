/*
 * Returns today moved back three calendar months via DateUtils.mFormatDay; Calendar clamps the
 * day, so the 31st of May gives the last day of February.
 */
package cn.galvizo.acg.act.jn.vm

import cn.galvizo.acg.util.DateUtils
import java.util.Calendar
import java.util.Date

object ThreeMonthDateSupplier : () -> String {
    override fun invoke(): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()
        // 近期（三月）
        calendar.add(Calendar.MONTH, -3)
        return DateUtils.mFormatDay.format(calendar.time)
    }

}
