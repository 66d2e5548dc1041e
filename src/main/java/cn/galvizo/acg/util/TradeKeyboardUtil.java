/*
 * Drives two in-layout keypads, one for price and one for count, that type into one target
 * EditText in place of the system soft keyboard. The constructor finds both keypad layouts under
 * the given root view, makes them swallow stray touches, and registers this object as the click
 * handler for every key. onClick then sends digit and point keys through insert2Et at the cursor,
 * handles delete, clear and close itself, and passes the remaining keys to the registered
 * KeyboardListener. setEditText must be called before any show method or key press, because both
 * read editText.
 */
package cn.galvizo.acg.util;

import android.content.Context;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.galvizo.emstock.EMApplication;
import cn.galvizo.ycstock.R;

public class TradeKeyboardUtil implements View.OnClickListener {

    public static final int TYPE_PRICE = 0; // 价格
    public static final int TYPE_COUNT = 1; // 委托量
    private View rootView;
    private LinearLayout keyboardPrice;
    private LinearLayout keyboardCount;
    private EditText editText; //被控制的输入框
    private KeyboardListener mKeyboardListener = null;
    /**
     * Checked only in insert2Et, against the text length before the insert; with this default, key
     * presses are refused only once the text reaches 99999 characters.
     */
    private int mMaxInputLen = 99999;

