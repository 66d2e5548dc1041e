package cn.galvizo.acg.act.main.component

import lib.core.widget.dialog.DialogListener
import app.navigation.SchemeRouter as Router
import cn.galvizo.comm.pojo.Config

class BuyDialogListener : DialogListener {
    /**
     * Confirm opens the member purchase page from Config. Cancel takes no action.
     */
    override fun onClickConfirmBtn() {
        Router.instance.open(Config.instance.memberUrl)
    }

    override fun onClickCancelBtn() {
    }
}
