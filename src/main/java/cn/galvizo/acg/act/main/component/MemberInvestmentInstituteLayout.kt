/*
 * Hosts a horizontal, evenly spaced row of member institute subjects, bound to a view model
 * obtained from a ViewModelStoreOwner. setViewModelStoreOwner must be called before refresh,
 * loadIfEmpty or a tap on the more button. Each of these reads the lateinit view model and throws
 * if it is not yet set. The more button sends guests to login, members to the subject list, and
 * all other users to the membership dialog.
 */
package cn.galvizo.acg.act.main.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.navigation.SchemeRouter as Router
import cn.galvizo.acg.share.ViewClickKt
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.acg.widget.recyclerview.LinearSpacingItemDecoration
import cn.galvizo.emstock.databinding.LayoutMemberInvestmentInstituteBinding
import cn.galvizo.ycstock.R
import kotlin.jvm.JvmOverloads

class MemberInvestmentInstituteLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0, @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var viewModel: MemberInvestmentInstituteVM

    private val binding: LayoutMemberInvestmentInstituteBinding

    init {
        // Inflating with attach set to true already adds the layout as this frame's child, so no
        // separate addView follows.
        binding = LayoutMemberInvestmentInstituteBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        initView()
    }

    private fun initView() {
        binding.recyclerView.addItemDecoration(
            LinearSpacingItemDecoration(
                ResUtil.getRDimensionPixelSize(
                    R.dimen.px16
                )
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        ViewClickKt.setOnSingleClickListener(binding.ivMore) {
            if (User.instance.isGuest) {
                Router.open("ycstock://login")
            } else if (User.instance.isMember) {
                Router.open("ycstock://subject-list")
            } else {
                viewModel.showMemberDialog()
            }
        }
    }

    fun refresh() {
        viewModel.loadList()
    }

    /**
     * Skips the request when rows are already loaded, for example when the view is shown again
     * after a first load. refresh always reloads.
     */
    fun loadIfEmpty() {
        if (CollectionUtils.isEmpty(viewModel.adapter.datas)) {
            viewModel.loadList()
        }
    }

    fun setViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner) {
        // Only the first owner counts. Later calls keep the view model and binding already set, so
        // passing a different owner changes nothing.
        if (!this::viewModel.isInitialized) {
            viewModel = ViewModelProvider(viewModelStoreOwner).get(MemberInvestmentInstituteVM::class.java)
            binding.setVm(viewModel)
        }
    }

    fun release() {

    }


}
