package cn.galvizo.acg.act.main.pojo

/**
 * 组合结构
 */
data class ZuHe(
    // 组合列表
    val items: List<ZuHeItem>,
    // 头部标题
    val title:Title
)
