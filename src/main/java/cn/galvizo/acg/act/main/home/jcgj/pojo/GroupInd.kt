/*
 * Wraps a group for display: its provider uses the group_ind_item layout for every row, and
 * tapping a row opens that item's actionUrl through SchemeRouter.
 */
package cn.galvizo.acg.act.main.home.jcgj.pojo

import app.navigation.SchemeRouter
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.ycstock.R

class GroupInd {
    var groupName: String? = null

    var provider: BindDataProvider = object : BindDataProvider() {
        override fun getLayout(position: Int, data: Any): Int {
            return R.layout.group_ind_item
        }
    }

    var descUrl: String? = null
    var actionName: String? = null

    /**
     * The cast is unchecked, so every row given to provider must be a GroupItem.
     */
    var event = ItemEventListener { v, data, position ->
        val item = data as GroupItem
        SchemeRouter.helper.open(item.actionUrl)
    }

    init {
        provider.registerEventListener(event)
    }
}
