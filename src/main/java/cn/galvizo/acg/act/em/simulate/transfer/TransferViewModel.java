/*
 * Loads a simulated trading account's fund and bank details and submits bank-to-securities
 * transfers, exposing results as observable fields for data binding. Each request body carries the
 * user's token and id from the User singleton plus the account and zone ids of the zone current at
 * build time, and is sent through requestHttpTracked. Replies arrive wrapped in a Base_Response
 * whose result code is checked first. For detail queries, the inner message is then parsed from
 * the wrapper's detail bytes and copied into the fields on the main thread. onInit must run before
 * any reply is handled, because it creates the fields.
 */
package cn.galvizo.acg.act.em.simulate.transfer;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import app.race.zone.ZoneManager;
import app.net.request.ApiRequest;
import app.net.request.Envelope;
import app.net.request.ApiException;

import app.net.client.ApiClient;

import cn.galvizo.acg.data.protocol.ProtocolIDs;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.user.pojo.User;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import nano.BankAccountDetailsRequest;
import nano.BankAccountDetailsResponse;
import nano.BaseResponse;
import nano.FundAccountDetailsRequest;
import nano.FundAccountDetailsResponse;
import nano.TransferAccountsRequest;

/**
 * 转账
 */
public class TransferViewModel extends PageRequestHost {

	// 银行名称
	public ObservableField<String> bankName;
	// 银行到帐时间描述
	public ObservableField<String> bankTime;
	// 转账状态
	public ObservableBoolean transferFlag;
	// 可用金额
	public ObservableLong usableBalance;
	// 虚拟交易账号
	public ObservableLong accountId;

	// 构建资金账号查询请求
	private ApiRequest buildFundDetailRequest() {
		// body
		FundAccountDetailsRequest.FundAccountDetails_Request reqInfo = new FundAccountDetailsRequest.FundAccountDetails_Request();
		reqInfo.setToken(User.getInstance().getToken());
		reqInfo.setUserid(User.getInstance().getUid());
		reqInfo.setAccid(ZoneManager.findCurrentZone().getAccountId());
		reqInfo.setZoneid(ZoneManager.findCurrentZone().getZoneId());
		reqInfo.setMoneytype(0);

		ApiRequest req = new ApiRequest<>();
		req.setProtoBody(reqInfo);
		req.setEndpoint(ProtocolIDs.Trade.SIMULATE_ACCOUNT_DETAIL);
		// All three builders tag their body with this content type so it is sent as protobuf.
		req.setContentType("application/x-protobuf-v3");
		return req;
	}

	// 构建银行资金查询请求
	private ApiRequest buildBankDetailRequest() {
		// body
		BankAccountDetailsRequest.BankAccountDetails_Request reqInfo = new BankAccountDetailsRequest.BankAccountDetails_Request();
		reqInfo.setToken(User.getInstance().getToken());
		reqInfo.setUserid(User.getInstance().getUid());
		reqInfo.setAccid(ZoneManager.findCurrentZone().getAccountId());
		reqInfo.setZoneid(ZoneManager.findCurrentZone().getZoneId());
		reqInfo.setMoneytype(0);

		ApiRequest req = new ApiRequest<>();
		req.setProtoBody(reqInfo);
		req.setEndpoint(ProtocolIDs.Trade.SIMULATE_BANK_DETAIL);
		req.setContentType("application/x-protobuf-v3");
		return req;
	}

	// 构建银证转账请求
	private ApiRequest buildTransferRequest(long amount) {
		// body
		TransferAccountsRequest.TransferAccounts_Request reqInfo = new TransferAccountsRequest.TransferAccounts_Request();
		reqInfo.setToken(User.getInstance().getToken());
		reqInfo.setUserid(User.getInstance().getUid());
		reqInfo.setAccid(ZoneManager.findCurrentZone().getAccountId());
		reqInfo.setZoneid(ZoneManager.findCurrentZone().getZoneId());
		// The amount is copied into the body unchanged, with no range or sign check here.
		reqInfo.setAddmoney(amount);
		reqInfo.setTransflag("Q");

		ApiRequest req = new ApiRequest<>();
		req.setProtoBody(reqInfo);
		req.setEndpoint(ProtocolIDs.Trade.SIMULATE_TRANSFER);
		req.setContentType("application/x-protobuf-v3");
		return req;
	}

	/**
	 * Emits an Envelope with code 0 after updating the fields, or code -1 with the fields left
	 * unchanged when no detail was parsed.
	 */
	private Observable handleFundDetail(FundAccountDetailsResponse.FundAccountDetails_Response.FundAccountDetail fundDetail) throws Exception {
		Envelope e = new Envelope();
		e.code = -1;
		if (fundDetail != null) {
			// The shown balance is the usable balance minus the kept balance, for example 5000
			// usable and 1200 kept shows 3800.
			usableBalance.set(fundDetail.getUsablebalances() - fundDetail.getKeepbalances());
			// The account id comes from the current zone, not from the reply.
			accountId.set(ZoneManager.findCurrentZone().getAccountId());
			e.code = 0;
		}
		return Observable.just(e);
	}

