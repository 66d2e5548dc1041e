/*
 * Builds a themed alert dialog with an optional title, an optional message and up to two buttons,
 * and reports button clicks to a ButtonListener. The constructor inflates the layout, hides every
 * part and creates the Dialog. The fluent setters only store text and visibility flags, and show()
 * applies them through updateVisibility before displaying, so setters must run before show() for
 * their visibility to take effect. A click on either button calls the listener and then dismisses
 * the dialog.
 */
package app.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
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
import cn.galvizo.acg.util.Util;
import cn.galvizo.ycstock.R;

public class AlertDialogHelper implements View.OnClickListener {

    private Dialog dialog = null;
    private Context context = null;
    private LinearLayout container;
    private TextView titleView; //标题
    private TextView messageView;  //消息主体
    private Button posButton;     //肯定按钮
    private Button negButton;     //否定按钮
    private ImageView divider;
    /**
     * Zero means no custom color, and updateVisibility then uses the theme's t1 color, so a color
     * value of exactly 0 cannot be chosen.
     */
    private int messageColor;

    private boolean titleVisible = false;
    private boolean messageVisible = false;
    /**
     * With these defaults, a dialog shown without a setButtonTexts call displays only the positive
     * button, carrying whatever text the layout gives it.
     */
    private boolean posVisible = true;
    private boolean negVisible = false;

    private ButtonListener listener;

    public AlertDialogHelper(Context context, ButtonListener listener) {
        this.context = context;
        this.listener = listener;
        initViews();
    }

    private void initViews() {
        ViewDataBinding dialogAlertBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_alert, null, false);
        View viewRoot = dialogAlertBinding.getRoot();

        container = viewRoot.findViewById(R.id.lLayout_bg);
        titleView = viewRoot.findViewById(R.id.txt_title);
        // Every part starts GONE so that only what the setters enable appears when show() runs.
        titleView.setVisibility(View.GONE);
        messageView = (TextView) viewRoot.findViewById(R.id.txt_msg);
        messageView.setVisibility(View.GONE);
        messageView.setTextColor(ThemeUtil.getTheme().t1);
        negButton = viewRoot.findViewById(R.id.btn_neg);
        negButton.setVisibility(View.GONE);
        negButton.setOnClickListener(this);
        posButton = viewRoot.findViewById(R.id.btn_pos);
        posButton.setVisibility(View.GONE);
        posButton.setOnClickListener(this);
        divider = (ImageView) viewRoot.findViewById(R.id.img_line);
        divider.setVisibility(View.GONE);
        dialog = new Dialog(context, R.style.AlertDialogIOSStyle);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(viewRoot);


