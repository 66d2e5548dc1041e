package cn.galvizo.acg.feedback.listener;

import java.util.List;

/**
 * Told when the feedback images are uploaded: the uploaded images' URLs, or null on failure.
 */
public interface OnImageUploadListener {
    void onImageUpload(boolean success, List<String> urls);
}
