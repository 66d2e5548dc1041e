/*
 * Describes a core function entry whose title and URL hold stock name and code placeholders, and
 * fills them from a Goods. Only the nested url query parameter of the URL is filled; every other
 * parameter is copied back unchanged.
 */
package cn.galvizo.acg.act.main.pojo

import android.net.Uri

import cn.galvizo.acg.share.model.Goods

import java.net.URLDecoder
import java.net.URLEncoder

data class CoreFunResp(
        val icon: String,
        val title: String,
        val url: String
) {
    fun formatedTitle(good: Goods) =
            title.replace("\${股票名称}", good.name)
                    .replace("\${股票代码}", good.code)

    /**
     * The nested URL is decoded and then filled, and the name is encoded first because it ends up
     * inside that URL. appendQueryParameter encodes the whole value again. The title uses
     * good.code but the URL uses goodsId.
     */
    fun formatedUrl(good: Goods): String {
        val uri = Uri.parse(url)
        val decodedUrl = URLDecoder.decode(uri.getQueryParameter("url") ?: "", "utf-8")
        val name = URLEncoder.encode(good.name)
        val filledUrl = decodedUrl
                .replace("\${股票名称}", name)
                .replace("\${股票代码}", good.goodsId.toString())

        val builder = uri.buildUpon()
        builder.clearQuery()

        uri.queryParameterNames.forEach { key ->
            when(key) {
                "url"->{
                    builder.appendQueryParameter(key, filledUrl)
                }
                else->{
                    builder.appendQueryParameter(key, uri.getQueryParameter(key))
                }
            }
        }

        return builder.build().toString()
    }
}
