/*
 * Holds one stock position row and derives display values from it. Integer prices, costs and
 * totals become two-decimal strings, and the gain/loss scale text picks a theme colour.
 */
package cn.galvizo.acg.act.jn.pojo

import android.text.TextUtils
import cn.galvizo.acg.helper.theme.Theme

/**
 *  股票持仓实体
 */

data class Ccmx(
        val busMsg: String,
        val dilucostPrice: Int,
        val gainLossScale: String,
        val idx: Int,
        val industryName: String,
        val market: Int,
        val newPrice: Int,
        val operateType: Int,
        val secuCost: Int,
        val secuScale: String,
        val securitiesCode: String,
        val secuAmount: Long,
        val totalGailLoss: Long,
        val usableAmount: Long,
        val securitiesName: String,
        val stockId: Int = 0,
        val dilucostPriceStr: String,
        val newPriceStr: String
) {
    // 数值按 1/10000 存储，格式化为两位小数
    val newPriceD
        get() = String.format("%.2f", newPrice / 10000.0f)
    /**
     * For example, a dilucostPrice of 123456 becomes 12.3456 and is shown as "12.35".
     */
    val dilucostPriceD
        get() = String.format("%.2f", dilucostPrice / 10000.0f)
    val totalGailLossD
        get() = String.format("%.2f", totalGailLoss / 10000.0f)
    val secuCost_2 // ambiguous jvm signature 'getSecuCost()Ljava/lang/String;
        get() = String.format("%.2f", secuCost / 10000.0f)

    /**
     * A "-" anywhere in the scale, such as "-3.2%", selects contentLevel3. An empty scale, or one
     * without a "-", gets contentLevel1.
     */
    val gainLossScaleColor
        get() = if (!TextUtils.isEmpty(gainLossScale) && gainLossScale.contains("-")) Theme.contentLevel3 else Theme.contentLevel1

}
