package cn.galvizo.acg.act.jn

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.core.event.EventDriven

import app.navigation.SchemeRouter

import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.jn.view.TipPopup
import cn.galvizo.acg.act.jn.vm.JNDetailVm
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.acg.helper.social.pop.SharePop
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.user.event.UserLoginEvent
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.AnalysisUtil
import cn.galvizo.acg.util.ColorUtils
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.emstock.databinding.JnDetailActivityBinding
import cn.galvizo.emstock.databinding.ViewBackBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R

@RouterMap("ycstock://jinNangDetail")
class JNDetailActivity : BindingActivityImpl() {
    lateinit var binding: JnDetailActivityBinding

    lateinit var vm: JNDetailVm

    lateinit var eventDriven: EventDriven

    /**
     * Created in configureTitleBar and later retitled by the loadSummary callback, which calls
     * titleBar.refresh so the new text is drawn.
     */
    lateinit var centerItem: TextBarItem

    override fun initView() {
        super.initView()

        // FLAG_SECURE keeps the window out of screenshots and hides its content in the recent-apps
        // preview.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        binding = inflateBinding(R.layout.jn_detail_activity)
        vm = ViewModelProvider(this).get(JNDetailVm::class.java)

        binding.setViewModel(vm)
        setTitleBarId(R.id.titleBar)

        binding.rvPeriod.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.vCcmxTitle.setOnClickListener { v -> onPositionMoreClick(this, v) }
        binding.vJydtTitle.setOnClickListener { v -> onTradeMoreClick(this, v) }

        // A missing extras bundle or jinNangId throws here, and the id must be set before any load
        // below, since they read it from the view model.
        vm.jinNangId = intent.extras!!.getString("jinNangId")!!
        vm.loadSummary {
            centerItem.setText(it.jinNangName)
            binding.titleBar.refresh()
        }
        // The first entry of periodAdapter is the default period, and its object is passed as a
        // string key. This assumes the adapter already holds at least one item, otherwise indexing
        // throws.
        vm.loadYield((vm.periodAdapter.datas[0] as NavItem).`object`.toString())

        vm.loadRepoList()
        vm.loadTradeRecords()

        // Both yields arrive scaled by 100. For example, 1234 shows as "12.34%". The colour follows
        // the sign of the raw value.
        binding.yieldChart.onCrossInfoChange = { benchmarkYield, strategyYield ->
            binding.tvLegendYield.text = String.format("%.2f%%", strategyYield / 100)
            binding.tvLegendYield.setTextColor(ColorUtils.getZDPColor(strategyYield))
            binding.tvBenchmarkYield.text = String.format("%.2f%%", benchmarkYield / 100)
            binding.tvBenchmarkYield.setTextColor(ColorUtils.getZDPColor(benchmarkYield))
        }

        binding.vManager.setOnClickListener { v -> onAuthorClick(this, v) }
        binding.ivExpand.setOnClickListener { v -> onAuthorMoreClick(this, v) }
        binding.tvBuy.setOnClickListener { v -> onPayButtonClick(this, v) }

        binding.tvMaxDrawIdxLabel.setOnClickListener { v -> showMaxRetracementInfo(this, v) }
        binding.tvSelWinIdxLabel.setOnClickListener { v -> showWinRateInfo(this, v) }

        // After a login, the repo list and trade records are fetched again. The registration is
        // released in onDestroy.
        eventDriven = EventDriven().register(UserLoginEvent::class.java).setOnEventListener { onPermissionLoaded(this, it) }
    }

