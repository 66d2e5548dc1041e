/*
 * Hosts the tianyan screen: it binds TIANYANVm to the layout, sets up a title bar with a back item
 * and a centered title, and places a TydpPage as the root fragment in flContainer. The
 * left-aligned item finishes the activity, and the centered title is only text.
 */
package cn.galvizo.acg.act.tianyan

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.tianyan.vm.TIANYANVm
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.emstock.databinding.TianyanActivityBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R

@RouterMap("app://tianyan")
class TYDPActivity : BindingActivityImpl() {
    lateinit var vm: TIANYANVm
    lateinit var binding: TianyanActivityBinding

    override fun initView() {
        super.initView()

        binding = inflateBinding(R.layout.tianyan_activity)
        vm = ViewModelProvider(this).get(TIANYANVm::class.java)
        binding.vm = vm
        titleBarId = R.id.titleBar

        // TydpPage obtains its own view model from this activity, so that model stays alive for as
        // long as the activity does.
        loadRootFragment(R.id.flContainer, TydpPage())
    }

    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {

        var view = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        val back = ViewBarItem(0, view)
        back.setAlign(TitleBar.Align.LEFT)
        menu.add(back)

        var text = TextBarItem(1, "天眼盯盘")
        text.setAlign(TitleBar.Align.CENTER)
        menu.add(text)
        return true;
    }

    /**
     * Any left-aligned item closes the screen; the centered title has no action.
     */
    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        if (menuitem.getAlign() == TitleBar.Align.LEFT) {
           finish()
        }
    }

}
