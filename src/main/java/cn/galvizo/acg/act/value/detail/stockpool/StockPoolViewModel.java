/*
 * Backs a strategy stock-pool list screen: it sets up the visible columns, fetches the pool's
 * member stocks and their quote fields over the network, and keeps the shared items list (drawn by
 * adapter) in step. A full reload runs fetchStrategyStocks, then loadPoolPage or loadSortedGoods,
 * then applyPoolResult or applyPoolData on the main thread. Those apply steps store the pool's
 * goods ids, time map and comment map on stockPool, which parseSortedList and loadGoodsPage later
 * read when paging. The requestFlag field gates paging: loadMore is ignored until a refresh's
 * observer calls resetRequestFlag. Responses for a pool that is no longer stockPool are dropped
 * rather than applied.
 */
package cn.galvizo.acg.act.value.detail.stockpool;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.logging.Logger;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;

import cn.galvizo.acg.act.main.home.strategy.pojo.NorthBoundPickExtendInfo;
import cn.galvizo.acg.act.main.home.strategy.pojo.StockPoolInfo;
import cn.galvizo.acg.act.main.home.strategy.pojo.StrategyGroupInfo;
import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.GoodsFieldConfig;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.act.value.detail.PoolNameAdater;
import cn.galvizo.acg.act.value.detail.StrategyDetailAdapter;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.data.protocol.webapi.LongResponse;
import cn.galvizo.acg.share.ListLoadState;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.GoodsUtil;
import cn.galvizo.acg.util.Util;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import nano.BaseResponse;
import nano.SortedListRequest;
import nano.SortedListResponse;
import nano.StrategyStockRequest;
import nano.StrategyStockResponse;

/**
 * Several methods assume onInit has run, since it creates the observable fields, the adapter and
 * requestOption.
 */
public class StockPoolViewModel extends PageRequestHost {
	private List<String> tabNames;

	/**
	 * Cache for buildFieldIds; it is built once from fieldModels and reused by every later
	 * request.
	 */
	private int[] fieldIds;

	public List<String> getTabNames() {
		return tabNames;
	}

	public List<FieldModel> getFieldModels() {
		return fieldModels;
	}

	private List<FieldModel> fieldModels;

	public RequestOption requestOption;
	public List<StockPoolItem> items;
	public StrategyDetailAdapter adapter;
	public ObservableInt state;
	public ObservableField<StrategyGroupInfo> strategyGroup;
	public ObservableBoolean loading;
	public ObservableInt newCount;
	/**
	 * Last known new-item count per stock pool id, so that switching back to a pool can show its
	 * count before the network answers.
	 */
	private SparseArray<Integer> newCounts;
	public ObservableBoolean hasPermission;

	public StockPoolInfo stockPool;

	/**
	 * Example: "600519" gives "600***" and "12" gives "000***", while null or empty input gives
	 * "".
	 */
	public static String maskCode(String str) {
		if (Util.isEmpty(str)) {
			return "";
		}

		if (str.length() < 3) {
			return "000***";
		}
		return str.substring(0, 3) + "***";
	}

	public ObservableInt tabIndex;
	public ObservableBoolean visible;
	public ObservableBoolean enabled;
	public ObservableField<String> subtitle;
	public ObservableField<NorthBoundPickExtendInfo> northBoundInfo;
	public ObservableField<String> columnTitle;
	public PoolNameAdater poolNameAdapter;

	/**
	 * Any non-zero value blocks loadMore and, together with a non-zero pagingMode, lets the
	 * filters drop load-more results.
	 */
	public int searchMode = 0;
	private int pagingMode = 0;
	/**
	 * -1 means idle; refreshList and refreshPool set 0, loadMore sets 2, and the observers passed
	 * to requestList reset it to -1.
	 */
	private int requestFlag = -1; // 0: refresh; 2: load more

	public StockPoolViewModel(Bundle arguments) {
		super(arguments);
		strategyCodes = new SparseArray<>();
		strategyCodes.put(70007, "11");
		strategyCodes.put(70008, "12");
		strategyCodes.put(70009, "13");
		strategyCodes.put(70010, "14");
	}

	/**
	 * Maps a pool's strategyId to the permission code that refreshPermission passes to
	 * Auth.checkPermission; an unmapped id yields null.
	 */
	SparseArray<String> strategyCodes;

