package cn.galvizo.acg.act.main.component

import core.base.ui.dialog.DialogClickListener
import app.navigation.SchemeRouter as Router
import cn.galvizo.comm.pojo.Config

class MemberDialogListener : DialogClickListener{
    /**
     * Confirm opens the membership URL from Config.
     */
    override fun onClickConfirmBtn() {
        Router.open(Config.instance.memberUrl)
    }

    /**
     * Cancel takes no action here.
     */
    override fun onClickCancelBtn() {
    }
}
