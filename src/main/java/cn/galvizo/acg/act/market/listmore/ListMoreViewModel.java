/*
 * Loads a sorted table of goods for one category and exposes it to a data-bound view. onInit
 * builds the columns from page type 101 and creates the observable item list that the adapter
 * shares. Each load builds a protobuf sort request from the columns plus four extra ids and sends
 * it through requestHttp. The response is decoded into ListMoreItem rows, which filterResult may
 * drop and which may be delayed. On the main thread the rows then replace items, and an Envelope
 * goes to the caller's observer. onInit must run before any load, and requestFlag gates the
 * first-page load and sets the delay.
 */
package cn.galvizo.acg.act.market.listmore;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;

import app.logging.Logger;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.SortedListRequest;
import nano.SortedListResponse;

public class ListMoreViewModel extends PageRequestHost {

	/*数据操作相关*/
	// [特殊加载模式：0正常表格]
	public int loadMode;
	// [过滤器类型int]
	private int filterType = 0;
	/**
	 * The adapter created in onInit holds this same list, so wrapResult's clear and addAll are
	 * what the list view shows.
	 */
	public ObservableArrayList<ListMoreItem> items;    //adapter - items
	public ListMoreAdapter adapter;

	/*请求参数相关*/
	private int requestFlag = -1;       // -1进入加载第一页的状态flag; 0标记正在请求flag
	//排序字段
	private int sortField = -99999;    // -99999意味着无排序
	//升降序
	private boolean sortAscending;
	// 板块请求category
	private long category = 8L;

	/*---- gridview列表表头相关 ----*/
	//表头的名字
	public List<String> fieldNames;
	//表格数据实际字段
	public List<FieldModel> fieldModels;

	public ObservableInt sortFieldState;

	// View模式
	public ObservableInt viewMode;

	public ListMoreViewModel() {
	}

	@Override
	public void onInit() {
		// Columns always come from page type 101's 14 ids. fieldNames is filled in the same order,
		// so index i names column i.
		String[] defFields = GoodsFieldConfig.getFieldIds(101);
		fieldNames = new ArrayList<>(defFields.length);
		fieldModels = new ArrayList<>(defFields.length);

		fieldModels.addAll(GoodsFieldConfig.toFieldModels(Arrays.asList(defFields)));
		for (int i = 0; i < fieldModels.size(); i++) {
			fieldNames.add(fieldModels.get(i).getName());
		}
		sortFieldState = new ObservableInt();
		items = new ObservableArrayList<>();
		//固定条目宽度就是等分
		adapter = new ListMoreAdapter(items, DataModule.SCREEN_WIDTH / 4, 2);

		// Starts at 2, the same mode given to the adapter.
		viewMode = new ObservableInt(2);
	}

	private int[] buildFieldIds() {
		// The four slots past the columns hold fixed ids. With the 14 default columns the array
		// has 18 entries: 0 to 13 come from getParam, and 14 to 17 are set to 1, 84, 106 and 107.
		int[] idsInt = new int[fieldModels.size() + 4];
		for (int i = 0; i < fieldModels.size(); i++) {
			idsInt[i] = fieldModels.get(i).getParam();
		}
		//4个必备字段
		idsInt[fieldModels.size()] = 1;
		idsInt[fieldModels.size() + 1] = 84;
		idsInt[fieldModels.size() + 2] = 106;
		idsInt[fieldModels.size() + 3] = 107;
		return idsInt;
	}

	/**
	 * 获取请求delay时间
	 */
	private long getRequestDelay() {
		// A delay applies while a load is flagged pending (flag 0) or while no rows are shown yet;
		// otherwise the result goes through at once.
		if (requestFlag == 0 || items.size() == 0) {
			return DataModule.G_DELAY_REQ_TIME;
		}
		return 0;
	}

	/*------*/

	private ApiRequest buildSortRequest() {
		SortedListRequest.SortedList_Request.ClassTypeList.ClassType type = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType();
		type.setExchange(4);
		type.setCategory(category);
		SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] types = {type};
		SortedListRequest.SortedList_Request.ClassTypeList cl = new SortedListRequest.SortedList_Request.ClassTypeList();
		cl.exchangeCategory = types;

		SortedListRequest.SortedList_Request sl = new SortedListRequest.SortedList_Request();
		//添加fieldids, 由fieldmodels集合确定
		sl.fieldsId = buildFieldIds();
		// -99999 is the no-sort marker, and in that case the request carries no sortOption.
		if (sortField != -99999) {
			SortedListRequest.SortedList_Request.SortOptions sortOption = new SortedListRequest.SortedList_Request.SortOptions();
			sortOption.setSortField(sortField);
			sortOption.setSortAsce(sortAscending);
			sl.sortOption = sortOption;
		}
		// Only the first 200 rows from position 0 are ever requested.
		sl.setBeginPosition(0);
		sl.setLimitSize(200);
		sl.setSystem(cl);

