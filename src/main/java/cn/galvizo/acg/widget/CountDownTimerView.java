/*
 * Shows a prefix plus the formatted remaining time in a text view, refreshed by a one-second
 * CountDownTimer, and calls a listener when the time runs out. Detaching cancels the timer but
 * keeps finishAt, so reattaching restarts it for whatever time is left.
 */
package cn.galvizo.acg.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.emstock.R;

public class CountDownTimerView extends AppCompatTextView {
    private CountDownTimer timer;
    // Elapsed-realtime end of the running countdown, 0 when none is pending.
    private long finishAt;

    public CountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private CountDownFinishListener listener;
    private String prefix;

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
    }

    private void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CountDownTimerView);
        prefix = arr.getString(R.styleable.CountDownTimerView_countDownPrefix);
        // A missing attribute gives null here; the empty string keeps "null" out of the shown
        // text.
        if (prefix == null) {
            prefix = "";
        }
        arr.recycle();
    }


    private void updateText(long millisUntilFinished) {
        setText(prefix + DateUtils.convertCountTimeByLong(millisUntilFinished));
    }

    public interface CountDownFinishListener {
        void onFinish();
    }

    public void setCountDownTimerListener(CountDownFinishListener listener) {
        this.listener = listener;
    }

    public void setCountdownTime(long countdownTime) {
        // Zero or negative time calls the listener at once and leaves the text and any running
        // timer untouched.
        if (countdownTime <= 0) {
            if (null != listener) {
                listener.onFinish();
            }
            return;
        }

        updateText(countdownTime);
        finishAt = SystemClock.elapsedRealtime() + countdownTime;
        // Only one timer runs: starting a new countdown cancels the old one, so its ticks and
        // finish stop.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new CountDownTimer(countdownTime, 1000) {
            @Override
            public void onFinish() {
                finishAt = 0;
                updateText(0L);
                if (null != listener) {
                    listener.onFinish();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                updateText(millisUntilFinished);
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (timer == null && finishAt > 0) {
            // Example: a 10000 ms countdown detached and reattached 4000 ms later leaves 6000 ms,
            // and a new timer starts with that. If the time has already passed, the text shows
            // zero and the listener fires through setCountdownTime's non-positive branch.
            long remaining = finishAt - SystemClock.elapsedRealtime();
            finishAt = 0;
            if (remaining <= 0) {
                updateText(0L);
            }
            setCountdownTime(remaining);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    public void setPreText(String prefix) {
        // Takes effect on the next text update, not at once.
        this.prefix = prefix;
    }
}
