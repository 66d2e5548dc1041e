/*
 * Loads one exchange's list of goods in a single sorted request and keeps it in its own
 * FinancialHgListAdapter. onInit reads is_sh from the bundle and derives both the requested field
 * ids and the adapter from it, so it must run before fetchInflowList or before the page uses
 * adapter. fetchInflowList decodes on an io thread and waits DataModule.G_DELAY_REQ_TIME. It then
 * turns the rows into Goods and replaces the adapter's data on the main thread before passing the
 * same list to the caller's observer.
 */
package cn.galvizo.acg.act.market.financial.hg;

import android.os.Bundle;

import app.net.client.ApiClient;
import app.net.request.ApiException;
import app.net.request.ApiRequest;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.Util;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.SortRequestBuilder;
import nano.SortedListRequest;
import nano.SortedListResponse;

public class FinancialHgListViewModel extends PageRequestHost {

	public boolean isShanghai;
	public FinancialHgListAdapter adapter;
	private int[] fieldIds;

	public FinancialHgListViewModel(Bundle args) {
		super(args);
	}


	private void updateAdapter(List<Goods> list) throws Exception {

		// Replaces the contents of the adapter's own list in place; an empty result empties the
		// page.
		adapter.getData().clear();
		adapter.getData().addAll(list);
		adapter.notifyDataSetChanged();
	}



	private ApiRequest buildInflowRequest() {
		ApiRequest req = new ApiRequest();
		req.setEndpoint(ProtocolIDs.Normal.SORT_LIST);

		// 上证 / 深证 回购分类
		SortedListRequest.SortedList_Request.ClassTypeList.ClassType classType = new SortedListRequest.SortedList_Request.ClassTypeList.ClassType();
		// Exchange and category both switch on isShanghai, so the two pages request different
		// lists.
		classType.setExchange(isShanghai ? 0 : 1);
		classType.setCategory(isShanghai ? 8388608L : 2147483648L);

		// Asks for up to 1000 rows from position 0, sorted on field 1047 (which is also
		// requested), so one request returns the whole list.
		req.setProtoBody(new SortRequestBuilder().setClassType(new SortedListRequest.SortedList_Request.ClassTypeList.ClassType[]{classType})
				.setBeginPosition(0).setLimitSize(1000)
				.setFieldIds(fieldIds)
				.setSortOptions(1047, 1)
				.create());
		return req;
	}

	public void fetchInflowList(Observer<List<Goods>> observer) {
		final String requestTag = ApiClient.newTag();
		requestHttp(buildInflowRequest(), requestTag)
				.observeOn(Schedulers.io())
				.flatMap(apiRequest -> {
					try {
						BaseResponse.Base_Response response = BaseResponse.Base_Response.parseFrom(apiRequest.getBody());
						if (response.result.getCode() == 0) {
							return Observable.just(SortedListResponse.SortedList_Response.parseFrom(response.detail.b()));
						}
					} catch (InvalidProtocolBufferNanoException e) {
						e.printStackTrace();
					}
					// A non-zero result code and a decode failure both end here with the same code
					// -200001.
					return Observable.error(new ApiException(-200001, "requestInflowList failed"));
				})
				.delay(DataModule.G_DELAY_REQ_TIME, TimeUnit.MILLISECONDS)
				.flatMap(result -> {
					List<Goods> goods = new ArrayList<>();
					if (!Util.isEmpty(result.valueList)) {
						for (SortedListResponse.SortedList_Response.ValueData valueData : result.valueList) {
							Goods good = new Goods(valueData.getGoodsId());
							good.setExchange(valueData.getExchange());
							good.setCategory(valueData.getCategory());
							if (valueData.fieldValue != null) {
								for (int i = 0; i < valueData.fieldValue.length; i++) {
									// Values pair by position with the field ids echoed in
									// requestParams. A row with no fieldValue keeps only its id,
									// exchange and category.
									good.setValue(result.requestParams.fieldsId[i], valueData.fieldValue[i]);
								}
							}
							goods.add(good);
						}
					}
					return Observable.just(goods);
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(list -> updateAdapter(list))
				.subscribe(observer);
	}

	@Override
	public void onInit() {
		if (getBundle() != null) {
			isShanghai = getBundle().getBoolean("is_sh", false);
		}

		// The fifth field id depends on the exchange, so isShanghai must be read first.
		fieldIds = new int[]{0, 1, 1047, 6, isShanghai ? 61 : 63, -25, 1026, 1025};

		adapter = new FinancialHgListAdapter(new ArrayList<Goods>(), isShanghai);


	}

}
