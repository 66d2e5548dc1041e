/*
 * Shows the breakdown of a record loaded by the id held in the activity-scoped JNExtraVm, as a
 * list plus a pie chart. initViews wires both view models, sets the chart's fixed styling and
 * starts loadDetail. Its callback publishes the detail to the shared view model and rebuilds
 * pzAdapter, one Cwpz per position, before redrawing the chart from that adapter. loadCcmx runs on
 * every resume. Item clicks are gated by permission, recorded and routed to a stock page.
 */
package cn.galvizo.acg.act.jn.pages

import androidx.lifecycle.ViewModelProvider
import app.navigation.SchemeRouter
import cn.galvizo.acg.act.jn.pojo.Ccmx
import cn.galvizo.acg.act.jn.pojo.Cwpz
import cn.galvizo.acg.act.jn.pojo.getIndicatorColor
import cn.galvizo.acg.act.jn.vm.CcmxVM
import cn.galvizo.acg.act.jn.vm.JNExtraVm
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.Auth
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.acg.util.Util
import cn.galvizo.bind.ItemEventListener
import cn.galvizo.emstock.databinding.CcmxPageBinding
import cn.galvizo.ycstock.R
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

class CcmxPage : BindingPageImpl() {

    private lateinit var binding: CcmxPageBinding

    private lateinit var vm: CcmxVM

    /**
     * Obtained from the activity, so the detail set here is the same object JydtPage observes.
     */
    lateinit var atyVm: JNExtraVm

    // Opens the stock page of a clicked holding if the user may view this product
    private var clickListener = ItemEventListener { view, item, position ->
        val detail = atyVm.detail.get()
        // Uses whatever detail has been loaded so far, so clicks are checked against the product
        // of the latest loadDetail result.
        if (!Auth.checkPermission(detail?.productId)) {
            return@ItemEventListener
        }

        val uba = EventId.getInstance().JinNang_PositionDetail_Position_Stock
        val pageid = PageId.getInstance().JinNang_PositionDetail
        // The event is recorded before routing, with the item's stockId sent as the "id" field.
        AnalysisUtil.addEventRecord(uba, pageid, AnalysisUtil.getJsonString("id", (item as Ccmx).stockId.toString()))

        SchemeRouter.helper.openUrl("ycstock://stock?codes=${item.stockId}")
    }

    private fun initChart() {
        val pc: PieChart = binding.vCwpz
        with(pc) {
            description.isEnabled = false
            // Touch is off, so the chart only displays data.
            setTouchEnabled(false)

            setNoDataText("\u6682\u65e0\u6570\u636e")
            setNoDataTextColor(ResUtil.getRColor(R.color.sp7))
            description.isEnabled = false
            setDrawEntryLabels(false)
            // A zero radius removes the translucent ring around the hole, and colour 0 is fully
            // transparent ARGB.
            transparentCircleRadius = 0f
            setHoleColor(0)
            legend.isEnabled = false
        }
    }

    private fun updateChart() {
        // Clearing the chart when the adapter is empty makes it show the no-data text instead of
        // stale slices.
        if (Util.isEmpty(vm.pzAdapter)) {
            binding.vCwpz.clear()
            return
        }

        val yValues = ArrayList<PieEntry>()
        val colors: MutableList<Int> = ArrayList()

        // Only Cwpz items become slices. Entry and colour are added together, so both lists stay
        // index-aligned.
        for (item in vm.pzAdapter.datas) {
            if (item is Cwpz) {
                item.apply {
                    yValues.add(PieEntry(percent, name))
                    colors.add(color)
                }
            }

        }

        val pieDataSet = PieDataSet(yValues, null)
        pieDataSet.setDrawValues(false)
        // Slice i takes colors[i], which matches the colour shown for item i in the list.
        pieDataSet.colors = colors
        val pieData = PieData(pieDataSet)
        binding.vCwpz.data = pieData
        binding.vCwpz.animateY(800)
    }

    override fun onPageResume() {
        super.onPageResume()
        // Reloads on every resume. The completion callback does nothing here.
        vm.loadCcmx {

        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors the registration in initViews, so a recreated view does not leave a second
        // listener on the same adapter.
        vm.ccmxAdapter.unregisterEventListener(clickListener)
    }


    override fun initViews() {
        super.initViews()

        binding = inflateBinding(R.layout.ccmx_page)
        vm = ViewModelProvider(this).get(CcmxVM::class.java)
        atyVm = ViewModelProvider(activity!!).get(JNExtraVm::class.java)
        // Must be set before loadDetail below, which runs for this id.
        vm.code = atyVm.jinNangId
        binding.setCcmxVm(vm)
        binding.setExtraVm(atyVm)


        setBarId(R.id.titleBar)

        initChart()

        vm.loadDetail {
            atyVm.detail.set(it)
            atyVm.message.value = it.jinNangName
            // Clearing first keeps a repeated load from doubling the slices.
            vm.pzAdapter.datas.clear()
            it.positions.forEachIndexed { index, item ->
                vm.pzAdapter.datas.add(Cwpz(item.position, item.blockName, getIndicatorColor(index)))
            }

            vm.pzAdapter.notifyDataChanged()

            // The chart is rebuilt only after the adapter is filled, because updateChart reads its
            // data.
            updateChart()
        }

        vm.ccmxAdapter.registerEventListener(clickListener)
    }
}
