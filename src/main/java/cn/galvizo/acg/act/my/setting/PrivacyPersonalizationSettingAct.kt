/*
 * Shows a privacy settings screen with one switch that turns personalized recommendations on or
 * off, keeping the choice under the "RecommentSwitch" key in the store from Util.getDBHelper().
 * The switch reads an ObservableBoolean handed to the binding, so the screen changes the switch by
 * setting that boolean rather than touching the view. Each tap flips the boolean and writes the
 * new value back.
 */
package cn.galvizo.acg.act.my.setting

import android.view.LayoutInflater
import androidx.databinding.ObservableBoolean
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.share.ViewClickKt
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.util.Util
import cn.galvizo.emstock.databinding.ActPrivacyPersonalizationSettingBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.ycstock.R

@RouterMap
class PrivacyPersonalizationSettingAct : BindingActivityImpl() {

    private lateinit var binding: ActPrivacyPersonalizationSettingBinding

    private val recommendEnabled = ObservableBoolean()

    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        // 左侧返回按钮，居中标题
        val v = LayoutInflater.from(this).inflate(R.layout.view_back, null)
        val backBtnItem = ViewBarItem(0, v)
        backBtnItem.setAlign(TitleBar.Align.LEFT)
        menu.add(backBtnItem)
        val title = TextBarItem(1, "隐私设置")
        title.setAlign(TitleBar.Align.CENTER)
        menu.add(title)
        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        when (menuitem.id) {
            0 -> finish()
        }
    }

    override fun initView() {
        super.initView()
        binding = inflateBinding(R.layout.act_privacy_personalization_setting) as ActPrivacyPersonalizationSettingBinding
        // The boolean is bound before the stored value is loaded, and setting it afterwards still
        // reaches the view because data binding observes it.
        binding.setSwitchState(recommendEnabled)
        setTitleBarId(R.id.titleBar)
        // Defaults to true when nothing has been saved, so the switch starts on until the user
        // turns it off.
        recommendEnabled.set(Util.getDBHelper().getBoolean("RecommentSwitch", true))
        setupSwitch()
    }

    private fun setupSwitch() {
        ViewClickKt.setOnSingleClickListener(binding.switchView) {
            // Flip first, then save the flipped value: true becomes false, and false is what gets
            // written.
            recommendEnabled.set(!recommendEnabled.get())
            Util.getDBHelper().setBoolean("RecommentSwitch", recommendEnabled.get())
        }
    }
}
