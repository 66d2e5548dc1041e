/*
 * Listens for foreground events to upload stored analysis records, and from construction keeps a
 * background task saving event records to file. The init block registers ForegroundEvent and
 * starts the save task. Each onEvent that finds an upload due renames the in-use file and then
 * calls uploadAnalysis. That method cancels any previous upload through
 * uploadAnalysisSubscription, builds the package on the io scheduler and sends it, deleting the
 * history file only when the server returns code 0.
 */
package cn.galvizo.acg.data.protocol.analysis

import android.text.TextUtils
import android.util.Log

import app.push.ActivityTracker
import app.core.event.EventDriven
import app.logging.Logger
import app.net.request.Envelope
import cn.galvizo.acg.helper.net.NetworkMonitor
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.compiler.Drivable

import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

@Drivable
class AnaDriven : EventDriven() {
    /**
     * Holds a CompositeDisposable covering both the scheduled io task and its network request, so
     * one dispose cancels whichever stage is running.
     */
    var uploadAnalysisSubscription: Disposable? = null
    var saveAnalysisEventRecord2FileSubscription: Disposable? = null

    /**
     * Disposes the pending upload if it is still live and always clears the field, so each new
     * upload starts from a null subscription.
     */
    private fun disposeUploadAnalysisSubscription() {
        uploadAnalysisSubscription?.let {
            if (!it.isDisposed) {
                uploadAnalysisSubscription?.dispose()
            }
        }
        uploadAnalysisSubscription = null
    }

    init {
        register(ActivityTracker.ForegroundEvent::class.java)
        startSaveTask()
    }

    private fun startSaveTask() {
        // The field is set only in onSubscribe and never cleared, so once subscribed any later
        // call returns here.
        if(saveAnalysisEventRecord2FileSubscription != null) {
            return
        }
        AnalysisUtil.saveEventRecord2File(5)
            .subscribe(object : Observer<Int> {
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {
                    saveAnalysisEventRecord2FileSubscription = d
                }
                override fun onNext(t: Int) {}
                override fun onError(e: Throwable) {}
            })
    }


    private fun uploadAnalysis() {
        disposeUploadAnalysisSubscription()
        if (!NetworkMonitor.isNetworkAvailable()) {
            return
        }
        val upload = CompositeDisposable()
        uploadAnalysisSubscription = upload
        upload.add(Schedulers.io().scheduleDirect {
            val data = AnalysisUtil.getAnalysisPkg()
            // A null or zero-length package means nothing is sent, and the history file is left
            // untouched.
            if (TextUtils.isEmpty(data)) {
                return@scheduleDirect
            }
            Logger.debug("rowan-dadian", "Upload START:", data)
            AnalysisUtil.uploadAnalysis(data).observeOn(Schedulers.io())
                .subscribe(object : Observer<Envelope> {
                    override fun onComplete() {
                    }

                    override fun onSubscribe(d: Disposable) {
                        upload.add(d)
                    }

                    override fun onNext(requestRet: Envelope) {
                        // 0 means the upload was accepted
                        if (requestRet.code == 0) {
                            AnalysisUtil.deleteHistoryFile()
                            Logger.debug("rowan-dadian", "Upload SUCCESS:")
                        }
                    }

                    // Failures are only logged, and the history file is kept; nothing retries
                    // until a later event finds an upload due again.
                    override fun onError(e: Throwable) {
                        Logger.debug("rowan-dadian", "Upload ERROR:", e.message)
                    }
                })
        })
    }


    override fun onEvent(arg: Any?) {
        super.onEvent(arg)
        Log.d("anam","ForegroundEvent")
        if (AnalysisUtil.isNeedUpload()) {
            // The rename runs before the network check inside uploadAnalysis, so it happens even
            // when offline.
            AnalysisUtil.renameUsingFile()
            uploadAnalysis()
        }
    }

}
