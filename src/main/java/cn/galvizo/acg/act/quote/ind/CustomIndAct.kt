/*
 * Lets the user combine two checked indicators into a named strategy and save it. The view model
 * owns the list items, the checked selections and the divider position. This activity binds the
 * view model's adapter to the recycler view and drives a pinned copy of the divider row that
 * appears once the list scrolls past it. On save, it inserts the new row, writes every saved
 * strategy to the local DB under key_custom_inds and sends the same list to
 * Config/Setting/SetString. The view model reloads its cached data on every resume.
 */
package cn.galvizo.acg.act.quote.ind

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.helper.net.RequestBuilder
import cn.galvizo.acg.share.BaseObserver
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.uibase.PageRequestHost
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.Util
import cn.galvizo.emstock.databinding.ActivityCustomIndBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import app.net.request.ApiRequest
import app.net.client.ApiClient
import app.datepicker.DialogHelper

@RouterMap
class CustomIndAct : BindingActivityImpl() {
    private lateinit var binding: ActivityCustomIndBinding
    /**
     * Built in init, at construction, so it exists before any lifecycle callback reads it.
     */
    private val viewModel: CustomIndViewModel

    fun getPageId(): String? {
        return PageId.getInstance().Goods_IndSetting
    }

    override fun getPageName(): String? {
        // Falls back to an empty list when nothing is cached, so the page name is then built from
        // an empty array.
        val list: List<GroupInd> =
            Util.getDBHelper().getList("key_custom_inds", GroupInd::class.java)
                ?: ArrayList()
        return AnalysisUtil.getJsonString(
            "inds", JSON.toJSONString(list.map {
                it.inds
            }))
    }

    init {
        viewModel = CustomIndViewModel(this)
    }

    override fun initView() {
        super.initView()
        binding = inflateBinding(R.layout.activity_custom_ind) as ActivityCustomIndBinding
        setTitleBarId(R.id.tb_index_setting)
    }

    override fun getRequestHosts(): List<PageRequestHost>? {
        return null
    }

