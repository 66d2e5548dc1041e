/*
 * Picks the row layout for the home video strip: video items, the All entry and the bottom tip
 * each get their own layout.
 */
package cn.galvizo.acg.act.main.home.video.vm

import cn.galvizo.acg.act.main.home.pojo.BottomTip
import cn.galvizo.acg.act.main.home.video.pojo.Szsp
import cn.galvizo.acg.act.main.pojo.All
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.ycstock.R

class HomeLayoutProvider : BindDataProvider() {
    override fun getLayout(position: Int, item: Any): Int {
        if (item is Szsp) {
            return R.layout.item_latest_video
        } else if (item is All) {
            return R.layout.szsp_all_item
        } else if (item is BottomTip) {
            return R.layout.bottom_tip
        }
        // Any other item gets 0.
        return 0
    }
}
