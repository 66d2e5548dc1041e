/*
 * Holds app-wide settings: feature page URLs, the app's own URI schema and customer-service
 * contact data. One shared instance lives in the companion object, and supportRtEx uses its schema
 * to decide whether a link may be routed.
 */
package cn.galvizo.comm.pojo

import cn.galvizo.acg.util.ResUtil
import cn.galvizo.ycstock.R

data class Config(
    val recharge: String = "",        //充值页面
    val myPermission: String = "",    //我的权限
    val kaihuUrl: String = "",
    val cpxUrl: String = "",          //操盘线
    val abjbUrl: String = "",         //顶部通告详情
    val lthyUrl: String = "",         //龙头晒单
    val ltshUrl: String = "",         //龙虎榜
    val qsdjUrl: String = "",         //趋势戴guan
    val sdieUrl: String = "",         //筛黑马
    val qsqjUrl: String = "",         //趋势抢guan
    val cjzjUrl: String = "",         //成交资guan
    val wxybUrl: String = "",         //wei选盈博
    val bszjUrl: String = "",         //板ke战guan
    val min3Url: String = "",         //3分钟悟道
    val schema: String = "",          //APP schema
    val serviceTel: String = ResUtil.getRString(R.string.my_service_phone_no),//在线客服电话
    val serviceMail: String = "",     //在线客服ying箱
    // SDK支持schema
    val serviceUri: String = "ycstock://onlineservice?code=mine",
    // SDK zy客服的schema key
    var zyServiceUri: String? = null,
    // SDK zy客服页面主标题
    var zyServiceText: String? = null,
    //行情权限
    var exchangeUrl: String = "",
    var couponUrl: String = "",      //优惠券
    val memberUrl: String = ""        //会员中心
) {

    companion object {
        /**
         * Exposes the instance as a static getter and setter for Java callers; as a var, the whole
         * Config can be replaced at runtime.
         */
        @JvmStatic
        var instance = Config()
    }

    fun supportRtEx(uri: String?): Boolean {
        // Any link containing "thirdapp=true" is accepted whatever its scheme; a null uri falls
        // through and yields false.
        if (uri?.contains("thirdapp=true") == true) {
            return true
        }
        return uri?.matches(Regex("^($schema)://.*")) ?: false
    }
}
