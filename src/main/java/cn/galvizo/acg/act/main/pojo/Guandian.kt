/*
 * Pairs a manager with an item info; getTime formats the publish time and throws if dianJinInfo is
 * null.
 */
package cn.galvizo.acg.act.main.pojo

import cn.galvizo.acg.util.DateUtils

import java.util.Date

class Guandian(
        var authorInfo: Manager? = null,
        var dianJinInfo: GuanDianInfo? =null
) {
    fun getTime():String{
        return DateUtils.mFormatM_D_H_M.format(Date(dianJinInfo!!.publishTime))
    }
}
