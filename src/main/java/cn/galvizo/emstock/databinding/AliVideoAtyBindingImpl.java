/*
 * Binds a video screen to an AliVideoVm. The PlayInfo observable drives the cover image and the
 * unavailable marker, the view model's getAvailable boolean drives playerView.setPlaying, and
 * theme color t5 styles tvLabel. Setters and observable callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock, then runs only the
 * blocks whose masks match. Bit 1 is playInfo, bit 2 the playing boolean, bit 3 the view model and
 * bit 4 a full invalidate, which every mask tested includes.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.video.pojo.PlayInfo;
import cn.galvizo.ycstock.R;

/**
 * Passes all ten views to the superclass fields; only the five tagged ones take part in bindings.
 */
public class AliVideoAtyBindingImpl extends AliVideoAtyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // mapBindings uses these id-to-index entries to put views that carry no binding tag into
        // slots 5 to 9 of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.groupStat, 5);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.vStatus, 6);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.webview, 7);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.iv_back, 8);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.ivShare, 9);
    }

    public AliVideoAtyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: indices 0 to 4 come from binding tags and 5 to 9 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AliVideoAtyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 is the theme, 1 is playInfo and 2 is available. Views 5
        // to 9 are found by id only and receive no bindings.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (cn.galvizo.video.view.PlayerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (cn.galvizo.acg.widget.WebViewEx) bindings[7]
            );
        // Only the five tagged views have their binding tags cleared.
        this.rootLayout.setTag(null);
        this.ivCover.setTag(null);
        this.ivUnavailable.setTag(null);
        this.playerView.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone is enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // 172 is the generated id of the view model variable
        if (172 == variableId) {
            setViewModel((cn.galvizo.video.vm.AliVideoVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.galvizo.video.vm.AliVideoVm ViewModel) {
        // The field is stored before the flag is set, so the scheduled pass reads the new view
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 3 selects the cover block (0x1a) and the playing block (0x1c), so both slots are
            // re-registered against the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 1 for playInfo and 2 for
        // the playing boolean.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeCurrentTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelPlayInfo((androidx.databinding.ObservableField<cn.galvizo.video.pojo.PlayInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelOnPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeCurrentTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayInfo(androidx.databinding.ObservableField<cn.galvizo.video.pojo.PlayInfo> ViewModelPlayInfo, int fieldId) {
        // Field id 0 is what ObservableField.set reports. Other ids return false and request no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnPlaying(androidx.databinding.ObservableBoolean ViewModelOnPlaying, int fieldId) {
        // ObservableBoolean.set also reports field id 0, which marks bit 2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags under the lock lets changes made during
            // this pass schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so a concurrent setViewModel cannot mix two models within one
        // pass.
        cn.galvizo.video.vm.AliVideoVm viewModel = this.viewModel;
        boolean coverUnavailable = false;
        String coverImage = null;
        boolean playing = false;
        int themeT5 = 0;

        if ((dirtyFlags & 0x10L) != 0) {
            // Theme.t5 is read only on a full invalidate.
            themeT5 = Theme.t5;
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // For example, a playInfo set gives 0x2 & 0x1a = 0x2, so the cover is recomputed, and
            // 0x2 & 0x1c = 0, so the playing state is left alone.
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<PlayInfo> playInfoField = null;
                if (viewModel != null) {
                    playInfoField = viewModel.getPlayInfo();
                }
                // Replaces slot 1's observable, so after setViewModel only the new model's
                // playInfo field triggers rebinds; with no view model the slot is emptied.
                updateRegistration(1, playInfoField);
                PlayInfo playInfo = null;
                if (playInfoField != null) {
                    playInfo = playInfoField.get();
                }
                boolean available = false;
                // With no view model or no PlayInfo, coverImage stays null and available stays
                // false, so coverUnavailable becomes true.
                if (playInfo != null) {
                    coverImage = playInfo.getCoverImage();
                    available = playInfo.isAvailable();
                }
                coverUnavailable = !available;
            }
            // 0x1c means an available change, a view model change or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableBoolean onPlaying = null;
                if (viewModel != null) {
                    onPlaying = viewModel.getAvailable();
                }
                // Slot 2 tracks the boolean from getAvailable, and its value becomes the player's
                // playing state.
                updateRegistration(2, onPlaying);
                // A missing view model or boolean leaves playing false.
                if (onPlaying != null) {
                    playing = onPlaying.get();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The cover URL and the unavailable flag are always applied together, since they come
            // from the same PlayInfo read.
            BindingAdapters.bindImageUrl(this.ivCover, coverImage);
            BindingAdapters.bindGoneUnless(this.ivUnavailable, coverUnavailable);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs only for an available-boolean change, a view model change or a full invalidate.
            this.playerView.setPlaying(playing);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The label's color and background both use t5 and are set only on a full invalidate.
            BindAdapters.bindTextColor(this.tvLabel, themeT5);
            // The px40 dimension is read from the label's own resources and passed to
            // Drawables.setViewBackground together with t5; every other argument is a fixed zero,
            // null or 1.0F.
            float labelDimension = this.tvLabel.getResources().getDimension(R.dimen.px40);
            Drawables.setViewBackground(this.tvLabel, 0, null, themeT5, 1.0F, 0, 0.0F, 0.0F, 0.0F, labelDimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): current theme
        flag 1 (0x2L): ViewModel.playInfo
        flag 2 (0x4L): ViewModel.onPlaying
        flag 3 (0x8L): ViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
