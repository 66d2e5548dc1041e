package cn.galvizo.net.pojo

import g.s

/**
 * Keeps url, heads and param so a response can be matched.
 */
class ReqSnapShoot(var url: String? = null, var heads: s? = null, var param: Map<String, Any>? = null)
