/*
 * Keeps app-wide settings in one shared instance, stored as JSON under a single database key.
 * load() restores that instance at startup and hands its URL map to HostMapper. save() copies the
 * current host overrides and the default watchlist's goods ids into the instance, then writes it
 * on an IO thread unless the throttle rejects the call.
 */
package cn.galvizo.comm.pojo

import cn.galvizo.acg.act.debug.pojo.Env
import cn.galvizo.acg.act.market.option.OptionSelectionManager
import cn.galvizo.acg.act.search.pojo.HistoryItem
import cn.galvizo.acg.util.Util
import cn.galvizo.net.HostMapper
import cn.galvizo.video.util.ClickThrottle

import com.google.gson.Gson
import com.google.gson.annotations.Expose

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class SystemInfo {
    var env = Env.RELEASE

    var urlConfig: HashMap<String, String> = hashMapOf()
    var optionList: List<Int>? = null
    var isGiftGuideShowed = false
    var pushSettingDlgLastShowTime = 0L
    var isMinPermissionConfirmed = false

    var tipReaded = 0L
    var searchHistory = ArrayList<HistoryItem>()
    var isEmzyNewShow = false

    /**
     * 限制保存频率
     */
    @Expose
    private val rateCtrl = ClickThrottle(1000)

    companion object {
        @JvmStatic
        var instance = SystemInfo()

        private fun saveImp() {
            instance.urlConfig = HostMapper.hostOverrides
            // The watchlist manager may not be built yet (no watchlist opened): the stored list stays.
            OptionSelectionManager.getInstance()?.let { manager ->
                instance.optionList = manager.getGoodsList("default").map { it.goodsId }
            }
            Util.getDBHelper().putString("systemInfov1", Gson().toJson(instance))
        }

        fun load() {
            val infoStr = Util.getDBHelper().getString("systemInfov1", "")
            // Nothing stored yet (first start): the defaults stay.
            if (infoStr.isNullOrEmpty()) return
            // This replaces the whole instance, so any reference to the old object that is held
            // elsewhere will not see later changes.
            instance = Gson().fromJson(infoStr, SystemInfo::class.java)
            HostMapper.hostOverrides = instance.urlConfig
        }

        fun save() {
            // A rejected call returns without saving and nothing is queued, so changes made at
            // that time are written only by a later allowed save.
            if (!instance.rateCtrl.allow()) return
            Observable.create<Any> {
                saveImp()
            }.subscribeOn(Schedulers.io()).subscribe()
        }
    }
}
