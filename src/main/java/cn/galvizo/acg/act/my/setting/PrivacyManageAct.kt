/*
 * Shows a privacy management screen whose title bar has a back button and a centered title, and
 * whose four rows each open a web page through the scheme router. The base class drives the setup:
 * initView inflates the binding, registers the title bar view, then attaches the row listeners, so
 * binding must be assigned before bindSectionClicks runs.
 */
package cn.galvizo.acg.act.my.setting

import android.view.LayoutInflater
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.share.ViewClickKt
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.emstock.databinding.ActPrivacyManageBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.ycstock.R
import app.navigation.SchemeRouter as Router
@RouterMap("ycstock://flutter")
class PrivacyManageAct : BindingActivityImpl() {
    /**
     * Assigned in initView; reading it before that throws, because the property is lateinit.
     */
    private lateinit var binding: ActPrivacyManageBinding

    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        // 左侧返回按钮，居中标题
        val v = LayoutInflater.from(this).inflate(R.layout.view_back, null)
        // Id 0 must match the branch in onTitleBarMenuSelected that calls finish(); the title uses id
        // 1, which has no click branch.
        val backBtnItem = ViewBarItem(0, v)
        backBtnItem.setAlign(TitleBar.Align.LEFT)
        menu.add(backBtnItem)
        val title = TextBarItem(1, "隐私管理")
        title.setAlign(TitleBar.Align.CENTER)
        menu.add(title)
        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        when (menuitem.id) {
            // Only the back item closes the screen; selecting the title item falls through the
            // when and does nothing.
            0 -> finish()
        }
    }

    override fun initView() {
        super.initView()
        binding = inflateBinding(R.layout.act_privacy_manage) as ActPrivacyManageBinding
        setTitleBarId(R.id.titleBar)
        bindSectionClicks()
    }

    private fun bindSectionClicks() {
        // Each row maps to one fixed route, and the click only hands that URL to the router,
        // keeping no state on this screen.
        ViewClickKt.setOnSingleClickListener(binding.rlItemAd) {
            Router.openUrl("https://static.example/html/app/?route=privacy-index")
        }

        ViewClickKt.setOnSingleClickListener(binding.rlItemLocation) {
            Router.openUrl("https://static.example/html/app/?route=policysummary")
        }

        ViewClickKt.setOnSingleClickListener(binding.rlItemPersonal) {
            Router.openUrl("https://static.example/html/app/?route=privacy-personal")
        }

        ViewClickKt.setOnSingleClickListener(binding.rlItemThird) {
            Router.openUrl("https://static.example/html/app/?route=privacy-sdklist")
        }
    }
}
