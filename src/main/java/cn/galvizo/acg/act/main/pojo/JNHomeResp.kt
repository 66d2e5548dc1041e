/*
 * Holds the home response sections: banners, hot authors, three groups and a package. Any of these
 * may be null.
 */
package cn.galvizo.acg.act.main.pojo

import cn.galvizo.comm.pojo.AD

data class JNHomeResp(
        val banners: List<AD>?,
        val hotAuthors: HotAuthors?,
        val recommendation: Group?,
        val selection: Group?,
        val stockPositionHistory: Group?,
        var jinNangPackage: ZuHe?
)
