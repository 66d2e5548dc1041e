/*
 * Immutable record of prices, yield strings, members and a pay URL, with computed properties that
 * format prices for display.
 */
package cn.galvizo.acg.act.jn.pojo

data class ZuHe(
        val applePrice: Double,
        val createDays: String,
        val createTime: Long,
        val dayYield: String,
        val glYield: String,
        val goodsSetId: Int,
        val leftServiceNum: Int,
        val members: List<Member>,
        val monthYield: String,
        val originalApplePrice: Double,
        val originalPrice: Double,
        val packageId: Int,
        val price: Double,
        val productId: String,
        val qrtYield: String,
        val summary: String,
        val title: String,
        val weekYield: String,
        val yearYield: String,
        val payUrl:String
) {

        /**
         * Recomputed on each read; two decimals after the yuan sign, so 12.5 gives ￥12.50, with
         * the default locale's decimal separator.
         */
        val originalPriceD get() = "￥%.2f".format(originalPrice)
        val priceD get() = "￥%.2f".format(price)
        val isOriPriceShow: Boolean
                get() {
                        // Strictly less, so equal prices such as 9.9 and 9.9 give false, while 8.0
                        // against 9.9 gives true.
                        return price < originalPrice
                }
}
