/*
 * Picks row layouts for the video list: Guandian items get the video layout, and every other item
 * falls back to the load-more footer's own choice.
 */
package cn.galvizo.acg.act.tv.vm

import cn.galvizo.acg.act.main.pojo.Guandian
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class ListItemAdapter : LoadMoreFooter() {
    override fun getLayout(pos: Int, data: Any): Int {
        return when (data) {
            is Guandian -> {
                R.layout.tv_video_item
            }
            else -> super.getLayout(pos, data)
        }
    }
}
