/*
 * Empty view model that only passes the application on to BaseViewModel.
 */
package cn.galvizo.acg.act.nickname.vm

import android.app.Application
import cn.galvizo.comm.vm.BaseViewModel

class NicknameEditVm(application: Application): BaseViewModel(application)
