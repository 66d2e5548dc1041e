package cn.galvizo.acg.act.main.pojo

/**
 * The membership product as the member page shows it to non-members: its title and yearly price.
 */
data class GoodsInfo(
        val title: String? = null,
        val yearPrice: Int? = null
)
