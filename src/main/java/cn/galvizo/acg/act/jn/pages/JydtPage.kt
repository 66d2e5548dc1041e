/*
 * Shows a paged list of trades for the jinNangId taken from the activity-scoped JNExtraVm.
 * Pull-refresh calls loadTrades(true), load-more calls loadTrades(false), and a resume calls
 * loadTrades(true) only if nothing is loaded yet. When the shared detail changes, its productId is
 * passed to the adapter and the list is redrawn.
 */
package cn.galvizo.acg.act.jn.pages

import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import cn.galvizo.acg.act.jn.vm.JNExtraVm
import cn.galvizo.acg.act.jn.vm.JydtVM
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.emstock.databinding.JydtPageBinding
import cn.galvizo.ycstock.R

class JydtPage : BindingPageImpl() {

    private lateinit var binding: JydtPageBinding

    private lateinit var vm: JydtVM

    private lateinit var actVm: JNExtraVm

    private val propertyListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // A null detail still gives a one-element array holding null.
            vm.adapter.args = arrayOf(actVm.detail.get()?.productId)
            vm.adapter.notifyDataChanged()
        }
    }

    override fun onPageResume() {
        super.onPageResume()
        // Returning to the page keeps the pages already loaded rather than starting again.
        if (CollectionUtils.isEmpty(vm.adapter.datas)) {
            vm.loadTrades(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // actVm belongs to the activity, so leaving the callback attached would keep calling into
        // this page after its view is gone.
        actVm.detail.removeOnPropertyChangedCallback(propertyListener)
    }

    override fun initViews() {
        super.initViews()

        binding = inflateBinding(R.layout.jydt_page)
        vm = ViewModelProvider(this).get(JydtVM::class.java)
        actVm = ViewModelProvider(activity!!).get(JNExtraVm::class.java)
        binding.setVm(vm)
        setBarId(R.id.titleBar)

        vm.jinNangId = actVm.jinNangId
        // Fires when another page, for example CcmxPage after loadDetail, sets detail.
        actVm.detail.addOnPropertyChangedCallback(propertyListener)

        binding.recyclerView.onPullRefresh = {
            vm.loadTrades(true)
        }

        binding.recyclerView.onLoadMore = {
            vm.loadTrades(false)
        }
    }
}
