/*
 * Inflates the rise/fall layout, binds it to its own UpDownStatisticViewModel and draws the loaded
 * statistics into the StickView. refresh() cancels any pending subscription and starts a new one.
 * Detaching from the window disposes a subscription that is still live and marks it for reload, so
 * the next attach subscribes again. Before handing each result to the view, setStickDpValue stores
 * the largest absolute bar value on the data as vol.
 */
package cn.galvizo.acg.act.market.business.ashare;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.galvizo.acg.act.market.business.ashare.pojo.StickData;
import cn.galvizo.acg.act.market.business.ashare.views.StickView;
import cn.galvizo.acg.util.TypefaceUtils;
import cn.galvizo.emstock.databinding.LayoutHushenRaisefallBinding;
import cn.galvizo.ycstock.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HuShenRaiseFallLayout extends FrameLayout {
	private LayoutHushenRaisefallBinding binding;
	private UpDownStatisticViewModel viewModel;
	private Context context;
	public List<String> labels = new ArrayList();
	private Typeface typeface;
	private Disposable disposable;
	/**
	 * Set only when a detach cut off a subscription that was still running; it is cleared by the
	 * next attach or by refresh().
	 */
	private boolean reloadOnAttach;
	public static final String[] rangeLabels = {"涨停", ">7", "7-5", "5-2", "2-0", "0", "0-2", "2-5", "5-7", "7<", "跌停"};

	public HuShenRaiseFallLayout(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		this.context = context;

		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_hushen_raisefall, this, true);

		viewModel = new UpDownStatisticViewModel();
		binding.setViewModel(viewModel);
		typeface = TypefaceUtils.getTypeface(TypefaceUtils.PATH_HelveticaLTStd_Roman);
	}

	/**
	 * 订阅涨跌分布数据并刷新柱状图
	 */
	private void subscribeStick() {
		viewModel.loadStatistics(new Observer<StickData>() {
			@Override
			public void onSubscribe(Disposable d) {
				// The Disposable is kept so refresh and detach can cancel the load. It is cleared
				// on error or completion, so detaching after a finished load does not schedule a
				// reload.
				disposable = d;
			}

			@Override
			public void onNext(StickData stickData) {
				setStickDpValue(stickData);
			}

			@Override
			public void onError(Throwable e) {
				disposable = null;
			}

			@Override
			public void onComplete() {
				disposable = null;
			}

		});
	}

	//设置最大值
	private void setStickDpValue(StickData stock) {
		if (stock == null) {
			return;
		}

		// vol ends as the largest absolute bar value; for bars of 3, -8 and 5 it is 8.
		float vol = Float.MIN_VALUE;
		for (int i = 0; i < stock.stickDiagram.length; i++) {
			vol = Math.max(Math.abs(stock.stickDiagram[i].getValue()), vol);
		}
		stock.vol = vol;
		((StickView) binding.stickView).setValues(stock);
		((StickView) binding.stickView).setNeedLineBottom(true);
		// Forces a redraw, since the new values and flag were set directly on the view.
		binding.stickView.invalidate();
	}

	public HuShenRaiseFallLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	/**
	 * Each call starts a new subscription; an earlier pending one is disposed.
	 */
	public void refresh() {
		if (disposable != null) {
			disposable.dispose();
			disposable = null;
		}
		// Cleared because this call subscribes itself; a later attach must not start a second
		// subscription.
		reloadOnAttach = false;
		subscribeStick();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (reloadOnAttach) {
			reloadOnAttach = false;
			subscribeStick();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Only a live subscription is cancelled and marked for reload; a completed one leaves
		// reloadOnAttach false.
		if (disposable != null) {
			disposable.dispose();
			disposable = null;
			reloadOnAttach = true;
		}
		super.onDetachedFromWindow();
	}
}
