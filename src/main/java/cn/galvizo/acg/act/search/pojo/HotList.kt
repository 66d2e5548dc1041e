/*
 * Wraps a list of hot search entries, each an ItemSub.
 */
package cn.galvizo.acg.act.search.pojo

data class HotList(val items: List<ItemSub>)
