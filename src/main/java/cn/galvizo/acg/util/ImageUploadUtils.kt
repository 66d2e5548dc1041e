/*
 * Uploads a list of local image files and gathers the results into one map keyed by local path.
 * Each path gets its own chain that parses the response into an item, or turns a failure into an
 * item carrying errTag. zip then emits a single map once every chain has produced its item.
 */
package cn.galvizo.acg.util

import c.b.g.a.g.b_2
import cn.galvizo.acg.data.protocol.webapi.UploadImageResponse
import cn.galvizo.acg.helper.e0.c_2
import io.reactivex.Observable
import kotlin.jvm.JvmStatic

/**
 * 图片上传工具类
 */
object ImageUploadUtils {

    /**
     * 上传图片到默认cdn地址
     */
    @JvmStatic
    fun uploadImages(paths: List<String>): Observable<Map<String, UploadImageResponse.ImageItem>> {
        return uploadImages(paths, "https://cdn.example//upload/image")
    }

    /**
     * 上传图片
     *
     */
    @JvmStatic
    fun uploadImages(
        paths: List<String>,
        cdnUrl: String = "https://cdn.example//upload/image"
    ): Observable<Map<String, UploadImageResponse.ImageItem>> {
        if (paths.isEmpty()) {
            // Returned early because zip over an empty list would complete without emitting,
            // leaving callers with no map.
            return Observable.just(HashMap())
        }

        val list = arrayListOf<Observable<UploadImageResponse.ImageItem>>()
        paths.forEach { path: String ->
            val singleOb = c_2.f(
                cdnUrl,
                path,
                "${System.currentTimeMillis()}",
                null
            )
                .flatMap {
                    Util.parseWebResponse(it, UploadImageResponse::class.java)
                }
                .map { res ->
                    val obj = UploadImageResponse.ImageItem().apply {
                        // Only detail[0] is kept; when lengthEx reports zero, data stays unset and
                        // the item carries just its path.
                        if (Util.lengthEx(res.detail) > 0) {
                            data = res.detail[0]
                        }
                        settLocalPath(path)
                    }
                    obj
                }.onErrorReturn {
                    b_2.c("sky-imageupdate", "single Err:${it.message}")
                    val obj = UploadImageResponse.ImageItem().apply {
                        settLocalPath(path)
                        errTag = it.message
                    }
                    obj
                }
            list.add(singleOb)
        }

        return Observable.zip(list) {
            val map: MutableMap<String, UploadImageResponse.ImageItem> = HashMap(it.size)
            it.forEach { obj ->
                if (obj is UploadImageResponse.ImageItem) {
                    val key = obj.gettLocalPath()
                    // Duplicate paths share one key, so only the last of them in list order
                    // survives.
                    map[key] = obj
                }
            }
            map
        }.doOnError {
            b_2.c("sky-imageupdate", "zip Err:${it.message}")
        }
    }

}
