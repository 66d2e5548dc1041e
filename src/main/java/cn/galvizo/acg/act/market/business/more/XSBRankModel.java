/*
 * Sends a ranking request for a fixed pair of goods ids and six field ids, decodes the protobuf
 * reply into Goods objects, and replaces the contents of an observable list that views bind to.
 * onInit must run before requestData, because it creates the ids, the fields and the list. The
 * first result is held back by DataModule.G_DELAY_REQ_TIME milliseconds; after the first handled
 * result, later refreshes deliver at once. Failures reach the caller's observer as errors.
 */
package cn.galvizo.acg.act.market.business.more;

import androidx.databinding.ObservableArrayList;

import app.net.client.ApiClient;
import app.net.request.ApiRequest;
import app.net.request.Envelope;

import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.PageRequestHost;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.RankListRequest;
import nano.RankListResponse;
import nano.RankRequestBuilder;
import nano.SortedListResponse;

public class XSBRankModel extends PageRequestHost {
	private int[] fieldIds;
	private int[] goodsIds;
	private ApiRequest apiRequest;
	public ObservableArrayList<Goods> goodsList;
	/**
	 * Stays true until handleResults runs once; onInit resets it, so a re-initialised model delays
	 * again.
	 */
	private boolean delayRequest = true;

	@Override
	public void onInit() {
		delayRequest = true;
		goodsIds = new int[]{1899002, 1899001};
		fieldIds = new int[]{0, 1, 6, 84, 85, 107};
		goodsList = new ObservableArrayList<>();
	}

	private ApiRequest buildRankRequest() {
		// The request is built on the first call and cached; every later call returns the same
		// object.
		if (apiRequest == null) {
			RankListRequest.RankList_Request request = new RankListRequest.RankList_Request();
			RankListRequest.RankList_Request.Request[] requests = new RankListRequest.RankList_Request.Request[9];
			// Asks for positions 0 up to goodsIds.length, which is 2 here, so the reply covers
			// both custom goods.
			requests[0] = new RankRequestBuilder().setTemplateName("")
					.setCustomGoodsIds(goodsIds)
					.setFieldsId(fieldIds)
					.setBeginPositionAndSize(0, goodsIds.length).create();
			request.rankListRequest = requests;
			apiRequest = new ApiRequest<>();
			apiRequest.setEndpoint(ProtocolIDs.Normal.RANK_LIST);
			apiRequest.setProtoBody(request);
			apiRequest.setContentType("application/x-protobuf-v3");
		}
		return apiRequest;
	}

	public void requestData(Observer<Envelope> observer) {

		// A fresh tag is created for each call.
		String token = ApiClient.newTag();

		// 请求行情数据
		requestHttp(buildRankRequest(), token)
				.flatMap(apiReply -> {
					ArrayList<Goods> goods = new ArrayList<>();
					byte[] bytes = apiReply.getBody();
					try {
						BaseResponse.Base_Response baseResponse = BaseResponse.Base_Response.parseFrom(bytes);
						BaseResponse.Base_Response.Result result = baseResponse.result;
						// A result code of 0 means success. A missing result or any other code
						// becomes an error with the message "request faile".
						if (result != null && result.getCode() == 0) {
							RankListResponse.RankList_Response rankListResponse = RankListResponse.RankList_Response.parseFrom(baseResponse.detail.b());
							RankListResponse.RankList_Response.Response[] response = rankListResponse.rankListResponse;
							// Exactly one response is expected. If there are zero or several, no
							// error is raised: an empty list is emitted, and updateGoods then
							// clears the shown list.
							if (response != null && response.length == 1) {
								SortedListResponse.SortedList_Response tempateRank = response[0].templateRankResponse;
								SortedListResponse.SortedList_Response.ValueData[] valueDatas = tempateRank.valueList;
								if (valueDatas != null) {
									for (SortedListResponse.SortedList_Response.ValueData data : valueDatas) {
										Goods g = new Goods(data.getGoodsId());
										if (data.fieldValue != null) {
											for (int i = 0; i < data.fieldValue.length; i++) {
												// Values are paired with field ids by index, using
												// the ids echoed in the response's requestParams. If
												// those ids were {0, 1, 6, 84, 85, 107},
												// fieldValue[3] would be stored under field 84.
												g.setValue(tempateRank.requestParams.fieldsId[i], data.fieldValue[i]);
											}
										}
										goods.add(g);
									}
								}
							}
						} else {
							return Observable.error(new Throwable("request faile"));
						}
					} catch (Exception e) {
						// Any parse or access failure in the block above becomes an error with the
						// message "decode error".
						e.printStackTrace();
						return Observable.error(new Throwable("decode error"));
					}
					return Observable.just(goods);
				}).delay(delayRequest ? DataModule.G_DELAY_REQ_TIME : 0L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
				.flatMap(goods -> handleResults(goods))
				.subscribe(observer);
	}

	private Observable handleResults(ArrayList<Goods> results) throws Exception {
		// Clears the delay flag, copies the results into the bound list, then emits a single
		// Envelope with code 0 as the observer's onNext.
		delayRequest = false;
		updateGoods(results);

		Envelope et = new Envelope();
		et.code = 0;
		return Observable.just(et);
	}

	private void updateGoods(ArrayList<Goods> goods) {
		// A null result leaves the list untouched; an empty one clears it.
		if (goods == null)
			return;
		goodsList.clear();
		goodsList.addAll(goods);
	}

}
