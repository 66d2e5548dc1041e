/*
 * Builds protobuf list requests for a landscape goods list, sends them, turns the responses into
 * ListMoreItem rows and merges those rows into the observable items list behind the adapter.
 * onInit must run first: it reads the RequestOption from the bundle and builds the columns, names,
 * items and adapter that later calls use. refreshList, loadMore, sortAndLoad, reloadPage and the
 * delayed load from setPageRange each set requestFlag and then call dispatchRequest, which picks a
 * request builder by requestType. The builder derives beginPosition and limitSize from that flag
 * and hands off to the filtered or the sorted pipeline. Each pipeline parses off the main thread,
 * updates items on the main thread according to the same flag, and emits an Envelope whose code
 * tells the observer whether another page may exist; resetRequestState returns the flag to -1.
 */
package cn.galvizo.acg.act.market.land;

import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.ObservableArrayList;

import app.net.client.ApiClient;
import app.logging.Logger;
import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.act.market.listmore.FieldModel;
import cn.galvizo.acg.act.market.listmore.GoodsFieldConfig;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.act.market.listmore.RequestOption;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.DataUtils;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.FilteredListRequest;
import nano.FilteredListResponse;
import nano.SortedListRequest;
import nano.SortedListResponse;

/***
 * 横屏列表数据模型：
 * 按请求类型发送排序或筛选请求，并维护列表数据
 */
public class LandListMoreModel extends PageRequestHost {

	/**
	 * Set only through setPageRange. Any value other than 0 makes both pipelines drop slide and
	 * delayed results, and it stops reloadPage from starting a request.
	 */
	private int loadStage = 0;

	/** 正在加载 */
	public static final int REQUEST_LOADING = 0;
	/** 加载更多 */
	public static final int REQUEST_LOAD_MORE = 1;
	/** 滑动加载 */
	public static final int REQUEST_SLIDE_LOAD = 2;
	/** 延迟加载 */
	public static final int REQUEST_DELAY_LOAD = 3;

	// 请求状态：-1 表示空闲，其余为当前请求类型
	private int requestFlag = -1;

	/**
	 * Column definitions built in onInit. They decide which field ids getFids requests, and each
	 * ListMoreItem is built against them.
	 */
	private List<FieldModel> fieldModels;
	/**
	 * Column titles, copied from fieldModels in onInit after the preview column has been inserted.
	 */
	private List<String> names;

	/** 本次请求的起始位置与条数 */
	private int beginPosition = 0;
	/**
	 * Row count of the current request. A result smaller than this makes a full or load-more
	 * response report code 101 instead of 0.
	 */
	private int limitSize = 30;

	/**
	 * Rows shown by the adapter. Full loads replace them, load-more appends to them, and slide or
	 * delayed loads overwrite existing positions in place.
	 */
	public ObservableArrayList<ListMoreItem> items;

	/**
	 * Created in onInit over the same items instance, so the pipelines only have to call
	 * notifyDataSetChanged after changing items.
	 */
	public LandRankListAdapter adapter;

	private RequestOption requestOption;
	/**
	 * Rows for HK goods, keyed by goods id and filled by the sorted pipeline. It is null until
	 * onInit finds a request option.
	 */
	private ConcurrentHashMap<Integer, ListMoreItem> goodsCache;

	/**
	 * Visible range from setPageRange. Slide and delayed requests fetch pageStart through pageEnd
	 * inclusive.
	 */
	private int pageStart;
	private int pageEnd = 30;

	/**
	 * Notified through refreshIfReady each time the request flag returns to idle.
	 */
	public LandTrendRefresher listener;
	/**
	 * When 0, the sorted pipeline keeps slide and delayed results even if loadStage is not 0. The
	 * filtered pipeline ignores this value.
	 */
	private int pending = 0;

	public LandListMoreModel(Bundle data) {
		super(data);
	}

	/**
	 * Returns the column field ids followed by four more fixed ids. With 3 columns the array has
	 * length 7: indices 0 to 2 hold the column params and indices 3 to 6 hold the extra ids.
	 */
	private int[] getFids() {
		int[] paramFids = new int[fieldModels.size() + 4];
		for (int i = 0; i < fieldModels.size(); i++) {
			paramFids[i] = fieldModels.get(i).getParam();
		}
		// 列字段之外额外请求的字段
		paramFids[fieldModels.size()] = 1;

		paramFids[fieldModels.size() + 1] = 84;
		paramFids[fieldModels.size() + 2] = 106;
		paramFids[fieldModels.size() + 3] = 107;
		return paramFids;
	}

