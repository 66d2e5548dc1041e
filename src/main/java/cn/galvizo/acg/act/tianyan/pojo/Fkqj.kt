package cn.galvizo.acg.act.tianyan.pojo

/**
 * One day of the fengkou full view (SmartInvestment/FengKou/HotSpotView): the day (milliseconds)
 * and its hot blocks; colorType 1 marks a block that stays hot from the day before.
 */
data class Fkqj(
        val date: Long = 0,
        val blockInfoList: List<BlockInfo> = emptyList()
) {
    data class BlockInfo(
            val bk: BkBean? = null,
            val count: Int = 0,
            val colorType: Int = 0
    ) {
        data class BkBean(
                val id: Int = 0,
                val name: String? = null
        )
    }
}
