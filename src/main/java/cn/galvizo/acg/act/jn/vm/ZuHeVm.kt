/*
 * Holds the state of a package detail screen: the package itself, its yield line for a chosen
 * period, a five-trade preview and the member list. The constructor builds the period tabs and
 * wires the member and period tap handlers. loadData then fires three independent requests keyed
 * by id, whose responses may arrive in any order and each fill their own observable or adapter.
 * Tapping a period tab reselects it and reloads only the yield line. Both id and selectedKey must
 * be set before loadData.
 */
package cn.galvizo.acg.act.jn.vm

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.jn.pojo.DateItem
import cn.galvizo.acg.act.jn.pojo.JydtResp
import cn.galvizo.acg.act.jn.pojo.Member
import cn.galvizo.acg.act.jn.pojo.YieldLine
import cn.galvizo.acg.act.jn.pojo.ZuHe
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.Auth
import cn.galvizo.acg.util.DateUtils
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.postResponse
import cn.galvizo.net.viewModelRequest
import cn.galvizo.pojo.NavItem
import java.util.Calendar
import java.util.Date

class ZuHeVm(application: Application) : BaseViewModel(application) {
    val zuHe = ObservableField<ZuHe>()
    val yieldLine = ObservableField<YieldLine>()

    /**
     * Package id sent to every request, as packageId and as jinNangId for the yield line.
     */
    var id = ""

    /**
     * Range key of the selected period; the screen sets it to the first period's before loadData.
     */
    var selectedKey = ""

    /**
     * Called with the package once it arrives, before the member list is refilled.
     */
    var onZuHeLoaded: ((ZuHe) -> Unit)? = null


    /**
     * Row count of the trade preview, day headers included.
     */
    val tradeCount = ObservableInt()

    val tradeAdapter: BindDataProvider = TradeItemProvider()

    val cfjnAdapter: BindDataProvider = CfjnItemProvider()

    /**
     * Holdings row of the binding; no request here fills it, so it stays empty.
     */
    val holdingProvider: BindDataProvider = HoldingsLayoutProvider()

    /**
     * Tapping a member row opens that member's detail route by its jinNangId; the cast requires
     * every item in cfjnAdapter to be a Member.
     */
    private val itemEventListener = ItemEventListener { view, item, position ->
        item as Member
        SchemeRouter.helper.open("ycstock://jinNangDetail?jinNangId=${item.jinNangId}")
    }
    val navProvider: BindDataProvider = PeriodItemProvider()

    /**
     * Marks the tapped tab selected, reloads the yield line with the tab's range key and records
     * an analytics event carrying the tab name.
     */
    private val periodListener = ItemEventListener { view, item, position ->
        NavItem.select(navProvider, position)
        item as NavItem
        loadYieldLine(item.`object`.toString())
        AnalysisUtil.addEventRecord(
            EventId.getInstance().JinNang_Detail_Income,
            PageId.getInstance().JinNang_Detail,
            AnalysisUtil.getJsonString("name", item.name)
        )
    }

    init {
        cfjnAdapter.registerEventListener(itemEventListener)
        // Each tab's object is the range key sent to the yield request. The rolling tabs use the
        // date that many months back from now, formatted with mFormatDay, and the first tab starts
        // selected.
        val oneMonthAgo = Calendar.getInstance()
        oneMonthAgo.time = Date()
        oneMonthAgo.add(Calendar.MONTH, -1)
        navProvider.datas.add(
            NavItem("近一月").`object`(DateUtils.mFormatDay.format(oneMonthAgo.time))
                .isSelect(1)
        )

        val threeMonthsAgo = Calendar.getInstance()
        threeMonthsAgo.time = Date()
        threeMonthsAgo.add(Calendar.MONTH, -3)
        navProvider.datas.add(
            NavItem("三月").`object`(DateUtils.mFormatDay.format(threeMonthsAgo.time))
        )

        val oneYearAgo = Calendar.getInstance()
        oneYearAgo.time = Date()
        oneYearAgo.add(Calendar.MONTH, -12)
        navProvider.datas.add(
            NavItem("年").`object`(DateUtils.mFormatDay.format(oneYearAgo.time))
        )

        val nowYear = Calendar.getInstance()
        nowYear.time = Date()
        val year = nowYear.get(Calendar.YEAR)
        // The year-to-date key is the current year followed by 0101, and the last tab sends 0.
        navProvider.datas.add(
            NavItem("今年以来").`object`("${year}0101")
        )
        navProvider.datas.add(
            NavItem("创建以来").`object`("0")
        )
        navProvider.registerEventListener(periodListener)
    }

    /**
     * Formatted expiry of the first permission whose productId matches the loaded package's,
     * followed by a suffix; empty when permissions are null or none match.
     */
    val expireText: String
        get() {
            val permissions = Auth.permissions
            if (permissions != null) {
                for (permission in permissions) {
                    if (permission.productId == zuHe.get()?.productId) {
                        return "${DateUtils.mFormatDayY_M_D.format(permission.expireTime)}到期"
                    }
                }
            }
            return ""
        }

    /**
     * The package, the yield line of the selected period and the five-trade preview.
     */
    fun loadData() {
        loadZuHe(onZuHeLoaded)
        loadYieldLine(selectedKey)
        loadTrades()
    }

    fun loadZuHe(onLoaded: ((ZuHe) -> Unit)?) {
        val request = viewModelRequest("https://data.fundapp.example/jinnang/Package/Detail")
            .putParam("packageId", id)
        request.postResponse<ZuHe> {
            zuHe.set(it.detail)
            // The callback runs before the member adapter is refilled, so it sees the new package
            // but not the updated rows.
            onLoaded?.invoke(it.detail)
            cfjnAdapter.datas.clear()
            cfjnAdapter.datas.addAll(it.detail.members)
            cfjnAdapter.notifyDataChanged()
        }
    }

    /**
     * time is a range key from a period tab; each response replaces yieldLine whole.
     */
    fun loadYieldLine(time: String) {
        val request = viewModelRequest("https://data.fundapp.example/JinNang/Data/Yieldlist")
            .putParam("jinNangId", id)
            .putParam("type", "1")
            .putParam("range", time)
            .putParam("pageSize", 1000)
        request.postResponse<YieldLine> {
            yieldLine.set(it.detail)
        }
    }

    /**
     * Fetches only five trades and groups them under day headers the same way as the full trade
     * list, so three trades over two days give five rows.
     */
    fun loadTrades() {
        val request = viewModelRequest("https://data.fundapp.example/JinNang/Data/TradePage")
            .putParam("packageId", id)
            .putParam("filter", 1)
            .putParam("PageSize", 5)
        request.postResponse<JydtResp> {
            tradeAdapter.datas.clear()
            var date = ""
            it.detail.list.forEach { jydt ->
                val day = DateUtils.mFormatDayY_M_D.format(Date(jydt.tradeTime))
                if (date != day) {
                    date = day
                    tradeAdapter.datas.add(DateItem(date))
                }
                tradeAdapter.datas.add(jydt)
            }
            tradeAdapter.notifyDataChanged()
            tradeCount.set(tradeAdapter.datas.size)
        }
    }
}
