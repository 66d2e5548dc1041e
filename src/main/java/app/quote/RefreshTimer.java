package app.quote;

import java.util.concurrent.TimeUnit;

import cn.galvizo.acg.data.DataModule;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Runs a page's periodic loads: once on start, then every refresh interval of the user's auto
 * refresh setting (mobile or Wi-Fi interval, in seconds) until stop. With auto refresh off, or an
 * interval of 0, only the load on start runs.
 */
public class RefreshTimer {
    private Runnable refreshListener;
    private Disposable disposable;

    public void setRefreshListener(Runnable refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void start() {
        stop();
        refresh();
        int interval = DataModule.G_CURRENT_NETWORK_TYPE == 0
                ? DataModule.G_MOBLIEREFRESHTIMEINTERVAL : DataModule.G_WIFIREFRESHTIMEINTERVAL;
        if (!DataModule.G_AUTO_REFRESH || interval <= 0) {
            return;
        }
        disposable = Observable.interval(interval, interval, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> refresh());
    }

    public void stop() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private void refresh() {
        if (refreshListener != null) {
            refreshListener.run();
        }
    }
}
