/*
 * Backs the indicator settings list, where each row is either a group header (type 0) or an
 * indicator row (type 1), and an indicator row's group decides how it binds: 0 for saved
 * strategies with a delete button, 1 for the new-strategy row, anything else for ordinary
 * indicators. Ticking ordinary rows fills selectedItems, which holds at most two; the new-strategy
 * row's save button then joins the pair into an "A+B" strategy placed at the top of group 0. Saved
 * strategies are the unbroken run of group-0 rows starting at index 1, under a header at index 0.
 * Each save rebuilds the stored list from that run, each delete removes its match from the stored
 * copy, and both write the result locally and to the server. insertPosition is recomputed after
 * every list change.
 */
package cn.galvizo.acg.act.quote.ind

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import app.datepicker.DialogHelper
import app.navigation.SchemeRouter
import app.net.request.ApiRequest
import app.net.client.ApiClient
import cn.galvizo.acg.act.browser.BrowserAct
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.helper.net.RequestBuilder
import cn.galvizo.acg.share.BaseObserver
import cn.galvizo.acg.share.BaseDatabindingMultiItemQuickAdapter
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.acg.util.Util
import cn.galvizo.emstock.databinding.IndCustomItemBinding
import cn.galvizo.emstock.databinding.IndSettingGroupBinding
import cn.galvizo.sky.libs.act.EMActivity
import cn.galvizo.ycstock.R
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseViewHolder
import kotlin.jvm.JvmStatic

/**
 * IndSetting页面的列表适配器
 */
