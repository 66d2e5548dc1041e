/*
 * Holds one course's listing data and derives display text from it: the sale-count wording and
 * whether the original price is shown.
 */
package cn.galvizo.acg.course.pojo

class Course(
        var applePrice: Double = 0.0,//IOS平台课程售价
        var authorId: Int = 0,//作者id
        var authorName: String = "",//作者名称
        var courseSetId: Int = 0,//专题ID
        var coverImagUrl: String = "",//封面图片地址
        var goodsId: Int = 0,//商品id
        var originalApplePrice: Float = 0f,//IOS平台课程原售价
        var originalPrice: Float = 0f,//原价格
        var price: Float = 0f,//购买价格
        var saledCount: Int = 0,//已售数量
        var setUpdateTime: Long = 0,//更新时间
        var subTitle: String = "",//子标题
        var tag: String = "",//标签
        var title: String = "",//标题
        var courseUri: String = "",
        var isRedTip: Boolean = false,
        var tagUrl: String = "",//标签里的图标地址
        var courseSetType: Int = 0,
        var displayPrice: String = ""
) {
    /**
     * Formats the Float original price, so 0f yields "0.0".
     */
    val orginPrice get() = originalPrice.toString()
    val priceD get() = displayPrice
    /**
     * Type 5 shows a subscriber count: saledCount 12 gives "12人订阅", while any other type gives
     * "共售12份".
     */
    val saleCountD: String get() = if (courseSetType == 5) "${saledCount}人订阅" else "共售${saledCount}份"
    /**
     * True only when price is below originalPrice and the type is not 5; e.g. price 9.9,
     * originalPrice 19.9 and type 1 give true.
     */
    val isOriPriceShow: Boolean get() = price < originalPrice && courseSetType != 5
}
