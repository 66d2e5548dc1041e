/*
 * Shows a pull-to-refresh header that swaps between a ring filled by the pull distance, shown with
 * a hint text, and a spinning ring shown with a loading text. The callbacks a, b, c and e each set
 * one state (release hint, reset to idle, loading, failure log), and d feeds the pull percentage
 * into the ring. When a pull passes half within 100 ms of its first d call, a 30 ms RxJava timer
 * fills the ring to full instead of following the pull. progress, pullStartTime, lastPosition and
 * progressDisposable are shared by d, the timer and b, which resets them; while progressDisposable
 * is set, d drops its input.
 */
package cn.galvizo.acg.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.logging.Logger;

import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.emstock.databinding.IncludeInfoPtrHeaderBinding;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.a;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 自定义的下拉刷新头
 **/
public class InfoNewsPtrHeaderView extends FrameLayout implements a {

    private TextView titleView;

    private IncludeInfoPtrHeaderBinding binding;

    /**
     * Holds the spinning ring, visible only between showLoading and hideLoading.
     */
    private View progressLayout;

    private RingShaderView loadingProgress;

    /**
     * Holds the pull ring; c hides it, and a and b show it again.
     */
    private View pulldownLayout;

    private RingProgressView pulldownView;

    /**
     * 刷新加载动画 800ms 旋转一圈
     */
    private ObjectAnimator rotationAnimator;
    private final long durationMillis = 500;
    /**
     * Position passed to the previous d call; a smaller position than this means the pull is
     * moving back.
     */
    private int lastPosition = 0;

    public InfoNewsPtrHeaderView(Context context) {
        super(context);
        initView(context, false);
    }

