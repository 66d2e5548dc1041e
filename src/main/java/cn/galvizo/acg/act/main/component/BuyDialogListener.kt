/*
 * Dialog button handler whose confirm action opens the configured member URL and whose cancel
 * action does nothing.
 */
package cn.galvizo.acg.act.main.component

import app.datepicker.ButtonListener
import app.navigation.SchemeRouter as Router
import cn.galvizo.comm.pojo.Config

class BuyDialogListener : ButtonListener {
    override fun onPositive() {
        Router.instance.open(Config.instance.memberUrl)
    }

    override fun onNegative() {
    }
}
