/*
 * Binds the common search screen: a title bar, a root layout and five included layouts, one search
 * panel and four keyboards. It passes a SearchViewModel's adapter, isHistoryData flag and
 * goodsList into the search include. Listeners and setViewModel set bits in mDirtyFlags, and
 * executeBindings takes and clears them under the object's lock, then updates only the parts whose
 * bits are set. invalidateAll, hasPendingBindings and setLifecycleOwner are each forwarded to all
 * five includes.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.common.SearchViewModel;
import cn.galvizo.acg.act.search.SeachPageAdapter;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

/**
 * Binding for the common search screen. Dirty bits: 0x1 theme, 0x2 simulateSearch, 0x4 goodsList,
 * 0x8 keyboardDigit, 0x10 keyboardEnglish, 0x20 isHistoryData, 0x40 trade price, 0x80 trade count, 0x100
 * viewModel, 0x200 full rebind.
 */
public class ActCommonSearchBindingImpl extends ActCommonSearchBinding {
	
	@Nullable
	private static final IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// There are eight binding slots: 0 is the root, 1 the title bar, 2 the root layout, 3 the
		// search include and 4 to 7 the keyboard includes. The search include sits inside slot 0's
		// view and the four keyboards sit inside slot 2's view.
		sIncludes = new IncludedLayouts(8);
		sIncludes.setIncludes(0, new String[]{"include_simulate_search"}, new int[]{3}, new int[]{R.layout.include_simulate_search});
		sIncludes.setIncludes(2, new String[]{"include_keyboard_digit", "include_keyboard_english", "include_keyboard_trade_price", "include_keyboard_trade_count"},
				new int[]{4, 5, 6, 7},
				new int[]{R.layout.include_keyboard_digit, R.layout.include_keyboard_english, R.layout.include_keyboard_trade_price, R.layout.include_keyboard_trade_count});
		// No view is looked up by plain id; all eight slots are filled from layout tags and
		// includes.
		sViewsWithIds = null;
	}
	
	@NonNull
	private final RelativeLayout mRoot;
	private long mDirtyFlags = -1L;
	
	public ActCommonSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
	}
	
	/**
	 * The casts depend on the slot order fixed in sIncludes, so the indices there and here must
	 * change together.
	 */
	private ActCommonSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 8
		, (IncludeKeyboardDigitBinding) bindings[4]
		, (IncludeKeyboardEnglishBinding) bindings[5]
		, (IncludeSimulateSearchBinding) bindings[3]
		, (IncludeKeyboardTradeCountBinding) bindings[7]
		, (IncludeKeyboardTradePriceBinding) bindings[6]
		, (RelativeLayout) bindings[2]
		, (TitleBar) bindings[1]
		);
		// Links each include to this binding, so a rebind request from an include is passed up to
		// this one.
		setContainedBinding(this.keyboardDigit);
		setContainedBinding(this.keyboardEnglish);
		setContainedBinding(this.simulateSearch);
		setContainedBinding(this.keyboardTradeCount);
		setContainedBinding(this.keyboardTradePrice);
		this.mRoot = (RelativeLayout) bindings[0];
		// Clears the binding tags left on the views once they are found; setRootTag then ties the
		// root view to this binding.
		this.mRoot.setTag(null);
		this.rootLayout.setTag(null);
		this.titleBar.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x200 marks every binding as dirty
			mDirtyFlags = 0x200L;
		}
		// Each include is invalidated too, so the next pass redraws it fully and not only the
		// values this binding pushes into it.
		simulateSearch.invalidateAll();
		keyboardDigit.invalidateAll();
		keyboardEnglish.invalidateAll();
		keyboardTradePrice.invalidateAll();
		keyboardTradeCount.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Own bits are checked first under the lock; then any include with pending work also
			// makes this true, so a caller waiting for a settled view also waits for the includes.
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (simulateSearch.hasPendingBindings()) {
			return true;
		}
		if (keyboardDigit.hasPendingBindings()) {
			return true;
		}
		if (keyboardEnglish.hasPendingBindings()) {
			return true;
		}
		if (keyboardTradePrice.hasPendingBindings()) {
			return true;
		}
		if (keyboardTradeCount.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// 172 is the only id accepted, and it goes to setViewModel, which notifies under the same
		// id. Any other id returns false and changes nothing.
		if (172 == variableId) {
			setViewModel((SearchViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setViewModel(@Nullable SearchViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			// Only the viewModel bit is set here. executeBindings then re-reads the adapter,
			// isHistoryData and goodsList from the new model.
			mDirtyFlags |= 0x100L;
		}
		notifyPropertyChanged(172);
		super.requestRebind();
	}
	
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		simulateSearch.setLifecycleOwner(lifecycleOwner);
		keyboardDigit.setLifecycleOwner(lifecycleOwner);
		keyboardEnglish.setLifecycleOwner(lifecycleOwner);
		keyboardTradePrice.setLifecycleOwner(lifecycleOwner);
		keyboardTradeCount.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field id n sets dirty bit 1<<n. For example, id 5 (isHistoryData) sets 0x20.
		switch (localFieldId) {
			case 0:
				return onChangeTheme((ObservableField<Theme>) object, fieldId);
			case 1:
				return onChangeSimulateSearch((IncludeSimulateSearchBinding) object, fieldId);
			case 2:
				return onChangeGoodsList((ObservableArrayList<Goods>) object, fieldId);
			case 3:
				return onChangeKeyboardDigit((IncludeKeyboardDigitBinding) object, fieldId);
			case 4:
				return onChangeKeyboardEnglish((IncludeKeyboardEnglishBinding) object, fieldId);
			case 5:
				return onChangeLoading((ObservableBoolean) object, fieldId);
			case 6:
				return onChangeKeyboardTradePrice((IncludeKeyboardTradePriceBinding) object, fieldId);
			case 7:
				return onChangeKeyboardTradeCount((IncludeKeyboardTradeCountBinding) object, fieldId);
		}
		return false;
	}
	
	/**
	 * Each handler below acts only on fieldId 0, a change of the whole observable, and returns
	 * true so the base class requests a rebind. Other field ids return false and leave the flags
	 * alone.
	 */
	private boolean onChangeTheme(ObservableField<Theme> Theme, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeSimulateSearch(IncludeSimulateSearchBinding SimulateSearch,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	
	/**
	 * A goodsList change sets only 0x4, so executeBindings re-reads goodsList and calls setGoods
	 * but leaves the adapter and showEmpty as they were.
	 */
	private boolean onChangeGoodsList(ObservableArrayList<Goods> goodsList, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeKeyboardDigit(IncludeKeyboardDigitBinding KeyboardDigit,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeKeyboardEnglish(IncludeKeyboardEnglishBinding KeyboardEnglish,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeLoading(ObservableBoolean loading, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeKeyboardTradePrice(IncludeKeyboardTradePriceBinding KeyboardTradePrice,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeKeyboardTradeCount(IncludeKeyboardTradeCountBinding KeyboardTradeCount,
			int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		// The flags are copied and cleared in one locked step, so a change that lands while
		// binding runs sets fresh bits for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int theme2TextLevel1 = 0;
		SeachPageAdapter goodsListSeachPageAdapter = null;
		int theme2BackgroundLevel1 = 0;
		int theme2Nav1 = 0;
		SearchViewModel viewModelObject = viewModel;
		ObservableBoolean viewModelLoading = null;
		boolean viewModelLoadingGet = false;
		int theme2LineLevel2 = 0;
		ObservableArrayList<Goods> viewModelGoodsList = null;
		// Theme colours are read from Theme's static fields only on a full rebind (0x200). The
		// theme bit 0x1 alone does not repaint them here.
		boolean themeFlag = (dirtyFlags & 0x200L) != 0;
		if (themeFlag) {
			theme2TextLevel1 = Theme.t1;
			theme2BackgroundLevel1 = Theme.b1;
			theme2Nav1 = Theme.nav_1;
			theme2LineLevel2 = Theme.l2;
		}
		// 0x324 = 0x200 | 0x100 | 0x20 | 0x4: a full rebind, a new viewModel, an isHistoryData change or
		// a goodsList change.
		if ((dirtyFlags & 0x324L) != 0) {
			// 0x300 means a full rebind or a new viewModel; only then is the adapter re-read.
			if ((dirtyFlags & 0x300L) != 0) {
				// With a null viewModel the adapter, isHistoryData and goodsList stay null. The include
				// is then bound with showEmpty false and null values.
				if (viewModelObject != null) {
					goodsListSeachPageAdapter = viewModelObject.adapter;
				}
			}
			if ((dirtyFlags & 0x320L) != 0) {
				if (viewModelObject != null) {
					viewModelLoading = viewModelObject.isHistoryData;
				}
				// Re-registers field 5 on the current isHistoryData object, so a swapped model no longer
				// reports through the old one.
				updateRegistration(5, viewModelLoading);
				if (viewModelLoading != null) {
					viewModelLoadingGet = viewModelLoading.get();
				}
			}
			if ((dirtyFlags & 0x304L) != 0) {
				if (viewModelObject != null) {
					viewModelGoodsList = viewModelObject.goodsList;
				}
				// Re-registers local field 2 on the current goodsList, so list changes on that
				// list set bit 0x4.
				updateRegistration(2, viewModelGoodsList);
			}
		}
		// Example: setViewModel alone leaves dirtyFlags at 0x100, which passes the 0x320, 0x300
		// and 0x304 tests. showEmpty, the adapter and the goods are all pushed, while themeFlag
		// stays false and the colours are kept.
		if ((dirtyFlags & 0x320L) != 0) {
			this.simulateSearch.setShowEmpty(viewModelLoadingGet);
		}
		if ((dirtyFlags & 0x300L) != 0) {
			this.simulateSearch.setAdapter(goodsListSeachPageAdapter);
		}
		if ((dirtyFlags & 0x304L) != 0) {
			this.simulateSearch.setGoods(viewModelGoodsList);
		}
		if (themeFlag) {
			ViewBindingAdapter.setBackground(this.mRoot, Converters.convertColorToDrawable(theme2BackgroundLevel1));
			ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(theme2Nav1));
			this.titleBar.setTitle_bottom_color(theme2LineLevel2);
			this.titleBar.setTitle_txt_color(theme2TextLevel1);
		}
		// Runs each include's pending bindings after the values above were set on it, so the
		// includes show those values in this same pass.
		executeBindingsOn(simulateSearch);
		executeBindingsOn(keyboardDigit);
		executeBindingsOn(keyboardEnglish);
		executeBindingsOn(keyboardTradePrice);
		executeBindingsOn(keyboardTradeCount);
	}
}
