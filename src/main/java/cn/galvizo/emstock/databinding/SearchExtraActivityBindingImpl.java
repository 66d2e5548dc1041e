/*
 * Binds the search screen. It hands the view model's nav adapter to the result list and paints the
 * input, cancel text, result list and the two lines from the shared theme color map. mDirtyFlags
 * uses 0x1 for a theme change, 0x2 for a new view model and 0x4 for a full refresh. The theme bit
 * arrives through the observer on slot 0, while setViewModel sets 0x2 directly. executeBindings
 * takes and clears the bits under the lock and re-applies only the matching blocks.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.galvizo.acg.act.search.vm.SearchExtraVm;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.StatPaddingView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class SearchExtraActivityBindingImpl extends SearchExtraActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These five views carry only resource ids, so mapBindings places them at slots 7 to 11 by
        // id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statPadingView, 7);
        sViewsWithIds.put(R.id.editBg, 8);
        sViewsWithIds.put(R.id.pad, 9);
        sViewsWithIds.put(R.id.iv_clear, 10);
        sViewsWithIds.put(R.id.vp, 11);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public SearchExtraActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 12 slots: binding-tagged views at indexes 0 to 6, id-only views at 7 to 11.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private SearchExtraActivityBindingImpl(DataBindingComponent component, View view, Object[] binds) {
        // One local field, slot 0, is used for the theme map.
        super(component, view, 1
                , (View) binds[8]
                , (EditText) binds[2]
                , (ImageView) binds[1]
                , (ImageView) binds[10]
                , (View) binds[9]
                , (RecyclerView) binds[5]
                , (StatPaddingView) binds[7]
                , (TextView) binds[3]
                , (ViewPager) binds[11]
                , (View) binds[4]
                , (View) binds[6]);
        this.searchInput.setTag(null);
        this.clearIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) binds[0];
        this.rootLayout.setTag(null);
        this.resultList.setTag(null);
        this.cancelText.setTag(null);
        this.lineTop.setTag(null);
        this.lineBottom.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 is set, and masks 0x5 and 0x6 both contain it, so a full pass reapplies the
            // colors, the adapter and clearIcon's visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 172 routes to setViewModel; any other id returns false.
        if (172 == variableId) {
            setViewModel((SearchExtraVm) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchExtraVm viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 alone reruns only the adapter block (mask 0x6) and leaves the theme colors as
            // they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        switch (index) {
            case 0:
                return onThemeChanged((ObservableField<HashMap<String, Integer>>) observable, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<HashMap<String, Integer>> observable, int fieldId) {
        switch (fieldId) {
            // fieldId 0 arrives when the map field's value is replaced as a whole; 0x1 reruns the
            // color reads and the color block (mask 0x5).
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        SearchExtraVm viewModel = this.viewModel;

        BindDataProvider provider = null;
        int color3Color = 0;
        int line2Color = 0;
        int text3Color = 0;
        int text1Color = 0;
        if ((dirtyFlags & 0x5L) != 0) {
            ObservableField<HashMap<String, Integer>> colors = Theme.themeValues;
            // Registering on each theme pass keeps slot 0 tied to the field Theme.themeValues
            // currently points at, so later changes return through onThemeChanged.
            updateRegistration(0, colors);

            HashMap<String, Integer> value = colors != null ? colors.get() : null;

            // read Theme.themeValues.t1, b3, t3 and l2
            Integer text1 = null;
            Integer color3 = null;
            Integer text3 = null;
            Integer line2 = null;
            if (value != null) {
                text1 = value.get("t1");
                color3 = value.get("b3");
                text3 = value.get("t3");
                line2 = value.get("l2");
            }
            // Keys missing from the map unbox to 0.
            text1Color = ViewDataBinding.safeUnbox(text1);
            color3Color = ViewDataBinding.safeUnbox(color3);
            text3Color = ViewDataBinding.safeUnbox(text3);
            line2Color = ViewDataBinding.safeUnbox(line2);
        }
        // Runs only on a full refresh, with a constant true, so clearIcon's visibility is not
        // revisited on theme or view model changes.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.bindGoneUnless(this.clearIcon, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The view model itself is not observed, so a navAdapter it swaps in later is picked
            // up only on the next setViewModel or invalidateAll. A null view model passes a null
            // provider.
            if (viewModel != null) {
                // read viewModel.navAdapter
                provider = viewModel.getNavAdapter();
            }
            BindAdapters.bindRecyclerView(this.resultList, provider);
        }
        // Color mapping: t1 for the input text and cancelText, t3 for the input hint, b3 for the
        // result list background, and l2 for lineTop and lineBottom.
        if ((dirtyFlags & 0x5L) != 0) {
            int text1 = text1Color;
            BindAdapters.bindTextColor(this.searchInput, text1);
            this.searchInput.setHintTextColor(text3Color);
            int b3 = color3Color;
            this.resultList.setBackgroundColor(b3);
            BindAdapters.bindTextColor(this.cancelText, text1Color);
            int color2 = line2Color;
            this.lineTop.setBackgroundColor(color2);
            this.lineBottom.setBackgroundColor(line2Color);
        }
    }

}
