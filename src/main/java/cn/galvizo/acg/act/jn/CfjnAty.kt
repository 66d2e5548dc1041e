/*
 * Screen that lists paged history for one package, titled with the "name" extra. A four-column
 * grid of periods serves as a picker that the footer divider toggles. Pull-to-refresh passes true
 * to loadHistory and load-more passes false. Picking a period sets vm.yearNum, shows its name in
 * the title text, reloads from true and hides the picker. onResume fetches history and periods
 * only while their adapters are empty. The item listener is registered in initView and removed in
 * onDestroy.
 */
package cn.galvizo.acg.act.jn

import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.jn.vm.CfjnVm
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.Util
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.emstock.databinding.CfjnAtyBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R

@RouterMap("ycstock://zuhe-inout")
class CfjnAty : BindingActivityImpl() {

    val vm by lazy { ViewModelProvider(this).get(CfjnVm::class.java) }
    val binding: CfjnAtyBinding by lazy { inflateBinding(R.layout.cfjn_aty) as CfjnAtyBinding }

    private var title: String = ""

    override fun initView() {
        super.initView()
        binding.setVm(vm)

        setTitleBarId(R.id.titlebar)

        // Both extras are required; a missing bundle, "name" or "id" throws NullPointerException
        // here. The title is read by configureTitleBar.
        title = intent.extras!!.getString("name")!!
        vm.packageId = intent.extras!!.getString("id")!!

        binding.pullableRecyclerView.onPullRefresh = {
            vm.loadHistory(true)
        }
        binding.pullableRecyclerView.onLoadMore = {
            vm.loadHistory(false)
        }

        // Four columns per row for the period picker grid.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 4)

        binding.footerDivider.setOnClickListener {
            binding.rootLayout.visibility = if (binding.rootLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        binding.rootLayout.setOnClickListener {
            // A tap on the overlay itself hides the picker.
            it.visibility = View.GONE
        }

        // Paired with the unregister in onDestroy so the adapter drops its reference to this
        // screen.
        vm.periodAdapter.registerEventListener(itemClickListener)
    }

    // Selecting a period reloads the history for it and hides the period picker
    private var itemClickListener = ItemEventListener { v, data, position ->
        NavItem.select(vm.periodAdapter, position)
        // The adapter's items must be NavItem; any other type throws ClassCastException.
        val item = data as NavItem
        // The period key goes into the view model before the reload, so loadHistory queries the
        // new period.
        vm.yearNum = item.`object` as String
        binding.titleText.text = item.name as String
        vm.loadHistory(true)
        binding.rootLayout.visibility = View.GONE
    }


    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        val leftView = LayoutInflater.from(this).inflate(R.layout.view_back, null)
        // Id 0 is the back button; onTitleBarMenuSelected maps it to finish.
        val leftItem = ViewBarItem(0, leftView)
        leftItem.setAlign(TitleBar.Align.LEFT)
        menu.add(leftItem)

        // Id 1 has no branch in onTitleBarMenuSelected, so taps on the title do nothing.
        val titleItem = TextBarItem(1, title)
        titleItem.setAlign(TitleBar.Align.CENTER)
        menu.add(titleItem)

        return true
    }

    override fun onTitleBarMenuSelected(menuItem: BarItem) {
        when (menuItem.getId()) {
            0 -> finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        vm.periodAdapter.unregisterEventListener(itemClickListener)
    }

    override fun onResume() {
        super.onResume()

        // Runs only when the list is empty. Returning from another screen keeps the loaded pages
        // and scroll state.
        if (CollectionUtils.isEmpty(vm.groupAdapter.datas)) {
            vm.loadHistory(true)
        }

        if (CollectionUtils.isEmpty(vm.periodAdapter.datas)) {
            // The callback gets the period list; the title then shows the first period's text as
            // the default selection.
            vm.loadPeriods {
                if (Util.isNotEmpty(it.size)) {
                    binding.titleText.text = it[0].text
                }
            }
        }

    }
}
