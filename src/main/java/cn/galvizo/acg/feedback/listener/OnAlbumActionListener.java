package cn.galvizo.acg.feedback.listener;

/**
 * Told which source the user picked in PhotoAlbumDialog: 1 camera, 2 album.
 */
public interface OnAlbumActionListener {
    void onAlbumAction(int action);
}
