package cn.galvizo.acg.util;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.ycstock.R;

/**
 * Drives the search's two on-screen keyboards inside rootView, the digit one (R.id.keyboard_digit) and the English
 * one (R.id.keyboard_english), and writes into the EditText given to setEditText. A key whose text is letters or
 * digits types that text; the function keys are found by id: delete (R.id.key_delete), clear (R.id.key_clear),
 * hide (R.id.key_hide), switch to the other keyboard (R.id.key_switch), and confirm (R.id.key_confirm), which is
 * passed to the listener with the key's id. The keyboard last switched to is stored under
 * {@link DataModule#G_KEY_LAST_KEYBOARD_TYPE} (0 digit, 1 English), which the callers read to choose one.
 */
public class KeyboardUtil implements View.OnClickListener {

    public static final int TYPE_DIGIT = 0;
    public static final int TYPE_ENGLISH = 1;

    private final View rootView;
    private final View keyboardDigit;
    private final View keyboardEnglish;
    private EditText editText; //被控制的输入框
    private KeyboardListener mKeyboardListener = null;

    public KeyboardUtil(Activity activity, Context context, EditText editText) {
        this(activity.getWindow().getDecorView(), context, editText);
    }

    public KeyboardUtil(View rootView, Context context, EditText editText) {
        this.rootView = rootView;
        this.editText = editText;
        keyboardDigit = rootView.findViewById(R.id.keyboard_digit);
        keyboardEnglish = rootView.findViewById(R.id.keyboard_english);
        initKeys(keyboardDigit);
        initKeys(keyboardEnglish);
    }

    /** Every key of the keyboard answers clicks; touches between the keys go nowhere. */
    private void initKeys(View keyboard) {
        if (keyboard == null) {
            return;
        }
        keyboard.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        bindKeys(keyboard);
    }

    private void bindKeys(View view) {
        if (isFuncKey(view.getId()) || (view instanceof TextView && isTypingKey(((TextView) view).getText()))) {
            view.setOnClickListener(this);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindKeys(group.getChildAt(i));
            }
        }
    }

    private static boolean isFuncKey(int id) {
        return id == R.id.key_delete || id == R.id.key_clear || id == R.id.key_hide || id == R.id.key_switch
                || id == R.id.key_confirm;
    }

    private static boolean isTypingKey(CharSequence text) {
        if (text == null || text.length() == 0) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isLetterOrDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setOnkeyboardListener(KeyboardListener kl) {
        mKeyboardListener = kl;
    }

    public boolean isKeyboardShow() {
        return isShown(keyboardDigit) || isShown(keyboardEnglish);
    }

    private static boolean isShown(View keyboard) {
        return keyboard != null && keyboard.getVisibility() == View.VISIBLE;
    }

    /** Shows the digit keyboard. */
    public void showKeyboard() {
        show(keyboardDigit, keyboardEnglish);
    }

    /** Shows the English keyboard. */
    public void showKeyboardEnglish() {
        show(keyboardEnglish, keyboardDigit);
    }

    private void show(View keyboard, View other) {
        if (other != null) {
            other.setVisibility(View.GONE);
        }
        if (editText != null) {
            editText.setSelection(editText.getText().length());
        }
        if (keyboard != null) {
            keyboard.setVisibility(View.VISIBLE);
        }
    }

    public void hideKeyboard() {
        if (keyboardDigit != null) {
            keyboardDigit.setVisibility(View.GONE);
        }
        if (keyboardEnglish != null) {
            keyboardEnglish.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.key_hide) {
            hideKeyboard();
            return;
        }
        if (id == R.id.key_switch) {
            boolean toEnglish = isShown(keyboardDigit);
            if (toEnglish) {
                showKeyboardEnglish();
            } else {
                showKeyboard();
            }
            Util.getDBHelper().setInt(DataModule.G_KEY_LAST_KEYBOARD_TYPE, toEnglish ? TYPE_ENGLISH : TYPE_DIGIT);
            return;
        }
        if (id == R.id.key_confirm) {
            if (mKeyboardListener != null) {
                mKeyboardListener.onFuncKeyClick(id, editText != null ? editText.getText().toString() : null);
            }
            return;
        }
        if (editText == null) {
            return;
        }
        Editable editable = editText.getText();
        int start = Math.max(0, editText.getSelectionStart());
        int end = Math.max(start, editText.getSelectionEnd());
        if (id == R.id.key_delete) {
            if (end > start) {
                editable.delete(start, end);
            } else if (start > 0) {
                editable.delete(start - 1, start);
            }
        } else if (id == R.id.key_clear) {
            editable.clear();
        } else {
            editable.replace(start, end, ((TextView) view).getText());
        }
    }

    public interface KeyboardListener {
        /** code is the clicked function key's view id; text is the input's text. */
        void onFuncKeyClick(int code, String text);
    }
}