    public TradeKeyboardUtil(View rootView) {
        this.rootView = rootView;
        keyboardPrice = this.rootView.findViewById(R.id.keyboard_price);
        keyboardCount = this.rootView.findViewById(R.id.keyboard_count);

        //拦截键盘区域的触摸事件，不让其传到下面的EditText
        keyboardPrice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes touches that land on the keypad itself, such as the gaps
                // between keys, so they do not fall through to views beneath it; keys with click
                // listeners handle their own taps first.
                return true;
            }
        });
        keyboardCount.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // Every id wired in initKey must exist under rootView; otherwise findViewById returns null
        // and the constructor throws.
        initKey();
    }


    /**
     * 隐藏委托量键盘
     */
    private void hideKeyBoardCount() {
        // Only a visible keypad is changed, so calling this on an already hidden or INVISIBLE
        // keypad leaves it as it is.
        if (keyboardCount.getVisibility() == View.VISIBLE) {
            keyboardCount.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏价格键盘
     */
    private void hideKeyBoardPrice() {
        if (keyboardPrice.getVisibility() == View.VISIBLE) {
            keyboardPrice.setVisibility(View.GONE);
        }
    }

    /**
     * 初始化按钮
     */

    private void initKey() {
        //现价百分比
        rootView.findViewById(R.id.tv_key_cw_all).setOnClickListener(this);
        rootView.findViewById(R.id.tv_key_cw_21).setOnClickListener(this);
        rootView.findViewById(R.id.tv_key_cw_31).setOnClickListener(this);
        rootView.findViewById(R.id.tv_key_cw_41).setOnClickListener(this);

        //委托量
        rootView.findViewById(R.id.tv_count1).setOnClickListener(this);
        rootView.findViewById(R.id.tv_count4).setOnClickListener(this);
        rootView.findViewById(R.id.tv_count7).setOnClickListener(this);
        rootView.findViewById(R.id.tv_000).setOnClickListener(this);
        rootView.findViewById(R.id.tv_count2).setOnClickListener(this);
        rootView.findViewById(R.id.tv_count5).setOnClickListener(this);
        rootView.findViewById(R.id.tv_count8).setOnClickListener(this);
        rootView.findViewById(R.id.tv_count0).setOnClickListener(this);
        rootView.findViewById(R.id.tv_count3).setOnClickListener(this);
        rootView.findViewById(R.id.tv_count6).setOnClickListener(this);
        rootView.findViewById(R.id.tv_count9).setOnClickListener(this);
        rootView.findViewById(R.id.tv_count_close).setOnClickListener(this);
        rootView.findViewById(R.id.tv_count_del).setOnClickListener(this);
        rootView.findViewById(R.id.tv_count_clear).setOnClickListener(this);
        rootView.findViewById(R.id.tv_count_buy_sell).setOnClickListener(this);

        //价格
        rootView.findViewById(R.id.tv_price1).setOnClickListener(this);
        rootView.findViewById(R.id.tv_price4).setOnClickListener(this);
        rootView.findViewById(R.id.tv_price7).setOnClickListener(this);
        rootView.findViewById(R.id.tv_point).setOnClickListener(this);
        rootView.findViewById(R.id.tv_price2).setOnClickListener(this);
        rootView.findViewById(R.id.tv_price5).setOnClickListener(this);
        rootView.findViewById(R.id.tv_price8).setOnClickListener(this);
        rootView.findViewById(R.id.tv_price0).setOnClickListener(this);
        rootView.findViewById(R.id.tv_price3).setOnClickListener(this);
        rootView.findViewById(R.id.tv_price6).setOnClickListener(this);
        rootView.findViewById(R.id.tv_price9).setOnClickListener(this);
        rootView.findViewById(R.id.tv_price_close).setOnClickListener(this);
        rootView.findViewById(R.id.tv_price_del).setOnClickListener(this);
        rootView.findViewById(R.id.tv_price_clear).setOnClickListener(this);
        rootView.findViewById(R.id.tv_price_buy_sell).setOnClickListener(this);
    }

    /**
     * 向EditText中插入值
     *
     * @param value
     */
    private void insert2Et(String value) {
        // Refuses the whole insert once the current text is at or over the limit; for example,
        // with setMaxInputLen(6) and the text "123456", every digit key is ignored.
        if (editText.getText().toString().length() >= mMaxInputLen) return;
        // Inserts at the selection start without replacing any selected range; the show methods
        // move the cursor to the end, so typing normally appends.
        editText.getText().insert(editText.getSelectionStart(), value);
    }

    public void hideKeyboard() {
        hideKeyBoardPrice();
        hideKeyBoardCount();
    }

    public boolean isKeyboardShow() {
        // True when either keypad is VISIBLE; INVISIBLE counts as hidden here.
        return (keyboardPrice.getVisibility() == View.VISIBLE || keyboardCount.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        Editable editable = editText.getText();
        // The text and cursor position are read once, before the switch, and the delete and clear
        // branches use these values.
        int start = editText.getSelectionStart();
        InputMethodManager inputMethodManager = (InputMethodManager) EMApplication.getInstance()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keys are told apart only by view id, and the same handler serves both keypads, so a
        // price key and its count counterpart behave the same way.
        switch (view.getId()) {
            //功能按钮
            case R.id.tv_key_cw_41: {
                // With no listener registered, function keys do nothing; the listener receives the
                // key's view id and a null message.
                if (mKeyboardListener != null) {
                    mKeyboardListener.onFuncKeyClick(view.getId(), null);
                }
            }
            break;
            case R.id.tv_key_cw_31: {
                if (mKeyboardListener != null) {
                    mKeyboardListener.onFuncKeyClick(view.getId(), null);
                }
            }
            break;
            case R.id.tv_key_cw_21: {
                if (mKeyboardListener != null) {
                    mKeyboardListener.onFuncKeyClick(view.getId(), null);
                }
            }
            break;
            case R.id.tv_key_cw_all: {
                if (mKeyboardListener != null) {
                    mKeyboardListener.onFuncKeyClick(view.getId(), null);
                }
            }
            break;
            // The buy/sell keys of both keypads produce the same callback, distinguished only by
            // the id passed along.
            case R.id.tv_count_buy_sell:
            case R.id.tv_price_buy_sell: {
                if (mKeyboardListener != null) {
                    mKeyboardListener.onFuncKeyClick(view.getId(), null);
                }
            }
            break;

            //委托量和价格
            case R.id.tv_point:
                insert2Et(".");
                break;
            case R.id.tv_price_close:
            case R.id.tv_count_close:
                hideKeyboard();
                break;

            case R.id.tv_count_del:
            case R.id.tv_price_del:
                // Removes the one character before the cursor, for example "12.5" with the cursor
                // at 4 becomes "12."; a cursor at 0 removes nothing.
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
                break;
            case R.id.tv_price_clear:
            case R.id.tv_count_clear:
                // Removes everything from the start up to the cursor, keeping text after it; for
                // example "1234" with the cursor at 2 becomes "34".
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        editable.delete(0, start);
                    }
                }
                break;

            case R.id.tv_price0:
            case R.id.tv_count0:
                insert2Et("0");
                break;
            case R.id.tv_price1:
            case R.id.tv_count1:
                insert2Et("1");
                break;
            case R.id.tv_price2:
            case R.id.tv_count2:
                insert2Et("2");
                break;
            case R.id.tv_price3:
            case R.id.tv_count3:
                insert2Et("3");
                break;
            case R.id.tv_price4:
            case R.id.tv_count4:
                insert2Et("4");
                break;
            case R.id.tv_price5:
            case R.id.tv_count5:
                insert2Et("5");
                break;
            case R.id.tv_price6:
            case R.id.tv_count6:
                insert2Et("6");
                break;
            case R.id.tv_price7:
            case R.id.tv_count7:
                insert2Et("7");
                break;
            case R.id.tv_price8:
            case R.id.tv_count8:
                insert2Et("8");
                break;
            case R.id.tv_price9:
            case R.id.tv_count9:
                insert2Et("9");
                break;
            // One press of this count key inserts three zeros as a single insert, checked against
            // the length limit only once.
            case R.id.tv_000:
                insert2Et("000");
                break;
            default:
                break;
        }
    }

    /**
     * Can be switched to another field at any time; later key presses and show calls act on
     * whichever EditText was set last.
     */
    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public void setMaxInputLen(int maxInputLen) {
        this.mMaxInputLen = maxInputLen;
    }

    /**
     * Passing null is allowed and makes the function keys do nothing.
     */
    public void setOnkeyboardListener(KeyboardListener kl) {
        mKeyboardListener = kl;
    }

    /**
     * 显示委托量键盘
     */
    public void showKeyboardCount() {
        hideKeyBoardPrice();
        // Moves the cursor to the end so that digit keys append instead of inserting mid-text.
        editText.setSelection(editText.getText().length());
        int visibility = keyboardCount.getVisibility();
        // The other keypad is hidden first, so at most one keypad is visible after this call.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardCount.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示价格键盘
     */
    public void showKeyboardPrice() {
        hideKeyBoardCount();
        editText.setSelection(editText.getText().length());
        int visibility = keyboardPrice.getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardPrice.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The type argument is the clicked key's view id; this class always passes null as msg.
     */
    public interface KeyboardListener {
        void onFuncKeyClick(int type, String msg);
    }
}