        // The width is a fraction of the screen: in portrait it is 85% of SCREEN_WIDTH (1080 gives
        // 918 px), otherwise 80% of SCREEN_HEIGHT (1080 gives 864 px). The height wraps the
        // content here and may be capped later in show().
        if (Util.isScreenPortrait()) {
            container.setLayoutParams(new FrameLayout.LayoutParams((int) (DataModule.SCREEN_WIDTH * 0.85f), ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            container.setLayoutParams(new FrameLayout.LayoutParams((int) (DataModule.SCREEN_HEIGHT * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Title and message are only ever switched on here, and only the setters set their flags to
     * true, so a later blank setTitle or setMessage does not hide them. With both button flags
     * false, no branch runs and the buttons keep their previous visibility.
     */
    private void updateVisibility() {
        if (titleVisible) {
            titleView.setVisibility(View.VISIBLE);
        }

        if (messageVisible) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setTextColor(messageColor != 0 ? messageColor : ThemeUtil.getTheme().t1);
        }
        // Two buttons share the row with the divider between them. The negative button gets the
        // right-hand selector and the positive button the left-hand one, while a lone button gets
        // the single-button selector.
        if (posVisible && negVisible) {
            posButton.setVisibility(View.VISIBLE);
            negButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            negButton.setBackgroundResource(ThemeUtil.getTheme().selector_alertdialog_right);
            posButton.setBackgroundResource(ThemeUtil.getTheme().selector_alertdialog_left);
        } else if (posVisible && !negVisible) {
            posButton.setVisibility(View.VISIBLE);
            negButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
            posButton.setBackgroundResource(ThemeUtil.getTheme().selector_single_alertdialog);
        } else if (!posVisible && negVisible) {
            posButton.setVisibility(View.GONE);
            negButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.GONE);
            negButton.setBackgroundResource(ThemeUtil.getTheme().selector_single_alertdialog);
        }
    }

    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    public Button getNegButton() {
        return negButton;
    }

    public Button getPosButton() {
        return posButton;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public boolean isShowing() {
        if (dialog != null)
            return dialog.isShowing();
        return false;
    }

    /***
     * 按钮文案
     *
     * @param posText 肯定按钮
     * @param negText 否定按钮
     */
    public AlertDialogHelper setButtonTexts(String posText, String negText) {
        // Null, empty or whitespace-only text hides that button; for example ("OK", "  ") shows
        // only the positive button, with the single-button background.
        if (posText != null && posText.trim().length() > 0) {
            posVisible = true;
            posButton.setText(posText);
        } else {
            posVisible = false;
        }
        if (negText != null && negText.trim().length() > 0) {
            negVisible = true;
            negButton.setText(negText);
        } else {
            negVisible = false;
        }

        return this;
    }

    public AlertDialogHelper setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        // Disabling cancel also disables outside-touch cancel, while enabling it leaves the
        // outside-touch setting as it was.
        if (!flag) {
            setCanceledOnTouchOutside(false);
        }

        return this;
    }

    public AlertDialogHelper setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;

    }

    public AlertDialogHelper setMessage(CharSequence msg) {
        // Unlike setMessageText, this checks the untrimmed length, so a whitespace-only message is
        // shown; null or empty input keeps the previous message and flag.
        if (msg != null && msg.length() > 0) {
            messageVisible = true;
            messageView.setText(msg);
        }
        return this;
    }

    public AlertDialogHelper setMessageWithSize(CharSequence msg, int size) {
        if (msg != null && msg.length() > 0) {
            messageVisible = true;
            messageView.setText(msg);
            // The size is taken in raw pixels, not scaled units.
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        return this;
    }

    public AlertDialogHelper setMessageText(String msg) {
        // Whitespace-only text is ignored here because of the trim.
        if (msg != null && msg.trim().length() > 0) {
            messageVisible = true;
            messageView.setText(msg);
        }
        return this;
    }

    public AlertDialogHelper setTitle(String title) {
        if (title != null && title.trim().length() > 0) {
            titleVisible = true;
            titleView.setText(title);
        }

        return this;
    }

    public AlertDialogHelper setMessageGravity(int gravity) {
        if (messageView != null) {
            messageView.setGravity(gravity);
        }
        return this;
    }

    public AlertDialogHelper setMessageColor(int color) {
        // The color is only stored here and is applied when show() calls updateVisibility.
        messageColor = color;
        return this;
    }

    /**
     * Only button clicks reach here, so a back-key or outside-touch cancel does not call the
     * listener. The listener runs before the dialog is dismissed, and dismissal happens even when
     * no listener is set.
     */
    @Override
    public void onClick(View v) {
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

    /**
     * 显示
     */
    public void show() {
        updateVisibility();

        // In landscape the content is first measured without limits, then its height is capped at
        // 85% of SCREEN_WIDTH. With SCREEN_WIDTH 1080 the cap is 918, so a measured 600 keeps
        // WRAP_CONTENT while 1200 is fixed at 918.
        if (!Util.isScreenPortrait()) {
            container.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            int defaultHeight = (int) (DataModule.SCREEN_WIDTH * 0.85f);
            container.setLayoutParams(new FrameLayout.LayoutParams((int) (DataModule.SCREEN_HEIGHT * 0.8f),
                    container.getMeasuredHeight() < defaultHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : defaultHeight));
        }

        dialog.show();
    }
}
