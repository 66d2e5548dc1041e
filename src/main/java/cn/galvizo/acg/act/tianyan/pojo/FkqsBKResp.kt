package cn.galvizo.acg.act.tianyan.pojo

/**
 * One page of strong themes (SmartInvestment/FengKou/PowerThemeList): each theme block with its
 * leading stocks.
 */
data class FkqsBKResp(
        val list: List<BK> = emptyList(),
        val end: Boolean = true
) {
    data class BK(
            val id: String? = null,
            val url: String? = null,
            val bk: Item = Item(),
            val goods: List<Item> = emptyList()
    )

    data class Item(
            val id: Int = 0,
            val name: String? = null
    )
}
