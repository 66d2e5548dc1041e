/*
 * Wraps a list of JN items together with flush and end flags.
 */
package cn.galvizo.acg.act.jn.pojo

import cn.galvizo.acg.act.main.pojo.JN

data class JNListResp(val list: List<JN>, val flush: Boolean, val end: Boolean)
