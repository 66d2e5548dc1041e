package cn.galvizo.acg.feedback.utils;

import androidx.databinding.ObservableInt;

/**
 * An ObservableInt that tells its observers on every set, also when the value stays the same
 * (a load state set again must reach the views again).
 */
public class ObservableIntX extends ObservableInt {

    public ObservableIntX() {
    }

    public ObservableIntX(int value) {
        super(value);
    }

    @Override
    public void set(int value) {
        if (value == get()) {
            notifyChange();
        } else {
            super.set(value);
        }
    }
}
