/*
 * Shows a vertical, pageable live list whose data and adapter live in TvLivePageVm, which the
 * lazily inflated binding also receives. initViews wires load-more to loadList(false), and both
 * pull-refresh and login events to loadList(true). The login registration made there is released
 * in onDestroyView.
 */
package cn.galvizo.acg.act.tv.pages

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.core.event.EventDriven

import cn.galvizo.acg.act.tv.vm.TvLivePageVm
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.user.event.UserLoginEvent
import cn.galvizo.acg.util.Util
import cn.galvizo.emstock.databinding.TvLivePageBinding
import cn.galvizo.ycstock.R

class TvLivePage : BindingPageImpl() {

    /**
     * Login subscription created in initViews; it stays null until then and is kept only so it can
     * be unregistered.
     */
    private var eventRegistration: EventDriven? = null

    val viewModel: TvLivePageVm by lazy {
        ViewModelProvider(this).get(TvLivePageVm::class.java)
    }

    val binding by lazy {
        (inflateBinding(R.layout.tv_live_page) as TvLivePageBinding).apply {
            setViewModel(this@TvLivePage.viewModel)

        }
    }

    //登录成功
    private fun onLoginEvent(msg: Any?) {
        // Reloads from the start; the event payload is ignored.
        viewModel.loadList(true)
    }


    override fun onPageResume() {
        super.onPageResume()

        // Loads only while the adapter holds no items, so resuming keeps an already loaded list.
        if (Util.isEmpty(viewModel.adapter.datas))
            viewModel.loadList(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The safe call covers a view destroyed before initViews assigned the registration.
        eventRegistration?.unregister()
    }

    override fun initViews() {
        super.initViews()
        // activity!! throws if the page is not attached when initViews runs.
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity!!, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.onLoadMore = {
            viewModel.loadList(false)

        }
        binding.recyclerView.onPullRefresh = {
            viewModel.loadList(true)

        }



        //注册登录/注册消息
        eventRegistration =
            EventDriven().register(UserLoginEvent::class.java).setOnEventListener {
                onLoginEvent(it)
            }
    }
}
