/*
 * Callback that TableRecyclerView.notifyHeadIfReady invokes on the head view.
 */
package cn.galvizo.hvscroll;

public interface ReadyListener {
    void onReady();
}
