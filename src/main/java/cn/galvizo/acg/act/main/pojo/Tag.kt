package cn.galvizo.acg.act.main.pojo

/**
 * @描述:标签
 */
data class Tag(
        val style: Int,
        val text: String
)
