/*
 * Shows a paged list of trades for one package, with both pull-to-refresh and load-more delegating
 * to ZuHeDtVm.loadTrades. The binding and view model are created lazily on first use. initView
 * takes the package id and the display name from the intent extras, and the title bar shows that
 * name in its centre. No load starts in initView; the first batch is requested from onResume
 * whenever the adapter holds no data.
 */
package cn.galvizo.acg.act.jn

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.jn.vm.ZuHeDtVm
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.emstock.databinding.ViewBackBinding
import cn.galvizo.emstock.databinding.ZuHeDtAtyBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R

@RouterMap("ycstock://zuhe-trade")
class ZuHeDtAty : BindingActivityImpl() {
    /**
     * The first access, in initView, inflates the layout; inflateBinding returning null throws
     * here.
     */
    val binding: ZuHeDtAtyBinding by lazy {
        inflateBinding<ZuHeDtAtyBinding>(R.layout.zu_he_dt_aty)!!
    }

    val vm: ZuHeDtVm by lazy {
        ViewModelProvider(this).get(ZuHeDtVm::class.java)
    }
    lateinit var centerItem: TextBarItem
    /**
     * Read by configureTitleBar for the centred text, so initView must assign it before the title
     * bar is configured.
     */
    lateinit var name: String

    override fun initView() {
        super.initView()
        binding.setViewModel(vm)

        setTitleBarId(R.id.titlebar)

        // A missing extras bundle or a missing name or id key throws.
        name = intent.extras!!.getString("name")!!

        vm.packageId = intent.extras!!.getString("id")!!

        // Refresh passes true and load-more passes false, and true is the same flag onResume uses
        // for the first load.
        binding.recyclerView.onPullRefresh = {
            vm.loadTrades(true)
        }
        binding.recyclerView.onLoadMore = {
            vm.loadTrades(false)
        }
    }

    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        val viewBack = DataBindingUtil.inflate<ViewBackBinding>(
            layoutInflater,
            R.layout.view_back,
            null,
            false
        )

        menu.add(ViewBarItem(0, viewBack.root).also {
            it.setAlign(TitleBar.Align.LEFT)
        })

        centerItem = TextBarItem(1, name).also {
            it.setAlign(TitleBar.Align.CENTER)
        }
        menu.add(centerItem)


        LayoutInflater.from(this).inflate(R.layout.view_home_titlebar_img, null)
            .findViewById<ImageView>(R.id.iv_title).setPadding(
                ResUtil.getRDimensionPixelSize(R.dimen.px10), 0,
                ResUtil.getRDimensionPixelSize(R.dimen.px20),
                0
            )

        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        when (menuitem.getAlign()) {
            TitleBar.Align.LEFT -> {
                finish()
            }
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Loading only when the adapter is empty keeps pages that are already loaded when the
        // screen resumes again.
        if (CollectionUtils.isEmpty(vm.adapter.datas)) {
            vm.loadTrades(true)
        }
    }


}