	@Override
	public void onInit() {
		poolNameAdapter = new PoolNameAdater();
		state = new ObservableInt(ListLoadState.LOADING);
		loading = new ObservableBoolean(false);
		newCounts = new SparseArray<Integer>();
		newCount = new ObservableInt(0);
		hasPermission = new ObservableBoolean(false);
		columnTitle = new ObservableField<>("名称");
		strategyGroup = new ObservableField<>();
		// A missing bundle or key gives 0, which keeps list mode 153.
		int strategyId = getBundle() != null ? getBundle().getInt("strategyId", 0) : 0;
		RequestOption.RequestSort sort = new RequestOption.RequestSort();
		sort.ascending = false;
		// The default sort is field -40006, descending; the paging code routes on this field, and
		// -40006 is also the goods value key that holds "time" or "time,comment".
		sort.sortField = -40006;

		int mGoodsListMode = 153;
		if (strategyId == 70037) {
			mGoodsListMode = 162;
		}
		requestOption = new RequestOption(mGoodsListMode, 3, null, 0, null, sort);
		String[] fieldIds = GoodsFieldConfig.getFieldIds(mGoodsListMode);
		tabNames = new ArrayList<>(fieldIds.length);
		fieldModels = new ArrayList<>(fieldIds.length);

		boolean hasMembership = Auth.checkPermission("2");
		// Field "70" is kept only when permission "2" is held. No scheduler is given, so this
		// subscribe runs synchronously and fieldModels is already filled when the loop below reads
		// it.
		Observable.fromArray(fieldIds)
				.filter(s -> !s.equals(String.valueOf(70)) || hasMembership).toList()
				.map(strings -> GoodsFieldConfig.toFieldModels(strings)).subscribe(fieldModel -> {
					addFieldModels(fieldModel);
				});

		for (int i = 0; i < fieldModels.size(); i++) {
			this.tabNames.add(fieldModels.get(i).getName());
		}

		items = new ArrayList<>();
		int adapterMode = 1;
		// Needs more than two tabs so that index 1 exists and is not the last; otherwise mode 1 is
		// kept.
		if (tabNames.size() > 2 && "最新".equals(tabNames.get(1))) {
			adapterMode = 2;
		}
		adapter = new StrategyDetailAdapter(items, DataModule.SCREEN_WIDTH / 4, adapterMode);

		// With four or fewer tabs the index starts at 3, and setTabIndex then never changes it.
		if (tabNames.size() <= 4) {
			tabIndex = new ObservableInt(3);
		} else {
			tabIndex = new ObservableInt(2);
		}
		visible = new ObservableBoolean(true);
		enabled = new ObservableBoolean(true);

		subtitle = new ObservableField<String>("");
		northBoundInfo = new ObservableField<>();
	}

	private void addFieldModels(List<FieldModel> model) throws Exception {
		this.fieldModels.addAll(model);
	}

	@Override
	public void onReady() {
		super.onReady();

	}

	@Override
	public void onAfterInit() {
		super.onAfterInit();
	}

	public void resetRequestFlag() {
		requestFlag = -1;
	}

	public void setSearchMode(int mode) {
		searchMode = mode;
	}

	/**
	 * fromSelectIndex and selectedCount are the first and last visible positions; requestList
	 * turns them into a start and a count.
	 */
	public void loadMore(int fromSelectIndex, int selectedCount) {
		// 正在刷新、切tab不允许加载更多，搜索模块不允许加载更多
		if (requestFlag != -1 || searchMode != 0) {
			return;
		}

		requestFlag = 2;
		int requestState = requestList(false, fromSelectIndex, selectedCount, new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(Envelope envelope) {
				resetRequestFlag();
			}

			@Override
			public void onError(Throwable e) {
				resetRequestFlag();
			}

			@Override
			public void onComplete() {
				resetRequestFlag();
			}
		});

