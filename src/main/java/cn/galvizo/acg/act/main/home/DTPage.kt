/*
 * Hosts a pull-to-refresh feed bound to DTVm: pulling calls vm.loadHome(true), loading more calls
 * vm.loadHome(false), and resume loads only when the adapter is still empty. Resume and pause
 * start and stop the banner auto-scroll reached through the view model's binding. The page also
 * listens to the follow manager and to two login event types, so rows can be refreshed without a
 * full reload. Both subscriptions are made in initViews and dropped in onDestroyView, so those two
 * methods must stay paired.
 */
package cn.galvizo.acg.act.main.home

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.core.event.EventDriven
import cn.galvizo.acg.act.main.home.vm.DTVm
import cn.galvizo.acg.act.main.pojo.AuthRecommend
import cn.galvizo.acg.act.main.pojo.HomeItem
import cn.galvizo.acg.act.main.pojo.Manager
import cn.galvizo.acg.act.my.login.holder.LoginEvent
import cn.galvizo.acg.follow.cache.FollowManager
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.user.event.UserLoginEvent
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.emstock.databinding.HomeDtPageBinding
import cn.galvizo.ycstock.R

class DTPage : BindingPageImpl() {

    private val bindingLazy = lazy { inflateBinding(R.layout.home_dt_page) as HomeDtPageBinding }
    val binding: HomeDtPageBinding by bindingLazy

    private val vmLazy = lazy { ViewModelProvider(this).get(DTVm::class.java) }
    val vm: DTVm by vmLazy

    /**
     * Kept so onDestroyView can unregister the same registration; stays null until initViews runs.
     */
    private var eventRegister: EventDriven? = null

    override fun initViews() {
        super.initViews()
        binding.setViewModel(vm)

        binding.recyclerView.onPullRefresh = {
            vm.loadHome(true)
        }
        binding.recyclerView.onLoadMore = {
            vm.loadHome(false)
        }

        // Observing with this page as lifecycle owner stops callbacks once the page is destroyed;
        // removeObservers in onDestroyView also drops them.
        FollowManager.getInstance().currentManager.observe(this, Observer {
            notifyAuthRecommend(it)
        })

        eventRegister = EventDriven().register(UserLoginEvent::class.java, LoginEvent::class.java)
            .setOnEventListener { onUserEvent(it) }
    }

    /**
     * Walks every adapter row and refreshes only the nested provider of AuthRecommend rows; the
     * manager argument is not read.
     */
    private fun notifyAuthRecommend(manager: Manager) {
        vm.adapter.datas.forEach {
            if(it is HomeItem<*>){
                val data = it.data
                if(data is AuthRecommend){
                    data.providerRecomend.notifyDataChanged()
                }
            }
        }
    }

    private fun onUserEvent(event: Any) {
        // UserLoginEvent only redraws the rows already loaded, while LoginEvent reloads from the
        // first page; any other event is ignored.
        when (event) {
            is UserLoginEvent -> vm.adapter.notifyDataChanged()
            is LoginEvent -> vm.loadHome(true)
            else -> {
            }
        }
    }

    override fun onPageResume() {
        super.onPageResume()
        // Coming back to a page that already has rows does not fetch again.
        if (CollectionUtils.isEmpty(vm.adapter.datas)) {
            vm.loadHome(true)
        }

        // If the view model has no binding or banner yet, nothing is started.
        vm.binding?.autoScrollVp?.startAutoScroll()
    }

    override fun onPagePause() {
        super.onPagePause()
        vm.binding?.autoScrollVp?.stopAutoScroll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FollowManager.getInstance().currentManager.removeObservers(this)
        eventRegister?.unregister()
    }

}
