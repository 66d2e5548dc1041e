/*
 * Builds a member header with a horizontal goods list, an auto-scrolling cycle list of
 * permissions, and a buy button, sizing spacing and item widths from the screen width.
 * setViewModelStoreOwner must run before refresh, restart or any click, because the lateinit view
 * model is read there. refresh and restart re-notify the user field, reload permissions, then jump
 * the cycle list to a position that shows the first item. restart also starts auto-scroll, which
 * stopAutoScroll ends. Clicks send guests to login and, for item clicks, non-members to the member
 * URL.
 */
package cn.galvizo.acg.act.main.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.navigation.SchemeRouter as Router
import cn.galvizo.acg.act.main.pojo.MemberPermission
import cn.galvizo.acg.data.DataModule
import cn.galvizo.acg.share.ViewClickKt
import cn.galvizo.acg.user.pojo.User
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.acg.widget.recyclerview.LinearSpacingItemDecoration
import cn.galvizo.comm.pojo.Config
import cn.galvizo.emstock.databinding.LayoutMemberTopHeaderBinding
import cn.galvizo.ycstock.R
import com.chad.library.adapter.base.BaseQuickAdapter

class MemberTopHeaderLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutMemberTopHeaderBinding
    private lateinit var viewModel: MemberTopHeaderLayoutVM


    /**
     * Spacing for the goods list is the screen width minus five px32 and five px100 gaps, split
     * four ways. Example with px32 and px100 at 32 and 100 pixels on a 1080-pixel screen: 1080 -
     * (160 + 500) = 420, giving 105.
     */
    private fun getItemWidth(): Int {
        val countSpace = 5
        val startSpace: Int = ResUtil.getRDimensionPixelSize(R.dimen.px32)
        val endSpace: Int =
            ResUtil.getRDimensionPixelSize(R.dimen.px100) * countSpace
        val totalSpace = startSpace * countSpace + endSpace
        val validSpace = DataModule.SCREEN_WIDTH - totalSpace
        return validSpace / 4
    }

    /**
     * These widths go to the cycle list and its adapter. The screen width minus three px32 and two
     * px16 is split so the first width gets half and the second gets a quarter. Example with 32
     * and 16 pixels on a 1080 screen: 1080 - 128 = 952, so the first width is 476 and the second
     * is 238.
     */
    private fun getWidths(): IntArray {
        val px32 = ResUtil.getRDimensionPixelSize(R.dimen.px32)
        val px16 = ResUtil.getRDimensionPixelSize(R.dimen.px16)

        val countSpace = 3

        val startSpace: Int = px32 * countSpace
        val endSpace: Int = px16 * 2

        val totalSpace = startSpace + endSpace

        val validSpace = DataModule.SCREEN_WIDTH - totalSpace

        val widthFirst = validSpace / 2
        val widthSecond = (validSpace - widthFirst) / 2

        return intArrayOf(widthFirst, widthSecond)
    }

    init {
        binding =
            LayoutMemberTopHeaderBinding.inflate(LayoutInflater.from(context), this, true)

        setupRecyclers()

        setupBuyButton()
    }

    private fun setupRecyclers() {
        binding.goodsRecyclerView.layoutManager = LinearLayoutManager(
            context, RecyclerView.HORIZONTAL, false
        )
        binding.goodsRecyclerView.addItemDecoration(LinearSpacingItemDecoration(getItemWidth()))

        val px16 = ResUtil.getRDimensionPixelSize(R.dimen.px16)

        binding.cycleRecyclerView.addItemDecoration(LinearSpacingItemDecoration(px16))
        binding.cycleRecyclerView.spacing = px16
        binding.cycleRecyclerView.widths = getWidths()

    }


    // jumps to the position near Int.MAX_VALUE / 2 that shows the first item, so the cycle can scroll both ways
    private fun scrollToCenter() {
        // Centering waits for the permission load callback and is skipped when no permissions came
        // back.
        viewModel.loadPermission {
            if (viewModel.cycleAdapter.datas.isNotEmpty()) {
                // Example with 4 items: 1073741823 % 4 = 3, so the target is 1073741820, a
                // multiple of 4 that maps to item 0.
                val position: Int = (Int.MAX_VALUE / 2) % viewModel.cycleAdapter.datas.size
                val centerPosition = if (position == 0)
                    Int.MAX_VALUE / 2
                else
                    Int.MAX_VALUE / 2 - position

                binding.cycleRecyclerView.selectItem(centerPosition)
            }
        }
    }

    private fun setupBuyButton() {
        ViewClickKt.setOnSingleClickListener(binding.clBuy) {
            // A null user is not treated as a guest and goes to the member URL.
            if (viewModel.userField.get()?.isGuest == true) {
                Router.instance.open("ycstock://login")
            } else {
                Router.instance.open(Config.instance.memberUrl)
            }
        }
    }

    fun stopAutoScroll() {
        binding.cycleRecyclerView.stopAutoScroll()
    }


    /**
     * Calling notifyChange on userField makes bound views re-read the user before the list is
     * re-centered.
     */
    fun refresh() {
        viewModel.userField.notifyChange()
        scrollToCenter()
    }

    fun restart() {
        viewModel.userField.notifyChange()
        scrollToCenter()
        binding.cycleRecyclerView.startAutoScroll()
    }

    fun setViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner) {
        if (!::viewModel.isInitialized) {
            viewModel =
                ViewModelProvider(viewModelStoreOwner).get(MemberTopHeaderLayoutVM::class.java)
            binding.setViewModel(viewModel)

            // The adapter gets the same widths as the recycler view before it is bound to it.
            viewModel.cycleAdapter.widths = getWidths()
            viewModel.cycleAdapter.bindToRecyclerView(binding.cycleRecyclerView)
            viewModel.cycleAdapter.setOnItemClickListener { adapter, view, position ->
                onItemClick(adapter, view, position)
            }
        }
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (viewModel.userField.get()?.isGuest == true) {
            Router.instance.open("ycstock://login")
            return
        }
        // A null user passes both checks and opens the permission route.
        if (viewModel.userField.get()?.isMember == false) {
            Router.instance.open(Config.instance.memberUrl)
            return
        }

        // the cycle list repeats its data, map back to the real index
        val pos = position % adapter.data.size
        val permission = adapter.data[pos]
        if (permission is MemberPermission) {
            Router.instance.open(permission.route)
        }
    }

}
