/*
 * Wraps a JN and formats its lastOperateTime with DateUtils.mFormatHM and its statistics text with
 * JnTextFormatKt.formatStats.
 */
package cn.galvizo.acg.act.main.pojo

import cn.galvizo.acg.act.jn.format.JnTextFormatKt
import cn.galvizo.acg.util.DateUtils

/**
 * @描述:最新推出
 */
class ZXTC(var data: JN) {
    fun getTime(): String {
        return DateUtils.mFormatHM.format(data.lastOperateTime)
    }

    fun getDesc(): String {
        return JnTextFormatKt.formatStats(data)
    }
}
