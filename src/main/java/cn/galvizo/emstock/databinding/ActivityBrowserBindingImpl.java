/*
 * Binds a layout by coloring its title bar, title text and a plain background View from static
 * Theme values on a full pass, and by showing or hiding the progress bar, the title, an image view
 * and that View from two boolean variables. Each setter stores its value, sets a dirty bit (0x2
 * for the title, 0x4 for progress), notifies its variable id and requests a rebind.
 * executeBindings takes and clears the bits and runs only the blocks they reach, then executes the
 * web view stub's own binding once that binding exists.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids for views the layout does not tag; they take slots 7 to 11, after the seven tagged
        // slots 0 to 6.
        sViewsWithIds.put(R.id.webviewSub, 7);
        sViewsWithIds.put(R.id.videoMaskContainer, 8);
        sViewsWithIds.put(R.id.iv_video_back, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.videoLand, 11);
    }

    public ActivityBrowserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBrowserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, the slot that onFieldChange routes to
        // onThemeChanged; the ViewStub in slot 7 is wrapped in a ViewStubProxy here.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            );
        // Only the views from the tagged slots 0 to 6 carry a binding tag to clear.
        this.mFlContainer.setTag(null);
        this.clRoot.setTag(null);
        this.progressBar.setTag(null);
        this.titleBar.setTag(null);
        this.tvTitle.setTag(null);
        this.viewBackground.setTag(null);
        this.ivVideoLand.setTag(null);
        // Links the stub to this binding, so a binding inflated from it later is attached to this
        // one.
        this.stubWebviewSub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask tested below (0x8, 0xe, 0xc, 0xa), so assigning
                // it schedules all blocks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The casts unbox, so a null or non-Boolean value throws instead of returning false.
        if (63 == variableId) {
            setTitleVisible((boolean) variable);
        }
        else if (66 == variableId) {
            setProgressVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgressVisible(boolean ProgressVisible) {
        // The value is stored before the bit is set, so the pass this requests always sees it; the
        // view changes only when that pass runs.
        this.mProgressVisible = ProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setTitleVisible(boolean TitleVisible) {
        this.mTitleVisible = TitleVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean titleVisible = mTitleVisible;
        boolean progressVisible = mProgressVisible;
        int themeT1 = 0;
        int themeB1 = 0;
        int themeT3 = 0;
        int themeNav1 = 0;
        boolean viewBackgroundVisible = false;

        // The static Theme colors are read only on a full pass, so a later change to them appears
        // only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
                themeT1 = Theme.t1;
                themeB1 = Theme.b1;
                themeT3 = Theme.t3;
                themeNav1 = Theme.nav_1;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if((dirtyFlags & 0xeL) != 0) {
                if(titleVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // For example, with title false and progress true this gives true, so the background view
        // stays visible while the title text and image view are hidden.
        if ((dirtyFlags & 0xeL) != 0) {
                // the divider is shown while the title or the progress bar is shown
                viewBackgroundVisible = titleVisible ? true : progressVisible;
        }

        if ((dirtyFlags & 0x8L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindStatusPadding(this.mFlContainer, true);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(themeNav1));
            this.titleBar.setTitle_txt_color(themeT1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvTitle, themeT3);
            this.viewBackground.setBackgroundColor(themeB1);
        }
        // 0xc is a progress change or a full pass, 0xa below is a title change or a full pass, and
        // 0xe is either.
        if ((dirtyFlags & 0xcL) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.progressBar, progressVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.tvTitle, titleVisible);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.ivVideoLand, titleVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.viewBackground, viewBackgroundVisible);
        }
        // The stub's binding exists only after inflation; once it does, it is executed in this
        // same pass.
        if (this.stubWebviewSub.getBinding() != null) {
            executeBindingsOn(this.stubWebviewSub.getBinding());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
