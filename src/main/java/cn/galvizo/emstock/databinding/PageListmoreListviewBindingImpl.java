/*
 * Copies a ListMoreViewModel2 and the app-wide theme into the views of PageListmoreListviewBinding
 * with dirty bits held in mDirtyFlags. setViewModel and changes in registered observables set bits
 * under the lock and request a rebind. executeBindings takes and clears the bits and acts only on
 * the inputs they mark. Input bits are 0x1 theme, 0x2 tabIndex, 0x4 items, 0x8 a new view model
 * and 0x10 a full invalidate; bits from 0x20 upward only record branch choices within one pass.
 * tabIndex decides which header arrows show, the theme colours the title bar, header and labels,
 * and the list receives the model's adapter and items.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.listmore.ListMoreAdapter;
import cn.galvizo.acg.act.market.listmore.ListMoreItem;
import cn.galvizo.acg.act.market.listmore.ListMoreViewModel2;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PageListmoreListviewBindingImpl extends PageListmoreListviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 8 (tv_change_land) becomes indicatorImage and slot 9 becomes slideTabContent in the
     * private constructor. Neither has a binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_change_land, 8);
        sViewsWithIds.put(R.id.ll_header_slidetab_content, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The arrow images exist only as slots 5 and 6. Their drawables come from the theme and their
     * visibility from tabIndex.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings fills 10 slots, indexes 0 to 9. Any slot the private constructor reads must stay
     * below that count.
     */
    public PageListmoreListviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PageListmoreListviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches registration slots 0 theme, 1 tabIndex and 2 items.
        // This order differs from the Gzqh binding.
        super(bindingComponent, root, 3
            , (cn.galvizo.sky.libs.widget.FixedHeaderListview) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.listView.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.titleBar.setTag(null);
        this.leftLabel.setTag(null);
        this.rightLabel.setTag(null);
        setRootTag(root);
        // Ensures the first pass reads every input and registers every observable.
        invalidateAll();
    }

    /**
     * 0x10 is contained in every mask executeBindings tests (0x19, 0x1e, 0x18, 0x1a, 0x1c), so
     * this single bit refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 172 is applied. Any other id returns false without effect.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((ListMoreViewModel2) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * 0x8 also appears in every mask in executeBindings, so a new or null model refreshes the
     * theme, arrows, adapter and items.
     */
    @Override
    public void setViewModel(@Nullable ListMoreViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Slot numbers must match the updateRegistration calls in executeBindings, otherwise a change
     * would mark the wrong input.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelTabIndex((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.market.listmore.ListMoreItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the theme dirty. Other ids return false.
     */
    private boolean onChangeViewModelTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ViewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern: bit 0x2 for tabIndex.
     */
    private boolean onChangeViewModelTabIndex(androidx.databinding.ObservableInt ViewModelTabIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern: bit 0x4 when the items list reports a change.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.market.listmore.ListMoreItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change during the pass causes another
     * rebind instead of being dropped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListMoreViewModel2 viewModel = mViewModel;
        int viewModelThemeTxtMain = 0;
        int viewModelThemeBackground = 0;
        int viewModelThemeTxtTip = 0;
        int lineLevel2 = 0;
        int viewModelThemeNavBg = 0;
        Drawable viewModelThemeNavTitleArrowLeft = null;
        Drawable viewModelThemeNavTitleArrowRight = null;

        // Theme values are read after a theme change (0x1), a new view model (0x8) or
        // invalidateAll (0x10).
        if ((dirtyFlags & 0x19L) != 0) {
                // read ThemeUtil.currentTheme (the view model has no theme field)
                androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> viewModelTheme = ThemeUtil.currentTheme;
                // Registers the shared theme observable in slot 0. The colours themselves come
                // from static Theme fields.
                updateRegistration(0, viewModelTheme);
                int img_listmore_header_arrow_left = Theme.img_listmore_header_arrow_left;
                viewModelThemeTxtMain = Theme.t1;
                viewModelThemeBackground = Theme.b2;
                int img_listmore_header_arrow_right = Theme.img_listmore_header_arrow_right;
                viewModelThemeTxtTip = Theme.t3;
                lineLevel2 = Theme.l2;
                viewModelThemeNavBg = Theme.nav_1;

                viewModelThemeNavTitleArrowLeft = ThemeUtil.getDrawble(img_listmore_header_arrow_left);
                viewModelThemeNavTitleArrowRight = ThemeUtil.getDrawble(img_listmore_header_arrow_right);
        }

        ListMoreAdapter viewModelAdapter = null;
        int viewModelTabIndexGet = 0;
        boolean viewModelTabIndexIs1 = false;
        boolean viewModelTabIndexIs2 = false;
        ObservableArrayList<ListMoreItem> viewModelItems = null;

        if ((dirtyFlags & 0x1eL) != 0) {
            // The adapter is a plain field read only for a new model or a full invalidate (mask
            // 0x18). A later replacement needs setViewModel or invalidateAll to take effect.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
            }
            // Runs for 0x2, 0x8 or 0x10. A null model or tabIndex leaves the value at 0. Bits
            // 0x400 or 0x200, and 0x100 or 0x80, record whether the value equalled 1 and 2.
            if ((dirtyFlags & 0x1aL) != 0) {
                // read viewModel.tabIndex
                ObservableInt viewModelTabIndex = null;
                if (viewModel != null) {
                    viewModelTabIndex = viewModel.tabIndex;
                }
                updateRegistration(1, viewModelTabIndex);
                if (viewModelTabIndex != null) {
                    viewModelTabIndexGet = viewModelTabIndex.get();
                }

                viewModelTabIndexIs1 = viewModelTabIndexGet == 1;
                viewModelTabIndexIs2 = viewModelTabIndexGet == 2;
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= viewModelTabIndexIs1 ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= viewModelTabIndexIs2 ? 0x100L : 0x80L;
                }
            }
            // Registering the list in slot 2 lets changes to its contents set 0x4 and rebind the
            // list data. A null model registers null and passes a null list.
            if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.items
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                }
                updateRegistration(2, viewModelItems);
            }
        }

        // read viewModel.tabIndex.get() == 3
        boolean viewModelTabIndexIs3 = (dirtyFlags & 0x280L) != 0 && viewModelTabIndexGet == 3;

        int leftArrowVisibility = 0;
        int rightArrowVisibility = 0;
        if ((dirtyFlags & 0x1aL) != 0) {
            // Worked values: tabIndex 1 hides the right arrow, 2 hides the left, 3 hides both, and
            // 0 or any other value shows both.
            boolean hideLeftArrow = viewModelTabIndexIs2 ? true : viewModelTabIndexIs3;
            boolean hideRightArrow = viewModelTabIndexIs1 ? true : viewModelTabIndexIs3;
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= hideLeftArrow ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                dirtyFlags |= hideRightArrow ? 0x40L : 0x20L;
            }
            leftArrowVisibility = hideLeftArrow ? View.INVISIBLE : View.VISIBLE;
            rightArrowVisibility = hideRightArrow ? View.INVISIBLE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.bindListAdapter(this.listView, viewModelAdapter);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.bindListData(this.listView, viewModelItems);
        }
        // Applied under the same mask that read the theme values. Outside it the locals are 0 and
        // null and would blank the views.
        if ((dirtyFlags & 0x19L) != 0) {
            this.listView.setLoadMoreLabelColor(viewModelThemeTxtTip);
            ViewBindingAdapter.setBackground(this.headerLayout, Converters.convertColorToDrawable(viewModelThemeBackground));
            ViewBindingAdapter.setBackground(this.mboundView5, viewModelThemeNavTitleArrowLeft);
            ViewBindingAdapter.setBackground(this.mboundView6, viewModelThemeNavTitleArrowRight);
            this.titleBar.setTitle_txt_color(viewModelThemeTxtMain);
            this.titleBar.setTitle_bottom_color(lineLevel2);
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(viewModelThemeNavBg));
            BindAdapters.bindTextColor(this.leftLabel, viewModelThemeTxtTip);
            BindAdapters.bindTextColor(this.rightLabel, viewModelThemeTxtTip);
        }
        // Uses the same guard as the visibility computation, so the default 0 (VISIBLE) is applied
        // only when tabIndex was actually evaluated.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView5.setVisibility(leftArrowVisibility);
            this.mboundView6.setVisibility(rightArrowVisibility);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets 0x10. Access always goes
     * through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
