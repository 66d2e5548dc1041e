package cn.galvizo.acg.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.exifinterface.media.ExifInterface;

import cn.galvizo.emstock.EMApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reading, scaling, turning and saving bitmaps.
 */
public class BitmapUtils {

    /** The width (x) and height (y) of the image file, read from its header only. */
    public static Point getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new Point(Math.max(options.outWidth, 0), Math.max(options.outHeight, 0));
    }

    /** The height in pixels of a drawable resource's image, as it is decoded for this screen. */
    public static int getImageHeight(int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(EMApplication.getInstance().getResources(), resId, options);
        return Math.max(options.outHeight, 0);
    }

    /** The image file as a drawable, or null when there is no such (readable) file. */
    public static Drawable createDrawable(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap == null ? null : new BitmapDrawable(EMApplication.getInstance().getResources(), bitmap);
    }

    public static Bitmap bytes2Bimap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle, Bitmap.CompressFormat format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(format, 100, out);
        if (needRecycle) {
            bmp.recycle();
        }
        return out.toByteArray();
    }

    /** The rotation (0, 90, 180, 270) that the photo's EXIF orientation asks for. */
    public static int readBitmapDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public static Bitmap rotaingBitmap(int degree, Bitmap bitmap) {
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Decodes the file, sampled down by a power of two so that it is not much larger than width x height. */
    public static Bitmap createBitmapOfSampleSize(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight, width, height);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Replaces the file at path with bitmap, as PNG or else as JPEG of quality 100. */
    public static boolean deleteAndSaveBitmap(String path, Bitmap bitmap, boolean png) {
        return deleteAndSaveBitmap(path, bitmap, png, 100);
    }

    /** Replaces the file at path with bitmap, as PNG or else as JPEG of the given quality. */
    public static boolean deleteAndSaveBitmap(String path, Bitmap bitmap, boolean png, int quality) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        return save(bitmap, file, png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality);
    }

    /**
     * Scales the image at srcPath down to fit maxWidth x maxHeight (turned upright by its EXIF
     * orientation) and saves it as JPEG of the given quality: to dest, or, when destIsDir, to a new
     * file in the folder dest. Returns the saved file's path, or only its name when returnFileName;
     * null when the image can't be read or saved.
     */
    public static String compressImgReturnPath(String srcPath, String dest, boolean destIsDir, int maxWidth,
                                               int maxHeight, int quality, boolean returnFileName) {
        if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(dest)) {
            return null;
        }
        Bitmap bitmap = createBitmapOfSampleSize(srcPath, maxWidth, maxHeight);
        if (bitmap == null) {
            return null;
        }
        bitmap = rotaingBitmap(readBitmapDegree(srcPath), bitmap);
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File target;
        if (destIsDir) {
            File dir = new File(dest);
            dir.mkdirs();
            target = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
        } else {
            target = new File(dest);
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
        }
        if (!save(bitmap, target, Bitmap.CompressFormat.JPEG, quality)) {
            return null;
        }
        return returnFileName ? target.getName() : target.getAbsolutePath();
    }

    /** Downloads and decodes the image at url; null when it can't be fetched. */
    public static Bitmap getBitmapFromURL(String url) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setDoInput(true);
            conn.connect();
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static int sampleSize(int srcWidth, int srcHeight, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        while (srcWidth / (inSampleSize * 2) >= reqWidth && srcHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }

    private static boolean save(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (Exception e) {
            return false;
        }
    }
}
