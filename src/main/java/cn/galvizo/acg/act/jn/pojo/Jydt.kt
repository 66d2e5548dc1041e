/*
 * Jydt holds one trade record with raw numeric fields and turns them into display values through
 * computed getters. Each getter recomputes on every access, so changing title, authorName,
 * authorId or avatar needs no cache refresh. Prices and amounts are stored as Long values scaled
 * by 10000 and are divided back at display time. The tradeType codes are the top-level constants
 * in JydtKt.
 */
package cn.galvizo.acg.act.jn.pojo

import cn.galvizo.acg.util.DateUtils
import cn.galvizo.ycstock.R

class Jydt(val dealAmount: Long,
           val dealNumber: Long,
           val dealPosition: String,
           val dealPrice: Long,
           val idx: Int,
           val operateRemark: String,
           val secuCode: String,
           val secuName: String,
           val stockCode: String,
           val tradeTime: Long,

           /**
            *
            1 买入
            2 卖出
            3 其他
            4 撤单
            5 送股
            6 派息
            */
           val tradeType: Int,
           var title: String,
           var authorName: String,
           var authorId:String,
           var avatar:String,
) {
    val tradeTimeD: String
        get() {
            // The Long is passed straight to the formatter, whereas Member wraps its time in Date
            // first.
            return DateUtils.mFormatHHmmss.format(tradeTime)
        }


    val tradeIcon: Int
        get() {
            // Codes without a branch here, such as NONE, OTHER, CHEDAN and PEIGUCHUQUAN, fall to
            // else and yield 0 instead of a drawable id.
            return when (tradeType) {
                BUY -> R.drawable.ic_trade_buy
                SELL -> R.drawable.ic_trade_sell
                SONGGU -> R.drawable.ic_trade_songgu
                PAIXI -> R.drawable.ic_trade_paixi
                PEIGUSHANGSHI -> R.drawable.ic_trade_peigushangshi
                PEIGUJIAOKUAN -> R.drawable.ic_trade_peigujiaokuan
                JOIN_PACK -> R.drawable.ic_jn_trade_joinpkg
                LEAV_PACK -> R.drawable.ic_jn_trade_leavpkg
                else -> 0
            }

        }

    val nameCode: String
        get() {
            return "$secuName $secuCode"
        }

    val dealPriceD: String
        get() {
            // Rounds to two decimals: for example, 123456 becomes 12.3456 and shows as "12.35".
            return String.format("%.2f", dealPrice / 10000f)
        }

    val dealNumberD: String
        get() {
            return "$dealNumber"
        }

    val dealAmountD: String
        get() {
            // No rounding is applied, so 50000 shows as "5.0" through Float's own toString.
            return "${dealAmount / 10000f}"
        }
}
