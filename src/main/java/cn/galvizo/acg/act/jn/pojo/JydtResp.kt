/*
 * Wraps a list of Jydt trade records together with end and flush flags.
 */
package cn.galvizo.acg.act.jn.pojo

data class JydtResp(val end: Boolean, val flush: Boolean, val list: List<Jydt>)
