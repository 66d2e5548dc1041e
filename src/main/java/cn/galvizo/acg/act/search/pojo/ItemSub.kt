/*
 * One search entry: the keyword recorded on tap and the uri opened.
 */
package cn.galvizo.acg.act.search.pojo

class ItemSub(val keyword: String, val uri: String) {
}
