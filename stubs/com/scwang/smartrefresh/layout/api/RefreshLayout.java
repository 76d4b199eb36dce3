// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout), which no registry serves:
// the members this app calls.
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as seen by the refresh / load-more callbacks. */
public interface RefreshLayout {

    /** Ends the running refresh (no-op when none runs). */
    RefreshLayout finishRefresh();

    /** Ends the running load-more after the given delay in milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
