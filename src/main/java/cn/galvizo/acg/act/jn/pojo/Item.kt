/*
 * An immutable record of four integers, with equality and copy generated as a data class.
 */
package cn.galvizo.acg.act.jn.pojo

data class Item(
    val glYield: Int,
    val idx: Int,
    val indexYield: Int,
    val tradeDate: Int
)
