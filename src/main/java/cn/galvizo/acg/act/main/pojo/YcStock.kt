/*
 * Holds one stock's id, name, code, price, change ratio, category and exchange as read-only
 * values.
 */
package cn.galvizo.acg.act.main.pojo

class YcStock(
    val stockId: Int, val name: String, val stockCode: String, val price: Float,
    val changeRatio: Float, val dianJinId: Int, val category: Long, val exchange: Int
) {

}
