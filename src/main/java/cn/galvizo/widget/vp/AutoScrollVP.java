/*
 * ViewPager that advances one page every five seconds while auto-scroll runs. startAutoScroll
 * replaces any running timer, and ticks are delivered on the main thread. A touch pauses the timer
 * until the finger lifts, and detaching from the window stops it.
 */
package cn.galvizo.widget.vp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class AutoScrollVP extends ViewPager {

    public AutoScrollVP(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Wraps to the first page after the last, e.g. item 999 of 1000 goes to 0; does nothing
     * without an adapter or pages.
     */
    private void onTick(Long aLong) throws Exception {
        if(getAdapter() == null)
            return ;
        int count = getAdapter().getCount();
        if(count == 0)
            return ;
        int current = this.getCurrentItem();
        setCurrentItem( (++current) % count);
    }

    private Disposable subscription ;
    public void startAutoScroll() {
        // Stopping first keeps at most one timer running.
        stopAutoScroll();
        // The first tick comes five seconds after start; sample passes at most one tick per 500 ms
        // before the hop to the main thread, where setCurrentItem runs.
        subscription = Observable.interval(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .sample(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    onTick(aLong);
                });
    }

    public void stopAutoScroll() {
        if(subscription != null)
        {
            subscription.dispose();
            subscription = null;
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nothing restarts the timer on reattach; startAutoScroll has to be called again.
        stopAutoScroll();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Any touch other than ACTION_UP or ACTION_CANCEL pauses scrolling. Lifting the finger or a
        // cancelled gesture restarts the full 5 s wait.
        if(action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL)
            stopAutoScroll();
        else
            startAutoScroll();
        // The event still goes to ViewPager so manual dragging keeps working.
        return super.onTouchEvent(ev);
    }
}
