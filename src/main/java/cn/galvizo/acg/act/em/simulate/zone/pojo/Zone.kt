/*
 * Holds one competition zone's data and derives a display label and an in-progress flag from the
 * numeric status code.
 */
package cn.galvizo.acg.act.em.simulate.zone.pojo

/**
 * 比赛分区
 */
class Zone(
    val raceId: Int,
    val zoneId: Int,
    val title: String,
    val userId: Long,
    val accountId: Int,
    val isSimulated: Boolean,
    val beginTime: Long,
    val endTime: Long,
    val status: Int,//比赛状态
    val traderTitle: String,
    val tradeRuleUrl: String,
    val rankListUrl: String
) {

    // 1未开始，2进行中，3已结束
    val statTxt: String
        get() = when(status){
            // Any status outside 1 to 3 gets the unknown label rather than failing.
            1 -> "未开始"
            2 -> "进行中"
            3 -> "已结束"
            else -> "未知"
        }

    /**
     * True only for status 2. Not-started, finished and unknown codes all give false.
     */
    val isInProgress:Boolean
        get() = status == 2


}
