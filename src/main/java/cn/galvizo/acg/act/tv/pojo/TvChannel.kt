package cn.galvizo.acg.act.tv.pojo

/**
 * 直播频道及其清晰度列表
 * */
data class TvChannel(
    val id:String,
    val name:String,
    val programs:List<Program>
)
