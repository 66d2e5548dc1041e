/*
 * Integer tradeType codes, from 0 to 11, that Jydt.tradeIcon matches against.
 */
@file:JvmName("JydtKt")

package cn.galvizo.acg.act.jn.pojo

val NONE = 0
val BUY = 1
val SELL = 2
val OTHER = 3
val CHEDAN = 4
val SONGGU = 5
val PAIXI = 6
val PEIGUSHANGSHI = 7
val PEIGUJIAOKUAN = 8
val PEIGUCHUQUAN = 9
val JOIN_PACK = 10

val LEAV_PACK = 11
