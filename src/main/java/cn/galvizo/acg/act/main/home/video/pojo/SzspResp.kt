/*
 * Wraps one page of Szsp entries with flush and end flags.
 */
package cn.galvizo.acg.act.main.home.video.pojo

data class SzspResp(
    val videoModels: List<Szsp>,
    val flush: Boolean,
    val end: Boolean
)
