package cn.galvizo.acg.act.multistock.observer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of one multi-stock row's load: the row index comes in onNext. Errors are printed and
 * otherwise ignored, so a failed row leaves the others alone.
 */
public abstract class ItemObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
    }

    @Override
    public void onComplete() {
    }
}
