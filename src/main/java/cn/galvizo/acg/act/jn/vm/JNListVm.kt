/*
 * Holds the level, style and sort choices for a paged list of JN items and turns each chip tap
 * into a new request. The init block fills three chip providers with fixed NavItems and registers
 * a listener on each. Each chip listener updates levels, styles or sortKind/orderBy, calls
 * fetchData(true) and logs an analysis event. fetchData sends all four values as parameters and
 * writes the returned page into moreAdapter, which reads sortKind back through getSortKind. Taps
 * on a result row open a detail scheme instead of fetching.
 */
package cn.galvizo.acg.act.jn.vm

import android.app.Application
import android.text.TextUtils
import android.view.View
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.jn.pojo.JNListResp
import cn.galvizo.acg.act.main.pojo.JN
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.Util
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.subscribeResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.pojo.NavItem
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class JNListVm(application: Application) : BaseViewModel(application) {

    // 锦囊级别
    var levels = ""
    // 锦囊投资风格
    val styles = HashSet<String>()
    // 排序方式
    var sortKind: String
    // 排序顺序
    var orderBy = "desc"

    /**
     * Last sort chip. Its object and object2 start as empty and "desc", and the sort listener
     * applies them as sortKind and orderBy only once object is non-empty.
     */
    val moreItem = NavItem("更多").`object`("").`object2`("desc")

    val moreAdapter = MoreAdapter()

    val filterProvider: BindDataProvider = FilterProvider()
    val styleProvider: BindDataProvider = StyleProvider()
    val sortProvider: BindDataProvider = SortProvider()

    /**
     * Position of the sort chip last applied by a tap. It starts at -1 and is set only after a
     * fetch in sortClickListener, which compares it with the tapped position for moreItem.
     */
    var selectedSortIndex = -1

    /**
     * Called on every sort tap before any sort state changes. The Boolean is true when the tap hit
     * moreItem and was not applied as a sort, and false otherwise.
     */
    var itemClickListener: ((View, NavItem, Boolean) -> Unit)? = null

    private val filterClickListener = ItemEventListener { view, data, position ->
        NavItem.select(filterProvider, position)
        // Level chips are single-choice: the tapped chip becomes the selected one and its object
        // becomes levels, so the "全部" chip sends its own empty object as levels.
        val levelItem = (data as NavItem)
        levels = levelItem.`object` as String

        // Reloads from the first page with the new level, keeping the current style and sort
        // choices.
        fetchData(true)

        // 数据分析
        AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Filter_ClickType,
                PageId.getInstance().JinNang_Filter,
                AnalysisUtil.getJsonString("title", levelItem.name))
    }

    private val styleClickListener = ItemEventListener { view, data, position ->
        val styleItem = (data as NavItem)
        val styleText = styleItem.`object` as String
        // isSelect flips between 0 and 1; for example 1 xor 1 gives 0, so a second tap deselects
        // the chip and removes its style.
        styleItem.isSelect = styleItem.isSelect xor 1
        if (styleItem.isSelect == 1) {
            // A chip with an empty object is never added to styles, so tapping it only changes its
            // own look.
            if (!TextUtils.isEmpty(styleText)) {
                styles.add(styleText)
            }
        } else {
            styles.remove(styleText)
        }
        // Redraws the chips so the toggled state shows, then refetches with the updated set.
        styleProvider.notifyDataChanged()

        fetchData(true)

        // 数据分析
        val titles = mutableListOf<Any>()
        // Logs the names of all currently selected styles joined into one string, not only the
        // tapped chip.
        styleProvider.datas.forEach {
            if (it is NavItem && it.isSelect == 1) {
                titles.add(it.name)
            }
        }
        AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Filter_ClickStyle,
                PageId.getInstance().JinNang_Filter,
                AnalysisUtil.getJsonString("title", titles.joinToString()))
    }

    /**
     * Does nothing but call itemClickListener with true when the tapped chip is moreItem and
     * either its object is still empty or it is already the applied chip; no fetch happens then.
     */
    private val sortClickListener = ItemEventListener { view, data, position ->
        if (moreItem == data && (moreItem.`object` == "" || selectedSortIndex == position)) {
            itemClickListener?.invoke(view, data as NavItem, true)
            return@ItemEventListener
        } else {
            itemClickListener?.invoke(view, data as NavItem, false)
        }
        // Any other tap applies the chip's object and object2 as sortKind and orderBy; the casts
        // need both to hold Strings.
        val sortItem = (data as NavItem)
        sortKind = sortItem.`object` as String
        orderBy = sortItem.`object2` as String

        NavItem.select(sortProvider, position)
        fetchData(true)
        // Recorded only after the fetch, so a later moreItem tap can tell whether it is already
        // the applied chip.
        selectedSortIndex = position

        // 数据分析
        AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Filter_ClickSort,
                PageId.getInstance().JinNang_Filter,
                AnalysisUtil.getJsonString("title", sortItem.name))
    }

    /**
     * Opens the detail scheme with the tapped JN's jinNangId and logs that id; no filter state
     * changes here.
     */
    private val moreClickListener = ItemEventListener { view: View, data: Any, _: Int ->
        SchemeRouter.helper.open("ycstock://jinNangDetail?jinNangId=${(data as JN).jinNangId}")
        // 数据分析
        AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Filter_ClickItem,
                PageId.getInstance().JinNang_Filter,
                AnalysisUtil.getJsonString("id", data.jinNangId))
    }

    /**
     * Listeners are registered before the chips are added, and sortKind gets its value at the end
     * of this block.
     */
    init {
        moreAdapter.registerEventListener(moreClickListener)
        styleProvider.registerEventListener(styleClickListener)
        filterProvider.registerEventListener(filterClickListener)
        sortProvider.registerEventListener(sortClickListener)

        val allItem = NavItem("全部").`object`("").isSelect(1)

        filterProvider.datas.add(allItem)
        filterProvider.datas.add(NavItem("稳健型").`object`("Steady"))
        filterProvider.datas.add(NavItem("积极型").`object`("Positive"))
        filterProvider.datas.add(NavItem("激进型").`object`("Radical"))

        styleProvider.datas.add(NavItem("波段操作").`object`("BandOperation"))
        styleProvider.datas.add(NavItem("中短线").`object`("MediumShortLine"))
        styleProvider.datas.add(NavItem("中长线").`object`("MediumLongLine"))
        styleProvider.datas.add(NavItem("基本面").`object`("Fundamentals"))
        styleProvider.datas.add(NavItem("趋势交易").`object`("TrendTrading"))
        styleProvider.datas.add(NavItem("量化投资").`object`("QuantInvestment"))
        styleProvider.datas.add(NavItem("价值成长").`object`("ValueGrowth"))
        styleProvider.datas.add(NavItem("热点题材").`object`("HotTopics"))
        styleProvider.datas.add(NavItem("其它").`object`("None"))

        // The "RecommentSwitch" preference, default true, picks the first sort chip: when on, "推荐"
        // is added first and selected; when off, "周" is first and selected.
        if (Util.getDBHelper().getBoolean("RecommentSwitch", true)) {
            sortProvider.datas.add(NavItem("推荐").`object`("Recommend").`object2`("desc").isSelect(1))
        }
        sortProvider.datas.add(NavItem("周").`object`("WeekYeild").`object2`("desc").apply {
            if (!Util.getDBHelper().getBoolean("RecommentSwitch", true)) {
                isSelect(1)
            }
        })
        sortProvider.datas.add(NavItem("月").`object`("MonthYeild").`object2`("desc"))
        sortProvider.datas.add(NavItem("年").`object`("YearYeild").`object2`("desc"))
        // moreItem always comes last, after the fixed period chips.
        sortProvider.datas.add(moreItem)
        // Takes sortKind from whichever chip is first, e.g. "Recommend" with the switch on or
        // "WeekYeild" with it off, so it matches the chip marked selected.
        sortKind = (sortProvider.datas[0] as NavItem).`object`.toString()
    }

    /**
     * refresh true sends setDownload(false) and false sends setDownload(true). All four values go
     * out each time, and styles is joined with commas in HashSet order.
     */
    fun fetchData(refresh: Boolean) {
        viewModelRequest("https://service.example/JinNang/Data/GoodsProductPage"
        ).apply {
            putParam("levels", levels)
            putParam("styles", TextUtils.join(",", styles.toArray()))
            putParam("sortKind", sortKind)
            putParam("orderBy", orderBy)
            setDownload(!refresh)
        }.subscribeResponseOrFail<JNListResp>({
            // The server's flush flag, not the refresh argument, decides whether existing rows are
            // cleared before the page is added.
            if (it.detail.flush) {
                moreAdapter.datas.clear()
            }
            moreAdapter.datas.addAll(it.detail.list)
            moreAdapter.notifyDataChanged()
            // Load state is 66 while the server says more pages remain and 65 once end is set.
            moreAdapter.updateLoadState(if (!it.detail.end) 66 else 65)
        }) {
            // A failed request keeps the existing rows and sets 66, the same state as when more
            // pages remain.
            moreAdapter.updateLoadState(66)
        }
    }

    /**
     * Filter and style chips share one layout; sort chips use their own.
     */
    class FilterProvider : BindDataProvider() {
        override fun getLayout(position: Int, data: Any): Int {
            return R.layout.jn_filter_item
        }
    }

    class StyleProvider : BindDataProvider() {
        override fun getLayout(position: Int, data: Any): Int {
            return R.layout.jn_filter_item
        }
    }

    class SortProvider : BindDataProvider() {
        override fun getLayout(position: Int, data: Any): Int {
            return R.layout.jn_sort_item
        }
    }

    /**
     * Inner so getSortKind returns the view model's sortKind as it is at the moment of the call.
     */
    inner class MoreAdapter : LoadMoreFooter() {

        fun getSortKind() = sortKind

        /**
         * JN rows get the item layout; any other row falls back to LoadMoreFooter's layout.
         */
        override fun getLayout(position: Int, data: Any?): Int {
            if (data is JN) {
                return R.layout.jn_more_item
            }
            return super.getLayout(position, data)
        }
    }
}
