// Stand-in for the pulltorefresh library (com.jingchen.pulltorefresh), written from this project's
// callers. The callers use the library's shrunk names, kept here.
package com.jingchen.pulltorefresh;

/** Asked by PullableCoordinatorLayout whether a pull-down may start now: a() returns true if so. */
public interface b_2 {
    boolean a();
}
