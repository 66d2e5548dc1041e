/*
 * Adds single selection to LoadMoreFooter. A click listener registered in the constructor makes
 * the clicked position selected, or clears the selection to -1 when the selected item is clicked
 * again. It then notifies the adapter and calls an optional position listener.
 */
package cn.galvizo.widget;

import android.view.View;

import cn.galvizo.bind.ItemEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SingleSelectAdapter extends LoadMoreFooter {

    private int selectedPosition = -1;

    @Nullable
    private Function1<? super Integer, Unit> positionListener;

    @NotNull
    private final ItemEventListener clickListener =
            (view, item, position) -> handleItemClick(SingleSelectAdapter.this, view, item, position);

    private static final void handleItemClick(SingleSelectAdapter this_, View view, Object item, int position) {
        // 再次点击已选中的项时取消选中
        int newPosition = position;
        if (this_.getSelectedPosition() == position) {
            newPosition = -1;
        }

        this_.setSelectedPosition(newPosition);

        // Notifies after updating the field, so rebinding sees the new selection.
        this_.notifyDataChanged();

        Function1<Integer, Unit> listener = this_.getPositionListener();

        if (listener != null) {
            // Receives the clicked position even when the click cleared the selection;
            // getSelectedPosition tells the two cases apart.
            listener.invoke(position);
        }
    }

    public SingleSelectAdapter() {
        registerEventListener(clickListener);
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final Function1<Integer, Unit> getPositionListener() {
        return (Function1<Integer, Unit>) this.positionListener;
    }

    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    public final void setPositionListener(@Nullable Function1<? super Integer, Unit> listener) {
        this.positionListener = listener;
    }

}
