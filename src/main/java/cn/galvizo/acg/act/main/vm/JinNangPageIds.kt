package cn.galvizo.acg.act.main.vm

import cn.galvizo.acg.data.protocol.analysis.PageId

/**
 * Page ids the JinNang tab records its events under.
 */
object JinNangPageIds {
    @JvmStatic
    val jinNangHomePageId: String?
        get() = PageId.getInstance().JinNang_Home
}
