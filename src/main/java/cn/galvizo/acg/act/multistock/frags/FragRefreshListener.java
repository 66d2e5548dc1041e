/*
 * Single-method callback; MultiKFrag's implementation clears its presenter cache and re-requests
 * quotes.
 */
package cn.galvizo.acg.act.multistock.frags;

public interface FragRefreshListener {
    void refreshOnResume();
}
