/*
 * Keeps the image's placement in one matrix, imageMatrix, which place, drags and pinches edit and
 * then apply with setImageMatrix. place() first scales the image to cover the clip area and
 * centres it; setClipArea and each new image clear placed so that this runs again. Drags pan by
 * the moving centre of the pointers and pinches scale about the gesture's focus. After either,
 * keepCovering pulls any edge that left the clip area back to it. clip() renders the view and cuts
 * out the centred clip rectangle.
 */
package cn.galvizo.acg.helper.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that the user moves and zooms (one finger drags, two pinch) under a clip area of the
 * given size in the middle of the view; clip() gives the part of the image inside that area. The
 * image always covers the clip area.
 */
public class ClipZoomImageView extends AppCompatImageView implements ScaleGestureDetector.OnScaleGestureListener {

    private final Matrix imageMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private int clipWidth;
    private int clipHeight;
    /**
     * False until place() has fitted the current image; while it is true, later layouts leave the
     * user's pan and zoom alone.
     */
    private boolean placed;
    private float lastX, lastY;
    /**
     * Pointer count of the previous event; when it changes, lastX and lastY are reseeded so that
     * adding or lifting a finger does not make the image jump.
     */
    private int lastPointerCount;

    public ClipZoomImageView(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, this);
    }

    public void setClipArea(int width, int height) {
        this.clipWidth = width;
        this.clipHeight = height;
        placed = false;
        requestLayout();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        placed = false;
        // Before the first layout getWidth() is 0 and place() returns at once, leaving the fit to
        // onLayout.
        place();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        placed = false;
        place();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        place();
    }

    /** Scales the image to cover the clip area and centres it, once per image. */
    private void place() {
        Drawable d = getDrawable();
        if (placed || d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0) return;
        // The larger ratio makes both sides reach the clip. For example, a 2000 x 1000 image under
        // a 600 x 600 clip gives max(0.3, 0.6) = 0.6, so it is shown 1200 x 600.
        float scale = Math.max((float) clipWidth / d.getIntrinsicWidth(), (float) clipHeight / d.getIntrinsicHeight());
        imageMatrix.reset();
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - d.getIntrinsicWidth() * scale) / 2f,
                (getHeight() - d.getIntrinsicHeight() * scale) / 2f);
        setImageMatrix(imageMatrix);
        placed = true;
    }

    private RectF clipRect() {
        float left = (getWidth() - clipWidth) / 2f;
        float top = (getHeight() - clipHeight) / 2f;
        return new RectF(left, top, left + clipWidth, top + clipHeight);
    }

    private RectF imageRect() {
        Drawable d = getDrawable();
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        imageMatrix.mapRect(rect);
        return rect;
    }

    /** Moves the image back so that it covers the clip area again. */
    private void keepCovering() {
        RectF image = imageRect();
        RectF clip = clipRect();
        float dx = 0, dy = 0;
        // Each axis moves just far enough to put the edge that is out back onto the clip's edge;
        // for example, image.left 130 against clip.left 100 gives dx = -30.
        if (image.left > clip.left) dx = clip.left - image.left;
        if (image.right < clip.right) dx = clip.right - image.right;
        if (image.top > clip.top) dy = clip.top - image.top;
        if (image.bottom < clip.bottom) dy = clip.bottom - image.bottom;
        imageMatrix.postTranslate(dx, dy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) return false;
        scaleDetector.onTouchEvent(event);
        // The drag follows the mean of all pointers, so a two-finger pinch also pans by the
        // movement of its centre.
        float x = 0, y = 0;
        int count = event.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += event.getX(i);
            y += event.getY(i);
        }
        x /= count;
        y /= count;
        if (count != lastPointerCount) {
            lastX = x;
            lastY = y;
            lastPointerCount = count;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                imageMatrix.postTranslate(x - lastX, y - lastY);
                keepCovering();
                setImageMatrix(imageMatrix);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resetting to 0 makes the next gesture's first event reseed lastX and lastY, even
                // with the same pointer count.
                lastPointerCount = 0;
                break;
            default:
                break;
        }
        // Consuming every event keeps the gesture's later moves coming to this view.
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Drawable d = getDrawable();
        if (d == null) return true;
        float factor = detector.getScaleFactor();
        RectF image = imageRect();
        // Never smaller than the clip area.
        float minFactor = Math.max(clipWidth / image.width(), clipHeight / image.height());
        // For example, an image 700 wide over a 600 clip allows a factor down to 600 / 700 ≈
        // 0.857, so a pinch asking for 0.8 is raised to that.
        factor = Math.max(factor, minFactor);
        imageMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        keepCovering();
        setImageMatrix(imageMatrix);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on to deliver onScale for this gesture.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    /** The part of the image inside the clip area, as shown. */
    public Bitmap clip() {
        // Draws the whole view at its current matrix into a view-sized bitmap, then cuts out the
        // clip rectangle; the clip size must fit inside the view or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        RectF clip = clipRect();
        return Bitmap.createBitmap(bitmap, (int) clip.left, (int) clip.top, clipWidth, clipHeight);
    }
}
