/*
 * Bundles four live lists: recommended, records, teasers and channels.
 */
package cn.galvizo.acg.act.tv.pojo

data class LiveList(
    val recommendList: List<Record>,
    val recordList: RecordList,
    val teaserList: List<YuYueItem>,
    val channelList:List<Record>
)
