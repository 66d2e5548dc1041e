/*
 * Shows a sort-option overlay inside the host Activity's decor view, just below an anchor view,
 * with six choices in a four-column grid. Each NavItem carries a label, a sort field key and an
 * asc or desc direction. showAt attaches the inflated root. Tapping an item marks it through
 * NavItem.select, passes it to onItemSelected and removes the overlay. A tap on the background
 * also removes it. selectItemByName lets the caller mark the current choice by its label.
 */
package cn.galvizo.acg.act.jn.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.emstock.databinding.JnSortPopBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.ycstock.R

class SortPopup(val context: Context) {


    var binding: JnSortPopBinding =
        DataBindingUtil.inflate<JnSortPopBinding>(LayoutInflater.from(context), R.layout.jn_sort_pop, null, false)
    var adapter: BindDataProvider = SortPopProvider()
    /**
     * Called with the tapped NavItem before the overlay is removed. When null, a tap only selects
     * the item and dismisses.
     */
    var onItemSelected: ((NavItem) -> Unit)? = null
    private var clickListener = ItemEventListener { v, data, position ->

        onItemClick(
            v,
            data,
            position
        )
    }

    init {
        // A tap that lands on the root itself rather than on an item removes the overlay.
        binding.root.setOnClickListener { dismiss() }
        binding.setListener(adapter)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        adapter.registerEventListener(clickListener)
        adapter.datas.add(NavItem("日收益").`object`("DayYeild").object2("desc"))
        adapter.datas.add(NavItem("季收益").`object`("SeasonYeild").object2("desc"))
        adapter.datas.add(NavItem("总收益").`object`("TotalYeild").object2("desc"))
        adapter.datas.add(NavItem("最新打理").`object`("LastOperateTime").object2("desc"))
        adapter.datas.add(NavItem("最早创建").`object`("CreateTime").object2("asc"))
        // The last two entries share the CreateTime key and differ only in direction, so only the
        // label tells them apart in selectItemByName.
        adapter.datas.add(NavItem("最新创建").`object`("CreateTime").object2("desc"))

    }

    private fun onItemClick(v: View, data: Any?, position: Int) {
        NavItem.select(adapter, position)
        onItemSelected?.let { it(data as NavItem) }
        dismiss()
    }


    fun dismiss() {
        // Any failure here, such as a context that is not an Activity, is caught and ignored, so
        // dismiss never throws.
        runCatching {
            val decorView = (context as Activity).window.decorView as ViewGroup
            decorView.removeView(binding.root)
        }
    }

    /**
     * Matches by label. A null or unknown name leaves every item unselected.
     */
    fun selectItemByName(name: String?) {
        for (datum in adapter.datas) {
            (datum as NavItem).isSelect = if (datum.name == name) 1 else 0
        }
    }

    class SortPopProvider() : BindDataProvider() {
        override fun getLayout(position: Int, data: Any): Int {
            return R.layout.jn_sort_pop_item
        }
    }

    fun showAt(anchor: View):SortPopup {
        runCatching {
            //获取控件在屏幕中的位置
            val contentViewLocation = IntArray(2)
            val contentView = anchor.rootView
            //算出位置,得出屏幕坐标
            contentView.getLocationOnScreen(contentViewLocation)
            val anchorLocation = IntArray(2)
            anchor.getLocationOnScreen(anchorLocation)
            // This is the offset of the anchor's bottom edge from the root's top. For example, a
            // root at 0 and an anchor at 300 with height 120 give a top margin of 420.
            val top = anchorLocation[1] - contentViewLocation[1] + anchor.measuredHeight
            val displayMetrics = context.resources.displayMetrics
            // The overlay's height is the full display height, not the space left below the
            // anchor. Failures in this block are caught, and the popup is still returned for
            // chaining.
            val params =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, displayMetrics.heightPixels)
            params.topMargin = top
            val decorView = (context as Activity).window.decorView as ViewGroup
            decorView.addView(binding.root, params)
        }
        return this
    }
}
