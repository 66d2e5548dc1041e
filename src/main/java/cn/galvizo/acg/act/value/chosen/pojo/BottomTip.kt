/*
 * Data-less list entry whose fixed item type 2 sets it apart from HomeChosenItem's type 1.
 */
package cn.galvizo.acg.act.value.chosen.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity

class BottomTip : MultiItemEntity {

    override fun getItemType(): Int {
        return 2
    }
}
