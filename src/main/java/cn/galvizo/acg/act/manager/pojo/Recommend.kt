/*
 * Wraps records in a binding data provider using the live grid item layout and sizes each item
 * view so that two fit across the screen. Unlike Grid, it registers no tap listener.
 */
package cn.galvizo.acg.act.manager.pojo

import androidx.databinding.ViewDataBinding
import cn.galvizo.acg.act.tv.pojo.Record
import cn.galvizo.acg.data.DataModule
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.emstock.databinding.LiveGridItemBinding
import cn.galvizo.ycstock.R
import chart.util.ChartDrawUtils

class Recommend(list: List<Record>) {
    var list: List<Record> = list
    var provider: BindDataProvider

    init {
        provider = object : BindDataProvider() {
            override fun onInitItemView(binding: ViewDataBinding?) {
                super.onInitItemView(binding)
                // Other binding types keep their original width. For example, a 1080px screen with
                // 45dp converting to 135px gives (1080 - 135) / 2 = 472px, because integer
                // division drops the half.
                if (binding is LiveGridItemBinding) {
                    // Two items per row, leaving 45dp of horizontal spacing in total
                    binding.root.layoutParams.width =
                        (DataModule.SCREEN_WIDTH - ChartDrawUtils.dp2px(binding.root.context, 45.0f)) / 2
                }
            }

            override fun getLayout(position: Int, data: Any): Int {
                return R.layout.live_grid_item
            }
        }
        provider.datas.addAll(this.list)
    }
}
