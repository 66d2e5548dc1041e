/*
 * Holds one entry's name, style, totalYield, buttongText, ownership flag and jinNangId.
 */
package cn.galvizo.acg.act.main.pojo

data class Item(
    val buttongText: String,
    val isOwnedByUser: Boolean,
    val jinNangId: Int,
    val name: String,
    val style: Int,
    val totalYield: String
)
