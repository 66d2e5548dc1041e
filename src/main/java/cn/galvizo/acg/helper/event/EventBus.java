/*
 * A process-wide publish/subscribe bus: every posted object goes through one serialized
 * PublishRelay to the subscribers whose requested class matches it.
 */
package cn.galvizo.acg.helper.event;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;

/**
 * Function:通用的事件总线
 */

public enum EventBus {
    SINGLETON_INSTANCE;

    private final Relay<Object> relay;

    EventBus() {
        // toSerialized method made bus thread safe
        relay = PublishRelay.create().toSerialized();
    }

    public static EventBus getInstance() {
        return SINGLETON_INSTANCE;
    }

    public void post(Object o) {
        relay.accept(o);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType keeps only values that are instances of eventType, so toObservable(Event.class)
        // receives every subclass. A subscriber sees only posts made after it subscribes.
        return relay.ofType(eventType);
    }
}
