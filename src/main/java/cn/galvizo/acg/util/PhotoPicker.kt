/*
 * Shows a bottom sheet with left, right and center choices. The left and right choices run the
 * onAlbum and onShot callbacks, which must be assigned before show. Each call to show inflates a
 * fresh layout and dialog, and every choice dismisses the sheet. Cancel also records an analytics
 * event for the user info page.
 */
package cn.galvizo.acg.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import cn.galvizo.acg.data.protocol.analysis.EventId
import cn.galvizo.acg.data.protocol.analysis.PageId
import cn.galvizo.emstock.databinding.PhotoChooseDlgBinding
import cn.galvizo.ycstock.R
import com.google.android.material.bottomsheet.BottomSheetDialog

class PhotoPicker(
    var context: Context
) {

    var onAlbum: ((View) -> Unit)? = null
    var onShot: ((View) -> Unit)? = null


    fun show() {
        val dlg = BottomSheetDialog(context)
        val binding = DataBindingUtil.inflate<PhotoChooseDlgBinding>(
            LayoutInflater.from(context),
            R.layout.photo_choose_dlg,
            null,
            false
        )
        // Cancel only dismisses and logs; neither callback runs.
        binding.centerText.setOnClickListener {
            dlg.dismiss()
            //点击取消事件
            AnalysisUtil.addEventRecord(
                EventId.getInstance().UserCenter_UserInfos_Cancel,
                PageId.getInstance().UserCenter_UserInfos,
                AnalysisUtil.getJsonString()
            )
        }
        binding.leftText.setOnClickListener {
            // The callback runs before dismiss and gets the tapped view; if onAlbum is unset, the
            // tap just closes the sheet.
            onAlbum?.invoke(it)
            dlg.dismiss()
        }
        binding.rightText.setOnClickListener {
            onShot?.invoke(it)
            dlg.dismiss()
        }
        dlg.setContentView(binding.getRoot())
        dlg.show()
    }
}