    override fun initViews() {
        // The pinned header starts hidden; updateTopButton shows it once the list scrolls.
        binding.indCustomItem.root.setVisibility(View.GONE)

        binding.indCustomItem.checkBox.setVisibility(View.GONE)
        binding.indCustomItem.orderButton.setVisibility(View.GONE)
        binding.indCustomItem.settingButton.setVisibility(View.GONE)

        binding.indCustomItem.deleteButton.setVisibility(View.GONE)
        binding.indCustomItem.saveButton.setVisibility(View.VISIBLE)
        binding.indCustomItem.labelIcon.setVisibility(View.GONE)
        binding.indCustomItem.divider.setVisibility(View.GONE)

        binding.indCustomItem.tipIcon.setVisibility(View.GONE)
        binding.indCustomItem.newStrategyLayout.setVisibility(View.VISIBLE)
        // The pinned copy is not clickable as a row; only its save and remove buttons respond.
        binding.indCustomItem.itemLayout.setOnClickListener(null)
        binding.indCustomItem.saveButton.setOnClickListener(View.OnClickListener { view -> onSaveClick(view) })
        // Removing index 0 shifts the second selection down to index 0. The divider row is then
        // redrawn to show the shorter selection.
        binding.indCustomItem.removeFirstButton.setOnClickListener(View.OnClickListener { view ->
            onRemoveFirstClick(
                view
            )
        })
        binding.indCustomItem.removeSecondButton.setOnClickListener(View.OnClickListener { view ->
            onRemoveSecondClick(
                view
            )
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        val adapter = viewModel.adapter!!
        adapter.bindToRecyclerView(binding.recyclerView)

        // Each scroll re-evaluates whether the pinned header should be visible.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                updateTopButton()
            }
        });
    }

    private fun onSaveClick(view: View) {
        saveStrategy()
    }

    private fun onRemoveFirstClick(view: View) {
        viewModel.checkedItems.removeAt(0)
        viewModel.adapter!!.notifyItemChanged(viewModel.dividerPosition.get())
    }

    private fun onRemoveSecondClick(view: View) {
        viewModel.checkedItems.removeAt(1)
        viewModel.adapter!!.notifyItemChanged(viewModel.dividerPosition.get())
    }

    /**
     * The response is ignored; the success toast in saveStrategy is shown right after subscribing,
     * without waiting for this observer.
     */
    class SaveSubscriber : BaseObserver<ApiRequest<*>>() {
        override fun onNext(businessPackage: ApiRequest<*>) {}
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun saveStrategy() {
        // At least two checked items are required, and only the first two are used to build the
        // name.
        if (viewModel.checkedItems.size < 2) {
            DialogHelper.showToast("请先选择2个指标")
            return
        }
        val saveStrategies = ArrayList<CustomIndItem?>()
        var last: CustomIndItem
        val size = viewModel.items.size
        // Saved strategies follow the header at index 0 until an item of another group
        var i = 1
        // Collects consecutive group-0 rows starting at index 1 and stops at the first row of
        // another group.
        while (i < size) {
            if (viewModel.items[i].group == 0) {
                last = viewModel.items[i]
                saveStrategies.add(last)
            } else {
                break
            }
            i++
        }
        // With ten strategies already saved, the save is refused before anything changes.
        if (saveStrategies.size >= 10) {
            DialogHelper.showToast("最多保存十个战法")
            return
        }
        // Each part uses showName, falling back to indName when it is empty. For example, showName
        // "MACD" plus an empty showName with indName "KDJ" gives "MACD+KDJ".
        val strategyName = StringBuilder()
        val first = viewModel.checkedItems!![0]
        strategyName.append(if (Util.isEmpty(first!!.showName)) first.indName else first.showName)
        strategyName.append("+")
        val second = viewModel.checkedItems!![1]
        strategyName.append(if (Util.isEmpty(second!!.showName)) second.indName else second.showName)
        // An exact name match with an existing strategy stops the save.
        for (item in saveStrategies) {
            if (item!!.indName == strategyName.toString()) {
                DialogHelper.showToast("战法已存在")
                return
            }
        }
        last = CustomIndItem(0, false, false, strategyName.toString(), "", "", true, 1)
        val addItem = last
        // With no saved strategies, a group header row is inserted as well, so two rows are added
        // instead of one.
        val insertedRows = if (saveStrategies.size == 0) 2 else 1
        if (saveStrategies.size == 0) {
            viewModel.items.add(0, CustomIndItem(0, false, false, viewModel.groupNames[0], "", "", true, 0))
        }
        // The new strategy goes directly under the header, so the newest one is listed first.
        viewModel.items.add(1, addItem)
        // Kept in the same order as the rows, so the stored list matches what the screen shows.
        saveStrategies.add(0, addItem)
        viewModel.checkedItems!!.clear()
        // The rows inserted above the divider move it down by the same count.
        viewModel.dividerPosition.set(viewModel.dividerPosition.get() + insertedRows)
        viewModel.adapter!!.notifyDataSetChanged()
        val strategies = ArrayList<GroupInd>()
        for (ind in saveStrategies.filterNotNull()) {
            // Splitting the name on "+" recovers the parts, so "MACD+KDJ" becomes ["MACD", "KDJ"].
            val inds = ind.indName.split("+").toTypedArray()
            val strategy = GroupInd(inds, ind.indName)
            strategies.add(strategy)
        }
        // Only each strategy's inds array is stored, not its name; the name can be rebuilt by
        // joining the parts.
        Util.getDBHelper().putList("key_custom_inds", strategies.map {
            JSONObject().apply {
                put("inds", it.inds)
            }
        })
        // The server receives the same inds list, serialized into a JSON string under the same
        // key.
        val request = ApiRequest<Any>()
        request.setPath("Config/Setting/SetString")
        request.contentType = "application/json"
        val jsonObject = JSONObject()
        jsonObject.put("key", "key_custom_inds")
        jsonObject.put("value", JSON.toJSONString(strategies.map {
            JSONObject().apply {
                put("inds", it.inds)
            }
        }))
        request.setJsonBody(jsonObject.toJSONString())
        val tag = ApiClient.newTag()
        RequestBuilder.requestApi(request, tag)
            .subscribe(SaveSubscriber())
        DialogHelper.showToast("保存成功")
        // Scrolls to the top so the newly inserted row, at index 1, is visible.
        binding.recyclerView.scrollToPosition(0)
    }

    override fun onAfterInitViews() {
        // The pinned header is given the divider row object itself. Overwriting its indName with
        // the prompt therefore also changes that row in items.
        binding.indCustomItem.setItem(viewModel.items!![viewModel.dividerPosition.get()].apply {
            indName = "新增战法，请从下面选择2个指标"
        })

        // Passes the view model's checked list, the same list that the remove buttons and
        // saveStrategy change.
        binding.indCustomItem.setSelectedItems(viewModel.checkedItems)
    }

    override fun configureTitleBar(bar: Bar?, menu: BarItemCollector): Boolean {
        val back = LayoutInflater.from(this).inflate(R.layout.view_back, null)
        menu.add(ViewBarItem(0, back).also { it.align = TitleBar.Align.LEFT })
        menu.add(TextBarItem(1, "自定义战法").also {
            it.align = TitleBar.Align.CENTER
        })
        return true
    }

    override fun onTitleBarMenuSelected(item: BarItem) {
        // Only the back item, id 0, acts; the title item, id 1, is ignored.
        if (item.id == 0) {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on the first resume as well as on returns, so the list is refreshed from cache each
        // time the page comes to the front.
        viewModel.reloadFromCache()
    }

    override fun recordPageAnalysis(startTime: Long) {
        super.recordPageAnalysis(startTime)
        // The page name is rebuilt from the cache at record time, so it reflects any saves made
        // during the visit.
        AnalysisUtil.addPageRecord(startTime, getPageId(), getPageName())
    }

    // Shows the floating header once the list is scrolled past the divider
    fun updateTopButton() {
        val manager = binding.recyclerView.layoutManager as LinearLayoutManager?
        val firstVisiblePosition = manager!!.findFirstVisibleItemPosition()
        // Checking the current visibility avoids setting it again on every scroll event. For
        // example, with the divider at 4, a first visible position of 5 shows the header, and a
        // first visible position of 4 hides it.
        if (firstVisiblePosition > viewModel.dividerPosition.get() && binding.indCustomItem.root.visibility == View.GONE) {
            binding.indCustomItem.root.visibility = View.VISIBLE
            return
        }
        if (firstVisiblePosition <= viewModel.dividerPosition.get() && binding.indCustomItem.root.visibility == View.VISIBLE) {
            binding.indCustomItem.root.visibility = View.GONE
            return
        }
    }
}
