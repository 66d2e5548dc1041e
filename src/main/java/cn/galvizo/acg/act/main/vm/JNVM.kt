/*
 * Drives a home screen list. loadHome fetches one bundled response and flattens its sections into
 * the rows of a single LoadMoreFooter adapter, whose getLayout picks a layout for each row class.
 * The rows of the selection section are also kept in items, so loadSelectList can later swap just
 * that block in place. Row clicks reach eventListener, which routes through SchemeRouter and
 * records analysis events. loadYield runs once per package row, stores its result in
 * YieldLineCache and redraws the adapter; state is set to 2 when the list ends up empty and to 1
 * otherwise.
 */
package cn.galvizo.acg.act.main.vm

import android.app.Application
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import cn.galvizo.acg.act.jn.pojo.YieldLine
import cn.galvizo.acg.act.main.pojo.ADItem
import cn.galvizo.acg.act.main.pojo.All
import cn.galvizo.acg.act.main.pojo.Div
import cn.galvizo.acg.act.main.pojo.Group
import cn.galvizo.acg.act.main.pojo.JNHomeResp
import cn.galvizo.acg.act.main.pojo.JXJN
import cn.galvizo.acg.act.main.pojo.Manager
import cn.galvizo.acg.act.main.pojo.Time
import cn.galvizo.acg.act.main.pojo.Title
import cn.galvizo.acg.act.main.pojo.ZXTC
import cn.galvizo.acg.act.main.pojo.ZXTJ
import cn.galvizo.acg.act.main.pojo.ZuHeItem
import cn.galvizo.acg.act.main.util.YieldLineCache
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.DateUtils
import cn.galvizo.acg.util.Util
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.emstock.databinding.JnAdItemBinding
import cn.galvizo.emstock.databinding.JnZxtjItemBinding
import cn.galvizo.net.postResponse
import cn.galvizo.net.subscribeResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.widget.LoadMoreFooter
import app.navigation.SchemeRouter
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date

