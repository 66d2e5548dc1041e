/*
 * Extension functions that run a NetRequest as a GET or a form POST and parse the body into
 * ComResp<T> with ResponseParser. The response type comes from the success callback's generic
 * signature. Results are delivered on the Android main thread. GET subscriptions are only added to
 * a ViewModelHolder's view model. POST subscriptions are registered when subscribed and removed
 * after they terminate, either on the holder's view model or in BaseViewModel.requests under
 * modelTag.
 */
@file:JvmName("NetCallKt")

package cn.galvizo.net

import android.text.TextUtils
import cn.galvizo.acg.uibase.PageRequestHost
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.pojo.ComResp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Failures go to an empty handler, so errors are silently dropped.
 */
fun <T> NetRequest.subscribeResponse(onSuccess: (ComResp<T>) -> Unit): Disposable =
    subscribeResponseOrFail(onSuccess = onSuccess, onFail = {})

fun <T> NetRequest.subscribeResponseOrFail(
    onSuccess: (ComResp<T>) -> Unit,
    onFail: (Throwable) -> Unit
): Disposable {
    val disposable = fetchGet()
        .flatMap(ResponseParser<ComResp<T>>(responseType(onSuccess)))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                // Exceptions thrown by a callback are caught and discarded, so a throwing
                // onSuccess never triggers onFail.
                try {
                    onSuccess(it)
                } catch (t: Throwable) {
                }
            },
            {
                try {
                    onFail(it)
                } catch (t: Throwable) {
                }
            })
    // For other request types, the caller owns the returned disposable and must dispose it.
    if (this is ViewModelHolder) {
        getViewModel()?.addDisposable(disposable)
    }
    return disposable
}

fun BaseViewModel.viewModelRequest(url: String): ViewModelHolder =
    ViewModelHolder(this).setUrl(url) as ViewModelHolder

fun PageRequestHost.pageRequest(url: String): ViewModelRequest {
    return ViewModelRequest(this).setUrl(url) as ViewModelRequest
}

// Builds ComResp<T> from the generic signature of the success callback. A callback class without
// one (a Java lambda, a raw Function1) gives ComResp<Object>: detail is then parsed as plain maps.
private fun <T> responseType(onSuccess: (ComResp<T>) -> Unit): ParameterizedType {
    return object : ParameterizedType {
        /**
         * Reads the lambda's first generic interface. For example, Function1<ComResp<User>, Unit>
         * yields ComResp<User>, whose argument User becomes T. Any is used whenever either level
         * is not parameterized.
         */
        override fun getActualTypeArguments(): Array<Type> =
            arrayOf(onSuccess.javaClass.genericInterfaces.firstOrNull().let {
                ((it as? ParameterizedType)?.actualTypeArguments?.get(0) as? ParameterizedType)
                    ?.actualTypeArguments?.get(0) ?: Any::class.java
            })

        override fun getOwnerType(): Type? = null

        override fun getRawType(): Type = ComResp::class.java

    }
}

fun <T> NetRequest.postResponse(onSuccess: (ComResp<T>) -> Unit) {
    postResponseOrFail(onSuccess = onSuccess, onFail = {})
}

fun <T> NetRequest.postResponseOrFail(
    onSuccess: (ComResp<T>) -> Unit,
    onFail: (Throwable) -> Unit
) {
    // Captured on subscribe so that doAfterTerminate removes the same disposable it added.
    var disposable:Disposable? =null
    postForm()
        .doOnSubscribe {
            if (this is ViewModelHolder) {
                disposable = it
                getViewModel()?.addDisposable(it)
            } else if (this is ViewModelRequest && !TextUtils.isEmpty(modelTag)) {
                // Keyed by modelTag, so a later request with the same tag overwrites the earlier
                // entry.
                getBaseViewModel().requests[modelTag] = it
            }
        }.doAfterTerminate {
            if (this is ViewModelHolder) {
                getViewModel()?.removeDisposable(disposable!!)
            } else if (this is ViewModelRequest && !TextUtils.isEmpty(modelTag)) {
                if (getBaseViewModel().requests.containsKey(modelTag))
                    getBaseViewModel().requests.remove(modelTag)
            }
        }
        .flatMap(ResponseParser<ComResp<T>>(responseType(onSuccess)))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                try {
                    onSuccess(it)
                } catch (t: Throwable) {
                }
            },
            {
                try {
                    onFail(it)
                } catch (t: Throwable) {
                }
            })
}
