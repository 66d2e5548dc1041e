/*
 * Captures the current activity window as a bitmap and builds a share image from it, which it
 * saves as a PNG and returns as a path. saveScreenShot drives the whole chain: getScreenBitmap
 * crops off the status bar, zoomImage shrinks the capture to 70%, createShareBitmap adds a white
 * strip with a QR code drawable and an optional notice, and saveFile writes the result. Each step
 * returns null on failure, and the chain stops there. Bitmaps are recycled as they are used up, so
 * a caller must not reuse a bitmap it passed in. The save directory is looked up once and then
 * cached in a static field.
 */
package cn.galvizo.acg.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import cn.galvizo.ycstock.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScreenCapUtil {

    /**
     * Stays empty until getScreenShotDir fills it; if the lookup itself returns empty, it is tried
     * again on the next call.
     */
    private static String DIR_SCREENSHOT = "";

    /**
     * Padding in pixels: half goes above the QR code, and the other half stays at the bottom below
     * the QR code or the notice.
     */
    private static final int EMPTY_HEIGHT = 120;

    private static final int NOTICE_HEIGHT = 30;

    /**
     * 在截图下方加上二维码和提示文字
     */
    private static Bitmap createShareBitmap(Bitmap bkBitmap, Context ctx, String notice) {
        // Worked layout: a 756x1344 screenshot with a 200x200 QR code gives a height of
        // 1344+200+120 = 1664, or 1694 with a notice. The QR code is drawn at left 278, top 1404,
        // and the text baseline sits at 1694-60 = 1634, 30px below the QR code.
        int width = bkBitmap.getWidth();
        int height = bkBitmap.getHeight();

        Bitmap qrCode = ScreenCapUtil.zoomImage(BitmapFactory.decodeResource(ctx.getResources(),
                R.drawable.download_orcode), 0.8f);
        int qrWidth = qrCode.getWidth();
        int qrHeight = qrCode.getHeight();

        int realHeight = height + qrHeight + EMPTY_HEIGHT;
        if (!TextUtils.isEmpty(notice)) {
            realHeight += NOTICE_HEIGHT;
        }

        // RGB_565 has no alpha channel; the white fill below is the background for the padding and
        // for any transparent pixels.
        Bitmap result = Bitmap.createBitmap(width, realHeight, Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bkBitmap, 0, 0, null);

        int left = (width - qrWidth) / 2;
        int top = height + EMPTY_HEIGHT / 2;
        canvas.drawBitmap(qrCode, left, top, null);
        if (!TextUtils.isEmpty(notice)) {
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.BLACK);
            // The text size is a fixed 26 pixels, so it does not scale with screen density.
            textPaint.setTextSize(26);
            float textWidth = textPaint.measureText(notice);
            int x = (int) ((width - textWidth) / 2f);
            int y = realHeight - EMPTY_HEIGHT / 2;
            canvas.drawText(notice, x, y, textPaint);
        }

        // Both input bitmaps are recycled here, so the caller's bkBitmap cannot be drawn after
        // this returns.
        bkBitmap.recycle();
        qrCode.recycle();

        return result;
    }

    /**
     * 获得屏幕截图
     */
    public static Bitmap getScreenBitmap(Activity aty) {

        if (aty == null || aty.isFinishing()) {
            return null;
        }

        // Locking on the activity keeps two captures of the same window from toggling the shared
        // decor view drawing cache at the same time.
        synchronized (aty) {
            Bitmap bmp = null;
            View curView = aty.getWindow().getDecorView();
            curView.setDrawingCacheEnabled(true);
            curView.buildDrawingCache(true);
            Bitmap origin = curView.getDrawingCache();
            Rect rect = new Rect();
            curView.getWindowVisibleDisplayFrame(rect);
            // The top of the visible frame is taken as the status bar height, and the crop starts
            // below it.
            int statusBarHeight = rect.top;
            int width = aty.getWindowManager().getDefaultDisplay().getWidth();
            int height = aty.getWindowManager().getDefaultDisplay().getHeight() - statusBarHeight;
            try {
                if (origin != null) {
                    bmp = Bitmap.createBitmap(origin, 0, statusBarHeight, width, height);
                }
            } catch (IllegalArgumentException e) {
                if (origin != null && !origin.isRecycled()) {
                    bmp = Bitmap.createBitmap(origin);
                }
            }
            // The cache is turned off and destroyed on every path once the copy has been taken.
            curView.setDrawingCacheEnabled(false);
            curView.destroyDrawingCache();
            return bmp;
        }
    }

    private static String getScreenShotDir() {
        if (TextUtils.isEmpty(DIR_SCREENSHOT)) {
            DIR_SCREENSHOT = EMFileUtils.getTempSaveDirPath();
        }
        return DIR_SCREENSHOT;
    }

    private static String saveFile(Bitmap bm, String fileName) {

        // A null bitmap, an empty file name or an empty directory each return null without writing
        // anything.
        if (bm == null || TextUtils.isEmpty(fileName)) {
            return null;
        }

        String path = getScreenShotDir();
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        try {
            File p = new File(path);
            if (!p.exists()) {
                p.mkdirs();
            }
            // fileName is appended with no separator, so the file lands inside the directory only
            // if the directory path ends with one.
            String filepath = path + fileName;
            FileOutputStream fos = new FileOutputStream(filepath);
            // PNG is lossless, so Bitmap.compress ignores the quality value 85.
            bm.compress(Bitmap.CompressFormat.PNG, 85, fos);
            fos.flush();
            fos.close();
            bm.recycle();
            return filepath;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 返回保存的图片的地址
     */
    public static String saveScreenShot(Activity aty, String fileName, String notice) {

        // The intermediate capture and zoomed bitmaps are passed down the chain, and any null
        // result returns null at once.
        Bitmap orgin = getScreenBitmap(aty);
        if (orgin == null) {
            return null;
        }

        Bitmap result = zoomImage(orgin, 0.7f);
        if (result == null) {
            return null;
        }

        //开始加二维码
        Bitmap srcBitmap = createShareBitmap(result, aty, notice);
        if (srcBitmap == null) {
            return null;
        }

        return saveFile(srcBitmap, fileName);
    }

    /**
     * Scales both dimensions by the same factor with filtering on, e.g. 1080x1920 at 0.7 gives
     * 756x1344; the source bitmap is not recycled.
     */
    public static Bitmap zoomImage(Bitmap bgimage, float scale) {

        float width = bgimage.getWidth();
        float height = bgimage.getHeight();

        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap bitmap = Bitmap.createBitmap(bgimage, 0, 0, (int) width, (int) height, matrix, true);
        return bitmap;
    }
}
