/*
 * Builds an alert dialog with a title, a message, an optional tip line and up to two buttons, and
 * reports clicks to a ButtonListener. initViews inflates the layout, hides the buttons and fixes
 * the width at 85% of SCREEN_WIDTH. The setters write texts and button flags, and show() applies
 * the flags through updateButtons before displaying. Outside touches do not cancel the dialog, and
 * a button click calls the listener and then dismisses it.
 */
package app.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

public class CustomAlertDialog implements View.OnClickListener {
    private Dialog dialog = null;
    private Context context = null;
    private TextView titleView; //标题
    private TextView messageView;  //消息主体
    private TextView tipView;
    private Button posButton;     //肯定按钮
    private Button negButton;     //否定按钮
    private ImageView divider;

    private boolean posVisible = true;
    /**
     * With these defaults, only the positive button shows, with its layout text, if setButtonTexts
     * is never called.
     */
    private boolean negVisible = false;
    private ButtonListener listener = null;


    public CustomAlertDialog(Context context, ButtonListener listener) {
        this.context = context;
        this.listener = listener;
        initViews();
    }

    private void initViews() {
        ViewDataBinding dialogCustomBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_trade_custom, null, false);
        View viewRoot = dialogCustomBinding.getRoot();
        // Title and message views keep whatever visibility the layout gives them, unlike the
        // buttons, which start hidden until show().
        LinearLayout container = viewRoot.findViewById(R.id.lLayout_bg);
        titleView = viewRoot.findViewById(R.id.txt_title);
        messageView = viewRoot.findViewById(R.id.txt_msg);
        tipView = viewRoot.findViewById(R.id.txt_tip);
        negButton = viewRoot.findViewById(R.id.btn_neg);
        negButton.setVisibility(View.GONE);
        negButton.setOnClickListener(this);
        posButton = viewRoot.findViewById(R.id.btn_pos);
        posButton.setVisibility(View.GONE);
        posButton.setOnClickListener(this);
        divider = viewRoot.findViewById(R.id.img_line);
        divider.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogIOSStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(viewRoot);

        container.setLayoutParams(new FrameLayout.LayoutParams((int) (DataModule.SCREEN_WIDTH * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void updateButtons() {
        // The sides are the reverse of AlertDialogHelper: the negative button takes the left-hand
        // selector and the positive button the right-hand one. With both flags false nothing
        // changes, and the buttons keep their previous visibility.
        if (posVisible && negVisible) {
            posButton.setVisibility(View.VISIBLE);
            negButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            negButton.setBackgroundResource(ThemeUtil.getTheme().selector_alertdialog_left);
            posButton.setBackgroundResource(ThemeUtil.getTheme().selector_alertdialog_right);
        } else if (posVisible) {
            posButton.setVisibility(View.VISIBLE);
            negButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            posButton.setBackgroundResource(ThemeUtil.getTheme().selector_single_alertdialog);
        } else if (negVisible) {
            posButton.setVisibility(View.GONE);
            negButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
            negButton.setBackgroundResource(ThemeUtil.getTheme().selector_single_alertdialog);
        }
    }

    /**
     * 按钮文字
     */
    public CustomAlertDialog setButtonTexts(String posText, String negText) {
        // TextUtils.isEmpty does not trim, so a whitespace-only label still shows its button,
        // whereas null or "" hides it.
        if (!TextUtils.isEmpty(posText)) {
            posVisible = true;
            posButton.setText(posText);
        } else {
            posVisible = false;
        }
        if (!TextUtils.isEmpty(negText)) {
            negVisible = true;
            negButton.setText(negText);
        } else {
            negVisible = false;
        }

        return this;
    }

    /**
     * 告知文字和其下面的tip提示
     */
    public CustomAlertDialog setMessageAndTip(String message, String tip) {
        // An empty message leaves the previous or layout text in place. The tip, by contrast, is
        // hidden when empty and shown otherwise.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        if (TextUtils.isEmpty(tip)) {
            tipView.setVisibility(View.GONE);
        } else {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(tip);
        }
        return this;
    }

    /**
     * 标题文字
     */
    public CustomAlertDialog setTitle(String title) {
        // A null or empty title keeps the text already in the view.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        return this;
    }

    public void show() {
        updateButtons();
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only button clicks arrive here, so a back-key cancel skips the listener. The listener
        // runs first, and the dialog is dismissed even when no listener is set.
        int id = v.getId();
        if (id == R.id.btn_neg) {
            if (listener != null) {
                listener.onNegative();
            }
        } else if (id == R.id.btn_pos) {
            if (listener != null) {
                listener.onPositive();
            }
        }

        dialog.dismiss();
    }
}
