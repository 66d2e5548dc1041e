/*
 * Turns one JSON object with an integer "type" and a "data" field into a HomeItem by matching the
 * type against TYPE ordinals. The data is then parsed with the gson field into the model that type
 * calls for. Some types wrap the parsed list in a holder object, and some parse a single object. A
 * null element gives null. A type with no matching branch gives a Div item.
 */
package cn.galvizo.acg.act.main.pojo

import cn.galvizo.acg.course.pojo.Course
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.comm.pojo.AD
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class HomeTypeAdapter : JsonDeserializer<HomeItem<*>?> {
    /**
     * Parses every data payload; one instance is shared by all calls on this adapter.
     */
    var gson = Gson()

    override fun deserialize(
        element: JsonElement?, type: Type?,
        context: JsonDeserializationContext?
    ): HomeItem<*>? {
        val obj: JsonObject = element?.asJsonObject ?: return null
        // A missing type field leaves ofType null, which matches no branch and falls to the
        // default Div item.
        val ofType = obj["type"]?.asInt
        val data = obj["data"]

        return when (ofType) {
            // The anonymous TypeToken keeps the list's element type, which Gson would otherwise
            // lose to erasure.
            TYPE.bannerAD.ordinal -> HomeItem(ofType, ADItem(gson.fromJson(data,
                object : TypeToken<List<AD?>?>() {}.type
            )))
            TYPE.tip.ordinal -> {
                val list: List<Tip> = gson.fromJson(data, object : TypeToken<List<Tip?>?>(){}.type)
                // Shadows the outer value so that the empty case can switch the item's type.
                var ofType = ofType
                // an empty tip list is shown as an empty divider item
                val item: Any = if (CollectionUtils.isEmpty(list)) {
                    ofType = TYPE.empty.ordinal
                    Div()
                } else {
                    // Only the first tip is kept, so three tips yield one item holding list[0].
                    list[0]
                }
                HomeItem(ofType, item)
            }
            // smallImage and bigImage parse the same Guandian model and differ only in the type
            // they carry.
            TYPE.smallImage.ordinal -> HomeItem(ofType, gson.fromJson(data, Guandian::class.java))
            TYPE.bigImage.ordinal -> HomeItem(ofType, gson.fromJson(data, Guandian::class.java))
            TYPE.jinNang.ordinal -> HomeItem(ofType, ZXTJ().add(gson.fromJson(data, object : TypeToken<List<JN?>?>() {}.type)))
            TYPE.authorRecommend.ordinal -> HomeItem(ofType, AuthRecommend(gson.fromJson(data, object : TypeToken<List<Manager?>?>() {}.type)))
            TYPE.section.ordinal -> HomeItem(ofType, gson.fromJson(data, Title::class.java))
            TYPE.smallImageAD.ordinal -> HomeItem(ofType, gson.fromJson(data, SmallAd::class.java))
            TYPE.course.ordinal -> HomeItem(ofType, JXKC(gson.fromJson(data, object : TypeToken<List<Course?>?>() {}.type)))
            TYPE.empty.ordinal -> HomeItem(ofType, Div())
            TYPE.bigAd.ordinal -> {
                val list: List<AD> = gson.fromJson(data, object : TypeToken<List<AD?>?>() {}.type)
                // An empty ad list gives type -1 instead of bigAd's ordinal, and the empty list is
                // still attached.
                val type = if (CollectionUtils.isEmpty(list)) -1 else ofType
                HomeItem(type, list)
            }
            else -> HomeItem(ofType, Div())
        }
    }

}
