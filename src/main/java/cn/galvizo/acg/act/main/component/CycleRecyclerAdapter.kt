/*
 * Gives a recycler view an endless loop over member permissions by reporting Int.MAX_VALUE items.
 * Binding and view-type lookup both map a position back into the list with modulo, so position 7
 * over 3 items shows item 1.
 */
package cn.galvizo.acg.act.main.component

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import cn.galvizo.acg.act.main.pojo.MemberPermission
import cn.galvizo.acg.share.BaseDatabindingQuickAdapter
import cn.galvizo.emstock.databinding.ItemNoMemberPermissionBinding
import cn.galvizo.ycstock.R
import com.chad.library.adapter.base.BaseViewHolder

class CycleRecyclerAdapter constructor(
    val datas:MutableList<MemberPermission>,
    var widths: IntArray = intArrayOf(-1, -1)
) : BaseDatabindingQuickAdapter<MemberPermission, BaseViewHolder>(R.layout.item_no_member_permission,datas){
    override fun convert(helper: BaseViewHolder, item: MemberPermission?) {
        // Binds datas at the wrapped position, not the item argument, with scale 1, not selected,
        // and width taken from widths[1].
        val binding = DataBindingUtil.getBinding<ItemNoMemberPermissionBinding>(helper.itemView)
        binding?.let {
            // positions wrap around the data to loop endlessly
            val index = helper.adapterPosition % datas.size
            val rowItem = datas[index]
            it.setScale(1f)
            it.setItem(rowItem)
            it.setSelected(ObservableBoolean(false))
            it.setItemWidth(ObservableInt(widths[1]))
            it.executePendingBindings()
        }
    }
    override fun getItemViewType(position: Int): Int {
        // An empty list gets view type 546 without taking a modulo by zero.
        if (datas.size == 0) return 546
        return getDefItemViewType(position % mData.size)
    }

    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }
}
