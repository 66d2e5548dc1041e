/*
 * List entry of type 1 that shows at most the first three chosen stocks through its own provider,
 * or a single Empty placeholder when there are none. Tapping a stock opens its stock page when
 * permission "15" passes and opens buyUrl otherwise.
 */
package cn.galvizo.acg.act.value.chosen.pojo

import app.navigation.SchemeRouter
import cn.galvizo.acg.util.Auth
import cn.galvizo.acg.util.Util
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.ycstock.R
import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlin.ranges.coerceAtMost

class HomeChosenItem(var chosenStockItems: List<ChosenStockItem>) : MultiItemEntity {
    var buySubTitle: String? = null
    var buyTitle: String? = null
    var buyUrl: String? = null
    var provider: BindDataProvider
    var event: ItemEventListener
    override fun getItemType(): Int {
        return 1
    }

    init {
        provider = object : BindDataProvider() {
            override fun getLayout(position: Int, data: Any): Int {
                return if (data is Empty) R.layout.home_cljx_empty else R.layout.home_cljx_stock_item
            }
        }
        event =
            ItemEventListener { view, data, position ->
                if (data is Empty) return@ItemEventListener
                if (!Auth.checkPermission("15")) {
                    SchemeRouter.helper.open(buyUrl)
                } else {
                    // Only Empty and ChosenStockItem entries are ever added, so past the Empty
                    // check this cast holds.
                    SchemeRouter.helper.open("ycstock://stock?codes=" + (data as ChosenStockItem).stock.id)
                }
            }
        // Items are copied only here: five stocks keep indexes 0 to 2, two stocks keep both, and
        // reassigning chosenStockItems later leaves the provider unchanged.
        if (Util.isEmpty(chosenStockItems)) {
            provider.datas.add(Empty())
        } else {
            provider.datas.addAll(
                chosenStockItems.subList(
                    0, 3.coerceAtMost(
                        chosenStockItems.size
                    )
                )
            )
        }
        provider.registerEventListener(event)
    }
}
