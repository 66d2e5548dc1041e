/*
 * Drives a phone and SMS code login screen where the user requests a code, types it, and submits,
 * with the outcome arriving later as an event. requestSmsCode checks the phone and sends through
 * LoginVm, and onSmsResponse then starts a 60-second countdown, opens a captcha dialog whose
 * confirm re-sends with the captcha key and input, or shows a message. The login button hands
 * phone and code to LoginModule, and the EventDriven listener set up in initView closes the screen
 * on success or shows a mapped error on failure. onDestroy disposes the countdown and unregisters
 * that listener.
 */
package cn.galvizo.acg.act.my.login

import android.graphics.Color
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.datepicker.DialogHelper
import app.datepicker.VerifyCodeDialog
import app.login.auth.OneKeyLoginManager
import app.core.event.EventDriven
import lib.base.net.core.util.PhoneValidator
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.my.login.holder.LoginErrorEvent as LoginFailure
import cn.galvizo.acg.act.my.login.holder.LoginSuccessEvent as LoginSuccess
import cn.galvizo.acg.act.my.login.pojo.SMSResp
import cn.galvizo.acg.act.my.login.vm.LoginVm
import cn.galvizo.acg.helper.theme.Theme
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.user.kick.LoginModule
import cn.galvizo.acg.util.BitmapUtils
import cn.galvizo.acg.util.InputMethodUtil
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.emstock.databinding.LoginActivityBinding
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.ycstock.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 登录界面
 */
@RouterMap
class LoginActivity : BindingActivityImpl() {
    lateinit var vm: LoginVm
    lateinit var binding: LoginActivityBinding
    private var eventBus: EventDriven? = null
    /**
     * Kept so a later successful send can cancel the running countdown before starting another,
     * and so onDestroy can stop it.
     */
    var countdownDisposable: Disposable? = null
    private var captchaDialog: VerifyCodeDialog? = null

    // 倒计时常量
    private val COUNTDOWN_SECONDS: Long = 60

