package cn.galvizo.acg.helper.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes a photo or picks one from the album for an activity, and reports the picked image as a
 * file of the app's cache to the listener. requestTag keeps its request codes apart from the
 * activity's own (tag * 100 + 1 camera, tag * 100 + 2 album).
 */
public class CameraHelper {

    public interface CameraResultListener {
        void onCameraResult(String filePath);
    }

    private final Activity activity;
    private final CameraResultListener listener;
    private final int requestCamera;
    private final int requestAlbum;

    public CameraHelper(Activity activity, CameraResultListener listener, int requestTag) {
        this.activity = activity;
        this.listener = listener;
        this.requestCamera = requestTag * 100 + 1;
        this.requestAlbum = requestTag * 100 + 2;
    }

    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCamera);
        }
    }

    public void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestAlbum);
    }

    /**
     * Returns whether the result was one of this helper's requests. A cancelled or failed pick
     * reports nothing.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != requestCamera && requestCode != requestAlbum) return false;
        if (resultCode != Activity.RESULT_OK || data == null) return true;
        try {
            File file = new File(activity.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
            if (requestCode == requestCamera) {
                // Without an output Uri the camera hands back its picture in the "data" extra.
                Bundle extras = data.getExtras();
                Bitmap bitmap = extras == null ? null : (Bitmap) extras.get("data");
                if (bitmap == null) return true;
                try (OutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else {
                Uri uri = data.getData();
                if (uri == null) return true;
                try (InputStream in = activity.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    if (in == null) return true;
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
                }
            }
            if (listener != null) listener.onCameraResult(file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }
}
