/*
 * Holds one group of tool items for a nested list. Its provider renders every item with the same
 * row layout, and the listener registered in init routes taps by view id.
 */
package cn.galvizo.acg.act.main.home.jcgj.pojo

import app.navigation.SchemeRouter
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.ycstock.R

class GroupNormal {

    var groupName: String? = null

    var actionName: String? = null
    var actionUrl: String? = null

    var provider = object : BindDataProvider() {
        override fun getLayout(pos: Int, data: Any): Int {
            return R.layout.group_normal_item;
        }
    }
    var event = ItemEventListener { view, obj, pos ->
        obj as GroupItem
        // A tap on tvSm opens the item's descUrl through open, and any other view opens actionUrl
        // through openUrl. An obj that is not a GroupItem makes the cast throw ClassCastException.
        when (view.getId()) {
            R.id.tvSm -> {
                SchemeRouter.helper.open(obj.descUrl);
            }
            else -> {
                SchemeRouter.helper.openUrl(obj.actionUrl);
            }
        }
    }

    init {
        provider.registerEventListener(event)
    }
}
