/*
 * Drives the Hu-Shen market page. One rank-list request fetches the index quotes for headerList
 * and a page of ranked rows for list, which are pushed to a HuShenPageAdapter. loadState records
 * the kind of load in flight (-1 idle, 0 refresh, 1 next page, 2 or 3 re-request of the visible
 * window). It chooses the offset and size, how results merge into list, and whether window results
 * are dropped, and it returns to -1 when a load errors or completes. onInit must run before the
 * entry points reload, loadNextPage, resumeLoad and setRequestParams, because it creates the
 * lists, sort options and adapter. fetchUpdownStatistic separately fills the up, flat and down
 * segment data.
 */
package cn.galvizo.acg.act.market.business.ashare;

import android.os.Handler;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;
import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.act.quote.ind.IndicatorConfig;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.market.ResponseData;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.ResUtil;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.chart.HBarPercentChartView;
import cn.galvizo.ycstock.R;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.RankListRequest;
import nano.RankListResponse;
import nano.RankRequestBuilder;
import nano.SortedListRequest;
import nano.SortedListResponse;
import nano.UpdownStatisticRequest;
import nano.UpdownStatisticResponse;

/**
 * 沪深页的ViewModel
 */
public class HuShenViewModel extends PageRequestHost {
	/**
	 * Custom goods ids for the index header request; the array length, three, sets that request's
	 * page size.
	 */
	private static final int[] indexGoodsIds = new int[] {1, 1399001, 1399006};
	private static final int[] indexFieldIds = new int[] {0, 1, 6, 84, 85};
	/**
	 * Fields requested for each ranked row; parseRankResponse assigns returned values to field ids
	 * by position.
	 */
	private static final int[] rankFieldIds = new int[] {1, 0, 84, 6, 85, 90, 95, 106, 8, 89, 107, -45, 98, 70};

	/**
	 * Set by setRequestParams. With 0, window refreshes go through. With any other value,
	 * resumeLoad does nothing and isRequestAllowed drops results from state 2 or 3.
	 */
	private int requestType;

	public ObservableArrayList<Goods> headerList;
	public ObservableArrayList<GoodsExpandableItem> list;
	public HuShenPageAdapter adapter;

	public ObservableBoolean cpxEnabled;

	// Rank type 选项
	public List<HuShenPopupMenu.PopItem> sortOptions;
	/**
	 * Index into sortOptions; the chosen entry supplies both the rank template name and the sort
	 * field id.
	 */
	public ObservableInt sortIndex;
	public boolean sortAscending;

	public HBarPercentChartView.SegmentData upData = new HBarPercentChartView.SegmentData();
	public HBarPercentChartView.SegmentData flatData = new HBarPercentChartView.SegmentData();
	public HBarPercentChartView.SegmentData downData = new HBarPercentChartView.SegmentData();

	/**
	 * Inclusive window of visible rows, so the defaults 0 and 30 cover 31 rows.
	 */
	private int startPosition = 0;
	private int endPosition = 30;
	// -1 空闲, 0 刷新, 1 加载更多, 2/3 按可见区间重新请求
	private int loadState = -1;
	/**
	 * Written by buildRankRequest and read again by updateListItems and buildLoadResult for the
	 * same load, so each load must build its request before its result is applied.
	 */
	private int offset = 0;
	private int pageSize = 30;

	private long getRequestDelay() {
		// Called once while requestRank assembles the chain, so it reflects loadState and list
		// size at request time. Window re-requests, and loads into an empty list, wait
		// DataModule.G_DELAY_REQ_TIME; other loads are not delayed.
		if (loadState == 2 || list.size() == 0) {
			return DataModule.G_DELAY_REQ_TIME;
		} else {
			return 0;
		}
	}

