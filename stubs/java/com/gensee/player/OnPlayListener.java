// Stand-in for the Gensee video SDK (com.gensee, not served by any registry): plays nothing; reports its states to the listeners as callers expect.
package com.gensee.player;

/** What the live player reports: the join result, leaving, buffering and error text. */
public interface OnPlayListener {
    void onJoin(int result);
    void onLeave(int reason);
    void onCaching(boolean caching);
    void onErrMsg(String msg);
}
