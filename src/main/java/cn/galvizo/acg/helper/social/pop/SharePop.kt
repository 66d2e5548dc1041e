/*
 * Shows a bottom sheet with share actions for a title, URL and image, plus a feedback entry. The
 * init block inflates the layout, sets it as the dialog content and wires the buttons, so callers
 * must set shareTitle, shareUrl and shareImage before a button is tapped. Each time the dialog
 * starts, onStart finds the sheet's behavior and forces the sheet fully open.
 */
package cn.galvizo.acg.helper.social.pop

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.galvizo.acg.feedback.FeedbackAct291
import cn.galvizo.acg.helper.social.ShareHelper
import cn.galvizo.emstock.databinding.SharePopBinding
import cn.galvizo.sky.libs.act.EMActivity
import cn.galvizo.ycstock.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SharePop(context: Context, openChat: Boolean = false) : BottomSheetDialog(context) {
    val binding by lazy {
        // The layout is inflated on first access, which happens in init, so the binding exists
        // before any click handler can run.
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.share_pop, null, false) as SharePopBinding
    }

    private lateinit var behavior: BottomSheetBehavior<FrameLayout>
    var shareTitle: String? = ""
    var shareUrl: String? = ""
    var shareImage: String? = ""

    init {
        setContentView(binding.root)
        // openChat is passed to the layout as its popup visibility flag.
        binding.setPopupVisible(openChat)
        binding.vTop.setOnClickListener { dismiss() }
        binding.ivWx.setOnClickListener {
            // The share values are read when the button is tapped, not when the dialog is built,
            // and the context must be an Activity or the cast throws.
            ShareHelper.shareWebPage(context as Activity, "WECHAT", shareUrl, shareTitle, shareImage, ShareHelper.getShareIcon(), "", null)
            dismiss()
        }
        binding.ivPyq.setOnClickListener {
            ShareHelper.shareWebPage(context as Activity, "WECHAT_TIMELINE", shareUrl, shareTitle, shareImage, ShareHelper.getShareIcon(), "", null)
            dismiss()
        }
        binding.extraIcon.setOnClickListener {
            // This cast requires the context to be an EMActivity.
            FeedbackAct291.start(context as EMActivity, 4)
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!this::behavior.isInitialized) {
            // The root's parent is the sheet container that the dialog adds around the content
            // view, so the lookup runs here, after setContentView. It runs only on the first
            // start.
            behavior = BottomSheetBehavior.from(binding.getRoot().getParent() as FrameLayout)
        }
        // Runs on every start, so the sheet reopens fully expanded even if it was collapsed
        // before.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }
}