    public InfoNewsPtrHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, false);
    }


    /**
     * Nulling the field matters as much as disposing it, because a null progressDisposable is what
     * lets d accept pull input again.
     */
    private void cancelProgressTimer() {
        if (progressDisposable != null && !progressDisposable.isDisposed()) {
            progressDisposable.dispose();
        }
        progressDisposable = null;
    }

    /**
     * The animator is cancelled only when running, so repeated calls while idle change nothing but
     * visibility.
     */
    private void hideLoading() {
        progressLayout.setVisibility(GONE);
        if (rotationAnimator.isRunning()) {
            rotationAnimator.cancel();
        }
    }

    private void initView(Context context, boolean fenzu) {
        // attachToRoot is true, so the layout becomes this FrameLayout's child and the
        // findViewById calls below search it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.include_info_ptr_header, this, true);
        binding.executePendingBindings();

        titleView = findViewById(R.id.text);
        titleView.setText("下拉刷新");

        progressLayout = findViewById(R.id.rl_progress);
        loadingProgress = findViewById(R.id.loading_progress);
        // The ring's shader runs from opaque white to the refresh ring color.
        loadingProgress.setShaderColor(new int[]{0xffffffff, ResUtil.getRColor(R.color.refresh_ring_color)});

        pulldownLayout = findViewById(R.id.rl_pulldown);
        pulldownView = findViewById(R.id.pulldown_view);
        // A max of 1 lets the 0 to 1 pull percent and the timer's progress go straight into
        // setProgress.
        pulldownView.setMax(1);

        rotationAnimator = ObjectAnimator.ofFloat(loadingProgress, "rotation", new float[]{0.0F, 360.0F});
        rotationAnimator.setDuration(800L);
        // A repeat count of -1 is ValueAnimator.INFINITE, so the ring spins until hideLoading
        // cancels it.
        rotationAnimator.setRepeatCount(-1);

        // When fenzu is true, the text color, both logos and the ring color switch to the group
        // variants; both constructors pass false.
        if (fenzu) {
            titleView.setTextColor(ResUtil.getRColor(R.color.refresh_text_color_group));
            binding.downLogo.setImageResource(R.drawable.img_quote_refresh_logo_group);
            binding.progressLogo.setImageResource(R.drawable.img_quote_refresh_logo_group);

            pulldownView.setRingProgressColor(ResUtil.getRColor(R.color.refresh_ring_color_group));
        }

    }


    private void showLoading() {
        progressLayout.setVisibility(VISIBLE);

        // Returning here keeps a second call from restarting the rotation at 0 degrees.
        if (rotationAnimator.isRunning()) {
            return;
        }

        rotationAnimator.start();
    }

    /**
     * Stops any spinner and shows the pull ring with the release-to-refresh text; the ring keeps
     * whatever progress it has.
     */
    @Override
    public void a() {
        hideLoading();
        pulldownLayout.setVisibility(View.VISIBLE);
        titleView.setText("释放刷新");
    }

    /**
     * Returns to the idle pull state: stops the timer and spinner and zeroes progress,
     * pullStartTime and the ring, so the next d call opens a new 100 ms fast-pull window.
     */
    @Override
    public void b() {
        cancelProgressTimer();
        hideLoading();
        progress = 0;
        pullStartTime = 0;
        pulldownView.setProgress(0);
        pulldownLayout.setVisibility(View.VISIBLE);
        titleView.setText("下拉刷新");
    }

    /**
     * Progress driven by the fill timer, from 0 to 1; d reads 0 here as meaning no fast fill has
     * run since the last b.
     */
    private float progress = 0;
    private Disposable progressDisposable;

    /**
     * The timer is cancelled first so it stops writing to the ring that is hidden next, then the
     * spinner shows with the loading text.
     */
    @Override
    public void c() {
        cancelProgressTimer();
        pulldownLayout.setVisibility(View.GONE);
        showLoading();
        titleView.setText("正在加载...");
    }

    /**
     * Time of the first d call since the last b; 0 means not yet recorded.
     */
    private long pullStartTime = 0;

    /**
     * Ignores input while a fill timer runs. On an equal or larger position the ring only moves
     * up; on a smaller position it follows percent down. Example: if the first call after b brings
     * percent 0.7, the elapsed time is 0, progress is 0 and 0.7 is at least 0.5, so the timer
     * fills the ring instead of it jumping to 0.7.
     */
    @Override
    public void d(float percent, int position, int fingerPosition) {
        if (progressDisposable != null) {
            return;
        }
        if (pullStartTime == 0) {
            pullStartTime = System.currentTimeMillis();
        }

        if (position >= lastPosition) {
            if (percent > pulldownView.getProgress()) {
                if (System.currentTimeMillis() - pullStartTime < 100 && progress == 0 && percent >= 0.5f) {
                    //前100毫秒内拉超过50% ， 认为是滑到底了，自动提供刷新
                    progress = pulldownView.getProgress();
                    startProgressTimer();
                } else {
                    pulldownView.setProgress(percent);
                }
            }
        } else {
            // Moving back, the ring follows percent down without the growth check.
            pulldownView.setProgress(percent);
        }
        lastPosition = position;
    }

    /**
     * Cancels any earlier timer, then adds 0.05 to progress every 30 ms, the first tick at once;
     * from 0 it reaches 1 after about 20 ticks, roughly 600 ms, and then cancels itself.
     */
    private void startProgressTimer() {
        cancelProgressTimer();

        // Ticks are timed on the io scheduler but delivered on the main thread, so progress and
        // the ring view are only touched on the UI thread.
        Observable
                .interval(0, 30, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // onSubscribe runs before the first tick, so d sees a non-null disposable and
                    // ignores pull input from the start of the fill.
                    @Override
                    public void onSubscribe(Disposable d) {
                        progressDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        progress = progress + 0.05f;
                        // Clamping to 1 and cancelling ends the timer; the setProgress below still
                        // draws the full ring.
                        if (progress >= 1) {
                            progress = 1;
                            cancelProgressTimer();
                        }
                        pulldownView.setProgress(progress);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Only logs when success is false; no view state changes here.
     */
    @Override
    public void e(boolean success) {
        if (!success) {
            Logger.debug("ptr onStateFinish 加载失败");
        }
    }

    public String getLastUpdateTime() {
        return null;
    }

    /**
     * Returns the measured height, which is 0 until the view has been measured.
     */
    public int getHeaderHeight() {
        return getMeasuredHeight();
    }

    /**
     * Colors the inflated root rather than this view; before initView has bound the layout, the
     * call does nothing.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        if (binding != null) {
            binding.getRoot().setBackgroundColor(backgroundColor);
        }
    }

    public void setRefreshTime(long time) {
    }
}
