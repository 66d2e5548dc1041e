/*
 * Screen for moving money out of the simulated account. Each time it resumes, it shows a loading
 * dialog, requests the bank detail and then the fund detail, and hides the dialog when either
 * request fails or the fund request finishes. A text watcher keeps the amount input to a plain
 * decimal with at most two places. The confirm button scales the amount and calls requestTransfer,
 * then closes the screen on success or shows the server's message in titleView on failure.
 */
package cn.galvizo.acg.act.em.simulate.transfer;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import app.datepicker.DialogHelper;
import app.datepicker.LoadingDialog;
import app.net.request.Envelope;
import app.race.zone.ZoneManager;

import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.emstock.databinding.ActSimulateTransferOutBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class SimulateTransferOutAct extends BindingActivityImpl {
	private ActSimulateTransferOutBinding binding;
	/**
	 * Created in onAfterInitViews and bound to the layout there; the click handlers reach it only
	 * when they fire.
	 */
	private TransferViewModel viewModel;

	@Override
	public void initView() {
		super.initView();
		setBackgroundColor(-2);
		binding = inflateBinding(R.layout.act_simulate_transfer_out);
		setTitleBarId(R.id.titlebar);
		bindListeners();
	}

	@Override
	protected void onAfterInitViews() {
		viewModel = new TransferViewModel();
		binding.setViewModel(viewModel);
	}

	@Override
	public List<PageRequestHost> getRequestHosts() {
		return null;
	}

	@Override
	protected void initViews() {

	}

	private void bindListeners() {
		binding.amountInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Keeps at most two decimals: in 1.234 the point is at index 1, and 5 - 1 - 1 = 3
				// characters follow it, so the text is cut to 1.23 and the cursor moves to the
				// end.
				if (s.toString().contains(".")) {
					//判断小数点后只能输入两位
					if (s.length() - 1 - s.toString().indexOf(".") > 2) {
						s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
						binding.amountInput.setText(s);
						binding.amountInput.setSelection(s.length());
					}
				}
				//只输入小数点时，前面补0
				if (s.toString().trim().equals(".")) {
					s = "0" + s;
					binding.amountInput.setText(s);
					binding.amountInput.setSelection(2);
				}
				//如果第一个数字为0，第二个不为点，就不允许输入
				if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
					if (!s.toString().substring(1, 2).equals(".")) {
						binding.amountInput.setText(s.subSequence(0, 1));
						binding.amountInput.setSelection(1);
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		binding.bankNameView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AnalysisUtil.addEventRecord(
						EventId.getInstance().SimulateTrade_Out_ClickQueryFund,
						PageId.getInstance().SimulateTrade_Transfer_Out,
						AnalysisUtil.getJsonString()
				);
				// Opens the balance screen; when the user comes back, onResume reloads the data.
				SimulateTransferBalanceAct.start(SimulateTransferOutAct.this);
			}
		});
		binding.confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AnalysisUtil.addEventRecord(
						EventId.getInstance().SimulateTrade_Out_ClickTransfer,
						PageId.getInstance().SimulateTrade_Transfer_Out,
						AnalysisUtil.getJsonString()
				);
				transferOut();
			}
		});
	}

	/**
	 * Last step of refreshData: only this request's error or completion hides the loading dialog,
	 * and its Envelope is ignored.
	 */
	private void queryBalance() {
		viewModel.requestFundDetail(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Envelope envelope) {

			}

			@Override
			public void onError(Throwable e) {
				DialogHelper.dismissLoading();
			}

			@Override
			public void onComplete() {
				DialogHelper.dismissLoading();
			}
		});
	}

	/**
	 * The bank request's onComplete does nothing, so the dialog stays up until queryBalance ends
	 * or the bank request fails.
	 */
	private void refreshData() {
		DialogHelper.showLoading(SimulateTransferOutAct.this, new LoadingDialog.CancelListener() {
			@Override
			public void onCancelProgressDia() {

			}
		});
		viewModel.requestBankDetail(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Envelope envelope) {
				queryBalance();
			}

			@Override
			public void onError(Throwable e) {
				DialogHelper.dismissLoading();
			}

			@Override
			public void onComplete() {

			}
		});
	}

	private void transferOut() {
		String input = binding.amountInput.getText().toString();
		// An empty amount sends nothing and gives no feedback.
		if (TextUtils.isEmpty(input)) {
			return;
		}
		// Hides the error text of an earlier attempt before the new request.
		binding.titleView.setVisibility(View.INVISIBLE);
		// Scales the amount by 10000 and rounds to the nearest unit, e.g. "12.34" gives 123400.
		long outValue=Math.round(Double.parseDouble(input)*10000);
		viewModel.requestTransfer(outValue, new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(Envelope envelope) {
				if (envelope != null) {
					if (envelope.code==0) {
						DialogHelper.showToast("您的转出已成功");
						finish();
					} else {
						// A failure without a server message shows nothing.
						if (!TextUtils.isEmpty(envelope.message)) {
							binding.titleView.setText(envelope.message);
							binding.titleView.setVisibility(View.VISIBLE);
						}
					}
				}
			}

			@Override
			public void onError(Throwable e) {
				// Any error only shows a toast; the screen stays open and the error line stays
				// hidden.
				DialogHelper.showToast("网络异常，请查询资金后再试");
			}

			@Override
			public void onComplete() {

			}
		});
	}

	@Override
	public boolean configureTitleBar(Bar bar, BarItemCollector collector) {
		// The back button gets id 0, which onTitleBarMenuSelected maps to finish; the title text
		// gets id 1.
		View backButton = LayoutInflater.from(this).inflate(R.layout.view_back, null);
		BarItem item = new ViewBarItem(0, backButton);
		item.setAlign(TitleBar.Align.LEFT);
		collector.add(item);
		BarItem titleItem = new TextBarItem(1, "资金转出");
		titleItem.setAlign(TitleBar.Align.CENTER);
		collector.add(titleItem);
		return true;
	}

	@Override
	public void onTitleBarMenuSelected(BarItem barItem) {
		if (barItem.getId() == 0) {
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, including the return from the balance screen.
		refreshData();
	}

	@Override
	protected void recordPageAnalysis(long duration) {
		super.recordPageAnalysis(duration);
		// The page record carries the current zone's account id as JSON.
		JSONObject object = new JSONObject();
		object.put(
				"accountId",
				ZoneManager.findCurrentZone().getAccountId()
		);
		AnalysisUtil.addPageRecord(
				duration,
				PageId.getInstance().SimulateTrade_Transfer_Out,
				object.toString()
		);
	}
}