	private Observable handleBankDetail(BankAccountDetailsResponse.BankAccountDetails_Response.BankAccountDetail bankDetail) throws Exception {
		Envelope e = new Envelope();
		e.code = -1;
		if (bankDetail != null) {
			// An empty or null name or arrival-time text keeps whatever value was shown before.
			if (!TextUtils.isEmpty(bankDetail.getBankname())) {
				bankName.set(bankDetail.getBankname());
			}
			if (!TextUtils.isEmpty(bankDetail.getBanktime())) {
				bankTime.set(bankDetail.getBanktime());
			}

			// Unlike the texts, the transfer flag is always overwritten when a detail is present.
			transferFlag.set(bankDetail.getTransflag());
			e.code = 0;
		}
		return Observable.just(e);
	}

	// 请求获取账户信息
	public void requestFundDetail(Observer<Envelope> observer) {
		String tracker = ApiClient.newTag();
		// After the reply is decoded, observeOn moves the field updates and the Observer callbacks
		// onto the Android main thread.
		requestHttpTracked(buildFundDetailRequest(), tracker)
				.flatMap(response -> {
					// HTTP请求是否错误
					if (response.getTimeout() != 0) {
						// A non-zero timeout ends the chain with ApiException code -1 before the
						// body is read.
						return Observable.error(new ApiException(-1, "BusinessCodeError"));
					}
					byte[] body = response.getBody();
					try {
						BaseResponse.Base_Response res = BaseResponse.Base_Response.parseFrom(body);
						int code = res.result.getCode();
						if (code == 0) {// OK
							// Only the first responseInfo entry is used. An empty array throws, is
							// caught below and reaches the Observer as DataFormatError.
							FundAccountDetailsResponse.FundAccountDetails_Response fundRes = FundAccountDetailsResponse.FundAccountDetails_Response.parseFrom(res.detail.b());
							return Observable.just(fundRes.responseInfo[0]);
						}
						return Observable.error(new ApiException(-1, "ResponseError:" + code));
					} catch (Exception e) {
						// Any parse failure, including a missing inner message, is reported as
						// ApiException code -200001 with the exception text.
						e.printStackTrace();
						return Observable.error(
								new ApiException(-200001, "DataFormatError:" + e.getMessage()));
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(m -> handleFundDetail(m))
				.subscribe(observer);
	}

	// 请求获取银行信息
	public void requestBankDetail(Observer<Envelope> observer) {
		String tracker = ApiClient.newTag();
		requestHttpTracked(buildBankDetailRequest(), tracker)
				.flatMap(response -> {
					// HTTP请求是否错误
					if (response.getTimeout() != 0) {
						return Observable.error(new ApiException(-1, "BusinessCodeError"));
					}
					byte[] body = response.getBody();
					try {
						BaseResponse.Base_Response res = BaseResponse.Base_Response.parseFrom(body);
						int code = res.result.getCode();
						if (code == 0) {// OK
							BankAccountDetailsResponse.BankAccountDetails_Response bankRes = BankAccountDetailsResponse.BankAccountDetails_Response.parseFrom(res.detail.b());
							// Same decoding as the fund query, but with the bank detail message.
							return Observable.just(bankRes.responseInfo[0]);
						}
						return Observable.error(new ApiException(-1, "ResponseError:" + code));
					} catch (Exception e) {
						e.printStackTrace();
						return Observable.error(
								new ApiException(-200001, "DataFormatError:" + e.getMessage()));
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.flatMap(m -> handleBankDetail(m))
				.subscribe(observer);
	}

	// 请求转账
	public void requestTransfer(long amount, Observer<Envelope> observer) {
		String tracker = ApiClient.newTag();
		requestHttpTracked(buildTransferRequest(amount), tracker)
				.flatMap(response -> {
					// HTTP请求是否错误
					if (response.getTimeout() != 0) {
						return Observable.error(new ApiException(-1, "BusinessCodeError"));
					}
					// A refused transfer is not an error here. It is delivered through onNext with
					// code -1 and the server's message, so callers must check the code.
					Envelope e = new Envelope();
					e.code = -1;
					byte[] body = response.getBody();
					try {
						BaseResponse.Base_Response res = BaseResponse.Base_Response.parseFrom(body);
						if (res.result.getCode() == 0) {// OK
							e.code = 0;
						} else {
							e.message = res.result.getMsg();
						}
						return Observable.just(e);
					} catch (Exception ex) {
						ex.printStackTrace();
						return Observable.error(
								new ApiException(-200001, "DataFormatError:" + ex.getMessage()));
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(observer);
	}

	// 组件初始化
	@Override
	public void onInit() {
		// The fields stay null until this runs, and the handlers call set on them directly.
		bankName = new ObservableField<>();
		bankTime = new ObservableField<>();
		transferFlag = new ObservableBoolean();
		usableBalance = new ObservableLong();
		accountId = new ObservableLong();
	}
}
