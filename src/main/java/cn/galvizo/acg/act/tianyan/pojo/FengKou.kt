package cn.galvizo.acg.act.tianyan.pojo

/**
 * One current fengkou (SmartInvestment/Index/FengKou): the block, its leading stock and the page
 * it opens; quotes come from the page's goods cache by id.
 */
data class FengKou(
        val block: BK? = null,
        val stock: Stock? = null,
        val url: String? = null
) {
    data class BK(
            val id: Int = 0,
            val name: String? = null
    )

    data class Stock(
            val id: Int = 0,
            val name: String? = null
    )
}
