/*
 * Turns a period-filter reply into selectable rows. The caller's callback gets the raw list first.
 * Then periodAdapter is rebuilt with one NavItem per Peroid, labelled with its text and carrying
 * its value, and the first row is marked selected.
 */
package cn.galvizo.acg.act.jn.vm

import cn.galvizo.acg.act.jn.pojo.Peroid
import cn.galvizo.acg.util.Util
import cn.galvizo.net.pojo.ComResp
import cn.galvizo.pojo.NavItem

class PeroidCallback internal constructor(private val callback: ((List<Peroid>) -> Unit)?, _vm: CfjnVm) {
    private val vm: CfjnVm

    init {
        vm = _vm
    }

    fun handlePeroids(resp: ComResp<List<Peroid>>) {
        callback?.invoke(resp.detail)

        vm.periodAdapter.datas.clear()
        vm.periodAdapter.datas.addAll(resp.detail
                .map { NavItem(it.text).`object`(it.value) })
        if (Util.isNotEmpty(vm.periodAdapter.datas)) {
            (vm.periodAdapter.datas[0] as NavItem).isSelect(1)
        }
        vm.periodAdapter.notifyDataChanged()

    }


}
