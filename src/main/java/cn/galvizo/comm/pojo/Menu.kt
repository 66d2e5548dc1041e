/*
 * Menu entry record; every field has a default, so partial data still constructs.
 */
package cn.galvizo.comm.pojo

data class Menu(
    val flagUrl: String = "",
    val iconUrl: String = "",
    val id: Int = 0,
    val name: String = "",
    val route: String = ""
)
