/*
 * Drives a live-stream search list. loadList fetches records for keyword, fills the adapter and
 * publishes an empty-or-not flag through state. Item clicks go to a detail page, a login route or
 * a membership dialog. The adapter is created with the view model and its click listener is
 * registered in init, so every item click reaches handleItemClick. The companion functions map a
 * record's status to a colour, icon and label for item layouts, and JvmStatic lets callers use
 * them as static methods.
 */
package cn.galvizo.acg.act.search.vm

import android.app.Application
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View

import app.datepicker.ButtonListener
import app.datepicker.DialogHelper
import app.navigation.SchemeRouter as Router
import cn.galvizo.acg.util.ActivityUtils

import cn.galvizo.acg.act.tv.pojo.Record
import cn.galvizo.acg.act.tv.pojo.RecordList
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.pojo.Config
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.subscribeResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

import kotlin.jvm.JvmStatic

class SearchLiveVm(application: Application) : BaseViewModel(application) {
    /**
     * Sent as the keyword parameter on every loadList call, so set it before loading; a null value
     * is passed to putParam as is.
     */
    var keyword: String? = null


    /**
     * Holds the accumulated records in datas; loadList appends to it and clears it only when
     * asked.
     */
    val adapter: LoadMoreFooter = SearchLiveItemAdapter()

    private val eventListener = ItemEventListener { itemView, data, position ->
        handleItemClick(itemView, data, position)
    }


    /**
     * Set to 2 after a load or failure that leaves the adapter empty, otherwise 1.
     */
    val state = ObservableIntX()


    init {
        adapter.registerEventListener(eventListener)
    }

    /**
     * Only Record items react; other data types are ignored. A free record with status 6 is gated:
     * guests go to login, members open detailRoute, and other users get a purchase dialog. Every
     * other record opens detailRoute directly.
     */
    private fun handleItemClick(itemView: View, data: Any?, position: Int) {
        when (data) {
            is Record -> {
                data.apply {
                    if (isFree && status == 6) {
                        if (User.getInstance().isGuest) {
                            Router.open("ycstock://login")
                        } else if (User.getInstance().isMember) {
                            Router.open(detailRoute)
                        } else {
                            //不是会员
                            DialogHelper.showCenteredDialog(
                                ActivityUtils.getTopAct(),
                                "提示",
                                ResUtil.getRString(R.string.tips_dialog_member_buy),
                                "去开通",
                                ResUtil.getRString(R.string.common_dialog_cancel),
                                MemberPurchaseListener()
                            )
                        }
                    } else {
                        Router.open(detailRoute)
                    }
                }
            }
        }
    }

    private class MemberPurchaseListener : ButtonListener {
        override fun onPositive() {
            // The positive button opens the member URL from Config; the negative button does
            // nothing.
            Router.open(Config.instance.memberUrl)
        }

        override fun onNegative() {}
    }

    class SearchLiveItemAdapter : LoadMoreFooter() {
        /**
         * Records use the search item layout; any other data falls back to the base class.
         */
        override fun getLayout(viewType: Int, data: Any): Int {
            return when(data) {
                is Record -> R.layout.search_live_item
                else -> super.getLayout(viewType, data)
            }
        }
    }

    /**
     * With isClear true, old items are dropped on success and setDownload gets false; with false,
     * the next page is appended to the current items.
     */
    fun loadList(isClear: Boolean) {
        viewModelRequest("https://api.example/Resource/liveStream/List")
                .setDownload(!isClear)
                .putParam(
                    "keyword",
                    keyword
                ).subscribeResponseOrFail(
            { resp: ComResp<RecordList> ->
                if (isClear) adapter.datas.clear()

                // New items are added after the optional clear, so the old list stays visible
                // until the response arrives.
                adapter.datas.addAll(resp.detail.list)
                state.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
                // The load state is 66 while resp.detail.end is false and 65 once it is true.
                adapter.updateLoadState(if (!resp.detail.end) 66 else 65)
                adapter.notifyDataChanged()
            },
            {
                // On failure the existing items are kept; only the load state becomes 67, and
                // state is recomputed from what is already shown.
                adapter.updateLoadState(67)
                state.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
                adapter.notifyDataChanged()
            })
    }


    companion object {
        @JvmStatic
        fun getStatusColor(record: Record): Int {
            // Statuses 1 and 2 share colour c1, 0 uses c5, and any other status falls back to a
            // fixed colour.
            return when (record.status) {
                1, 2 -> {
                    ResUtil.getRColor(R.color.c1)
                }
                0 -> {
                    ResUtil.getRColor(R.color.c5)
                }
                else -> {
                    Color.parseColor("#FF6A1A")
                }
            }
        }

        @JvmStatic
        fun getStatusDrawable(record: Record): Drawable? {
            // The icon follows the same grouping: 0, then 1 or 2, then every other status.
            return when (record.status) {
                0 -> {
                    ResUtil.getRDrawable(R.drawable.ic_zb_unstarted)
                }
                1, 2 -> {
                    ResUtil.getRDrawable(R.drawable.gif_zb_ing)
                }
                else -> {
                    ResUtil.getRDrawable(R.drawable.ic_zb_video)
                }
            }
        }

        @JvmStatic
        fun getStatusText(record: Record): String {
            return when (record.status) {
                0 -> {
                    "未开始"
                }
                1, 2 -> {
                    "直播中"
                }
                else -> {
                    "回放"
                }
            }
        }

        @JvmStatic
        fun isReplay(record: Record): Boolean {
            // Returns true for every status except 0 and 1.
            return !(record.status == 0 || record.status == 1)
        }
    }
}
