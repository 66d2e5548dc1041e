/*
 * Member describes a JinNang member and derives a formatted join date from its raw timestamp.
 */
package cn.galvizo.acg.act.jn.pojo

import cn.galvizo.acg.util.DateUtils
import java.util.Date

data class Member(
        val authorId: Int,
        val authorName: String,
        val avatar:String,
        val jinNangId: Int,
        val joinPackageTime: Long,
        val title: String
) {
        val displayTime: String
                get() {
                        // Wraps the epoch-millisecond joinPackageTime in a Date before formatting
                        // it as a day string.
                        return DateUtils.mFormatDayY_M_D.format(Date(joinPackageTime))
                }
}
