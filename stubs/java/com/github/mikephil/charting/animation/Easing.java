// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves; written from
// this project's callers (only the parts they use).
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

/** Named easing curves for chart animations. */
public class Easing {
    public enum EasingOption {
        Linear, EaseInOutQuad
    }

    static TimeInterpolator interpolator(EasingOption option) {
        if (option == EasingOption.EaseInOutQuad) {
            return new TimeInterpolator() {
                @Override
                public float getInterpolation(float t) {
                    float v = t * 2f;
                    if (v < 1f) {
                        return 0.5f * v * v;
                    }
                    v -= 1f;
                    return -0.5f * (v * (v - 2f) - 1f);
                }
            };
        }
        return new TimeInterpolator() {
            @Override
            public float getInterpolation(float t) {
                return t;
            }
        };
    }
}
