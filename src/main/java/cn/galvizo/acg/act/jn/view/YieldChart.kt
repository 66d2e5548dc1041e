/*
 * Draws two lines over a shared value range: glYield, which is filled, and indexYield, which is
 * not. A percent y axis sits on the left, date labels below, and a grid behind, and the view
 * reports the values under the user's finger. setData fills both series, sets the date labels and
 * sizes coorSpec. layoutLayers places each layer when layout changes, and onDraw draws the layers
 * in list order. Touches go to gestureHelper, whose callbacks find an index through indexSeries
 * and call notifyCrossInfoChange. That moves crossLayer and sends onCrossInfoChange the values at
 * that index.
 */
package cn.galvizo.acg.act.jn.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.chart.layer.GridChart
import cn.galvizo.acg.act.jn.pojo.YieldLine
import cn.galvizo.acg.helper.theme.Theme
import cn.galvizo.acg.util.CollectionUtils
import cn.galvizo.acg.util.ColorUtils
import cn.galvizo.acg.util.ResUtil
import cn.galvizo.ycstock.R
import chart.BaseChartView
import chart.CoordinateSpec
import chart.series.FsSeries
import chart.layer.AxisLayer
import chart.render.BaseRenderer
import chart.layer.ChartView2
import chart.layer.CrossLayer

class YieldChart : View {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var indexSeries: FsSeries
    private val yieldSeries: FsSeries
    var scrollableLayer = ChartView2(context)
    var xAxisLayer = TimeAxisRenderer(context)
    var yAxisLayer = AxisLayer(context)
    var gridLineLayer = GridChart(context)
    // Vertical line only: no y lies in an empty (NaN) price range, so no horizontal line is drawn.
    val crossLayer = CrossLayer(context).apply { priceRange = floatArrayOf(Float.NaN, Float.NaN) }
    /**
     * Drawn in this order, so the cross lies over everything else and the grid over the lines.
     */
    var layers: ArrayList<BaseRenderer> = arrayListOf(
        scrollableLayer,
        xAxisLayer,
        yAxisLayer,
        gridLineLayer, crossLayer
    )
    var coorSpec = CoordinateSpec()
    private val gestureHelper: BaseChartView
    /**
     * Set by a long press and cleared on release, so onTouchEnd can tell which kind of gesture
     * ended.
     */
    private var pressing = false

