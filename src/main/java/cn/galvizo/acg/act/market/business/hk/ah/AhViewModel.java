/*
 * Requests a sorted list of goods from the SORT_LIST endpoint as protobuf, parses each returned
 * row into a Goods with its field values, and publishes the rows by replacing goodsList on the
 * main thread. goodsList and the AhAdapter built over it are created in onInit and read by AhPage,
 * so onInit must run before loadSortedList or the page's click handler. Each call asks for the
 * first 20 rows across two exchange and category pairs, sorted by the column and direction the
 * caller gives.
 */
package cn.galvizo.acg.act.market.business.hk.ah;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.net.request.ApiRequest;
import app.net.request.ApiException;
import app.net.request.Envelope;
import app.net.client.ApiClient;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.PageRequestHost;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.SortRequestBuilder;
import nano.SortedListRequest;
import nano.SortedListResponse;

/**
 * AH股的UI响应处理
 */
public class AhViewModel extends PageRequestHost {

	// 请求的字段列表
	private static final int[] fieldIds = {0, 6, 84, 85, 124, 121, -5, -11, -6, -7, -8, 107};

	// 股票列表
	public ObservableArrayList<GoodsExpandableItem> goodsList;
	public ObservableField<AhAdapter> adapter; //列表数据适配器

	// 列表为空时（首次请求）用数据延迟模块的延迟时间，其他时候不延迟
	private long getRequestDelay() {
		// This is evaluated once, when loadSortedList builds its chain, and not when the response
		// arrives. The first load, with an empty list, waits DataModule.G_DELAY_REQ_TIME after
		// parsing; later loads wait 0.
		if (goodsList.size() == 0) {
			return DataModule.G_DELAY_REQ_TIME;
		} else {
			return 0;
		}
	}

	@Override
	public void onInit() {
		goodsList = new ObservableArrayList<>();
		adapter = new ObservableField<>(new AhAdapter(goodsList));
	}

	private ApiRequest buildRequest(int index, int sortFieldId) {
		SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] classType =
				new SortedListRequest.SortedList_Request.ClassTypeList.ClassType[2];
		SortedListRequest.SortedList_Request.ClassTypeList.ClassType userGroup =
				new SortedListRequest.SortedList_Request.ClassTypeList.ClassType();
		userGroup.setExchange(0);
		userGroup.setCategory(524288L);
		classType[0] = userGroup;

		SortedListRequest.SortedList_Request.ClassTypeList.ClassType userGroup2 =
				new SortedListRequest.SortedList_Request.ClassTypeList.ClassType();
		userGroup2.setExchange(1);
		userGroup2.setCategory(268435456L);
		classType[1] = userGroup2;

		// Sorts by sortFieldId in direction index and returns rows 0 to 19 only; fieldIds fixes
		// which values each row carries.
		SortedListRequest.SortedList_Request sortedListRequest = new SortRequestBuilder()
				.setClassType(classType)
				.setFieldIds(fieldIds)
				.setSortOptions(sortFieldId, index)
				.setBeginPosition(0)
				.setLimitSize(20)
				.create();

		ApiRequest postData = new ApiRequest<SortedListRequest.SortedList_Request>();
		postData.setProtoBody(sortedListRequest);
		postData.setEndpoint(ProtocolIDs.Normal.SORT_LIST);
		postData.setContentType("application/x-protobuf-v3");
		return postData;
	}

	private Observable replaceGoods(List<GoodsExpandableItem> goods) throws Exception {
		// Runs on the main thread because of the preceding observeOn. The clear and addAll happen
		// back to back on the same list instance the adapter was constructed with.
		goodsList.clear();
		goodsList.addAll(goods);
		Envelope envelope = new Envelope();
		// On success, this code 0 envelope is the only value the caller's observer receives.
		envelope.code = 0;
		return Observable.just(envelope);
	}

	public void loadSortedList(Observer<Envelope> observer, int index, int sortFieldId) {
		String token = ApiClient.newTag();
		requestHttp(buildRequest(index, sortFieldId), token)
				.flatMap(response -> {
					List<GoodsExpandableItem> itemList = new ArrayList<>();
					byte[] body = response.getBody();
					try {
						BaseResponse.Base_Response base_response = BaseResponse.Base_Response.parseFrom(body);
						int errorCode = base_response.result.getCode();
						if (errorCode == 0) {
							// The sort payload is parsed from the detail bytes only when the base
							// result code is 0; any other code becomes ApiException -1 with the
							// code in its message.
							SortedListResponse.SortedList_Response responseResult = SortedListResponse.SortedList_Response.parseFrom(base_response.detail.b());
							for (int pos = 0; pos < responseResult.valueList.length; ++pos) {
								Goods goods = new Goods(responseResult.valueList[pos].getGoodsId());
								// 初始化静态字段
								goods.setExchange(responseResult.valueList[pos].getExchange());
								goods.setCategory(responseResult.valueList[pos].getCategory());
								// 初始化动态字段值
								for (int i = 0; i < responseResult.requestParams.fieldsId.length; i++) {
									// Values are paired by index with the field ids echoed in
									// requestParams, so fieldValue must be at least as long as
									// fieldsId. A shorter array throws inside the try and ends as
									// DataFormatError.
									goods.setValue(responseResult.requestParams.fieldsId[i],
											responseResult.valueList[pos].fieldValue[i]);
								}
								GoodsExpandableItem goodsItem = new GoodsExpandableItem();
								goodsItem.setGoods(goods);
								itemList.add(goodsItem);
							}
							return Observable.just(itemList);
						} else {
							return Observable.error(new ApiException(-1, "ResponseError:" + errorCode));
						}
					} catch (Exception e) {
						e.printStackTrace();
						// Any parse failure becomes ApiException -200001, so the stream errors
						// instead of throwing out of flatMap, and goodsList is left unchanged.
						return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
					}
				})

				.delay(getRequestDelay(), TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(goods -> replaceGoods(goods))
				.subscribe(observer);
	}
}
