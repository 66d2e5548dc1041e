/*
 * Holds the record adapter and a status observable that the record layout sets, and registers a
 * click listener on the adapter at construction. Clicks on free records with status 6 send guests
 * to login and members to the record's detail route. Other users get a prompt whose confirm button
 * opens the member URL. All other records open their detail route directly.
 */
package cn.galvizo.acg.act.main.component

import android.app.Application
import android.view.View
import cn.galvizo.acg.act.tv.pojo.Record
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.widget.LoadMoreFooter
import cn.galvizo.ycstock.R
import app.datepicker.DialogHelper
import app.navigation.SchemeRouter as Router
import cn.galvizo.acg.util.ActivityUtils

class MemberRecordVM(application: Application) : BaseViewModel(application) {

    val status = ObservableIntX()

    val recordAdapter: LoadMoreFooter =
        RecordAdapter()

    companion object {

        // Items that are not Record are ignored, and the view and position are not used.
        private fun onItemClick(view: View?, data: Any?, position: Int) {

            if (data is Record) {

                // free records with status 6 require a logged-in member
                if (data.isFree && data.status == 6) {
                    if (User.instance.isGuest) {
                        Router.instance.open("ycstock://login")
                    } else if (User.instance.isMember) {
                        Router.instance.open(data.detailRoute)
                    } else {
                        // The prompt attaches to the top activity. Its confirm
                        // button opens the member page.
                        DialogHelper.showCenteredDialog(
                            ActivityUtils.getTopAct(),
                            "提示",
                            ResUtil.getRString(R.string.tips_dialog_member_buy),
                            "去开通",
                            ResUtil.getRString(R.string.common_dialog_cancel),
                            BuyDialogListener()
                        )
                    }
                } else {
                    Router.instance.open(data.detailRoute)
                }
            }

        }

    }

    private val itemClickListener =
        ItemEventListener { view, data, position -> onItemClick(view, data, position) }

    init {
        // This runs once per view model, so each adapter created here gets this listener.
        recordAdapter.registerEventListener(itemClickListener)
    }

}
