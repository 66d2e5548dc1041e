/*
 * Carries one page of home list items along with end and flush flags.
 */
package cn.galvizo.acg.act.main.pojo

data class HomeResp(val end: Boolean, val flush: Boolean, val list: List<HomeItem<Any>>)