	/**
	 * Handler() binds to the calling thread's Looper, so this must run on a Looper thread. It only
	 * schedules when idle; 200 ms later it requests the current window, if still idle then.
	 */
	private void scheduleRefresh() {
		if (loadState == -1) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// Several postings may queue during fast scrolling; only the first to run
					// while idle issues the request, and any load started in the meantime makes
					// the rest return.
					if (loadState != -1) return;
					loadState = 3;
					loadMore();
				}
			}, 200);
		}
	}

	/**
	 * Builds a new one-element array on each call, holding a single class type with exchange 1.
	 */
	public static SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] buildMarketIndexClassTypes() {
		SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] classTypes = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType[1];

		SortedListRequest.SortedList_Request.ClassTypeList.ClassType shZhishu = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType();
		shZhishu.setExchange(1);
		shZhishu.setCategory(68719476736L);

		classTypes[0] = shZhishu;
		return classTypes;
	}

	/**
	 * 排行列表-Request
	 */
	private ApiRequest buildRankRequest() {
		// 先确定请求的offset与pageSize
		if (loadState == 0) {
			// A refresh always restarts from the first 30 rows, whatever was loaded before.
			offset = 0;
			pageSize = 30;
		} else if (loadState == 1) {
			// Appends after the rows already held. For example, 30 rows gives offset 30 and size
			// 30. An empty list starts at 0.
			offset = list.size();
			pageSize = 30;
		} else if (loadState == 2 || loadState == 3) {
			// The window is inclusive at both ends; start 10 and end 39 give offset 10 and page
			// size 30.
			offset = startPosition;
			pageSize = endPosition - startPosition + 1;
		}

		RankListRequest.RankList_Request requestBody = new RankListRequest.RankList_Request();
		// Both sub-requests go in one call; parseRankResponse tells them apart by template name,
		// not by array order.
		RankListRequest.RankList_Request.Request[] requests = new RankListRequest.RankList_Request.Request[2];

		// 请求排行列表
		SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] classTypes = buildRankClassTypes();
		RankListRequest.RankList_Request.Request indexRequest = new RankRequestBuilder()
				.setTemplateName("大盘指数")
				.setCustomGoodsIds(indexGoodsIds)
				.setFieldsId(indexFieldIds)
				.setBeginPositionAndSize(0, indexGoodsIds.length)
				.create();
		requests[0] = indexRequest;

		// The selected option's text becomes the template name, which getSortFieldId later maps
		// back to a field id for each parsed row.
		RankListRequest.RankList_Request.Request rankRequest = new RankRequestBuilder()
				.setTemplateName(sortOptions.get(this.sortIndex.get()).text)
				.setClassType(classTypes)
				.setFieldsId(rankFieldIds)
				.setSortOptions(sortOptions.get(this.sortIndex.get()).id, this.sortAscending)
				.setBeginPositionAndSize(offset, pageSize)
				.create();
		requests[1] = rankRequest;

		requestBody.rankListRequest = requests;

		ApiRequest request = new ApiRequest();
		request.setEndpoint(ProtocolIDs.Normal.RANK_LIST);
		request.setProtoBody(requestBody);
		request.setContentType("application/x-protobuf-v3");
		return request;
	}

	/**
	 * Two class types are combined in the rank request, one with exchange 0 and one with exchange
	 * 1.
	 */
	public static SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] buildRankClassTypes() {
		SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] classTypes = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType[2];
		SortedListRequest.SortedList_Request.ClassTypeList.ClassType ashare = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType();
		ashare.setExchange(0);
		ashare.setCategory(0x00000002);

		SortedListRequest.SortedList_Request.ClassTypeList.ClassType hushen = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType();
		hushen.setExchange(1);
		hushen.setCategory(68719479810L);

		classTypes[0] = ashare;
		classTypes[1] = hushen;

		return classTypes;
	}

	public static SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] buildAshareClassTypes() {
		SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] classTypes = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType[1];
		SortedListRequest.SortedList_Request.ClassTypeList.ClassType ashare = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType();
		ashare.setExchange(0);
		ashare.setCategory(0x04000000);
		classTypes[0] = ashare;
		return classTypes;
	}

	/**
	 * Maps a rankTypeLabels label to a sort field id by exact string match. For example,
	 * rankTypeLabels[4] gives 8, and any unmatched name falls back to 84, the same id as the first
	 * label.
	 */
	private int getSortFieldId(String type) {
		int id = 84;
		if (type.equals(MarketBoardUtil.rankTypeLabels[0])) {
			id = 84;
		} else if (type.equals(MarketBoardUtil.rankTypeLabels[1])) {
			id = 89;
		} else if (type.equals(MarketBoardUtil.rankTypeLabels[2])) {
			id = 95;
		} else if (type.equals(MarketBoardUtil.rankTypeLabels[3])) {
			id = 90;
		} else if (type.equals(MarketBoardUtil.rankTypeLabels[4])) {
			id = 8;
		} else if (type.equals(MarketBoardUtil.rankTypeLabels[5])) {
			id = 98;
		} else if (type.equals(MarketBoardUtil.rankTypeLabels[6])) {
			id = 70;
		}
		return id;
	}

	/**
	 * Runs on the main thread. The three segment sets are cleared only when at least one entry
	 * arrived, so an empty response keeps the previous chart. An entry named 上涨 goes to upData,
	 * one named 下跌 goes to downData, and any other name goes to flatData. The returned Envelope
	 * always has code 0.
	 */
	private Envelope applyStatistics(UpdownStatisticResponse.UpdownStatistic_Response.Statistic_Diagram[] data) throws Exception {
		Envelope envelope = new Envelope(0);

		int length = Util.lengthEx(data);
		if (length > 0) {
			resetChartData();
			for (int i = 0; i < length; i++) {
				if ("上涨".equals(data[i].getName())) {
					upData.addSegment(data[i].getValue(), ThemeUtil.getTheme().c1);
				} else if ("下跌".equals(data[i].getName())) {
					downData.addSegment(data[i].getValue(), ThemeUtil.getTheme().c3);
				} else {
					flatData.addSegment(data[i].getValue(), ResUtil.getRColor(R.color.sp7));
				}
			}
		}

		return envelope;
	}

	/**
	 * A missing or non-zero base result code yields a "request fail" error, and any exception
	 * while decoding yields "decode error". Otherwise each template's rows become Goods. The 大盘指数
	 * template fills headerList; any other non-empty name adds type-1 expandable items to list,
	 * and entries with an empty name are skipped. list is always non-null here, while headerList
	 * stays null when no index template came back.
	 */
	private Observable<ResponseData> parseRankResponse(ApiRequest response) throws Exception {
		ResponseData result = new ResponseData();
		ArrayList<GoodsExpandableItem> listItems = null;

		byte[] responseData = response.getBody();
		try {
			BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(responseData);
			if (baseResponse.result == null || baseResponse.result.getCode() != 0) {
				return Observable.error(new Throwable("request fail"));
			}
			RankListResponse.RankList_Response rankListResponse = RankListResponse.RankList_Response.parseFrom(baseResponse.detail.b());

			listItems = new ObservableArrayList<>();
			if (rankListResponse.rankListResponse != null) {
				for (RankListResponse.RankList_Response.Response templateResponse : rankListResponse.rankListResponse) {
					SortedListResponse.SortedList_Response resp = templateResponse.templateRankResponse;
					SortedListResponse.SortedList_Response.ValueData[] vds = resp.valueList;
					ArrayList<Goods> goodsList = new ArrayList<Goods>();
					if (vds != null) {
						for (SortedListResponse.SortedList_Response.ValueData vd : vds) {
							Goods goods = new Goods(vd.getGoodsId());
							goods.setExchange(vd.getExchange());
							goods.setCategory(vd.getCategory());
							if (vd.fieldValue != null) {
								for (int i = 0; i < vd.fieldValue.length; i++) {
									// Values pair with field ids by index, so fieldValue[i]
									// belongs to the response's requestParams.fieldsId[i].
									goods.setValue(resp.requestParams.fieldsId[i], vd.fieldValue[i]);
								}
							}
							goodsList.add(goods);
						}
					}

					String templateName = templateResponse.getTemplateName();
					if (!TextUtils.isEmpty(templateName)) {
						if ("大盘指数".equals(templateName)) {
							result.headerList = goodsList;
						} else {
							List<GoodsExpandableItem> temp = new ArrayList<>();
							for (Goods goods : goodsList) {
								GoodsExpandableItem item = new GoodsExpandableItem();
								item.setItemType(1);
								// The sort field id derived from this template's name is stored
								// through setPageSize.
								item.setPageSize(getSortFieldId(templateName));
								item.setGoods(goods);
								item.setExpanded(true);
								temp.add(item);
							}
							listItems.addAll(temp);
						}
					}

				}
			}

			result.list = listItems;
		} catch (Exception e) {
			e.printStackTrace();
			return Observable.error(new Throwable("decode error"));
		}
		return Observable.just(result);
	}

	/**
	 * The data argument is not read. requestType 0 lets everything through. Otherwise, results of
	 * window re-requests (states 2 and 3) are dropped, so no onNext for them reaches loadMore's
	 * observer.
	 */
	private boolean isRequestAllowed(ResponseData data) throws Exception {
		if (requestType == 0) {
			return true;
		}

		if (loadState == 2 || loadState == 3) {
			return false;
		}

		return true;
	}

	/**
	 * Applies the data first, then picks the code: fewer rows than pageSize gives 101. For
	 * example, pageSize 30 with 12 rows gives 101, and loadMore then calls loadMoreEnd.
	 */
	private Observable buildLoadResult(ResponseData data) throws Exception {
		Envelope response = new Envelope();
		response.code = 0;

		applyResponseData(data);

		// 101 表示没有更多数据
		if (data.list.size() < pageSize) {
			response.code = 101;
		} else {
			response.code = 0;
		}
		return Observable.just(response);
	}

	private void requestRank(final Observer<Envelope> callback) {
		String server = ApiClient.newTag();
		ApiRequest request = buildRankRequest();
		requestHttp(request, server)
				.flatMap(response -> parseRankResponse(response))
				.filter(data -> isRequestAllowed(data))
				.delay(getRequestDelay(), TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(data -> buildLoadResult(data))
				.subscribe(callback);
	}

	private void loadMore() {
		// Errors mark the load-more as failed; both errors and normal completion set loadState
		// back to -1, so the next load can start.
		requestRank(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable disposable) {

			}

			@Override
			public void onNext(Envelope response) {
				adapter.loadMoreComplete();
				if (response.code == 101) {
					adapter.loadMoreEnd();
				}
			}

			@Override
			public void onError(Throwable throwable) {
				adapter.loadMoreFail();
				resetLoadState();
			}

			@Override
			public void onComplete() {
				resetLoadState();
			}
		});
	}

	private void resetChartData() {
		upData.clearSegments();
		downData.clearSegments();
		flatData.clearSegments();
	}

	private void applyResponseData(ResponseData data) {
		if (data == null) {
			return;
		}

		updateHeaderList(data.headerList);
		updateListItems(data.list);
	}

	private void updateHeaderList(ArrayList<Goods> response) {
		if (response == null) {
			return;
		}
		headerList.clear();
		headerList.addAll(response);
	}

	private void updateListItems(ArrayList<GoodsExpandableItem> response) {
		if (response == null) {
			return;
		}
		if (loadState == 0) {
			// Merge rules: state 0 replaces the list, and state 1 appends. States 2 and 3
			// overwrite rows in place from offset and only where a row already exists. For
			// example, with offset 25, a list of 30 and 10 returned rows, indexes 25 to 29 are
			// replaced and the other 5 rows are discarded.
			list.clear();
			list.addAll(response);
		} else if (loadState == 1) {
			list.addAll(response);
		} else if (loadState == 2 || loadState == 3) { // list本地合并
			for (int i = 0; i < response.size(); i++) {
				int index = offset + i;
				if (list.size() > index) {
					list.set(index, response.get(i));
				}
			}
		}
		adapter.notifyDataSetChanged();
	}

	public void resumeLoad() {
		// Runs only when idle and only for requestType 0, re-requesting the current window as
		// state 2, which also applies the request delay.
		if (loadState == -1 && requestType == 0) {
			loadState = 2;
			loadMore();
		}
	}

	public void reload() {
		// Unlike loadNextPage, this runs even while another load is in flight, and it resets the
		// window to 0..30.
		cancelAll();
		loadState = 0;
		startPosition = 0;
		endPosition = 30;
		loadMore();
	}

	public void loadNextPage() {
		// Ignored unless idle, so a scroll-triggered next page cannot overlap a refresh or window
		// request.
		if (loadState == -1) {
			cancelAll();
			loadState = 1;
			loadMore();
		}
	}

	/**
	 * 涨跌统计
	 *
	 * @param callback callback
	 */
	public void fetchUpdownStatistic(Observer<Envelope> callback) {
		UpdownStatisticRequest.UpdownStatistic_Request request = new UpdownStatisticRequest.UpdownStatistic_Request();
		request.setTemplateName("emoney_line_up");
		// 构造请求
		ApiRequest protocRequest = new ApiRequest();
		protocRequest.setEndpoint(ProtocolIDs.Depth.UPDOWN_STATISTIC);
		protocRequest.setContentType("application/x-protobuf-v3");
		protocRequest.setProtoBody(request);

		// A zero base code with a parsed body emits that body. A protobuf decode failure becomes
		// ApiException -200001, and a non-zero code becomes ApiException -1. The outputParam
		// entries then go to applyStatistics on the main thread before reaching the callback.
		requestHttp(protocRequest, ApiClient.newTag())
				.observeOn(Schedulers.io())
				.flatMap(response -> {
					try {
						BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(response.getBody());
						if ((baseResponse.result.getCode() == 0)) {
							UpdownStatisticResponse.UpdownStatistic_Response resp = UpdownStatisticResponse.UpdownStatistic_Response.parseFrom(baseResponse.detail.b());
							if (resp != null) {
								return Observable.just(resp);
							}
						}
					} catch (InvalidProtocolBufferNanoException e) {
						e.printStackTrace();
						return Observable.error(new ApiException(-200001, "rasisefall kcb base response error"));
					}
					return Observable.error(new ApiException(-1, "rasisefall kcb base response code error"));
				})
				.map(baseResponse -> baseResponse.outputParam)
				.observeOn(AndroidSchedulers.mainThread())
				.map(data -> applyStatistics(data))
				.subscribe(callback);
	}

	public void resetLoadState() {
		loadState = -1;
	}

	// 两个角标都是包含的(也就是数量是 end - start + 1)
	public void setRequestParams(int requestType, int start, int end) {
		this.requestType = requestType;
		// Only requestType 0 stores the window and schedules a refresh; other types just record
		// the type, which changes how isRequestAllowed and resumeLoad behave.
		if (requestType == 0) {
			this.startPosition = start;
			this.endPosition = end;

			this.scheduleRefresh();
		}
	}

	@Override
	public void onInit() {
		headerList = new ObservableArrayList<>();
		list = new ObservableArrayList<>();

		// A copy of the list, so changes here leave the static menu list alone, although the
		// PopItem objects themselves are shared.
		sortOptions = new ArrayList<>(HuShenPopupMenu.sortItems);
		sortIndex = new ObservableInt(0);
		adapter = new HuShenPageAdapter(list);

		// Read once here; refreshCpxState must be called to pick up a later permission change.
		cpxEnabled = new ObservableBoolean(IndicatorConfig.isPermitted("CPX"));
	}

	public void refreshCpxState() {
		cpxEnabled.set(IndicatorConfig.isPermitted("CPX"));
	}
}
