/*
 * Gives Observer implementations empty onSubscribe, onError and onComplete, so a subclass only has
 * to supply onNext.
 */
package cn.galvizo.acg.share;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public abstract void onNext(T t);

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
