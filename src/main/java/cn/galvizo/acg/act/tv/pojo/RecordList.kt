/*
 * One page of records, with flags for last page and refresh.
 */
package cn.galvizo.acg.act.tv.pojo

data class RecordList(
    val end: Boolean,//	最后一页
    val flush: Boolean,//刷新
    val list: List<Record>
)
