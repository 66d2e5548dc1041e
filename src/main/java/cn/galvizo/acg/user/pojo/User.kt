/*
 * Holds the current account in a shared, replaceable User: uid, token, account type and profile
 * Info. Its getters derive display and status values from these and fall back to -1, false or null
 * when Info or a nested model is missing.
 */
package cn.galvizo.acg.user.pojo

import android.text.TextUtils

class User {
    companion object {
        @JvmField
        var instance = User()

        @JvmStatic
        fun getInstance(): User = instance
        const val TYPE_NONE = -1
        const val TYPE_PHONE = 2
        const val TYPE_TELE_SUPPLIER = 10
        const val TYPE_GUEST = 4
    }

    var info: Info? = null
    var uid: Int = 0
    var token: String = ""
    var accType: Int = TYPE_NONE // 2 绑定手机号 -1 未登录

    val headUrl: String?
        get() = info?.avatar

    val imId: Long
        get() = info?.em?.imid ?: -1

    /**
     * Falls back to the masked mobile number when nick is null or empty.
     */
    val nickName: String?
        get() = if (TextUtils.isEmpty(info?.nick)) info?.mobileMask else info?.nick

    val isGuest: Boolean
        get() = accType == TYPE_NONE || accType == TYPE_GUEST

    val isIMEnable: Boolean
        get() = info?.em?.isShowIm ?: false

    /**
     * A TYPE_GUEST account counts as logged in here, while isGuest is also true.
     */
    val isLogin: Boolean
        get() = accType != TYPE_NONE

    /**
     * A member has a membership whose expiry lies after the server time sent with it; no
     * memberInfo means no membership.
     */
    val isMember: Boolean
        get() = info?.memberInfo?.let { it.expireTime > it.time } ?: false

    val isPhoneBinded: Boolean
        get() = accType == TYPE_PHONE
}
