/*
 * Shows a one-time gift guide screen that is reached through its routed scheme. Tapping the gift
 * image routes to the home tab with subTab 1, and tapping the background closes the screen. The
 * companion's showGiftGuide opens this screen only when the SystemInfo shown flag is still false
 * and both permissions "2" and "1" report isGift. It sets that flag right after routing.
 */
package cn.galvizo.acg.act.guide

import androidx.lifecycle.ViewModelProvider
import app.navigation.SchemeRouter
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.guide.vm.GiftVm
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.util.Auth
import cn.galvizo.comm.pojo.SystemInfo
import cn.galvizo.emstock.databinding.GiftAtyBinding
import cn.galvizo.ycstock.R

@RouterMap("ycstock://giftGuide")
class GiftAty : BindingActivityImpl() {

    /**
     * Created on first access and scoped to this activity, so it survives configuration changes.
     */
    val vm by lazy { ViewModelProvider(this).get(GiftVm::class.java) }
    val binding: GiftAtyBinding by lazy { inflateBinding(R.layout.gift_aty) as GiftAtyBinding }

    override fun initView() {
        super.initView()
        binding.setVm(vm)

        binding.ivGift.setOnClickListener {
            openHomeTab()
        }

        binding.ivGiftBackground.setOnClickListener {
            finish()
        }
    }

    private fun openHomeTab() {
        SchemeRouter.openUrl("ycstock://main?tab=home&subTab=1")
    }

    companion object GiftGuideHelper {
        // Both permissions "2" and "1" must exist and grant the gift
        private fun hasGiftPermission(): Boolean {
            val permissionV2 = Auth.getPermission("2") ?: return false
            val permissionV1 = Auth.getPermission("1") ?: return false
            return permissionV2.isGift && permissionV1.isGift
        }

        fun showGiftGuide() {
            if (!SystemInfo.instance.isGiftGuideShowed && hasGiftPermission()) {
                SchemeRouter.openUrl("ycstock://giftGuide")
                // Set straight after routing, not on any tap, so even a guide the user ignores
                // counts as shown.
                SystemInfo.instance.isGiftGuideShowed = true
            }
        }
    }
}
