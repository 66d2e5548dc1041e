/*
 * Records a request's URL, headers and parameters in nullable mutable fields.
 */
package cn.galvizo.net.pojo

import okhttp3.Headers

class ReqSnapShoot(var url: String? = null, var heads: Headers? = null, var param: Map<String, Any?>? = null)
