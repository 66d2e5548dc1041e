// Stands in for the androidx data-binding runtime library (androidx.databinding:databinding-runtime),
// which no registry serves.
package androidx.databinding;

import java.io.Serializable;

/** An observable long: set() notifies the callbacks when the value changes. */
public class ObservableLong extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private long mValue;

    public ObservableLong(long value) {
        mValue = value;
    }

    public ObservableLong() {
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
