/*
 * Wraps an AliPlayer in a ConstraintLayout that inflates its own controls: a seek bar with
 * position and duration text, a play or pause button, a loading spinner and a rotate button
 * exposed to the host. setPlayer stores the player and inserts a SurfaceView beneath the controls,
 * and that surface's lifecycle sets and clears the player's display. The host pushes duration,
 * position, buffer and playing state through the setters, while taps and seek drags call the
 * player directly. The control group hides itself five seconds after the last interaction through
 * a delayed handler message.
 */
package cn.galvizo.video.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import cn.galvizo.video.util.TimeFormatter;
import cn.galvizo.ycstock.R;

import com.aliyun.player.AliPlayer;

import java.lang.ref.WeakReference;

public class PlayerView extends ConstraintLayout implements View.OnClickListener {
    private Group groupControls;
    private SeekBar seekBar;
    private TextView positionView, durationView;
    private ImageView playStateView;
    private ProgressBar loadingProgress;
    private ConstraintLayout rootView;

    private Context context;
    private boolean isPlaying = false;
    private AliPlayer player;
    /**
     * External listener that receives each seek bar event after this view's own handling.
     */
    private SeekBar.OnSeekBarChangeListener seekListener = null;

    /**
     * Public so the host can give the rotate button its own behaviour; nothing here handles its
     * clicks.
     */
    public View rotateView;

    // hides the control group when its delayed message arrives
    private static class ControlsHideHandler extends Handler {
        /**
         * Held weakly so that a pending delayed message does not keep a discarded view reachable.
         */
        private final WeakReference<PlayerView> playerRef;

        public ControlsHideHandler(PlayerView aliPlayerView) {
            playerRef = new WeakReference<>(aliPlayerView);
        }

        @Override
        public void handleMessage(Message msg) {
            PlayerView player = playerRef.get();
            if (player != null) {
                // This only hides the group, so a message that arrives while the controls are
                // already hidden changes nothing.
                if (player.groupControls.getVisibility() == View.VISIBLE) {
                    player.groupControls.setVisibility(View.GONE);
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Field initializers run before the constructor body, so the handler exists when initView
     * starts the timer. Its implicit Handler() constructor binds it to the looper of the
     * constructing thread.
     */
    private final ControlsHideHandler hideHandler = new ControlsHideHandler(this);
    /**
     * True while the user drags the thumb; setCurrentPosition skips its updates then so the drag
     * is not overwritten.
     */
    private boolean isSeeking = false;

    public PlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void addToRoot(View view) {
        // Index 0 draws the view beneath the inflated controls, and the four constraints to
        // root_view stretch it over the whole root. The cast holds because rootView is a
        // ConstraintLayout, which supplies its own LayoutParams on addView.
        rootView.addView(view, 0);
        ConstraintLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
        params.leftToLeft = R.id.root_view;
        params.topToTop = R.id.root_view;
        params.rightToRight = R.id.root_view;
        params.bottomToBottom = R.id.root_view;
        view.setLayoutParams(params);
    }

    private void resetHideTimer(){
        // Removing message 0 first restarts the five-second countdown instead of stacking several
        // hides.
        hideHandler.removeMessages(0);
        hideHandler.sendEmptyMessageDelayed(0, 5000);
    }

    private void initView(Context context) {
        // Starting the timer before the views are looked up works because the message is handled
        // only after 5000 ms, by which time groupControls is assigned.
        resetHideTimer();
        this.context = context;
        // With attachToRoot true the layout is added under this view and this view is returned, so
        // the lookups below search the inflated children.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_player_view, this, true);
        groupControls = root.findViewById(R.id.group);
        seekBar = root.findViewById(R.id.seekBar);
        durationView = root.findViewById(R.id.tv_duration);
        playStateView = root.findViewById(R.id.iv_play_state);
        loadingProgress = root.findViewById(R.id.loading_progress);
        rootView = root.findViewById(R.id.root_view);
        positionView = root.findViewById(R.id.tv_current_position);
        rotateView = root.findViewById(R.id.ivRotate);
        bindListeners();
    }

    private void bindListeners() {
        playStateView.setOnClickListener(this);
        rootView.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The position text follows every progress change, both from drags and from
                // setCurrentPosition.
                positionView.setText(TimeFormatter.format(progress));
                if (seekListener != null) {
                    seekListener.onProgressChanged(seekBar, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                isSeeking = true;
                // The pending hide is cancelled so the controls stay visible for the whole drag.
                hideHandler.removeMessages(0);
                if (seekListener != null) {
                    seekListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // With no player set, a release neither seeks nor restarts the hide timer, and
                // isSeeking stays true.
                if (player != null) {
                    isSeeking = false;
                    resetHideTimer();
                    // The thumb value goes straight to seekTo, so it uses the same units as the
                    // values given to setDuration and setCurrentPosition.
                    player.seekTo(seekBar.getProgress());
                    if (seekListener != null) {
                        seekListener.onStopTrackingTouch(seekBar);
                    }
                }
            }
        });
    }

    /**
     * Each call adds a new SurfaceView. Its callbacks connect the player only while the surface
     * exists and ask for a redraw when the size changes.
     */
    private void addSurfaceView() {
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
                if (player != null) {
                    player.setDisplay(surfaceHolder);
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
                if (player != null) {
                    player.redraw();
                }
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
        addToRoot(surfaceView);
    }

    public long getDuration() {
        // Reads back the max set by setDuration, so it reflects the int cast made there.
        return seekBar.getMax();
    }

    public void setPlayer(@NonNull final AliPlayer player) {
        this.player = player;
        addSurfaceView();
    }

    public void setLoadingVisible(boolean isVisible) {
        loadingProgress.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onClick(View view) {
        if (view == playStateView) {
            if (isPlaying) {
                // The icon flips right after the command rather than when the player reports a
                // state change, and a later setPlaying call from the host overrides it.
                player.pause();
            } else {
                player.start();
            }
            setPlaying(!isPlaying);
        } else if (view == rootView) {
            // Hiding does not cancel the pending message, which then finds the group gone and does
            // nothing; showing restarts the countdown.
            if (groupControls.getVisibility() == VISIBLE) {
                groupControls.setVisibility(GONE);
            } else {
                groupControls.setVisibility(VISIBLE);
                resetHideTimer();
            }
        }
    }

    public void setBufferPosition(long p) {
        // The long is cast to int, so only values within int range display as given.
        seekBar.setSecondaryProgress((int) p);
    }

    public void setCurrentPosition(long p) {
        if (isSeeking) {
            return;
        }
        // For example, after setDuration(90000) a position of 45000 puts the thumb at the
        // midpoint.
        seekBar.setProgress((int) p);
        positionView.setText(TimeFormatter.format(p));
    }

    public void setDuration(long d) {
        seekBar.setMax((int) d);
        durationView.setText(TimeFormatter.format(d));
    }

    public void setOnSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        seekListener = listener;
    }

    public void setPlaying(boolean playing) {
        // Changes only the stored flag and the icon; it does not command the player.
        isPlaying = playing;
        playStateView.setImageResource(playing ? R.drawable.ic_ali_video_pause : R.drawable.ic_ali_video_play);
    }
}
