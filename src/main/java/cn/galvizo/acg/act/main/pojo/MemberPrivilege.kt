package cn.galvizo.acg.act.main.pojo

/**
 * Answer of account/member/permission: the membership rights and the membership product.
 */
data class MemberPrivilege(
        val permission: List<MemberPermission> = emptyList(),
        val goodsInfo: GoodsInfo? = null
)