		// A negative state means requestList sent nothing, so no observer callback will arrive to
		// clear the flag.
		if (requestState < 0) { // 仅重置，不刷新数据
			resetRequestFlag();
		}
	}

	public void setTabIndex(int idx) {
		// Once the index is 3 it is locked; setting the current value again is also ignored.
		if (tabIndex.get() == 3 || tabIndex.get() == idx) {
			return;
		}

		tabIndex.set(idx);
	}

	public void setPagingMode(int mode) {
		pagingMode = mode;
	}

	/**
	 * Any cached count is shown at once. Every response is saved under its own pool id, but
	 * newCount and the caller's observer see only responses whose pool is still stockPool, so a
	 * late answer for a pool switched away from cannot overwrite the current count.
	 */
	public void fetchNewCount(int stockPoolId, Observer observer) {
		if (newCounts.get(stockPoolId) != null) { // show recent
			newCount.set(newCounts.get(stockPoolId));
		}

		ApiRequest request = new ApiRequest();
		request.setPath("SmartInvestment/StrategyNews/GetNewCount");
		request.setJsonBody(Util.getJsonString("id", stockPoolId));
		this.requestHttpPending(request, ApiClient.newTag()).observeOn(Schedulers.io())
				.flatMap((Function<ApiRequest, Observable<LongResponse>>) response -> Util
						.parseWebResponse(response, LongResponse.class))
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(longResponse -> saveNewCount(stockPoolId, longResponse))
				.filter(longResponse -> isCurrentPool(stockPoolId, longResponse))
				.doOnNext(longResponse -> updateNewCount(longResponse)).subscribe(observer);
	}

	private void saveNewCount(int stockPoolId, LongResponse longResponse) throws Exception {
		// The long detail is narrowed to int before it is cached.
		newCounts.put(stockPoolId, (int) longResponse.detail);
	}

	private boolean isCurrentPool(int stockPoolId, LongResponse longResponse) throws Exception {
		return this.stockPool != null && this.stockPool.stockPoolId == stockPoolId;
	}

	private void updateNewCount(LongResponse longResponse) throws Exception {
		newCount.set((int) longResponse.detail);
	}

	/**
	 * Does nothing until stockPool is set; the result also decides, in buildStrategyStockRequest,
	 * which day range is requested.
	 */
	public void refreshPermission() {
		if (stockPool == null) {
			return;
		}
		String st = strategyCodes.get(stockPool.strategyId);
		hasPermission.set(Auth.checkPermission(st));
	}

	/**
	 * requestFlag is set to 0 here, and only a later resetRequestFlag call brings it back to -1;
	 * until then loadMore returns early.
	 */
	public void refreshPool(Observer<Envelope> observer) {
		// 切刷新都加转圈
		this.state.set(ListLoadState.LOADING);

		requestFlag = 0;
		final String token = ApiClient.newTag();

		fetchStrategyStocks(token).observeOn(Schedulers.io())
				.flatMap(data -> loadPoolPage(data, token)).observeOn(AndroidSchedulers.mainThread())
				.flatMap(data -> applyPoolResult(data))

				.subscribe(observer);
	}

	private Observable<PoolData> loadPoolPage(PoolData data, String token) {
		// An empty pool ends the chain with an error, so the caller's observer gets onError and
		// the items stay as they were.
		if (data == null || Util.isEmpty(data.goodsIds) || Util.isEmpty(data.items)) {
			return Observable.error(new ApiException(-1, "no data"));
		}
		// The selection-time sort is ordered locally by loadGoodsInfo; any other sort asks the
		// server to order the goods.
		if (requestOption.sortOption.sortField == -40006) {
			return loadSortedGoods(data, token);
		} else {
			return refreshCachedRange(data, token);
		}
	}

	private Observable<PoolData> loadSortedGoods(PoolData oldData, final String token) {
		// Waits for the emission from startTimedRequest, then sorts the items, inserts the
		// placeholder and requests quote fields for the first rows.
		return startTimedRequest(token).observeOn(Schedulers.io())
				.flatMap(new Function<Integer, ObservableSource<PoolData>>() {

					@Override
					public ObservableSource<PoolData> apply(Integer integer) throws Exception {
						return loadGoodsInfo(oldData, token, integer);
					}
				});
	}

	// Requests the first 30 goods in the server's sort order and puts them in place of the cached items
	private Observable<PoolData> refreshCachedRange(PoolData oldData, String token) {
		int[] goodsIds = oldData.goodsIds;
		int fromSelectIndex = 0;
		int selectedCount = goodsIds.length > 30 ? 30 : goodsIds.length;
		return requestHttp(buildSortedListRequest(goodsIds, fromSelectIndex, selectedCount), token)
				.flatMap((Function<ApiRequest, ObservableSource<PoolData>>) response -> {
					byte[] bytes = response.getBody();
					try {
						BaseResponse.Base_Response baseRes = BaseResponse.Base_Response.parseFrom(bytes);
						int errorCode = baseRes.result.getCode();
						if (errorCode == 0) {
							// handle response
							SortedListResponse.SortedList_Response res = SortedListResponse.SortedList_Response
									.parseFrom(baseRes.detail.b());
							if (Util.isNotEmpty(res.valueList)) {
								for (int i = 0; i < res.valueList.length; i++) {
									Goods goods = new Goods(res.valueList[i].getGoodsId());
									goods.setExchange(res.valueList[i].getExchange());
									goods.setCategory(res.valueList[i].getCategory());
									for (int j = 0; j < res.requestParams.fieldsId.length; j++) {
										goods.setValue(res.requestParams.fieldsId[j], res.valueList[i].fieldValue[j]);
									}
									// Selection time and comment come from the maps parsed with
									// this pool, because the sorted-list response carries only
									// quote fields.
									long time = oldData.timeMap.get(goods.getGoodsId());
									String comment = oldData.commentMap.get(goods.getGoodsId());
									goods.setValue(-40006,
											Util.isEmpty(comment) ? String.valueOf(time) : time + "," + comment);
									// Rows are written by index in server order; rows past the old
									// list size are dropped, and positions past the first 30 keep
									// their earlier items.
									if (i < oldData.items.size()) {
										oldData.items.set(i, new StockPoolItem(goods, fieldModels, 0, time));
									}
								}
							}
							return Observable.just(oldData);
						} else {
							// A non-zero server code and a protobuf parse failure both become
							// errors that reach the refresh observer.
							return Observable.error(new ApiException(-1, "listmore req err:" + errorCode));
						}
					} catch (InvalidProtocolBufferNanoException e) {
						e.printStackTrace();
						return Observable.error(new ApiException(-200001, "listmore pb err:" + e.getMessage()));
					}

				});
	}

	@Override
	public void destroy() {
		super.destroy();
	}

	/**
	 * Only the first row with position 1, the today placeholder, is removed, so that the page rows
	 * written by index in requestList land on goods rows.
	 */
	private void removeLoadingItem() {
		if (Util.isEmpty(items)) {
			return;
		}

		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).position == 1) {
				items.remove(i);
				break;
			}
		}
	}

	private Observable<PoolData> fetchStrategyStocks(String token) {
		// strategyGroup is created in onInit, so in practice this checks that a pool has been
		// chosen; buildStrategyStockRequest also needs strategyGroup to hold a value.
		if (strategyGroup != null && stockPool != null) {
			return requestHttp(buildStrategyStockRequest(), token).observeOn(Schedulers.io())
					.flatMap(data -> parseStrategyStocks(data));
		}

		return Observable.error(new ApiException(-1, "no data"));
	}

	private Observable<Envelope> applyPoolResult(PoolData data) throws Exception {
		// The pool id from the response must match the current pool. A result for a pool switched
		// away from is not applied and leaves the current items, as in applyPoolData.
		if (data != null && this.stockPool != null && this.stockPool.stockPoolId == data.poolId) {
			// These three fields are what loadGoodsPage and parseSortedList read when the list is
			// paged under a server-side sort.
			stockPool.currRangeGoodsIdArr = data.goodsIds;
			stockPool.selTimeMap = data.timeMap;
			stockPool.commentMap = data.commentMap;
			items.clear();
			items.addAll(data.items);
		}
		// The adapter is notified even when a stale result was dropped.
		adapter.notifyDataSetChanged();
		return Observable.just(new Envelope());
	}

	// Newest selection time first
	private void sortItems(List<StockPoolItem> items) {
		Collections.sort(items, (o1, o2) -> {
			return compareItems(o1, o2);
		});
	}

	private int compareItems(StockPoolItem a, StockPoolItem b) {
		return compareTime(a.time, b.time);
	}

	/**
	 * Compares explicitly rather than subtracting, so a large gap between two long times cannot
	 * overflow an int; a larger time returns -1 and sorts first.
	 */
	private int compareTime(long time1, long time2) {
		if (time1 == time2) {
			return 0;
		}

		if (time1 > time2) {
			return -1;
		}

		return 1;
	}

	/**
	 * Full reload used by refreshList under the selection-time sort; unlike refreshPool it neither
	 * shows the loading state nor checks for an empty pool before sorting.
	 */
	private void loadStrategyStocks(Observer<Envelope> observer) {
		final String token = ApiClient.newTag();
		fetchStrategyStocks(token).observeOn(Schedulers.io())
				.flatMap((Function<PoolData, Observable<PoolData>>) data -> loadSortedGoods(data, token))
				.observeOn(AndroidSchedulers.mainThread()).flatMap(data -> applyPoolData(data)).subscribe(observer);
	}

	private Observable<Envelope> applyPoolData(PoolData data) throws Exception {
		// Applied only when the response's pool id, taken from the request name, still matches
		// stockPool; otherwise only the adapter is notified.
		if (data != null && this.stockPool != null && this.stockPool.stockPoolId == data.poolId) {
			stockPool.currRangeGoodsIdArr = data.goodsIds;
			stockPool.selTimeMap = data.timeMap;
			stockPool.commentMap = data.commentMap;
			items.clear();
			items.addAll(data.items);
		}
		adapter.notifyDataSetChanged();
		return Observable.just(new Envelope());
	}

	public void refreshList(int fromSelectIndex, int selectedCount) {
		// cancel all pending calls
		cancelAll();

		requestFlag = 0;
		// The anonymous observer only clears requestFlag; the data work is done inside
		// requestList's chains.
		int requestState = requestList(true, fromSelectIndex, selectedCount, new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(Envelope envelope) {
				resetRequestFlag();
			}

			@Override
			public void onError(Throwable e) {
				resetRequestFlag();
			}

			@Override
			public void onComplete() {
				resetRequestFlag();
			}
		});

		if (requestState < 0) { // 仅重置，不刷新数据
			resetRequestFlag();
		}
	}

	/**
	 * Despite its name, downPosition arrives as the last visible position and leaves as a count;
	 * for example, top 10 and down 29 give a count of 20. Two zeros mean the first page, whose
	 * count is min(items.size(), 30). Returns -1 without sending when there are no items, and 0
	 * otherwise.
	 */
	private int requestList(boolean isFromRefresh, int topPosition, int downPosition, Observer<Envelope> observer) {
		if (Util.isEmpty(items)) {
			return -1;
		}
		if (items.size() > 0 && topPosition == 0 && downPosition == 0) {
			topPosition = 0;
			downPosition = items.size() > 30 ? 30 : items.size();
		} else {
			downPosition = downPosition - topPosition + 1;
		}

		// 最新排序下刷新所有的选股栏
		if (requestOption.sortOption.sortField == -40006) {
			if (isFromRefresh) {
				loadStrategyStocks(observer);
			} else {
				// Load more under the selection-time sort only refreshes quote fields of rows
				// already in the list, since the order is fixed locally.
				updateGoodsInfo(topPosition, downPosition).filter(items -> shouldKeepList(items))
						.observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<List<StockPoolItem>, ObservableSource<Envelope>>() {
							@Override
							public ObservableSource<Envelope> apply(List<StockPoolItem> data) throws Exception {
								adapter.notifyDataSetChanged();
								return Observable.just(new Envelope());
							}
						}).subscribe(observer);
			}
		} else { // 否则只更新相应的
			removeLoadingItem();
			adapter.notifyDataSetChanged();
			loadGoodsPage(topPosition, downPosition).filter(data -> shouldKeepHeader(data))
					.observeOn(AndroidSchedulers.mainThread()).flatMap(new Function<PageResult, ObservableSource<Envelope>>() {
						@Override
						public ObservableSource<Envelope> apply(PageResult data) throws Exception {
							// Each page row is written at its absolute position startIndex + i;
							// positions past the current list size are skipped.
							if (Util.isNotEmpty(items) && data != null && Util.isNotEmpty(data.items)) {
								for (int i = 0; i < data.items.size(); i++) {
									if (data.startIndex + i < items.size()) {
										items.set(data.startIndex + i, data.items.get(i));
									}
								}

								adapter.notifyDataSetChanged();
							}
							return Observable.just(new Envelope());
						}
					}).subscribe(observer);
		}

		return 0;
	}

	private boolean shouldKeepHeader(PageResult data) throws Exception {
		// A result is dropped only when both search mode and paging mode are non-zero and
		// requestFlag marks a load more in progress.
		if (searchMode == 0 || pagingMode == 0) {
			return true;
		}

		if (requestFlag == 2 || requestFlag == 3) {
			Logger.debug("filter return false ->mRequestFlag:" + requestFlag);
			return false;
		}
		return true;
	}

	private boolean shouldKeepList(List items) throws Exception {
		if (searchMode == 0 || pagingMode == 0) {
			return true;
		}

		if (requestFlag == 2 || requestFlag == 3) {
			Logger.debug("filter return false ->mRequestFlag:" + requestFlag);
			return false;
		}
		return true;
	}

	// 更新现有列表中已有goods
	private Observable<List<StockPoolItem>> updateGoodsInfo(int from, int count) {
		final String token = ApiClient.newTag();
		List<Goods> goods = new ArrayList<>();
		// Clamps the range to the list size; rows with no goods, such as the placeholder, are
		// skipped.
		int min = Math.min(from + count, items.size());

		for (int i = from; i < min; i++) {
			if (items.get(i).getGoodsInfo() != null) {
				goods.add(items.get(i).getGoodsInfo());
			}
		}

		return GoodsUtil.updateGoodsInfo(this, goods, buildFieldIds(), token, items);
	}

	private int[] buildFieldIds() {
		if (Util.isEmpty(fieldIds)) {
			List<Integer> fieldId = new ArrayList<>();
			for (int i = 0; i < fieldModels.size(); i++) {
				// -40006 is not requested because its value is filled locally from selection time
				// and comment.
				if (fieldModels.get(i).getParam() != -40006) { // 不用额外多获得
					fieldId.add(fieldModels.get(i).getParam());
				}

			}
			// Five fixed field ids are always added after the column fields.
			fieldId.add(1);
			fieldId.add(84);
			fieldId.add(106);
			fieldId.add(107);
			fieldId.add(-56);
			fieldIds = new int[fieldId.size()];
			for (int i = 0; i < fieldId.size(); i++) {
				fieldIds[i] = fieldId.get(i);
			}
		}

		return fieldIds;
	}

	private ApiRequest buildSortedListRequest(int[] goodsIds, int startIndex, int requestCount) {
		SortedListRequest.SortedList_Request request = new SortedListRequest.SortedList_Request();
		SortedListRequest.SortedList_Request.GoodsList goodsList = new SortedListRequest.SortedList_Request.GoodsList();
		goodsList.goodsId = goodsIds;
		request.setCustom(goodsList);

		request.fieldsId = buildFieldIds();

		// -99999 sends no sort option, so the server keeps the order of goodsIds.
		if (requestOption.sortOption.sortField != -99999) {
			SortedListRequest.SortedList_Request.SortOptions options = new SortedListRequest.SortedList_Request.SortOptions();
			options.setSortField(requestOption.sortOption.sortField);
			options.setSortAsce(requestOption.sortOption.ascending);
			request.sortOption = options;
		}

		request.setBeginPosition(startIndex);
		// The limit is clamped to the ids left after startIndex; for example, 45 ids with start 30
		// and count 30 give 15.
		request.setLimitSize(startIndex + requestCount > goodsIds.length ? goodsIds.length - startIndex : requestCount);

		ApiRequest apiRequest = new ApiRequest();
		apiRequest.setProtoBody(request);
		apiRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
		apiRequest.setContentType("application/x-protobuf-v3");
		// The start index travels as the request name, and parseSortedList reads it back as
		// PageResult.startIndex.
		apiRequest.setName(String.valueOf(startIndex));

		return apiRequest;
	}

	private ApiRequest buildStrategyStockRequest() {
		ApiRequest apiRequest = new ApiRequest();
		apiRequest.setEndpoint(ProtocolIDs.Advisor.STRATEGY_GROUP_POOL);

		StrategyStockRequest.StrategyStock_Request req = new StrategyStockRequest.StrategyStock_Request();
		req.setToken(User.getInstance().getToken());
		req.setUid(User.getInstance().getUid());

		StrategyStockRequest.StrategyStock_Request.StrategyStock_Default[] strategy = new StrategyStockRequest.StrategyStock_Request.StrategyStock_Default[1];
		StrategyStockRequest.StrategyStock_Request.StrategyStock_Default day = new StrategyStockRequest.StrategyStock_Request.StrategyStock_Default();
		// Without permission, the largest value in dayRangeList is requested (for example, [1, 3,
		// 5] gives 5); with permission, or with no list, currentDay is used.
		if (!hasPermission.get() && Util.isNotEmpty(stockPool.dayRangeList)) {
			int dayMax = 0;
			for (Integer d : stockPool.dayRangeList) {
				if (d != null && d > dayMax) {
					dayMax = d;
				}
			}
			day.setDays(dayMax);
		} else {
			day.setDays(stockPool.currentDay);
		}
		day.setSid(stockPool.stockPoolId);
		day.setGid(strategyGroup.get().strategyId);
		strategy[0] = day;
		req.strategy = strategy;

		apiRequest.setProtoBody(req);
		// The pool id travels as the request name and comes back as PoolData.poolId, which the
		// apply steps compare with stockPool.
		apiRequest.setName(String.valueOf(stockPool.stockPoolId));

		return apiRequest;
	}

	/**
	 * The order matters: insertTodayPlaceholder needs the newest-first order from sortItems. The
	 * placeholder adds one row, so reading min(goodsIds.length, 30) rows stays in range, and its
	 * null goods is skipped.
	 */
	private Observable<PoolData> loadGoodsInfo(PoolData data, String token, Integer integer) throws Exception {
		sortItems(data.items);
		insertTodayPlaceholder(data.items);
		int minCount = Math.min(data.goodsIds.length, 30);
		List<Goods> goods = new ArrayList<>();
		for (int i = 0; i < minCount; i++) {
			if (data.items.get(i).getGoodsInfo() != null) {
				goods.add(data.items.get(i).getGoodsInfo());
			}
		}

		return GoodsUtil.updateGoodsInfo(this, goods, buildFieldIds(), token, data);
	}

	/**
	 * One page from the sorted-list endpoint: its rows and the list position where the first row
	 * belongs.
	 */
	private class PageResult {
		public List<StockPoolItem> items;
		public int startIndex;
	}

	// 把今日特殊item置入列表中，必须已经按时间进行了排序后
	private void insertTodayPlaceholder(List<StockPoolItem> items) {
		if (Util.isEmpty(items)) {
			return;
		}

		if (strategyGroup.get() == null) {
			return;
		}

		if (strategyGroup.get().strategyId == 70037) {
			return;
		}

		int todayFormatTime = DataUtils.convertToInt(
				DateUtils.formatInfoDate(DateUtils.getTimestampFixed(), DateUtils.mFormatDay));

		for (int i = 0; i < items.size(); i++) {
			if (todayFormatTime == DateUtils.formatDateYYYYMMDD(items.get(i).time)) {
				// placeholder goes right after the last item of today
				if (i == items.size() - 1) {
					// Position 1 with null goods and time 0 marks the placeholder, which
					// removeLoadingItem later finds by that position.
					items.add(new StockPoolItem(null, fieldModels, 1, 0L));
					return;
				}
				int next = i + 1;
				if (todayFormatTime != DateUtils.formatDateYYYYMMDD(items.get(next).time)) {
					items.add(next, new StockPoolItem(null, fieldModels, 1, 0L));
					return;
				}
			}
		}
	}

	/**
	 * A parsed pool: ids and items in response order, plus per-goods selection time and comment
	 * keyed by goods id.
	 */
	public class PoolData {
		public int poolId;
		public int[] goodsIds;
		public List<StockPoolItem> items;
		public HashMap<Integer, Long> timeMap;
		public HashMap<Integer, String> commentMap;
	}

	private Observable<PoolData> parseStrategyStocks(ApiRequest request) throws Exception {
		BaseResponse.Base_Response baseRes;
		try {
			baseRes = BaseResponse.Base_Response.parseFrom(request.getBody());
			int errorCode = baseRes.result.getCode();
			if (errorCode == 0) {
				StrategyStockResponse.StrategyStock_Response pbRes = StrategyStockResponse.StrategyStock_Response
						.parseFrom(baseRes.detail.b());

				// Only the first output entry is read; no entry, or one without goods, gives a "no
				// data" error.
				if (Util.isNotEmpty(pbRes.outputParam) && Util.isNotEmpty(pbRes.outputParam[0].goods)) {

					StrategyStockResponse.StrategyStock_Response.StrategyStock_Detail.stock[] pbGoods = pbRes.outputParam[0].goods;
					int[] goodsIds = new int[pbGoods.length];
					List<StockPoolItem> items = new ArrayList<>(pbGoods.length);
					Goods goods;
					String comment;
					long time;
					HashMap<Integer, Long> selTimeMap = new HashMap<>();
					HashMap<Integer, String> commentMap = new HashMap<>();

					for (int i = 0; i < pbGoods.length; i++) {
						goodsIds[i] = pbGoods[i].getId();
						goods = toGoods(pbGoods[i]);
						// A stock without times gets 0, so it sorts after every dated stock.
						time = Util.isNotEmpty(pbGoods[i].times) ? pbGoods[i].times[0] : 0L;
						selTimeMap.put(pbGoods[i].getId(), time);
						comment = pbGoods[i].getComment();
						commentMap.put(pbGoods[i].getId(), comment);
						if (Util.isEmpty(comment)) {
							goods.setValue(-40006, String.valueOf(time));
						} else {
							goods.setValue(-40006, time + "," + comment);
						}

						items.add(new StockPoolItem(goods, fieldModels, 0, time));
					}

					PoolData data = new PoolData();
					data.poolId = DataUtils.convertToInt(request.getName());
					data.goodsIds = goodsIds;
					data.items = items;
					data.timeMap = selTimeMap;
					data.commentMap = commentMap;
					return Observable.just(data);
				} else {
					return Observable.error(new ApiException(-1, "no data"));
				}

			}
		} catch (InvalidProtocolBufferNanoException e) {
			e.printStackTrace();
		}
		// Reached for a non-zero server code as well as for a parse failure.
		return Observable.error(new ApiException(-200001, "PreselectionPool_Response error"));
	}

	private Goods toGoods(StrategyStockResponse.StrategyStock_Response.StrategyStock_Detail.stock item) {
		if (item == null) {
			return null;
		}
		return new Goods(item.getId(), item.getName(), item.getCode(), item.getExchange(), item.getCategory());
	}

	private Observable<PageResult> loadGoodsPage(int fromSelectIndex, int selectedCount) {
		final String token = ApiClient.newTag();
		// Uses the id array stored by the last applied reload, so a pool must have been applied
		// before the list is paged this way.
		return requestHttp(buildSortedListRequest(stockPool.currRangeGoodsIdArr, fromSelectIndex, selectedCount),
				token).flatMap((Function<ApiRequest, ObservableSource<PageResult>>) req -> {
					return parseSortedList(req);
				}).observeOn(AndroidSchedulers.mainThread());
	}

	private Observable<PageResult> parseSortedList(ApiRequest request) throws Exception {
		byte[] bytes = request.getBody();
		try {
			BaseResponse.Base_Response baseRes = BaseResponse.Base_Response.parseFrom(bytes);
			int errorCode = baseRes.result.getCode();
			if (errorCode == 0) {
				// handle response
				SortedListResponse.SortedList_Response res = SortedListResponse.SortedList_Response
						.parseFrom(baseRes.detail.b());
				List<StockPoolItem> rawItems = new ArrayList<>();

				if (Util.isNotEmpty(res.valueList)) {
					Goods goods;
					long time;
					String comment;

					for (SortedListResponse.SortedList_Response.ValueData data : res.valueList) {
						goods = new Goods(data.getGoodsId());
						goods.setExchange(data.getExchange());
						goods.setCategory(data.getCategory());
						for (int j = 0; j < res.requestParams.fieldsId.length; j++) {
							goods.setValue(res.requestParams.fieldsId[j], data.fieldValue[j]);
						}
						// The time and comment come from the maps stored on stockPool by the last
						// applied reload, which supplies each returned goods id.
						time = stockPool.selTimeMap.get(goods.getGoodsId());
						comment = stockPool.commentMap.get(goods.getGoodsId());
						if (Util.isEmpty(comment)) {
							goods.setValue(-40006, String.valueOf(time));
						} else {
							goods.setValue(-40006, time + "," + comment);
						}

						rawItems.add(new StockPoolItem(goods, fieldModels, 0, time));
					}
				}

				PageResult data = new PageResult();
				data.items = rawItems;
				// Recovers the start index sent as the request name in buildSortedListRequest.
				data.startIndex = DataUtils.convertToInt(request.getName());

				return Observable.just(data);
			} else {
				return Observable.error(new ApiException(-1, "listmore req err:" + errorCode));
			}
		} catch (InvalidProtocolBufferNanoException e) {
			e.printStackTrace();
			return Observable.error(new ApiException(-200001, "listmore pb err:" + e.getMessage()));
		}
	}
}
