/*
 * Ties network requests and Rx subscriptions to this ViewModel's lifetime. Requests made through
 * requestBusiness carry vmTag, and addDisposable keeps subscriptions in one composite. clearAll()
 * cancels tagged requests on both request paths and clears the composite, and onCleared() runs it
 * when the ViewModel is destroyed.
 */
package cn.galvizo.comm.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import app.net.request.ApiRequest
import app.net.request.HttpExecutor

import cn.galvizo.acg.helper.net.RequestBuilder
import cn.galvizo.net.NetRequest

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.UUID

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    private val disposables = CompositeDisposable()

    /**
     * Tag is the class name plus a per-instance id, so clearAll() cancels only this
     * instance's requests.
     */
    val vmTag = "${javaClass.name}@${UUID.randomUUID()}"

    fun clearAll() {
        HttpExecutor.cancel(vmTag)
        NetRequest.cancelByTag(vmTag)
        // clear() disposes the held subscriptions but leaves the composite usable, so
        // subscriptions added after clearAll() are still tracked.
        disposables.clear()
    }

    fun addDisposable(subscription: Disposable) {
        disposables.add(subscription)
    }

    fun removeDisposable(subscription: Disposable) {
        disposables.remove(subscription)
    }

    fun requestBusiness(reqData: ApiRequest<Any>): Observable<ApiRequest<Any>> {
        return RequestBuilder.requestBusiness(reqData, vmTag)
    }

    override fun onCleared() {
        super.onCleared()
        clearAll()
    }
}
