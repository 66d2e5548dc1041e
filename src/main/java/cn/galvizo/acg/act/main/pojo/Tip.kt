/*
 * Mutable tip record: a title, a route string and a Long id that defaults to 0.
 */
package cn.galvizo.acg.act.main.pojo

class Tip(
        var title: String = "",
        var route: String = "",
        var id: Long = 0L
)
