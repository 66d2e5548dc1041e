/*
 * Builds one batched rank-list request that covers three sector groupings, the leading and lagging
 * sectors, and main-fund net inflow and outflow. It sends that request and splits the decoded
 * protobuf reply into header goods, a fund-flow list and expandable sector groups. loadData drives
 * the whole path: the cached request from buildRequest is sent, parseRankResponse decodes the
 * reply and calls distributeRankResponses to fill a fresh ResponseData, and refreshLists copies
 * the results into the bound lists on the main thread. onInit must run before loadData, because
 * refreshLists uses headerGoods, sectorItems and adapter, which onInit creates.
 */
package cn.galvizo.acg.act.market.business.sector;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.client.ApiClient;

import cn.galvizo.acg.act.market.MarketBoardUtil;
import cn.galvizo.acg.data.DataModule;
import cn.galvizo.acg.data.market.ResponseData;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.share.model.GoodsExpandableItem;
import cn.galvizo.acg.uibase.PageRequestHost;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import nano.BaseResponse;
import nano.RankListRequest;
import nano.RankListResponse;
import nano.RankRequestBuilder;
import nano.SortedListRequest;
import nano.SortedListResponse;

public class SectorViewModel extends PageRequestHost {
	public static final String[] blockTypeNames = {"行业板块", "概念板块", "地区板块"};
	private static final String[] rankTemplateNames = {"领涨板块", "领跌板块"};
	private static final String[] fundFlowTemplateNames = {"主力净流入", "主力净流出"};

	/**
	 * Indexed by request slot: slots 0 to 2 take the names in blockTypeNames, slots 3 and 4 the
	 * rank templates, and slots 5 and 6 the fund-flow templates. Each value is passed to
	 * MarketBoardUtil.buildClassTypeArray together with 2.
	 */
	private static final long[] classTypeIds = {2, 1, 4, 7, 7, 2, 2};
	/**
	 * Sent unchanged as the field list of every sub-request. Replies map values back to field ids
	 * by position through requestParams.fieldsId, not through this array.
	 */
	private static final int[] fieldIds = {1, 0, 6, 84, 85, -1, -3, 107, 95};
	public ObservableArrayList<Goods> headerGoods;
	public ObservableArrayList<GoodsExpandableItem> sectorItems;
	/**
	 * Unlike the other two lists this is a plain ArrayList, so replacing its contents in
	 * refreshLists fires no binding notifications.
	 */
	public ArrayList<Goods> fundFlowGoods = new ArrayList<>();

	public ObservableField<SectorAdapter> adapter;

	/**
	 * Built on the first buildRequest call and returned on every later call, so the templates,
	 * fields and page sizes stay fixed for the life of this object.
	 */
	private ApiRequest cachedRequest;

