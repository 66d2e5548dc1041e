/*
 * Progress dialog with a custom layout that ignores outside touches and cannot be cancelled the
 * standard way. The back key closes it only when a CancelListener is set. A message is stored and
 * pushed into the text view either at creation or immediately if the view already exists.
 */
package app.datepicker;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import cn.galvizo.ycstock.R;

public class LoadingDialog extends ProgressDialog {

    private String message = null;
    private TextView messageView = null;

    private CancelListener cancelListener = null;

    private Context context;

    public LoadingDialog(Context context) {
        super(context, R.style.AlertDialogIOSStyle);
        this.context = context;
    }

    public LoadingDialog updateMessage(String msg) {
        this.message = msg;
        // A blank message is stored but leaves the displayed text unchanged.
        if (message != null && message.trim().length() > 0 && messageView != null) {
            messageView.setText(message);
        }
        return this;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_custom_progress);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The text view is looked up only when a non-blank message exists at creation, so a dialog
        // created without one keeps messageView null and ignores later updates.
        if (message != null && message.trim().length() > 0) {
            messageView = findViewById(R.id.tv_info);
            if (messageView != null) {
                messageView.setText(message);
            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (cancelListener != null) {
                    cancelListener.onCancelProgressDia();
                    dismiss();
                }
                break;
        }
        return true;
    }

    @Override
    public void show() {
        super.show();
    }

    public interface CancelListener {
        void onCancelProgressDia();
    }
}
