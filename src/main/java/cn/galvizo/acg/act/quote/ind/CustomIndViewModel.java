/*
 * Builds the flat row list that CustomIndAdapter renders: header rows (itemType 0) and indicator
 * rows (itemType 1), tagged with group numbers 0 to 4 that index into getGroupNames. The
 * constructor fills items first and then gives the adapter that list, the group names,
 * checkedItems and dividerPosition. reloadFromCache fetches the saved indicator setting and writes
 * it to the local store. It then clears the adapter data, rebuilds items with loadItems and
 * notifies the adapter. loadItems must finish before the adapter is built.
 */
package cn.galvizo.acg.act.quote.ind;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import app.net.request.Envelope;

import cn.galvizo.acg.helper.SettingHelper;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CustomIndViewModel extends PageRequestHost {
    @NotNull
    private final Activity activity;
    @NotNull
    private CustomIndAdapter adapter;
    @NotNull
    private ArrayList<CustomIndItem> items;
    /**
     * Index of the group-1 indicator row, which is the row right after the group-1 header; the
     * adapter reads it through setInsertPosition.
     */
    @NotNull
    private ObservableInt dividerPosition;
    /**
     * Shared with the adapter through setSelectedItems; it starts empty and this class never
     * writes to it.
     */
    @NotNull
    private final ObservableArrayList<CustomIndItem> checkedItems;

    @Override
    public void onInit() {
    }

    @NotNull
    public final CustomIndAdapter getAdapter() {
        return this.adapter;
    }

    @NotNull
    public final ArrayList<CustomIndItem> getItems() {
        return this.items;
    }

    @NotNull
    public final ObservableInt getDividerPosition() {
        return this.dividerPosition;
    }

    @NotNull
    public final ObservableArrayList<CustomIndItem> getCheckedItems() {
        return this.checkedItems;
    }

    /**
     * Rebuilds the list from scratch. The group-0 header is added only when saved entries exist,
     * and the group-2 and group-3 headers only when at least one of their indicators is permitted.
     * The group-1 and group-4 headers are always added.
     */
    public final void loadItems() {
        this.items.clear();
        String[] groups = getGroupNames();
        // Reads the entries stored under key_custom_inds; a null result is treated like an empty
        // list, so group 0 is left out.
        List list = Util.getDBHelper().getList("key_custom_inds", GroupInd.class);
        if (list == null) {
            list = new ArrayList<>();
        }
        if (!list.isEmpty()) {
            this.items.add(new CustomIndItem(0, groups[0], 0));
            for (GroupInd ind : (List<GroupInd>) list) {
                // Saved entries are always checkable, unchecked and permitted, with empty showName
                // and helpUrl.
                this.items.add(new CustomIndItem(0, true, false, ind.getName(), "", "", true, 1));
            }
        }
        this.items.add(new CustomIndItem(1, groups[1], 0));
        // For example, with two saved entries: header plus two rows fill indexes 0–2, the group-1
        // header is at 3, and the divider becomes 4. With no saved entries the divider becomes 1.
        this.dividerPosition.set(this.items.size());
        this.items.add(new CustomIndItem(1, groups[1], 1));
        // 分组标题仅在该组有可用指标时插入到组首
        int groupStart = this.items.size();
        int groupCount;
        // Names must match the permissionCodes keys exactly, including the trailing space in one
        // of them. Each row's checkable and hasPermission flags come from a further isPermitted
        // call on the same name.
        if (IndicatorConfig.isPermitted("按部就班")) {
            this.items.add(new CustomIndItem(2, IndicatorConfig.isPermitted("按部就班"), false, "按部就班", "", "", IndicatorConfig.isPermitted("按部就班"), 1));
            groupCount = 1;
        } else {
            groupCount = 0;
        }
        if (IndicatorConfig.isPermitted("龙腾活跃 ")) {
            groupCount++;
            this.items.add(new CustomIndItem(2, IndicatorConfig.isPermitted("龙腾活跃 "), false, "龙腾活跃 ", "", "", IndicatorConfig.isPermitted("龙腾活跃 "), 1));
        }
        if (IndicatorConfig.isPermitted("龙腾四海")) {
            groupCount++;
            this.items.add(new CustomIndItem(2, IndicatorConfig.isPermitted("龙腾四海"), false, "龙腾四海", "", "", IndicatorConfig.isPermitted("龙腾四海"), 1));
        }
        if (IndicatorConfig.isPermitted("趋势顶底")) {
            groupCount++;
            this.items.add(new CustomIndItem(2, IndicatorConfig.isPermitted("趋势顶底"), false, "趋势顶底", "", "", IndicatorConfig.isPermitted("趋势顶底"), 1));
        }
        if (IndicatorConfig.isPermitted("深跌")) {
            groupCount++;
            this.items.add(new CustomIndItem(2, IndicatorConfig.isPermitted("深跌"), false, "深跌", "", "", IndicatorConfig.isPermitted("深跌"), 1));
        }
        if (IndicatorConfig.isPermitted("强势区间")) {
            groupCount++;
            this.items.add(new CustomIndItem(2, IndicatorConfig.isPermitted("强势区间"), false, "强势区间", "", "", IndicatorConfig.isPermitted("强势区间"), 1));
        }
        // If no group-2 indicator is permitted, neither the header nor any rows are added.
        if (groupCount > 0) {
            this.items.add(groupStart, new CustomIndItem(2, groups[2], 0));
        }
        // Same header-after-rows pattern as group 2, here for a single indicator.
        int l2Start = this.items.size();
        int l2Count;
        if (IndicatorConfig.isPermitted("超级资金")) {
            this.items.add(new CustomIndItem(3, IndicatorConfig.isPermitted("超级资金"), false, "超级资金", "", "", IndicatorConfig.isPermitted("超级资金"), 1));
            l2Count = 1;
        } else {
            l2Count = 0;
        }
        if (l2Count > 0) {
            this.items.add(l2Start, new CustomIndItem(3, groups[3], 0));
        }
        // The group-4 rows are fixed. Their hasSetting flag comes from isKnownInd, so KDJ, RSI and
        // 成交额 get true, while ZLJC, OBV, ASI, FSL and 融资融券 get false because allIndicators lacks
        // them.
        this.items.add(new CustomIndItem(4, groups[4], 0));
        this.items.add(new CustomIndItem(4, true, false, "KDJ", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "ZLJC", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "成交额", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "RSI", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "WR", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "VR", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "DMI", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "DMA", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "TRIX", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "BRAR", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "CR", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "OBV", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "ASI", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "EMV", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "CCI", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "ROC", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "MTM", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "PSY", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "SAR", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "BOLL", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "FSL", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "SLOWKD", "", "", true, 1));
        this.items.add(new CustomIndItem(4, true, false, "融资融券", "", "", true, 1));
    }

    public final void reloadFromCache() {
        // The current time in milliseconds is passed as the first argument, and the result is
        // handled in onNext.
        SettingHelper.fetchSetting(String.valueOf(System.currentTimeMillis()), "key_custom_inds").subscribe(new BaseObserver<Envelope>() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onNext(@NotNull Envelope ret) {
                // The new payload is stored before loadItems runs, because loadItems reads the
                // same key from the local store. The payload is cast to String, so any other type
                // throws ClassCastException here.
                Util.getDBHelper().putString("key_custom_inds", (String) ret.payload);
                CustomIndViewModel.this.getAdapter().getData().clear();
                CustomIndViewModel.this.loadItems();
                // The whole list is rebuilt rather than patched, so a full data-set refresh is
                // used instead of range notifications.
                CustomIndViewModel.this.getAdapter().notifyDataSetChanged();
            }
        });
    }

    @NotNull
    public final String[] getGroupNames() {
        // Array indexes match the group numbers used in loadItems. Only slots 0–4 are filled;
        // slots 5–7 stay null.
        String[] names = new String[8];
        names[0] = "已保存战法";
        names[1] = "";
        names[2] = "经典指标";
        names[3] = "示例软件独家L2指标";
        names[4] = "常用";
        return names;
    }

    public CustomIndViewModel(@NotNull Activity activity) {
        super();
        this.activity = activity;
        this.items = new ArrayList<>();
        this.dividerPosition = new ObservableInt();
        this.checkedItems = new ObservableArrayList<>();
        // items has to be filled before the adapter is created, because the adapter receives this
        // same list.
        loadItems();
        this.adapter = new CustomIndAdapter(activity, this.items, getGroupNames());
        this.adapter.setSelectedItems(this.checkedItems);
        this.adapter.setInsertPosition(this.dividerPosition);
    }
}
