/*
 * Drives a detail screen for the item named by jinNangId, loading its summary, share data, trade
 * records, holdings and yield line from separate endpoints into observable fields and binding
 * adapters. jinNangId must be set before the loaders run, except loadShare, which reads the id
 * from the loaded summary and is called by loadSummary only after detail is set. The summary's
 * productId is passed to the trade and holdings adapters as args and gates holding clicks through
 * Auth.checkPermission. Selecting a period tab calls loadYield with a range string that was fixed
 * when this view model was built.
 */
package cn.galvizo.acg.act.jn.vm

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.jn.pojo.Ccmx
import cn.galvizo.acg.act.jn.pojo.CcmxResp
import cn.galvizo.acg.act.jn.pojo.DateItem
import cn.galvizo.acg.act.jn.pojo.JNDetail
import cn.galvizo.acg.act.jn.pojo.Jydt
import cn.galvizo.acg.act.jn.pojo.JydtResp
import cn.galvizo.acg.act.jn.pojo.ShareObj
import cn.galvizo.acg.act.jn.pojo.YieldLine
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.Auth
import cn.galvizo.acg.util.DateUtils
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.postResponse
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.subscribeResponse
import cn.galvizo.net.viewModelRequest
import cn.galvizo.pojo.NavItem
import cn.galvizo.widget.SingleSelectAdapter
import java.text.SimpleDateFormat
import java.util.Date

class JNDetailVm(application: Application) : BaseViewModel(application) {
    var share: ShareObj? = null
    val tags = ObservableField<MutableList<String>>(ArrayList())
    val expanded = ObservableBoolean()
    var jinNangId = ""
    private val buyButtonText = ObservableField<String>()
    private val holdingTip = ObservableField<String>()
    private val adjustTip = ObservableField<String>()

