/*
 * Plain value holder pairing an asset type code with a balance.
 */
package cn.galvizo.acg.act.main.pojo

data class Gold(
    val assetType: Int,
    val balance: Double
)
