/*
 * Loads the subject list for the member strip and decides what a tap does from the user's status.
 * Guests go to login, members open the subject's route, and everyone else sees the membership
 * dialog. MemberInvestmentInstituteLayout also opens that dialog from its more button.
 */
package cn.galvizo.acg.act.main.component

import android.app.Application
import android.view.View
import app.datepicker.DialogHelper
import app.navigation.SchemeRouter as Router
import cn.galvizo.acg.util.ActivityUtils
import cn.galvizo.acg.act.main.pojo.MemberInvestmentSubject
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.subscribeResponseOrFail
import cn.galvizo.net.viewModelRequest
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.ycstock.R

class MemberInvestmentInstituteVM(application: Application) : BaseViewModel(application) {

    var state = ObservableIntX()

    val adapter: BindDataProvider = MemberAdapter()

    private val eventListener = ItemEventListener { view, item, pos -> onItemClick(view, item, pos) }

    init {
        adapter.registerEventListener(eventListener)
    }

    /**
     * Only MemberInvestmentSubject taps are acted on, and other item types are ignored.
     */
    private fun onItemClick(view: View?, item: Any?, i: Int) {
        if (item is MemberInvestmentSubject) {
            if (User.instance.isGuest) {
                Router.open("ycstock://login")
            } else if (User.instance.isMember) {
                Router.open(item.route)
            } else {
                showMemberDialog()
            }
        }
    }

    /**
     * A successful response replaces all rows and notifies the adapter, while a failure leaves the
     * old rows in place. In both cases state becomes 2 if no rows remain and 1 otherwise.
     */
    fun loadList() {
        viewModelRequest(
                "https://api.vendor.example/subject/api/list"
            ).subscribeResponseOrFail(
            { response: ComResp<MutableList<MemberInvestmentSubject>> ->
                adapter.datas.clear()
                response.detail?.let {
                    adapter.datas.addAll(it)
                }
                adapter.notifyDataChanged()
                state.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
            },
            {
                state.set(if (CollectionUtils.isEmpty(adapter.datas)) 2 else 1)
            }
        )
    }

    /**
     * The dialog is shown on the top activity of ActivityUtils. Confirming goes through
     * MemberDialogListener.
     */
    fun showMemberDialog() {
        DialogHelper.showCenteredDialog(
            ActivityUtils.getTopAct(), "提示",
            ResUtil.getRString(R.string.tips_dialog_member_buy), "去开通",
            ResUtil.getRString(R.string.common_dialog_cancel),
            MemberDialogListener()
        )
    }

}
