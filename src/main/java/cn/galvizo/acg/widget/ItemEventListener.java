/*
 * Callback interface receiving the clicked view and its associated item object.
 */
package cn.galvizo.acg.widget;

import android.view.View;

public interface ItemEventListener {
    void onEvent(View view, Object item);
}
