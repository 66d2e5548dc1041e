/*
 * Shows one status-filtered order list inside the order pager, with pull-to-refresh and load-more
 * both wired to OrderPageVM.loadOrders. The filter is kept both in a field and in the fragment
 * arguments, and initViews reads it back before giving it to the view model. While the page is
 * resumed, a one-second timer refreshes the adapter on the main thread, and each resume reloads
 * from the start.
 */
package cn.galvizo.acg.act.my.orders

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider

import cn.galvizo.acg.act.my.orders.pojo.OrderStatus
import cn.galvizo.acg.act.my.orders.vm.OrderPageVM
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.ThemeUtil
import cn.galvizo.emstock.databinding.OrderPageBinding
import cn.galvizo.ycstock.R

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class OrderPage : BindingPageImpl() {


    private lateinit var binding: OrderPageBinding
    private lateinit var vm: OrderPageVM
    private var stat: Int = 0
    private var timerDisposable: Disposable? = null

    fun setStat(value: Int): OrderPage {
        stat = value
        (arguments ?: Bundle().also { arguments = it }).putInt("order_stat", value)
        return this
    }

    override fun initViews() {
        // Falls back to the current field value when the key is absent.
        arguments?.let { stat = it.getInt("order_stat", stat) }
        super.initViews()
        binding = inflateBinding(R.layout.order_page)
        vm = ViewModelProvider(this).get(OrderPageVM::class.java)
        binding.setVm(vm)
        setBarId(R.id.titleBar)

        binding.recyclerView.onPullRefresh = {
            vm.loadOrders(true)
        }
        binding.recyclerView.onLoadMore = {
            vm.loadOrders(false)
        }

        vm.orderStatus = stat
        binding.emptyView.setEmptyIcon(ThemeUtil.getDrawble(R.drawable.ic_order_default))
    }

    override fun onPageResume() {
        super.onPageResume()
        timerDisposable =
            Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    onTick(it)
                }

        vm.loadOrders(true)
    }

    private fun onTick(it: Long?) {
        // Rebinds rows from the data already held on each tick; no request is made.
        vm.orderAdapter.notifyDataChanged()
    }

    override fun onPagePause() {
        super.onPagePause()
        // Stops the timer while paused; the next resume starts a fresh one.
        timerDisposable?.dispose()
    }

    override fun getAnalysisPageName(): String {
        // Maps the filter to its tab index, so a Completed page logs type 2 and any unknown status
        // logs 0.
        var  type = when(stat){
            0 -> 0
            OrderStatus.WaitforPay.stat->{
               1
            }
            OrderStatus.Completed.stat->{
              2
            }else->0
        }
        return AnalysisUtil.getJsonString("type" , type)
    }
}
