/*
 * Binds a landscape quote header to a BanKuaiViewModel. It formats prices, a date, a value and an
 * amount from the view model's goods field into text views, colors the price views with ColorUtils
 * under the current Theme, and passes the goods to an included price layout. Setters and field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears
 * the bits and updates only the views whose inputs changed.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.quote.component.BanKuaiViewModel;
import cn.galvizo.acg.act.quote.landscape.QuoteLandscapePage;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class IncludeQuoteHeaderGzqhLandscapeBindingImpl extends IncludeQuoteHeaderGzqhLandscapeBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		// Fourteen slots. Slot 13 is the include_quote_price_zd_landscape layout, inflated
		// directly under the root at slot 0.
		sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
		sIncludes.setIncludes(0,
				new String[]{"include_quote_price_zd_landscape"},
				new int[]{13},
				new int[]{R.layout.include_quote_price_zd_landscape});
		sViewsWithIds = null;
	}

	// views
	@Nullable
	private final IncludeQuotePriceZdLandscapeBinding mboundView13;
	@NonNull
	private final android.widget.LinearLayout mboundView0;
	@NonNull
	private final cn.galvizo.acg.widget.DigitalTextView mboundView1;
	@NonNull
	private final cn.galvizo.acg.widget.DigitalTextView mboundView10;
	@NonNull
	private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView11;
	@NonNull
	private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView12;
	@NonNull
	private final cn.galvizo.acg.widget.DigitalTextView mboundView2;
	@NonNull
	private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView3;
	@NonNull
	private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView4;
	@NonNull
	private final cn.galvizo.acg.widget.DigitalTextView mboundView5;
	@NonNull
	private final cn.galvizo.acg.widget.DigitalTextView mboundView6;
	@NonNull
	private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView7;
	@NonNull
	private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView8;
	@NonNull
	private final cn.galvizo.acg.widget.DigitalTextView mboundView9;

	/**
	 * Bit 0x1 marks a theme-field change, 0x2 a goods-field change, 0x8 a new view model and 0x10
	 * a full invalidation.
	 */
	private long mDirtyFlags = -1L;

	public IncludeQuoteHeaderGzqhLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
	}

	private IncludeQuoteHeaderGzqhLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Two observable slots: 0 for ThemeUtil.currentTheme and 1 for the view model's
		// goodsField.
		super(bindingComponent, root, 2
		);
		this.mboundView13 = (IncludeQuotePriceZdLandscapeBinding) bindings[13];
		// Registers the included price binding as a child of this one.
		setContainedBinding(this.mboundView13);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (cn.galvizo.acg.widget.DigitalTextView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView10 = (cn.galvizo.acg.widget.DigitalTextView) bindings[10];
		this.mboundView10.setTag(null);
		this.mboundView11 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[11];
		this.mboundView11.setTag(null);
		this.mboundView12 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView2 = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[3];
		this.mboundView3.setTag(null);
		this.mboundView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (cn.galvizo.acg.widget.DigitalTextView) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView6 = (cn.galvizo.acg.widget.DigitalTextView) bindings[6];
		this.mboundView6.setTag(null);
		this.mboundView7 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[7];
		this.mboundView7.setTag(null);
		this.mboundView8 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[8];
		this.mboundView8.setTag(null);
		this.mboundView9 = (cn.galvizo.acg.widget.DigitalTextView) bindings[9];
		this.mboundView9.setTag(null);
		setRootTag(root);
		// Schedules the first bind so the static text colors are applied even with no view model.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x10 on its own enters every block in executeBindings, because each mask tested
			// there (0x1b, 0x1a, 0x10) contains it.
			mDirtyFlags = 0x10L;
		}
		// The included binding tracks its own dirty bits, so it must be invalidated separately.
		mboundView13.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (mboundView13.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 40 selects the landscape callback and 172 the view model. Any other id returns false.
		if (40 == variableId) {
			setLandscapeCallback((QuoteLandscapePage.GoodsSwitchListener) variable);
		} else if (172 == variableId) {
			setViewModel((BanKuaiViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setLandscapeCallback(@Nullable QuoteLandscapePage.GoodsSwitchListener LandscapeCallback) {
		// Unlike setViewModel, this sets no dirty bit and requests no rebind, so changing it alone
		// does not refresh any view.
		this.mLandscapeCallback = LandscapeCallback;
	}

	public void setViewModel(@Nullable BanKuaiViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			// Bit 0x8 falls in masks 0x1b and 0x1a. A new view model therefore re-reads goods,
			// refreshes all texts and colors, and re-sends goods to the included layout.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(172);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		mboundView13.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration: 0 is the theme field and 1 is the
		// goods field.
		switch (localFieldId) {
			case 0:
				return onChangeThemeField((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
			case 1:
				return onChangeGoodsField((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeThemeField(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeField, int fieldId) {
		// Only fieldId 0, the whole-value notification from ObservableField.set, marks the theme
		// dirty.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeGoodsField(androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods> GoodsField, int fieldId) {
		// Bit 0x2 is in mask 0x1a, so a goods change refreshes the texts as well as the price
		// colors.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Snapshotting and clearing under the lock keeps any change made during binding for
			// the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BanKuaiViewModel viewModel = this.mViewModel;
		Goods goods = null;
		String price3Text = null;
		String price4Text = null;
		String price5Text = null;
		String dateText = null;
		String valueText = null;
		String amountText = null;
		int price3Color = 0;
		int price4Color = 0;
		int price5Color = 0;
		int textLevel1 = 0;
		int textLevel2 = 0;

		// goods is held outside this block because the included binding receives it further down.
		if ((dirtyFlags & 0x1bL) != 0) {
			ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
			updateRegistration(0, currentTheme);
			Theme theme = (currentTheme != null) ? currentTheme.get() : null;

			// currentGoods = viewModel.goodsField
			ObservableField<Goods> currentGoods = (viewModel != null) ? viewModel.goodsField : null;
			updateRegistration(1, currentGoods);
			// With no view model or an empty field, goods stays null and is passed to the helpers
			// as null.
			goods = (currentGoods != null) ? currentGoods.get() : null;

			// Example: a theme change alone gives 0x1 & 0x1a = 0, so the texts are kept and only
			// the three price colors are recomputed.
			if ((dirtyFlags & 0x1aL) != 0) {
				price4Text = DataUtils.formatPrice(goods, 4);
				price3Text = DataUtils.formatPrice(goods, 3);
				dateText = DataUtils.formatDateY_M_D(goods, 1003);
				valueText = DataUtils.getValue(goods, 81);
				amountText = DataUtils.formatAmount(goods, 8);
				price5Text = DataUtils.formatPrice(goods, 5);
			}
			price4Color = ColorUtils.getColorByLastClose(theme, goods, 4);
			price5Color = ColorUtils.getColorByLastClose(theme, goods, 5);
			price3Color = ColorUtils.getColorByLastClose(theme, goods, 3);
		}
		// Static theme levels are read only on a full invalidation.
		if ((dirtyFlags & 0x10L) != 0) {
			textLevel2 = Theme.textLevel2;
			textLevel1 = Theme.textLevel1;
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			// Goods, view-model or full changes push the current goods, possibly null, to the
			// included layout along with the texts.
			this.mboundView13.setGoods(goods);
			TextViewBindingAdapter.setText(this.mboundView11, dateText);
			TextViewBindingAdapter.setText(this.mboundView12, valueText);
			TextViewBindingAdapter.setText(this.mboundView3, price3Text);
			TextViewBindingAdapter.setText(this.mboundView4, amountText);
			TextViewBindingAdapter.setText(this.mboundView7, price4Text);
			TextViewBindingAdapter.setText(this.mboundView8, price5Text);
		}
		if ((dirtyFlags & 0x10L) != 0) {
			BindAdapters.bindTextColor(this.mboundView1, textLevel2);
			BindAdapters.bindTextColor(this.mboundView10, textLevel2);
			BindAdapters.bindTextColor(this.mboundView11, textLevel1);
			BindAdapters.bindTextColor(this.mboundView12, textLevel1);
			BindAdapters.bindTextColor(this.mboundView2, textLevel2);
			// mboundView4 shows the amount and takes textLevel1. The price views 3, 7 and 8 get
			// their colors in the next block instead.
			BindAdapters.bindTextColor(this.mboundView4, textLevel1);
			BindAdapters.bindTextColor(this.mboundView5, textLevel2);
			BindAdapters.bindTextColor(this.mboundView6, textLevel2);
			BindAdapters.bindTextColor(this.mboundView9, textLevel2);
		}
		// Runs after the setText calls and for any dirty bit, so a theme switch recolors the
		// prices without touching their text.
		if ((dirtyFlags & 0x1bL) != 0) {
			BindAdapters.bindTextColor(this.mboundView3, price3Color);
			BindAdapters.bindTextColor(this.mboundView7, price4Color);
			BindAdapters.bindTextColor(this.mboundView8, price5Color);
		}
		// Flushes the included layout's pending bindings after it may have received new goods
		// above.
		executeBindingsOn(mboundView13);
	}
}
