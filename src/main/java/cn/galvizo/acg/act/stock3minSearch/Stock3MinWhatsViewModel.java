/*
 * Fetches the tip text for the three-minute feature and exposes it as whatsText for data binding
 * and routing. onInit must run before loadWhats or any read of whatsText, because that is where
 * the field is created.
 */
package cn.galvizo.acg.act.stock3minSearch;

import androidx.databinding.ObservableField;

import app.net.request.ApiRequest;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.webapi.StringResponse;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class Stock3MinWhatsViewModel extends PageRequestHost {

    public ObservableField<String> whatsText;

    @Override
    public void onInit() {
        whatsText = new ObservableField<>("");
    }


    public void loadWhats(Observer observer) {
        ApiRequest params = new ApiRequest();
        params.setPath("F10/Stock3Minutes/Whats");

        // Parsing runs on the io scheduler. whatsText is then set on the main thread before the
        // caller's observer receives the response.
        requestHttpPending(params, ApiClient.newTag()).observeOn(Schedulers.io()).
                flatMap(response -> Util.parseWebResponse(response, StringResponse.class)).
                observeOn(AndroidSchedulers.mainThread())
                .doOnNext(response -> applyResponse(response))
                .subscribe(observer);
    }

    private void applyResponse(StringResponse response) throws Exception {
        whatsText.set(response.detail);
    }
}
