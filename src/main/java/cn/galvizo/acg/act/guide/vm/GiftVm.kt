/*
 * View model for the gift guide layout; declares no members.
 */
package cn.galvizo.acg.act.guide.vm

import android.app.Application
import cn.galvizo.comm.vm.BaseViewModel

class GiftVm(application: Application) : BaseViewModel(application) {

}
