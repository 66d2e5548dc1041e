/*
 * Maps each row type of the live page to its layout and sends unknown types to the load-more
 * footer base. It also prepares the nested lists inside composite rows when their views are
 * created. The view model fills the data list with these row objects, and getLayout picks a layout
 * by the row's runtime type. onInitItemView then gives the inner RecyclerViews the layout manager
 * they need before any data is bound.
 */
package cn.galvizo.acg.act.tv.vm

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.galvizo.acg.act.main.pojo.Div
import cn.galvizo.acg.act.main.pojo.Title
import cn.galvizo.acg.act.manager.pojo.End
import cn.galvizo.acg.act.manager.pojo.Grid
import cn.galvizo.acg.act.manager.pojo.Recommend
import cn.galvizo.acg.act.manager.pojo.SepMoth
import cn.galvizo.acg.act.manager.pojo.YuYue
import cn.galvizo.acg.act.tv.pojo.Record
import cn.galvizo.emstock.databinding.LiveGridBinding
import cn.galvizo.emstock.databinding.LiveRecommendItemBinding
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class LiveItemAdapter : LoadMoreFooter(){
    override fun getLayout(pos: Int, data: Any): Int {
        return when (data) {
            is Record -> {
                R.layout.tv_live_video_item
            }
            is Div -> {
                R.layout.div
            }
            is YuYue -> {
                R.layout.live_yue_item
            }
            is Recommend -> {
                R.layout.live_recommend_item
            }
            is Title -> {
                R.layout.jn_title_item
            }
            is Grid -> {
                R.layout.live_grid
            }
            is SepMoth -> {
                R.layout.live_sep_month
            }
            is End -> {
                R.layout.live_end
            }
            else -> super.getLayout(pos, data)
        }
    }

    /**
     * The base setup runs first so footer handling is kept. Grid bindings then lay their records
     * out in two columns, and recommendation bindings scroll sideways.
     */
    override fun onInitItemView(binding: ViewDataBinding?) {
        super.onInitItemView(binding)
        if (binding is LiveGridBinding) {
            binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 2)
        }
        if (binding is LiveRecommendItemBinding) {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

}
