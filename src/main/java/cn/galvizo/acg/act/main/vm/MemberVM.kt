/*
 * Exposes the current user through an observable field for binding. It also requests the
 * live-stream record list and reports the result through a callback. Its companion builds the
 * coloured membership line from the user's state. A guest gets a prompt. A member gets an expiry
 * date. A user whose previous level differs from the current one gets a count of days since
 * expiry. Everyone else gets the upgrade prompt.
 */
package cn.galvizo.acg.act.main.vm

import android.app.Application
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.ObservableField
import cn.galvizo.acg.act.tv.pojo.RecordList
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.DateUtils
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.subscribeResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.ycstock.R

class MemberVM(application: Application) : BaseViewModel(application) {

    /**
     * Wraps the User instance returned at construction time.
     */
    val user = ObservableField(User.getInstance())

    /**
     * The clientActCache flag is used both for setUrlAsCacheKey and as the first callback
     * argument, so the caller can tell which kind of request answered. On failure the callback
     * receives null instead of a RecordList.
     */
    fun loadRecordList(
        clientActCache: Boolean,
        callback: (Boolean, RecordList?) -> Unit
    ) {
        viewModelRequest(
                "https://api.example/resource/livestream/RecordList"
            ).setUrlAsCacheKey(clientActCache).subscribeResponseOrFail(
            { it: ComResp<RecordList> -> callback.invoke(clientActCache, it.detail) },
            { callback.invoke(clientActCache, null) })
    }

    companion object {

        @JvmStatic
        fun buildMemberText(user: User): Spannable {
            return if (user.isGuest) {
                // The whole guest prompt is coloured sp107.
                SpannableString("登录会员/开通会员，享专属特权").apply {
                    setSpan(
                        ForegroundColorSpan(ResUtil.getRColor(R.color.sp107)),
                        0,
                        this.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } else {
                val info = user.info?.memberInfo
                info?.let {
                    if (user.isMember) {
                        SpannableStringBuilder().apply {
                            // append returns the builder, so the span runs from 0 to the builder's
                            // current length. Because this is the first append, that range covers
                            // only the prefix.
                            append("会员至: ").setSpan(
                                ForegroundColorSpan(ResUtil.getRColor(R.color.sp104)),
                                0,
                                this.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            // The start offset is taken before each append, so each span covers
                            // only the segment just added. This lets the date use sp107 while the
                            // text around it uses sp104.
                            var start = this.length
                            append(
                                DateUtils.formatInfoDate(
                                    it.expireTime,
                                    DateUtils.mFormatDayY_M_D
                                )
                            )
                                .setSpan(
                                    ForegroundColorSpan(ResUtil.getRColor(R.color.sp107)),
                                    start,
                                    this.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                            start = this.length
                            append(" 到期")
                                .setSpan(
                                    ForegroundColorSpan(ResUtil.getRColor(R.color.sp104)),
                                    start,
                                    this.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                        }
                    } else {
                        // Missing values default to level 0 and an empty name. A missing time
                        // falls back to DateUtils.getTimestampFixed().
                        val lastMemberLevel = user.info?.memberInfo?.lastLevel ?: 0L
                        val currentMemberLevel = user.info?.memberInfo?.level ?: 0L
                        val lastMemberName = user.info?.memberInfo?.lastLevelName ?: ""
                        val currentTime = user.info?.memberInfo?.time ?: DateUtils.getTimestampFixed()

                        // The expired text appears only when a previous level exists and differs
                        // from the current one. For example, lastLevel 2 with level 0 shows it.
                        // lastLevel 0, or lastLevel equal to level, shows the upgrade prompt
                        // instead.
                        if (lastMemberLevel != 0L && currentMemberLevel != lastMemberLevel) {
                            SpannableStringBuilder().apply {
                                append("您的${lastMemberName}已过期 ").setSpan(
                                    ForegroundColorSpan(ResUtil.getRColor(R.color.sp104)),
                                    0,
                                    this.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )

                                var start = this.length
                                // a partial day counts as a whole day
                                val t = currentTime - it.expireTime
                                // The difference is split into whole days of 86,400,000 ms, and
                                // any remainder rounds the count up. For example, t = 90,000,000
                                // gives 1 with a remainder of 3,600,000, so the result is 2. t =
                                // 172,800,000 gives exactly 2.
                                val day = t % 86400000
                                var dayInt = t / 86400000
                                if (day != 0L) {
                                    dayInt++
                                }

                                // The day count is coloured sp107, and the surrounding text is
                                // coloured sp104.
                                append(dayInt.toString())
                                    .setSpan(
                                        ForegroundColorSpan(ResUtil.getRColor(R.color.sp107)),
                                        start,
                                        this.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                start = this.length
                                append(" 天")
                                    .setSpan(
                                        ForegroundColorSpan(ResUtil.getRColor(R.color.sp104)),
                                        start,
                                        this.length,
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                            }
                        } else {
                            // This is the same upgrade prompt used when memberInfo is null.
                            SpannableString("开通黄金会员，享专属特权").apply {
                                setSpan(
                                    ForegroundColorSpan(ResUtil.getRColor(R.color.sp107)),
                                    0,
                                    this.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }

                    }

                } ?: SpannableString("开通黄金会员，享专属特权").apply {
                    setSpan(
                        ForegroundColorSpan(ResUtil.getRColor(R.color.sp107)),
                        0,
                        this.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

    }
}
