/*
 * No-argument callback the presenters fire after each quote response or error.
 */
package cn.galvizo.acg.act.multistock.callbacks;

public interface RefreshListener {
    void onRefresh();
}
