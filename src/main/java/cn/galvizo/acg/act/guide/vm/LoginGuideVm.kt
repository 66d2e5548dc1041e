/*
 * View model for the login guide layout; declares no members.
 */
package cn.galvizo.acg.act.guide.vm

import android.app.Application
import cn.galvizo.comm.vm.BaseViewModel

class LoginGuideVm(application: Application) : BaseViewModel(application) {

}
