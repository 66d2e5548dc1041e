/*
 * Builds HTTP requests on one shared OkHttp client and returns each as an RxJava Observable that
 * runs on the io scheduler. A request is set up through chained calls. setUrl maps the host,
 * derives a key and loads any saved view state into the headers. Parameters go into the query
 * string for GET or into the form body for postForm, while postJson sends a serialised object
 * instead. Each subscription may first emit a cached body from disk, then emits the network body
 * and, on success, overwrites that cache entry. The companion holds the client, the token, two
 * disk caches and an in-memory view-state map shared by all instances, and init must run before
 * the caches exist.
 */
package cn.galvizo.net

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.util.AppInfo
import app.util.AssetsReader
import app.util.Md5Util
import cn.galvizo.acg.helper.net.RequestBuilder
import cn.galvizo.net.pojo.ComNetResp
import cn.galvizo.net.pojo.ReqSnapShoot
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.internal.cache.DiskLruCache
import okhttp3.internal.io.FileSystem
import okio.Okio
import java.io.File
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern

open class NetRequest {

    /**
     * Set as the OkHttp tag of every request this instance builds, so cancelByTag with the same
     * string cancels them, along with those of any other instance using that string.
     */
    val modelTag: String
    private var url = ""
    /**
     * Key into both the shared view-state map and the view cache on disk; it stays null until
     * setUrl runs.
     */
    private var urlKey: String? = null
    private val param = HashMap<String, Any?>()
    private val headers = HashMap<String, Any?>()

    /**
     * Key into the response cache on disk; while it is null, request neither reads nor writes that
     * cache.
     */
    private var cacheKey: String? = null

    private var downloadMode = false

    /**
     * Removes the view state for the current URL key from this request's params and headers, from
     * the shared map and from disk; a missing entry or absent cache only prints a stack trace.
     */
    private fun clearViewState(): NetRequest
    {
        param.remove("ykt-viewState")
        viewStates.remove(urlKey)
        headers.remove("ykt-viewState")
        try
        {
            viewCache!!.remove(urlKey)
        } catch (e: Exception)
        {
            e.printStackTrace()
        }

        return this
    }


    /**
     * Call this before setUrlAsCacheKey, which hashes whatever url holds at that moment. A URL
     * with no stored view state adds no header, but a header loaded by an earlier setUrl call on
     * this instance stays.
     */
    fun setUrl(url: String): NetRequest
    {
        this.url = HostMapper.replaceHost(url)
        urlKey = NetConfig.toCacheKey(this.url)
        loadViewState()
        return this
    }

    fun setDownload(data: Boolean): NetRequest
    {
        downloadMode = data
        // Turning download on adds direction=Down. Turning it off drops the stored view state for
        // the URL instead, and a direction parameter set earlier remains.
        if (downloadMode) putParam("direction", "Down") else clearViewState()
        return this
    }

    fun setCacheKey(key: String): NetRequest
    {
        cacheKey = key
        return this
    }

    fun setUrlAsCacheKey(flag: Boolean): NetRequest
    {
        if (flag)
        {
            // Only the url as set is hashed, because params are appended at send time, so requests
            // that differ only in putParam values share one key.
            cacheKey = Md5Util.md5(url)
        }

        return this
    }

