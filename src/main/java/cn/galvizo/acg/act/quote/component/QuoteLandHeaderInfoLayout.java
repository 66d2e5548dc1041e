/*
 * Shows the landscape quote header for a goods and swaps the inflated layout according to the
 * quote type. Construction creates the BanKuaiViewModel and subscribes to PositionEvent on the
 * main thread, so events update selectedIndex. release disposes that subscription and destroys the
 * view model, and resume calls onReady. A Goods ObservableField can be attached so that its
 * changes turn cross-aim mode on or off. While the mode is active, the view model holds the merged
 * goods and requestCrossAimData does nothing.
 */
package cn.galvizo.acg.act.quote.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.net.request.Envelope;

import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;
import cn.galvizo.acg.helper.event.EventBus;
import cn.galvizo.acg.helper.event.PositionEvent;
import cn.galvizo.acg.share.BaseObserver;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.ycstock.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class QuoteLandHeaderInfoLayout extends FrameLayout {
	private ViewDataBinding binding;
	private BanKuaiViewModel viewModel;

	/**
	 * Read only when a header is inflated, so it must be set before setGoods for the new header to
	 * receive it.
	 */
	private QuoteLandscapePage.GoodsSwitchListener eventHandler;

	// 事件订阅
	private Disposable subscription;

	// 联动标记
	private boolean crossAimActive = false;
	private Observable.OnPropertyChangedCallback crossAimCallback;

	public QuoteLandHeaderInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);

		// The view model is created inside this call, so it exists from construction onward.
		subscribeChartType();
	}

	private void inflateHeader(Goods g) {
		int type = DataUtils.getQuoteType(g.exchange, g.category);

		// Clears the previous header so each setGoods leaves exactly one header inflated.
		removeAllViews();

		// Used for any type outside 1..14.
		int resId = R.layout.include_quote_header_default_landscape;
		if (type == 1) {
			resId = R.layout.include_quote_header_ashare_landscape;
		} else if (type == 2) {
			resId = R.layout.include_quote_header_index_landscape;
		} else if (type == 3) {
			resId = R.layout.include_quote_header_bk_landscape;
		} else if (type == 4) {
			resId = R.layout.include_quote_header_fjjj_landscape;
		} else if (type == 5) {
			resId = R.layout.include_quote_header_etf_landscape;
		} else if (type == 6) {
			resId = R.layout.include_quote_header_lof_cet_landscape;
		} else if (type == 7) {
			resId = R.layout.include_quote_header_zq_landscape;
		} else if (type == 8) {
			resId = R.layout.include_quote_header_kzz_landscape;
		} else if (type == 9) {
			resId = R.layout.include_quote_header_shszhg_landscape;
		} else if (type == 10) {
			resId = R.layout.include_quote_header_dji_landscape;
		} else if (type == 11) {
			resId = R.layout.include_quote_header_zgg_landscape;
		} else if (type == 12) {
			resId = R.layout.include_quote_header_gzqh_landscape;
		} else if (type == 13) {
			resId = R.layout.include_quote_header_wh_landscape;
		} else if (type == 14) {
			resId = R.layout.include_quote_header_gjqh_landscape;
		}

		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), resId, this, true);
		// If the inflated layout declares no variable with one of these ids, setVariable returns
		// false and nothing is bound.
		binding.setVariable(172, viewModel);
		binding.setVariable(40, eventHandler);
	}

	private void subscribeChartType() {
		viewModel = new BanKuaiViewModel();

		EventBus.getInstance()
				.toObservable(PositionEvent.class)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseObserver<PositionEvent>() {
					@Override
					public void onSubscribe(Disposable d) {
						// Kept so that release can dispose the subscription.
						subscription = d;
					}

					@Override
					public void onNext(PositionEvent positionEvent) {
						viewModel.selectedIndex.set(positionEvent.position);
					}
				});
	}

	public void release() {
		// Both checks make repeated release calls harmless.
		if (viewModel != null) viewModel.destroy();
		if (subscription != null && !subscription.isDisposed()) {
			subscription.dispose();
		}
		subscription = null;
	}

	public void resume() {
		if (viewModel != null) viewModel.onReady();
	}

	public Goods getBackGoods() {
		return viewModel.getCurrentGoods();
	}

	public Goods getCurrentGoods() {
		return viewModel.goodsField.get();
	}

	public BanKuaiViewModel getViewModel() {
		return viewModel;
	}

	public void enableCrossAim(Goods goods) {
		// Shows the loading flag and merges the given goods into the view model.
		crossAimActive = true;

		viewModel.loadingFlag.set(true);
		viewModel.mergeGoods(goods);
	}

	public void unbindCrossAim(ObservableField<Goods> kcrossBkgoodsField) {
		if (kcrossBkgoodsField != null && crossAimCallback != null) {
			// Removing the callback first stops later field changes from re-enabling cross-aim
			// after it is disabled.
			kcrossBkgoodsField.removeOnPropertyChangedCallback(crossAimCallback);
		}

		disableCrossAim();
	}

	public void reset() {
	}

	public void requestCrossAimData() {
		// Skipped while cross-aim is active. The load's result is not handled here.
		if (crossAimActive) return;

		if (viewModel != null) {
			viewModel.loadBanKuaiGoods(new BaseObserver<Envelope>() {
				@Override
				public void onNext(Envelope envelope) {
				}
			});
		}
	}

	public void disableCrossAim() {
		crossAimActive = false;

		// Clears the loading flag and restores the view model's goods.
		viewModel.loadingFlag.set(false);

		viewModel.restoreGoods();
	}

	public void setChartType(int type) {
		viewModel.selectedIndex.set(type);
	}

	public void setEventHandler(QuoteLandscapePage.GoodsSwitchListener handler){
		eventHandler = handler;
	}

	public void setGoods(Goods newGoods) {
		viewModel.setGoods(newGoods);
		// The view model gets the goods before inflateHeader binds it to the new layout.
		inflateHeader(newGoods);
	}

	public void setKPageCrossAimData(ObservableField<Goods> kcrossBkgoodsField) {
		// A null field only turns cross-aim off. Otherwise a single shared callback is created on
		// first use and added to the field.
		if (kcrossBkgoodsField == null) {
			disableCrossAim();
		} else {
			if (crossAimCallback == null) {
				crossAimCallback = new Observable.OnPropertyChangedCallback() {
					@Override
					public void onPropertyChanged(Observable sender, int i) {
						@SuppressWarnings("unchecked")
						ObservableField<Goods> field = (ObservableField<Goods>) sender;
						// The callback fires only on later changes, so the field's value at the
						// time of attaching is not applied until it changes.
						if (field.get() != null) {
							enableCrossAim(field.get());
						} else {
							disableCrossAim();
						}
					}
				};
			}
			kcrossBkgoodsField.addOnPropertyChangedCallback(crossAimCallback);
		}
	}
}
