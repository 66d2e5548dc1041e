/*
 * Immutable play details for a stream as decoded from the server response, which AliVideoVm reads
 * for playback and refresh timing.
 */
package cn.galvizo.video.pojo

data class PlayInfo(
    val duration:Int,
    val isAvailable: Boolean,
    val playUrl: String,
    val status: Int,
    val webUrl: String,
    val webUrlLand: String,
    val shareUrl: String,
    val title: String,
    val description: String,
    val coverImage: String,
    val payUrl: String,
    val nextRefreshTime: Long
)