    fun fetchGet(): Observable<ComNetResp>
    {
        // Nothing runs until subscription, and each subscriber triggers its own call on an io
        // thread. This catch covers failures while assembling headers, the URL or the Request,
        // since request reports its own errors.
        val response = Observable.create<ComNetResp> { emitter ->

            try
            {
                val headers = assembleHeaders()
                val assembledUrl = assembleUrlParam(url, param)

                val request = Request.Builder().url(assembledUrl).tag(modelTag).headers(headers).get().build()
                request(emitter, headers, request)
            } catch (e: Exception)
            {
                e.printStackTrace()
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io())
        return response
    }

    fun putParam(key: String, value: Any?): NetRequest
    {
        this.param[key] = value
        return this
    }

    fun putParams(data: Map<String, Any?>?): NetRequest
    {
        if (data == null) return this
        this.param.putAll(data)
        return this
    }

    fun putParamPairs(vararg pairs: Pair<String, Any?>): NetRequest
    {
        // A key given twice keeps its last value, as with putParam.
        this.param.putAll(pairs)
        return this
    }


    fun postForm(): Observable<ComNetResp>
    {
        var response = Observable.create<ComNetResp> { emitter ->
            try
            {
                // Params go only into the body here, and the url is sent as set, without a query
                // string.
                val form = assembleForm()
                val headers = assembleHeaders()
                val request = Request.Builder().url(url).tag(modelTag).headers(headers)
                    .post(form).build()
                request(emitter, headers, request)
            } catch (e: Exception)
            {
                e.printStackTrace()
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io())
        return response
    }

    fun postJson(obj: Any?): Observable<ComNetResp>
    {
        var response = Observable.create<ComNetResp> { emitter ->

            try
            {
                val headers = assembleHeaders()
                // Params are not sent in this mode, though the snapshot still carries them; Gson
                // turns a null obj into the text null.
                val json = gson.toJson(obj)

                val request = Request.Builder().url(url).tag(modelTag).headers(headers)
                    .post(MediaType.parse("application/json").run {
                        RequestBody.create(this, json.toByteArray(charset("UTF-8")))
                    }).build()

                request(emitter, headers, request)
            } catch (e: Exception)
            {
                e.printStackTrace()
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io())
        return response
    }

    /**
     * Emits up to two items, the cached body marked true and then the network body marked false,
     * and then completes. Any failure after the cache step, including a cancellation through
     * cancelByTag, ends in onError after a 300 ms pause.
     */
    private fun request(
        emitter: ObservableEmitter<ComNetResp>,
        headers: Headers,
        request: Request
    )
    {
        try
        {
            val cacheK = cacheKey

            // Emit the cached response first, unless downloading or "direction" is explicitly empty
            if (!downloadMode && cacheK != null && (param["direction"] == null || param["direction"] != ""))
            {
                try
                {
                    // get returns null for a missing key, and netCache is null before init; either
                    // way the resulting exception is caught here and only the network result is
                    // emitted.
                    val source = Okio.buffer(netCache!!.get(cacheK).getSource(0))
                    val datastr = source.readUtf8()
                    source.close()
                    emitter.onNext(
                        ComNetResp(
                            datastr.toByteArray(charset("UTF-8")), true,
                            ReqSnapShoot(url, headers, param)
                        )
                    )
                } catch (e: Exception)
                {
                    e.printStackTrace()
                }
            }

            // execute blocks this io thread until the response arrives or one of the 10-second
            // timeouts from OkHttpClientFactory expires.
            val resp = okHttpClient.newCall(request).execute()
            Log.d("netm", "")
            val resData = resp.body()!!.bytes()
            resp.body()!!.close()

            // Responses outside 200 to 299 are still emitted as data; isSuccessful gates only the
            // cache write below.
            emitter.onNext(ComNetResp(resData, false, ReqSnapShoot(url, headers, param)))
            // The cache is overwritten whenever a key is set, including in download mode, where it
            // is never read back, but only for successful responses. A request that finds another
            // one writing the same key leaves it.
            if (resp.isSuccessful) cacheK?.let {
                val editor = netCache!!.edit(cacheK) ?: return@let
                val sink = Okio.buffer(editor.newSink(0))
                sink.writeUtf8(String(resData)).flush()
                sink.close()
                editor.commit()
            }

            emitter.onComplete()
        } catch (e: Exception)
        {
            e.printStackTrace()
            Thread.sleep(300)
            emitter.onError(e)
        }
    }


    private fun assembleForm(): FormBody
    {
        val builder = FormBody.Builder()
        // Null values are skipped here, whereas assembleUrlParam sends them as empty; for example
        // {a=1, b=null} gives the body a=1.
        param.keys.forEach { key ->
            param[key]?.run {
                builder.add(key, this.toString())
            }
        }
        return builder.build()
    }

    private fun assembleHeaders(): Headers
    {
        val builder = Headers.Builder()
        headers.keys.forEach { key ->
            val value = headers[key]?.toString() ?: ""
            builder.add(key, value)
        }

        builder.add("Ykt-Token", token ?: "")
        builder.add("X-Android-Agent", userAgent)


        RequestBuilder.addCommonHeaders(builder)
        return builder.build()
    }

    private fun assembleUrlParam(
        url: String,
        params: Map<String, Any?>
    ): String
    {
        var assUrl = url
        // Values are URL-encoded and appended in HashMap order; "a?x=1" with k="v" and n=null becomes
        // "a?x=1&k=v&n=".
        for (key in params.keys)
        {
            assUrl += if (assUrl.contains("?")) "&" else "?"
            try
            {
                val value = params[key]
                assUrl += "$key=${URLEncoder.encode(value?.toString() ?: "", "UTF-8")}"
            } catch (e: Exception)
            {
                e.printStackTrace()
            }
        }

        return assUrl
    }

    /**
     * The shared map is checked first. A key present with a null value, as putCache(url, null)
     * leaves, yields null without reading disk. Otherwise the view cache is read, and a missing
     * entry or absent cache falls through to null.
     */
    private fun loadViewState()
    {
        val viewStateStr: String? = if (viewStates.containsKey(urlKey)) viewStates[urlKey] else
            try
            {
                val source = Okio.buffer(viewCache!!.get(urlKey).getSource(0))
                val ret = source.readUtf8()
                source.close()
                ret
            } catch (e: Exception)
            {
                null
            }


        if (!TextUtils.isEmpty(viewStateStr))
        {
            try
            {
                headers["ykt-viewState"] = viewStateStr
            } catch (e: Exception)
            {
                e.printStackTrace()
            }

        }
    }

    companion object NetConfig
    {
        // Built on first access by OkHttpClientFactory and then shared by every request. With
        // lazy's default synchronized mode, it is created once even across threads.
        val okHttpClient: OkHttpClient by lazy(OkHttpClientFactory())

        // Read by initCaches; accessing it before init throws.
        lateinit var context: Context

        private var viewCache: DiskLruCache? = null
        private var netCache: DiskLruCache? = null

        private var userAgent = "EMAPP/{3.7.1}(Android;{${AppInfo.get().version}})"
        @JvmField
        var token: String? = null


        /**
         * 取消指定标记tag的请求
         */
        fun cancelByTag(tag: String)
        {
            // Both lists are checked because execute registers synchronous calls as running. A
            // cancelled call makes execute throw, and request turns that into onError.
            for (call in okHttpClient.dispatcher().queuedCalls())
            {
                if (call.request().tag() == tag)
                    call.cancel()
            }
            for (call in okHttpClient.dispatcher().runningCalls())
            {
                if (call.request().tag() == tag)
                    call.cancel()
            }
        }

        fun currentTimestamp(): String = System.currentTimeMillis().toString()

        // Java callers write NetRequest.config.nextId(), Kotlin callers NetRequest.defaultConfig().
        @JvmField
        val config: NetConfig = this
        // Atomic increments give distinct ids across threads within one process, starting at
        // net-1.
        private val ids = java.util.concurrent.atomic.AtomicLong()

        fun nextId(): String = "net-" + ids.incrementAndGet()

        fun getDefaultTag(): String = "NetRequest"

        @JvmStatic
        fun defaultConfig(): String = getDefaultTag()


        private val gson = Gson()

        fun toCacheKey(url: String): String
        {
            val baseUrl = url.split("\\?".toRegex())[0]
            return Pattern.compile("[^a-zA-Z0-9]")
                .matcher(baseUrl)
                .replaceAll("")
                .trim().lowercase(Locale.getDefault())
        }

        @JvmStatic
        fun init(appContext: Context)
        {
            context = appContext
            initCaches()
        }

        // Each cache holds one value per entry and about 500000 bytes before evicting least
        // recently used entries. mkdir creates only the last directory level. A failure here is
        // only printed and leaves both caches null, so later cache access ends in the surrounding
        // catch blocks.
        private fun initCaches()
        {
            try
            {
                val viewDir = File("${AssetsReader.getRootFile(context)}/viewstat")
                if (!viewDir.exists()) viewDir.mkdir()

                val fileSystem = FileSystem.SYSTEM
                viewCache = DiskLruCache.create(
                    fileSystem,
                    viewDir,
                    1,
                    1,
                    500000
                )



                val diskDir = File("${AssetsReader.getRootFile(context)}/netcache")
                if (!diskDir.exists()) diskDir.mkdir()
                netCache = DiskLruCache.create(
                    fileSystem,
                    diskDir,
                    1,
                    1,
                    500000
                )
            } catch (e: Exception)
            {
                e.printStackTrace()
            }
        }

        // In-memory copy of view states, keyed by toCacheKey; in loadViewState it takes precedence
        // over the disk copy and lasts for the life of the process.
        private val viewStates = HashMap<String, String?>()

        private fun writeCacheFile(cacheKey: String, data: String?)
        {
            if (data != null)
            {
                try
                {
                    // edit returns null while another editor holds the key; the !! then throws
                    // into the catch and this write is dropped.
                    viewCache!!.edit(cacheKey)!!.run {

                        val sink = Okio.buffer(newSink(0))
                        sink.writeUtf8(data).flush()
                        sink.close()
                        commit()
                    }
                } catch (e: Exception)
                {
                    e.printStackTrace()
                }
            }
        }


        @JvmStatic
        fun putCache(url: String, data: String?)
        {
            if (TextUtils.isEmpty(url)) return
            val key = toCacheKey(url)
            viewStates[key] = data

            writeCacheFile(key, data)
        }

    }

    constructor(modelTag: String)
    {
        this.modelTag = modelTag
    }

}
