/*
 * Shows a single, centred line of text in a TextView created by createView. Later text and colour
 * changes go through updateView, which does nothing until that view exists. The colour is applied
 * only after setTextColor has been called.
 */
package cn.galvizo.sky.libs.bar;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * A bar item that shows a line of text, e.g. the title in the centre of a title bar.
 */
public class TextBarItem extends BarItem {

    private static final float TEXT_SIZE_SP = 17f;

    private CharSequence text;
    private int textColor = 0;
    /**
     * Tracks whether a colour was ever set, so that 0 (transparent) can be chosen on purpose while
     * an unset item keeps the TextView's default colour.
     */
    private boolean textColorSet = false;

    public TextBarItem(int id, CharSequence text) {
        super(id);
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        this.text = text;
        updateView();
    }

    /**
     * Null and empty text are caught by the first test, before toString runs. Whitespace is
     * trimmed, so "  " counts as blank, while " a " does not.
     */
    public boolean isBlank() {
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.toString().trim());
    }

    public void setTextColor(int color) {
        textColor = color;
        textColorSet = true;
        updateView();
    }

    @Override
    protected View createView(Context context) {
        TextView textView = view instanceof TextView ? (TextView) view : new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // The size is in scaled pixels, so 17sp follows the user's font-size setting.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        view = textView;
        updateView();
        return textView;
    }

    @Override
    protected void updateView() {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            textView.setText(text);
            // Without this flag, a new item would paint its text transparent, because textColor
            // starts at 0.
            if (textColorSet) {
                textView.setTextColor(textColor);
            }
        }
    }
}
