/*
 * Holds one search history entry: its text and a uri, empty by default.
 */
package cn.galvizo.acg.act.search.pojo

class HistoryItem(var text: String, var uri: String = "") {
}
