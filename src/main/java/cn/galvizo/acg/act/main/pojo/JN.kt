/*
 * Holds one item's author details, per-period yield strings, risk level and remaining count, and
 * derives display text from them. getYieldStr maps a period key such as "YearYeild" to its yield
 * field, and getYieldColor colors by that string's sign. getYieldLabel maps the same keys to
 * labels. Unmatched keys, including any other spelling, fall back to the total yield glYield.
 */
package cn.galvizo.acg.act.main.pojo

import cn.galvizo.acg.util.ColorUtils

class JN {
    var jinNangId = 0
    var headPic = ""
    var authorName: String? = ""
    var authorCompany: String? = ""
    var authorTitle: String? = ""
    var selwinidx: String? = ""
    var summary = ""
    var title = ""
    var tags: List<Tag>? = null
    var style = 0
    var maxdrawidx: String? = null
    var styleName: String? = ""
    var createTime: Long = 0
    var yearYield: String? = null
    var qrtYield: String? = null
    var monthYield: String? = null
    var weekYield: String? = null
    var dayYield: String? = null
    var riskLevel = 0 // 风险等级
    var authorType = 0
    var btnUri: String? = ""
    var btnText: String? = ""
    var leftServiceNum = 0
    var glYield: String? = ""
    var lastOperateTime: Long = 0
    var productId: String = ""

    fun getYieldColor(yieldName: String): Int {
        return ColorUtils.getColorBySign(getYieldStr(yieldName))
    }

    fun getYieldLabel(yieldName: String): String? {
        return when (yieldName) {
            "TotalYeild" -> "总收益"
            "YearYeild" -> "年收益"
            "SeasonYeild" -> "季收益"
            "WeekYeild" -> "周收益"
            "MonthYeild" -> "月收益"
            "DayYeild" -> "日收益"
            else -> "总收益"
        }
    }

    /**
     * Null figures become empty text, so selwinidx "60%" with maxdrawidx null gives " 胜率 60% 回撤率
     * ".
     */
    val desc: String
        get() = " 胜率 ${selwinidx ?: ""} 回撤率 ${maxdrawidx ?: ""}"

    fun getYieldStr(yieldName: String): String? {
        return when (yieldName) {
            "TotalYeild" -> glYield
            "YearYeild" -> yearYield
            "SeasonYeild" -> qrtYield
            "WeekYeild" -> weekYield
            "MonthYeild" -> monthYield
            "DayYeild" -> dayYield
            else -> glYield
        }
    }

    val remain: String
        get() = "剩余份数 $leftServiceNum"
    /**
     * Nullable fields are interpolated as-is, so a null author name prints as "null".
     */
    val searchDesc: String
        get() = "$authorName | $authorTitle | $authorCompany "
}
