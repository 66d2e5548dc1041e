/*
 * Renders each FengkouHotSpotBlockModel as one grid cell from item_fengkou_fullview_grid, pushing
 * the model into that cell's data binding whenever the base adapter binds a row.
 */
package cn.galvizo.acg.act.godeye_look

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import cn.galvizo.acg.data.protocol.webapi.godeye.FengkouHotSpotBlockModel
import cn.galvizo.acg.share.BaseDatabindingQuickAdapter
import cn.galvizo.emstock.databinding.ItemFengkouFullviewGridBinding
import cn.galvizo.ycstock.R

import com.chad.library.adapter.base.BaseViewHolder

class FengkouFullviewGridAdapter(list: MutableList<FengkouHotSpotBlockModel>) :
    BaseDatabindingQuickAdapter<FengkouHotSpotBlockModel, BaseViewHolder>(
        R.layout.item_fengkou_fullview_grid,
        list
    ) {

    override fun convert(helper: BaseViewHolder, item: FengkouHotSpotBlockModel) {
        // Reuses the binding already attached to the row view instead of inflating one; the !!
        // below throws if the row was not created through data binding.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(helper.itemView)

        binding!!.run {
            (this as ItemFengkouFullviewGridBinding).run {
                setBlockModel(item)
                // Applies the model at once rather than on the next frame, so a recycled cell
                // never briefly shows the previous item's values.
                executePendingBindings()
            }

        }

    }

}
