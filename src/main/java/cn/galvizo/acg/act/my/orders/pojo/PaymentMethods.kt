/*
 * Declaration order gives ordinals 0 to 3, matching payment codes.
 */
package cn.galvizo.acg.act.my.orders.pojo

enum class PaymentMethods {
    //1、微信、2、支付宝、3、财币
    UnKnown,
    WeiXin,
    AliPay,
    Caibi
}
