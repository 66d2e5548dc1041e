/*
 * Keeps one interval row in step with three bound variables and two observed selection indices
 * through a set of dirty bits. Setters and observable callbacks set bits under the object lock and
 * ask for a rebind. executeBindings takes and clears the bits in one locked step, then recomputes
 * only the views those bits reach, so a change that arrives during a pass waits for the next one.
 * The auto-refresh flag decides whether wifiIndex or mobileIndex is read and registered on a pass,
 * and comparing that index with the row's position decides whether the icon shows.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.my.setting.RefreshIntervalSetting;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

/**
 * Binds one row of the auto-refresh interval list. The text comes from refreshIntervals[position],
 * and the check icon from whichever selected index matches the current mode. Clicks go through
 * ClickHandler back to handleClick.
 */
public class IncludeAutoRefreshSettingItemBindingImpl extends IncludeAutoRefreshSettingItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout itemLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView valueText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x40
     * before any pass runs, so the first pass is a full bind.
     */
    private long dirtyFlags = -1L;


    public IncludeAutoRefreshSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the root and its two children into a three-slot array, which the
        // private constructor casts in order: layout, icon, text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeAutoRefreshSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough for a full bind, because every compute mask and write mask in
            // executeBindings includes it.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registered slot to its dirty bit; returning true tells the caller that
        // the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1:
                return onRefreshIndexChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2:
                return onRefreshValueChanged((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        // Field id 0 means the whole observable changed; a change to any other property id is
        // ignored and reported as not handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onRefreshIndexChanged(androidx.databinding.ObservableInt refreshIndex, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onRefreshValueChanged(androidx.databinding.ObservableInt refreshValue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void setAutoRefresh(boolean AutoRefresh) {
        this.autoRefresh = AutoRefresh;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setSettingViewModel(@Nullable RefreshIntervalSetting SettingViewModel) {
        this.settingViewModel = SettingViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (74 == variableId) {
            setAutoRefresh((boolean) variable);
        } else if (46 == variableId) {
            setPosition((int) variable);
        } else if (164 == variableId) {
            setSettingViewModel((RefreshIntervalSetting) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        // The local copy is used for the rest of the pass, so bits added below (0x80 to 0x1000)
        // only steer this pass and are never stored back.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean autoRefresh = this.autoRefresh;
        int position = this.position;
        RefreshIntervalSetting settingViewModel = this.settingViewModel;
        int themeTextColor = 0;
        Drawable itemBackground = null;
        int intervalValue = 0;
        boolean intervalIsZero = false;
        boolean autoSelected = false;
        boolean manualSelected = false;
        boolean selected = false;
        int iconVisibility = 0;
        String unitText = null;
        String displayText = null;

        if ((dirtyFlags & 0x40L) != 0) {
            // read Theme.t1
            themeTextColor = Theme.t1;
            // read ThemeUtil.getDrawble(Theme.selector_list_item_bg_b2)
            itemBackground = ThemeUtil.getDrawble(Theme.selector_list_item_bg_b2);
        }

        // When anything that can move the selection has changed, the auto-refresh flag picks one
        // branch: 0x400 reads the wifi index, 0x200 reads the mobile index, and only one is set
        // per pass.
        if ((dirtyFlags & 0x7eL) != 0) {
            if (autoRefresh) {
                dirtyFlags |= 0x400L;
            } else {
                dirtyFlags |= 0x200L;
            }
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // read settingViewModel.intervals[position]
            int[] refreshIntervals = (settingViewModel != null) ? settingViewModel.intervals : null;
            // getFromArray returns 0 for a position outside the array, so an out-of-range row
            // shows the same text as a zero interval.
            intervalValue = (refreshIntervals != null) ? getFromArray(refreshIntervals, position) : 0;

            // read settingViewModel.intervals[position] == 0
            intervalIsZero = intervalValue == 0;
            // Example: with intervals {0, 5, 10}, position 0 gives 0, which sets 0x1000 and shows
            // the none string; position 2 gives 10, which sets 0x800 so the unit text is built.
            if (intervalIsZero) {
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x800L;
            }
        }

        if ((dirtyFlags & 0x600L) != 0) {
            if ((dirtyFlags & 0x400L) != 0) {
                // read settingViewModel.wifiIndex
                ObservableInt autoSelectedIndex = (settingViewModel != null) ? settingViewModel.wifiIndex : null;
                // Registering under slot 1 makes later set() calls on wifiIndex come back through
                // onFieldChange as bit 0x2, which leads back into this branch.
                updateRegistration(1, autoSelectedIndex);

                // read position == settingViewModel.wifiIndex.get()
                autoSelected = position == ((autoSelectedIndex != null) ? autoSelectedIndex.get() : 0);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                // read settingViewModel.mobileIndex
                ObservableInt selectedIndex = (settingViewModel != null) ? settingViewModel.mobileIndex : null;
                updateRegistration(2, selectedIndex);

                // read position == settingViewModel.mobileIndex.get()
                manualSelected = position == ((selectedIndex != null) ? selectedIndex.get() : 0);
            }
        }

        if ((dirtyFlags & 0x800L) != 0) {
            // read refreshIntervals[position] + @string/my_refresh_unit
            unitText = intervalValue + valueText.getResources().getString(R.string.my_refresh_unit);
        }

        if ((dirtyFlags & 0x7eL) != 0) {
            // read autoRefresh ? autoSelected : manualSelected
            selected = autoRefresh ? autoSelected : manualSelected;
            if (selected) {
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x80L;
            }
            // INVISIBLE rather than GONE keeps the icon's space, so the row text does not shift
            // when the selection moves.
            iconVisibility = selected ? View.VISIBLE : View.INVISIBLE;
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // read refreshIntervals[position] == 0 ? @string/my_refresh_none : refreshIntervals[position] + @string/my_refresh_unit
            displayText = intervalIsZero ? valueText.getResources().getString(R.string.my_refresh_none) : unitText;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindingAdapter.setBackground(this.itemLayout, itemBackground);
            // Set only on a full bind; since _internalCallbackOnClick reads the bound fields when
            // a click arrives, later setter calls need no new listener.
            this.itemLayout.setOnClickListener(clickListener);
            BindAdapters.bindTextColor(this.valueText, themeTextColor);
        }
        if ((dirtyFlags & 0x7eL) != 0) {
            this.iconImage.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, displayText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The fields are read when the click happens, so the view model gets the latest mode and
        // position; with no view model the click does nothing.
        boolean autoRefresh = this.autoRefresh;
        int position = this.position;
        RefreshIntervalSetting settingViewModel = this.settingViewModel;
        if (settingViewModel != null) {
            settingViewModel.onIntervalSelected(view, autoRefresh, position);
        }
    }


    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): settingViewModel.wifiIndex
        flag 2 (0x4L): settingViewModel.mobileIndex
        flag 3 (0x8L): autoRefresh
        flag 4 (0x10L): position
        flag 5 (0x20L): settingViewModel
        flag 6 (0x40L): null
    flag mapping end*/

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        setAutoRefresh(enabled);   // the layout's "enabled" is this item's auto-refresh (WiFi) row
    }


    @Override
    public void setIndex(int index) {
        // Mirrors index into position, so both BR.index and the position id are notified and bit
        // 0x10 is set.
        this.index = index;
        notifyPropertyChanged(cn.galvizo.emstock.BR.index);
        setPosition(index);
    }


    @Override
    public void setSetting(@androidx.annotation.Nullable cn.galvizo.acg.act.my.setting.RefreshIntervalSetting setting) {
        // Stored both here and as settingViewModel; only settingViewModel is read during binding
        // and on clicks.
        this.setting = setting;
        setSettingViewModel(setting);
    }

}