    /**
     * Each item's tag is its alignment, and onTitleBarMenuSelected matches on that tag, not on the
     * numeric id. The centre title has no branch there, so tapping it does nothing.
     */
    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        val bookbinding = DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.view_back, null, false) as ViewBackBinding
        bookbinding.ivBack.setImageResource(R.drawable.img_titlebar_back_white)
        var item: BarItem = ViewBarItem(0, bookbinding.root)
        item.setTag(TitleBar.Align.LEFT)
        menu.add(item)

        centerItem = TextBarItem(1, "锦囊详情")
        centerItem.setTag(TitleBar.Align.CENTER)
        menu.add(centerItem)

        val view = LayoutInflater.from(this).inflate(R.layout.view_home_titlebar_img, null)
        val ivShare: ImageView = view.findViewById(R.id.iv_title)
        ivShare.setPadding(ResUtil.getRDimensionPixelSize(R.dimen.px10), 0, ResUtil.getRDimensionPixelSize(R.dimen.px20), 0)
        ivShare.setImageResource(R.drawable.ic_share_white)
        item = ViewBarItem(3, view)
        item.setTag(TitleBar.Align.RIGHT)
        menu.add(item)
        return true
    }

    /**
     * On the share item, the event is recorded on every tap. If vm.share is still null, that tap
     * only triggers loadShare and shows nothing, and a later tap opens SharePop with the loaded
     * url, image and title.
     */
    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        val id = menuitem.getTag()
        if (id == TitleBar.Align.LEFT) {
            finish()
        } else if (id == TitleBar.Align.RIGHT) {
            AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Detail_Share, PageId.getInstance().JinNang_Detail, null)
            if (vm.share == null) vm.loadShare() else SharePop(this).apply {
                shareUrl = vm.share!!.url
                shareImage = vm.share!!.content
                shareTitle = vm.share!!.title
            }.show()
        }
    }

    /**
     * Guests are sent to the login route. Otherwise the pay URL comes from the loaded detail and
     * is null if the detail has not arrived yet.
     */
    private fun openPayUrl() {
        if (User.instance.isGuest) SchemeRouter.helper.open("ycstock://login")
        else SchemeRouter.helper.open(vm.detail.get()?.payUrl)
    }

    private fun onPositionMoreClick(activity: JNDetailActivity, v: View) {
        // index 0 makes JNExtraActivity open on its first page (CcmxPage), and index 1 in
        // onTradeMoreClick opens JydtPage.
        SchemeRouter.helper.open("ycstock://jinNangExtra?index=" + 0 + "&jinNangId=" + activity.vm.jinNangId)
        AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Detail_Position_More, PageId.getInstance().JinNang_Detail, null)
    }

    private fun onTradeMoreClick(activity: JNDetailActivity, v: View) {
        SchemeRouter.helper.open("ycstock://jinNangExtra?index=" + 1 + "&jinNangId=" + activity.vm.jinNangId)
        AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Detail_Trade_More, PageId.getInstance().JinNang_Detail, null)
    }

    private fun onAuthorClick(activity: JNDetailActivity, v: View) {
        // Does nothing until the detail is loaded, because the author id comes from it.
        activity.vm.detail.get()?.let {
            SchemeRouter.helper.open("ycstock://managerDetail?index=" + 1 + "&managerId=" + it.authorId)
            AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Detail_Author, PageId.getInstance().JinNang_Detail,
                    AnalysisUtil.getJsonString("id", it.authorId))
        }
    }

    private fun onAuthorMoreClick(activity: JNDetailActivity, v: View) {
        // Flips the observable flag, and the bound layout expands or collapses the author text in
        // response.
        activity.vm.expanded.set(!activity.vm.expanded.get())
        AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Detail_Author_More, PageId.getInstance().JinNang_Detail, null)
    }

    private fun onPayButtonClick(activity: JNDetailActivity, v: View) {
        activity.openPayUrl()
    }

    private fun showMaxRetracementInfo(activity: JNDetailActivity, v: View) {
        // Shows a fixed explanation of max drawdown over the last 90 days, anchored to the tapped
        // label.
        val p = TipPopup(activity).setText("最大回撤：最近90天，该锦囊总资产减少的最大幅度。最大回撤越低，说明锦囊风险控制越好。")
        p.showAt(v)
        AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Detail_Info_Huice, PageId.getInstance().JinNang_Detail, null)
    }

    private fun showWinRateInfo(activity: JNDetailActivity, v: View) {

        // Shows a fixed explanation of the trade win rate over the last 90 days, anchored to the
        // tapped label.
        val p = TipPopup(activity).setText("交易胜率：最近90天，该锦囊交易的股票中，完成买卖的股票中盈利的占比。")
        p.showAt(v)
        AnalysisUtil.addEventRecord(EventId.getInstance().JinNang_Detail_Info_Ratio, PageId.getInstance().JinNang_Detail, null)
    }

    /**
     * The event payload is ignored, and only the two lists are reloaded.
     */
    private fun onPermissionLoaded(activity: JNDetailActivity, o: Any?) {
        activity.vm.loadRepoList()

        activity.vm.loadTradeRecords()
    }

    override fun onDestroy() {
        super.onDestroy()

        eventDriven.unregister()
    }


    override fun onResume() {
        super.onResume()

        // Runs on every return to the page, so the buy texts are current after coming back from
        // the login or pay route.
        vm.refreshBuyTexts()
    }

}