	/**
	 * 延迟请求：滑动加载或列表为空时延迟，其余不延迟
	 * @return
	 */
	private long getRequestDelay() {
		// Called while the pipeline is being built, so the delay depends on requestFlag and
		// items.size() at dispatch time. An empty list, such as during the first load, gets the
		// delay even for a full load.
		return (requestFlag == 2 || items.size() == 0) ? DataModule.G_DELAY_REQ_TIME : 0;
	}

	/**
	 * 空闲时延迟发起一次延迟加载请求
	 */
	private void postDelayedLoad() {
		// Idleness is checked when scheduling and again when the runnable runs after 200 ms, before
		// it sets REQUEST_DELAY_LOAD. new Handler() binds to the calling thread's
		// Looper, so the caller needs one.
		if (requestFlag == -1) {
			// Runs only when setPageRange is called with loadStage 0, using the range that was
			// just stored.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (requestFlag != -1) {
						return;
					}
					requestFlag = REQUEST_DELAY_LOAD;
					// A return below 0 means nothing was sent, so the flag is released at once.
					// Otherwise the observer releases it.
					if (dispatchRequest(new Observer() {
						@Override
						public void onSubscribe(Disposable d) {}

						@Override
						public void onNext(Object value) {
							// The flag is released on onNext or onError, or on onComplete when
							// nothing was emitted.
							resetRequestState();
						}

						@Override
						public void onError(Throwable e) {
							resetRequestState();
						}

						@Override
						public void onComplete() {
							// The flag is compared first because a refresh or load-more started in
							// the meantime owns it and must keep it.
							if (requestFlag == REQUEST_DELAY_LOAD) {
								resetRequestState();
							}
						}
					}) < 0) {
						resetRequestState();
					}
				}
			}, 200);
		}
	}

	/**
	 * Emptying the cache makes the next sorted response rebuild HK rows from fresh values.
	 */
	public void clearCache(){
		if(goodsCache != null){
			goodsCache.clear();
		}
	}

	/***
	 * requestStockPicking
	 * 筛选列表请求
	 * @param request
	 * @param observer
	 */
	private void requestStockPicking(ApiRequest request, Observer observer) {
		String url = ApiClient.newTag();
		final List<ListMoreItem> goodsModels = new ArrayList<>();

		// Response handling runs on the io scheduler. items is touched only after the hop to the
		// main thread further down.
		requestHttp(request, url).observeOn(Schedulers.io())
				.flatMap(new Function<ApiRequest, ObservableSource<FilteredListResponse.FilteredList_Response>>() {
					@Override
					public ObservableSource<FilteredListResponse.FilteredList_Response> apply(ApiRequest response) throws Exception {
						try {
							BaseResponse.Base_Response base_response = BaseResponse.Base_Response.parseFrom(response.getBody());
							if (base_response.result.getCode() == 0) {
								FilteredListResponse.FilteredList_Response data = FilteredListResponse.FilteredList_Response
										.parseFrom(base_response.detail.b());
								if (data != null) {
									// A result code other than 0 falls through to the error below.
									// So do parsed data of null.
									return Observable.just(data);
								}
							}
						} catch (InvalidProtocolBufferNanoException exception) {
							exception.printStackTrace();
							return Observable.error(new ApiException(-200001, "l2 stockpicking  base response error"));
						}
						return Observable.error(new ApiException(-1, "l2 stockpicking base response code error"));

					}
				})
				.observeOn(Schedulers.io())
				.flatMap(new Function<FilteredListResponse.FilteredList_Response, Observable<List<ListMoreItem>>>() {
					@Override
					public Observable<List<ListMoreItem>> apply(
							FilteredListResponse.FilteredList_Response response) throws Exception {

						// Anything other than exactly one result block maps to the empty
						// goodsModels list. Later it is recognised by identity and reported as
						// code -1.
						FilteredListResponse.FilteredList_Response.FilterResult[] list = response.outputParam;
						if (list != null && list.length == 1) {
							// The response echoes the requested field ids, and value[j] holds the
							// value for fids[j].
							int[] fids = response.inputParam.filterCondition[0].fieldsId;
							FilteredListResponse.FilteredList_Response.FilterResult result = list[0];

							int size = result.valueData.length;
							List<ListMoreItem> models = new ArrayList<>(size);
							for (int i = 0; i < size; i++) {
								FilteredListResponse.FilteredList_Response.FilterResult.ValueData valueData = result.valueData[i];

								// 构建
								Goods goods = new Goods(valueData.getStock());
								goods.setExchange(valueData.getExchange());
								goods.setCategory(valueData.getCategory());
								// 根据对应fid赋值
								for (int j = 0; j < fids.length; j++) {
									goods.setValue(fids[j], valueData.value[j]);
								}
								models.add(new ListMoreItem(goods, fieldModels));
							}
							return Observable.just(models);
						} else {
							return Observable.just(goodsModels);
						}
					}
				})
				.filter(new Predicate<List<ListMoreItem>>() {
					@Override
					public boolean test(List<ListMoreItem> listMoreItems)
							throws Exception {
						// Results from slide or delayed loads are dropped once loadStage leaves 0.
						// No onNext then follows, and the observer's onComplete releases the flag.
						if (loadStage != 0 && (requestFlag == REQUEST_SLIDE_LOAD || requestFlag ==
								REQUEST_DELAY_LOAD)) {
							Logger.debug("filter return false ->mRequestFlag:" + requestFlag);
							return false;
						}
						return true;
					}
				})
				.delay(getRequestDelay(), TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(new Function<List<ListMoreItem>, Observable<Envelope>>() {
					@Override
					public Observable<Envelope> apply(
							List<ListMoreItem> listMoreItems) throws Exception {
						Envelope e = new Envelope();
						// 对 获取到的 model 加入到 list 中
						if (listMoreItems != goodsModels) {
							if (listMoreItems.size() > 0) {
								// 页面 底部加载 数据
								if (requestFlag == REQUEST_LOADING) {
									items.clear();
									items.addAll(listMoreItems);
								}
								else if (requestFlag == REQUEST_LOAD_MORE) {
									items.addAll(listMoreItems);
								} else if (requestFlag == REQUEST_SLIDE_LOAD || requestFlag == REQUEST_DELAY_LOAD) {
									for (int i = 0; i < listMoreItems.size(); i++) {
										if (items.size() > (beginPosition + i)) {
											items.set((beginPosition + i), listMoreItems.get(i));
										}
									}
								}
							}

							// Slide and delayed loads always report 0. Otherwise 0 means a full
							// page arrived. For example, limitSize 30 with 12 rows returns 101.
							if (requestFlag == REQUEST_SLIDE_LOAD || requestFlag == REQUEST_DELAY_LOAD || listMoreItems.size() >= limitSize) {
								e.code = 0;
							} else {
								e.code = 101;
							}

							// 需要通知UI更新数据
							adapter.notifyDataSetChanged();
						} else {
							e.code = -1;
						}

						return Observable.just(e);
					}
				})
				.subscribe(observer);
	}

	/***
	 * sendSortListRequest
	 * 排序列表请求，港股条目从缓存中复用
	 * @param request
	 * @param observer
	 */
	private void sendSortListRequest(ApiRequest request, Observer observer){
		String url = ApiClient.newTag();
		requestHttp(request, url).flatMap(new Function<ApiRequest, ObservableSource<List<ListMoreItem>>>() {
			@Override
			public ObservableSource<List<ListMoreItem>> apply(
					ApiRequest response) throws Exception {

				byte[] bytes = response.getBody();

				try {
					BaseResponse.Base_Response base_response =
							BaseResponse.Base_Response.parseFrom(bytes);

					int rt = base_response.result.getCode();
					if (rt == 0) {
						SortedListResponse.SortedList_Response data
								= SortedListResponse.SortedList_Response.parseFrom(base_response.detail.b());

						int len = data.valueList.length;
						List<ListMoreItem> models = new ArrayList<>(len);
						int goodsId;
						String value;
						int exchange;
						long category;

						for (int i = 0; i < len; i++) {
							goodsId = data.valueList[i].getGoodsId();
							exchange = data.valueList[i].getExchange();
							category = data.valueList[i].getCategory();

							// HK goods already in the cache are reused as they are, so the cached
							// row keeps the field values it was first built with and ignores the
							// ones in this response.
							if(DataUtils.isHK(exchange,category) && goodsCache.get(goodsId) != null) {
								models.add(goodsCache.get(goodsId));
							} else {
								Goods goods = new Goods(goodsId, exchange, category);
								// fieldValue[j] belongs to the field id requestParams.fieldsId[j]
								// that the response echoes back.
								for (int j = 0; j < data.requestParams.fieldsId.length; j++) {
									value = data.valueList[i].fieldValue[j];
									goods.setValue(data.requestParams.fieldsId[j], value);
								}

								ListMoreItem model = new ListMoreItem(goods, fieldModels);
								if(DataUtils.isHK(exchange,category)) {
									goodsCache.put(goodsId, model);
								}
								models.add(model);
							}
						}
						return Observable.just(models);
					} else {
						return Observable.error(new ApiException(-1, "listmore req err:"+rt));
					}
				} catch (InvalidProtocolBufferNanoException exception) {
					exception.printStackTrace();
					return Observable.error(new ApiException(-200001, "listmore pb err:"+exception.getMessage()));
				}
			}
		})
		.filter(new Predicate<List<ListMoreItem>>() {
			@Override
			public boolean test(List<ListMoreItem> listMoreModels)
					throws Exception {
				// Unlike the filtered pipeline, slide and delayed results are dropped only while
				// pending is nonzero as well as loadStage.
				if (loadStage != 0 && pending != 0 && (requestFlag == REQUEST_SLIDE_LOAD || requestFlag ==
						REQUEST_DELAY_LOAD)) {
					Logger.debug("filter return false ->mRequestFlag:" + requestFlag);
					return false;
				}
				return true;

			}
		})
		.delay(getRequestDelay(), TimeUnit.MILLISECONDS)
		.observeOn(AndroidSchedulers.mainThread())
		.flatMap(new Function<List<ListMoreItem>, Observable<Envelope>>() {
			@Override
			public Observable<Envelope> apply(List<ListMoreItem> listMoreItems) throws Exception {

				Envelope envelope = new Envelope();

				if (listMoreItems != null) {
					// 对 获取到的 model 加入到 list 中
					if (listMoreItems.size() > 0) {
						// 页面 底部加载 数据
						if (requestFlag == REQUEST_LOADING) {
							items.clear();
							items.addAll(listMoreItems);
						} else if (requestFlag == REQUEST_LOAD_MORE) {
							items.addAll(listMoreItems);
						} else if (requestFlag == REQUEST_SLIDE_LOAD || requestFlag == REQUEST_DELAY_LOAD) {
							for (int i = 0; i < listMoreItems.size(); i++) {
								if (items.size() > (beginPosition + i)) {
									items.set((beginPosition + i), listMoreItems.get(i));
								}
							}
						}
					}
					// The same rule as the filtered pipeline decides between code 0 and code 101.
					if (requestFlag == REQUEST_SLIDE_LOAD || requestFlag == REQUEST_DELAY_LOAD || listMoreItems.size() >= limitSize) {
						envelope.code = 0;
					} else {
						envelope.code = 101;
					}
					// 需要通知UI更新数据
					adapter.notifyDataSetChanged();
				} else {
					envelope.code = -1;
				}
				return Observable.just(envelope);
			}
		})
		.subscribe(observer);
	}

	private void addFieldModels(List<FieldModel> models) throws Exception {
		fieldModels.addAll(models);
	}

	/***
	 * 按商品集合排序请求
	 * @param observer
	 */
	private void requestSortedGoods(Observer observer) {
		SortedListRequest.SortedList_Request request = new SortedListRequest.SortedList_Request();

		request.fieldsId = getFids();

		// 排序字段
		if(requestOption.sortOption.sortField != -99999) {
			SortedListRequest.SortedList_Request.SortOptions sortOption = new SortedListRequest.SortedList_Request.SortOptions();
			sortOption.setSortField(this.requestOption.sortOption.sortField);
			sortOption.setSortAsce(this.requestOption.sortOption.ascending);
			request.sortOption = sortOption; // 排序方式
		}

		if (requestFlag == REQUEST_LOADING) {
			beginPosition = 0;
			limitSize = requestOption.pageSize;
		}
		else if (requestFlag == REQUEST_LOAD_MORE) {
			// Load-more starts where the current list ends. With 30 rows, the next page begins at
			// position 30.
			beginPosition = items.size();
			limitSize = requestOption.pageSize;
		}
		else if (requestFlag == REQUEST_SLIDE_LOAD || requestFlag == REQUEST_DELAY_LOAD) {
			beginPosition = pageStart;
			// The range is inclusive. pageStart 10 and pageEnd 29 request 20 rows starting at 10.
			limitSize = pageEnd - pageStart + 1;
		}
		request.setBeginPosition(beginPosition);
		request.setLimitSize(limitSize);

		// The goods set comes from the request option's flags.
		request.setGoods(this.requestOption.flags);

		ApiRequest apiRequest = new ApiRequest<>();
		apiRequest.setProtoBody(request);
		apiRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
		apiRequest.setContentType("application/x-protobuf-v3");
		sendSortListRequest(apiRequest, observer);
	}

	/***
	 * 按系统分类排序请求
	 * @param observer
	 */
	private void requestSortedBySystem(Observer observer){
		SortedListRequest.SortedList_Request request = new SortedListRequest.SortedList_Request();
		request.fieldsId = getFids();

		if(requestOption.sortOption.sortField != -99999) {
			SortedListRequest.SortedList_Request.SortOptions sortOption = new SortedListRequest.SortedList_Request.SortOptions();
			sortOption.setSortField(this.requestOption.sortOption.sortField);
			sortOption.setSortAsce(this.requestOption.sortOption.ascending);
			request.sortOption = sortOption;
		}
		if (requestFlag == REQUEST_LOADING) {
			beginPosition = 0;
			limitSize = this.requestOption.pageSize;
		}
		else if (requestFlag == REQUEST_LOAD_MORE) {
			beginPosition = items.size();
			limitSize = this.requestOption.pageSize;
		}
		else if (requestFlag == REQUEST_SLIDE_LOAD || requestFlag == REQUEST_DELAY_LOAD) {
			beginPosition = pageStart;
			limitSize = pageEnd - pageStart + 1;
		}
		request.setBeginPosition(beginPosition);
		request.setLimitSize(limitSize);

		SortedListRequest.SortedList_Request.ClassTypeList system = null;

		try {
			// The class list comes from the option's extraData bytes. If they fail to parse,
			// system stays null and no request is sent.
			system = SortedListRequest.SortedList_Request.ClassTypeList.parseFrom(this.requestOption.extraData);
		} catch (InvalidProtocolBufferNanoException e) {
			e.printStackTrace();
		}
		if(system != null) {
			request.setSystem(system);
			ApiRequest apiRequest = new ApiRequest<>();
			apiRequest.setProtoBody(request);
			apiRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
			apiRequest.setContentType("application/x-protobuf-v3");
			sendSortListRequest(apiRequest, observer);
		}
	}

	/***
	 * 按自定义商品池排序请求，一次取全部
	 * @param observer
	 */
	private void requestSortedCustomGoods(Observer observer) {
		SortedListRequest.SortedList_Request request = new SortedListRequest.SortedList_Request();

		SortedListRequest.SortedList_Request.GoodsList custom = new SortedListRequest.SortedList_Request.GoodsList();
		custom.goodsId = this.requestOption.fieldIds;
		request.setCustom(custom);
		request.fieldsId = getFids();

		if(this.requestOption.sortOption.sortField != -99999) {
			SortedListRequest.SortedList_Request.SortOptions sortOption = new SortedListRequest.SortedList_Request.SortOptions();
			sortOption.setSortField(this.requestOption.sortOption.sortField);
			sortOption.setSortAsce(this.requestOption.sortOption.ascending);
			request.sortOption = sortOption;
		}

		// Custom pools always start at 0. dispatchRequest has already set pageSize to the pool
		// length, so the whole pool arrives in one response.
		beginPosition = 0;
		limitSize = requestOption.pageSize;

		request.setBeginPosition(0);
		request.setLimitSize(limitSize);

		ApiRequest apiRequest = new ApiRequest<>();
		apiRequest.setProtoBody(request);
		apiRequest.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
		apiRequest.setContentType("application/x-protobuf-v3");
		sendSortListRequest(apiRequest, observer);
	}

	/***
	 * 筛选条件请求
	 * @param observer
	 */
	private void requestFilteredGoods(Observer observer) {
		FilteredListRequest.FilteredList_Request request = new FilteredListRequest.FilteredList_Request();

		// 筛选条件设置
		FilteredListRequest.FilteredList_Request.FilterOption[] options = new FilteredListRequest.FilteredList_Request.FilterOption[1];
		FilteredListRequest.FilteredList_Request.FilterOption filterOption = new FilteredListRequest.FilteredList_Request.FilterOption();
		filterOption.setOptionName(this.requestOption.sortKey);
		filterOption.setConditionName(this.requestOption.sortKey);
		// The filtered request asks for this fixed field list, not the one from getFids. The
		// pipeline later reads values by the ids the response echoes back.
		int[] fids = new int[]{0, 1, 107, 6, 85, 84, 86, 97, 95, 96, 100, 101, 99};
		filterOption.fieldsId = fids;

		if (this.requestOption.sortOption.sortField != -99999) {
			FilteredListRequest.FilteredList_Request.FilterOption.SortOptions sortOption = new FilteredListRequest.FilteredList_Request.FilterOption.SortOptions();
			sortOption.setSortField(this.requestOption.sortOption.sortField);
			sortOption.setSortAsce(this.requestOption.sortOption.ascending);
			filterOption.sortOption = sortOption;
		}

		// 范围位置and个数，减少网络流量
		if (requestFlag == REQUEST_LOADING) {
			beginPosition = 0;
			limitSize = requestOption.pageSize;
		}
		else if (requestFlag == REQUEST_LOAD_MORE) {
			beginPosition = items.size();
			limitSize = requestOption.pageSize;
		}
		else if (requestFlag == REQUEST_SLIDE_LOAD || requestFlag == REQUEST_DELAY_LOAD) {
			beginPosition = pageStart;
			limitSize = pageEnd - pageStart + 1;
		}
		filterOption.setBeginPosition(beginPosition);
		filterOption.setLimitSize(limitSize);

		options[0] = filterOption;
		request.filterCondition = options;

		ApiRequest apiRequest = new ApiRequest<>();
		apiRequest.setProtoBody(request);
		apiRequest.setEndpoint(ProtocolIDs.Depth.STOCK_PICKING);
		apiRequest.setContentType("application/x-protobuf-v3");
		requestStockPicking(apiRequest, observer);
	}

	@Override
	public void onReady() {
		super.onReady();
	}

	/**
	 * 空闲且 loadStage 为 0 时，按滑动加载方式请求当前页范围
	 */
	public void reloadPage() {
		// Starts only when idle and while loadStage is 0, and reuses the pageStart and pageEnd
		// range stored last.
		if ((requestFlag == -1) && (loadStage == 0)) {
			requestFlag = REQUEST_SLIDE_LOAD;
			if (dispatchRequest(new Observer() {
				@Override
				public void onSubscribe(Disposable d) {}

				@Override
				public void onNext(Object value) {
					resetRequestState();
				}

				@Override
				public void onError(Throwable e) {
					resetRequestState();
				}

				@Override
				public void onComplete() {
					if (requestFlag == REQUEST_SLIDE_LOAD) {
						resetRequestState();
					}
				}
            }) < 0) {
				resetRequestState();
			}

		}
	}

	/**
	 * 从头加载，置CurrentType为REQUEST_LOADING,表示后续不做增量加载
	 *
	 * @param observer
	 */
	public void refreshList(Observer observer) {
		cancelAll();//取消异步
		// The flag is set before dispatch because the request builders read it to work out the
		// range, and the pipeline reads it to choose between replace, append and overwrite.
		requestFlag = REQUEST_LOADING;
		if (dispatchRequest(observer) < 0) {
			resetRequestState();
		}
	}

	/**
	 * 加载更多
	 * 置CurrentType为REQUEST_LOAD_MORE,表示后续做增量加载
	 *
	 * @param observer
	 */
	public void loadMore(Observer observer) {
		cancelAll();//取消异步
		requestFlag = REQUEST_LOAD_MORE;
		if (dispatchRequest(observer) < 0) {
			resetRequestState();
		}
	}

	/**
	 * 根据列标识和排序标识从头加载数据
	 * order 为 4 表示不排序，为 2 表示降序，其余为升序
	 * 置CurrentType为REQUEST_LOADING,表示后续不做增量加载
	 *
	 * @param field
	 * @param order
	 * @param observer
	 */
	public void sortAndLoad(int field, int order, Observer observer) {
		cancelAll();//取消异步
		requestFlag = REQUEST_LOADING;

		// Creating the sort option here lets the fields below be written before dispatchRequest
		// runs.
		if (requestOption.sortOption == null) {
			requestOption.sortOption = new RequestOption.RequestSort();
		}
		// 默认
		if (order == 4) {
			requestOption.sortOption.sortField = -99999;
		} else {
			requestOption.sortOption.sortField = field;
			if (order == 2) {
				requestOption.sortOption.ascending = false;
			} else {
				requestOption.sortOption.ascending = true;
			}
		}
		if (dispatchRequest(observer) < 0) {
			resetRequestState();
		}
	}

	public List<String> getNames() {
		return names;
	}

	public List<FieldModel> getFieldModels(){
		return fieldModels;
	}

	/**
	 * 读取请求参数，初始化列与列表
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void onInit() {
		Bundle data = getBundle();

		// Without the request option nothing is initialised, and dispatchRequest then returns -1.
		if (data != null && data.containsKey("key_request_option")) {

			goodsCache = new ConcurrentHashMap<>();
			requestOption = data.getParcelable("key_request_option");

			int category = requestOption.category;
			String[] ids = GoodsFieldConfig.getFieldIds(category);
			// Field 70 is kept only when this permission check passes. All other ids always pass
			// the filter.
			boolean rightBysl = Auth.checkPermission("2");
			// fieldModels
			names = new ArrayList<>();
			fieldModels = new ArrayList<>();
			// No scheduler is applied, so the chain runs synchronously and fieldModels is already
			// filled when spIndex is computed below.
			Observable.fromArray(ids)
					.filter(new Predicate<String>() {
						@Override
						public boolean test(String s) throws Exception {
							if (!s.equals(String.valueOf(70)) || rightBysl) {
								return true;
							}
							return false;
						}
					})
					.toList()
					.map(fieldIds -> GoodsFieldConfig.toFieldModels(fieldIds))
					.subscribe(models -> addFieldModels(models));

			// 第二列为字段 6 时分时预览插在第三列，否则插在第二列
			int spIndex = (fieldModels.size()>2 && 6 == fieldModels.get(1).getParam() ) ? 2 : 1;
			// Category 127 gets no preview column. spIndex still goes to the adapter unchanged.
			if (requestOption.category != 127) {
				fieldModels.add(spIndex, new FieldModel(-60001, "分时预览"));
			}

			for (int i = 0; i < fieldModels.size(); i++) {
				names.add(fieldModels.get(i).getName());
			}

			items = new ObservableArrayList<>();
			// The row height is one seventh of the screen height.
			adapter = new LandRankListAdapter(items, DataModule.SCREEN_HEIGHT / 7, spIndex);

		}

	}

	@Override
	public void onAfterInit() {
		super.onAfterInit();
	}

	/**
	 * Returns -1 only when there is no request option, or when type 3 has no field ids. Every
	 * other case returns 0, including unmatched types and a system request whose extraData fails
	 * to parse, even though neither sends anything.
	 */
	public int dispatchRequest(Observer o) {

		if (requestOption == null) {
			return -1;
		}

		if (requestOption.sortOption == null) {
			requestOption.sortOption = new RequestOption.RequestSort();
		}

		// 分发请求
		switch (requestOption.requestType) {
			case 100:
				requestFilteredGoods(o);
				break;
			case 1:
				requestSortedBySystem(o);
				break;
			case 2:
				requestSortedGoods(o);
				break;
			case 3:
				if(requestOption.fieldIds == null) {
					return -1;
				}
				// pageSize is set to the number of custom goods, for example 50 ids give a limit
				// of 50, so the pool is fetched in one page.
				requestOption.setPageSize(requestOption.fieldIds.length);
				requestSortedCustomGoods(o);
				break;
			default:
				break;
		}

		return 0;
	}

	/**
	 * 当数据加载完成后置标识为-1标识可再次请求
	 */
	public void resetRequestState() {
		// The flag goes back to -1, meaning idle, before the listener runs, so a request started
		// from refreshIfReady passes the idle checks.
		requestFlag = -1;
		listener.refreshIfReady();
	}
	/**
	 * A loadStage other than 0 is only stored. It leaves the page range unchanged and makes
	 * pending slide and delayed results be dropped.
	 */
	public void setPageRange(int loadStage, int begin, int end){
		this.loadStage = loadStage;
		if(loadStage == 0) {
			pageStart = begin;
			pageEnd = end;
			postDelayedLoad();
		}
	}
	public void setPending(int pending){
		this.pending = pending;
	}

	@Override
	public void destroy() {
		super.destroy();

	}
}
