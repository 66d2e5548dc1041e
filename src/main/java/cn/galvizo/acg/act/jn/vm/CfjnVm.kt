/*
 * Loads a package's member history and its period filter for display. loadHistory sends packageId
 * and yearNum, groups the returned records by tradedate into CfjnGroup rows in groupAdapter, and
 * sets stateObservable. loadPeriods fetches the period choices and passes the reply to
 * PeroidCallback, which fills periodAdapter. Set packageId before calling either load.
 */
package cn.galvizo.acg.act.jn.vm

import android.app.Application
import cn.galvizo.acg.act.jn.pojo.Cfjn
import cn.galvizo.acg.act.jn.pojo.CfjnGroup
import cn.galvizo.acg.act.jn.pojo.Peroid
import cn.galvizo.acg.feedback.utils.ObservableIntX
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.comm.vm.BaseViewModel
import cn.galvizo.net.subscribeResponse
import cn.galvizo.net.viewModelRequest
import cn.galvizo.widget.LoadMoreFooter

class CfjnVm(application: Application) : BaseViewModel(application) {
    var packageId: String = ""
    val stateObservable: ObservableIntX = ObservableIntX()
    /**
     * Only loadHistory sends this value; loadPeriods always sends "0" instead.
     */
    var yearNum: String = "0"
    val groupAdapter: LoadMoreFooter = GroupLayout()
    val periodAdapter: BindDataProvider = PopItemLayout()

    fun loadHistory(refresh: Boolean) {
        viewModelRequest("https://yktapi.yicaiykt.com/jinnang/Package/MemberHistory")
                .putParam("packageId", packageId)
                .putParam("yearNum", yearNum)
                .subscribeResponse<List<Cfjn>> {
                    // The rows are cleared on every load, whatever the refresh flag says, so each
                    // reply replaces the list.
                    groupAdapter.datas.clear()


                    // Each map entry becomes a (tradedate, records) pair wrapped in one CfjnGroup;
                    // for example, three records on two dates give two groups.
                    it.detail.groupBy { c -> c.tradedate }
                            .toList().sortedWith(Comparator { p0, p1 -> "".compareTo("") })
                            .map { CfjnGroup(it) }
                            .let {
                                groupAdapter.datas.addAll(it)
                            }

                    // 2 when there is nothing to show, 1 otherwise
                    stateObservable.set(if (CollectionUtils.isEmpty(groupAdapter.datas)) 2 else 1)

                    groupAdapter.updateLoadState(65)

                    groupAdapter.notifyDataChanged()

                }
    }

    fun loadPeriods(callback: ((List<Peroid>) -> Unit)?) {
        viewModelRequest("https://yktapi.yicaiykt.com/jinnang/package/MemberHistoryFilter")
                .putParam("packageId", packageId)
                .putParam("yearNum", "0")
                .subscribeResponse(PeroidCallback(callback, this)::handlePeroids)
    }
}
