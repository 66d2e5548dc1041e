// Stands in for the androidx data-binding adapters library (androidx.databinding:databinding-adapters),
// which no registry serves.
package androidx.databinding.adapters;

import android.view.View;

/** Remembers the listener an adapter last added to a view, so that it can be replaced. */
public class ListenerUtil {
    /** Key of the view tag that holds the text watcher of TextViewBindingAdapter. */
    static final int TEXT_WATCHER_KEY = 0x02db0101;

    /** Stores listener under listenerResourceId and returns the one stored there before. */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        final T oldValue = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return oldValue;
    }
}
