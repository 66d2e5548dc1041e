/*
 * Holds one strategy product's details and its author's details, as an immutable Kotlin data class
 * except for the mutable leftServiceNum. Its helper methods turn the stored epoch-millisecond
 * times, prices and amounts into display strings, using the formatters from DateUtils.
 */
package cn.galvizo.acg.act.jn.pojo

import android.text.TextUtils
import cn.galvizo.acg.util.DateUtils
import java.util.Date

data class JNDetail(
    val authorCompany: String,
    val authorName: String,
    val authorTitle: String,
    val authorId: String,
    val avaliableAmount: Long,
    val createTime: Long,
    val dayYield: String,
    val firstTradeTime: Long,
    val headPic: String,
    val initialAmount: Long,
    val jinNangId: Int,
    val jinNangIntro: String,
    val jinNangName: String,
    val latestTradeTime: Long,
    val marketValueAmount: Long,
    val maxdrawidx: String,
    val monthYeild: String,
    val positions: List<Position>,
    val riskLevel: Int,
    val selwinidx: String,
    val style: List<Int>,
    val tags: List<Tag>,
    val totalAmount: Long,
    val totalPosition: String,
    val totalYeild: String,
    val tradeTimesIn30Days: String,
    val weekYeild: String,
    val yearYeild: String,
    val typeName: String, //策略类型
    val originalPrice: Float,
    val price: Float,
    val payUrl: String,
    val productId: String,
    var leftServiceNum: Int
) {
    /**
     * Date(Long) reads latestTradeTime as milliseconds since the epoch.
     */
    fun latestTradeTimed(): String {
        return DateUtils.FormatFull_short.format(Date(latestTradeTime))
    }


    fun firstTradeTimed(): String {
        return DateUtils.FormatFull_short.format(Date(firstTradeTime))
    }

    /**
     * Adds the " | " separator only when both parts are non-empty, so a blank typeName or
     * authorCompany leaves just the other value.
     */
    fun getAuthorDesc(): String {
        return if (!TextUtils.isEmpty(typeName) && !TextUtils.isEmpty(authorCompany)) {
            typeName + " | " + authorCompany
        } else {
            typeName + authorCompany
        }
    }

    fun getCreateTimeL(): String {
        return "创建时间 " + DateUtils.mFormatDayY_M_D.format(Date(createTime))
    }

    fun getCreateTimed(): String {
        return DateUtils.mFormatDayY_M_D.format(Date(createTime))
    }

    fun getOriginalPriceD(): String {
        // Rounds to two decimals, so 19.9 becomes "￥19.90".
        return "￥%.2f".format(originalPrice)
    }

    fun getPriceD(): String {
        return "￥%.2f".format(price)
    }

    fun initialAmountD(): String {
        // Integer division drops the remainder, so 250000000 shows as 2.
        return "（初始资金 ${(initialAmount / 100000000).toInt()}w） "
    }

    fun isOriPriceShow(): Boolean {
        // This is true only for a strict discount, so equal prices hide the original price.
        return price < originalPrice
    }
}
