/*
 * Paged response carrying Guandian items alongside end and flush flags.
 */
package cn.galvizo.acg.act.manager.pojo

import cn.galvizo.acg.act.main.pojo.Guandian

data class GuanDianResp(
    val end: Boolean,
    val flush: Boolean,
    val list: List<Guandian>
)
