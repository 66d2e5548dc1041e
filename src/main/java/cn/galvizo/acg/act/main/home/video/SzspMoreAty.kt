/*
 * Shows a refreshable, paged list of videos under a title bar, with SzspMoreVm bound into the
 * layout. Pull-to-refresh and the initial load call loadMore(true), and load-more calls
 * loadMore(false). Both callbacks are set before the first load starts.
 */
package cn.galvizo.acg.act.main.home.video

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import cn.campusapp.router.annotation.RouterMap
import cn.galvizo.acg.act.main.home.video.vm.SzspMoreVm
import cn.galvizo.acg.uibase.BindingActivityImpl
import cn.galvizo.emstock.databinding.SzspMoreAtyBinding
import cn.galvizo.sky.libs.bar.Bar
import cn.galvizo.sky.libs.bar.BarItem
import cn.galvizo.sky.libs.bar.BarItemCollector
import cn.galvizo.sky.libs.bar.TextBarItem
import cn.galvizo.sky.libs.bar.TitleBar
import cn.galvizo.sky.libs.bar.ViewBarItem
import cn.galvizo.ycstock.R

/**
 * 实战视频更多
 */
@RouterMap("ycstock://szsp")
class SzspMoreAty : BindingActivityImpl() {

    /**
     * Lazy, so the layout is inflated on first access, which happens in initView before the view
     * model is bound.
     */
    val binding: SzspMoreAtyBinding by lazy {
        inflateBinding(R.layout.szsp_more_aty) as SzspMoreAtyBinding
    }
    val viewModel by lazy { ViewModelProvider(this)[SzspMoreVm::class.java] }

    override fun initView() {
        super.initView()

        binding.vm = viewModel

        titleBarId = R.id.titlebar

        binding.recyclerView.onLoadMore = {
            viewModel.loadMore(false)
        }
        binding.recyclerView.onPullRefresh = {
            viewModel.loadMore(true)
        }
        // Starts the first load with the same flag as pull-to-refresh, after both list callbacks
        // are in place.
        viewModel.loadMore(true)
    }

    override fun configureTitleBar(bar: Bar, menu: BarItemCollector): Boolean {
        // The back item is left-aligned, and onTitleBarMenuSelected detects it by that alignment
        // rather than by its id 0.
        menu.add(ViewBarItem(0, LayoutInflater.from(this).inflate(R.layout.view_back, null)).apply { setAlign(TitleBar.Align.LEFT) })
        menu.add(TextBarItem(1, "实战视频").apply { setAlign(TitleBar.Align.CENTER) })
        return true
    }

    override fun onTitleBarMenuSelected(menuitem: BarItem) {
        super.onTitleBarMenuSelected(menuitem)
        // Any left-aligned item goes back, while the centered title item (id 1) does nothing here.
        if (menuitem.align == TitleBar.Align.LEFT) {
            onBackPressed()
        }

    }
}
