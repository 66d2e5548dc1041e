package cn.galvizo.acg.course.vm

/**
 * Failure callback that drops the error and changes nothing in the UI.
 */
object EmptyErrorHandler : (Throwable) -> Unit {
    // errors are ignored
    override fun invoke(p1: Throwable) {
    }
}
