/*
 * Lists the current zone's simulated orders and cancels one after a confirmation dialog. The list
 * reloads on every resume and on pull-down through SimulateRevokeViewModel, whose adapter is bound
 * to the layout. Tapping a type 4 row opens SimulateRevokeCheckDialog. Its answer decides whether
 * a successful cancel just reloads the list or opens SimulateTransactionsAct for the same goods.
 * The page closes when there is no current zone or the zone is not in progress.
 */
package cn.galvizo.acg.act.em.simulate.revoke;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.datepicker.DialogHelper;
import app.datepicker.IntCallback;
import app.net.request.Envelope;
import app.race.zone.ZoneManager;

import cn.galvizo.acg.act.em.simulate.transaction.SimulateTransactionsAct;
import cn.galvizo.acg.act.em.simulate.zone.pojo.Zone;
import cn.galvizo.acg.data.protocol.analysis.EventId;
import cn.galvizo.acg.data.protocol.analysis.PageId;
import cn.galvizo.acg.data.protocol.simulate.SimulateQryInfo;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.uibase.BindingActivityImpl;
import cn.galvizo.acg.uibase.PageRequestHost;
import cn.galvizo.acg.util.AnalysisUtil;
import cn.galvizo.acg.widget.InfoNewsPtrHeaderView;
import cn.galvizo.emstock.databinding.ActSimulateRevokeBinding;
import cn.galvizo.emstock.databinding.EmptyViewSimulatetradeQryListBinding;
import cn.galvizo.sky.libs.bar.Bar;
import cn.galvizo.sky.libs.bar.BarItem;
import cn.galvizo.sky.libs.bar.BarItemCollector;
import cn.galvizo.sky.libs.bar.TextBarItem;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.bar.ViewBarItem;
import cn.galvizo.ycstock.R;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jingchen.pulltorefresh.PullToRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import nano.EntrustResponse;

/**
 * 模拟交易撤单
 */
public class SimulateRevokeListAct extends BindingActivityImpl {

	private ActSimulateRevokeBinding binding;
	private SimulateRevokeViewModel model;



