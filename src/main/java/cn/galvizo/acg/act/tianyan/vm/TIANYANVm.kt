/*
 * Empty view model holding no state beyond BaseViewModel.
 */
package cn.galvizo.acg.act.tianyan.vm

import android.app.Application
import cn.galvizo.comm.vm.BaseViewModel

class TIANYANVm(app: Application):BaseViewModel(app){


}
