package cn.galvizo.acg.act.tianyan.pojo

/**
 * One day of the fengkou full view (SmartInvestment/FengKou/HotSpotView): the day (milliseconds)
 * and its hot blocks; colorType 1 marks a block that stays hot from the day before.
 */
data class Fkqj(
        @JvmField val date: Long = 0,
        @JvmField val blockInfoList: List<BlockInfo> = emptyList()
) {
    data class BlockInfo(
            @JvmField val bk: BkBean? = null,
            @JvmField val count: Int = 0,
            @JvmField val colorType: Int = 0
    ) {
        data class BkBean(
                @JvmField val id: Int = 0,
                @JvmField val name: String? = null
        )
    }
}
