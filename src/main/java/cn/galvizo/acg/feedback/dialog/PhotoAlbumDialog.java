/*
 * A full-width dialog anchored to the bottom of the screen offers capture, album and cancel
 * buttons, and the constructor builds it from a data-bound layout. The capture and album buttons
 * dismiss the dialog first and then pass action 1 or 2 to the listener given to setListener.
 * Cancel only dismisses.
 */
package cn.galvizo.acg.feedback.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.feedback.listener.OnAlbumActionListener;
import cn.galvizo.acg.feedback.viewmodel.PhotoAlbumCallback;
import cn.galvizo.emstock.databinding.CapturephotoalbumBinding;
import cn.galvizo.ycstock.R;

public class PhotoAlbumDialog extends Dialog {
    private CapturephotoalbumBinding binding;
    private PhotoAlbumCallback viewModel;
    private OnAlbumActionListener listener;

    /**
     * Inflation and window setup both run here, so the dialog is fully built before show() is
     * called.
     */
    public PhotoAlbumDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }

    // 通知选择的操作
    private void notifyAlbumAction(int action) {
        // If no listener has been set, the choice is dropped silently after the dialog has already
        // closed.
        if (listener != null) {
            listener.onAlbumAction(action);
        }
    }

    private void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.capturephotoalbum, null, false);
        viewModel = new PhotoAlbumCallback(context);
        // setVariable binds viewModel under a numeric variable id. It returns false and binds
        // nothing if the layout declares no variable with that id.
        binding.setVariable(172, viewModel);

        Window dialogWindow = getWindow();
        // Clearing the decor padding, together with the MATCH_PARENT width below, lets the content
        // span the full screen width instead of keeping the theme's insets.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        android.view.WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        setContentView(binding.getRoot());
        binding.btnCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener is notified, so the listener can
                // open a camera or picker with the dialog already gone.
                dismiss();
                notifyAlbumAction(1);
            }
        });
        binding.btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                notifyAlbumAction(2);
            }
        });
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
    }


    /**
     * The field is read at click time, so the listener can be set or replaced at any point before
     * a button is tapped. Passing null turns notifications off.
     */
    public void setListener(OnAlbumActionListener listener) {
        this.listener = listener;
    }


}
