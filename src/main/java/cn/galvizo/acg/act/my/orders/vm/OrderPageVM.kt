/*
 * Drives one order list tab by loading pages of orders, filtered by orderStatus, into orderAdapter
 * and reacting to taps on its rows. loadOrders fills or replaces the adapter's data. It then sets
 * stateObservable and the footer load state before notifying the adapter. The item listener
 * registered in init logs an analytics event and opens the order's pay or detail URL. orderStatus
 * is read each time a request is built and each time a row is tapped, so set it before the first
 * load.
 */
package cn.galvizo.acg.act.my.orders.vm

import android.app.Application
import android.view.View
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.my.orders.pojo.Order
import cn.galvizo.acg.act.my.orders.pojo.OrderStatus
import cn.galvizo.acg.act.my.orders.pojo.QueryOrderResp
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.subscribeResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R

class OrderPageVM(application: Application) : BaseViewModel(application) {

    /**
     * Status filter for this tab; 0 means no filter and is sent as an empty OrderStatus parameter.
     */
    var orderStatus: Int = 0
    /**
     * Set to 2 when the adapter holds no items after a load attempt, success or failure, and to 1
     * otherwise.
     */
    val stateObservable = ObservableIntX()
    val orderAdapter: LoadMoreFooter = OrderItemLayoutProvider()
    private val itemClickListener = ItemEventListener { view, data, position ->
        onOrderItemClick(view, data, position)
    }

    init {
        orderAdapter.registerEventListener(itemClickListener)
    }

    private fun onOrderItemClick(view: View?, data: Any?, position: Int) {
        // Rows whose data is not an Order are ignored.
        if (data !is Order) {
            return
        }
        AnalysisUtil.addEventRecord(
            EventId.getInstance().UserCenter_MyOrders_Item,
            PageId.getInstance().UserCenter_MyOrders,
            AnalysisUtil.getJsonString(
                "tab",
                when (orderStatus) {
                    // Maps the filter to the analytics tab index: 0 gives 0, the WaitforPay status
                    // gives 1, the Completed status gives 2, and any other value falls back to 0.
                    0 -> 0
                    OrderStatus.WaitforPay.stat -> 1
                    OrderStatus.Completed.stat -> 2
                    else -> 0
                },
                "id",
                data.orderId
            )
        )
        // Unpaid orders open their payment page; all others open the detail page.
        if (data.isWaitPay()) {
            SchemeRouter.Companion.openUrl(data.payUrl)
        } else {
            SchemeRouter.Companion.openUrl(data.detailUrl)
        }
    }

    /**
     * On success, the response's flush flag clears the list before the new page is appended, so a
     * refresh replaces the rows and a later page adds to them. On failure the existing rows stay
     * and only the state and footer change.
     */
    fun loadOrders(refresh: Boolean) {
        viewModelRequest("https://api.example/Order/Order/QueryOrderDetails")
            .putParam("OrderStatus", if (orderStatus == 0) "" else orderStatus)
            .setDownload(!refresh)
            .subscribeResponseOrFail<QueryOrderResp>({ resp: ComResp<QueryOrderResp> ->
                if (resp.detail.flush) {
                    orderAdapter.datas.clear()
                }
                orderAdapter.datas.addAll(resp.detail.list)
                stateObservable.set(if (CollectionUtils.isEmpty(orderAdapter.datas)) 2 else 1)
                // 66 while more pages follow, 65 once the last page is loaded
                orderAdapter.updateLoadState(if (!resp.detail.end) 66 else 65)
                orderAdapter.notifyDataChanged()
            }, {
                stateObservable.set(if (CollectionUtils.isEmpty(orderAdapter.datas)) 2 else 1)
                // 67 marks a failed load
                orderAdapter.updateLoadState(67)
                orderAdapter.notifyDataChanged()
            })
    }

    class OrderItemLayoutProvider : LoadMoreFooter() {
        /**
         * Order rows use the order item layout; other data is left to LoadMoreFooter to lay out.
         */
        override fun getLayout(position: Int, data: Any): Int {
            return when (data) {
                is Order -> R.layout.order_item
                else -> super.getLayout(position, data)
            }
        }
    }
}
