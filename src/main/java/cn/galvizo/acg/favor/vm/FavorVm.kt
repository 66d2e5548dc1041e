package cn.galvizo.acg.favor.vm

import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.widget.LoadMoreFooter

/**
 * The favourites list as favor_activity binds it: the list adapter (its loadState drives the
 * list's pull/load-more state) and the empty view's state.
 */
class FavorVm {

    val adapter = LoadMoreFooter()

    val status = ObservableIntX()
}
