package cn.galvizo.acg.act.main.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import cn.galvizo.acg.act.tv.pojo.Record
import cn.galvizo.acg.share.ViewClickKt
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.acg.util.ThemeUtil
import cn.galvizo.acg.widget.recyclerview.GridSpacingItemDecoration
import cn.galvizo.emstock.databinding.LayoutMemberRecordBinding
import cn.galvizo.ycstock.R
import app.navigation.SchemeRouter as Router
class MemberRecordLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding: LayoutMemberRecordBinding
    private lateinit var viewModel: MemberRecordVM

    private var minHeight: Int = 0

    init {
        binding =
            LayoutMemberRecordBinding.inflate(LayoutInflater.from(context), this, true)

        initViews()
    }

    private fun initViews() {
        binding.recyclerView.layoutManager =
            object : GridLayoutManager(context, 2) {
                // Vertical scrolling is off, so the grid's height comes from its rows and from the
                // root height set in updateRecords.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(ResUtil.getRDimensionPixelSize(R.dimen.px24)))

        binding.emptyView.setEmptyIcon(ThemeUtil.getDrawble(R.drawable.img_info_empty_view_no_data))

        ViewClickKt.setOnSingleClickListener(binding.ivMore) {
            Router.instance.open("ycstock://tv")
        }
    }

    fun isRecordsEmpty(): Boolean {
        return CollectionUtils.isEmpty(viewModel.recordAdapter.datas)
    }

    fun updateRecords(refresh: Boolean, data: List<Record>) {

        // Data passed before the view model exists is dropped, not kept for later.
        if (!::viewModel.isInitialized) return

        viewModel.apply {
            if (refresh) {
                recordAdapter.datas.clear()
            }
            recordAdapter.datas.addAll(data)
            recordAdapter.notifyDataChanged()

            // Status becomes 2 when the list ends up empty and 1 otherwise.
            status.set(if (CollectionUtils.isEmpty(recordAdapter.datas)) 2 else 1)

            // two records per row
            val rows = (recordAdapter.datas.size + 1) / 2

            val lp = binding.root.layoutParams
            // Example: 5 records give 3 rows, rounding up. If 3 * px288 is below minHeight,
            // the root is pinned to minHeight; otherwise it wraps its content.
            if ((ResUtil.getRDimensionPixelSize(R.dimen.px288) * rows) < minHeight) {
                lp.height = minHeight
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Assigning the params back makes the view request a new layout with the changed
            // height.
            binding.root.layoutParams = lp
        }
    }

    /**
     * This value is only read in updateRecords, so a new value applies from the next update.
     */
    fun setMinHeight(minHeight: Int) {
        this.minHeight = minHeight
    }

    fun release() {

    }

    /**
     * Only the first owner is used; later calls keep the existing view model and binding.
     */
    fun setViewModelStoreOwner(viewModelStoreOwner: ViewModelStoreOwner) {
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(viewModelStoreOwner).get(MemberRecordVM::class.java)
            binding.setVm(viewModel)
        }
    }
}
