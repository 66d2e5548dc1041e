/*
 * Empty view model that DSPage assigns to its binding's vm.
 */
package cn.galvizo.acg.act.main.home.vm

import android.app.Application
import cn.galvizo.comm.vm.BaseViewModel

class DSVm(application: Application) : BaseViewModel(application) {
}
