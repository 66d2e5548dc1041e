package cn.galvizo.acg.feedback.listener;

/**
 * Told whether a feedback submit succeeded, with the server's message (null when there is none).
 */
public interface OnCommitListener {
    void onCommit(boolean success, String msg);
}
