package cn.galvizo.acg.act.debug;

import android.net.Uri;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.galvizo.acg.act.debug.pojo.Env;
import cn.galvizo.acg.act.debug.pojo.TestUrl;
import cn.galvizo.acg.data.protocol.webapi.URLS;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.comm.pojo.SystemInfo;
import cn.galvizo.net.HostMapper;
import cn.galvizo.ycstock.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class DebugViewModel extends PageRequestHost {
    public ObservableField<String> debugInfo, userIdText, tokenText, versionText, channelText, guidText, pushText;

    public BindDataProvider dataProvider;
    public ObservableBoolean tradeDebugEnabled;
    public ObservableField<String> haoguId, haoguType, haoguName, route;
    public ObservableBoolean userDebug;
    public Env env;

    /**
     * Every row uses the same item layout, whatever its position or data.
     */
    public DebugViewModel() {
        dataProvider = new BindDataProvider() {
            @Override
            public int getLayout(int position, Object data) {
                return R.layout.item_interface_config_item;
            }
        };
        dataProvider.datas.addAll(loadTestUrls());

        // Starts from the saved environment, so saveSettings writes it back unchanged unless a
        // radio changes it.
        env = SystemInfo.Companion.getInstance().getEnv();
    }

    public List<TestUrl> loadTestUrls() {
        Field[] fields = URLS.class.getFields();
        TreeSet<String> urls = new TreeSet<>();
        for (Field field : fields) {
            try {
                String key = field.getName();
                Field f = URLS.class.getField(key);
                // get(null) reads a static field. An instance field or a null value throws here,
                // and it is logged and skipped.
                String val = f.get(null).toString();
                if (val.startsWith("http")) {
                    Uri uri = Uri.parse(val);
                    String url = String.format("%s://%s", uri.getScheme(), uri.getHost());
                    urls.add(url);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        Iterator<String> itr = urls.iterator();
        List<TestUrl> list = new ArrayList<>();
        while (itr.hasNext()) {
            String url = itr.next();
            TestUrl testUrl = new TestUrl();
            testUrl.setUrl(url);
            testUrl.setUrlChanged(HostMapper.hostOverrides.get(url));
            list.add(testUrl);
        }
        return list;
    }

    /**
     * RELEASE clears every override, and any other Env maps each base host through
     * HostMapper.mapUrlForEnv. Only the rows change; HostMapper.hostOverrides is written later by
     * saveSettings.
     */
    public void applyEnv(Env env) {
        this.env = env;
        for (int i = 0; i < dataProvider.datas.size(); i++) {
            TestUrl url = (TestUrl) dataProvider.datas.get(i);
            if (env == Env.RELEASE) url.setUrlChanged(null);
            else url.setUrlChanged(HostMapper.mapUrlForEnv(url.getUrl(), env));
        }
        dataProvider.notifyDataChanged();
    }

    @Override
    public void onInit() {
        debugInfo = new ObservableField<>();
        userIdText = new ObservableField<>();
        tokenText = new ObservableField<>();
        versionText = new ObservableField<>();
        channelText = new ObservableField<>();
        guidText = new ObservableField<>();
        pushText = new ObservableField<>();
        tradeDebugEnabled = new ObservableBoolean(false);
        // The three haogu fields start from the values stored in DebugFlags, or empty.
        haoguId = new ObservableField<>(DebugFlags.haoguId());
        haoguName = new ObservableField<>(DebugFlags.haoguName());
        haoguType = new ObservableField<>(DebugFlags.haoguType());

        // userDebug starts true whatever the stored flag says, and route starts empty.
        userDebug = new ObservableBoolean(true);
        route = new ObservableField<>("");
    }
}
