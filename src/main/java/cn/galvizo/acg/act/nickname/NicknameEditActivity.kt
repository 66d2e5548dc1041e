/*
 * Shows a nickname input prefilled from the current user, under a title bar with back, title and
 * save items. initView must run first, because it assigns the binding and view model that later
 * handlers read. Title bar taps are routed by each item's alignment: the left item closes the
 * page, and the right item checks the text and posts it on the event bus.
 */
package cn.galvizo.acg.act.nickname

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.nickname.vm.NicknameEditVm
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.helper.event.EventBus
import cn.galvizo.acg.helper.theme.Theme
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.user.event.UpdateNickEvent
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.emstock.databinding.NicknameEditActivityBinding
import cn.galvizo.emstock.databinding.ViewMenuAllBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R
import app.datepicker.DialogHelper

/**
 * Edits the nickname. Save does not persist anything itself: it posts an UpdateNickEvent for a
 * listener to handle, then closes the page.
 */
@RouterMap("ycstock://nicknameEdit")
class NicknameEditActivity : BindingActivityImpl() {
    /**
     * Attached to the layout through setVm; the view model class shown here holds no state of its
     * own.
     */
    lateinit var vm: NicknameEditVm
    lateinit var binding: NicknameEditActivityBinding

    override fun initView() {
        super.initView()
        // Assigned before anything else reads binding; onTitleBarMenuSelected depends on it for
        // the input text.
        binding = inflateBinding(R.layout.nickname_edit_activity) as NicknameEditActivityBinding
        vm = ViewModelProvider(this).get(NicknameEditVm::class.java)
        binding.setVm(vm)
        setTitleBarId(R.id.titleBar)

        // Prefills the input so an unchanged save posts the current nickname back.
        binding.nicknameInput.setText(User.getInstance().nickName)
    }

    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        var view = LayoutInflater.from(this).inflate(R.layout.view_back, null)
        // Ids 0, 1 and 3 are given to the items, but onTitleBarMenuSelected matches on align, so
        // the alignment alone decides what a tap does.
        menu.add(ViewBarItem(0, view).also { it.align = TitleBar.Align.LEFT })
        menu.add(TextBarItem(1, "修改昵称").also { it.align = TitleBar.Align.CENTER })

        val bind = DataBindingUtil.inflate<ViewMenuAllBinding>(
            LayoutInflater.from(this),
            R.layout.view_menu_all,
            null,
            false
        )
        // The save item reuses the shared menu layout, with its label replaced by the save text.
        bind.textView.text = "保存"
        menu.add(ViewBarItem(3, bind.root).also { it.align = TitleBar.Align.RIGHT })
        bar.setItemTextColor(Theme.contentLevel5)

        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        if (menuitem.align == TitleBar.Align.LEFT) {
            finish()
        } else if (menuitem.align == TitleBar.Align.RIGHT) {
            // The event is logged before the length check, so rejected taps are counted too.
            AnalysisUtil.addEventRecord(
                EventId.getInstance().UserCenter_NickChange_Save,
                PageId.getInstance().UserCenter_NickChange,
                null
            )
            val editable = binding.nicknameInput.text

            // Accepts 1 to 10 characters as counted by length in UTF-16 units. For example, "" and
            // an 11-character name show the toast, while a 2-character name is posted.
            if (editable!!.isEmpty() || editable.length > 10) {
                DialogHelper.showToast("昵称不合规")
            } else {
                // toString takes the text out of the editor before finish closes the page.
                EventBus.getInstance().post(UpdateNickEvent(editable!!.toString()))
                finish()
            }
        }
    }

}
