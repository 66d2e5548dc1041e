/*
 * Shows one or more text messages in a modal dialog, with previous and next buttons that page
 * through them and a center button that calls the held listener and closes the dialog. The message
 * list and the current position are shared state: setMessages replaces the list, resets the
 * position to 0 and calls updateButtons, and each arrow click moves the position by one and calls
 * updateButtons again. updateButtons writes the current page's text and picks a one-button or
 * three-button layout. Callers should set the messages before show(); if none are set,
 * updateButtons never runs and the message view keeps whatever the layout inflated.
 */
package cn.galvizo.acg.act.em.simulate.home;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.datepicker.ButtonListener;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.ycstock.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a Dialog rather than extending it, so callers work only through the setters, show, dismiss
 * and isShowing.
 */
public class SimulateHintDialog {

    private Context context;
    private Dialog dialog;
    private TextView titleView;
    private TextView messageView;
    private Button previousButton;
    private Button centerButton;
    private Button nextButton;
    private View previousDivider;
    private View nextDivider;

    /**
     * Pages of text; position indexes the one on screen, and the arrow handlers keep it within
     * 0..size-1.
     */
    private List<String> messages;
    private int position;

    private ButtonListener callback;

    public SimulateHintDialog(Context context) {
        this.context = context;
        initViews();
    }

    private void initViews() {
        this.messages = new ArrayList<>();

        View view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_simulate_hint, null, false).getRoot();

        LinearLayout bg = view.findViewById(R.id.lLayout_bg);
        titleView = view.findViewById(R.id.txt_title);
        messageView = view.findViewById(R.id.txt_msg);
        previousButton = (Button) view.findViewById(R.id.btn_previous);
        // The arrows and their dividers start hidden; updateButtons shows them only when there is
        // more than one message.
        previousButton.setVisibility(View.GONE);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the first page a press does nothing; updateButtons has already greyed this
                // button with the t3 color.
                if (position > 0) {
                    position--;
                    updateButtons();
                }
            }
        });
        previousDivider = (View) view.findViewById(R.id.v_previous);
        previousDivider.setVisibility(View.GONE);
        centerButton = (Button) view.findViewById(R.id.btn_center);
        // Uses the single-button background by default to match the hidden arrows; updateButtons
        // swaps in the center variant once there are several pages.
        centerButton.setBackgroundResource(ThemeUtil.getTheme().selector_single_alertdialog);
        centerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onPositive();
                }
                // Closes the dialog after every center press, whether or not a listener is held.
                dismiss();
            }
        });
        nextButton = (Button) view.findViewById(R.id.btn_next);
        nextButton.setVisibility(View.GONE);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 messages, position 2 is the last page, so a press leaves it at 2.
                if (position < messages.size() - 1) {
                    position++;
                    updateButtons();
                }
            }
        });
        nextDivider = (View) view.findViewById(R.id.v_next);
        nextDivider.setVisibility(View.GONE);

        dialog = new Dialog(context, R.style.AlertDialogIOSStyle);
        // The back key can cancel the dialog, but a tap outside it cannot.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);

        // Sets the root's width to 85% of the screen width, e.g. 1080 px gives 918 px, while the
        // height wraps the content.
        bg.setLayoutParams(new FrameLayout.LayoutParams((int) (DataModule.SCREEN_WIDTH * 0.85f), FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    /**
     * The guard skips all work when the list is empty or the position is out of range, so the view
     * is changed only for a valid page.
     */
    private void updateButtons() {
        if ((messages.size() > 0) && (position < messages.size())) {
            if (!TextUtils.isEmpty(messages.get(position))) {
                messageView.setText(messages.get(position));
            } else {
                // A null or empty page is shown blank, so the previous page's text is not left on
                // screen.
                messageView.setText("");
            }
            if (messages.size() == 1) {
                centerButton.setBackgroundResource(ThemeUtil.getTheme().selector_single_alertdialog);
                previousButton.setVisibility(View.GONE);
                previousDivider.setVisibility(View.GONE);
                nextButton.setVisibility(View.GONE);
                nextDivider.setVisibility(View.GONE);
            } else {
                centerButton.setBackgroundResource(ThemeUtil.getTheme().selector_alertdialog_center);
                previousButton.setVisibility(View.VISIBLE);
                previousDivider.setVisibility(View.VISIBLE);
                nextButton.setVisibility(View.VISIBLE);
                nextDivider.setVisibility(View.VISIBLE);
                // The end the user cannot move toward gets t3 and the other button gets c5; with
                // two pages, position 0 greys previous and position 1 greys next.
                if (position == 0) {
                    previousButton.setTextColor(ThemeUtil.getTheme().t3);
                    nextButton.setTextColor(ThemeUtil.getTheme().c5);
                } else if (position == messages.size() - 1) {
                    previousButton.setTextColor(ThemeUtil.getTheme().c5);
                    nextButton.setTextColor(ThemeUtil.getTheme().t3);
                } else {
                    previousButton.setTextColor(ThemeUtil.getTheme().c5);
                    nextButton.setTextColor(ThemeUtil.getTheme().c5);
                }
            }
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Returns false before the first show and after a dismiss.
     */
    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setTitle(String title) {
        // A null or empty title is ignored, so the title already shown stays.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    public void setMessage(String message) {
        // Wraps one non-empty message in a one-item list, which gives the single-page layout
        // without arrows.
        if (!TextUtils.isEmpty(message)) {
            List<String> tmp = new ArrayList<>();
            tmp.add(message);
            setMessages(tmp);
        }
    }

    public void setMessages(List<String> messages) {
        // A null or empty list is ignored and keeps the old pages and position; otherwise the
        // items are copied into this dialog's own list, so later changes to the caller's list do
        // not reach it.
        if (messages != null && messages.size() > 0) {
            this.messages.clear();
            this.messages.addAll(messages);
            this.position = 0;
            updateButtons();
        }
    }

    public void show() {
        dialog.show();
    }
}
