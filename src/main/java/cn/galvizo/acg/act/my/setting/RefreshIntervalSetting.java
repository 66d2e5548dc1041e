/*
 * Holds the selectable refresh intervals, plus the selected index for Wi-Fi and for mobile data as
 * observable ints for the layout. onIntervalSelected records a pick by updating the index, the
 * shared DataModule interval and the stored key, then logging an analytics event.
 */
package cn.galvizo.acg.act.my.setting;

import android.view.View;

import androidx.databinding.ObservableInt;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.util.Util;

public class RefreshIntervalSetting extends PageRequestHost {
    /**
     * Options in display order; wifiIndex, mobileIndex and the layout's index arguments all point
     * into this array.
     */
    public int[] intervals = {0, 3, 4, 5, 6};
    public ObservableInt wifiIndex;
    public ObservableInt mobileIndex;

    @Override
    public void onInit() {
        // Both start at index 0 until AutoRefreshSettingAct matches them against the stored
        // values.
        mobileIndex = new ObservableInt(0);
        wifiIndex = new ObservableInt(0);
    }

    /**
     * 设置间隔选择事件
     * @param v         点击的View
     * @param isWifi    是否是Wifi
     * @param index     选择的时间点在数组中的索引
     */
    public void onIntervalSelected(View v,boolean isWifi,int index){
        // index must be 0 to 4, or intervals[index] throws. For example, a Wi-Fi pick at index 2
        // sets wifiIndex to 2 and stores the value 4 in the shared Wi-Fi interval and under the
        // Wi-Fi key.
        if (isWifi) {
            wifiIndex.set(index);
            DataModule.G_WIFIREFRESHTIMEINTERVAL = intervals[index];
            Util.getDBHelper().setInt("key_wifirefreshtimeinterval", DataModule.G_WIFIREFRESHTIMEINTERVAL);

        } else {
            mobileIndex.set(index);
            DataModule.G_MOBLIEREFRESHTIMEINTERVAL = intervals[index];
            Util.getDBHelper().setInt("key_moblierefreshtimeinterval", DataModule.G_MOBLIEREFRESHTIMEINTERVAL);
        }
        EventId id = EventId.getInstance();
        // The event id depends on the network type, and the interval value itself, not its index,
        // is logged under "timer".
        AnalysisUtil.addEventRecord(isWifi ? id.Refresh_ClickWifiTimer : id.Refresh_ClickWwanTimer, PageId.getInstance().Settings_Refresh,
                AnalysisUtil.getJsonString("timer",intervals[index]));
    }
}
