/*
 * Turns raw sensor angles into one of four screen orientations and publishes each change to
 * whoever subscribes through getRegister. start() builds a single OrientationEventListener on its
 * first call and enables it when the device can sense orientation. stop() disables the listener,
 * and start() may be called again afterwards. The current angle is kept in the static
 * mOrientation, so every instance reads and writes the same value.
 */
package cn.galvizo.acg.util;

import android.app.Activity;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.OrientationEventListener;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;

public class OrientationReset {

    private OrientationEventListener mOrientationListener;
    private Activity activity;

    private boolean mIsLock = false;
    // 屏幕方向角度，-1 表示未知
    public static int mOrientation = -1;
    private Relay<Integer> mLandRelay;

    public OrientationReset(Activity activity) {
        this.activity = activity;
        // The relay is serialized so that accept calls coming from the sensor callback reach
        // subscribers one at a time.
        mLandRelay = PublishRelay.<Integer>create().toSerialized();
    }

    public Observable<Integer> getRegister() {
        return mLandRelay;
    }

    public OrientationReset start() {
        if (mOrientationListener == null) {
            mOrientationListener = new OrientationEventListener(activity,
                    SensorManager.SENSOR_DELAY_NORMAL) {
                @Override
                public void onOrientationChanged(int orientation) {

                    if (activity == null || activity.isFinishing()) {
                        return;
                    }

                    // The previous value is saved before bucketing, so something is emitted only
                    // when the bucket actually changes.
                    int currentMode = mOrientation;
                    // 设置屏幕方向
                    if (orientation == ORIENTATION_UNKNOWN) {
                        mOrientation = -1;
                        return;
                    }

                    // Angles in the gaps, such as 45 or 230, match no bucket, so mOrientation
                    // keeps its old value and nothing is published.
                    if (orientation > 340 || orientation < 20) {
                        mOrientation = 0;
                    } else if (orientation > 70 && orientation < 110) {
                        mOrientation = 90;
                    } else if (orientation > 160 && orientation < 200) {
                        mOrientation = 180;
                    } else if (orientation > 250 && orientation < 290) {
                        mOrientation = 270;
                    }

                    if (!mIsLock) {

                        try {
                            // 判断自动旋转是否打开
                            int gravity = Settings.System.getInt(activity.getContentResolver(),
                                    Settings.System.ACCELEROMETER_ROTATION);
                            // With auto-rotate off, the new bucket is already stored but not
                            // published, so turning auto-rotate on later emits nothing until the
                            // angle reaches a different bucket.
                            if (gravity == 0) {
                                return;
                            }
                        } catch (Exception e) {
                            // If the setting cannot be read, the auto-rotate check is skipped and
                            // the change is still published.
                            e.printStackTrace();
                        }

                        if (currentMode != mOrientation) {
                            if (mLandRelay != null)
                                mLandRelay.accept(mOrientation);
                        }
                    }
                }
            };
        }
        // On devices without an orientation sensor the listener stays disabled, so no events ever
        // arrive.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }

        return this;
    }

    public OrientationReset stop() {
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
        return this;
    }
}
