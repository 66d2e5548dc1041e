/*
 * Shows a text tip over the host Activity's content, placed relative to an anchor view, and
 * removes it when the tip is tapped. setText stores the text for the next showAt. Each showAt
 * inflates a new overlay and adds it to the decor view.
 */
package cn.galvizo.acg.act.jn.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.emstock.databinding.TipPopBinding
import cn.galvizo.ycstock.R

class TipPopup(private val activity: Activity) {


    private var text: String = ""
    private var binding: TipPopBinding? = null


    fun setText(text: String): TipPopup {
        this.text = text
        return this
    }

    fun showAt(anchor: View) {
        binding = DataBindingUtil.inflate<TipPopBinding>(
            LayoutInflater.from(activity), R.layout.tip_pop,
            activity.window.decorView as ViewGroup, false
        )
        val location = IntArray(2)
        val decorLocation = IntArray(2)
        activity.window.decorView.getLocationInWindow(decorLocation)
        anchor.getLocationInWindow(location)
        // Anchor position relative to the decor view. From that point the text is shifted left by
        // px560 minus px195 and down by px30.
        val y = location[1] - decorLocation[1]
        val x = location[0] - decorLocation[0]
        binding!!.textView.translationX =
            x - ResUtil.getRDimension(R.dimen.px560) + ResUtil.getRDimension(R.dimen.px195)
        binding!!.textView.translationY = y + ResUtil.getRDimension(R.dimen.px30)
        binding!!.textView.text = text
        (activity.window.decorView as ViewGroup).addView(binding!!.root)
        binding!!.root.setOnClickListener({ v: View? -> onRootClick(v) })
    }

    private fun onRootClick(v: View?) {
        dismiss()
    }

    fun dismiss() {
        // Does nothing before the first showAt, or once the root no longer has a parent.
        if (binding != null) {
            (binding!!.root.parent as? ViewGroup)?.removeView(binding!!.root)
        }
    }
}
