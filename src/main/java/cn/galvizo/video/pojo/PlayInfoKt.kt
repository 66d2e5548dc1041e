/*
 * Top-level status code constants, exposed to Java through the PlayInfoKt class.
 */
@file:JvmName("PlayInfoKt")

package cn.galvizo.video.pojo

const val STAT_IDLE = 0
const val STAT_LIVING = 1
const val STAT_FINISHING = 2
const val STAT_FINISHED = 3
const val STAT_PLAYBACK = 6
