/*
 * Finds a visible AppBarLayout near a view by searching each ancestor's subtree, starting from the
 * view's parent and moving upward. The first hit is cached in appBar, so later calls return it
 * without searching.
 */
package cn.galvizo.acg.util

import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout

class AppBarFinder {
    var appBar: AppBarLayout? = null

    /**
     * Searches depth-first in child order. A hidden AppBarLayout is not returned, but its children
     * are still searched because it is also a ViewGroup.
     */
    private fun findChildAppBar(parent: ViewGroup): AppBarLayout? {
        val appChildren: Int = parent.getChildCount()
        for (i in 0 until appChildren) {
            val view: View = parent.getChildAt(i)
            if (view is AppBarLayout && view.isShown) {
                return view
            } else if (view is ViewGroup) {
                val found = findChildAppBar(view)
                if (found != null) return found
            }
        }
        return null
    }

    fun findNearstAppBar(view: View): AppBarLayout? {
        if (appBar != null) return appBar
        if (view.parent == null) return null
        val parent = view.parent as? ViewGroup ?: return null
        appBar = findChildAppBar(parent)
        // When the parent's subtree has none, the search climbs one level; it stops at a null or
        // non-ViewGroup parent.
        return appBar ?: findNearstAppBar(parent)
    }
}
