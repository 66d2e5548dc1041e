/*
 * Keeps the pending avatar and nickname edits for the profile screen and sends them to the account
 * update endpoint, reporting each stage through a callback. The avatar field is only filled when
 * uploadAvatar succeeds, so the upload has to finish before updateUserInfo for the new image to be
 * sent along with nick. userInfo starts from the shared User instance.
 */
package cn.galvizo.acg.user.vm

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.postResponseOrFail
import cn.galvizo.net.viewModelRequest

class UserInfoVm(application: Application) : BaseViewModel(application) {
    /**
     * 新头像
     */
    var avatar: String? = null

    /**
     * 新昵称
     */
    var nick: String? = null

    /**
     * 个人信息
     */
    val userInfo: ObservableField<User> = ObservableField(User.getInstance())

    /**
     * 更新用户信息
     */
    fun updateUserInfo(callback: (state: UpdateState, newValue: String) -> Unit) {
        // Nothing is sent when both edits are null or empty, and the caller gets NO_UPDATE with an
        // empty value.
        if (TextUtils.isEmpty(nick) && TextUtils.isEmpty(avatar)) {
            callback(UpdateState.NO_UPDATE, "")
            return
        }
        callback(UpdateState.UPDATTING, "")
        val request = viewModelRequest(
            "https://api.app.example/Account/User/Update"
        )
        // The null checks alone decide what is sent, so with nick "" and avatar "x" an empty nick
        // still goes out.
        if (avatar != null) request.putParam("avatar", avatar)
        if (nick != null) request.putParam("nick", nick)

        // On success the server's detail string is handed to the callback; on failure a fixed
        // message is handed over instead.
        request.postResponseOrFail<String>(
            onSuccess = { comResp ->
                callback(UpdateState.SUCCESS, comResp.detail)
            },
            onFail = {
                callback(UpdateState.FAIL, "更新失败")
            }
        )
    }

    /**
     * On success the returned detail is stored in avatar; a failure leaves avatar as it was.
     */
    fun uploadAvatar(base64: String?) {
        viewModelRequest(
            "https://static.app.example//upload/image"
        )
            .putParam("data", base64)
            .putParam("thumbnailSize", "500*0")
            .postResponseOrFail<String>(
                onSuccess = { comResp ->
                    avatar = comResp.detail
                },
                onFail = {
                }
            )
    }
}
