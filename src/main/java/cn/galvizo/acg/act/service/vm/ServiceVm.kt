/*
 * An empty view model, bound to the service layout as its viewModel variable.
 */
package cn.galvizo.acg.act.service.vm

import android.app.Application
import cn.galvizo.comm.vm.BaseViewModel

class ServiceVm(application: Application) : BaseViewModel(application) {

}
