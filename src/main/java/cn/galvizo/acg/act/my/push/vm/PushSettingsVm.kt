/*
 * Keeps the push settings list for PushSettingsActivity. loadSettings fills settingsAdapter from
 * the server, row taps flip each item's enable flag in place, and saveSettings posts the whole
 * list back. settingsLoaded links the two requests, so a save only goes out after a load has
 * succeeded. saveSettings reports progress through its callback, SAVING first and then SUCCESS or
 * FAIL.
 */
package cn.galvizo.acg.act.my.push.vm

import android.app.Application
import android.view.View
import cn.galvizo.acg.act.my.push.pojo.PushSettingItem
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.ResponseParser
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.ycstock.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers

class PushSettingsVm(application: Application) : BaseViewModel(application) {
    enum class SaveStatus {
        SAVING,
        SUCCESS,
        FAIL
    }

    val settingsAdapter: BindDataProvider = PushSettingLayoutProvider()

    private val itemClickListener = ItemEventListener { view, data, position ->
        onSettingItemClick(view, data, position)
    }

    private val gson = Gson()

    /**
     * Stays false if the load request fails, because the failure handler does nothing, so saving
     * then reports FAIL without sending.
     */
    private var settingsLoaded = false

    init {
        settingsAdapter.registerEventListener(itemClickListener)
    }

    private fun onSettingItemClick(
        view: View?,
        data: Any?,
        position: Int
    ) {
        if (data is PushSettingItem) {
            // The item is changed in place, so the list that saveSettings posts already carries
            // the change. The analytics type is 1 when the item is now enabled and 0 when it is
            // disabled.
            data.enable = !data.enable
            settingsAdapter.notifyDataChanged()
            AnalysisUtil.addEventRecord(
                EventId.getInstance().UserCenter_Message_Check,
                PageId.getInstance().UserCenter_Message,
                AnalysisUtil.getJsonString(
                    "type",
                    if (data.enable) 1 else 0,
                    "name",
                    data.name
                )
            )
        }
    }

    fun saveSettings(callback: (status: SaveStatus) -> Unit) {
        // SAVING is sent synchronously before anything else, so the caller's SAVING handling runs
        // before FAIL or SUCCESS.
        callback.invoke(SaveStatus.SAVING)
        if (!settingsLoaded) {
            callback.invoke(SaveStatus.FAIL)
            return
        }
        val params = HashMap<String, Any>()
        // The adapter's current items are sent as they are under options, serialized by postJson.
        params["options"] = settingsAdapter.datas
        addDisposable(
            viewModelRequest("https://api.example/Config/Push/SetOptions")
                .postJson(params)
                .flatMap(
                    ResponseParser<ComResp<Any>>(
                        object : TypeToken<ComResp<Any>>() {}.type
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread. A response code of 0 counts as success and any
                    // other code as FAIL, and a network or parse error also gives FAIL.
                    callback.invoke(if (it.result.code == 0) SaveStatus.SUCCESS else SaveStatus.FAIL)
                }, {
                    callback.invoke(SaveStatus.FAIL)
                })
        )
    }

    fun loadSettings() {
        viewModelRequest("https://api.example/Config/Push/GetOptions").postResponseOrFail<List<PushSettingItem>>({
            // Clearing first makes a repeated load replace the list rather than append to it.
            settingsAdapter.datas.clear()
            settingsAdapter.datas.addAll(it.detail)
            settingsAdapter.notifyDataChanged()
            settingsLoaded = true
        }, { })
    }

    class PushSettingLayoutProvider : BindDataProvider() {
        override fun getLayout(position: Int, data: Any): Int {
            return R.layout.push_settings_item
        }
    }
}
