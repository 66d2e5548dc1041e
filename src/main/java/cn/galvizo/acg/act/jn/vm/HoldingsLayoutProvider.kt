/*
 * Maps holding entries of type Ccmx to their row layout, while any other data item yields layout
 * id 0.
 */
package cn.galvizo.acg.act.jn.vm

import androidx.annotation.LayoutRes
import cn.galvizo.acg.act.jn.pojo.Ccmx
import cn.galvizo.bind.BindDataProvider
import cn.galvizo.ycstock.R

class HoldingsLayoutProvider : BindDataProvider() {
    override fun getLayout(position: Int, data: Any): Int {
        @LayoutRes var layoutId = 0
        if (data is Ccmx) layoutId = R.layout.jn_ccmx_item
        return layoutId
    }
}
