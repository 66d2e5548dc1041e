/*
 * Screen for toggling push notification categories, reached through the pushSettings router
 * scheme. initView inflates the binding, attaches PushSettingsVm to it and starts loading the
 * settings. Leaving through finish, including from the title bar back item, saves the settings
 * first. The screen closes only after the save reports SUCCESS or FAIL.
 */
package cn.galvizo.acg.act.my.push

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.datepicker.DialogHelper
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.my.push.vm.PushSettingsVm
import cn.galvizo.acg.act.my.push.vm.PushSettingsVm.SaveStatus
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.emstock.databinding.PushSettingsActivityBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R

@RouterMap("ycstock://pushSettings")
class PushSettingsActivity : BindingActivityImpl() {

    lateinit var binding: PushSettingsActivityBinding
    lateinit var viewModel: PushSettingsVm

    override fun initView() {
        super.initView()
        binding = inflateBinding(R.layout.push_settings_activity)
        // The view model must exist before it is bound and before loadSettings is called on it.
        viewModel = ViewModelProvider(this).get(PushSettingsVm::class.java)
        binding.setPushSettingsVm(viewModel)
        setTitleBarId(R.id.titleBar)
        viewModel.loadSettings()
    }

    /**
     * The real finish runs inside the callback, so the activity stays open while the request is in
     * flight. SAVING arrives first and shows the loading dialog. A failed save still dismisses it
     * and closes the screen.
     */
    override fun finish() {
        viewModel.saveSettings {
            when (it) {
                SaveStatus.SUCCESS, SaveStatus.FAIL -> {
                    DialogHelper.dismissLoading()
                    super.finish()
                }
                SaveStatus.SAVING -> {
                    DialogHelper.showLoadingWithMessage(this, "正在设置", null)
                }
            }
        }
    }

    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        // The back item is aligned LEFT, which is what onTitleBarMenuSelected matches on.
        val backItem = ViewBarItem(0, LayoutInflater.from(this).inflate(R.layout.view_back, null))
        backItem.setAlign(TitleBar.Align.LEFT)
        menu.add(backItem)
        val titleItem = TextBarItem(1, "消息通知")
        titleItem.setAlign(TitleBar.Align.CENTER)
        menu.add(titleItem)
        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        // Matches by alignment rather than item id, so any LEFT item acts as back and the centered
        // title does nothing.
        when (menuitem.getAlign()) {
            TitleBar.Align.LEFT -> {
                finish()
            }
            else -> {}
        }
    }
}
