/*
 * Holds a named share with a display color, formatting the share as a percentage; a ten-color
 * palette supplies colors by index.
 */
package cn.galvizo.acg.act.jn.pojo

import cn.galvizo.acg.helper.theme.Theme

class Cwpz(
    var percent: Float = 0F,
    var name: String = "",
    var color: Int = Theme.t3
) {
    /**
     * percent is a fraction, so 0.1234 becomes "12.34%" with two decimals.
     */
    fun getPercentD(): String {
        return String.format("%.2f%%", percent * 100)
    }
}

val INDICATOR_COLOR = intArrayOf(
    0xffd66645.toInt(),
    0xff509798.toInt(),
    0xfff5c663.toInt(),
    0xffc9417a.toInt(),
    0xffc441c9.toInt(),
    0xff8741c9.toInt(),
    0xff414ec9.toInt(),
    0xff418ec9.toInt(),
    0xff45d675.toInt(),
    0xffa8d645.toInt(),
)

// Cycles through the palette when the index exceeds its size
fun getIndicatorColor(i: Int): Int {
    // For example, index 12 wraps to palette entry 2.
    return INDICATOR_COLOR[i % INDICATOR_COLOR.size]
}
