/*
 * Handles the login dialog's buttons: confirming opens the login route, and cancelling does
 * nothing.
 */
package cn.galvizo.acg.course

import app.navigation.SchemeRouter
import app.datepicker.ButtonListener

internal class LoginPromptListener : ButtonListener {
    override fun onPositive() {
        SchemeRouter.helper.openUrl("ycstock://login")
    }

    override fun onNegative() {}
}
