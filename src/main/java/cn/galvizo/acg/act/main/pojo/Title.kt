/*
 * Immutable name, href and text, plus an action code that can be reassigned.
 */
package cn.galvizo.acg.act.main.pojo

data class Title(
    val name: String,
    val href: String,
    val text: String,
    var action: Int
)
