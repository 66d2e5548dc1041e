/*
 * Builds the first day of the current year as the calendar year followed by "0101", without using
 * DateUtils.
 */
package cn.galvizo.acg.act.jn.vm

import java.util.Calendar
import java.util.Date

object YearStartDateSupplier : () -> String {
    override fun invoke(): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()
        // 今年1月1日
        return calendar.get(Calendar.YEAR).toString() + "0101"
    }

}
