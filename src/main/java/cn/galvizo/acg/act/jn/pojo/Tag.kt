/*
 * An immutable pairing of an integer style code with its text.
 */
package cn.galvizo.acg.act.jn.pojo

data class Tag(val style: Int, val text: String
)
