/*
 * Immutable record grouping a list of Item values under a jinNangId and two titles.
 */
package cn.galvizo.acg.act.jn.pojo

data class YieldLine(val items: List<Item>,
                     val jinNangId: Int,
                     val jinNangTitle: String,
                     val title: String
)
