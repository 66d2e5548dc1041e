/*
 * Picks row layouts for the paged video list: videos and date separator rows get their own
 * layouts, and every other item goes to LoadMoreFooter's getLayout.
 */
package cn.galvizo.acg.act.main.home.video.vm

import cn.galvizo.acg.act.main.home.video.pojo.Szsp
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class MoreLayoutProvider : LoadMoreFooter() {
    override fun getLayout(position: Int, item: Any): Int {
        return when (item) {
            is Szsp -> R.layout.item_latest_video
            is DateStringHolder -> R.layout.item_video_date_sep
            else -> super.getLayout(position, item)
        }
    }
}
