/*
 * Holds one order record and turns its fields into display text: status label, time, price label,
 * period and a payment countdown. getCountDown compares expireTime with DateUtils' clock and, once
 * an unpaid order has expired, sets orderStatus to Closed, so later getStat and isWaitPay calls
 * see it closed.
 */
package cn.galvizo.acg.act.my.orders.pojo

import cn.galvizo.acg.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

data class Order(
    val amount: Double,//订单总金额
    val createTime: Long,//创建时间
    val goodsName: String,//商品名称
    val orderId: String,//订单id
    var orderStatus: Int,//订单状态，1、等待买家付款、2、支付失败、3、交易成功、4、交易关闭、5、换货中、6、退款中、7、延期中、8、已退款、9、已换货、10、已延期
    val payTime: Long,//支付时间
    val paymentMethod: Int,//支付类型，1、微信、2、支付宝、3、财币
    val paymentStatus: Int,//支付状态
    val periodInDay: Int,//期限
    val price: String,//单价
    val productId: Int,//产品id
    val productTypeName: String,//产品类别
    val quantity: Int,//数量
    val userId: Int,//用户id
    val expireTime: Long,//有效期
    val periodDescription: String,//期限描述
    val picUrl: String,//图片链接
    val payUrl: String,//支付链接
    val detailUrl: String
) {
    companion object{
        /**
         * UTC makes a millisecond difference print as a duration, e.g. 90000 gives 00:01:30; spans
         * of 24 hours or more wrap.
         */
        var mFormatHHmmss = SimpleDateFormat("HH:mm:ss").apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    fun getCountDown(): String {
        var dt = expireTime - DateUtils.getTimestampFixed()
        if (dt <= 0 && isWaitPay()){
            orderStatus = OrderStatus.Closed.stat
            dt = 0
        }

        return "待付款倒计时 "+ mFormatHHmmss.format(Date(dt))
    }

    fun getDesc(): String{
        return "期限："+periodDescription
    }

    fun getPriceL(): String{
        // Compares with the enum ordinal, so Caibi matches code 3 because UnKnown takes 0.
        return if (this.paymentMethod == PaymentMethods.Caibi.ordinal) "实付财币:" else "实付金额:￥"
    }

    fun getStat(): String{
        for (s in OrderStatus.values()) {
            if (s.stat == orderStatus){
                return s.statDesc
            }
        }
        return "未知"
    }

    fun getTime(): String{
        // A payTime of 0 falls back to createTime.
        return DateUtils.mFormatDayY_M_D_HH_mm.format(Date(if (payTime == 0L) createTime else payTime))
    }

    fun isWaitPay(): Boolean{
        return orderStatus == OrderStatus.WaitforPay.stat
    }

}
