/*
 * Wraps a cancelable Dialog, built once in the constructor, that shows an image code, an input
 * field and a confirm button. Tapping the image or the retry view calls onRetry, so the caller can
 * fetch a new image and pass it to setCodeImage. Confirm passes the trimmed input and this object
 * to onConfirm without dismissing, leaving the caller to decide whether to call dismiss. Each show
 * clears the input first.
 */
package app.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.ycstock.R;

public class VerifyCodeDialog implements View.OnClickListener {

    private Dialog dialog;
    private Context context;

    private VerifyCodeListener listener = null;

    private LinearLayout container;
    private EditText inputView;
    private Button confirmButton;
    private ImageView codeImage;

    public VerifyCodeDialog(Context context, VerifyCodeListener l) {
        this.context = context;
        listener = l;
        // Views are created here, so the object is ready for show and setCodeImage immediately
        // after construction.
        initView();
    }

    private void initView() {

        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_verifycode_input, null, false);
        View view = binding.getRoot();
        container = view.findViewById(R.id.lLayout_bg);
        inputView = view.findViewById(R.id.et_input);
        confirmButton = view.findViewById(R.id.btn_pos);
        confirmButton.setOnClickListener(this);
        codeImage = view.findViewById(R.id.iv_code);
        codeImage.setOnClickListener(this);
        view.findViewById(R.id.tv_retry).setOnClickListener(this);

        dialog = new Dialog(context, R.style.AlertDialogIOSStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        // The width is 85% of DataModule.SCREEN_WIDTH, truncated by the cast: 1000 gives 850, 1001
        // gives 850.
        int width = (int) (DataModule.SCREEN_WIDTH * 0.85f);
        container.setLayoutParams(new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void clearInput() {
        inputView.setText("");
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    public void show() {
        // Clearing before each show keeps a previously typed code from carrying over.
        clearInput();
        dialog.show();
    }

    public void setCodeImage(Bitmap bitmap) {
        // A null bitmap is ignored, and the previous image stays.
        if (bitmap != null) {
            codeImage.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onClick(View v) {
        // The image and the retry view trigger the same action.
        if (v.getId() == R.id.tv_retry
                || v.getId() == R.id.iv_code) {
            if (listener != null) {
                listener.onRetry();
            }
        } else if (v.getId() == R.id.btn_pos) {
            if (listener != null) {
                listener.onConfirm(inputView.getText().toString().trim(), this);
            }
        }
    }

    /**
     * onConfirm receives the dialog so the caller can dismiss it after checking the code, or keep
     * it open.
     */
    public interface VerifyCodeListener {
        void onConfirm(String code, VerifyCodeDialog dialog);

        void onRetry();
    }
}