	/**
	 * Built once in onAfterInitViews and given to the adapter to show when it has no rows.
	 */
	private View createEmptyView() {
		EmptyViewSimulatetradeQryListBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.empty_view_simulatetrade_qry_list, null, false);
		viewDataBinding.textView.setText("当前无撤单记录");
		return viewDataBinding.getRoot();
	}

	/**
	 * Only pull-down is enabled, and the listener set in initListeners turns it into a call to
	 * loadEntrusts.
	 */
	private void initRecyclerView() {
		binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.ptrLayout.setCustomHeaderView(new InfoNewsPtrHeaderView(this));
		binding.ptrLayout.setPullUpEnable(false);
		binding.ptrLayout.setPullDownEnable(true);
	}



	/**
	 * Rows are filled by the model, so onNext does nothing here. Both completion and error hide
	 * the spinner and call z on the refresh layout, with 0 on completion and 1 on error.
	 */
	private void loadEntrusts() {

		model.queryEntrusts(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(Envelope envelope) {
			}

			@Override
			public void onError(Throwable e) {

				binding.progressLoading.setVisibility(View.GONE);
				binding.ptrLayout.z(1);
			}

			@Override
			public void onComplete() {

				binding.progressLoading.setVisibility(View.GONE);
				binding.ptrLayout.z(0);
			}
		});

	}

	/**
	 * position is -1 to cancel only; any other value is passed to SimulateTransactionsAct after a
	 * successful cancel. The event is recorded before the request, with the stock code as goodsId.
	 */
	private void revokeEntrust(EntrustResponse.Entrust_Response.Entrust entrust, int position) {
		AnalysisUtil.addEventRecord(EventId.getInstance().SimulateTrade_RevokeGoods, PageId.getInstance().SimulateTrade_Revoke, AnalysisUtil.getJsonString("goodsId", entrust.getStockCode()));

		binding.progressLoading.setVisibility(View.VISIBLE);

		model.cancelEntrust(new Observer<Envelope>() {
			@Override
			public void onSubscribe(Disposable d) {
			}

			@Override
			public void onNext(Envelope result) {
				// After a successful cancel with a position, the list is not reloaded here;
				// onResume reloads it when this page returns. A failure shows the server message,
				// if there is one, and reloads so the list matches the server.
				if (result.code == 0) {
					DialogHelper.showToast("撤单成功");
					if (position != -1) {
						// Copies the order's code, names, exchange and category into a Goods so
						// the next page receives the same stock.
						Goods goods = new Goods(entrust.getStockCode());
						goods.setValue(1, entrust.getCodeName());
						goods.setValue(0, entrust.getStockName());
						goods.setExchange(entrust.getExchange());
						goods.setCategory(entrust.getCategory());

						SimulateTransactionsAct.start(SimulateRevokeListAct.this, position, goods);
					} else {
						loadEntrusts();
					}
				} else {
					if (!TextUtils.isEmpty(result.message))
						DialogHelper.showToast(result.message);
					loadEntrusts();
				}
			}

			@Override
			public void onError(Throwable e) {
				binding.progressLoading.setVisibility(View.GONE);
			}

			@Override
			public void onComplete() {
				binding.progressLoading.setVisibility(View.GONE);
			}
		}, entrust.getEntrustNo());

	}

	private void initListeners() {
		binding.ptrLayout.setOnPullListener(new PullToRefreshLayout.d_2() {
			@Override
			public void a(PullToRefreshLayout layout) {
				loadEntrusts();
			}

			@Override
			public void b(PullToRefreshLayout layout) {

			}
		});

		model.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Only type 4 rows react to taps. The instanceof check also skips rows whose data
				// is not an order.
				switch (model.adapter.getItemViewType(position)) {
					case 4:
						final SimulateQryInfo info = model.adapter.getItem(position);
						if (info != null && info.getData() != null && info.getData() instanceof EntrustResponse.Entrust_Response.Entrust) {
							final EntrustResponse.Entrust_Response.Entrust entrust = (EntrustResponse.Entrust_Response.Entrust) ((SimulateQryInfo) info).getData();
							showRevokeDialog(entrust);
						}
						break;
					default:
						break;
				}
			}
		});

	}

	private void showRevokeDialog(EntrustResponse.Entrust_Response.Entrust entrust) {
		new SimulateRevokeCheckDialog(this, entrust, new IntCallback() {
			@Override
			public void onResult(int result) {
				// Dialog results map to positions: 1 gives -1, 2 gives 0 and 4 gives 1. Any other
				// result does nothing.
				if (result == 1) {
					//只撤单

					revokeEntrust(entrust, -1);
				} else if (result == 2) {
					revokeEntrust(entrust, 0);
				} else if (result == 4) {
					revokeEntrust(entrust, 1);
				}
			}
		}).show();
	}

    @Override
    public void initView() {
        super.initView();
        binding = inflateBinding(R.layout.act_simulate_revoke);

        setTitleBarId(R.id.titlebar);
        initRecyclerView();
        // With no current zone the page closes after the toast. A zone that is not in progress
        // closes the page.
        Zone zone = ZoneManager.findCurrentZone();
        if (zone == null) {
            Toast.makeText(this, "缺少赛区信息", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (!zone.isInProgress()) {
            Toast.makeText(this, "比赛" + zone.getStatTxt(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public boolean configureTitleBar(Bar titlebar, BarItemCollector collector) {
        View backView = LayoutInflater.from(this).inflate(R.layout.view_back, null);
        BarItem back = new ViewBarItem(0, backView);
        back.setAlign(TitleBar.Align.LEFT);
        collector.add(back);

        BarItem title = new TextBarItem(1, "模拟撤单");
        title.setAlign(TitleBar.Align.CENTER);
        collector.add(title);
        return true;
    }


    @Override
    public void onTitleBarMenuSelected(BarItem item) {

        if (item.getId() == 0) {
            finish();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume also refreshes the list after returning from
        // SimulateTransactionsAct.
        binding.progressLoading.setVisibility(View.VISIBLE);
        loadEntrusts();
    }

    @Override
    protected void recordPageAnalysis(long currentTime) {
        super.recordPageAnalysis(currentTime);

        JSONObject js = new JSONObject();
        js.put("accountId", ZoneManager.findCurrentZone().getAccountId());
        String stringjson = js.toString();
        AnalysisUtil.addPageRecord(currentTime, PageId.getInstance().SimulateTrade_Revoke, stringjson);
    }

	@Override
	protected void initViews() {

    }
    @Override
    protected void onAfterInitViews() {
        // The model is created here, after the binding exists. initListeners uses model.adapter,
        // so it must run after this line.
        model = new SimulateRevokeViewModel();
        model.adapter.setEmptyView(createEmptyView());
        binding.setModel(model);
        initListeners();
    }

    @Override
    public List<PageRequestHost> getRequestHosts() {
        // Hands the model to the base activity as its only request host.
        List<PageRequestHost> models = new ArrayList<>();
        models.add(model);
        return models;
    }
}
