/*
 * Builds the member header's display data and loads its permission list. The companion's static
 * helpers turn a User, a GoodsInfo or a Coupon list into button text and styled spans. The
 * instance holds an observable user and goods info and two adapters. loadPermission stores the
 * goods info from the response, then fills one adapter depending on whether the current user is a
 * member. The item listener, registered in init, routes taps on permission items according to the
 * user's guest or member state at tap time.
 */
package cn.galvizo.acg.act.main.component

import android.app.Application
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.databinding.ObservableField

import app.navigation.SchemeRouter as Router
import cn.galvizo.acg.act.main.pojo.Coupon
import cn.galvizo.acg.act.main.pojo.GoodsInfo
import cn.galvizo.acg.act.main.pojo.MemberPermission
import cn.galvizo.acg.act.main.pojo.MemberPrivilege
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.acg.util.SpanUtils
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.pojo.Config
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.net.subscribeResponse
import cn.galvizo.net.viewModelRequest
import cn.galvizo.ycstock.R

import kotlin.jvm.JvmStatic

class MemberTopHeaderLayoutVM(application: Application) : BaseViewModel(application) {
    companion object {
        @JvmStatic
        fun getMemberButtonText(user: User): String {
            return if (user.isMember) {
                // The 30L makes the product a Long: 1000*60*60*24 is 86,400,000, and times 30 it
                // becomes 2,592,000,000, which is past Int range. A gap of 10 days gives "立即续费",
                // and 40 days gives "". A member with no memberInfo also gets "".
                val time = user.info?.memberInfo?.let {
                    // 小于30天才续费
                    if ((it.expireTime.toLong() - it.time.toLong()) < 1000 * 60 * 60 * 24 * 30L) {
                        return@let "立即续费"
                    } else {
                        return@let ""
                    }
                }
                time ?: ""
            } else {
                "立即开通"
            }
        }

        @JvmStatic
        fun getCouponOffSpan(coupons: List<Coupon>?, index: Int): Spannable {
            val sb = SpannableStringBuilder()
            // A null list, or an index at or past the list size, returns an empty spannable with
            // no spans.
            if (coupons != null && index < coupons.size) {
                sb.append("￥")
                sb.setSpan(AbsoluteSizeSpan(ResUtil.getRDimensionPixelSize(R.dimen.px28)), 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // len marks where the amount starts, so the larger size covers only the amount.
                // The color and letter spacing then span the whole text. With off "50", "￥" covers
                // 0..1 and "50" covers 1..3.
                val len = sb.length
                sb.append(coupons[index].off)
                sb.setSpan(AbsoluteSizeSpan(ResUtil.getRDimensionPixelSize(R.dimen.px56)), len, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(ForegroundColorSpan(ResUtil.getRColor(R.color.sp113)), 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(SpanUtils.LetterSpacingSpan(-0.08f), 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return sb
        }

        @JvmStatic
        fun getCouponReach(coupons: List<Coupon>?, index: Int): String {
            // This uses the same bounds rule as getCouponOffSpan and falls back to an empty
            // string.
            return if (coupons != null && index < coupons.size) {
                coupons[index].reach
            } else ""
        }


        @JvmStatic
        fun getMemberTitleSpan(user: User, goodsInfo: GoodsInfo?): Spannable {
            // One gradient instance is shared by both branches. In the non-member branch it is
            // applied before the price is appended, so it covers only the title.
            val shader = SpanUtils.GradientSpan(
                intArrayOf(
                    Color.parseColor("#5D351B"),
                    Color.parseColor("#8B5D3B"),
                    Color.parseColor("#5D351B")
                ), floatArrayOf(0.0f, 0.49f, 1.0f)
            )
            val sb = SpannableStringBuilder()
            if (user.isMember) {
                val title = user.info?.memberInfo?.levelName ?: ""
                sb.append(title)
                sb.setSpan(shader, 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                // Non-members get the title, then "￥", the year price and "/年", each with its own
                // size. For title "VIP" and price 198, the spans cover 0..3, 3..4, 4..7 and 7..9.
                val title = goodsInfo?.title ?: ""
                sb.append(title)
                sb.setSpan(
                    AbsoluteSizeSpan(ResUtil.getRDimensionPixelSize(R.dimen.px40)),
                    0,
                    sb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.setSpan(shader, 0, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // len is re-read before each append so every segment's spans start where that
                // segment begins.
                var len = sb.length
                sb.append("￥")
                sb.setSpan(
                    AbsoluteSizeSpan(ResUtil.getRDimensionPixelSize(R.dimen.px24)),
                    len,
                    sb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.setSpan(SpanUtils.VerticalCenterSpan(), len, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(
                    ForegroundColorSpan(ResUtil.getRColor(R.color.sp113)),
                    len,
                    sb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                len = sb.length
                // A null goodsInfo or yearPrice appends nothing, which leaves the following spans
                // zero-length at this position.
                sb.append(goodsInfo?.yearPrice?.toString() ?: "")
                sb.setSpan(
                    AbsoluteSizeSpan(ResUtil.getRDimensionPixelSize(R.dimen.px44)),
                    len,
                    sb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.setSpan(
                    ForegroundColorSpan(ResUtil.getRColor(R.color.sp113)),
                    len,
                    sb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                len = sb.length
                sb.append("/年")
                sb.setSpan(
                    AbsoluteSizeSpan(ResUtil.getRDimensionPixelSize(R.dimen.px24)),
                    len,
                    sb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                sb.setSpan(SpanUtils.VerticalCenterSpan(), len, sb.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(
                    ForegroundColorSpan(ResUtil.getRColor(R.color.sp113)),
                    len,
                    sb.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return sb
        }
    }

    /**
     * This adapter receives the permission list when the user is not a member.
     */
    val cycleAdapter = CycleRecyclerAdapter(mutableListOf())

    /**
     * Every position uses the same item layout.
     */
    val permissionAdapter: BindDataProvider = object : BindDataProvider() {
        override fun getLayout(position: Int, item: Any?): Int {
            return R.layout.item_member_permission
        }
    }
    /**
     * The listener and loadPermission read this field when they run, not when the object is built.
     */
    var userField = ObservableField<User>(User.instance)
    var goodsInfoField = ObservableField<GoodsInfo>()
    /**
     * Items that are not MemberPermission are ignored. Guests go to the login scheme, members open
     * the item's route, and everyone else opens the configured member URL.
     */
    private val eventListener = ItemEventListener { view, item, position ->
        if (item is MemberPermission) {
            if (userField.get()?.isGuest == true) {
                Router.instance.open("ycstock://login")
            } else {
                if (userField.get()?.isMember == true) {
                    Router.instance.open(item.route)
                } else {
                    Router.instance.open(Config.instance.memberUrl)
                }
            }
        }
    }

    /**
     * Registering here attaches the listener before any data is loaded into the adapter.
     */
    init {
        permissionAdapter.registerEventListener(eventListener)
    }

    /**
     * The callback runs only when the response has a detail and a non-empty permission list. The
     * goods info is set even when that list is empty.
     */
    fun loadPermission(callback: () -> Unit) {
        val req = viewModelRequest(
            "https://api.example/account/member/permission"
        )
        req.subscribeResponse { it: ComResp<MemberPrivilege> ->
            if (it.detail != null) {
                goodsInfoField.set(it.detail.goodsInfo)
                val isEmpty = it.detail.permission.isEmpty()
                if (!isEmpty) {
                    // Members see the permission grid, others the cycling list
                    if (userField.get()?.isMember == true) {
                        // Clearing before addAll makes a repeated load replace the items instead
                        // of appending them.
                        permissionAdapter.datas.clear()
                        permissionAdapter.datas.addAll(it.detail.permission)
                        permissionAdapter.notifyDataChanged()
                    } else {
                        cycleAdapter.datas.clear()
                        cycleAdapter.datas.addAll(it.detail.permission)
                        cycleAdapter.notifyDataSetChanged()
                    }
                    callback.invoke()
                }
            }
        }
    }

}
