/*
 * Binds the crop image screen, where the only bound values are theme colours for the root layout
 * and the title bar; the clip image view is held but given no values. mDirtyFlags uses 0x1 for the
 * theme observable and 0x2 for a full rebind. Only 0x2 makes executeBindings read the colours from
 * Theme's static fields and apply them.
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

import cn.galvizo.acg.helper.camera.ClipImageLayout;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

public class ActCropImageLayoutBindingImpl extends ActCropImageLayoutBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	
	static {
		// There are no includes. clipImageLayout is found by its id and put in slot 2, while the
		// root (slot 0) and the title bar (slot 1) come from layout tags.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.clipImageLayout, 2);
	}
	
	@NonNull
	private final LinearLayout mRoot;
	private long mDirtyFlags = -1L;
	
	public ActCropImageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	
	private ActCropImageLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 1
		, (ClipImageLayout) bindings[2]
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
			// 0x2 is the full-rebind bit, the one executeBindings tests before repainting.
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
		// Returns true for every id and stores nothing, since no variable is bound in this class.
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
		// Only a whole-object change (fieldId 0) sets the theme bit. executeBindings then clears
		// that bit without repainting, because repainting needs 0x2.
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
		int theme2BackgroundLevel1 = 0;
		int theme2LineLevel2 = 0;
		int theme2TextLevel1 = 0;
		boolean themeFlag = (dirtyFlags & 0x2L) != 0;
		if (themeFlag) {
			theme2TextLevel1 = Theme.t1;
			theme2BackgroundLevel1 = Theme.b1;
			theme2LineLevel2 = Theme.l2;
			theme2Nav1 = Theme.nav_1;
		}
		if (themeFlag) {
			// Theme values are colour ints; the two backgrounds wrap them in drawables.
			ViewBindingAdapter.setBackground(this.mRoot, Converters.convertColorToDrawable(theme2BackgroundLevel1));
			this.titleBar.setTitle_txt_color(theme2TextLevel1);
			this.titleBar.setTitle_bottom_color(theme2LineLevel2);
			ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(theme2Nav1));
		}
	}
}