		ApiRequest request = new ApiRequest();
		request.setProtoBody(sl);
		request.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
		request.setContentType("application/x-protobuf-v3");
		return request;
	}

	/**
	 * 解析返回的数据 - SortedList_Response
	 */
	private Observable parseResponse(ApiRequest request) throws Exception {
		byte[] pbResponse = request.getBody();
		BaseResponse.Base_Response base;
		try {
			base = BaseResponse.Base_Response.parseFrom(pbResponse);

			int code = base.result.getCode();
			if (code == 0) {
				SortedListResponse.SortedList_Response sort = SortedListResponse.SortedList_Response.parseFrom(base.detail.b());

				int len = sort.valueList.length;
				List<ListMoreItem> list = new ArrayList<>(len);
				for (int i = 0; i < len; i++) {
					Goods goods = new Goods(sort.valueList[i].getGoodsId());
					goods.setExchange(sort.valueList[i].getExchange());
					goods.setCategory(sort.valueList[i].getCategory());
					// The echoed field ids and each row's fieldValue array are read with the same
					// index j, so value j is stored under id j.
					for (int j = 0; j < sort.requestParams.fieldsId.length; j++) {
						goods.setValue(sort.requestParams.fieldsId[j], sort.valueList[i].fieldValue[j]);
					}
					// Every row shares this one fieldModels list instance.
					list.add(new ListMoreItem(goods, fieldModels));
				}
				return Observable.just(list);
			} else {
				// A non-zero result code becomes an ApiException with code -1, and the server code
				// goes into its message; a malformed payload below uses -200001 instead.
				return Observable.error(new ApiException(-1, "listmore req err:" + code));
			}
		} catch (InvalidProtocolBufferNanoException e) {
			e.printStackTrace();
			return Observable.error(new ApiException(-200001, "listmore pb err:" + e.getMessage()));
		}

	}

	/**
	 * 处理过滤器
	 */
	private boolean filterResult(List<ListMoreItem> list) throws Exception {
		// The result is dropped only when loadMode and filterType are both non-zero and a load is
		// flagged pending; in that case the observer gets no Envelope for this request.
		if (loadMode != 0 && filterType != 0 && requestFlag == 0) {
			Logger.debug("filter return false ->mRequestFlag:" + requestFlag);

			return false;
		}
		return true;
	}

	private Observable wrapResult(List<ListMoreItem> list) throws Exception {
		Envelope envelope = new Envelope();
		if (list != null) {
			// An empty list leaves the current rows in place but still reports code 0.
			if (list.size() > 0) {
				items.clear();
				items.addAll(list);
			}
			envelope.code = 0;
		} else {
			envelope.code = -1;
		}
		return Observable.just(envelope);
	}


	private void loadData(Observer<Envelope> observer) {
		String requestHost = ApiClient.newTag();
		requestHttp(buildSortRequest(), requestHost)
				.flatMap(new Function<ApiRequest, Observable<List<ListMoreItem>>>() {
					@Override
					public Observable<List<ListMoreItem>> apply(ApiRequest apiRequest) throws Exception {
						return parseResponse(apiRequest);
					}
				})
				.filter(new Predicate<List<ListMoreItem>>() {
					@Override
					public boolean test(List<ListMoreItem> list) throws Exception {
						return filterResult(list);
					}
				})
				.delay(getRequestDelay(), TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(new Function<List<ListMoreItem>, Observable<Envelope>>() {
					@Override
					public Observable<Envelope> apply(List<ListMoreItem> list) throws Exception {
						return wrapResult(list);
					}
				})
				.subscribe(observer);
	}

	/**
	 * 加载第一页
	 *
	 * @param observer
	 */
	public void loadFirstPage(Observer<Envelope> observer) {
		// Runs only in loadMode 0, and only once until resetRequestFlag sets the flag back to -1.
		if (requestFlag == -1 && loadMode == 0) {
			//进入加载状态
			requestFlag = 0;
			loadData(observer);
		}
	}

	/**
	 * 切换到某个板块
	 *
	 * @param categoryId
	 * @param observer
	 */
	public void changeCategory(long categoryId, Observer<Envelope> observer) {
		cancelAll();
		// Keeps the current sort and leaves requestFlag unchanged.
		category = categoryId;
		loadData(observer);
	}

	/**
	 * 排序并重新加载, orderType为4时取消排序
	 *
	 * @param orderField
	 * @param orderType
	 * @param observer
	 */
	public void sortAndLoad(int orderField, int orderType, Observer<Envelope> observer) {
		cancelAll();
		//设置请求标识
		requestFlag = 0;
		if (orderType == 4) {
			sortField = -99999;
		} else {
			sortField = orderField;
			// orderType 2 gives descending order, and any other value except 4 gives ascending;
			// for example, orderType 1 sets sortAscending to true.
			sortAscending = orderType != 2;
		}
		loadData(observer);
	}

	/**
	 * 重置请求标识位
	 */
	public void resetRequestFlag() {
		requestFlag = -1;
	}


	public void setViewMode(int mode) {
		// Once viewMode is 3 this never changes it, and setting the current value again is
		// skipped.
		if (viewMode.get() != 3 && viewMode.get() != mode) {
			viewMode.set(mode);
		}
	}

	public void setFilterType(int filterType) {
		this.filterType = filterType;
	}
}
