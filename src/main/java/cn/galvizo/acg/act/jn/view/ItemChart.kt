/*
 * Draws one filled line of the glYield values from a YieldLine, with no axes and no touch
 * handling. setData copies the values into lineLayer and sizes coorSpec to them. scrollableLayer
 * holds lineLayer and draws it within the bounds set at layout. onDraw then draws each entry of
 * layers in turn.
 */
package cn.galvizo.acg.act.jn.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import cn.galvizo.acg.act.jn.pojo.YieldLine
import cn.galvizo.acg.helper.theme.Theme
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.ColorUtils
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.ycstock.R
import chart.CoordinateSpec
import chart.series.FsSeries
import chart.layer.ChartView2

class ItemChart : View {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val lineLayer = FsSeries(context)
    var scrollableLayer = ChartView2(context)
    var layers = arrayListOf(scrollableLayer)
    /**
     * Shared with scrollableLayer. Each time data arrives, setData sets its count and visible
     * count to the same number of points.
     */
    var coorSpec = CoordinateSpec()

    init {
        lineLayer.apply {
            // Filled down to the bottom of the area through gradientColors.
            color = Theme.c1
            lineWidth = ResUtil.getRDimensionPixelSize(R.dimen.px4).toFloat()
            gradientColors = intArrayOf(ColorUtils.formatColor(20, Theme.c1), 0)
        }
        scrollableLayer.apply {
            setCoordinateSpec(coorSpec)
            addElement(lineLayer)
        }


    }

    //更新图表布局
    private fun updateLayerBounds() {
        // Gives the drawing layer the whole measured area. This runs only when onLayout reports a
        // change, so a new size takes effect only through a layout pass.
        val viewWidth: Float = measuredWidth.toFloat()
        val viewHeight: Float = measuredHeight.toFloat()
        scrollableLayer.setBounds(0f, 0f, viewWidth, viewHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (renderer in layers) {
            renderer.draw(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            updateLayerBounds()
        }
    }

    fun setData(data: YieldLine?) {
        // Old points are cleared first, so a null or empty input leaves nothing to draw. On that
        // path coorSpec keeps the count from the previous data.
        lineLayer.data.clear()
        if (data==null|| CollectionUtils.isEmpty(data.items)) {
            lineLayer.clearPath()
            invalidate()
            return
        }
        for (item in data.items) {
            lineLayer.data.add(item.glYield.toFloat())
        }
        // For 30 items, count and visible count both become 30. Then refresh is called on
        // scrollableLayer before the redraw is requested.
        coorSpec.count = lineLayer.data.size
        coorSpec.setVisibleCount(coorSpec.count)

        scrollableLayer.refresh()
        invalidate()
    }
}
