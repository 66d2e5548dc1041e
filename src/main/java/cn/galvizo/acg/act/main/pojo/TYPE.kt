/*
 * Enumerates eleven named item kinds, from bannerAD through bigAd.
 */
package cn.galvizo.acg.act.main.pojo

enum class TYPE {
    bannerAD, smallImageAD, tip, smallImage, bigImage, section, jinNang, empty, course, authorRecommend, bigAd
}
