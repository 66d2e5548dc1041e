package app.core.event;

import android.app.Application;

import cn.galvizo.acg.helper.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the events of the app's EventBus whose types were registered.
 * <p>
 * The app's modules (app/startup/ModuleLoader) extend it, register their event types in the
 * constructor and override onEvent. Pages use it directly:
 * {@code new EventDriven().register(A.class, B.class).setOnEventListener(e -> ...)} and call
 * unregister() when they go. Events arrive on the main thread.
 */
public class EventDriven {

    /** The application, set once by ModuleLoader before any module is built. */
    public static Application application;

    public static void init(Application app) {
        application = app;
    }

    public interface OnEventListener {
        void onEvent(Object event);
    }

    private final List<Class<?>> types = new ArrayList<>();
    private Disposable disposable;
    private OnEventListener listener;

    public EventDriven() {
    }

    /**
     * Adds event types (an instance of a subclass counts) and (re)subscribes to the bus.
     */
    public EventDriven register(Class<?>... eventTypes) {
        if (eventTypes != null) {
            for (Class<?> type : eventTypes) {
                if (type != null && !types.contains(type)) {
                    types.add(type);
                }
            }
        }
        subscribe();
        return this;
    }

    public EventDriven setOnEventListener(OnEventListener listener) {
        this.listener = listener;
        return this;
    }

    public void unregister() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        types.clear();
    }

    /**
     * Called with each registered event. Subclasses override it (and may call super, which hands
     * the event to the listener).
     */
    public void onEvent(Object event) {
        if (listener != null) {
            listener.onEvent(event);
        }
    }

    private void subscribe() {
        if (disposable != null) {
            disposable.dispose();
        }
        final List<Class<?>> wanted = new ArrayList<>(types);
        Observable<Object> events = EventBus.getInstance().toObservable(Object.class)
                .filter(event -> {
                    for (Class<?> type : wanted) {
                        if (type.isInstance(event)) {
                            return true;
                        }
                    }
                    return false;
                });
        disposable = events.observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onEvent, Throwable::printStackTrace);
    }
}
