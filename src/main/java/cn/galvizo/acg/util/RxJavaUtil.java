/*
 * Turns data-binding observable fields into RxJava Flowables that emit the field's value each time
 * it changes. Each subscription registers its own property-changed callback on the field and
 * removes it again when the subscription is cancelled or ends. Nothing is emitted when the
 * subscription starts; the first item comes with the first change after subscribing.
 * BackpressureStrategy.LATEST keeps only the newest pending value when the subscriber is slower
 * than the changes. The six methods share this same shape and differ only in the field and boxed
 * value type.
 */
package cn.galvizo.acg.util;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * rxjava工具类库
 */

public class RxJavaUtil {

    public static Flowable<Boolean> toRxFlowableBoolean(ObservableBoolean dbValue) {
        // The create lambda runs once per subscriber, so two subscriptions register two separate
        // callbacks on the same field.
        return Flowable.create(emitter -> {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Skips emission after cancellation, for a change notified before the callback
                    // has been removed.
                    if (!emitter.isCancelled()) {
                        // Emits the field's value as read when the callback runs, not a value
                        // carried by the notification.
                        emitter.onNext(dbValue.get());
                    }
                }
            };
            dbValue.addOnPropertyChangedCallback(callback);
            // The cancellable runs on dispose, cancel or termination, so the field stops holding a
            // reference to the emitter.
            emitter.setCancellable(() -> dbValue.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Same pattern as the boolean version, boxing each double.
     */
    public static Flowable<Double> toRxFlowableDouble(ObservableDouble dbValue) {
        return Flowable.create(emitter -> {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(dbValue.get());
                    }
                }
            };
            dbValue.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> dbValue.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }

    /**
     * A field set to null makes the stream end with a NullPointerException error, because RxJava 2
     * does not accept null items.
     */
    public static <T> Flowable<T> toRxFlowableField(ObservableField<T> dbValue) {
        return Flowable.create(emitter -> {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(dbValue.get());
                    }
                }
            };
            dbValue.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> dbValue.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Same pattern, boxing each float.
     */
    public static Flowable<Float> toRxFlowableFloat(ObservableFloat dbValue) {
        return Flowable.create(emitter -> {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(dbValue.get());
                    }
                }
            };
            dbValue.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> dbValue.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Same pattern, boxing each int.
     */
    public static Flowable<Integer> toRxFlowableInt(ObservableInt dbValue) {
        return Flowable.create(emitter -> {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(dbValue.get());
                    }
                }
            };
            dbValue.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> dbValue.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }

    /**
     * Same pattern, boxing each long.
     */
    public static Flowable<Long> toRxFlowableLong(ObservableLong dbValue) {
        return Flowable.create(emitter -> {
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (!emitter.isCancelled()) {
                        emitter.onNext(dbValue.get());
                    }
                }
            };
            dbValue.addOnPropertyChangedCallback(callback);
            emitter.setCancellable(() -> dbValue.removeOnPropertyChangedCallback(callback));
        }, BackpressureStrategy.LATEST);
    }
}
