/*
 * Supplies the lazily built shared client with 10-second connect, read and write timeouts, keeping
 * OkHttp defaults otherwise.
 */
package cn.galvizo.net

import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class OkHttpClientFactory : Function0<OkHttpClient>
{
    override operator fun invoke(): OkHttpClient
    {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(10, TimeUnit.SECONDS)
        builder.readTimeout(10, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        return builder.build()
    }
}
