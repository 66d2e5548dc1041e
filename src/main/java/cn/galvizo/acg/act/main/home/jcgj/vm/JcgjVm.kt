/*
 * Builds the tool page as one outer list holding a normal group, an indicator group, an optional
 * advertisement and a bottom tip, each with its own layout. loadToolGroups fills the two groups'
 * inner providers from the response. loadAdvertisements sets the ad item. Both then call
 * rebuildItems, which refills the outer list in a fixed order, so the two responses can arrive in
 * either order.
 */
package cn.galvizo.acg.act.main.home.jcgj.vm

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.main.home.jcgj.pojo.Group
import cn.galvizo.acg.act.main.home.jcgj.pojo.GroupInd
import cn.galvizo.acg.act.main.home.jcgj.pojo.GroupNormal
import cn.galvizo.acg.act.main.home.pojo.BottomTip
import cn.galvizo.acg.act.main.pojo.ADItem
import cn.galvizo.acg.util.Util
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.emstock.databinding.JcgjIndGroupBinding
import cn.galvizo.emstock.databinding.JcgjNormalGroupBinding
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.subscribeResponse
import cn.galvizo.net.viewModelRequest
import cn.galvizo.ycstock.R

class JcgjVm(application: Application) : BaseViewModel(application) {

    class Adapter(private val application: Application) : BindDataProvider() {
        override fun getLayout(pos: Int, data: Any): Int {
            if (data is GroupNormal) {
                return R.layout.jcgj_normal_group;
            } else if (data is GroupInd) {
                return R.layout.jcgj_ind_group;
            } else if (data is ADItem) {
                return R.layout.jcgj_ad_item;
            } else if (data is BottomTip) {
                return R.layout.bottom_tip;
            }
            // Data of any other type gets 0 rather than a layout resource.
            return 0;
        }

        override fun onInitItemView(binding: ViewDataBinding?) {
            super.onInitItemView(binding)
            // The normal group stacks its items vertically, while the indicator group lays its
            // items out in a six-column grid.
            when (binding) {
                is JcgjNormalGroupBinding -> {
                    binding.recyclerView.layoutManager = LinearLayoutManager(application, LinearLayoutManager.VERTICAL, false);
                }
                is JcgjIndGroupBinding -> {
                    binding.recyclerView.layoutManager = GridLayoutManager(application, 6);
                }
            }
        }
    }

    val adapter: BindDataProvider = Adapter(application);

    /**
     * Only a tap on tvSm inside a GroupInd row opens its descUrl, and other outer-list clicks do
     * nothing here.
     */
    private val eventListener = ItemEventListener { view, o, _ ->
        if (view.id == R.id.tvSm) {
            if (o is GroupInd) {
                SchemeRouter.helper.open(o.descUrl);
            }
        }
    }

    init {
        adapter.registerEventListener(eventListener);
    }

    /**
     * Both groups live as long as the view model. Reloads clear and refill their providers instead
     * of replacing them, so the outer list always holds these same two instances.
     */
    val normalGroup = GroupNormal();
    val indGroup = GroupInd();
    var adItem: ADItem? = null;

    fun loadToolGroups() {
        viewModelRequest("https://api.stockapp.example/stock/Strategy/ToolGroup")
            .subscribeResponse { it: ComResp<List<Group>> ->
                normalGroup.provider.datas.clear();
                indGroup.provider.datas.clear();
                it.detail.forEach { group: Group ->
                    if (TextUtils.isEmpty(group.groupName)) {
                        normalGroup.provider.datas.addAll(group.member);
                    } else {
                        indGroup.provider.datas.addAll(group.member);
                        indGroup.actionName = group.groupDescName;
                        indGroup.groupName = group.groupName;
                        indGroup.descUrl = group.groupDescUrl;
                    }
                }

                rebuildItems();
            }
    }

    fun loadAdvertisements() {
        // The failure callback does nothing, so a failed request leaves the current list
        // unchanged.
        viewModelRequest("https://api.stockapp.example/Message/Activity/Advertisements")
                .putParam("codes", "app_strategyTool_bottom")
                .postResponseOrFail({ it: ComResp<List<cn.galvizo.comm.pojo.ADItem>> ->
                    if (Util.isNotEmpty(it.detail)) {
                        // Only the first entry's list is used. When detail is empty, the previous
                        // adItem stays and no rebuild happens.
                        adItem = ADItem(it.detail[0].list);
                        rebuildItems();
                    }
                }, { })
    }

    private fun rebuildItems() {

        // The order is fixed as normal group, indicator group, optional ad, then bottom tip. For
        // example, the list has 3 entries before the ad loads and 4 after.
        adapter.datas.clear();
        adapter.datas.add(normalGroup);
        adapter.datas.add(indGroup);

        if (adItem != null) {
            adapter.datas.add(adItem!!);
        }

        adapter.datas.add(BottomTip());
        // Observers are notified once, after the whole list has been rebuilt.
        adapter.notifyDataChanged();
    }

}