    override fun initView() {
        super.initView()

        // 数据绑定初始化
        binding = inflateBinding(R.layout.login_activity) as LoginActivityBinding
        vm = ViewModelProvider(this)[LoginVm::class.java]
        binding.setViewModel(vm)

        // 关闭按钮
        binding.ivBack.setOnClickListener { finish() }

        // 隐私协议链接设置
        binding.tvRegistAgreement.setMovementMethod(LinkMovementMethod.getInstance())
        binding.tvRegistAgreement.setHighlightColor(Color.TRANSPARENT)

        // 获取验证码按钮
        binding.tvAuth.setOnClickListener {
            // The agreement checkbox is checked before a code is requested; empty key and code
            // mean no captcha values are sent.
            if (!binding.cbAgremment.isChecked) {
                Toast.makeText(this, "同意隐私政策和用户协议可以登录", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            requestSmsCode("", "")
        }

        // 登录按钮
        binding.tvLogin.setOnClickListener {
            val phoneString = binding.etAccount.editableText.toString()

            // 验证手机号格式
            if (!PhoneValidator.isValidPhone(phoneString)) {
                DialogHelper.showToast("请输入正确的手机号")
                return@setOnClickListener
            }

            // 验证验证码
            val codeString = binding.etCode.editableText.toString()
            if (android.text.TextUtils.isEmpty(codeString)) {
                DialogHelper.showToast("验证码错误")
                return@setOnClickListener
            }

            // 执行登录
            LoginModule.api.loginWithPhone(phoneString, codeString)

            // Cleared as soon as a login is sent and set back to true only by a failure event; on
            // success the screen closes instead.
            vm.agreed.set(false)
        }

        // 注册事件监听
        eventBus = EventDriven()
            .register(LoginSuccess::class.java, LoginFailure::class.java)
            .setOnEventListener { event ->
                when (event) {
                    is LoginSuccess -> {
                        DialogHelper.showToast("登录成功")
                        finish()
                    }

                    is LoginFailure -> {
                        showLoginError(event)
                        vm.agreed.set(true)
                    }
                }
            }

        // 本机一键登录
        binding.tvPasswordLogin.setOnClickListener {
            // Starts one-key login and closes this screen right away; finish() also hides the
            // keyboard.
            OneKeyLoginManager.instance.startOneKeyLogin(this)
            finish()
        }
    }

    /**
     * 请求短信验证码（带图形验证码支持）
     *
     */
    private fun requestSmsCode(key: String?, code: String?) {
        // Read again on every call, captcha retries included, so the number sent is whatever the
        // field holds at that moment.
        val phoneString = binding.etAccount.editableText.toString()

        // 验证手机号
        if (!PhoneValidator.isValidPhone(phoneString)) {
            DialogHelper.showToast("请输入正确的手机号")
            return
        }

        // 使用LoginVm发送验证码
        vm.sendSmsCode(phoneString, key, code) { resp: ComResp<SMSResp> ->
            onSmsResponse(
                resp
            )
        }
    }

    /**
     * 处理短信验证码响应
     *
     * @param resp 验证码响应
     */
    private fun onSmsResponse(resp: ComResp<SMSResp>) {
        val responseCode = resp.result.code
        when (responseCode) {
            0 -> {
                // 验证码发送成功
                binding.tvAuth.isEnabled = false
                binding.tvAuth.setTextColor(Theme.t3)

                // 取消之前的倒计时
                if (countdownDisposable != null) {
                    countdownDisposable!!.dispose()
                }

                // 开始新的倒计时
                countdownDisposable =
                    Observable.interval(0, 1, TimeUnit.SECONDS)
                        .take(COUNTDOWN_SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { second ->
                            if (second == COUNTDOWN_SECONDS - 1) {
                                binding.tvAuth.isEnabled = true
                                binding.tvAuth.text = "重新获取"
                                binding.tvAuth.setTextColor(Theme.c5)
                            } else {
                                binding.tvAuth.text =
                                    "${COUNTDOWN_SECONDS - second - 1}s"
                            }
                        }
            }

            // The response detail carries the captcha image and the key that the retry must send
            // back.
            22201 -> {
                // 需要图形验证码
                showCaptchaDialog(resp)
            }

            22202 -> {
                // 图形验证码验证失败
                DialogHelper.showToast("图形验证码校验失败")
                // After a rejected captcha, the code request is repeated without captcha values.
                requestSmsCode("", "")
            }

            22203 -> {
                // 无效的手机号
                DialogHelper.showToast("手机号无效")
            }

            22205 -> {
                // 不支持的登录方式
                DialogHelper.showToast("不支持的登录方式")
            }

            22207 -> {
                // 短信发送失败
                DialogHelper.showToast("发送短信失败")
            }

            else -> {
                // 其他情况，不做处理
            }
        }
    }

    /**
     * 显示图形验证码对话框
     *
     * @param resp 包含验证码图片的响应
     */
    private fun showCaptchaDialog(resp: ComResp<SMSResp>) {
        // The image arrives as Base64 text, which is decoded with NO_WRAP into bytes and turned
        // into the dialog's bitmap.
        val imageData = resp.detail.image
        val bitmap = BitmapUtils.bytes2Bimap(
            android.util.Base64.decode(
                imageData,
                android.util.Base64.NO_WRAP
            )
        )

        // Each captcha answer builds a new dialog and replaces the stored reference.
        captchaDialog = VerifyCodeDialog(
            this,
            object : VerifyCodeDialog.VerifyCodeListener {
                override fun onConfirm(
                    inputStr: String,
                    dialog: VerifyCodeDialog
                ) {
                    // Empty input keeps the dialog open with a tip; otherwise the dialog is
                    // dismissed and the request is re-sent with this response's key and the typed
                    // text.
                    if (TextUtils.isEmpty(inputStr)) {
                        DialogHelper.showToast(
                            ResUtil.getRString(R.string.login_img_verify_code_tip)
                        )
                        return
                    }
                    dialog.dismiss()
                    // 使用图形验证码重新请求
                    requestSmsCode(
                        resp.detail.key,
                        inputStr
                    )
                }

                // The dialog is not dismissed here, so a new 22201 answer opens a second dialog
                // over it.
                override fun onRetry() {
                    // 重试获取验证码
                    requestSmsCode("", "")
                }
            })
        captchaDialog?.setCodeImage(bitmap)
        captchaDialog?.show()
    }

    /**
     * 显示登录错误信息
     *
     * @param failure 登录失败事件
     */
    private fun showLoginError(failure: LoginFailure) {
        val code = failure.code
        // Any code not listed, 0 included, falls to the unknown error message.
        var errorMessage: String = when (code) {
            22203 -> "无效的手机号"
            22205 -> "不支持的登录方式"
            22206 -> "短信验证码不正确"
            22213 -> "加密手机号出错"
            else -> "未知错误"
        }
        DialogHelper.showToast(errorMessage)
    }

    /**
     * Activity结束时关闭键盘
     */
    override fun finish() {
        // Each finish() call in this class, whether from the back icon, login success or one-key
        // login, closes the keyboard first.
        InputMethodUtil.closeSoftKeyBoard(this)
        super.finish()
    }

    /**
     * 销毁时清理资源
     */
    override fun onDestroy() {
        // 取消倒计时订阅
        if (countdownDisposable != null) {
            countdownDisposable!!.dispose()
        }
        // 取消事件监听
        if (eventBus != null) {
            eventBus!!.unregister()
        }
        super.onDestroy()
    }
}
