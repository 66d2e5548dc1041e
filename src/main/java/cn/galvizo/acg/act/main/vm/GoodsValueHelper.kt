package cn.galvizo.acg.act.main.vm

import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.widget.LoadMoreFooter

/**
 * The 资讯 list's state as its bindings (page_info_yc, item_info_yc_content) read it: the list
 * adapter, whose loadState drives the list's pull/load-more state, and the item count that the
 * empty view shows.
 */
class GoodsValueHelper {

    val pageAdapter = LoadMoreFooter()

    val count = ObservableIntX()
}
