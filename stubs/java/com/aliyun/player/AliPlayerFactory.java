// Stand-in for the Aliyun player SDK (com.aliyun.player), which no registry serves and which cannot be
// rebuilt; written from this project's callers.
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;

/**
 * Makes players. The SDK's decoder cannot be rebuilt, so the player made here draws and plays
 * nothing: it only goes through the states a player goes through (prepare, start, pause, stop,
 * release) and tells its listeners, on the main thread, as a real one would.
 */
public class AliPlayerFactory {
    public static AliPlayer createAliPlayer(Context context) {
        return new StateOnlyPlayer();
    }

    private static final class StateOnlyPlayer implements AliPlayer {
        private final Handler main = new Handler(Looper.getMainLooper());
        private int state = idle;
        private boolean startWhenPrepared;
        private long position;
        private UrlSource source;
        private OnInfoListener onInfoListener;
        private OnPreparedListener onPreparedListener;
        private OnStateChangedListener onStateChangedListener;
        private OnLoadingStatusListener onLoadingStatusListener;

        private void setState(int newState) {
            if (state == newState) {
                return;
            }
            state = newState;
            if (onStateChangedListener != null) {
                onStateChangedListener.onStateChanged(newState);
            }
        }

        @Override
        public void setDataSource(UrlSource urlSource) {
            source = urlSource;
            setState(initalized);
        }

        @Override
        public void prepare() {
            if (source == null || state == idle) {
                return;
            }
            if (onLoadingStatusListener != null) {
                onLoadingStatusListener.onLoadingBegin();
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (state != initalized && state != stopped) {
                        return;
                    }
                    if (onLoadingStatusListener != null) {
                        onLoadingStatusListener.onLoadingEnd();
                    }
                    setState(prepared);
                    if (onPreparedListener != null) {
                        onPreparedListener.onPrepared();
                    }
                    if (startWhenPrepared) {
                        start();
                    }
                }
            });
        }

        @Override
        public void start() {
            if (state == prepared || state == paused || state == completion) {
                startWhenPrepared = false;
                setState(started);
                if (onInfoListener != null) {
                    onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
                }
            } else if (state == initalized) {
                startWhenPrepared = true;
            }
        }

        @Override
        public void pause() {
            startWhenPrepared = false;
            if (state == started) {
                setState(paused);
            }
        }

        @Override
        public void stop() {
            startWhenPrepared = false;
            if (state != idle) {
                setState(stopped);
            }
        }

        @Override
        public void release() {
            startWhenPrepared = false;
            main.removeCallbacksAndMessages(null);
            source = null;
            state = idle;
            onInfoListener = null;
            onPreparedListener = null;
            onStateChangedListener = null;
            onLoadingStatusListener = null;
        }

        @Override
        public void seekTo(long positionMs) {
            // The stream has no known length here: any position is kept as asked.
            position = Math.max(0, positionMs);
            if (onInfoListener != null && state != idle) {
                onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, position));
            }
        }

        @Override
        public long getDuration() {
            return 0;
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
        }

        @Override
        public void redraw() {
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
            onInfoListener = listener;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            onPreparedListener = listener;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener listener) {
            onStateChangedListener = listener;
        }

        @Override
        public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
            onLoadingStatusListener = listener;
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
            // No stream is opened, so none fails.
        }

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            // Nothing plays, so nothing completes.
        }
    }
}
