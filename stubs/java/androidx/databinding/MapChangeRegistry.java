// Stands in for the androidx data-binding runtime library (androidx.databinding:databinding-runtime),
// which no registry serves.
package androidx.databinding;

import androidx.annotation.NonNull;

/** The callbacks of an ObservableMap, told which key changed. */
public class MapChangeRegistry extends CallbackRegistry<ObservableMap.OnMapChangedCallback,
        ObservableMap, Object> {

    private static final CallbackRegistry.NotifierCallback<ObservableMap.OnMapChangedCallback,
            ObservableMap, Object> NOTIFIER_CALLBACK = new CallbackRegistry.NotifierCallback<
            ObservableMap.OnMapChangedCallback, ObservableMap, Object>() {
        @SuppressWarnings("unchecked")
        @Override
        public void onNotifyCallback(ObservableMap.OnMapChangedCallback callback,
                ObservableMap sender, int arg, Object arg2) {
            callback.onMapChanged(sender, arg2);
        }
    };

    public MapChangeRegistry() {
        super(NOTIFIER_CALLBACK);
    }

    public void notifyChange(@NonNull ObservableMap sender, Object key) {
        notifyCallbacks(sender, 0, key);
    }
}
