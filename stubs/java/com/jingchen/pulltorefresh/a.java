// Stand-in for the pulltorefresh library (com.jingchen.pulltorefresh), written from this project's
// callers. The callers use the library's shrunk names, kept here.
package com.jingchen.pulltorefresh;

/**
 * A custom PullToRefreshLayout header view (setCustomHeaderView) that is told the pull state:
 * a() release to refresh, b() back to "pull to refresh", c() refreshing, d(percent, position,
 * fingerPosition) while pulled (percent 0..1 of the refresh distance, position the pulled
 * distance in px, fingerPosition the finger's y), e(success) when the refresh is finished.
 */
public interface a {
    void a();

    void b();

    void c();

    void d(float percent, int position, int fingerPosition);

    void e(boolean success);
}
