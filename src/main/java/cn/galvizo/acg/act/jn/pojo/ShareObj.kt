/*
 * A mutable holder for share title, content and url, each defaulting to an empty string.
 */
package cn.galvizo.acg.act.jn.pojo

class ShareObj(var title:String="", var content:String="", var url:String="")
