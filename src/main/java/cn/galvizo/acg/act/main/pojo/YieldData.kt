/*
 * Holds four integer fields: glYield, idx, indexYield and tradeDate.
 */
package cn.galvizo.acg.act.main.pojo

data class YieldData(
    val glYield: Int,
    val idx: Int,
    val indexYield: Int,
    val tradeDate: Int
)
