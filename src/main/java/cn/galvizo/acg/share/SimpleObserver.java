/*
 * Observer whose onNext, like the callbacks it inherits, does nothing with what it receives.
 */
package cn.galvizo.acg.share;

public class SimpleObserver<T> extends BaseObserver<T> {

    @Override
    public void onNext(T t) {

    }
}
