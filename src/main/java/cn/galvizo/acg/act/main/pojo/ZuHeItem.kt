/*
 * Holds one portfolio's yield figures, summary, title and identifiers as received, and exposes its
 * yield curve from a shared cache.
 */
package cn.galvizo.acg.act.main.pojo

import cn.galvizo.acg.act.jn.pojo.YieldLine
import cn.galvizo.acg.act.main.util.YieldLineCache

/**
 * 组合实体
 */
data class ZuHeItem(
    val createTime: Long, // 发布时间
    val dayYield: String, // 日主要收益率
    val glYield: String, // 总收益率
    val monthYield: String, // 月收益率
    val packageId: String, // 组合id，(内容所属Id)
    val qrtYield: String, // 季收益率
    val summary: String, // 组合简介
    val title: String, // 组合标题
    val weekYield: String, // 周收益率
    val yearYield: String,  // 年收益率
    val productId: String,
    val href:String
) {

    /**
     * Looked up again on every read, so this is null until YieldLineCache holds an entry keyed by
     * this packageId.
     */
    val yieldLine: YieldLine? get() = YieldLineCache.getCache()[packageId]
}
