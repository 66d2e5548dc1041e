/*
 * Mutable holder for a small ad's title, time, image and url strings.
 */
package cn.galvizo.acg.act.main.pojo

class SmallAd(
        var title: String = "",
        var time: String = "",
        var img: String = "",
        var url: String = ""
)
