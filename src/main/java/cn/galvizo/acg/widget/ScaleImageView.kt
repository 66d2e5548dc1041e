/*
 * Displays a bitmap, drawable or resource at a given scale factor. setScaledResource loads the
 * drawable and passes it to setScaledDrawable. For a BitmapDrawable under the CENTER scale type,
 * setScaledDrawable builds a resized bitmap copy through setScaledBitmap. For other bitmap
 * drawables and for state lists, it shows the drawable unchanged and resizes the layout params to
 * the scaled intrinsic size.
 */
package cn.galvizo.acg.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.math.abs

@SuppressLint("AppCompatCustomView")
class ScaleImageView : ImageView {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Resizes the view's layout params to the drawable's intrinsic size times the scale, plus padding
    private fun resizeLayoutToDrawable(drawable: Drawable, scale: Float?) {
        // A null scale leaves the layout params untouched.
        if (scale == null) return
        val drawableWidth: Int = drawable.intrinsicWidth
        val drawableHeight: Int = drawable.intrinsicHeight
        val layoutParams = layoutParams
        var needUpdate = false
        // Dimensions set to MATCH_PARENT are kept, and a non-positive intrinsic size skips that
        // dimension; e.g. width 100, scale 1.5, padding 8+8 gives 166.
        if (drawableWidth > 0 && layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.width =
                (paddingLeft + paddingRight + drawableWidth * scale).toInt()
            needUpdate = true
        }
        if (drawableHeight > 0 && layoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.height =
                (paddingTop + paddingBottom + drawableHeight * scale).toInt()
            needUpdate = true
        }
        if (needUpdate) {
            // Reassigning the params requests a relayout so the new size takes effect.
            setLayoutParams(layoutParams)
        }
    }

    fun setScaledBitmap(bitmap: Bitmap?, scale: Float?) {
        // A null scale, a null bitmap, or a scale within 0.001 of 1 (e.g. 1.0005) shows the bitmap
        // unscaled.
        if (scale == null || !(abs(scale - 1.0) > 0.001) || bitmap == null) {
            setImageBitmap(bitmap)
        } else {
            val matrix = Matrix()
            // With filtering on, createBitmap returns a new bitmap of the scaled size, e.g.
            // 200x100 at 0.5 becomes 100x50.
            matrix.postScale(scale, scale)
            val zoomImg =
                Bitmap.createBitmap(
                    bitmap,
                    0,
                    0,
                    bitmap.width,
                    bitmap.height,
                    matrix,
                    true
                )
            setImageBitmap(zoomImg)
        }
    }

    fun setScaledDrawable(drawable: Drawable?, scale: Float?) {
        if (drawable is BitmapDrawable) {
            // CENTER draws the image at its own size, so scaling the pixels changes what is shown.
            if (getScaleType() == ScaleType.CENTER) {
                if (scale != null && (abs(scale - 1.0) > 0.001)) {
                    setScaledBitmap(drawable.bitmap, scale)
                } else {
                    setImageDrawable(drawable)
                }
            } else {
                setImageDrawable(drawable)
                // Unlike the CENTER branch, this runs even for a scale of 1, setting the size to
                // intrinsic size plus padding.
                resizeLayoutToDrawable(drawable, scale)
            }
        } else if (drawable is StateListDrawable) {
            setImageDrawable(drawable)
            // Only the state active now sizes the view; later state changes do not resize it.
            val currentDrawable: Drawable = drawable.current
            resizeLayoutToDrawable(currentDrawable, scale)
        } else {
            // Any other drawable type, or null, is shown without scaling or resizing.
            setImageDrawable(drawable)
        }
    }

    fun setScaledResource(resId: Int, scale: Float?) {
        // A null scale or a non-positive resId goes straight to setImageResource.
        if (scale == null || resId <= 0) {
            setImageResource(resId)
        } else {
            setScaledDrawable(context.getDrawable(resId), scale)
        }
    }
}
