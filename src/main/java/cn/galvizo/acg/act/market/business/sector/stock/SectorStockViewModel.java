/*
 * Backs a list page that shows a header row for one goods followed by rows from a sorted, paged
 * list request keyed by that goods' id. The loadType field is the shared state. The public load
 * methods set it, buildListRequest turns it into a begin position and limit, and mergeListResult
 * uses it to choose between replacing, appending or overwriting rows in items. Index 0 of items is
 * kept as the header row, so row offsets in the request and in the merge allow one slot for it.
 * fetchGoods reloads the goods itself and rebuilds only that header.
 */
package cn.galvizo.acg.act.market.business.sector.stock;

import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.GoodsFieldConfig;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.SortRequestBuilder;
import nano.SortedListRequest;
import nano.SortedListResponse;

/**
 * 板块成分股 列表
 */
public class SectorStockViewModel extends PageRequestHost {

	/**
	 * Set from the "goods" bundle entry in onInit and replaced by applyGoods; it stays null when
	 * there is no bundle. Its id keys both requests and it feeds the header row, so it must be set
	 * before any load.
	 */
	public Goods goods;
	// 数据源
	public ObservableArrayList<ListMoreItem> items;
	// 列表布局动态包装类
	public ObservableField<SectorStockAdapter> listLayout;

	// 列表头部tab
	public ObservableInt tabIndex;

	private ArrayList<String> titles;
	private ArrayList<FieldModel> fieldModels;
	/**
	 * Stays 0 unless setCacheMode is called. A non-zero value blocks loadInitialIfNeeded and,
	 * together with hideMode, lets shouldDeliver drop first and anchored loads.
	 */
	private int cacheMode;

	// 字段
	private static final int[] fieldIds = new int[]{
			0, 1, 6, 84, 85, 90, 7, 8, 95, 4, 5, 94, 98, 89, 15, 93, 53, 54, 3, 106, 107
	};

	@Override
	public void onInit() {
		Bundle arg = getBundle();
		if (arg != null) {
			goods = arg.getParcelable("goods");
		}

		tabIndex = new ObservableInt(2);
		// Column setup comes from GoodsFieldConfig entry 11. titles and fieldModels end up the
		// same length and order, and every row built later is given this fieldModels list.
		String[] strs = GoodsFieldConfig.getFieldIds(11);
		titles = new ArrayList<>(strs.length);
		fieldModels = new ArrayList<>(strs.length);
		List<String> fieldList = Arrays.asList(strs);
		fieldModels.addAll(GoodsFieldConfig.toFieldModels(fieldList));

		for (int i = 0; i < fieldModels.size(); i++) {
			titles.add(fieldModels.get(i).getName());
		}
		items = new ObservableArrayList<>();

		// The adapter is given the same items list and one third of DataModule.SCREEN_WIDTH.
		listLayout = new ObservableField<>(new SectorStockAdapter(items, DataModule.SCREEN_WIDTH / 3));

		// Runs last because it needs both items and fieldModels; items is still empty, so the
		// header is inserted at index 0.
		updateHeaderItem();
	}

	// －－－－－－－－请求加载数据－－－－－－－
	// 加载方式：-1 未加载，0 刷新，1 加载更多，2 首次加载，3 定位加载
	private int loadType = -1;

	// 排序回来数据所需字段
	private int sortField = 85;
	/**
	 * Passed to setSortOptions by buildListRequest. Values set through setSortField or
	 * setSortOrder apply from the next request built.
	 */
	private int sortOrder = 2;

	// 拉取前方数据所需字段
	private int beginPosition = 0;// 开始位置
	/**
	 * Overwritten by buildListRequest according to loadType and read back by mergeListResult, so
	 * they describe the most recently built request.
	 */
	private int limitSize = 20;

	/**
	 * Only consulted by shouldDeliver, together with cacheMode.
	 */
	private int hideMode = 0;

	// 定位加载时的页大小
	private int pageSize = 20;
	// 指定位置的index
	private int anchorPosition;

	public SectorStockViewModel(Bundle args) {
		super(args);
	}

	// 首次加载或列表为空时延迟下发结果
	private long requestDelay() {
		// Read once when fetchList assembles its chain, so the delay depends on loadType and the
		// item count at request time, not when the response arrives.
		if (loadType == 2 || items.size() == 0) {
			return DataModule.G_DELAY_REQ_TIME;
		} else {
			return 0L;
		}
	}

