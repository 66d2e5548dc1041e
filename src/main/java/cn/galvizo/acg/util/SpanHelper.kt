/*
 * Colors the first occurrence of a substring in a SpannableString and makes that range clickable,
 * with an optional underline.
 */
package cn.galvizo.acg.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import cn.galvizo.acg.helper.theme.Theme

class SpanHelper {
    companion object{

        @JvmStatic
        fun highlight(
                content:SpannableString, str: String, highlight: String, color: Int = Theme.c5, underline: Boolean = false, click: ((View) -> Unit)? = null) {
            //普通高亮
            val spanColor = ForegroundColorSpan(color)
            // Offsets come from str, not content, so both must hold the same text. For example,
            // str "read terms" with highlight "terms" gives 5 to 10. If highlight is absent, the
            // start is -1, which setSpan rejects with an exception.
            val normalStart = str.indexOf(highlight)
            val normalEnd = normalStart + highlight.length
            content.setSpan(spanColor, normalStart, normalEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            //设置点击事件
            content.setSpan(object : ClickableSpan() {
                // Drawing with the same color and the chosen underline keeps link styling from
                // overriding the highlight. The click span is added even when click is null.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = color
                    ds.isUnderlineText = underline
                }

                override fun onClick(widget: View) {
                    click?.invoke(widget)
                }
            }, normalStart, normalEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }
}
