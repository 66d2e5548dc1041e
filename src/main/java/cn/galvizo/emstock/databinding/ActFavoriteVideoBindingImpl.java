/*
 * Binds the favourite video screen's title bar to theme colours; the pull-to-refresh layout and
 * recycler view are held for callers but receive no bound values. In mDirtyFlags, 0x1 marks the
 * theme observable and 0x2 a full rebind, and executeBindings acts only on 0x2.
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

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

import com.jingchen.pulltorefresh.PullToRefreshLayout;
import com.jingchen.pulltorefresh.PullableRecyclerView;

public class ActFavoriteVideoBindingImpl extends ActFavoriteVideoBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// Both list views are found by id, in slots 2 and 3. Slot 0 is the root and slot 1 the
		// title bar, both found from layout tags.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ptr_layout, 2);
		sViewsWithIds.put(R.id.recycler_view, 3);
	}
	
	@NonNull
	private final LinearLayout mRoot;
	private long mDirtyFlags = -1L;
	
	public ActFavoriteVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	
	private ActFavoriteVideoBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 1
		, (PullToRefreshLayout) bindings[2]
		, (PullableRecyclerView) bindings[3]
		, (TitleBar) bindings[1]
		);
		this.mRoot = (LinearLayout) bindings[0];
		this.mRoot.setTag(null);
		this.titleBar.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets the full-rebind bit, the only bit that makes executeBindings apply colours.
			mDirtyFlags = 0x2L;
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
		// Accepts every id without storing it; this class has no variable to set.
		boolean variableSet = true;
		return variableSet;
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
		// A whole-object theme change sets 0x1, which by itself leads to no view update in
		// executeBindings.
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
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		int theme2Nav1 = 0;
		int theme2TextLevel1 = 0;
		int theme2LineLevel2 = 0;
		boolean themeFlag = (dirtyFlags & 0x2L) != 0;
		if (themeFlag) {
			theme2TextLevel1 = Theme.t1;
			theme2LineLevel2 = Theme.l2;
			theme2Nav1 = Theme.nav_1;
		}
		// Only the title bar is repainted: its text, bottom line and background. The root layout's
		// background is not set by this binding.
		if (themeFlag) {
			this.titleBar.setTitle_txt_color(theme2TextLevel1);
			this.titleBar.setTitle_bottom_color(theme2LineLevel2);
			ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(theme2Nav1));
		}
	}
}
