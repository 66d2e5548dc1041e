package common.base.lib.core.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * Saves pictures to the device's photo album.
 */
public class ImageSaver {

    /**
     * Inserts the bitmap into the media store's images as a JPEG; true when the store took it.
     */
    public static boolean saveToAlbum(Activity activity, Bitmap bitmap) {
        String title = "IMG_" + System.currentTimeMillis();
        return MediaStore.Images.Media.insertImage(activity.getContentResolver(), bitmap, title, null) != null;
    }
}
