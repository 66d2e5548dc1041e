/*
 * Immutable value record pairing an integer action with href, name and text strings.
 */
package cn.galvizo.acg.act.jn.pojo

data class Title(val action: Int, val href: String, val name: String, val text: String)
