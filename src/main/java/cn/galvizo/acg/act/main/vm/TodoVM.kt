/*
 * View model with no members of its own beyond BaseViewModel.
 */
package cn.galvizo.acg.act.main.vm

import android.app.Application
import cn.galvizo.comm.vm.BaseViewModel

class TodoVM(application: Application) : BaseViewModel(application) {
}
