/*
 * Optional title with an optional list of JN items; both default to null.
 */
package cn.galvizo.acg.act.main.pojo

data class Group(
    val items: List<JN>? = null,
    val title: Title? = null)
