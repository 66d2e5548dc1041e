/*
 * Pairs a display text with a value string; both are immutable.
 */
package cn.galvizo.acg.act.jn.pojo

data class Peroid(val text:String, val value:String)
