package cn.galvizo.acg.feedback.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import cn.galvizo.acg.util.UriUtils;

/**
 * Picking, compressing and cropping the images of the feedback and profile pages. The camera writes its photo
 * to the external cache dir plus {@link #cameraFileName} (feedback) or {@link #tempDirName} (profile) and answers
 * request code 1; the album answers 2; a crop answers 3.
 */
public class FeedbackImageUtils {

    /** The feedback camera's photo, under the external cache dir. */
    public static final String cameraFileName = "/feedback_camera.jpg";
    /** The profile camera's photo, under the external cache dir. */
    public static final String tempDirName = "/avatar_camera.jpg";

    public static final int REQUEST_CAMERA = 1;
    public static final int REQUEST_ALBUM = 2;
    public static final int REQUEST_CROP = 3;

    private static final int MAX_WIDTH = 1080;
    private static final int MAX_HEIGHT = 1920;
    private static final int QUALITY = 80;

    /** Takes a photo for the feedback page. */
    public static void openCamera(Activity activity) {
        startCamera(activity, cameraFileName);
    }

    /** Picks an image for the feedback page. */
    public static void openGallery(Activity activity) {
        startAlbum(activity);
    }

    /** Takes a photo for the profile page. */
    public static void launchCamera(Activity activity) {
        startCamera(activity, tempDirName);
    }

    /** Picks an image for the profile page. */
    public static void launchAlbum(Activity activity) {
        startAlbum(activity);
    }

    private static void startCamera(Activity activity, String fileName) {
        File dir = activity.getExternalCacheDir();
        if (dir == null) {
            return;
        }
        File file = new File(dir + fileName);
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Uri uri = UriUtils.path2Uri(file.getAbsolutePath());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        }
    }

    private static void startAlbum(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_ALBUM);
        }
    }

    /**
     * Scales the image down to fit 1080 x 1920 and writes it in the given format to the cache dir. Returns the
     * written file's path, or filePath itself when the image can't be read or written.
     */
    public static String compressImage(Context context, String filePath, Bitmap.CompressFormat format) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return filePath;
        }
        int sample = 1;
        while (options.outWidth / (sample * 2) >= MAX_WIDTH || options.outHeight / (sample * 2) >= MAX_HEIGHT) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return filePath;
        }
        String ext = format == Bitmap.CompressFormat.PNG ? ".png" : format == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
        File out = new File(context.getCacheDir(), "feedback_" + System.currentTimeMillis() + ext);
        OutputStream os = null;
        try {
            os = new FileOutputStream(out);
            if (!bitmap.compress(format, QUALITY, os)) {
                return filePath;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return filePath;
        } finally {
            bitmap.recycle();
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return out.getAbsolutePath();
    }

    /** Opens the system crop on the image at filePath, width x height, written to output; answers code 3. */
    public static void cropAndSave(Activity activity, String filePath, int width, int height, Uri output) {
        Uri source = UriUtils.path2Uri(filePath);
        if (source == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (output != null && "content".equals(output.getScheme())) {
            intent.setClipData(android.content.ClipData.newRawUri(null, output));   // the grants cover the output too
        }
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, REQUEST_CROP);
        }
    }
}
