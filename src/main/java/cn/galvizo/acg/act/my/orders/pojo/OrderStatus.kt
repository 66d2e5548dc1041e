/*
 * Pairs each orderStatus code with its display label; Order.getStat searches these by stat.
 */
package cn.galvizo.acg.act.my.orders.pojo

enum class OrderStatus(val stat: Int, val statDesc: String) {
    WaitforPay(1, "等待买家付款"),

    PayFailed(2, "支付失败"),

    Completed(3, "交易成功"),

    Closed(4, "交易关闭"),

    Exchanging(5, "换货中"),

    Refunding(6, "退款中"),

    Delaying(7, "延期中"),

    Refunded(8, "已退款"),

    Exchanged(9, "已换货"),

    Delayed(10, "已延期"),

}
