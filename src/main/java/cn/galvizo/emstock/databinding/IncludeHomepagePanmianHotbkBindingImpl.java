/*
 * Binds one hot-sector row on the home panel: it takes the hot-sector list from the panel view
 * model and picks the entry at the row's position. From that entry it shows the name, the change
 * text and a colored value, and writes a combined title into the no-data text view. Setters and
 * observable callbacks only set dirty bits and request a rebind. executeBindings then takes and
 * clears those bits under the lock and writes only the views whose inputs changed. Theme colors
 * and the click listener are applied only on a full rebind, while the value color also follows
 * theme changes, and a click passes the view and the current position to the view model.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.main.home.panmian.PanmianViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;

public class IncludeHomepagePanmianHotbkBindingImpl extends IncludeHomepagePanmianHotbkBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public IncludeHomepagePanmianHotbkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the inflated tree: slot 0 is the root layout and
        // slots 1 to 3 are passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IncludeHomepagePanmianHotbkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable local fields: slot 0 for the theme field and slot 1 for
        // the hot-sector list, the same ids handled in onFieldChange.
        super(bindingComponent, root, 2
                , (DigitalTextView) bindings[3]
                , (TextView) bindings[1]
                , (DigitalTextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoDataTitle.setTag(null);
        this.tvTitle.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        // Marks everything dirty so the first frame binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops other pending bits, which is enough because every
            // mask tested in executeBindings includes 0x10.
            mDirtyFlags = 0x10L;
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
        if (47 == variableId) {
            setPosition((Integer) variable);
        } else if (174 == variableId) {
            setViewModel((PanmianViewModel) variable);
        } else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        // The bit is set under the same lock executeBindings uses to read and reset the flags, so
        // a change made while bindings run is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PanmianViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeThemeCurrentTheme((ObservableField<Theme>) object, fieldId);
            case 1:
                return onChangeViewModelHotSectors((ObservableArrayList<Goods>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThemeCurrentTheme(ObservableField<Theme> ThemeCurrentTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHotSectors(ObservableArrayList<Goods> ViewModelHotSectors, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        PanmianViewModel viewModel = mViewModel;
        int rippleColor = 0;
        String titleText = null;
        int zdColor;
        String nameText;
        String zdfText;
        // 0x1f covers every input, so any change re-reads the theme, re-registers both observables
        // and looks up the sector again.
        if ((dirtyFlags & 0x1fL) != 0) {
            ObservableField<Theme> currentThemeField = ThemeUtil.currentTheme;
            updateRegistration(0, currentThemeField);
            Theme currentTheme = currentThemeField != null ? currentThemeField.get() : null;
            ObservableArrayList<Goods> hotSectors;
            if (viewModel != null) {
                hotSectors = viewModel.hotSectors;
            } else {
                hotSectors = null;
            }
            // With no view model this passes null, which drops the listener on an earlier list so
            // it no longer triggers rebinds.
            updateRegistration(1, hotSectors);
            Goods sectorGoods;
            if (hotSectors != null) {
                // getFromList yields null for an index outside the list, so an empty or short list
                // gives a null Goods that the formatting calls receive as is.
                sectorGoods = getFromList(hotSectors, position);
            } else {
                sectorGoods = null;
            }
            zdColor = ColorUtils.getColorByZD(currentTheme, sectorGoods, 84);
            // 0x1e leaves out only the theme bit: a theme change alone (dirty 0x1) recolors the
            // value but keeps the texts, while a new position (0x4) passes both checks.
            if ((dirtyFlags & 0x1eL) != 0) {
                zdfText = DataUtils.formatZDF(sectorGoods, 85);
                String sectorTitle = DataUtils.getValue(sectorGoods, -1);
                nameText = DataUtils.getValue(sectorGoods, 0);
                String sectorZdf = DataUtils.formatZDF(sectorGoods, -3);
                // The two parts are joined with an ideographic space, U+3000.
                titleText = sectorTitle + "\u3000" + sectorZdf;
            } else {
                zdfText = null;
                nameText = null;
            }
        } else {
            zdfText = null;
            nameText = null;
            zdColor = 0;
        }
        int textLevel3;
        int textLevel1;
        // Theme constants are read only on a full rebind, so a theme change alone does not refresh
        // these colors or the ripple.
        if ((dirtyFlags & 0x10L) != 0) {
            textLevel1 = Theme.t1;
            rippleColor = Theme.b4;
            textLevel3 = Theme.t3;
        } else {
            textLevel1 = 0;
            textLevel3 = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.bindForegroundRippleColor(this.mboundView0, rippleColor);
            // Attached once per full rebind; the position and view model are read when the click
            // happens, not here.
            this.mboundView0.setOnClickListener(mCallback1);
            BindAdapters.bindTextColor(this.tvNoDataTitle, textLevel3);
            BindAdapters.bindTextColor(this.tvTitle, textLevel1);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.tvNoDataTitle, titleText);
            TextViewBindingAdapter.setText(this.tvTitle, nameText);
            TextViewBindingAdapter.setText(this.tvValue, zdfText);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            BindAdapters.bindTextColor(this.tvValue, zdColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // Reading the fields at click time means a later setPosition or setViewModel takes effect
        // without a rebind; with no view model the click is dropped.
        int position = mPosition;
        PanmianViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onHotSectorClick(callbackArg_0, position);
        }
    }

    // dirty bits: 0x1 theme, 0x2 hot sector list, 0x4 position, 0x8 view model, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
