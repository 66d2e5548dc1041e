package app.push;

import android.annotation.SuppressLint;

import app.core.event.EventDriven;
import app.event.ConfigEvent;

import cn.galvizo.acg.act.quote.ind.IndicatorConfig;
import cn.galvizo.acg.data.protocol.webapi.URLS;
import cn.galvizo.acg.helper.SettingHelper;
import cn.galvizo.comm.pojo.Config;
import cn.galvizo.net.NetRequest;
import cn.galvizo.net.ResponseParser;
import cn.galvizo.net.pojo.ComResp;

import com.google.gson.reflect.TypeToken;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Loads the server configuration (URLS.CONFIG) into Config.instance: at start when the user has
 * agreed to the privacy terms, else on the ConfigEvent that the agreement posts. Until it arrives,
 * and when it fails, Config keeps its defaults.
 */
public class ConfigLoader extends EventDriven {

    public ConfigLoader() {
        register(ConfigEvent.class);
        if (SettingHelper.isAgreeUse()) {
            loadConfig();
        }
    }

    @Override
    public void onEvent(Object event) {
        super.onEvent(event);
        loadConfig();
    }

    @SuppressLint("CheckResult")
    private void loadConfig() {
        new NetRequest(String.valueOf(System.currentTimeMillis()))
                .setUrl(URLS.CONFIG)
                .postForm()
                .flatMap(new ResponseParser<ComResp<Config>>(new ConfigTypeToken().getType()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (resp.detail != null) {
                        Config.setInstance(resp.detail);
                        IndicatorConfig.loadUrls();
                    }
                }, Throwable::printStackTrace);
    }

    static final class ConfigTypeToken extends TypeToken<ComResp<Config>> {
    }
}
