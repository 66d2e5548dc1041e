/*
 * Shows a vertical list with themed dividers whose data comes from FkqsBkViewModel, bound to the
 * layout as vm. Pulling down calls loadBkList(false), reaching the end calls loadBkList(true), and
 * each resume calls loadBkList(false) again. Unlike the sibling list page, it sets its own layout
 * manager and divider here.
 */
package cn.galvizo.acg.act.tianyan

import android.graphics.drawable.ColorDrawable
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.galvizo.acg.act.tianyan.vm.FkqsBkViewModel
import cn.galvizo.acg.helper.theme.Theme
import cn.galvizo.acg.uibase.BindingPageImpl
import cn.galvizo.emstock.databinding.FkqsBkActivityBinding
import cn.galvizo.hvscroll.recyclerview.MyDecoration
import cn.galvizo.ycstock.R

class FkqsBkPage : BindingPageImpl() {

    private lateinit var viewModel: FkqsBkViewModel
    private lateinit var bind: FkqsBkActivityBinding

    override fun initViews() {
        super.initViews()
        bind = inflateBinding(R.layout.fkqs_bk_activity)
        viewModel = ViewModelProvider(this).get(FkqsBkViewModel::class.java)
        bind.vm = viewModel
        bind.recyclerView.setLayoutManager(LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false))
        // The divider is a plain ColorDrawable in the theme's l2 color, drawn between the vertical
        // rows.
        bind.recyclerView.addItemDecoration(MyDecoration(activity, LinearLayoutManager.VERTICAL).setDivider(ColorDrawable(Theme.l2)))
        bind.recyclerView.onPullRefresh = {
            viewModel.loadBkList(false)
        }
        bind.recyclerView.onLoadMore = {
            viewModel.loadBkList(true)
        }
    }

    /**
     * Every return to the page reloads from the start, so the list is fresh after switching tabs.
     */
    override fun onPageResume() {
        super.onPageResume()
        viewModel.loadBkList(false)
    }
}