	/**
	 * 构造列表Api请求
	 *
	 * @return Api请求
	 */
	private ApiRequest buildListRequest() {
		if (loadType == 0) {
			beginPosition = 0;// 开始位置
			limitSize = 20;
		} else if (loadType == 1) {
			// items holds the header plus the data rows, so size minus one is the count of rows
			// already loaded. For example, a header plus 20 rows gives size 21 and a begin of 20.
			beginPosition = items.size() - 1;// 开始位置
			limitSize = 20;
		} else if (loadType == 2 || loadType == 3) {
			// 从指定位置的前一条开始拉取
			if (anchorPosition > 0) {
				beginPosition = anchorPosition - 1;
			} else {
				beginPosition = 0;
			}
			// With pageSize 20 and anchorPosition 5, this asks for 16 rows from position 4; with
			// anchor 0 it asks for 21 rows from 0. A loadType of -1 matches no branch and reuses
			// the previous window.
			limitSize = pageSize - anchorPosition + 1;
		}

		SortedListRequest.SortedList_Request request = new SortRequestBuilder().
				setBkId(goods.getGoodsId()).
						setFieldIds(fieldIds).setSortOptions(sortField, sortOrder)
				.setBeginPosition(beginPosition)
				.setLimitSize(limitSize)
				.create();

		ApiRequest apiRequest = new ApiRequest();
		apiRequest.setProtoBody(request);
		apiRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
		apiRequest.setContentType("application/x-protobuf-v3");

		return apiRequest;
	}

	/**
	 * 解析列表请求转为Observable
	 *
	 * @param apiRequest Api请求
	 * @return Observable
	 * @throws Exception 解析异常
	 */
	private Observable<List> parseListResponse(ApiRequest apiRequest) throws Exception {
		// Decoding is two-stage: the outer Base_Response carries a result code, and only on code 0
		// are its detail bytes decoded as the sorted list.
		byte[] bs = apiRequest.getBody();
		try {
			SortedListResponse.SortedList_Response srep;
			BaseResponse.Base_Response res = BaseResponse.Base_Response.parseFrom(bs);
			int code = res.result.getCode();
			if (code == 0) {
				srep = SortedListResponse.SortedList_Response.parseFrom(res.detail.b());
			} else {
				// A non-zero server code becomes an ApiException with code -1 and the server code
				// in its message.
				return Observable.error(new ApiException(-1, "req err:" + code));
			}

			return Observable.just(toGoodsList(srep));
		} catch (InvalidProtocolBufferNanoException e) {
			e.printStackTrace();
			// Malformed bytes at either stage end here with code -200001.
			return Observable.error(new ApiException(-200001, "pb err:" + e.getMessage()));
		}
	}

	// pb转换
	private List<ListMoreItem> toGoodsList(SortedListResponse.SortedList_Response srep) {
		// Each row's fieldValue is read by position against requestParams.fieldsId, the field ids
		// echoed in the response. Every row gets fieldModels, matching the header's columns. An
		// empty valueList yields an empty list, which mergeListResult reports as -1.
		int size = srep.valueList.length;
		List<ListMoreItem> list = new ArrayList<>(size);
		for (int i = 0; i < size; i++) {
			Goods vo = new Goods(srep.valueList[i].getGoodsId());
			vo.setExchange(srep.valueList[i].getExchange());
			vo.setCategory(srep.valueList[i].getCategory());
			for (int j = 0; j < srep.requestParams.fieldsId.length; j++) {
				vo.setValue(srep.requestParams.fieldsId[j], srep.valueList[i].fieldValue[j]);
			}
			list.add(new ListMoreItem(vo, fieldModels));
		}
		return list;
	}

	// cacheMode 与 hideMode 都非0时，首次加载和定位加载的结果不下发
	private boolean shouldDeliver(List list) throws Exception {
		// Results dropped here never reach handleListResult, so items stay unchanged and the
		// observer gets no envelope for that request.
		if (cacheMode == 0 || hideMode == 0) {
			return true;
		}
		if (loadType == 2 || loadType == 3) {
			return false;
		}
		return true;
	}

	// 处理解析完的数据存入viewmodel数据中
	private Observable handleListResult(List list) throws Exception {
		// Runs after observeOn(mainThread) in fetchList, so items are changed on the main thread.
		Envelope envelope = mergeListResult(list);
		return Observable.just(envelope);
	}

	private Observable applyGoods(Goods goods) throws Exception {
		// Reached on the main thread from fetchGoods; it swaps in the new goods, rebuilds the
		// header and reports code 0.
		this.goods = goods;
		updateHeaderItem();
		Envelope envelope = new Envelope();
		envelope.code = 0;
		return Observable.just(envelope);
	}

	private void updateHeaderItem() {
		ListMoreItem headerItem = new ListMoreItem(goods, fieldModels);
		headerItem.setItemType(1);
		// Whenever items is not empty, slot 0 is taken to be the header and replaced.
		if (items.size() <= 0) {
			items.add(0, headerItem);
		} else {
			items.set(0, headerItem);
		}
	}

	private Envelope mergeListResult(List<ListMoreItem> result) {
		Envelope envelope = new Envelope();
		if (result != null && result.size() > 0) {
			if (loadType == 0) {
				// Clearing also removes the header, so it is put back before the new rows are
				// added.
				items.clear();
				updateHeaderItem();
				items.addAll(result);
			} else if (loadType == 1) {
				items.addAll(result);
			} else if (loadType == 2 || loadType == 3) {
				// Positional overwrite: result i lands at beginPosition + i + 1, where the +1
				// skips the header, so beginPosition 4 puts the first row at index 5. Indexes at
				// or past items.size() are skipped, so this branch never grows the list.
				int pos = 0;
				for (int i = 0; i < result.size(); i++) {
					pos = beginPosition + i + 1;
					if (pos < items.size()) {
						items.set(pos, result.get(i));
					}
				}
			}

			// For example, limitSize 20 with 12 rows returned gives 101, while 20 rows gives 0.
			// First and anchored loads always report 0.
			if (loadType == 2 || loadType == 3 || result.size() >= limitSize) {
				envelope.code = 0;
			} else {
				// 按返回size条数是否不满pagesize，判断调用方无需再拉分页
				envelope.code = 101;
			}
		} else {
			// A null or empty result leaves items untouched.
			envelope.code = -1;
		}

		return envelope;
	}

