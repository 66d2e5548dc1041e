/*
 * Fetches the simulated bank account details for the current user and zone and copies them into
 * observable fields for data binding. buildBankDetailRequest assembles the protobuf request, and
 * queryBankDetail sends it. Its first flatMap unwraps the base response; then it switches to the
 * main thread, and a second flatMap writes the fields and hands the observer an Envelope. onInit
 * must run first, since every field is null until then.
 */
package cn.galvizo.acg.act.em.simulate.transfer;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import app.net.request.ApiException;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.race.zone.ZoneManager;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;

import app.net.client.ApiClient;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import nano.BankAccountDetailsRequest;
import nano.BankAccountDetailsResponse;
import nano.BaseResponse;

public class SimulateBankDetailViewModel extends PageRequestHost {
	/**
	 * Amount fields take the response's raw long values with no scaling.
	 */
	public ObservableLong curMoney;//当前账户资金
	public ObservableLong usedMoney; //已用资金
	public ObservableLong maxMoney; //最大资金
	public ObservableLong bankAccount;//银行账户资金
	public ObservableField<String> moneyName;//币种名称
	public ObservableField<String> bankName;//银行名称

	@Override
	public void onInit() {
		curMoney = new ObservableLong();
		usedMoney = new ObservableLong();
		maxMoney = new ObservableLong();
		bankAccount = new ObservableLong();
		moneyName = new ObservableField<>();
		bankName = new ObservableField<>();
	}

	/**
	 * The user's token and id and the zone's account and zone ids are read at call time, so a zone
	 * change between calls changes the target account; money type is always sent as 0.
	 */
	private ApiRequest buildBankDetailRequest() {
		BankAccountDetailsRequest.BankAccountDetails_Request detailRequest = new BankAccountDetailsRequest.BankAccountDetails_Request();
		detailRequest.setToken(User.getInstance().getToken());
		detailRequest.setUserid(User.getInstance().getUid());
		detailRequest.setAccid(ZoneManager.findCurrentZone().getAccountId());
		detailRequest.setZoneid(ZoneManager.findCurrentZone().getZoneId());
		detailRequest.setMoneytype(0);
		ApiRequest request = new ApiRequest();
		request.setProtoBody(detailRequest);
		request.setEndpoint(ProtocolIDs.Trade.SIMULATE_BANK_DETAIL);
		request.setContentType("application/x-protobuf-v3");
		return request;
	}

	public void queryBankDetail(Observer<Envelope> observer) {
		String url = ApiClient.newTag();
		requestHttpTracked(buildBankDetailRequest(), url)
				.flatMap(message -> {
					// A nonzero timeout becomes an ApiException error, so the observer gets
					// onError rather than an Envelope.
					if (message.getTimeout() != 0) {
						return Observable.error(new ApiException(-1, "BusinessCodeError"));
					}
					byte[] body = message.getBody();
					try {
						BaseResponse.Base_Response response = BaseResponse.Base_Response.parseFrom(body);
						int code = response.result.getCode();
						//code 0请求成功，其余值错误
						if (code == 0) {
							BankAccountDetailsResponse.BankAccountDetails_Response pInfo =
									BankAccountDetailsResponse.BankAccountDetails_Response.parseFrom(response.detail.b());
							// Only the first detail entry is used; an empty array throws inside
							// the try and reaches the observer as DataFormatError with code
							// -200001.
							return Observable.just(pInfo.responseInfo[0]);
						} else {
							return Observable.error(new ApiException(-1, "ResponseError:" + code));
						}

					} catch (Exception e) {
						e.printStackTrace();
						return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap((BankAccountDetailsResponse.BankAccountDetails_Response.BankAccountDetail responseInfo) -> {
					// Runs after the switch to the main thread, so the bound fields are updated
					// there; the Envelope carries only a code, which becomes 0 once the fields are
					// copied.
					Envelope envelope = new Envelope();
					envelope.code = -1;
					if (responseInfo != null) {
						curMoney.set(responseInfo.getCurmoney());
						usedMoney.set(responseInfo.getUsedmoney());
						maxMoney.set(responseInfo.getMaxmoney());
						bankAccount.set(responseInfo.getBankaccount());
						// An empty name from the server leaves the earlier name in place instead
						// of blanking it.
						if (!TextUtils.isEmpty(responseInfo.getMoneyname())) {
							moneyName.set(responseInfo.getMoneyname());
						}
						if (!TextUtils.isEmpty(responseInfo.getBankname())) {
							bankName.set(responseInfo.getBankname());
						}
						envelope.code = 0;
					}
					return Observable.just(envelope);
				})
				.subscribe(observer);

	}

}
