/*
 * Holds no state or logic beyond its base class; StrategyChosenAty binds it into its layout.
 */
package cn.galvizo.acg.act.value.chosen

import android.app.Application
import cn.galvizo.comm.vm.BaseViewModel

class StrategyChosenAtyVm(application: Application) : BaseViewModel(application) {

}
