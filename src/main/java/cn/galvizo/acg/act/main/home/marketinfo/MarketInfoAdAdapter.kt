/*
 * Fills each advertisement row by handing the info to the data binding already attached to the
 * row's view, then flushing the binding at once so the row shows the new values immediately.
 */
package cn.galvizo.acg.act.main.home.marketinfo

import androidx.databinding.DataBindingUtil
import cn.galvizo.acg.data.protocol.webapi.ad.AdvertisementsInfo
import cn.galvizo.acg.share.BaseDatabindingQuickAdapter
import cn.galvizo.emstock.databinding.ItemMarketInfoAdBinding
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 行情资讯广告适配器
 */
internal class MarketInfoAdAdapter protected constructor() :
    BaseDatabindingQuickAdapter<AdvertisementsInfo, BaseViewHolder>(0, null) {
    override fun convert(helper: BaseViewHolder, info: AdvertisementsInfo?) {
        val binding = DataBindingUtil.getBinding<ItemMarketInfoAdBinding>(helper.itemView)
        // The binding must already exist on itemView, or the !! throws NullPointerException.
        binding!!.setInfo(info)
        binding.executePendingBindings()
    }
}
