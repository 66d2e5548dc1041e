/*
 * One page of orders with end and flush flags, both defaulting false.
 */
package cn.galvizo.acg.act.my.orders.pojo

data class QueryOrderResp(
    val list: List<Order>,
    val end: Boolean = false,
    val flush: Boolean = false
)
