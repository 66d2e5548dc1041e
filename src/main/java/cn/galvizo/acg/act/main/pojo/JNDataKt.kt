/*
 * Cycles six theme colors by card index.
 */
@file:JvmName("JNDataKt")

package cn.galvizo.acg.act.main.pojo

import cn.galvizo.acg.helper.theme.Theme

val colorLoop = arrayOf(Theme.sp1,
        Theme.sp2,
        Theme.sp3,
        Theme.sp4,
        Theme.sp5,
        Theme.sp6
)

fun getCardBg(i: Int): Int {
    // For example, index 7 gives Theme.sp2. The index must be non-negative.
    return colorLoop[i % colorLoop.size]
}
