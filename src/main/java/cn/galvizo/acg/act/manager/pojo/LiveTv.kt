/*
 * Immutable value holding one live TV channel's display details and playback address, compared
 * field by field.
 */
package cn.galvizo.acg.act.manager.pojo

data class LiveTv(val channelIcon: String, val channelName: String, val coverUrl: String, val playUrl: String)
