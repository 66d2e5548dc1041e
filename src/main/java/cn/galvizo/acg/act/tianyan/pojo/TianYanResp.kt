package cn.galvizo.acg.act.tianyan.pojo

/**
 * Answer of SmartInvestment/Index/TianYan: the market's rise/fall counts and the blocks tagged on
 * the index's intraday line.
 */
data class TianYanResp(
        val market: Market = Market(),
        val hqTag: List<HqTag> = emptyList()
) {
    data class Market(
            val rise: Int = 0,
            val riseTop: Int = 0,
            val fall: Int = 0,
            val fallBottom: Int = 0
    )

    /**
     * A block tagged at a minute of the day (time HHmm); color 1 red, 2 green.
     */
    data class HqTag(
            val block: Block = Block(),
            val time: Int = 0,
            val color: Int = 0
    )

    data class Block(
            val id: Int = 0,
            val name: String? = null
    )
}
