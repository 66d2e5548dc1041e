/*
 * Describes one tool entry: texts, icon, order value and the links opened for it.
 */
package cn.galvizo.acg.act.main.home.jcgj.pojo

data class GroupItem(
    val iconUrl: String,
    val order: Int,
    val subTitle: String,
    val title: String,
    val actionUrl: String,
    val desc: String,
    val descUrl: String
)