    init {
        crossLayer.verticalLineColor = Theme.c8
        yAxisLayer.setTypeface(Theme.digitFace)
        xAxisLayer.apply {
            setTypeface(Theme.digitFace)
        }
        indexSeries = FsSeries(context)
        yieldSeries = FsSeries(context)
        // Both series share one value range (group), which the y axis reads. FsSeries fills down to
        // the bottom of the area wherever gradientColors are set.
        indexSeries.apply {
            setGroup(YIELD_GROUP)
        }
        yieldSeries.apply {
            setGroup(YIELD_GROUP)
        }
        indexSeries.apply {
            color = Theme.sp11
            lineWidth = ResUtil.getRDimensionPixelSize(R.dimen.px2).toFloat()
        }
        yieldSeries.apply {
            color = Theme.c5
            lineWidth = ResUtil.getRDimensionPixelSize(R.dimen.px2).toFloat()
            gradientColors = intArrayOf(ColorUtils.formatColor(20, Theme.c5), 0)
        }

        yAxisLayer.apply {
            setCoordinateSpec(coorSpec)
            setGroup(YIELD_GROUP)
            setLabelFormatter { aFloat: Float -> formatPercentLabel(this@YieldChart, aFloat) }
            setLabelCount(5)
            // the top and bottom labels stay inside the area (the chart leaves no room above it)
            setShowEdgeLabels(false)
            setColorProvider { aFloat: Float -> yAxisTextColor(aFloat) }
            setTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2).toFloat())
        }

        scrollableLayer.apply {
            setCoordinateSpec(coorSpec)
            addElement(indexSeries)
            addElement(yieldSeries)
        }
        xAxisLayer.apply {
            setLabelColor(Theme.t3)
            setLabelTextSize(ResUtil.getRDimensionPixelSize(R.dimen.txt_s2).toFloat())
            setLabelCount(2)
            // Blank labels until setData supplies dates.
            setLabels(arrayOf("", ""))
        }
        // gestureHelper shares coorSpec (set below); a touch maps to an index in the series data
        // through indexSeries.indexAt.
        gestureHelper = BaseChartView(this)
        gestureHelper.setGestureCallback(object : BaseChartView.GestureCallback() {
            // A tap moves the cross to the nearest point.
            override fun onSingleTap(event: MotionEvent) {
                super.onSingleTap(event)
                val point = floatArrayOf(event.x, event.y)
                val position = indexSeries.indexAt(point)
                notifyCrossInfoChange(position, point)
                invalidate()
            }

            // A long press, and each move while it lasts, moves the cross. Moves outside the data
            // range are ignored, so the cross and the listener keep the last valid point.
            override fun onLongPress(x: Float, y: Float) {
                super.onLongPress(x, y)
                pressing = true
                val point = floatArrayOf(x, y)
                val position = indexSeries.indexAt(point)
                if (position < 0 || position >= indexSeries.data.size) {
                    return
                }
                notifyCrossInfoChange(position, point)
                invalidate()
            }

            // On release the cross is hidden. After a long press -1 is reported, so the listener
            // falls back to the last point; otherwise it keeps the values it last received.
            override fun onTouchEnd(event: MotionEvent) {
                super.onTouchEnd(event)
                if (pressing) {
                    pressing = false
                    notifyCrossInfoChange(-1, null)
                } else {
                    crossLayer.setCrossPoint(null)
                }
                invalidate()
            }
        })
        gestureHelper.setCoordinateSpec(coorSpec)


    }

    /**
     * Reads the last four digits as month then day. For example, 70615 leaves 615, which gives
     * month 6, day 15 and "06-15". Any digits above those four are dropped.
     */
    private fun formatTradeDate(tradeDate: Int): String {
        val monthDay = tradeDate % 10000
        val month = monthDay / 100
        val day = monthDay % 100
        return String.format("%02d-%02d", month, day)
    }

    /**
     * The y axis takes a px80 column on the left, and the x axis takes a px67 strip along the
     * bottom to its right. The lines and grid fill the remaining area, and the cross layer gets
     * the whole view.
     */
    private fun layoutLayers() {
        val yAxisWidth =ResUtil.getRDimensionPixelSize(R.dimen.px80).toFloat()
        val xAxisHeight =ResUtil.getRDimensionPixelSize(R.dimen.px67).toFloat()
        val viewWidth: Float = measuredWidth.toFloat()
        val viewHeight: Float = measuredHeight.toFloat()
        xAxisLayer.setBounds(
            0 + yAxisWidth,
            measuredHeight - xAxisHeight,
            viewWidth,
            measuredHeight.toFloat()
        )
        yAxisLayer.setBounds(
            0f,
            0f,
            0 + yAxisWidth,
            measuredHeight - xAxisHeight
        )
        scrollableLayer.setBounds(0 + yAxisWidth, 0f, viewWidth, measuredHeight - xAxisHeight)

        gridLineLayer.setBounds(
            scrollableLayer.bounds.left,
            scrollableLayer.bounds.top,
            scrollableLayer.bounds.right,
            scrollableLayer.bounds.bottom
        )

        crossLayer.setBounds(
            0f,
            0f,
            viewWidth,
            viewHeight
        )

    }

    /**
     * Index -1 stands for the last point; with empty data it stays -1. The listener gets the
     * indexSeries value and then the yieldSeries value at that index. It gets 0f wherever
     * CollectionUtils.isInRange rejects the index. values goes straight to crossLayer as the cross
     * point.
     */
    private fun notifyCrossInfoChange(pos: Int, values: FloatArray? = null) {
        var pos = pos
        if (pos == -1) pos = indexSeries.data.size - 1 //最后一个值
        crossLayer.setCrossPoint(values)
        if (onCrossInfoChange != null) {
            onCrossInfoChange!!(
                if (CollectionUtils.isInRange(
                        (indexSeries.data),
                        pos
                    )
                ) (indexSeries.data)[pos] else 0f,
                if (CollectionUtils.isInRange(
                        (yieldSeries.data),
                        pos
                    )
                ) yieldSeries.data[pos] else 0f
            )
        }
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
            layoutLayers()
        }
    }

    /**
     * Always returns true, so this view keeps receiving the rest of each gesture. A null event is
     * dropped.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let { gestureHelper.onTouchEvent(it) }
        return true
    }

    fun setData(data: YieldLine?) {
        yieldSeries.data.clear()
        indexSeries.data.clear()
        // On null or empty data the lines and labels are cleared. The listener is still called for
        // index -1, which now finds no points.
        if (data==null|| CollectionUtils.isEmpty(data.items)) {
            yieldSeries.clearPath()
            indexSeries.clearPath()
            xAxisLayer.setLabels(arrayOf("", ""))
            notifyCrossInfoChange(-1)
            invalidate()
            return
        }
        // Half the item count picks the middle label. Five items give labels from items 0, 2 and
        // 4. A single item gives size 0 and two labels, both from item 0.
        val size = data.items.size / 2
        //把第一中间和最后一个的日期设置上去
        if (size < 1) {
            xAxisLayer.setLabels(arrayOf(
                formatTradeDate(data.items[0].tradeDate),
                formatTradeDate(data.items[data.items.size - 1].tradeDate)
            ))
        } else {
            xAxisLayer.setLabels(arrayOf(
                formatTradeDate(data.items[0].tradeDate),
                formatTradeDate(data.items[size].tradeDate),
                formatTradeDate(data.items[data.items.size - 1].tradeDate)
            ))
        }

        for (item in data.items) {
            yieldSeries.data.add(item.glYield.toFloat())
            indexSeries.data.add(item.indexYield.toFloat())
        }
        // Both series get one point per item, so either size could set the count. Count and
        // visible count are kept equal.
        coorSpec.count = yieldSeries.data.size
        coorSpec.setVisibleCount(coorSpec.count)

        scrollableLayer.refresh()
        invalidate()

        // The listener starts out with the values of the last item.
        notifyCrossInfoChange(-1)

    }

    /**
     * Receives the index line value and then the yield value on each cross change and after
     * setData. Null turns reporting off.
     */
    var onCrossInfoChange: ((Float, Float) -> Unit)? = null

    companion object {
        private const val YIELD_GROUP = "yield"

        /**
         * Returns a blank while there is no yield data, and for the zero line. Other values are
         * divided by 100 and shown with two decimals, so 250f becomes "2.50%".
         */
        private fun formatPercentLabel(chart: YieldChart, aFloat: Float): String {
            return if (CollectionUtils.isEmpty(chart.yieldSeries.data)) {
                ""
            } else if (aFloat == 0f) {
                ""
            } else {
                String.format("%.2f%%", aFloat / 100f)
            }
        }

        /**
         * Returns the same color for every value; the value itself is not used.
         */
        private fun yAxisTextColor(aFloat: Float): Int {
            return Theme.t3
        }
    }
}
