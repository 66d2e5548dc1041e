package cn.galvizo.acg.act.tianyan.pojo

/**
 * One current fengkou (SmartInvestment/Index/FengKou): the block, its leading stock and the page
 * it opens; quotes come from the page's goods cache by id.
 */
data class FengKou(
        @JvmField val block: BK? = null,
        @JvmField val stock: Stock? = null,
        @JvmField val url: String? = null
) {
    data class BK(
            @JvmField val id: Int = 0,
            @JvmField val name: String? = null
    )

    data class Stock(
            @JvmField val id: Int = 0,
            @JvmField val name: String? = null
    )
}
