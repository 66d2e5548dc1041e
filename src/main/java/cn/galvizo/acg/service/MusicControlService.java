/*
 * Started service that, at each start, checks whether music is already playing and only then asks
 * for music-stream focus through a listener that ignores every change. On destroy it gives focus
 * back using that same listener, and binding returns null.
 */
package cn.galvizo.acg.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;

import androidx.annotation.Nullable;

import app.logging.Logger;

/**
 * Requests transient audio focus while music is playing and abandons it on destroy.
 */

public class MusicControlService extends Service {

    public class FocusListener implements AudioManager.OnAudioFocusChangeListener {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // focus changes are ignored
        }
    }

    /**
     * Static, so it holds the result of the latest start of any instance; onDestroy reads it to
     * decide whether to abandon focus.
     */
    private static boolean wasMusicActive;
    private AudioManager audioManager;
    private FocusListener focusListener;

    public MusicControlService() {
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (wasMusicActive) {
            // Passes the same listener given to requestAudioFocus so the system can match and drop
            // that request.
            audioManager.abandonAudioFocus(focusListener);
        }

        Logger.debug("MusicControlService onDestroy");

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug("MusicControlService onStartCommand");
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        wasMusicActive = audioManager.isMusicActive();
        focusListener = new FocusListener();
        if (wasMusicActive) {
            int result = audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Logger.debug("MusicControlService requestAudioFocus successfully.");
            } else {
                Logger.debug("MusicControlService requestAudioFocus failed.");
            }
        }

        // Keeps the default start mode that Service returns.
        return super.onStartCommand(intent, flags, startId);
    }

}
