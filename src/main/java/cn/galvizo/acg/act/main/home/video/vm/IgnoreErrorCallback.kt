/*
 * Failure callback that discards the error it receives and does nothing.
 */
package cn.galvizo.acg.act.main.home.video.vm

internal object IgnoreErrorCallback : (Throwable) -> Unit {
    override fun invoke(input: Throwable) {
    }
}