	private ApiRequest buildRequest() {
		if (cachedRequest == null) {
			RankListRequest.RankList_Request.Request[] rankRequests = new RankListRequest.RankList_Request.Request[classTypeIds.length];
			for (int i = 0; i < classTypeIds.length; i++) {
				// Slots 3 and 4 share sort field 85 with opposite flags and ask for 6 and 3 rows.
				// Slots 5 and 6 do the same on field 95 with 3 rows each, and slots 0 to 2 fetch 8
				// rows each on field 85.
				if (i == 3) {
					//领涨板块
					SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] classTypeList = MarketBoardUtil.buildClassTypeArray(2, classTypeIds[i]);
					rankRequests[i] = new RankRequestBuilder()
							.setTemplateName(rankTemplateNames[0])
							.setClassType(classTypeList)
							.setFieldsId(fieldIds)
							.setSortOptions(85, false)
							.setBeginPositionAndSize(0, 6).create();
				} else if (i == 4) {
					//领跌板块
					SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] classTypeList = MarketBoardUtil.buildClassTypeArray(2, classTypeIds[i]);
					rankRequests[i] = new RankRequestBuilder()
							.setTemplateName(rankTemplateNames[1])
							.setClassType(classTypeList)
							.setFieldsId(fieldIds)
							.setSortOptions(85, true)
							.setBeginPositionAndSize(0, 3).create();
				} else if (i==5) {
					//主力净流入
					SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] classTypeList = MarketBoardUtil.buildClassTypeArray(2, classTypeIds[i]);
					rankRequests[i] = new RankRequestBuilder()
							.setTemplateName(fundFlowTemplateNames[0])
							.setClassType(classTypeList)
							.setFieldsId(fieldIds)
							.setSortOptions(95, false)
							.setBeginPositionAndSize(0, 3).create();
				} else if (i==6) {
					//主力净流出
					SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] classTypeList = MarketBoardUtil.buildClassTypeArray(2, classTypeIds[i]);
					rankRequests[i] = new RankRequestBuilder()
							.setTemplateName(fundFlowTemplateNames[1])
							.setClassType(classTypeList)
							.setFieldsId(fieldIds)
							.setSortOptions(95, true)
							.setBeginPositionAndSize(0, 3).create();
				} else {
					//各个板块
					SortedListRequest.SortedList_Request.ClassTypeList.ClassType[] classTypeList = MarketBoardUtil.buildClassTypeArray(2, classTypeIds[i]);
					// blockTypeNames has three entries, which matches the only slots (0 to 2) that
					// reach this branch; a further slot in classTypeIds without its own branch
					// would index past that array.
					rankRequests[i] = new RankRequestBuilder()
							.setTemplateName(blockTypeNames[i])
							.setClassType(classTypeList)
							.setFieldsId(fieldIds)
							.setSortOptions(85, false)
							.setBeginPositionAndSize(0, 8).create();
				}
			}
			RankListRequest.RankList_Request rankListRequest = new RankListRequest.RankList_Request();
			rankListRequest.rankListRequest = rankRequests;

			ApiRequest request = new ApiRequest<>();
			request.setEndpoint(ProtocolIDs.Normal.RANK_LIST);
			request.setProtoBody(rankListRequest);
			request.setContentType("application/x-protobuf-v3");
			cachedRequest = request;
		}

		return cachedRequest;
	}

	/**
	 * Routes each sub-response by template name rather than by position, so sub-responses may
	 * arrive in any order. Only the header list and the sector list keep the order of arrival.
	 */
	private void distributeRankResponses(RankListResponse.RankList_Response.Response[] responses, ResponseData responseData) {

		for (RankListResponse.RankList_Response.Response response : responses) {
			List<Goods> goodsList = new ArrayList<>();
			SortedListResponse.SortedList_Response listResponse = response.templateRankResponse;
			for (SortedListResponse.SortedList_Response.ValueData v : listResponse.valueList) {
				Goods goods = new Goods(v.getGoodsId());
				goods.setExchange(v.getExchange());
				goods.setCategory(v.getCategory());
				// fieldValue[i] pairs with the fieldsId[i] echoed back in requestParams, so each
				// value must carry at least as many field values as there are ids.
				for (int i = 0; i < listResponse.requestParams.fieldsId.length; i++) {
					goods.setValue(listResponse.requestParams.fieldsId[i], v.fieldValue[i]);
				}
				goodsList.add(goods);
			}
			String name = response.getTemplateName();
			if (TextUtils.isEmpty(name)) return;
			if (name.equals(rankTemplateNames[0]) || name.equals(rankTemplateNames[1])) { //领涨和领跌
				responseData.headerList.addAll(goodsList);
			} else if (name.equals(fundFlowTemplateNames[0])) {//主力净流入
				// Inflow goods go to the front and outflow goods are reversed onto the end, which
				// gives the same result whichever arrives first: inflow [A,B,C] and outflow
				// [X,Y,Z] yield [A,B,C,Z,Y,X].
				responseData.zljlList.addAll(0, goodsList);
			} else if (name.equals(fundFlowTemplateNames[1])) {//主力净流出
				Collections.reverse(goodsList);
				responseData.zljlList.addAll(goodsList);
			} else {//各个板块
				// Each sector grouping becomes a type-0 parent, titled with the template name,
				// whose type-1 children hold its goods. refreshLists later matches parents by this
				// title.
				List<GoodsExpandableItem> subItems = new ArrayList<>();
				for (int i = 0; i < goodsList.size(); i++) {
					GoodsExpandableItem expandableItem = new GoodsExpandableItem();
					expandableItem.setItemType(1);
					expandableItem.setGoods(goodsList.get(i));
					subItems.add(expandableItem);
				}

				GoodsExpandableItem parentItem = new GoodsExpandableItem();
				parentItem.setItemType(0);
				parentItem.setTitle(name);
				parentItem.setSubItems(subItems);

				responseData.list.add(parentItem);
			}

		}
	}

	/**
	 * Returns an error Observable instead of throwing. A nonzero result code gives ApiException -1
	 * with the code in its message, and any exception while decoding or distributing gives
	 * -200001.
	 */
	private Observable parseRankResponse(ApiRequest request) throws Exception {

		ResponseData responseData = new ResponseData();
		byte[] bytes = request.getBody();
		try {
			BaseResponse.Base_Response protoResponse = BaseResponse.Base_Response.parseFrom(bytes);
			int retCode = protoResponse.result.getCode();
			if (retCode != 0) {
				return Observable.error(new ApiException(-1, "ResponseError:" + retCode));
			}

			// detail carries the nested RankList_Response bytes, which are decoded only after the
			// base result code is zero.
			RankListResponse.RankList_Response response = RankListResponse.RankList_Response.parseFrom(protoResponse.detail.b());
			distributeRankResponses(response.rankListResponse, responseData);
		} catch (Exception e) {
			e.printStackTrace();
			return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
		}

		return Observable.just(responseData);
	}

	public SectorAdapter getAdapter() {
		return adapter.get();
	}

	/**
	 * Each call uses a fresh tag from ApiClient.newTag and emits a single Envelope with code 0
	 * once the lists are refreshed; failures reach action.onError.
	 */
	public void loadData(Observer<Envelope> action) {
		String bussinessDomain = ApiClient.newTag();
		// The parsed result is held for DataModule.G_DELAY_REQ_TIME milliseconds and then moved to
		// the main thread. refreshLists must run there because it mutates bound lists and calls
		// the adapter.
		requestHttp(buildRequest(), bussinessDomain)
				.flatMap(this::parseRankResponse)
				.delay(DataModule.G_DELAY_REQ_TIME, TimeUnit.MILLISECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(data -> onDataReady((ResponseData) data))
				.subscribe(action);
	}

	private Observable onDataReady(ResponseData data) throws Exception {
		refreshLists(data);

		Envelope envelope = new Envelope();
		envelope.code = 0;
		return Observable.just(envelope);
	}

	private void refreshLists(ResponseData data) {
		fundFlowGoods.clear();
		fundFlowGoods.addAll(data.zljlList);

		headerGoods.clear();
		headerGoods.addAll(data.headerList);

		// keep the expanded state of the parent items across the refresh
		Map<String, Boolean> map = new HashMap<>();
		// Only the titles of parents that are currently expanded are recorded. Because the new
		// parents are matched by title, two parents with the same title share one entry.
		for (int i = 0; i < sectorItems.size(); i++) {
			GoodsExpandableItem item = sectorItems.get(i);
			if (item.getItemType() == 0 && item.isExpanded()) {
				map.put(item.getTitle(), true);
			}
		}
		// Clearing and re-adding replaces every parent with a new object, which is why expansion
		// has to be reapplied through the adapter below.
		sectorItems.clear();
		sectorItems.addAll(data.list);

		for (int i = 0; i < sectorItems.size(); i++) {
			GoodsExpandableItem item = sectorItems.get(i);
			if (item.getItemType() == 0) {
				Boolean flag = map.get(item.getTitle());
				if (flag != null && flag) {
					// Adapter positions are offset by the header view count: with one header, the
					// parent at list index 2 is expanded at adapter position 3. Parents missing
					// from the map, including new titles, are collapsed.
					adapter.get().expand(i + getAdapter().getHeaderLayoutCount(), false);
				} else {
					adapter.get().collapse(i + getAdapter().getHeaderLayoutCount(), false);
				}
			}
		}
	}

	@Override
	public void onInit() {
		headerGoods = new ObservableArrayList<>();

		// Seeds one expanded, childless parent per blockTypeNames entry so the sections show
		// before data arrives. Slots 0 to 2 use the same names as template names, so the first
		// refreshLists finds these parents expanded and keeps them open.
		sectorItems = new ObservableArrayList<>();
		for (String blockTypeName : blockTypeNames) {
			GoodsExpandableItem expandableItem = new GoodsExpandableItem();
			expandableItem.setItemType(0);
			expandableItem.setTitle(blockTypeName);
			expandableItem.setExpanded(true);
			expandableItem.setSubItems(new ArrayList<>());
			sectorItems.add(expandableItem);
		}

		// The adapter receives the same sectorItems instance that refreshLists later clears and
		// refills in place.
		adapter = new ObservableField<>(
				new SectorAdapter(sectorItems));
	}
}