    val periodAdapter: BindDataProvider = PeriodLayoutProvider()
    val holdingsAdapter: BindDataProvider = HoldingsLayoutProvider()
    /**
     * Opens the tapped stock's page and logs the event only when Auth.checkPermission passes for
     * the loaded product.
     */
    private val holdingClickListener: ItemEventListener = ItemEventListener { _, data, _ ->
        if (Auth.checkPermission(detail.get()?.productId)) {
            val item = data as Ccmx
            AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Detail_Position_Stock, PageId.getInstance().JinNang_Detail,
                AnalysisUtil.getJsonString("id", item.stockId))
            SchemeRouter.helper.openUrl("ycstock://stock?codes=" + item.stockId)
        }
    }

    val tradeAdapter: SingleSelectAdapter = TradeLayoutProvider().apply {
        // Logs an expand event only for trade rows, not for the date headers mixed into the same
        // list.
        positionListener = { p ->
            if (datas[p] is Jydt) {
                AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Detail_Trade_Extend, PageId.getInstance().JinNang_Detail,
                    AnalysisUtil.getJsonString("id", (datas[p] as Jydt).stockCode))
            }
        }
    }
    /**
     * The tab is marked selected before its range is loaded, and the name of the tapped item is
     * logged.
     */
    private val periodClickListener: ItemEventListener = ItemEventListener { _, data, position ->
        NavItem.select(periodAdapter, position)
        // The payload is the range string stored at init time, and toString passes it unchanged as
        // the range parameter.
        loadYield((data as NavItem).`object`.toString())
        AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Detail_Income, PageId.getInstance().JinNang_Detail,
            AnalysisUtil.getJsonString("name", data.name))
    }

    val detail = ObservableField<JNDetail>()
    val yieldLine = ObservableField<YieldLine>()
    val repoCount = ObservableInt()
    val tradeCount = ObservableInt()

    val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm")

    init {
        holdingsAdapter.registerEventListener(holdingClickListener)
        // RecentMonthDateSupplier() calls the object's invoke, so the payload is the date string
        // computed now and not a supplier; every range stays fixed for this view model's lifetime.
        periodAdapter.datas.add(NavItem("近一月").`object`(RecentMonthDateSupplier()).isSelect(1))
        periodAdapter.datas.add(NavItem("三月").`object`(ThreeMonthDateSupplier()))
        periodAdapter.datas.add(NavItem("年").`object`(YearDateSupplier()))
        periodAdapter.datas.add(NavItem("今年以来").`object`(YearStartDateSupplier()))
        // The since-creation tab sends the literal "0" as its range.
        periodAdapter.datas.add(NavItem("创建以来").`object`("0"))
        periodAdapter.registerEventListener(periodClickListener)
    }

    fun loadTradeRecords() {
        viewModelRequest("https://api.service.example/JinNang/Data/TradePage")
            .putParam("jinNangId", jinNangId)
            .putParam("filter", 1)
            .putParam("PageSize", 5)
            .postResponse<JydtResp> {
                // The list is rebuilt, grouping trades by day: a DateItem header goes in whenever
                // a trade's formatted day differs from the previous one, so days A, A, B give
                // header A, trade, trade, header B, trade. Only adjacent equal days merge, so the
                // server's order decides the grouping.
                tradeAdapter.datas.clear()
                var date = ""
                for (jydt in it.detail.list) {
                    val day = DateUtils.mFormatDayY_M_D.format(Date(jydt.tradeTime))
                    if (date != day) {
                        tradeAdapter.datas.add(DateItem(day))
                        date = day
                    }
                    tradeAdapter.datas.add(jydt)
                }
                // On the first load this selects position 1, the first trade after the leading
                // header, and later reloads keep the existing selection.
                if (tradeAdapter.selectedPosition == -1) tradeAdapter.selectedPosition = 1
                tradeAdapter.notifyDataChanged()

                // The count includes the date headers as well as the trades.
                tradeCount.set(tradeAdapter.datas.size)
            }
    }

    fun refreshBuyTexts() {
        // Guests get login prompts, and all other users get purchase prompts.
        buyButtonText.set(if (User.instance.isGuest) "立即登录" else "立即订购")
        holdingTip.set(if (User.instance.isGuest) "登录后可关注该锦囊持仓明细" else "购买后可查看该锦囊所有持仓明细")
        adjustTip.set(if (User.instance.isGuest) "登录后可查看该锦囊所有调仓明细" else "购买后可查看该锦囊所有调仓明细")
    }

    fun getExpireText(): String {
        // Returns the formatted expiry of the first permission whose productId equals the
        // summary's, such as "yyyy/MM/dd HH:mm 到期". It returns an empty string when permissions
        // are null or nothing matches.
        for (item in Auth.permissions ?: emptyList()) {
            if (item.productId == detail.get()?.productId) {
                return dateFormat.format(item.expireTime) + " 到期"
            }
        }
        return ""
    }

    fun loadRepoList() {
        viewModelRequest("https://api.service.example/JinNang/Data/RepoList")
            .putParam("jinNangId", jinNangId)
            .putParam("PageSize", 5)
            .postResponse<CcmxResp> {
                // The holdings list is replaced wholesale, and repoCount mirrors the number of
                // items received.
                holdingsAdapter.datas.clear()
                holdingsAdapter.datas.addAll(it.detail.items)
                holdingsAdapter.notifyDataChanged()
                repoCount.set(holdingsAdapter.datas.size)
            }
    }

    fun loadShare() {
        val request = viewModelRequest("https://api.service.example/JinNang/data/getShare")
        // The request object is built first, but nothing is sent if no summary is loaded yet.
        val id = detail.get()?.jinNangId ?: return
        request.putParam("jinNangId", id)
            .postResponseOrFail<ShareObj>({ share = it.detail }, IgnoreErrorHandler)
    }

    fun loadSummary(callback: (JNDetail) -> Unit) {
        viewModelRequest("https://api.service.example/JinNang/Data/Summary")
            .putParam("jinNangId", jinNangId)
            .subscribeResponse<JNDetail> {
                detail.set(it.detail)
                // Must follow detail.set, because loadShare takes its id from detail.
                loadShare()

                // Both adapters get the productId and are refreshed, so rows bound before the
                // summary arrived are bound again with it.
                tradeAdapter.args = arrayOf(it.detail.productId)
                holdingsAdapter.args = arrayOf(it.detail.productId)
                holdingsAdapter.notifyDataChanged()
                tradeAdapter.notifyDataChanged()

                // The tag list is changed in place, so the reference never changes and
                // notifyChange is needed for bindings to see it.
                tags.get()?.apply {
                    clear()
                    addAll(it.detail.tags.map { it.text })
                }
                tags.notifyChange()
                // The callback runs last, after every field has been updated.
                callback(it.detail)
            }
    }

    fun loadYield(time: String) {
        viewModelRequest("https://api.service.example/JinNang/Data/Yieldlist")
            .putParam("jinNangId", jinNangId)
            .putParam("type", "1")
            .putParam("range", time)
            .putParam("pageSize", 1000)
            .postResponse<YieldLine> {
                // Each call overwrites the previous line, so with overlapping requests the last
                // response to arrive wins.
                yieldLine.set(it.detail)
            }
    }
}
