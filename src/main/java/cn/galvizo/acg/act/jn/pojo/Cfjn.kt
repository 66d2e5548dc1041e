package cn.galvizo.acg.act.jn.pojo

/**
锦囊详情列表实体
 */

data class Cfjn(
        val createTime: Long,
        val description: String,
        val direction: Int,
        val jinNangId: String,
        val packageId: String,
        val tradedate: String,
        val title: String
)
