/*
 * Backs the live TV page by fetching the live index, flattening it into a typed row list for
 * LiveItemAdapter, and routing taps on live, replay and booking items. loadList(true) rebuilds the
 * page from channels, teasers, recommendations and the first replay page, while loadList(false)
 * appends further replay pages. Replays are paired into two-item Grid rows and split by month, and
 * gridRecords and monthSep carry the unfinished pair and the current month across pages. Pages
 * must therefore be loaded in order after a refresh. state and the adapter's load state tell the
 * view whether there is content and whether more can be loaded.
 */
package cn.galvizo.acg.act.tv.vm

import android.app.Application
import android.text.TextUtils
import android.widget.Toast
import app.datepicker.ButtonListener
import app.datepicker.DialogHelper
import app.navigation.SchemeRouter
import app.push.ActivityTracker
import cn.galvizo.acg.act.main.pojo.Div
import cn.galvizo.acg.act.main.pojo.Title
import cn.galvizo.acg.act.manager.pojo.Grid
import cn.galvizo.acg.act.manager.pojo.SepMoth
import cn.galvizo.acg.act.manager.pojo.YuYue
import cn.galvizo.acg.act.tv.pojo.LiveList
import cn.galvizo.acg.act.tv.pojo.Record
import cn.galvizo.acg.act.tv.pojo.YuYueItem
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.DateUtils
import cn.galvizo.acg.util.Util
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.postResponse
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R
import java.net.URLEncoder
import java.util.ArrayList

class TvLivePageVm(application: Application) : BaseViewModel(application) {
    val state = ObservableIntX()
    val adapter: LoadMoreFooter = LiveItemAdapter()

    /**
     * Only Record rows with a non-empty detail route react. Guests get a login prompt instead of
     * navigation, and the analytics event is recorded only when the route is actually opened.
     */
    private val itemListener = ItemEventListener { view, a, i ->
        if (a is Record) {
            if (!TextUtils.isEmpty((a as Record).detailRoute)) {
                if (User.instance.isGuest) {
                    DialogHelper.showCenteredDialog(
                        ActivityTracker.currentActivity,
                        "提示",
                        "您还没登录，登录后即可观看直播内容。",
                        "立即登录",
                        "取消",
                        object : ButtonListener {
                            // The detail route is URL-encoded so it travels as a single query
                            // value of the login link, whatever characters it contains.
                            override fun onPositive() {
                                // 先登录，再跳转
                                SchemeRouter.helper.openUrl(
                                    "ycstock://login?redirectUrl=" + URLEncoder.encode(
                                        a.detailRoute,
                                        "utf8"
                                    )
                                )
                            }

                            override fun onNegative() {

                            }

                        })
                    return@ItemEventListener
                }
                SchemeRouter.helper.openUrl((a as Record).detailRoute)
                AnalysisUtil.addEventRecord(
                    EventId.getInstance().TV_Living_List_Item, PageId.getInstance().TV_Living_List,
                    null
                )
            }
        }
    }

    /**
     * This listener is registered on each YuYue row's own provider rather than on the main
     * adapter, so it receives taps on the teaser items inside that row. A tap on the action view
     * toggles the booking, and any other tap opens the teaser's detail route.
     */
    val bookListener = ItemEventListener { view, a, i ->
        if (a is YuYueItem) {
            if (view.id == R.id.tvAction) {
                // isUnBook carries the current state, so a booked item asks to cancel and an
                // unbooked one asks to book. The local flag flips only in the success callback, so
                // a failed request leaves it unchanged.
                viewModelRequest("https://api.example/Resource/liveStream/Book")
                    .putParam("streamId", a.streamId)
                    .putParam("isUnBook", a.isBooked)
                    .postResponse<Any> {
                        a.isBooked = !a.isBooked
                        adapter.notifyDataChanged()
                        Toast.makeText(
                            application,
                            if (a.isBooked) {
                                "预约成功"
                            } else {
                                "已取消预约"
                            }, Toast.LENGTH_SHORT
                        ).show()
                    }
                return@ItemEventListener
            }
            SchemeRouter.helper.openUrl((a as YuYueItem).detailRoute)
        }
    }

    init {
        adapter.registerEventListener(itemListener)
    }

