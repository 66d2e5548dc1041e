/*
 * Callback that receives a single float scroll offset.
 */
package cn.galvizo.acg.act.quote.xt.view;

public interface ScrollOffsetListener {
    void onOffset(float offset);
}
