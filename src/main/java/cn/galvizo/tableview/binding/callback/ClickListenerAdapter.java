package cn.galvizo.tableview.binding.callback;

import android.view.View;

/**
 * A click listener of a binding: hands each click on to the binding with the id it was made with,
 * so one binding can tell its click sources apart.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    final OnItemClickListener mListener;
    final int mSourceId;

    public ClickListenerAdapter(OnItemClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface OnItemClickListener {
        void onClick(int sourceId, View callbackArg_0);
    }
}