    /**
     * Holds replay records still waiting for a partner to fill a two-item Grid row. They are kept
     * between pages so a pair can span a page boundary.
     */
    var gridRecords: ArrayList<Record> = ArrayList()
    /**
     * Holds the month label of the replay group being built; it is empty when no replay has been
     * seen since the last refresh.
     */
    var monthSep = ""
    fun loadList(refresh: Boolean) {
        viewModelRequest("https://api.example/Resource/liveStream/Index")
            .setDownload(!refresh)
            .postResponseOrFail<LiveList>({
                // A refresh rebuilds the fixed sections from scratch and resets the pairing state,
                // while a load-more skips straight to appending replays.
                if (refresh) {
                    adapter.datas.clear()

                    // 直播列表
                    if (Util.isNotEmpty(it.detail.channelList)) {
                        adapter.datas.addAll(it.detail.channelList)
                    }

                    // 预约
                    if (Util.isNotEmpty(it.detail.teaserList)) {
                        adapter.datas.add(Div())
                        adapter.datas.add(YuYue(it.detail.teaserList).apply {
                            provider.registerEventListener(bookListener)
                        })
                    }

                    // 直播推荐
                    if (Util.isNotEmpty(it.detail.recommendList)) {
                        adapter.datas.add(Div())
                        adapter.datas.add(Title("直播推荐", "", "", 2))
                        // 两条一处理
                        var recommedItems: ArrayList<Record> = ArrayList()
                        for (recommend in it.detail.recommendList) {
                            recommedItems.add(recommend)
                            if (recommedItems.size >= 2) {
                                adapter.datas.add(Grid(recommedItems))
                                recommedItems = ArrayList()
                            }
                        }
                        if (recommedItems.size > 0) {
                            adapter.datas.add(Grid(recommedItems))
                        }
                    }
                    gridRecords = ArrayList()
                    monthSep = ""
                }

                // 精彩回放
                if (Util.isNotEmpty(it.detail.recordList.list)) {
                    // The divider and heading are added only on refresh, so later pages continue
                    // under the same heading.
                    if (refresh) {
                        adapter.datas.add(Div())
                        adapter.datas.add(Title("精彩回顾", "", "", 2))
                    }

                    // 月分隔处理
                    for (item in it.detail.recordList.list) {
                        val record = item as Record
                        // The first replay after a refresh only sets the current month, so the
                        // first month gets no SepMoth separator; each later month gets one.
                        if (monthSep.isEmpty()) {
                            monthSep = DateUtils.getMonth3Sep(record.beginTime)
                        }
                        val month3Sep = DateUtils.getMonth3Sep(record.beginTime)
                        // For example, months A, A, A, B give Grid(A1,A2). Then B flushes the lone
                        // A3 as Grid(A3), adds SepMoth(B) and starts a new pair with B1.
                        if (month3Sep != monthSep) {
                            // 上一月未成对的
                            if (gridRecords.size > 0) {
                                adapter.datas.add(Grid(gridRecords))
                            }
                            gridRecords = ArrayList()
                            monthSep = month3Sep
                            adapter.datas.add(SepMoth(monthSep))
                        }
                        gridRecords.add(record)
                        if (gridRecords.size >= 2) {
                            adapter.datas.add(Grid(gridRecords))
                            gridRecords = ArrayList()
                        }
                    }
                }

                // An unpaired record is held back while more pages may follow. It is emitted alone
                // only once the server reports the last page.
                if (it.detail.recordList.end && gridRecords.size > 0) {
                    // 最后未成对的
                    adapter.datas.add(Grid(gridRecords))
                    gridRecords = ArrayList()
                }


                // 状态处理：1 有数据，2 无数据
                state.set(if (!CollectionUtils.isEmpty(adapter.datas)) 1 else 2)
                // 66 还有更多，65 已到底
                adapter.updateLoadState(if (!it.detail.recordList.end) 66 else 65)
                adapter.notifyDataChanged()

            }, {
                // 67 加载失败
                adapter.updateLoadState(67)
                // On failure the existing rows stay, so state reports content if an earlier load
                // left any.
                state.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
                adapter.notifyDataChanged()
            })
    }
}
