/*
 * Loads and pages a sortable, filterable list of DepartList entries from the server and turns each
 * entry into a row of display strings. refresh, search and loadMore all go through fetchPage.
 * fetchPage calls buildRequest, which reads sortKey, sortType, viewState and filterIndexes. The
 * reply is parsed on an io thread, then handleResponse runs on the main thread: it stores the
 * paging token, fills or replaces the observable items list and updates isEmpty and the adapter.
 * onInit creates every field, so it must run before any other method.
 */
package cn.galvizo.acg.act.quote.handicap.yybincomelist;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.client.ApiClient;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.GoodsFieldConfig;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.webapi.DepartListResponse;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class YybIncomeListViewModel extends PageRequestHost {
    /**
     * Each option pairs the value sent to the server with its title; -1 is the "all" choice, and
     * the same table turns a returned star value back into a title, e.g. 45 gives "4星半".
     */
    public static final FilterPopup.FilterItem[] starOptions = {
            new FilterPopup.FilterItem(-1, "全部星级"),
            new FilterPopup.FilterItem(50, "5星"),
            new FilterPopup.FilterItem(45, "4星半"),
            new FilterPopup.FilterItem(40, "4星"),
            new FilterPopup.FilterItem(35, "3星半"),
            new FilterPopup.FilterItem(30, "3星"),
            new FilterPopup.FilterItem(25, "2星半"),
            new FilterPopup.FilterItem(0, "0星")
    };

    public static final FilterPopup.FilterItem[] activenessOptions = {
            new FilterPopup.FilterItem(-1, "全部资金类型"),
            new FilterPopup.FilterItem(60, "非常活跃"),
            new FilterPopup.FilterItem(40, "很活跃"),
            new FilterPopup.FilterItem(20, "一般活跃")
    };

    public static final FilterPopup.FilterItem[] styleOptions = {
            new FilterPopup.FilterItem(-1, "全部投资风格"),
            new FilterPopup.FilterItem(10, "短线"),
            new FilterPopup.FilterItem(30, "波段"),
            new FilterPopup.FilterItem(50, "短线+波段")
    };

    /**
     * field is the sort key sent as sortkey, title is the column header, and code is the key under
     * which handleResponse stores the cell text in Goods.
     */
    static class ColumnDef {
        public ColumnDef(String field, String title, String code) {
            this.field = field;
            this.title = title;
            this.code = code;
        }

        public String field;
        public String title;
        public String code;
    }

    /**
     * Order matters: getColumnKeys and fieldModels follow this order, and onInit takes entry 1,
     * "changeRatio", as the default sort key; the name column has an empty code.
     */
    private static final ColumnDef[] columnDefs = {
            new ColumnDef("name", "营业部", ""),
            new ColumnDef("changeRatio", "收益率", "-200001"),
            new ColumnDef("successRatio", "成功率", "-200002"),
            new ColumnDef("maxBuyCount", "主买次数", "-200003"),
            new ColumnDef("followBuyCount", "跟买次数", "-200004"),
            new ColumnDef("activeness", "资金类型", "-200005"),
            new ColumnDef("star", "星级", "-200006"),
    };

    /**
     * Selected positions in starOptions, activenessOptions and styleOptions, in that order;
     * buildRequest indexes the arrays with them, so each must stay within its array.
     */
    public int[] filterIndexes;
    public ObservableField<FilterPopup.FilterItem> starFilter;
    public ObservableField<FilterPopup.FilterItem> activenessFilter;
    public ObservableField<FilterPopup.FilterItem> styleFilter;
    public ObservableInt tab;
    public ObservableArrayList<ListMoreItem> items;
    public ObservableField<YybIncomeAdapter> adapter;
    public ObservableBoolean isEmpty;
    private List<FieldModel> fieldModels;
    private int sortType;
    private String sortKey;
    /**
     * Paging token copied from each response and sent back with the next request; refresh and
     * search clear it so the next request goes out without one.
     */
    private String viewState;


    /**
     * Linear lookup by value; a value with no matching option gives "", so the cell shows blank.
     */
    private String getActivenessName(int activeness) {
        for (FilterPopup.FilterItem item : activenessOptions) {
            if (item.index == activeness) {
                return item.title;
            }
        }
        return "";
    }


    private List<String> getColumnKeys() {
        List<String> res = new ArrayList<>();
        for (ColumnDef df : columnDefs) {
            res.add(df.code);
        }
        return res;

    }

    private String getStarName(int star) {
        for (FilterPopup.FilterItem item : starOptions) {
            if (item.index == star) {
                return item.title;
            }
        }
        return "";
    }

    private void handleResponse(int direction, DepartListResponse response) throws Exception {
        viewState = response.result.viewState;


        List<ListMoreItem> list = new ArrayList<>();
        if (response.detail.list != null) {
            for (DepartListResponse.DepartItem item : response.detail.list) {
                // The numeric id is derived from the string id's hashCode, and the string id is
                // kept as well.
                Goods goods = new Goods(item.id.hashCode(), item.name, item.id);

                // A null ratio becomes an empty cell instead of the text "null".
                goods.setValue(-200001, item.changeRatio == null ? "" : String.valueOf(item.changeRatio));
                goods.setValue(-200002, item.successRatio == null ? "" : String.valueOf(item.successRatio));

                goods.setValue(-200003, String.valueOf(item.maxBuyCount));
                goods.setValue(-200004, String.valueOf(item.followBuyCount));


                goods.setValue(-200005, getActivenessName(item.activeness));

                String star = "";
                // A null star leaves the cell empty, and an unknown star value also gives ""
                // through getStarName.
                if (item.star != null) {
                    star = getStarName(item.star);
                }
                goods.setValue(-200006, star);

                list.add(new ListMoreItem(goods, fieldModels));
            }
        }
        // When the server sets flush, the old rows are dropped before the merge, so the new page
        // replaces the list instead of being added to it.
        if (response.detail.flush) {
            items.clear();
        }
        // Direction 1 puts the new rows at the top; any other code (0 from refresh and search, 2
        // from loadMore) appends them. For example, 20 rows plus a 20-row loadMore page without
        // flush gives 40.
        if (direction == 1) {
            items.addAll(0, list);
        } else {
            items.addAll(list);
        }
        // isEmpty is set from the shown list.
        isEmpty.set(items.isEmpty());
        adapter.get().notifyDataSetChanged();   // the list shows the new items (a new sort, a filter, a page)
    }

    private ApiRequest buildRequest(int direction) {
        ApiRequest request = new ApiRequest();
        request.setPath("stock/security/DepartList");

        JSONObject root = new JSONObject();
        root.put("direction", direction);
        root.put("sortkey", sortKey);
        root.put("sorttype", sortType);
        root.put("pageSize", 20);
        if (!TextUtils.isEmpty(viewState))
            root.put("viewState", viewState);

        // Example: filterIndexes {2, 0, 0} sends star 45, activeness -1 and style -1.
        root.put("star", starOptions[filterIndexes[0]].index);
        root.put("activeness", activenessOptions[filterIndexes[1]].index);
        root.put("style", styleOptions[filterIndexes[2]].index);
        request.setJsonBody(root.toJSONString());
        return request;
    }


    public void loadMore(Observer<DepartListResponse> observer) {
        cancelAll();
        // viewState is kept here, so the next request carries the token from the last page.
        fetchPage(2, observer);
    }

    public void refresh(Observer<DepartListResponse> observer) {
        cancelAll();
        // Clears only the paging token; the current sort and filters stay.
        viewState = null;
        fetchPage(0, observer);
    }

    public void search(String sortKey, int sortType, Observer<DepartListResponse> observer) {
        cancelAll();
        // The new sort is stored before fetching because buildRequest reads these fields.
        this.sortKey = sortKey;
        this.sortType = sortType;
        viewState = null;

        fetchPage(0, observer);
    }

    public ColumnDef[] getColumnDefs() {
        return columnDefs;
    }


    public List<FieldModel> getFieldModels() {
        return fieldModels;
    }


    public void fetchPage(final int directionCode, Observer<DepartListResponse> observer) {
        String tag = ApiClient.newTag();
        ApiRequest request = buildRequest(directionCode);

        // Parsing runs on an io thread; a nonzero result code becomes an ApiException that reaches
        // observer.onError without touching items.
        requestHttpPending(request, tag).observeOn(Schedulers.io()).flatMap(apiResponse -> {
            DepartListResponse response = JSON.parseObject(apiResponse.getBody(), DepartListResponse.class);
            if (response.result.code != 0) {
                return Observable.error(new ApiException(response.result.code, "返回结果发生错误"));
            }
            return Observable.just(response);
        }).observeOn(AndroidSchedulers.mainThread()).doOnNext(response -> {
            handleResponse(directionCode, response);
        }).subscribe(observer);


    }

    public void selectTab(int tab) {
        // While tab 3 is selected, no other tab can be chosen; choosing the current tab does
        // nothing.
        if (this.tab.get() == 3)
            return;

        if (this.tab.get() == tab) {
            return;
        }
        this.tab.set(tab);
    }

    @Override
    public void onInit() {
        filterIndexes = new int[]{0, 0, 0};
        starFilter = new ObservableField<>();
        activenessFilter = new ObservableField<>();
        styleFilter = new ObservableField<>();
        isEmpty = new ObservableBoolean(false);
        // Built once from the column codes and shared by every ListMoreItem that handleResponse
        // creates.
        fieldModels = new ArrayList<>(columnDefs.length);

        fieldModels.addAll(GoodsFieldConfig.toFieldModels(getColumnKeys()));
        sortKey = columnDefs[1].field;
        // Default order: sort by changeRatio with sortType 2.
        sortType = 2;

        tab = new ObservableInt(2);
        items = new ObservableArrayList<>();
        // The adapter shares the items list, so handleResponse's changes appear after its notify
        // call; each cell is a quarter of the screen width and each row has two columns.
        adapter = new ObservableField<>(new YybIncomeAdapter(items, DataModule.SCREEN_WIDTH / 4, 2));

    }
}
