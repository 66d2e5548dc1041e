/*
 * Mutable record of an image URL and route; the other fields default empty or zero.
 */
package cn.galvizo.comm.pojo

class AD(
    var imageUrl: String,
    var route: String,
    var expireTime: Long = 0,
    var id: String = "",
    var startTime: Long = 0,
    var title: String = ""
)
