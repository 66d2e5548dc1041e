/*
 * Adds nothing to BaseViewModel. WebPureAty binds it to its layout.
 */
package cn.galvizo.acg.act.browser.vm

import android.app.Application
import cn.galvizo.comm.vm.BaseViewModel

class WebPureVm(application: Application) : BaseViewModel(application)