class JNVM(application: Application) : BaseViewModel(application) {
    /**
     * Branches on the clicked row's class, so rows of any other class, such as Div or Time, do
     * nothing. Manager, JXJN and ZXTC rows open a scheme link built from their id and record that
     * same id as the event payload.
     */
    private val eventListener = ItemEventListener { view, o, i ->
        when (o) {
            is Manager -> {
                SchemeRouter.helper.open("ycstock://managerDetail?index=1&managerId=${o.authorId}")
                AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Home_Author_ClickItem, PageId.getInstance().JinNang_Home, AnalysisUtil.getJsonString("id", o.authorId))
            }
            is JXJN -> {
                SchemeRouter.helper.open("ycstock://jinNangDetail?jinNangId=${o.data.jinNangId}")
                AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Home_Selected_ClickItem, JinNangPageIds.jinNangHomePageId, AnalysisUtil.getJsonString("id", o.data.jinNangId))
            }
            is ZXTC -> {
                SchemeRouter.helper.open("ycstock://jinNangDetail?jinNangId=${o.data.jinNangId}")
                AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Home_Position_ClickItem, PageId.getInstance().JinNang_Home, AnalysisUtil.getJsonString("id", o.data.jinNangId))
            }
            is Title -> {
                when (o.action) {
                    // Action 1 always opens href, but it records a click-more event only for the
                    // two named titles. Any other name returns from the lambda after navigating,
                    // with no event.
                    1 -> {
                        SchemeRouter.helper.open(o.href)
                        val eId = when (o.name) {
                            "走心推荐" -> EventId.getInstance().JinNang_Home_Recommand_ClickMore
                            "热门管理人" -> EventId.getInstance().JinNang_Home_Author_ClickMore
                            else -> return@ItemEventListener
                        }
                        AnalysisUtil.addEventRecord(eId, JinNangPageIds.jinNangHomePageId, null)
                    }
                    // Action 3 spins the title's icon for 400 ms and, through the 600 ms post
                    // below, then fetches the selection block again, so the reload starts after
                    // the spin ends.
                    3 -> {
                        AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Home_Selected_ClickChange, JinNangPageIds.jinNangHomePageId, null)
                        // Looked up inside the clicked row view, so the title layout must contain
                        // a view with this id.
                        val ivAction = view.findViewById<View>(cn.galvizo.ycstock.R.id.icon)
                        playRefreshAnimation(ivAction)
                        // reload the selection once the rotation has played
                        view.postDelayed({ loadSelectList() }, 600)
                    }
                }
            }
            is All -> {
                SchemeRouter.helper.open("ycstock://jinNangList")
                AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Home_Selected_ClickAll, JinNangPageIds.jinNangHomePageId, null)
            }
            is ZuHeItem -> {
                SchemeRouter.helper.open(o.href)
            }
        }
    }

    /**
     * Loads the rotation resource but overrides its timing: linear speed, a single pass and 400
     * ms, which is shorter than the 600 ms reload delay in eventListener.
     */
    private fun playRefreshAnimation(view: View) {
        val anim = AnimationUtils.loadAnimation(getApplication<Application>(), cn.galvizo.ycstock.R.anim.refrsh_rotating_anim)
        val interpolator = LinearInterpolator()
        anim.interpolator = interpolator
        anim.repeatCount = 0
        anim.duration = 400
        view.startAnimation(anim)
    }

    /**
     * Held weakly so this ViewModel, which can outlive its views, does not keep the last bound ad
     * row alive. The getter returns null once that binding has been collected.
     */
    private var adItemBindingRef: WeakReference<JnAdItemBinding>? = null
    var adItemBinding: JnAdItemBinding?
        get() = adItemBindingRef?.get()
        set(value) {
            adItemBindingRef = value?.let { WeakReference(it) }
        }
    val adapter: LoadMoreFooter = object : LoadMoreFooter() {
        // Maps each row class to its layout; any class not listed falls back to the base adapter.
        override fun getLayout(i: Int, item: Any) = when (item) {
            is Div -> cn.galvizo.ycstock.R.layout.div
            is Title -> cn.galvizo.ycstock.R.layout.jn_title_item
            is ADItem -> cn.galvizo.ycstock.R.layout.jn_ad_item
            is ZXTJ -> cn.galvizo.ycstock.R.layout.jn_zxtj_item
            is Manager -> cn.galvizo.ycstock.R.layout.jn_manager_item
            is JXJN -> cn.galvizo.ycstock.R.layout.jn_jxjn_item
            is Time -> cn.galvizo.ycstock.R.layout.jn_time_item
            is ZXTC -> cn.galvizo.ycstock.R.layout.jn_zxtc_item
            is All -> cn.galvizo.ycstock.R.layout.jn_all_item
            is ZuHeItem -> cn.galvizo.ycstock.R.layout.jn_zhuhe_item
            else -> super.getLayout(i, item)
        }

        // Runs when a row view is created. ZXTJ rows hold a nested list that scrolls horizontally,
        // and the ad row's binding is remembered through the weak setter above.
        override fun onInitItemView(bind: ViewDataBinding) {
            super.onInitItemView(bind)
            if (bind is JnZxtjItemBinding) {
                val manager = LinearLayoutManager(bind.root.context, LinearLayoutManager.HORIZONTAL, false)
                bind.recyclerView.layoutManager = manager
            } else if (bind is JnAdItemBinding) {
                adItemBinding = bind
            }
        }
    }

    /**
     * eventListener and adapter are declared above this block, so both are already initialized
     * when it runs.
     */
    init {
        adapter.registerEventListener(eventListener)
    }

    /**
     * Current rows of the selection block: a Div, an optional title and the JXJN rows. The same
     * instances sit in adapter.datas, which lets loadSelectList find and replace them.
     */
    val items = arrayListOf<Any>()
    val state = ObservableIntX()
    /**
     * Needs items to hold the block that loadHome placed, because items[0] is read to find where
     * that block starts. The old rows are removed and the new ones are inserted at that index, so
     * the All row and later sections keep their places.
     */
    private fun loadSelectList() {
        viewModelRequest("https://api.example/JinNang/Data/SelectList")
                .postResponse { it: ComResp<Group> ->
                    val start = adapter.datas.indexOf(items[0])
                    adapter.datas.removeAll(items)
                    items.apply {
                        clear()
                        add(Div())
                        it.detail.title?.let {
                            add(it)
                        }
                        it.detail.items?.forEach {
                            add(JXJN(it))
                        }
                    }
                    adapter.datas.addAll(start, items)
                    adapter.notifyDataChanged()
                }
    }

    /**
     * On success, rebuilds adapter.datas from scratch in a fixed order: recommendation, packages,
     * selection with its All row, hot authors, banners, then position history. Each section is
     * skipped when its field is null.
     */
    fun loadHome() {
        viewModelRequest("https://api.example/JinNang/Data/IndexPack")
                .setUrlAsCacheKey(true)
                .subscribeResponseOrFail({ it: ComResp<JNHomeResp> ->
                    it.detail.let {
                        adapter.datas.clear()
                        // The recommendation section is shown unless the stored RecommentSwitch
                        // flag is false; the flag defaults to true when unset.
                        if (Util.getDBHelper().getBoolean("RecommentSwitch", true)) {
                            it.recommendation?.let {
                                adapter.datas.apply {
                                    add(it.title)
                                    // The recommendation items go into the nested adapter of this
                                    // one row, not into the outer list.
                                    val zxtj = ZXTJ()
                                    add(zxtj)
                                    it.items?.let {
                                        zxtj.provider.datas.addAll(it)
                                    }
                                    add(Div())
                                }
                            }
                        }
                        it.jinNangPackage?.let {
                            adapter.datas.apply {
                                add(it.title)
                                addAll(it.items)
                            }
                            // Sends one yield request per package, and each request refreshes the
                            // list when it returns.
                            it.items.forEach {
                                loadYield(it.packageId)
                            }
                        }
                        it.selection?.let { selection ->
                            items.apply {
                                clear()
                                add(Div())
                                selection.title?.let {
                                    add(it)
                                }
                                selection.items?.forEach {
                                    add(JXJN(it))
                                }
                            }
                            // items is appended as it is, so these rows are the same objects that
                            // loadSelectList later looks up.
                            adapter.datas.addAll(items)
                            adapter.datas.add(All())
                        }
                        it.hotAuthors?.let {
                            adapter.datas.add(Div())
                            adapter.datas.add(it.title)
                            adapter.datas.addAll(it.items)
                        }
                        it.banners?.let {
                            // An empty banner list adds neither the divider nor the ad row.
                            if (!CollectionUtils.isEmpty(it)) {
                                adapter.datas.add(Div())
                                adapter.datas.add(ADItem(it))
                            }
                        }

                        it.stockPositionHistory?.let {
                            adapter.datas.add(Div())
                            adapter.datas.add(it.title)
                            // a date header starts each new day
                            var time: String? = null
                            // Each day is compared only with the previous item's day. Days A, A, B
                            // give Time(A), ZXTC, ZXTC, Time(B), ZXTC, while A, B, A add a second
                            // Time(A).
                            it.items?.forEach {
                                val day = Date(it.lastOperateTime).run {
                                    DateUtils.mFormatDayY_M_D.format(this)
                                }
                                if (day != time) {
                                    time = day
                                    adapter.datas.add(Time(day))
                                }
                                adapter.datas.add(ZXTC(it))
                            }
                        }

                        // Set before the adapter is notified: 2 when no row was added, otherwise
                        // 1.
                        state.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
                        adapter.notifyDataChanged()
                        adapter.loadState.set(64)
                    }
                }, { _: Throwable ->
                    adapter.loadState.set(64)
                    // On failure, rows from any earlier load remain, so state depends on whether a
                    // previous load filled the list.
                    state.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
                })

    }

    /**
     * Requests the yield list for one package over the span that starts twelve months before now,
     * asking for a page size of 1000.
     */
    fun loadYield(jinNangId: String) {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.MONTH, -12)
        val range: String = DateUtils.mFormatDay.format(calendar.time)
        viewModelRequest("https://api.example/JinNang/Data/Yieldlist")
                .putParam("jinNangId", jinNangId)
                .putParam("type", "1")
                .putParam("range", range)
                .putParam("pageSize", 1000)
                .postResponse { it: ComResp<YieldLine> ->
                    YieldLineCache.cache.put(jinNangId, it.detail)
                    // The cache entry for this id is replaced, and then the whole list is redrawn
                    // rather than a single row.
                    adapter.notifyDataChanged()
                }

    }

}
