/*
 * Implements the handler for RxJava's retryWhen: each upstream error becomes a timer that triggers
 * a resubscription after delayMillis, until more than maxRetries errors have arrived, and then
 * that error is passed on.
 */
package cn.galvizo.acg.service;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class RetryWithDelay implements Function<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;

    private final int delayMillis;

    /**
     * Counted per instance and never reset, so subscriptions sharing one instance share the limit;
     * with maxRetries 4, errors one to four get timers and the fifth ends the stream.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, int delayMillis) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
    }

    @Override
    public Observable<?> apply(Observable<? extends Throwable> attempts) {
        return attempts.flatMap(throwable -> retryAfterDelay(throwable));
    }

    private Observable retryAfterDelay(Throwable throwable) throws Exception {
        if (++retryCount <= maxRetries) {
            return Observable.timer(delayMillis, TimeUnit.MILLISECONDS);
        }

        // max retries hit. just pass the error along
        return Observable.error(throwable);
    }

}
