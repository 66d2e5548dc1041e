/*
 * Draws the image clipped to a circle or to a rounded rectangle by painting the drawable's bitmap
 * through a BitmapShader scaled to the target shape. Only BitmapDrawable and ColorDrawable content
 * becomes a bitmap. Any other drawable, or shapeType 0, falls back to normal ImageView drawing.
 */
package cn.galvizo.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundRectImageView extends AppCompatImageView {
    private int shapeType = 2;//形状，1圆形，2矩形,0 默认
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BitmapShader shader;
    private Bitmap lastBitmap;
    private RectF rect;
    private Matrix matrix;
    /**
     * Holds eight values in Path.addRoundRect order: the x and y radius for the top-left,
     * top-right, bottom-right and bottom-left corners.
     */
    float[] radii;

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setFilterBitmap(true);
        rect = new RectF();
        matrix = new Matrix();
        radii = new float[8];
    }

    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable instanceof ColorDrawable) {
            ColorDrawable cd = (ColorDrawable) drawable;

            // The bitmap takes the drawable's bounds, which must be non-empty because createBitmap
            // rejects a zero width or height. A new bitmap is made on every draw.
            Rect bounds = drawable.getBounds();

            int w = bounds.right - bounds.left;
            int h = bounds.bottom - bounds.top;

            int color = cd.getColor();

            Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bm);
            canvas.drawARGB(Color.alpha(color), Color.red(color), Color.green(color), Color.blue(color));

            return bm;
        }

        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        Bitmap bitmap = drawableToBitmap(drawable);
        if(bitmap != null && shapeType != 0){
            int width = getWidth();
            int height = getHeight();
            int radius = Math.min(width, height);
            // Circle mode scales the bitmap into a square of the shorter side at the top-left, so
            // a 300 x 200 view shows a 200 px circle centered at (100, 100). Rectangle mode fills
            // the whole view.
            float x = shapeType == 1 ? radius : width;
            float y = shapeType == 1 ? radius : height;
            // The shader is rebuilt only when the bitmap differs from the last one.
            if (shader == null || (!bitmap.equals(lastBitmap))) {
                lastBitmap = bitmap;
                shader = new BitmapShader(lastBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            }
            if (shader != null) {
                // Scales each axis separately, so the image is stretched to the shape rather than
                // cropped.
                matrix.setScale(x / bitmap.getWidth(), y / bitmap.getHeight());
                shader.setLocalMatrix(matrix);
            }
            paint.setShader(shader);
            if (shapeType == 1) {
                canvas.drawCircle(radius / 2.0F, radius / 2.0F, radius / 2.0F, paint);
            } else if (shapeType == 2) {
                rect.set(0, 0, x, y);
                Path path = new Path();
                path.addRoundRect(rect, radii, Path.Direction.CCW);
                canvas.drawPath(path, paint);
            }
        } else {
            super.onDraw(canvas);
        }
    }


    /**
     * The radius setters change only the array, so new corners show on the next redraw. Indices 0
     * and 1 are the top-left x and y radii.
     */
    public void setLtRadius(float radius) {
        for (int i = 0; i < radii.length; i++) {
            if (i == 0 || i == 1) {
                radii[i] = radius;
            }
        }
    }

    /**
     * Indices 2 and 3 are the top-right corner's x and y radii.
     */
    public void setRtRadius(float radius) {
        for (int i = 0; i < radii.length; i++) {
            if (i == 2 || i == 3) {
                radii[i] = radius;
            }
        }
    }

    public void setRadius(float radius) {
        for (int i = 0; i < radii.length; i++) {
            radii[i] = radius;
        }
    }
}