class CustomIndAdapter(
    private val activity: Activity,
    customIndList: ArrayList<CustomIndItem>,
    private val groupName: Array<String>
) : BaseDatabindingMultiItemQuickAdapter<CustomIndItem, BaseViewHolder>(customIndList) {

    /** 组合指标设置的时候  保存每次勾选数组 */
    var selectedItems: ObservableArrayList<CustomIndItem> = ObservableArrayList()

    /** 新增战法条目所在位置 */
    var insertPosition = ObservableInt(0)

    /**
     * Registers the header and indicator-row layouts under item types 0 and 1, the same numbers
     * convert switches on.
     */
    init {
        addItemType(0, R.layout.ind_setting_group)
        addItemType(1, R.layout.ind_custom_item)
    }

    /**
     * Needs exactly two selected indicators. Example: the first has an empty showName and indName
     * "MACD", the second has showName "KDJ", so the strategy name is "MACD+KDJ".
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun saveStrategy() {
        if (selectedItems.size < 2) {
            DialogHelper.showToast("请先选择2个指标")
            return
        }
        // Collects the saved strategies: rows from index 1 up to the first row whose group is not
        // 0, which assumes index 0 is the strategies header.
        val groups = ArrayList<CustomIndItem>()
        for (i in 1 until mData.size) {
            if (mData[i].group != 0) {
                break
            }
            groups.add(mData[i])
        }
        // The limit is checked before adding, so with ten saved the eleventh is refused.
        if (groups.size >= 10) {
            DialogHelper.showToast("最多保存十个战法")
            return
        }
        // Each side uses showName, or indName when showName is empty, so duplicate checks and the
        // stored split compare display names.
        val name =
            "${if (Util.isEmpty(selectedItems[0].showName)) selectedItems[0].indName else selectedItems[0].showName}" +
                    "+${if (Util.isEmpty(selectedItems[1].showName)) selectedItems[1].indName else selectedItems[1].showName}"
        if (containsStrategy(name, groups)) {
            DialogHelper.showToast("战法已存在")
            return
        }

        val customIndItem =
            CustomIndItem(
                0,
                false,
                false,
                "${
                    if (Util.isEmpty(selectedItems[0].showName)) selectedItems[0].indName else selectedItems[0].showName
                }" +
                        "+${if (Util.isEmpty(selectedItems[1].showName)) selectedItems[1].indName else selectedItems[1].showName}",
                "",
                "",
                true,
                1
            )
        // With no saved strategies yet there is no header, so one titled groupName[0] is created
        // at index 0 before the new row goes to index 1.
        if (groups.size == 0) {
            mData.add(0, CustomIndItem(0, false, false, groupName[0], "", "", true, 0))
        }
        mData.add(1, customIndItem)
        // Keeps groups in the same order as the rows, newest first, so the stored list matches
        // what is shown.
        groups.add(0, customIndItem)

        // Clearing the selection also empties the new-strategy row's chips, because that row's
        // binding holds this observable list.
        selectedItems.clear()
        insertPosition.set(findInsertPosition())
        notifyDataSetChanged()
        // Each strategy is stored only as the parts of its name split on "+", e.g. "MACD+KDJ"
        // becomes ["MACD", "KDJ"].
        val customInds = ArrayList<GroupInd>()
        groups.forEach {
            customInds.add(
                GroupInd(
                    it.indName.split("+").toTypedArray(),
                    it.indName
                )
            )
        }
        saveCustomInds(customInds)
        DialogHelper.showToast("保存成功")
        recyclerView.scrollToPosition(0)
    }

    /**
     * Runs after the checkbox already shows its new state (the checkbox's own click or onRowClick
     * flips it first), so isChecked means the user is ticking this row.
     */
    private fun toggleSelection(binding: IndCustomItemBinding, indItem: CustomIndItem) {
        // When a second indicator is being ticked, the name it would form (first pick + this one,
        // in that order) is compared against the saved strategies; a match unticks the box and
        // leaves the selection unchanged.
        if (selectedItems.size == 1 && binding.checkBox.isChecked) {
            val name = StringBuilder().also {
                it.append("${if (Util.isEmpty(selectedItems[0].showName)) selectedItems[0].indName else selectedItems[0].showName}")
                it.append(
                    "+${if (Util.isEmpty(indItem.showName)) indItem.indName else indItem.showName}"
                )
            }
            for (i in 1 until mData.size) {
                if (mData[i].group != 0) {
                    break
                }
                if (mData[i].indName == name.toString()) {
                    DialogHelper.showToast("战法已存在")
                    binding.checkBox.isChecked = false
                    return
                }
            }
        }

        // A third tick is reverted at once, which keeps selectedItems at two or fewer.
        if (selectedItems.size >= 2 && binding.checkBox.isChecked) {
            DialogHelper.showToast("最多只能选择2个指标")
            binding.checkBox.isChecked = false
            return
        }
        if (binding.checkBox.isChecked) {
            selectedItems.add(indItem)
        } else {
            selectedItems.remove(indItem)
        }
    }

    /**
     * Writes the list to local storage and then sends the same JSON as a string under the same key
     * to the settings endpoint; the reply is ignored, so a failed upload leaves only the local
     * copy updated.
     */
    private fun saveCustomInds(customInds: List<GroupInd>) {
        val lst = customInds.map {
            JSONObject().apply {
                this["inds"] = it.inds
            }
        }
        Util.getDBHelper().putList("key_custom_inds", lst)
        val request = ApiRequest<Any>()
        request.setPath("Config/Setting/SetString")
        request.setContentType("application/json")
        request.setJsonBody(JSONObject().apply {
            this["key"] = "key_custom_inds"
            this["value"] = JSON.toJSONString(lst)
        }.toJSONString())

        val tag = ApiClient.newTag()
        RequestBuilder.requestApi(request, tag).subscribe(object : BaseObserver<ApiRequest<*>>() {
            override fun onNext(businessPackage: ApiRequest<*>) {
                // 保存结果无需处理
            }
        })
    }

    /**
     * Reads the stored list back from local storage rather than from the rows, drops the first
     * entry whose name equals the deleted row's indName, and saves the rest through
     * saveCustomInds.
     */
    private fun removeCustomInd(item: IndItemBase) {
        val customInds =
            Util.getDBHelper().getList("key_custom_inds", GroupInd::class.java)
        for (ind in customInds) {
            if (ind.getName() == item.indName) {
                customInds.remove(ind)
                break
            }
        }
        saveCustomInds(customInds)
    }

    /**
     * Returns the index of the first row that is an indicator row in group 1, which is the
     * new-strategy row.
     */
    private fun findInsertPosition(): Int {
        for (i in 1..mData.size) {
            if (mData[i].group == 1 && mData[i].itemType == 1) {
                return i
            }
        }
        return 1
    }

    /**
     * Saved-strategy rows show only the delete button and the divider, and lose any row click left
     * over from a recycled view.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun bindRemovableItem(binding: IndCustomItemBinding, indItem: CustomIndItem) {
        binding.settingButton.visibility = View.GONE
        binding.orderButton.visibility = View.GONE
        binding.deleteButton.visibility = View.VISIBLE
        binding.saveButton.visibility = View.GONE
        binding.checkBox.visibility = View.GONE
        binding.tipIcon.visibility = View.GONE
        binding.labelIcon.visibility = View.GONE
        binding.divider.visibility = View.VISIBLE
        binding.newStrategyLayout.visibility = View.GONE
        binding.itemLayout.setOnClickListener(null)
        binding.deleteButton.setOnClickListener {
            onRemoveClick(indItem, it)
        }
    }

    /**
     * After the strategy is removed, if index 1 is no longer in group 0 the group is empty and its
     * header at index 0 is removed too. This assumes the header sits at index 0 and at least two
     * rows remain.
     */
    private fun onRemoveClick(indItem: CustomIndItem, view: View) {
        mData.remove(indItem)
        if (mData[1].group != 0) {
            mData.removeAt(0)
        }
        insertPosition.set(findInsertPosition())
        notifyDataSetChanged()
        removeCustomInd(indItem)
    }

    /**
     * Rows are enabled according to checkable. With permission the row offers a checkbox, a row
     * tap that toggles it, and a detail button if there is a settings page or a help URL. Without
     * permission the checkbox is INVISIBLE, so it still takes up its space, and one of two order
     * buttons is shown.
     */
    private fun bindNormalItem(binding: IndCustomItemBinding, indItem: CustomIndItem) {
        binding.deleteButton.visibility = View.GONE
        binding.saveButton.visibility = View.GONE
        binding.tipIcon.visibility = View.GONE
        binding.labelIcon.visibility = View.GONE
        binding.divider.visibility = View.VISIBLE
        binding.newStrategyLayout.visibility = View.GONE
        binding.itemLayout.isEnabled = indItem.checkable
        if (indItem.hasPermission) {
            binding.checkBox.visibility = View.VISIBLE
            binding.checkBox.setOnClickListener {
                onCheckClick(binding, indItem, it)
            }
            binding.itemLayout.setOnClickListener {
                onRowClick(binding, indItem, it)
            }
            // The detail button appears when either target exists; onDetailClick prefers the
            // settings page over the help URL.
            val showDetail = indItem.hasSetting || !TextUtils.isEmpty(indItem.helpUrl)
            binding.settingButton.visibility = if (showDetail) View.VISIBLE else View.GONE
            binding.settingButton.setOnClickListener {
                onDetailClick(indItem, it)
            }
            binding.orderButton.visibility = View.GONE
            binding.masterOrderButton.visibility = View.GONE
        } else {
            binding.checkBox.visibility = View.INVISIBLE
            if (indItem.isMasterInd) {
                binding.orderButton.visibility = View.GONE
                binding.masterOrderButton.visibility = View.VISIBLE
            } else {
                binding.orderButton.visibility = View.VISIBLE
                binding.masterOrderButton.visibility = View.GONE
            }
            binding.settingButton.visibility = View.GONE
            binding.orderButton.setOnClickListener {
                onOrderButtonClick(indItem, it)
            }
            binding.masterOrderButton.setOnClickListener {
                onOrderClick(indItem, it)
            }
        }
    }

    /**
     * Records the order event first, then opens the indicator's URL from IndicatorConfig.urlMap.
     * When the map has no entry it returns, so the event is still recorded but nothing opens.
     */
    private fun onOrderClick(indItem: CustomIndItem, it: View?) {
        AnalysisUtil.addEventRecord(
            EventId.getInstance().Goods_OrderInd,
            PageId.getInstance().Goods_IndSetting,
            AnalysisUtil.getJsonString("name", indItem.indName)
        )
        SchemeRouter.helper
            .openUrl(IndicatorConfig.urlMap[indItem.indName] ?: return)
    }

    private fun onCheckClick(binding: IndCustomItemBinding, indItem: CustomIndItem, it: View?) {
        toggleSelection(binding, indItem)
    }

    /**
     * Flips the checkbox by hand so that tapping the row and tapping the box both reach
     * toggleSelection with the same state.
     */
    private fun onRowClick(binding: IndCustomItemBinding, indItem: CustomIndItem, it: View?) {
        binding.checkBox.apply { isChecked = !isChecked }
        toggleSelection(binding, indItem)
    }

    private fun onDetailClick(indItem: CustomIndItem, it: View?) {
        if (indItem.hasSetting) {
            // mContext must be an EMActivity here, or the cast throws. The title is the indicator
            // name followed by "设置".
            IndSettingDetailAct.start(mContext as EMActivity, "${indItem.indName}设置", indItem.indName)
        } else {
            BrowserAct.startWithPageId(mContext, indItem.helpUrl, PageId.getInstance().Goods_IndSetting)
        }
    }

    /**
     * Does the same as onOrderClick; it is wired to the normal order button, while onOrderClick is
     * wired to the one shown for master indicators.
     */
    private fun onOrderButtonClick(indItem: CustomIndItem, it: View?) {
        AnalysisUtil.addEventRecord(
            EventId.getInstance().Goods_OrderInd,
            PageId.getInstance().Goods_IndSetting,
            AnalysisUtil.getJsonString("name", indItem.indName)
        )
        SchemeRouter.helper
            .openUrl(IndicatorConfig.urlMap[indItem.indName] ?: return)
    }

    /**
     * Turns the group-1 row into the new-strategy editor and overwrites its indName with the
     * prompt text each time it binds.
     */
    private fun bindNewStrategyItem(binding: IndCustomItemBinding, indItem: CustomIndItem) {
        binding.settingButton.visibility = View.GONE
        binding.orderButton.visibility = View.GONE
        binding.deleteButton.visibility = View.GONE
        binding.saveButton.visibility = View.VISIBLE
        binding.checkBox.visibility = View.GONE
        binding.tipIcon.visibility = View.GONE
        binding.labelIcon.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.newStrategyLayout.visibility = View.VISIBLE
        binding.itemLayout.setOnClickListener(null)
        indItem.indName = "新增战法，请从下面选择2个指标"
        binding.saveButton.setOnClickListener {
            onAddStrategyClick(it)
        }
        binding.removeFirstButton.setOnClickListener {
            onRemoveFirstClick(it)
        }
        binding.removeSecondButton.setOnClickListener {
            onRemoveSecondClick(it)
        }
    }

    private fun onAddStrategyClick(it: View?) {
        saveStrategy()
    }

    /**
     * With two selected, removing the first shifts the second to index 0. Either removal updates
     * the row's chips through the bound observable list.
     */
    private fun onRemoveFirstClick(it: View?) {
        selectedItems.removeAt(0)
    }

    private fun onRemoveSecondClick(it: View?) {
        selectedItems.removeAt(1)
    }

    private fun containsStrategy(name: String, groups: List<CustomIndItem>): Boolean =
        groups.any { name == it.indName }

    /**
     * Header rows hide their title when indName is empty. Indicator rows receive the item and the
     * shared selection list before group-specific binding.
     */
    override fun convert(holder: BaseViewHolder, item: CustomIndItem) {
        when (item.itemType) {
            0 -> {
                DataBindingUtil.getBinding<IndSettingGroupBinding>(holder.itemView)?.apply {
                    groupTitle.text = item.indName
                    groupTitle.visibility = if (Util.isEmpty(item.indName)) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    executePendingBindings()
                }
            }
            1 -> {
                DataBindingUtil.getBinding<IndCustomItemBinding>(holder.itemView)?.apply {
                    setItem(item)
                    setSelectedItems(this@CustomIndAdapter.selectedItems)
                    when (item.group) {
                        0 -> bindRemovableItem(this, item)
                        1 -> {
                            // Recomputed on every bind of the new-strategy row, so it tracks that
                            // row's position after inserts and removals.
                            insertPosition.set(findInsertPosition())
                            bindNewStrategyItem(this, item)
                        }
                        else -> bindNormalItem(this, item)
                    }
                    (divider.layoutParams as RelativeLayout.LayoutParams).apply {
                        // The divider is indented 15dp when the next row is in the same group. On
                        // the last row, or the last row of a group, it runs full width.
                        if (holder.adapterPosition != mData.size - 1 && mData[holder.adapterPosition + 1].group == item.group) {
                            leftMargin = ResUtil.dip2px(15.0f)
                        } else {
                            leftMargin = 0
                        }
                        divider.layoutParams = this
                    }
                    executePendingBindings()
                }
            }
        }
    }

    companion object IndLookup {

        /**
         * Matches on indName alone, so two different item objects with the same name count as
         * contained.
         */
        @JvmStatic
        fun containsItem(list: ObservableArrayList<CustomIndItem>?, indItem: CustomIndItem?): Boolean {
            if (list != null && indItem != null) {
                for (item in list) {
                    if (item.indName == indItem.indName) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * A null list, a null index or an index at or beyond the size returns a placeholder item
         * built with -1, instead of throwing.
         */
        @JvmStatic
        fun getItemAt(
            list: ObservableArrayList<CustomIndItem>?,
            integer: Int?
        ): CustomIndItem {
            return if (list != null && integer != null && integer < list.size) {
                list[integer]
            } else CustomIndItem(-1, false, false, "", "", "", false)
        }

        /**
         * Uses the same display-name rule as the strategy names: showName, or indName when
         * showName is empty.
         */
        @JvmStatic
        fun getItemName(list: ObservableArrayList<CustomIndItem>?, integer: Int?): String? {
            val customIndItem = getItemAt(list, integer)
            return if (Util.isEmpty(customIndItem.showName)) customIndItem.indName else customIndItem.showName
        }
    }
}
