/*
 * IM account data: User reads imid for imId and isShowIm for isIMEnable.
 */
package cn.galvizo.acg.user.pojo

data class PcAccountModel(
    val imid: Long,
    val pid: Long,
    val sid: Long,
    val tid: Long,
    val isShowIm: Boolean = false
)
