/*
 * Callback that BindDataProvider.onEvent calls with the view, value and position of an item event.
 */
package cn.galvizo.bind;

import android.view.View;

public interface ItemEventListener {

    void onEvent(View v, Object obj, int position);
}
