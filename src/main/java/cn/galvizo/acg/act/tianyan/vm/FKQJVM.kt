/*
 * Fetches a list of Fkqj records and shows them as one list: a date-range header first, then one
 * FkqjBlockRows per record, each laying out its blocks in a nested three-column grid.
 * FkqjItemProvider picks the layout from each item's type and falls back to the load-more footer.
 * loadHotSpotView fills the provider's datas, then sets the footer state and emptyStat before
 * notifying, on success and on failure alike.
 */
package cn.galvizo.acg.act.tianyan.vm

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.util.SparseArray
import androidx.databinding.ViewDataBinding
import cn.galvizo.acg.act.tianyan.pojo.Fkqj
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.share.model.Goods
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.DateUtils
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.emstock.databinding.FkqjBlockItemBinding
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.subscribeResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R
import app.quote.GoodsRequester
import java.util.Date
import kotlin.math.max
import kotlin.math.min

class FKQJVM(application: Application) : BaseViewModel(application) {

    class FkqjItemProvider : LoadMoreFooter() {

        private val goods: SparseArray<Goods> = GoodsRequester().goodsCache

        /**
         * Layout is chosen by the item's class, so the header must be a FkqjHeadItem and each row
         * a FkqjBlockRows; any other item goes to the footer's layout.
         */
        override fun getLayout(position: Int, data: Any?): Int {
            if (data is FkqjHeadItem) {
                return R.layout.fkqj_head_item
            } else if (data is FkqjBlockRows) {
                return R.layout.fkqj_block_item
            }
            return super.getLayout(position, data)
        }

        override fun onInitItemView(binding: ViewDataBinding?) {
            super.onInitItemView(binding)
            if (binding is FkqjBlockItemBinding) {
                // ColorDrawable(0) is fully transparent, so pressing a grid cell shows no selector
                // highlight.
                binding.gridView.selector = ColorDrawable(0)
            }
        }
    }

    val provider = FkqjItemProvider()

    class FkqjHeadItem(val text: String?)

    class FkqjBlockRows(val data: Fkqj) {
        // Inner grid adapter: the "" padding entries get a blank layout, and every block entry
        // gets the block layout.
        val cells: BindDataProvider = object : BindDataProvider() {
            override fun getLayout(position: Int, data: Any?): Int {
                return if (data is String) {
                    R.layout.item_blank
                } else {
                    R.layout.fkqj_bk_item
                }
            }
        }

        // Grid of three columns: blocks before the first one with colorType 0 fill whole rows
        // (padded with blanks), every later block takes a row of its own.
        init {
            val size = data.blockInfoList.size

            var index = 0

            // When no block has colorType 0, or the very first one does, index stays 0 and every
            // block gets a row of its own.
            if (size > 0) {
                var i = 0
                do {
                    if (data.blockInfoList[i].colorType == 0) {
                        index = i
                        break
                    }
                    i++
                } while (i < size)
            }

            cells.datas.addAll(
                data.blockInfoList.subList(
                    0,
                    if (index > 0) index else 0
                )
            )
            // Pads the leading blocks out to a full row. For example, 4 leading blocks give 4 % 3
            // = 1, so 2 blanks are added, while 3 blocks need none.
            val emptyLength = if (cells.datas.size % 3 == 0) {
                0
            } else {
                3 - cells.datas.size % 3
            }

            var i = 0
            while (i < emptyLength) {
                cells.datas.add("")
                i++
            }

            // Example: colorTypes [1, 2, 0, 1] for blocks a, b, c, d give index 2. The cells
            // become a, b, blank, then c, blank, blank, then d, blank, blank, which is nine cells
            // in three rows.
            for (i in index until size) {
                cells.datas.add(data.blockInfoList[i])
                cells.datas.add("")
                cells.datas.add("")
            }
        }
    }


    val emptyStat=ObservableIntX()

    fun loadHotSpotView(download: Boolean) {
        viewModelRequest("https://api.quotes.example/SmartInvestment/FengKou/HotSpotView").setDownload(
                download
            ).subscribeResponseOrFail<List<Fkqj>>({ it: ComResp<List<Fkqj>> ->

                provider.datas.clear()
                // Both bounds start at the extremes so the first record sets them; each date is
                // passed to Date(long) as epoch milliseconds.
                val dateRange=longArrayOf(Long.MAX_VALUE, Long.MIN_VALUE)
                for (fkqj in it.detail) {
                    dateRange[0]=min(dateRange[0],fkqj.date)
                    dateRange[1]=max(dateRange[1],fkqj.date)
                    provider.datas.add(FkqjBlockRows(fkqj))
                }
                // The header is added only when there are records, so the untouched MAX/MIN bounds
                // are never formatted. Inserting at index 0 puts it above all rows.
                if (!CollectionUtils.isEmpty(provider.datas)) {
                    provider.datas.add(0, FkqjHeadItem("${DateUtils.formatDate(Date(dateRange[0]), "MM-dd")} 到 ${DateUtils.formatDate(Date(dateRange[1]), "MM-dd")}"))
                }
                // 65: no more items, refresh complete
                provider.updateLoadState(65)
                // 2: empty, 1: loaded
                emptyStat.set(if(CollectionUtils.isEmpty(provider.datas)) 2 else 1)
                provider.notifyDataChanged()

            }, {
                // 67: footer complete, refresh complete
                provider.updateLoadState(67)
                // On failure the rows from the previous load are kept, so the empty state reflects
                // what is still on screen.
                emptyStat.set(if(CollectionUtils.isEmpty(provider.datas)) 2 else 1)
                provider.notifyDataChanged()
            })
    }
}
