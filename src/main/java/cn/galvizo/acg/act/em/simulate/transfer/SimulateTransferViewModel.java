/*
 * Loads the simulated bank account details for the current user and zone into bound fields, and
 * sends transfer requests for that account. Both public methods send a tracked protobuf request
 * and unwrap the base response before switching to the main thread. Each gives the observer an
 * Envelope, while a nonzero timeout or an unparseable body arrives as onError instead. onInit must
 * run before queryBankDetail, which writes the fields.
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
import nano.TransferAccountsRequest;

public class SimulateTransferViewModel extends PageRequestHost {
	public ObservableField<String> bankName;//银行名称
	/**
	 * Set from the response's banktime only when that value is non-empty.
	 */
	public ObservableField<String> bankTime;
	public ObservableLong curMoney;//当前账户资金
	public ObservableLong bankAccount;//银行账户资金

	@Override
	public void onInit() {
		bankName = new ObservableField<>();
		bankTime = new ObservableField<>();
		curMoney = new ObservableLong();
		bankAccount = new ObservableLong();
	}

	/**
	 * Reads the current user and zone at call time; money type is always sent as 0.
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

	/**
	 * outValue goes into addmoney exactly as given, with no scaling or range check, and transflag
	 * is always Q.
	 */
	private ApiRequest buildTransferRequest(long outValue) {
		TransferAccountsRequest.TransferAccounts_Request transferRequest = new TransferAccountsRequest.TransferAccounts_Request();
		transferRequest.setToken(User.getInstance().getToken());
		transferRequest.setUserid(User.getInstance().getUid());
		transferRequest.setAccid(ZoneManager.findCurrentZone().getAccountId());
		transferRequest.setZoneid(ZoneManager.findCurrentZone().getZoneId());
		transferRequest.setAddmoney(outValue);
		transferRequest.setTransflag("Q");
		ApiRequest request = new ApiRequest();
		request.setProtoBody(transferRequest);
		request.setEndpoint(ProtocolIDs.Trade.SIMULATE_TRANSFER);
		request.setContentType("application/x-protobuf-v3");
		return request;
	}

	/**
	 * A timeout or a bad body becomes onError, and only the first detail entry is used; the second
	 * flatMap copies the bank name, bank time, current money and bank account on the main thread
	 * and sets code 0.
	 */
	public void queryBankDetail(Observer<Envelope> observer) {
		String url = ApiClient.newTag();
		requestHttpTracked(buildBankDetailRequest(), url)
				.flatMap(message -> {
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
							// An empty detail array throws here and is reported as DataFormatError
							// with code -200001.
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
					Envelope envelope = new Envelope();
					envelope.code = -1;
					if (responseInfo != null) {
						// Empty strings leave the earlier values in place.
						if (!TextUtils.isEmpty(responseInfo.getBankname())) {
							bankName.set(responseInfo.getBankname());
						}
						if (!TextUtils.isEmpty(responseInfo.getBanktime())) {
							bankTime.set(responseInfo.getBanktime());
						}
						curMoney.set(responseInfo.getCurmoney());
						bankAccount.set(responseInfo.getBankaccount());
						envelope.code = 0;
					}
					return Observable.just(envelope);
				})
				.subscribe(observer);

	}

	/**
	 * The result comes in three forms: code 0 when the server accepts, code -1 with the server's
	 * message when it refuses, and onError for a timeout or an unparseable body.
	 */
	public void transferOut(long outValue, Observer<Envelope> envelopeObserver) {
		String url = ApiClient.newTag();
		requestHttpTracked(buildTransferRequest(outValue), url)
				.flatMap(message -> {
					if (message.getTimeout() != 0) {
						return Observable.error(new ApiException(-1, "BusinessCodeError"));
					}
					Envelope envelope = new Envelope();
					envelope.code = -1;
					byte[] b = message.getBody();
					try {
						BaseResponse.Base_Response response = BaseResponse.Base_Response.parseFrom(b);
						if (response.result.getCode() == 0) {
							envelope.code = 0;
						} else {
							// The code stays at the -1 set above, and the message may be empty.
							envelope.message = response.result.getMsg();
						}
						return Observable.just(envelope);
					} catch (Exception e) {
						e.printStackTrace();
						return Observable.error(new ApiException(-200001, "DataFormatError:" + e.getMessage()));
					}

				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(envelopeObserver);
	}

}
