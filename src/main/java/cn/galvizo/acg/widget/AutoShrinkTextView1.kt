/*
 * Shrinks a text view's font, in pixels, until its text fits the space inside its padding. The
 * size the caller last set is kept as a cap. On each change of text, size, padding or width,
 * shrinkToFit reads the available width and height. fitTextSize then decides whether the text must
 * wrap, measures it as one painted line or as a wrapped StaticLayout, and binary-searches how many
 * shrink steps below the cap are needed. The fitted size is applied through the superclass, so the
 * cap is not overwritten.
 */
package cn.galvizo.acg.widget

import android.content.Context
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import cn.galvizo.acg.util.TypefaceUtils
import cn.galvizo.emstock.R
import kotlin.math.roundToInt

open class AutoShrinkTextView1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    useDigital: Boolean = false
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Read once when each view is built, so changing defaultMinSize only affects views created
     * afterwards; the minTextSize attribute overrides it.
     */
    companion object {
        // 默认最小文字字体
        @JvmField
        var defaultMinSize =  1
    }

    // 临时画笔
    private lateinit var tempPaint: TextPaint

    // 收缩的最大宽度
    private var shrinkWidth: Int = 0
    // 默认的最小文字字体
    private var minSize = defaultMinSize
    // 默认文字收缩步长, 1px
    private var shrinkStep: Int = 1
    // 当换行的时候的文字缩放比例
    private var wrapLineTextSizeScale: Float = 1.0f
    // 记录文本的最大尺寸
    private var maxTextSizePx: Int = -1

    init {
        init(context, attrs, defStyleAttr, useDigital)
    }

    /*******
     *  是否需要按多行来测量
     */
    private fun needsShrink(text: String, maxWidth: Int): Boolean {
        // Single-line views, empty text and an unset cap (maxTextSizePx still -1 or 0) are never
        // measured as wrapped.
        if (maxLines == 1
            || TextUtils.isEmpty(text)
            || maxTextSizePx <= 0) {
            return false
        } else {
            // An explicit line break always forces wrapped measuring.
            if (text.contains("\n")) {
                return true
            }
            tempPaint.reset() // 重置画笔尺寸
            // 先设置画笔前属性，再设置尺寸，避免被修改
            tempPaint.set(paint) // 设置画笔
            // If even the smallest allowed size overflows the width, no single line can fit, so
            // wrapping is chosen; e.g. a string 120px wide at minSize against 100px returns true.
            tempPaint.textSize = Math.min(maxTextSizePx, minSize).toFloat() // 设置最小的字体大小
            if (tempPaint.measureText(text) > maxWidth) {
                return true
            } else {
                // 最小文字能塞的进去，就不搞啥换行。采用单行收缩优化下
                return false
            }
        }
    }

    private fun fitTextSize(text: String, availableWidth: Int, availableHeight: Int): Int {
        // 首先初始最大大小
        var textSize = maxTextSizePx

        val needsShrink = needsShrink(text, availableWidth)
        // 就是说换行的时候需要缩放最大的 textSize, 然后后续可以缩放
        if (wrapLineTextSizeScale != 1.0f && needsShrink) {
            // Starts wrapped text below the cap, e.g. a cap of 40px with scale 0.8 starts at 32px.
            textSize = (maxTextSizePx * wrapLineTextSizeScale).toInt()
        }

        // At or below the floor the size is returned unchanged, even if it is smaller than
        // minSize.
        if (textSize <= minSize) {
            return textSize
        }

        // needsShrink 作为是否换行的参考
        val actualSize = measureLines(needsShrink, availableWidth, text, textSize)
        // The starting size already fits, so no search is needed.
        if (actualSize.first <= availableWidth && actualSize.second <= availableHeight) {
            return textSize
        }

        // 理论需要变小的步长
        var bestStep = (((textSize - minSize) / shrinkStep) + 0.5f).toInt()
        // 二分查找的方式缩小
        // 那为什么首先是选取的最大步长来做比较呢？
        var lower = 0
        // The upper bound is the size range divided by the step, e.g. (40 - 10) / 3 = 10 steps;
        // the 0.5f is added after integer division, so it does not round. It stays the answer if
        // no tried step fits.
        var upper = bestStep
        // Searches for the fewest steps that fit, assuming a smaller size never measures larger.
        // E.g. 40px, floor 10, step 1: it tries 15 steps (25px); if that fits, it narrows to 0..14
        // and tries 7 steps (33px), and so on.
        while(lower <= upper) {
            val mid = (lower + upper) / 2
            // 比较缩放 mid 个步长是不是符合
            val tryActualSize = measureLines(needsShrink, availableWidth, text,
                textSize - mid * shrinkStep)

            if (tryActualSize.first <= availableWidth && tryActualSize.second <= availableHeight) {
                // 尝试更大的字号
                upper = mid - 1

                // 更新成功的步长
                bestStep = mid
            } else {
                // 需要更小的字号
                lower = mid + 1

            }
        }

        // E.g. step 4 with floor 10 from 40px gives 40 - 7 × 4 = 12px; the max keeps the result
        // from going under the floor.
        textSize = Math.max(textSize - bestStep * shrinkStep, minSize)
        return textSize
    }

    /**
     * Width is the first line only, truncated; height is one line from the paint's recommended
     * spacing times the multiplier plus the extra, rounded.
     */
    private fun measureSingleLine(text: String, textSize: Int): Pair<Int, Int> {
        // tempPaint is shared by every measuring method, so it is reset and re-copied from the
        // view's paint before the trial size is set.
        tempPaint.reset() // 重置画笔尺寸
        tempPaint.set(paint) // 设置画笔
        tempPaint.textSize = textSize.toFloat()

        // 单行的时候根据换行符截取第一行即可
        val line = text.split("\n")[0]
        // 行高
        val lineSpacingMultiplier =(tempPaint.getFontMetricsInt(null) * lineSpacingMultiplier) + lineSpacingExtra
        val lineSpacingPlusHeight = (lineSpacingMultiplier + 0.5).toInt()
        // 行宽
        val lineSpacingPlusWidth = tempPaint.measureText(line).toInt()
        return Pair(lineSpacingPlusWidth, lineSpacingPlusHeight)
    }

    /**
     * Lays the text out at availableWidth. StaticLayout reports the width it was built with, so
     * for wrapped text only the height can fail the fit.
     */
    private fun measureMultiLine(availableWidth: Int, text: String, textSize: Int): Pair<Int, Int> {
        tempPaint.reset() // 重置画笔尺寸
        tempPaint.set(paint) // 设置画笔
        tempPaint.textSize = textSize.toFloat()

        val width: Int
        val height: Int

        val layout: StaticLayout
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layout = StaticLayout.Builder.obtain(
                text, 0,
                text.length, tempPaint, availableWidth
            )
                .setUseLineSpacingFromFallbacks(true)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(includeFontPadding)
                .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
                .setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency)
                .setJustificationMode(justificationMode)
                .build()
            // Height also adds the difference between the layout's bottom and top padding.
            width = layout.width
            // 加上上下额外的 padding 高度
            height = layout.height + (layout.bottomPadding - layout.topPadding)
        } else {
            // Before P, the older constructor takes the same spacing and padding settings but no
            // break strategy, hyphenation or justification.
            layout = StaticLayout(
                text, tempPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier, lineSpacingExtra, includeFontPadding
            )
            width = layout.width

            val metrics = tempPaint.getFontMetricsInt(null)
            val lineSpacingPlusHeight = (metrics * lineSpacingMultiplier) + lineSpacingExtra
            // 单行高度按字体 top 到 bottom 计算
            val lineHeight = tempPaint.fontMetrics.bottom - tempPaint.fontMetrics.top
            // Before P, height is the line count times the font's top-to-bottom span with line spacing applied, rounded.
            height = ((layout.lineCount * (lineHeight * lineSpacingMultiplier + lineSpacingExtra)) + 0.5).toInt()
        }

        return Pair(width, height)
    }

    private fun measureLines(isWrapLines: Boolean, availableWidth: Int, text: String, textSize: Int): Pair<Int, Int> {
        // The wrap decision from needsShrink is fixed for the whole search, so every trial size is
        // measured the same way.
        return if (isWrapLines) {

            measureMultiLine(availableWidth, text, textSize)
        } else {
            measureSingleLine(text, textSize)
        }
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, useDigital: Boolean) {
        // On every construction, writes 10sp converted to pixels for this display into
        // AutoShrinkTextView's shared default.
        AutoShrinkTextView.defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, context.resources.displayMetrics)
        if(useDigital) {
            typeface = TypefaceUtils.getTypeface(TypefaceUtils.PATH_DigitalFont)
        }

        // Working copy for trial measurements, so the view's own paint keeps the size it shows.
        tempPaint = TextPaint(paint)
        tempPaint.isAntiAlias = true

        // 记录最大的字体大小
        maxTextSizePx = intTextSize
        // Without XML attributes, minSize stays defaultMinSize, the step 1px, the scale 1 and
        // shrinkWidth 0, which means the view width is used.
        if (attrs != null) {
            val ta = context.theme
                .obtainStyledAttributes(attrs, R.styleable.AutoShrinkTextView1, defStyleAttr, 0)

            minSize = ta.getDimensionPixelSize(R.styleable.AutoShrinkTextView1_minTextSize, defaultMinSize)
            //预设的宽度，如果不设置则采用getWidth来获取宽度
            shrinkWidth = ta.getDimensionPixelSize(R.styleable.AutoShrinkTextView1_shrinkWidth, shrinkWidth)
            shrinkStep = ta.getDimensionPixelSize(R.styleable.AutoShrinkTextView1_shrinkStep, 1)

            wrapLineTextSizeScale = ta.getFloat(R.styleable.AutoShrinkTextView1_wrapLineTextSizeScale, 1.0f)
            ta.recycle()
        }
    }

    private val intTextSize: Int
        get() = textSize.toInt()

    /**
     * Does nothing for empty text, or until the view has a positive size inside its padding, so
     * early calls leave the size as set.
     */
    protected open fun shrinkToFit() {
        val text = text.toString()

        if (TextUtils.isEmpty(text)) {
            return
        }

        val availableWidth = getAvailableWidth()
        val availableHeight = getAvailableHeight()

        if (availableWidth > 0 && availableHeight > 0) {
            val textSize: Int = fitTextSize(text, availableWidth, availableHeight)
            // Goes through super to skip the override below, which would otherwise replace the cap
            // with the fitted size.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
    }

    /**
     * 需要考虑到在一些容器的情况下，例如 LinearLayout 等，无法从 getHeight拿到最大的高度，就需要采用布局参数当中的信息，拿到适合的高度
     */
    fun getAvailableHeight(): Int {
        var availableHeight = height
        if (layoutParams != null) {
            // WRAP_CONTENT returns Int.MAX_VALUE without subtracting padding, so only the width
            // limits the fit. A fixed height takes the larger of it and the current height;
            // padding larger than the height gives a negative result, and shrinkToFit skips.
            if(layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // 设置成文本大小后不会铺满所有的高度
                return Int.MAX_VALUE
            } else if(layoutParams.height > 0) {
                // getHeight 也许会大于 layoutParams 设置的 height
                availableHeight = maxOf(availableHeight, layoutParams.height)
            }
        }
        if (availableHeight > 0) {
            availableHeight -= paddingTop + paddingBottom
        } else {
            availableHeight = 0
        }
        return availableHeight
    }

    /**
     * 优先采用预设的收缩宽度，未设置时采用 getWidth，再去掉左右边距
     */
    fun getAvailableWidth(): Int {
        // E.g. shrinkWidth 200 with padding 10 + 10 gives 180, whatever the view's own width.
        var availableWidth = if (shrinkWidth > 0) shrinkWidth else width
        if (availableWidth > 0) {
            availableWidth -= paddingLeft + paddingRight
        } else {
            availableWidth = 0
        }
        return availableWidth
    }

    /*****
     * 最大文字大小(px)
     */
    fun getMaxTextSizePx(): Int {
        return maxTextSizePx
    }

    fun getMinSize(): Int {
        return minSize
    }

    /*****
     *  设置最小字体
     */
    fun setMinSize(minSize: Int) {
        // Takes effect at the next fit; nothing is refit here.
        this.minSize = minSize
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // 宽度变化，或包裹内容时高度变化，需要重新计算
        if (w != oldw || (h != oldh && layoutParams != null && layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) ) {
            // A width change always refits; a height change refits only when the height is
            // WRAP_CONTENT.
            shrinkToFit()
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        //文字修改后也要强制刷一遍
        shrinkToFit()
    }

    /*******
     * 设置最大文字大小(px)
     */
    fun setMaxTextSizePx(maxSize: Float) {
        // Only moves the cap; the shown size changes at the next fit.
        maxTextSizePx = maxSize.toInt()
    }

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        super.setPadding(left, top, right, bottom)
        // 修改边距后也需要刷新一遍
        shrinkToFit()
    }

    /**
     * 因为底层设置的字体大小都是固定的px单位，而textView当中采用sp单位，对于不同的dpi来说 1px 不一定是 1sp
     * 所以，这里采用的单位是 px
     */
    fun setShrinkStep(step: Int) {
        // fitTextSize divides by the step, so it must be positive.
        shrinkStep = step
    }

    fun setShrinkWidth(shrinkWidth: Float) {
        // Rounded to whole pixels; zero or less falls back to the view width.
        this.shrinkWidth = shrinkWidth.roundToInt()
    }

    override fun setTextSize(unit: Int, size: Float) {
        // Zero or negative sizes are ignored, leaving both the size and the cap unchanged.
        if (size <= 0) {
            return
        }
        // E.g. 14sp at a scaled density of 3 gives 42px, truncated to an Int.
        val textSize =
            TypedValue.applyDimension(unit, size, resources.displayMetrics).toInt()
        // The caller's size is the cap that later fits start from, also when it is the size shown
        // now. shrinkToFit sets its fitted sizes through super, so a shrunk size never lowers it.
        if (maxTextSizePx > 0 && textSize == intTextSize) {
            maxTextSizePx = textSize
            return
        }

        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        // The size set is the starting point for later fits.
        maxTextSizePx = textSize
        // Refits from the new cap, so the shown size may end up smaller than the size just set.
        shrinkToFit()
    }



    /**
     *  当换行的时候, 文字需要的大小，默认的文字大小要缩小一些。
     */
    fun setWrapLineTextSizeScale(wrapLineTextSizeScale: Float) {
        // Nothing is refit here; the scale applies from the next fit, and only when the text
        // wraps.
        this.wrapLineTextSizeScale = wrapLineTextSizeScale
    }
}
