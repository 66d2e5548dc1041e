/*
 * Observer base that passes each value to onValue and prints, rather than propagates, any
 * exception it throws; subscription, error and completion callbacks are empty unless overridden.
 */
package app.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T value) {
        try {
            onValue(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void onValue(T v);

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
