package cn.galvizo.acg.act.tv.pojo

import cn.galvizo.acg.util.DateUtils
import java.util.Date

/**
 *  列表
 * */
data class YuYueItem(
    /**
     *  直播id
     * */
    val streamId: Int,

    /***
     * UID
     * */
    val authorId: Int,
    /**
     *  直播时间 时间戳
     * */
    val beginTime: Long,

    /**
     *  标题
     * */
    val title: String,
    /**
     *  是否预约 ? 已预约 取消预约 : 预约
     * */
    var isBooked: Boolean,

    /**
     *  详情入口
     */
    val detailRoute: String


){
    /**
     * beginTime is read as milliseconds and shown as month, day, hour and minute, without a year.
     */
    fun getDisplayTime():String{
        return DateUtils.mFormatM_D_H_M.format(Date(beginTime))
    }

}
