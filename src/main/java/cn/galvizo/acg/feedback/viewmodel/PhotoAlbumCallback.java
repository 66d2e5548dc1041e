package cn.galvizo.acg.feedback.viewmodel;

import android.content.Context;

/**
 * The photo source dialog's view model: it holds the dialog's context.
 */
public class PhotoAlbumCallback {
    public final Context context;

    public PhotoAlbumCallback(Context context) {
        this.context = context;
    }
}
