/*
 * Declares three distinct integer action codes, numbered 1 to 3.
 */
@file:JvmName("JNHomeRespKt")

package cn.galvizo.acg.act.main.pojo

const val ACTION_URI = 1

const val ACTION_NONE = 2

const val ACTION_REFREFSH = 3
