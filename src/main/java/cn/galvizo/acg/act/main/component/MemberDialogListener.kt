/*
 * Handles the membership prompt's buttons: confirming opens the configured member URL, and
 * cancelling runs nothing.
 */
package cn.galvizo.acg.act.main.component

import app.datepicker.ButtonListener
import app.navigation.SchemeRouter as Router
import cn.galvizo.comm.pojo.Config

class MemberDialogListener : ButtonListener{
    override fun onPositive() {
        Router.open(Config.instance.memberUrl)
    }

    override fun onNegative() {
    }
}
