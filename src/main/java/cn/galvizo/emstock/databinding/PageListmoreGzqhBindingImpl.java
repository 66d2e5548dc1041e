/*
 * Copies a ListMoreViewModel and the app-wide theme into the views of PageListmoreGzqhBinding.
 * setViewModel and changes in registered observables set bits in mDirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits, reads only the
 * inputs they mark, and pushes the results into the views. Input bits are 0x1 viewMode, 0x2
 * sortFieldState, 0x4 theme, 0x8 items, 0x10 a new view model and 0x20 a full invalidate. Higher
 * bits only record which side of a condition was taken within one pass.
 */
package cn.galvizo.emstock.databinding;

import android.content.res.ColorStateList;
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
import cn.galvizo.acg.act.market.listmore.ListMoreViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PageListmoreGzqhBindingImpl extends PageListmoreGzqhBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Adds views that have no binding expressions to the lookup: header_content in slot 14, the
     * indicator line frame in slot 15 and the slide tab content in slot 16. The private
     * constructor casts these slots to the radio group and the two linear layouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_content, 14);
        sViewsWithIds.put(R.id.v_indicator_line_frame, 15);
        sViewsWithIds.put(R.id.ll_header_slidetab_content, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The two arrow images exist only as slots 11 and 12. executeBindings gives them theme
     * drawables and shows or hides them from viewMode.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;

    /**
     * mapBindings fills an array of 17 slots, indexes 0 to 16. Every index the private constructor
     * reads must stay below that count.
     */
    public PageListmoreGzqhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PageListmoreGzqhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 covers registration slots 0 viewMode, 1 sortFieldState, 2
        // theme and 3 items.
        super(bindingComponent, root, 4
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (cn.galvizo.sky.libs.widget.FixedHeaderListview) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            );
        // The tags were used to find these views. They are reset to null once the binding holds
        // the references.
        this.tabRadioButton1.setTag(null);
        this.tabRadioButton2.setTag(null);
        this.tabRadioButton3.setTag(null);
        this.modeIndicator1.setTag(null);
        this.modeIndicator2.setTag(null);
        this.modeIndicator3.setTag(null);
        this.listView.setTag(null);
        this.headerLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.titleBar.setTag(null);
        this.leftLabel.setTag(null);
        this.rightLabel.setTag(null);
        // The constructor ends with invalidateAll, so the first pass reads every value and
        // registers every observable.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns instead of ORing because 0x20 alone is enough: every mask in executeBindings (0x34,
     * 0x3b, 0x31, 0x32, 0x30, 0x38) contains 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including the all-ones starting value before the
     * constructor's invalidateAll.
     */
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
     * Only variable id 172 is applied. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (172 == variableId) {
            setViewModel((ListMoreViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x10 also appears in every mask in executeBindings, so a new model, or null, refreshes
     * the theme, the indicators, the arrows, the adapter and the items.
     */
    @Override
    public void setViewModel(@Nullable ListMoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    /**
     * Sends a change from a registration slot to the handler that sets that observable's bit. Slot
     * numbers must match the updateRegistration calls in executeBindings. Returning true means
     * something was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewMode((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSortFieldState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 3 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.market.listmore.ListMoreItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole observable changed, sets bit 0x1. Any other fieldId is
     * ignored and returns false.
     */
    private boolean onChangeViewModelViewMode(androidx.databinding.ObservableInt ViewModelViewMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x2 for sortFieldState.
     */
    private boolean onChangeViewModelSortFieldState(androidx.databinding.ObservableInt ViewModelSortFieldState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x4 whenever the registered ThemeUtil.currentTheme changes.
     */
    private boolean onChangeViewModelTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ViewModelTheme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, setting bit 0x8 when the items list reports a change.
     */
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<cn.galvizo.acg.act.market.listmore.ListMoreItem> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock. A change that arrives during the pass sets
     * fresh bits and triggers another rebind instead of being lost. From here on only the local
     * copy is tested and extended.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass sees one model. Every use checks for null.
        ListMoreViewModel viewModel = mViewModel;
        int lineLevel2 = 0;
        int textLevel1 = 0;
        int backgroundLevel2 = 0;
        int contentLevel1 = 0;
        int navLevel1 = 0;
        int textLevel3 = 0;
        Drawable viewModelThemeNavTitleArrowRight = null;
        Drawable viewModelThemeNavTitleArrowLeft = null;
        ColorStateList viewModelThemeTxtTipColorStateList = null;

        // Theme colours and arrow drawables are read after invalidateAll, a new view model or a
        // theme change.
        if ((dirtyFlags & 0x34L) != 0) {
                // read ThemeUtil.currentTheme (the view model has no theme field)
                androidx.databinding.ObservableField<Theme> viewModelTheme = ThemeUtil.currentTheme;
                // Registers the shared theme observable in slot 2 so a theme change lands in
                // onChangeViewModelTheme. The values used below are read from static Theme fields,
                // not from the observable's value.
                updateRegistration(2, viewModelTheme);
                int img_listmore_header_arrow_right = Theme.img_listmore_header_arrow_right;
                lineLevel2 = Theme.l2;
                int selector_color_gzqh_title_text = Theme.selector_color_gzqh_title_text;
                int img_listmore_header_arrow_left = Theme.img_listmore_header_arrow_left;
                textLevel1 = Theme.t1;
                backgroundLevel2 = Theme.b2;
                textLevel3 = Theme.t3;
                contentLevel1 = Theme.c1;
                navLevel1 = Theme.nav_1;

                // The arrow images and the tab text colours are resolved here from Theme resource
                // ids. The other Theme values are handed to views directly as colours.
                viewModelThemeNavTitleArrowRight = ThemeUtil.getDrawble(img_listmore_header_arrow_right);
                viewModelThemeTxtTipColorStateList = ThemeUtil.getColorStateList(selector_color_gzqh_title_text);
                viewModelThemeNavTitleArrowLeft = ThemeUtil.getDrawble(img_listmore_header_arrow_left);
        }

        // Defaults for a null model or a null observable: viewMode and sortFieldState count as 0.
        // Both arrows then show, and only modeIndicator1 is visible.
        int viewModelViewModeGet = 0;
        boolean viewModelViewModeIs1 = false;
        boolean viewModelViewModeIs2 = false;
        int viewModelSortFieldState0Visibility = 0;
        int viewModelSortFieldState1Visibility = 0;
        int viewModelSortFieldState2Visibility = 0;
        ListMoreAdapter viewModelAdapter = null;
        ObservableArrayList<ListMoreItem> viewModelItems = null;

        // 0x3b is 0x20|0x10|0x8|0x2|0x1: every bit, apart from theme, that requires reading the
        // view model.
        if ((dirtyFlags & 0x3bL) != 0) {
            // Runs for bits 0x1, 0x10 or 0x20. Bits 0x80 or 0x40, and 0x8000 or 0x4000, record
            // whether viewMode equalled 1 and 2. The 0x40 and 0x4000 bits gate the viewMode == 3
            // test further down.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.viewMode
                ObservableInt viewModelViewMode = null;
                if (viewModel != null) {
                    viewModelViewMode = viewModel.viewMode;
                }
                // A null observable here clears any listener left in slot 0 from a previous model.
                updateRegistration(0, viewModelViewMode);
                if (viewModelViewMode != null) {
                    viewModelViewModeGet = viewModelViewMode.get();
                }

                viewModelViewModeIs1 = viewModelViewModeGet == 1;
                viewModelViewModeIs2 = viewModelViewModeGet == 2;
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelViewModeIs1 ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    dirtyFlags |= viewModelViewModeIs2 ? 0x8000L : 0x4000L;
                }
            }
            // Makes exactly one indicator visible: state 0 shows modeIndicator1, 1 shows
            // modeIndicator2 and 2 shows modeIndicator3. Any other value, for example 5, makes all
            // three INVISIBLE, and they keep their space in the layout.
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.sortFieldState
                ObservableInt viewModelSortFieldState = null;
                if (viewModel != null) {
                    viewModelSortFieldState = viewModel.sortFieldState;
                }
                updateRegistration(1, viewModelSortFieldState);
                int viewModelSortFieldStateGet = 0;
                if (viewModelSortFieldState != null) {
                    viewModelSortFieldStateGet = viewModelSortFieldState.get();
                }

                boolean viewModelSortFieldStateIs2 = viewModelSortFieldStateGet == 2;
                boolean viewModelSortFieldStateIs1 = viewModelSortFieldStateGet == 1;
                boolean viewModelSortFieldStateIs0 = viewModelSortFieldStateGet == 0;
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= viewModelSortFieldStateIs2 ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= viewModelSortFieldStateIs1 ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= viewModelSortFieldStateIs0 ? 0x20000L : 0x10000L;
                }
                viewModelSortFieldState2Visibility = viewModelSortFieldStateIs2 ? View.VISIBLE : View.INVISIBLE;
                viewModelSortFieldState1Visibility = viewModelSortFieldStateIs1 ? View.VISIBLE : View.INVISIBLE;
                viewModelSortFieldState0Visibility = viewModelSortFieldStateIs0 ? View.VISIBLE : View.INVISIBLE;
            }
            // The adapter is a plain field, not an observable, so it is read only for a new model
            // or a full invalidate (mask 0x30). Replacing viewModel.adapter later has no effect
            // until setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
            }
            // Items are read on 0x8, 0x10 or 0x20. Registering the list in slot 3 makes changes to
            // its contents set 0x8 and rebind the list data.
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.items
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                }
                updateRegistration(3, viewModelItems);
            }
        }

        // read viewModel.viewMode.get() == 3
        boolean viewModelViewModeIs3 = (dirtyFlags & 0x4040L) != 0 && viewModelViewModeGet == 3;

        int leftArrowVisibility = 0;
        int rightArrowVisibility = 0;
        if ((dirtyFlags & 0x31L) != 0) {
            // Worked values: viewMode 1 hides the right arrow, 2 hides the left, 3 hides both, and
            // 0 or any other value shows both.
            boolean hideRightArrow = viewModelViewModeIs1 ? true : viewModelViewModeIs3;
            boolean hideLeftArrow = viewModelViewModeIs2 ? true : viewModelViewModeIs3;
            if ((dirtyFlags & 0x31L) != 0) {
                dirtyFlags |= hideRightArrow ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                dirtyFlags |= hideLeftArrow ? 0x200L : 0x100L;
            }
            rightArrowVisibility = hideRightArrow ? View.INVISIBLE : View.VISIBLE;
            leftArrowVisibility = hideLeftArrow ? View.INVISIBLE : View.VISIBLE;
        }

        // Guarded by the same mask that computed the theme values. Outside it the locals hold 0
        // and null, and applying them would wipe the views' colours and arrow drawables.
        if ((dirtyFlags & 0x34L) != 0) {
            this.tabRadioButton1.setTextColor(viewModelThemeTxtTipColorStateList);
            this.tabRadioButton2.setTextColor(viewModelThemeTxtTipColorStateList);
            this.tabRadioButton3.setTextColor(viewModelThemeTxtTipColorStateList);
            ViewBindingAdapter.setBackground(this.modeIndicator1, Converters.convertColorToDrawable(contentLevel1));
            ViewBindingAdapter.setBackground(this.modeIndicator2, Converters.convertColorToDrawable(contentLevel1));
            ViewBindingAdapter.setBackground(this.modeIndicator3, Converters.convertColorToDrawable(contentLevel1));
            this.listView.setLoadMoreLabelColor(textLevel3);
            ViewBindingAdapter.setBackground(this.headerLayout, Converters.convertColorToDrawable(backgroundLevel2));
            ViewBindingAdapter.setBackground(this.mboundView11, viewModelThemeNavTitleArrowLeft);
            ViewBindingAdapter.setBackground(this.mboundView12, viewModelThemeNavTitleArrowRight);
            this.titleBar.setTitle_txt_color(textLevel1);
            this.titleBar.setTitle_bottom_color(lineLevel2);
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(navLevel1));
            BindAdapters.bindTextColor(this.leftLabel, textLevel3);
            BindAdapters.bindTextColor(this.rightLabel, textLevel3);
        }
        // Uses the same guard as the visibility computation, so the default 0 (VISIBLE) never
        // reaches the indicators unintentionally.
        if ((dirtyFlags & 0x32L) != 0) {
            this.modeIndicator1.setVisibility(viewModelSortFieldState0Visibility);
            this.modeIndicator2.setVisibility(viewModelSortFieldState1Visibility);
            this.modeIndicator3.setVisibility(viewModelSortFieldState2Visibility);
        }
        // With a null model the adapter local is still null and is passed on as such.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.bindListAdapter(this.listView, viewModelAdapter);
        }
        // A null model passes a null list.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.bindListData(this.listView, viewModelItems);
        }
        // Applied only when viewMode, the model or a full invalidate was marked, matching where
        // the arrow visibilities were computed.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView11.setVisibility(leftArrowVisibility);
            this.mboundView12.setVisibility(rightArrowVisibility);
        }
    }
    /**
     * Starts with all bits set, which the constructor's invalidateAll immediately replaces with
     * 0x20. Every read and write goes through synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
