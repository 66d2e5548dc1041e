/*
 * Binds an auto-refresh setting screen: a title bar, two text views, separator and divider lines,
 * and ten included setting rows that share one RefreshIntervalSetting. The static IncludedLayouts
 * puts the ten rows in slots 18 to 27 inside slot 3. dirtyFlags, guarded by synchronized(this),
 * uses 0x1 for the theme field, 0x2 for setSetting and 0x4 for invalidateAll. executeBindings
 * clears the flags, applies colors and row indexes on 0x4, passes the setting to the rows on 0x2
 * or 0x4, then runs each row's bindings.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ActivityAutorefreshSettingBindingImpl extends ActivityAutorefreshSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;

    static {
        // The size 28 matches the slot count given to mapBindings, so every slot index used below
        // must stay under it.
        includedLayouts = new ViewDataBinding.IncludedLayouts(28);
        // Slot 3 is the layout the rows are included in, and the three arrays are parallel: entry
        // k pairs a tag name, slot 18+k and a layout resource.
        includedLayouts.setIncludes(3,
            new String[] {"include_auto_refresh_setting_item", "include_auto_refresh_setting_item", "include_auto_refresh_setting_item", "include_auto_refresh_setting_item", "include_auto_refresh_setting_item", "include_auto_refresh_setting_item", "include_auto_refresh_setting_item", "include_auto_refresh_setting_item", "include_auto_refresh_setting_item", "include_auto_refresh_setting_item"},
            new int[] {18, 19, 20, 21, 22, 23, 24, 25, 26, 27},
            new int[] {R.layout.include_auto_refresh_setting_item, R.layout.include_auto_refresh_setting_item, R.layout.include_auto_refresh_setting_item, R.layout.include_auto_refresh_setting_item, R.layout.include_auto_refresh_setting_item, R.layout.include_auto_refresh_setting_item, R.layout.include_auto_refresh_setting_item, R.layout.include_auto_refresh_setting_item, R.layout.include_auto_refresh_setting_item, R.layout.include_auto_refresh_setting_item});
        // No view is located by id; every slot comes from a tag or an include.
        viewIdToIndex = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View separatorView1;
    @NonNull
    private final android.view.View separatorView2;
    @NonNull
    private final android.view.View separatorView3;
    @NonNull
    private final android.view.View separatorView4;
    @NonNull
    private final android.view.View separatorView5;
    @NonNull
    private final android.view.View separatorView6;
    @NonNull
    private final android.view.View separatorView7;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Each row is kept as its own binding object rather than a view, with first to ninth in slots
     * 18 to 26 and tenth in slot 27.
     */
    @Nullable
    private final IncludeAutoRefreshSettingItemBinding itemFirst;
    @Nullable
    private final IncludeAutoRefreshSettingItemBinding itemTenth;
    @Nullable
    private final IncludeAutoRefreshSettingItemBinding itemSecond;
    @Nullable
    private final IncludeAutoRefreshSettingItemBinding itemThird;
    @Nullable
    private final IncludeAutoRefreshSettingItemBinding itemFourth;
    @Nullable
    private final IncludeAutoRefreshSettingItemBinding itemFifth;
    @Nullable
    private final IncludeAutoRefreshSettingItemBinding itemSixth;
    @Nullable
    private final IncludeAutoRefreshSettingItemBinding itemSeventh;
    @Nullable
    private final IncludeAutoRefreshSettingItemBinding itemEighth;
    @Nullable
    private final IncludeAutoRefreshSettingItemBinding itemNinth;
    @NonNull
    private final android.view.View dividerViewA;
    @NonNull
    private final android.view.View dividerViewB;
    @NonNull
    private final android.view.View dividerViewC;
    @NonNull
    private final android.view.View dividerViewD;
    @NonNull
    private final android.view.View dividerViewE;

    /**
     * The constructor's invalidateAll replaces this all-ones starting value with 0x4.
     */
    private long dirtyFlags = -1L;
    public ActivityAutorefreshSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includedLayouts, viewIdToIndex));
    }
    private ActivityAutorefreshSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is declared, and the summary text, hint text and title bar come
        // from slots 4, 11 and 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorView1 = (android.view.View) bindings[10];
        this.separatorView1.setTag(null);
        this.separatorView2 = (android.view.View) bindings[12];
        this.separatorView2.setTag(null);
        this.separatorView3 = (android.view.View) bindings[13];
        this.separatorView3.setTag(null);
        this.separatorView4 = (android.view.View) bindings[14];
        this.separatorView4.setTag(null);
        this.separatorView5 = (android.view.View) bindings[15];
        this.separatorView5.setTag(null);
        this.separatorView6 = (android.view.View) bindings[16];
        this.separatorView6.setTag(null);
        this.separatorView7 = (android.view.View) bindings[17];
        this.separatorView7.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.itemFirst = (IncludeAutoRefreshSettingItemBinding) bindings[18];
        // Registering each row as a contained binding ties it to this binding, so it is driven as
        // part of this screen.
        setContainedBinding(this.itemFirst);
        this.itemTenth = (IncludeAutoRefreshSettingItemBinding) bindings[27];
        setContainedBinding(this.itemTenth);
        this.itemSecond = (IncludeAutoRefreshSettingItemBinding) bindings[19];
        setContainedBinding(this.itemSecond);
        this.itemThird = (IncludeAutoRefreshSettingItemBinding) bindings[20];
        setContainedBinding(this.itemThird);
        this.itemFourth = (IncludeAutoRefreshSettingItemBinding) bindings[21];
        setContainedBinding(this.itemFourth);
        this.itemFifth = (IncludeAutoRefreshSettingItemBinding) bindings[22];
        setContainedBinding(this.itemFifth);
        this.itemSixth = (IncludeAutoRefreshSettingItemBinding) bindings[23];
        setContainedBinding(this.itemSixth);
        this.itemSeventh = (IncludeAutoRefreshSettingItemBinding) bindings[24];
        setContainedBinding(this.itemSeventh);
        this.itemEighth = (IncludeAutoRefreshSettingItemBinding) bindings[25];
        setContainedBinding(this.itemEighth);
        this.itemNinth = (IncludeAutoRefreshSettingItemBinding) bindings[26];
        setContainedBinding(this.itemNinth);
        this.dividerViewA = (android.view.View) bindings[5];
        this.dividerViewA.setTag(null);
        this.dividerViewB = (android.view.View) bindings[6];
        this.dividerViewB.setTag(null);
        this.dividerViewC = (android.view.View) bindings[7];
        this.dividerViewC.setTag(null);
        this.dividerViewD = (android.view.View) bindings[8];
        this.dividerViewD.setTag(null);
        this.dividerViewE = (android.view.View) bindings[9];
        this.dividerViewE.setTag(null);
        // The views held by the base class also carry binding tags, so those tags are cleared here
        // too.
        this.summaryText.setTag(null);
        this.hintText.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Runs last so the first bind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone stands for a full rebind, and assigning it drops any pending 0x1
                // or 0x2 because the full pass covers both.
                dirtyFlags = 0x4L;
        }
        // Each row is invalidated as well, so its own views rebind and not just the values this
        // screen pushes into it.
        itemFirst.invalidateAll();
        itemSecond.invalidateAll();
        itemThird.invalidateAll();
        itemFourth.invalidateAll();
        itemFifth.invalidateAll();
        itemSixth.invalidateAll();
        itemSeventh.invalidateAll();
        itemEighth.invalidateAll();
        itemNinth.invalidateAll();
        itemTenth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any one row counts as pending for the whole screen, and the checks stop
        // at the first row that reports true.
        if (itemFirst.hasPendingBindings()) {
            return true;
        }
        if (itemSecond.hasPendingBindings()) {
            return true;
        }
        if (itemThird.hasPendingBindings()) {
            return true;
        }
        if (itemFourth.hasPendingBindings()) {
            return true;
        }
        if (itemFifth.hasPendingBindings()) {
            return true;
        }
        if (itemSixth.hasPendingBindings()) {
            return true;
        }
        if (itemSeventh.hasPendingBindings()) {
            return true;
        }
        if (itemEighth.hasPendingBindings()) {
            return true;
        }
        if (itemNinth.hasPendingBindings()) {
            return true;
        }
        if (itemTenth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every row gets the same owner, so anything the rows observe follows this screen's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        itemFirst.setLifecycleOwner(lifecycleOwner);
        itemSecond.setLifecycleOwner(lifecycleOwner);
        itemThird.setLifecycleOwner(lifecycleOwner);
        itemFourth.setLifecycleOwner(lifecycleOwner);
        itemFifth.setLifecycleOwner(lifecycleOwner);
        itemSixth.setLifecycleOwner(lifecycleOwner);
        itemSeventh.setLifecycleOwner(lifecycleOwner);
        itemEighth.setLifecycleOwner(lifecycleOwner);
        itemNinth.setLifecycleOwner(lifecycleOwner);
        itemTenth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 172 is the binding id of the setting variable
        if (172 == variableId) {
            // The cast throws ClassCastException if another type is passed under this id, while
            // null passes through to setSetting.
            setSetting((cn.galvizo.acg.act.my.setting.RefreshIntervalSetting) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setSetting(@Nullable cn.galvizo.acg.act.my.setting.RefreshIntervalSetting Setting) {
        this.setting = Setting;
        synchronized(this) {
            // Bit 0x2 alone makes executeBindings push the new setting without redoing colors:
            // with flags 0x2, 0x2 & 0x4 is 0, so the theme block is skipped, while 0x2 & 0x6 is
            // 0x2, so the rows update.
            dirtyFlags |= 0x2L;
        }
        // Observers of property 172 are notified before the rebind is requested.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> theme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Records the theme change as bit 0x1, and returning true tells the base class
                    // the change was taken.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read once, so all ten rows receive the same instance even if setSetting
        // runs during this pass.
        cn.galvizo.acg.act.my.setting.RefreshIntervalSetting setting = this.setting;
        int mThemeLineLevel2 = 0;
        int mThemeBackgroundLevel2 = 0;
        int mThemeNav1 = 0;
        int mThemeTextLevel1 = 0;
        int mThemeTextLevel3 = 0;

        // theme colors are static fields of Theme
        if ((dirtyFlags & 0x4L) != 0) {
            mThemeTextLevel1 = Theme.t1;
            mThemeBackgroundLevel2 = Theme.b2;
            mThemeTextLevel3 = Theme.t3;
            mThemeLineLevel2 = Theme.l2;
            mThemeNav1 = Theme.nav_1;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The rows form two groups: first to fifth get indexes 0 to 4 with enabled false, and
            // sixth to ninth get 0 to 3 plus tenth with 4, all enabled. These fixed values are set
            // only on a full rebind.
            this.itemFirst.setIndex(0);
            this.itemFirst.setEnabled(false);
            this.itemTenth.setIndex(4);
            this.itemTenth.setEnabled(true);
            this.itemSecond.setIndex(1);
            this.itemSecond.setEnabled(false);
            this.itemThird.setIndex(2);
            this.itemThird.setEnabled(false);
            this.itemFourth.setIndex(3);
            this.itemFourth.setEnabled(false);
            this.itemFifth.setIndex(4);
            this.itemFifth.setEnabled(false);
            this.itemSixth.setIndex(0);
            this.itemSixth.setEnabled(true);
            this.itemSeventh.setIndex(1);
            this.itemSeventh.setEnabled(true);
            this.itemEighth.setIndex(2);
            this.itemEighth.setEnabled(true);
            this.itemNinth.setIndex(3);
            this.itemNinth.setEnabled(true);
            // Every separator and divider uses line level 2, the scroll view uses background level
            // 2, and both text views use text level 3.
            ViewBindingAdapter.setBackground(this.separatorView1, Converters.convertColorToDrawable(mThemeLineLevel2));
            ViewBindingAdapter.setBackground(this.separatorView2, Converters.convertColorToDrawable(mThemeLineLevel2));
            ViewBindingAdapter.setBackground(this.separatorView3, Converters.convertColorToDrawable(mThemeLineLevel2));
            ViewBindingAdapter.setBackground(this.separatorView4, Converters.convertColorToDrawable(mThemeLineLevel2));
            ViewBindingAdapter.setBackground(this.separatorView5, Converters.convertColorToDrawable(mThemeLineLevel2));
            ViewBindingAdapter.setBackground(this.separatorView6, Converters.convertColorToDrawable(mThemeLineLevel2));
            ViewBindingAdapter.setBackground(this.separatorView7, Converters.convertColorToDrawable(mThemeLineLevel2));
            ViewBindingAdapter.setBackground(this.scrollView, Converters.convertColorToDrawable(mThemeBackgroundLevel2));
            ViewBindingAdapter.setBackground(this.dividerViewA, Converters.convertColorToDrawable(mThemeLineLevel2));
            ViewBindingAdapter.setBackground(this.dividerViewB, Converters.convertColorToDrawable(mThemeLineLevel2));
            ViewBindingAdapter.setBackground(this.dividerViewC, Converters.convertColorToDrawable(mThemeLineLevel2));
            ViewBindingAdapter.setBackground(this.dividerViewD, Converters.convertColorToDrawable(mThemeLineLevel2));
            ViewBindingAdapter.setBackground(this.dividerViewE, Converters.convertColorToDrawable(mThemeLineLevel2));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.summaryText, mThemeTextLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.hintText, mThemeTextLevel3);
            this.titleBar.setTitle_txt_color(mThemeTextLevel1);
            this.titleBar.setTitle_bottom_color(mThemeLineLevel2);
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(mThemeNav1));
        }
        // Mask 0x6 covers both setSetting (0x2) and a full rebind (0x4); right after construction
        // the flags are 0x4, so the rows receive the setting even before setSetting is called,
        // possibly as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemFirst.setSetting(setting);
            this.itemTenth.setSetting(setting);
            this.itemSecond.setSetting(setting);
            this.itemThird.setSetting(setting);
            this.itemFourth.setSetting(setting);
            this.itemFifth.setSetting(setting);
            this.itemSixth.setSetting(setting);
            this.itemSeventh.setSetting(setting);
            this.itemEighth.setSetting(setting);
            this.itemNinth.setSetting(setting);
        }
        // Rows run their own bindings only after the index, enabled and setting values above are
        // set, so their views reflect this pass.
        executeBindingsOn(itemFirst);
        executeBindingsOn(itemSecond);
        executeBindingsOn(itemThird);
        executeBindingsOn(itemFourth);
        executeBindingsOn(itemFifth);
        executeBindingsOn(itemSixth);
        executeBindingsOn(itemSeventh);
        executeBindingsOn(itemEighth);
        executeBindingsOn(itemNinth);
        executeBindingsOn(itemTenth);
    }
}
