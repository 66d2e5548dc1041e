package cn.galvizo.acg.act.jn.vm

/**
 * Failure callback that drops the error, so callers keep their previous state.
 */
object IgnoreErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // Errors are ignored.
    }

}
