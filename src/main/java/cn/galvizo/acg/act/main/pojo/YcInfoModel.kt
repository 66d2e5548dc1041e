/*
 * Holds one row of the info list: a row type (date or content), an optional GuanDianInfo and a
 * time string. Each instance owns a LoadMoreFooter provider that uses the goods layout for Goods
 * items. The init block attaches a click listener that gathers the provider's Goods, posts
 * SkipReloadEvent, and then opens QuoteHomeAct.
 */
package cn.galvizo.acg.act.main.pojo

import cn.galvizo.acg.act.main.event.SkipReloadEvent
import cn.galvizo.acg.act.quote.QuoteHomeAct
import cn.galvizo.acg.helper.event.EventBus
import cn.galvizo.acg.share.model.Goods
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class YcInfoModel(
    val type: Int = TYPE_CONTENT,
    val dianJinInfo: GuanDianInfo? = null,
    val time: String
) {

    /**
     * Goods items get the goods layout; every other model keeps the footer's default layout.
     */
    val provider = object : LoadMoreFooter() {
        override fun getLayout(position: Int, model: Any?): Int {
            if (model is Goods) {
                return R.layout.item_info_yc_goods
            }
            return super.getLayout(position, model)
        }
    }

    val event = ItemEventListener { view, item, position ->
        val datas = mutableListOf<Goods>()
        // Only Goods entries are kept, in provider order, so non-Goods items are left out of the
        // list handed to QuoteHomeAct.
        provider.datas.forEach {
            if (it is Goods) {
                datas.add(it);
            }
        }
        // The event is posted before the screen is started, so listeners receive it before
        // navigation begins.
        EventBus.getInstance().post(SkipReloadEvent())
        QuoteHomeAct.startAtIndex(view.context, datas, position)
    }

    init {
        provider.registerEventListener(event)
    }

    companion object {
        const val TYPE_DATE = 0
        const val TYPE_CONTENT = 1
    }
}
