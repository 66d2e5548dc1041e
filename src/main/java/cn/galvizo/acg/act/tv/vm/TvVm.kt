/*
 * Requests the channel list and rebuilds the entries of one bindable provider, which uses the same
 * item layout for every position. On success the provider holds a fixed leading entry followed by
 * one entry per channel, and the caller gets the raw channels. On failure neither the provider nor
 * the callback is touched.
 */
package cn.galvizo.acg.act.tv.vm

import android.app.Application
import cn.galvizo.acg.act.tv.pojo.TvChannel
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.pojo.NavItem
import cn.galvizo.ycstock.R

class TvVm(application: Application) : BaseViewModel(application) {
    val provider: BindDataProvider = object : BindDataProvider() {
        override fun getLayout(position: Int, data: Any): Int {
            return R.layout.nav_tv_item
        }
    }

    fun loadChannels(callback: (List<TvChannel>) -> Unit) {
        viewModelRequest("https://api.tvchannels.example/DianJin/api/channels")
            .postResponseOrFail<List<TvChannel>>({
                // Clearing first makes repeated loads replace the entries instead of appending to
                // them.
                provider.datas.clear()
                provider.datas.add(NavItem("直播").`object`(-1).isSelect(1))
                it.detail.forEachIndexed { _, channel ->
                    provider.datas.add(
                        NavItem(channel.name).`object`(channel.id).`object2`(channel.programs)
                    )
                    provider.notifyDataChanged()
                }
                // With zero channels the loop never notifies, so this call still reports the
                // clear.
                provider.notifyDataChanged()
                callback.invoke(it.detail)
            }) {
                // request failures are ignored
            }
    }
}
