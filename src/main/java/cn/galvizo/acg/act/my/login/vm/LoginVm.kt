/*
 * Backs a sign-in screen. On creation, init builds a consent sentence whose two embedded terms
 * become tappable links, and publishes it through agreementText for data binding. sendSmsCode
 * posts a phone number with an optional image key and code, then hands the typed response to the
 * caller's callback. agreed starts true.
 */
package cn.galvizo.acg.act.my.login.vm

import android.app.Application
import android.text.SpannableString

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import app.navigation.SchemeRouter

import cn.galvizo.acg.act.my.login.pojo.SMSResp
import cn.galvizo.acg.helper.theme.Theme
import cn.galvizo.acg.util.SpanHelper
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.subscribeResponse
import cn.galvizo.net.viewModelRequest

class LoginVm(application: Application) : BaseViewModel(application) {

    private val privacyText = "隐私政策"
    private val userAgreementText = "用户协议"
    /**
     * Both link texts are embedded here so highlight can locate them inside the full message.
     */
    private val agreementMessage = "注册或登录即代表同意示例应用$privacyText" +
            "和$userAgreementText"
    val agreementText = ObservableField<SpannableString>()
    val agreed = ObservableBoolean(true)

    init {
        val string = SpannableString(agreementMessage)
        SpanHelper.highlight(string,
            agreementMessage,
            privacyText,
            Theme.c5,
            true) {
            SchemeRouter.helper.openUrl("https://static.example/html/app/?route=privacy")
        }
        SpanHelper.highlight(string,
            agreementMessage,
            userAgreementText,
            Theme.c5,
            true) {
            SchemeRouter.helper.openUrl("https://static.example/html/app/?route=useraggrement")
        }
        // Set only after both spans are applied, so bound views receive the finished text.
        agreementText.set(string)
    }

    fun sendSmsCode(
        phone: String,
        imageKey: String?,
        imageCode: String?,
        callback: (ComResp<SMSResp>) -> Unit
    ) {

        // accType is fixed at 2, and a null imageKey or imageCode is passed to putParam unchanged.
        viewModelRequest("https://api.example/account/auth/sendSmsCode").putParam("accType", 2)
            .putParam("accId", phone).putParam("imageKey",
            imageKey).putParam("imageCode", imageCode).subscribeResponse { it: ComResp<SMSResp> ->
                callback.invoke(it)
            }
    }
}
