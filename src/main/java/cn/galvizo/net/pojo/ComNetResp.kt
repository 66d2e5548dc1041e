/*
 * Holds raw response bytes, a cache-origin flag, and the originating request.
 */
package cn.galvizo.net.pojo

class ComNetResp(var data: ByteArray? = null, var isFromCache: Boolean = false, var request: ReqSnapShoot? = null)
