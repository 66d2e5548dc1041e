/*
 * Pairs the list of position rows with the Title shown above them.
 */
package cn.galvizo.acg.act.jn.pojo

data class CcmxResp(val items: List<Ccmx>, val title: Title)
