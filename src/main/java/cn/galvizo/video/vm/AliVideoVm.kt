/*
 * Fetches play info for one stream and publishes it to the playInfo observable. loadPlayInfo
 * schedules itself again at the refresh time the server announces, and it notifies only when the
 * play URL changes. loadStatus reads the same endpoint but passes on just the status. Set streamId
 * before calling either.
 */
package cn.galvizo.video.vm

import android.app.Application
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import cn.galvizo.acg.util.DateUtils
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.subscribeResponse
import cn.galvizo.net.viewModelRequest
import cn.galvizo.video.pojo.PlayInfo
import java.util.Date
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AliVideoVm(application: Application) : BaseViewModel(application) {
    /**
     * Zero means unset, and both loaders return without making a request.
     */
    var streamId = 0

    /**
     * Pending reload, cancelled on every response and in onCleared.
     */
    var refreshJob: Job? = null

    /**
     * A refresh that returns the same URL leaves playInfo and the callback untouched.
     */
    var lastPlayUrl: String? = null

    val status = ObservableInt()
    val playInfo = ObservableField<PlayInfo?>()
    val available = ObservableBoolean()

    fun loadPlayInfo(callback: ((bean: PlayInfo) -> Unit)?) {
        if (streamId == 0) {
            return
        }
        viewModelRequest(
            "https://api.video-courses.example/Resource/liveStream/PlayInfo"
        ).putParam("streamId", streamId).subscribeResponse<PlayInfo> { resp ->
            refreshJob?.cancel()
            // Schedule a reload when the server announces the next refresh time
            if (DateUtils.getTimestampFixed() <= resp.detail.nextRefreshTime && resp.detail.nextRefreshTime < Long.MAX_VALUE) {
                refreshJob = GlobalScope.launch {
                    Log.d("zbbm", "refresh" + Date(resp.detail.nextRefreshTime))
                    val delay = resp.detail.nextRefreshTime - DateUtils.getTimestampFixed()
                    delay(delay)
                    // Reuses the callback, so the chain keeps running until no future refresh time
                    // arrives or the job is cancelled.
                    loadPlayInfo(callback)
                }
            }
            Log.d("zbbm", "playUrl" + resp.detail.playUrl)
            if (lastPlayUrl != resp.detail.playUrl) {
                lastPlayUrl = resp.detail.playUrl
                playInfo.set(resp.detail)
                callback?.invoke(resp.detail)
            }
        }
    }

    fun loadStatus(callback: ((status: Int) -> Unit)?) {
        if (streamId == 0) {
            return
        }
        viewModelRequest(
            "https://api.video-courses.example/Resource/liveStream/PlayInfo"
        ).putParam("streamId", streamId).subscribeResponse<PlayInfo> { resp ->
            callback?.invoke(resp.detail.status)
        }
    }

    override fun onCleared() {
        super.onCleared()
        refreshJob?.cancel()
    }


}
