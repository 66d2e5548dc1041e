/*
 * Holds a list of Manager entries together with a Title heading.
 */
package cn.galvizo.acg.act.main.pojo

data class HotAuthors(val items: List<Manager>, val title: Title)
