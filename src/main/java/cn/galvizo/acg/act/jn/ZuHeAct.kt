/*
 * Shows the detail of one item loaded by ZuHeVm and identified by the id extra, with a nav grid, a
 * yield chart and entry points to the trade, in-out and pay screens. initView wires the binding,
 * takes the first nav entry as the selected key and starts loadData. When the load finishes,
 * onZuHeLoaded replaces the centred title with the loaded title. The chart's cross-hair callback
 * fills two yield labels, and the trade and in-out taps route through SchemeRouter only once zuHe
 * holds data.
 */
package cn.galvizo.acg.act.jn

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.navigation.SchemeRouter
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.jn.vm.ZuHeVm
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.ColorUtils
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.emstock.databinding.ViewBackBinding
import cn.galvizo.emstock.databinding.ZhuheActBinding
import cn.galvizo.pojo.NavItem
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R

@RouterMap("ycstock://zuhe")
class ZuHeAct : BindingActivityImpl() {
    lateinit var bind: ZhuheActBinding
    lateinit var viewModel: ZuHeVm
    /**
     * Assigned in configureTitleBar and written by onZuHeLoaded, so the title bar must be
     * configured before any load completes.
     */
    lateinit var centerItem: TextBarItem

    override fun initView() {
        super.initView()
        bind = inflateBinding(R.layout.zhuhe_act)
        viewModel = ViewModelProvider(this).get(ZuHeVm::class.java)
        bind.vm = viewModel

        setTitleBarId(R.id.titleBar)
        // A missing extras bundle or a missing id string throws here.
        viewModel.id = intent.extras!!.getString("id")!!
        // Uses one grid column per nav entry, so all entries sit in a single row.
        bind.recyclerView.layoutManager = GridLayoutManager(this, viewModel.navProvider.datas.size)
        viewModel.onZuHeLoaded = {
            centerItem.setText(it.title)
            bind.titleBar.refresh()
        }
        // Takes the first entry's object as the initial key; an empty nav list throws here.
        viewModel.selectedKey = (viewModel.navProvider.datas[0] as NavItem).`object`.toString()
        viewModel.loadData()

        // Both values are divided by 100 and shown with two decimals, so 1234 becomes 12.34%. The
        // colour is chosen from the undivided value.
        bind.yieldChart.onCrossInfoChange = { first, second ->
            bind.tvBenchmarkYield.text = String.format("%.2f%%", first / 100)
            bind.tvBenchmarkYield.setTextColor(
                ColorUtils.getZDPColor(first)
            )

            bind.tvZuHeYield.text = String.format("%.2f%%", second / 100)
            bind.tvZuHeYield.setTextColor(
                ColorUtils.getZDPColor(second)
            )
        }

        bind.vJydtTitle.setOnClickListener {
            openTrade(it)
        }

        bind.vCfjnTitle.setOnClickListener {
            openInout(it)
        }

        bind.tvBuy.setOnClickListener {
            openPay()
        }
    }

    private fun openPay() {
        // Guests are sent to the login route instead of the pay URL.
        if (User.instance.isGuest) {
            SchemeRouter.helper.open("ycstock://login")
            return
        }
        SchemeRouter.helper.open(viewModel.zuHe.get()?.payUrl)
    }

    private fun openTrade(view: View) {
        // Does nothing until zuHe has loaded, because the link needs its title.
        viewModel.zuHe.get() ?: return
        // The title is URI-encoded, so characters such as & or spaces stay inside the name
        // parameter. The zuhe-trade screen reads extras named id and name.
        SchemeRouter.helper.open("ycstock://zuhe-trade?id=${viewModel.id}&name=${Uri.encode(viewModel.zuHe.get()!!.title)}")
    }

    private fun openInout(view: View) {
        viewModel.zuHe.get() ?: return
        SchemeRouter.helper.open("ycstock://zuhe-inout?id=${viewModel.id}&name=${Uri.encode(viewModel.zuHe.get()!!.title)}")
    }

    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        val viewBack = DataBindingUtil.inflate<ViewBackBinding>(
            layoutInflater,
            R.layout.view_back,
            null,
            false
        )
        //修改返回键颜色为白色
        viewBack.backImage.setImageResource(R.drawable.img_titlebar_back_white)
        menu.add(ViewBarItem(0, viewBack.root).also {
            it.setAlign(TitleBar.Align.LEFT)
        })

        centerItem = TextBarItem(1, "组合详情").also {
            it.setAlign(TitleBar.Align.CENTER)
        }
        menu.add(centerItem)


        LayoutInflater.from(this).inflate(R.layout.view_home_titlebar_img, null).findViewById<ImageView>(R.id.iv_title).setPadding(
            ResUtil.getRDimensionPixelSize(
                R.dimen.px10
            ), 0, ResUtil.getRDimensionPixelSize(
                R.dimen.px20
            ), 0
        )

        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        // Only the left back item reacts; every other item is ignored.
        when (menuitem.getAlign()) {
            TitleBar.Align.LEFT -> {
                finish()
            }
            else -> {}
        }
    }
}
