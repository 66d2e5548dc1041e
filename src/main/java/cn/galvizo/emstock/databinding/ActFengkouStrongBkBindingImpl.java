/*
 * Binds the FengkouStrongBKModel screen: the model's adapter goes onto the recycler view and theme
 * colours go onto the title bar. In mDirtyFlags, 0x1 marks the theme observable, 0x2 the viewModel
 * and 0x4 a full rebind. setViewModel and the theme listener set bits, and executeBindings clears
 * them in one locked step before updating views. The adapter is rebound on 0x2 or 0x4, and the
 * title bar is repainted only on 0x4.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.godeye_look.FengkouStrongBKAdapter;
import cn.galvizo.acg.act.godeye_look.FengkouStrongBKModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public class ActFengkouStrongBkBindingImpl extends ActFengkouStrongBkBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// ptr_layout is looked up by id into slot 3; slots 0 to 2 come from layout tags.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ptr_layout, 3);
	}
	
	@NonNull
	private final LinearLayout mRoot;
	private long mDirtyFlags = -1L;
	
	public ActFengkouStrongBkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	
	/**
	 * The base constructor gets 1 as the local field count, matching the single theme observable
	 * handled in onFieldChange.
	 */
	private ActFengkouStrongBkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1
		, (PullToRefreshLayout) bindings[3]
		, (PullableRecyclerView) bindings[2]
		, (TitleBar) bindings[1]
		);
		this.mRoot = (LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		this.recyclerView.setTag(null);
		this.titleBar.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A full rebind passes both the adapter test (0x6) and the theme test (0x4).
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Only id 172 is accepted and routed to setViewModel; any other id returns false and
		// changes nothing.
		if (172 == variableId) {
			setViewModel((FengkouStrongBKModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
	
	@Override
	public void setViewModel(@Nullable FengkouStrongBKModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		// Announces the viewModel change under the same id 172, then schedules a bind.
		notifyPropertyChanged(172);
		super.requestRebind();
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeTheme((ObservableField<Theme>) object, fieldId);
		}
		return false;
	}
	
	private boolean onChangeTheme(ObservableField<Theme> Theme, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected void executeBindings() {
		// Copying, then zeroing, the flags under the lock keeps any change made during this pass
		// for the next one.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int theme2TextLevel1 = 0;
		int theme2LineLevel2 = 0;
		FengkouStrongBKModel viewModelObject = viewModel;
		int theme2Nav1 = 0;
		FengkouStrongBKAdapter viewModelRecyclerAdapter = null;
		boolean themeFlag = (dirtyFlags & 0x4L) != 0;
		if (themeFlag) {
			theme2TextLevel1 = Theme.t1;
			theme2Nav1 = Theme.nav_1;
			theme2LineLevel2 = Theme.l2;
		}
		// Example: a new model gives dirtyFlags 0x2. 0x2 & 0x6 is 2, so the adapter is read and
		// bound, and 0x2 & 0x4 is 0, so themeFlag is false.
		if ((dirtyFlags & 0x6L) != 0) {
			// A null model leaves the adapter null, and that null is passed on to
			// bindRecyclerAdapter.
			if (viewModelObject != null) {
				viewModelRecyclerAdapter = viewModelObject.adapter;
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			BindingAdapters.bindRecyclerAdapter(this.recyclerView, viewModelRecyclerAdapter);
		}
		if (themeFlag) {
			ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(theme2Nav1));
			this.titleBar.setTitle_bottom_color(theme2LineLevel2);
			this.titleBar.setTitle_txt_color(theme2TextLevel1);
		}
	}
}
