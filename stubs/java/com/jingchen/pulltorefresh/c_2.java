// Stand-in for the pulltorefresh library (com.jingchen.pulltorefresh), written from this project's
// callers. The callers use the library's shrunk names, kept here.
package com.jingchen.pulltorefresh;

/**
 * Content of a PullToRefreshLayout that says when it may be pulled: c() true when scrolled to
 * the top (pull down refreshes), b() true when scrolled to the bottom (pull up loads more).
 */
public interface c_2 {
    boolean b();

    boolean c();
}
