/*
 * Holds the data for one jinNang: loadDetail and loadCcmx each send a request keyed by code and
 * push the reply into ccmxAdapter. loadCcmx replaces the adapter's rows. loadDetail hands the
 * detail to its caller, then stores its productId as the adapter's args. Set code before calling
 * either load.
 */
package cn.galvizo.acg.act.jn.vm

import android.app.Application
import cn.galvizo.acg.act.jn.pojo.CcmxResp
import cn.galvizo.acg.act.jn.pojo.JNDetail
import cn.galvizo.acg.data.protocol.webapi.URLS
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.postResponse
import cn.galvizo.net.subscribeResponse
import cn.galvizo.net.viewModelRequest
import cn.galvizo.net.pojo.ComResp

class CcmxVM(application: Application) : BaseViewModel(application) {
    /**
     * Sent as jinNangId by both loads; it stays empty until the caller sets it.
     */
    var code: String = ""



    val ccmxAdapter: BindDataProvider = CcmxItemLayout()
    val pzAdapter: BindDataProvider = PzItemLayout()

    fun loadCcmx(callback: (() -> Unit)?) {
        viewModelRequest(URLS.JN_CCMX)
                .putParamPairs("jinNangId" to code)
                .postResponse<CcmxResp> {
                    // The list is cleared before adding, so a reload replaces the rows instead of
                    // appending to them.
                    ccmxAdapter.datas.clear()
                    ccmxAdapter.datas.addAll(it.detail.items)
                    ccmxAdapter.notifyDataChanged()

                    // Runs only after the adapter has been refreshed, so the callback sees the new
                    // rows.
                    callback?.invoke()

                }
    }

    fun loadDetail(callback: (JNDetail) -> Unit) {
        viewModelRequest(URLS.JN_SUMMARY)
                .putParam("jinNangId", code)
                .subscribeResponse(DetailCallback(callback, this)::handleDetail)
    }

    private inner class DetailCallback(private val callback: (JNDetail) -> Unit, private val vm: CcmxVM) {
        fun handleDetail(resp: ComResp<JNDetail>) {
            callback.invoke(resp.detail)

            vm.ccmxAdapter.args = arrayOf(resp.detail.productId)
            vm.ccmxAdapter.notifyDataChanged()

        }
    }
}