	// －－－－－－－给调用方使用的方法－－－－－－－－－－－－－－－－－－
	public void loadInitialIfNeeded(Observer observer) {
		// 首次进入，发请求
		if (loadType != -1 || cacheMode != 0) {
			// Runs at most once until reset() puts loadType back to -1, and never while cacheMode
			// is non-zero.
			return;
		}
		loadType = 2;
		fetchList(observer);
	}

	public void loadMore(Observer observer) {
		// Unlike the initial and anchored loads, loadMore and refresh have no guard and call
		// cancelAll before switching loadType.
		cancelAll();
		loadType = 1;
		fetchList(observer);
	}

	public void loadFromPosition(Observer observer) {
		// Runs only while nothing has loaded yet. It uses the anchorPosition and pageSize set
		// beforehand and ignores cacheMode.
		if (loadType != -1) {
			return;
		}
		loadType = 3;
		fetchList(observer);
	}

	public void refresh(Observer observer) {
		cancelAll();
		loadType = 0;
		fetchList(observer);
	}


	public ArrayList<FieldModel> getFieldModels() {
		return fieldModels;
	}

	public ArrayList<String> getTitles() {
		return titles;
	}

	/**
	 * Chain order is request, decode, shouldDeliver filter, requestDelay, switch to the main
	 * thread, then merge into items. The observer receives the Envelope from mergeListResult, and
	 * each call gets a new request tag.
	 */
	public void fetchList(Observer observer) {
		String requestTag = ApiClient.newTag();
		requestHttp(buildListRequest(), requestTag)
				.flatMap(apiRequest -> {
					return parseListResponse(apiRequest);
				})
				.filter(list -> {
					return shouldDeliver(list);
				})
				.delay(requestDelay(), TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(list -> {
					return handleListResult(list);
				})
				.subscribe(observer);
	}

	/**
	 * Reloads just the goods behind the header. One row is requested by goods id and decoded like
	 * the list response, but only valueList[0] is read; applyGoods then runs on the main thread.
	 */
	public void fetchGoods(Observer observer) {
		String requestTag = ApiClient.newTag();

		requestHttp(buildGoodsRequest(), requestTag)
				.flatMap(apiRequest -> {
					byte[] bs = apiRequest.getBody();
					try {
						BaseResponse.Base_Response res = BaseResponse.Base_Response.parseFrom(bs);
						int code = res.result.getCode();
						if (code == 0) {
							SortedListResponse.SortedList_Response srep = SortedListResponse.SortedList_Response.parseFrom(res.detail.b());
							Goods goods = new Goods(srep.valueList[0].getGoodsId());
							goods.setExchange(srep.valueList[0].getExchange());
							goods.setCategory(srep.valueList[0].getCategory());
							for (int j = 0; j < srep.requestParams.fieldsId.length; j++) {
								goods.setValue(srep.requestParams.fieldsId[j], srep.valueList[0].fieldValue[j]);
							}

							return Observable.just(goods);
						} else {
							return Observable.error(new ApiException(-1, "req err:" + code));
						}
					} catch (InvalidProtocolBufferNanoException e) {
						e.printStackTrace();
						return Observable.error(new ApiException(-200001, "pb err:" + e.getMessage()));
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(goods -> {
					return applyGoods((Goods) goods);
				})
				.subscribe(observer);
	}

	private ApiRequest buildGoodsRequest() {

		// Unlike buildListRequest, no sort options are set; the single goods id and a limit of 1
		// select one row.
		int[] goodsIds = new int[1];
		goodsIds[0] = goods.getGoodsId();
		SortedListRequest.SortedList_Request request = new SortRequestBuilder().
				setGoodsIds(goodsIds).
				setFieldIds(fieldIds)
				.setBeginPosition(0)
				.setLimitSize(1)
				.create();

		ApiRequest apiRequest = new ApiRequest();
		apiRequest.setProtoBody(request);
		apiRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
		apiRequest.setContentType("application/x-protobuf-v3");

		return apiRequest;
	}


	public void reset() {
		// Only loadType is reset; items, the window fields and the settings keep their values.
		loadType = -1;
	}

	public void setCacheMode(int cacheMode) {
		this.cacheMode = cacheMode;
	}

	public void setSortField(int sortField) {
		this.sortField = sortField;
	}

	public void setSortOrder(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setAnchorPosition(int anchorPosition) {
		this.anchorPosition = anchorPosition;
	}

	public void setTabIndex(int index) {
		if (tabIndex.get() != index) {
			tabIndex.set(index);
		}
	}

	public void setHideMode(int hideMode) {
		this.hideMode = hideMode;
	}
}
