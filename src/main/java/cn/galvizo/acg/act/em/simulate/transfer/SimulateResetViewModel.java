/*
 * Resets the simulated trading account and fetches its reset history, each through one tracked
 * protobuf request whose result becomes an Envelope. resetAccount reports success only when the
 * server accepts the call and reports at least one reset, and then it clears all cached position
 * info in SimulateInfo. queryResetRecords turns each history entry into a display string and puts
 * the list in the Envelope payload. Neither method writes resetRecords, which only backs the
 * adapter created in onInit.
 */
package cn.galvizo.acg.act.em.simulate.transfer;

import androidx.databinding.ObservableArrayList;

import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.race.zone.ZoneManager;

import cn.galvizo.acg.data.SimulateInfo;
import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;
import cn.galvizo.acg.util.DateUtils;

import app.net.client.ApiClient;

import com.google.protobuf.nano.InvalidProtocolBufferNanoException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import nano.BaseResponse;
import nano.ResetAccountRequest;
import nano.ResetAccountResponse;
import nano.VTradeResetRequest;
import nano.VTradeResetResponse;

public class SimulateResetViewModel extends PageRequestHost {
	/**
	 * Both fields are null until onInit runs.
	 */
	public ObservableArrayList<String> resetRecords;
	public SimulateResetRecordAdapter resetRecordAdapter;

	@Override
	public void onInit() {
		resetRecords = new ObservableArrayList<>();
		resetRecordAdapter = new SimulateResetRecordAdapter(resetRecords);
	}

	/**
	 * The switch to the main thread comes before flatMap, so the parsing and the clearing of
	 * SimulateInfo both run on the main thread.
	 */
	public void resetAccount(Observer observer) {
		ResetAccountRequest.ResetAccount_Request resetRequest = new ResetAccountRequest.ResetAccount_Request();
		resetRequest.setToken(User.getInstance().getToken());
		resetRequest.setUserid(User.getInstance().getUid());
		resetRequest.setAccid(ZoneManager.findCurrentZone().getAccountId());
		resetRequest.setZoneid(ZoneManager.findCurrentZone().getZoneId());
		ApiRequest request = new ApiRequest();
		request.setProtoBody(resetRequest);
		request.setEndpoint(ProtocolIDs.Trade.SIMULATE_RESET_ACC);
		request.setContentType("application/x-protobuf-v3");
		requestHttpTracked(request, ApiClient.newTag())
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(message -> {

					Envelope envelope = new Envelope();
					envelope.code = -1;
					byte[] b = message.getBody();
					try {
						BaseResponse.Base_Response response = BaseResponse.Base_Response.parseFrom(b);
						if (response.result.getCode() == 0) {
							ResetAccountResponse.ResetAccount_Response pInfo =
									ResetAccountResponse.ResetAccount_Response.parseFrom(response.detail.b());
							// A successful server code with a reset count of 0 still leaves code
							// -1, with no message.
							if (pInfo.getResetCount() > 0) {
								envelope.code = 0;
								SimulateInfo.getInstance().clearPosInfoAll();
							}

						} else {
							envelope.code = -1;
							envelope.message = response.result.getMsg();
						}
					} catch (InvalidProtocolBufferNanoException e) {
						e.printStackTrace();
					}

					return Observable.just(envelope);
				})
				.subscribe(observer);
	}

	public void queryResetRecords(Observer observer) {
		VTradeResetRequest.VTradeReset_Request resetRequest = new VTradeResetRequest.VTradeReset_Request();
		resetRequest.setToken(User.getInstance().getToken());
		resetRequest.setUserid(User.getInstance().getUid());
		resetRequest.setAccid(ZoneManager.findCurrentZone().getAccountId());
		resetRequest.setZoneid(ZoneManager.findCurrentZone().getZoneId());
		// Sends pos 0 and req 1000 in a single request; no further pages are requested.
		resetRequest.setPos(0);
		resetRequest.setReq(1000);
		ApiRequest request = new ApiRequest();
		request.setProtoBody(resetRequest);
		request.setEndpoint(ProtocolIDs.Trade.SIMULATE_RESET_RECODE);
		request.setContentType("application/x-protobuf-v3");
		requestHttpTracked(request, ApiClient.newTag())
				.flatMap(message -> {

					Envelope envelope = new Envelope();
					envelope.code = -1;
					byte[] b = message.getBody();
					try {
						BaseResponse.Base_Response response = BaseResponse.Base_Response.parseFrom(b);
						if (response.result.getCode() == 0) {
							// Set before the detail is parsed; if that parse throws, the catch
							// sets it back to -1.
							envelope.code = 0;
							VTradeResetResponse.VTradeReset_Response pInfo =
									VTradeResetResponse.VTradeReset_Response.parseFrom(response.detail.b());
							// With no log entries the call still reports code 0, and the payload
							// is left unset.
							if (pInfo.resetLog!=null&&pInfo.resetLog.length>0){
								List list=new ArrayList<>();
								for (int i = 0; i < pInfo.resetLog.length; i++) {
									// Each entry becomes its reset index plus its formatted time,
									// e.g. index 3 gives 第3次重置： followed by the time formatted
									// with DateUtils.mFormatDayFull_1.
									list.add("第"+pInfo.resetLog[i].getResetIdx()+"次重置："
											+ DateUtils.formatInfoDate(pInfo.resetLog[i].getResetTime(),DateUtils.mFormatDayFull_1));
								}
								envelope.payload=list;
							}
						}
					} catch (InvalidProtocolBufferNanoException e) {
						envelope.code = -1;
						e.printStackTrace();
					}
					// Unlike resetAccount, parsing here runs before the switch to the main thread;
					// only the observer callbacks move there.
					return Observable.just(envelope);
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer);
	}
}
