/*
 * Generic home list entry that Gson decodes through HomeTypeAdapter; type defaults to -1.
 */
package cn.galvizo.acg.act.main.pojo

import com.google.gson.annotations.JsonAdapter

@JsonAdapter(HomeTypeAdapter::class)
class HomeItem<T>(
    var type: Int? = -1,
    var data: T? = null
)
