/*
 * Binds a layout to a QuoteKsStoryViewModel and to the app-wide theme. The layout has three text
 * views, three amount views, two divider views, a circle page indicator, a pager and an included
 * title. Each observed source (theme, title, detail, date text, flag) has its own dirty bit, set
 * by its change handler; setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes
 * and clears the bits and reads only the sources whose masks match. It derives amount texts and
 * colors from the detail's longHuBoard and writes only the views those masks cover. The included
 * title binding receives the title and date text and runs last.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsViewPager;
import cn.galvizo.acg.act.quote.component.klinestory.QuoteKsStoryViewModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.LongHuBoardModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.CircleIndicator;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class LayoutQuoteKsLhbBindingImpl extends LayoutQuoteKsLhbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twelve slots. Slot 0 is the root LinearLayout. Slots 1, 4 and 7 are TextViews,
        // slots 2, 5 and 8 are DigitalTextViews, and slots 3 and 6 are plain Views. Slot 9 is the
        // indicator, slot 10 the included title, and slot 11 the page_switcher pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"include_quote_ks_title"}, new int[]{10}, new int[]{R.layout.include_quote_ks_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.page_switcher, 11);
    }

    /**
     * This is the included title binding. It receives the view model's title and date text and is
     * executed at the end of each pass.
     */
    @Nullable
    private final IncludeQuoteKsTitleBinding mboundView0bindingView;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final DigitalTextView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final DigitalTextView mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final DigitalTextView mboundView8;

    public LayoutQuoteKsLhbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private LayoutQuoteKsLhbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local observable fields are reserved: 0 theme, 1 title, 2 detail, 3 date text and 4
        // flag.
        super(bindingComponent, root, 5, (CircleIndicator) bindings[9], (QuoteKsViewPager) bindings[11]);
        this.pageIndicator.setTag(null);
        this.mboundView0bindingView = (IncludeQuoteKsTitleBinding) bindings[10];
        setContainedBinding(this.mboundView0bindingView);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (DigitalTextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x40 remains, and every mask in executeBindings includes it, so the next
            // pass recomputes everything. That pass is also the only one that applies the fixed
            // Theme values.
            mDirtyFlags = 0x40L;
        }
        mboundView0bindingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0bindingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0bindingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration calls in executeBindings. An unknown id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelDetail((ObservableField<KStoryDetailPackModel>) object, fieldId);
            case 3:
                return onChangeViewModelDescription((ObservableField<CharSequence>) object, fieldId);
            case 4:
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
        // Only field id 0 marks a source dirty. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(ObservableField<KStoryDetailPackModel> viewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(ObservableField<CharSequence> viewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableBoolean viewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (175 == variableId) {
            setViewModel((QuoteKsStoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuoteKsStoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every field mask. A new model therefore re-reads and re-registers
            // every observable it supplies.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuoteKsStoryViewModel viewModel = mViewModel;
        // 0x65 combines full invalidation (0x40), a new view model (0x20), detail (0x4) and theme
        // (0x1). The amount colors depend on both theme and amounts, so any of these forces them
        // to be recomputed.
        long themeDirtyFlags = dirtyFlags & 0x65L;
        Theme theme = null;
        if (themeDirtyFlags != 0) {
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            // The theme comes from a static field on ThemeUtil, not from the view model.
            // Registering it under id 0 means a theme switch sets bit 0x1 and the amounts are
            // recolored.
            updateRegistration(0, currentTheme);
            if (currentTheme != null) {
                theme = currentTheme.get();
            }
        }
        int viewModelTheme_indicator_selected_radius_kstory = 0;
        int viewModelTheme_indicator_unselected_radius_kstory = 0;
        int viewModelTheme_textLevel1 = 0;
        int viewModelTheme_lineLevel2 = 0;
        // The indicator drawables, text color and divider color come from static Theme fields, and
        // they are applied only on full invalidation. A theme change alone (0x1) does not reapply
        // them.
        if ((dirtyFlags & 0x40L) != 0) {
            viewModelTheme_indicator_selected_radius_kstory = Theme.indicator_selected_radius_kstory;
            viewModelTheme_textLevel1 = Theme.t1;
            viewModelTheme_lineLevel2 = Theme.l2;
            viewModelTheme_indicator_unselected_radius_kstory = Theme.indicator_unselected_radius_kstory;
        }
        String viewModelTitleGet = null;
        CharSequence viewModelDescriptionGet = null;
        boolean viewModelFlag = false;
        boolean detailMissing = false;
        double saleDepAmount = 0.0;
        double orgAmount = 0.0;
        double rangerAmount = 0.0;
        int saleDepColor = 0;
        int orgColor = 0;
        int rangerColor = 0;

        // 0x7f matches any of the seven low bits. The blocks inside narrow this down per source.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x62 means full invalidation, a new view model, or a title change.
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<CharSequence> viewModelTitle = null;
                if (viewModel != null) {
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(1, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleGet = java.util.Objects.toString(viewModelTitle.get(), null);
                }
            }
            // The detail is read and registered inside the 0x65 branch. A theme change therefore
            // also re-reads the detail, and the colors are recomputed from the current amounts.
            if (themeDirtyFlags != 0) {
                ObservableField<KStoryDetailPackModel> viewModelDetail = null;
                if (viewModel != null) {
                    viewModelDetail = viewModel.detail;
                }
                updateRegistration(2, viewModelDetail);

                KStoryDetailPackModel viewModelDetailGet = null;
                if (viewModelDetail != null) {
                    viewModelDetailGet = viewModelDetail.get();
                }

                // This chooses which amount texts to build. A present detail sets 0x80, 0x200 and
                // 0x800 for ranger, org and sale department. A missing detail sets 0x100, 0x400
                // and 0x1000, which no formatting line checks, so nothing is formatted.
                if ((dirtyFlags & 0x64L) != 0) {
                    detailMissing = viewModelDetailGet == null;
                    // only the amounts that will be shown get formatted
                    if (detailMissing) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }

                LongHuBoardModel viewModelDetailGetLongHuBoard = null;
                if (viewModelDetailGet != null) {
                    viewModelDetailGetLongHuBoard = viewModelDetailGet.longHuBoard;
                }

                // If the detail or its longHuBoard is null, all three amounts stay 0.0, so the
                // colors are picked for zero.
                if (viewModelDetailGetLongHuBoard != null) {
                    saleDepAmount = viewModelDetailGetLongHuBoard.saleDepAmount;
                    orgAmount = viewModelDetailGetLongHuBoard.orgAmount;
                    rangerAmount = viewModelDetailGetLongHuBoard.rangerAmount;
                }
                // ColorUtils chooses each color from the current theme and the amount's value. The
                // theme is null when the theme mask did not match.
                saleDepColor = ColorUtils.getColorByPoM(theme, saleDepAmount);
                orgColor = ColorUtils.getColorByPoM(theme, orgAmount);
                rangerColor = ColorUtils.getColorByPoM(theme, rangerAmount);
            }
            // 0x68 means full invalidation, a new view model, or a date-text change. The result
            // becomes the title binding's description.
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelDescription = null;
                if (viewModel != null) {
                    viewModelDescription = viewModel.dateText;
                }
                updateRegistration(3, viewModelDescription);

                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            // 0x70 means full invalidation, a new view model, or a flag change.
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableBoolean viewModelFlag_ = null;
                if (viewModel != null) {
                    viewModelFlag_ = viewModel.flag;
                }
                updateRegistration(4, viewModelFlag_);

                if (viewModelFlag_ != null) {
                    viewModelFlag = viewModelFlag_.get();
                }
            }
        }
        // Each amount is multiplied by 10000 before DataUtils.formatKStoryAmount, so a
        // rangerAmount of 2.5 is formatted from 25000.0. A text is built only when its
        // present-detail bit was set above.
        String rangerAmountText = (dirtyFlags & 0x80L) != 0 ? DataUtils.formatKStoryAmount(rangerAmount * 10000.0) : null;
        String saleDepAmountText = (dirtyFlags & 0x800L) != 0 ? DataUtils.formatKStoryAmount(saleDepAmount * 10000.0) : null;
        String orgAmountText = (dirtyFlags & 0x200L) != 0 ? DataUtils.formatKStoryAmount(orgAmount * 10000.0) : null;
        // 0x64 means full invalidation, a new view model, or a detail change. Only these cases
        // rewrite the three amount texts.
        long detailDirtyFlags = dirtyFlags & 0x64L;
        if (detailDirtyFlags != 0) {
            // A missing detail overrides all three texts with "--", so the amount views never show
            // a formatted zero for absent data.
            if (detailMissing) {
                rangerAmountText = "--";
                saleDepAmountText = "--";
                orgAmountText = "--";
            }
        } else {
            // Without a detail bit the texts are reset to null but never applied, because the
            // setText calls below run under the same condition.
            rangerAmountText = null;
            saleDepAmountText = null;
            orgAmountText = null;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            this.pageIndicator.setCi_drawable(viewModelTheme_indicator_selected_radius_kstory);
            this.pageIndicator.setCi_drawable_unselected(viewModelTheme_indicator_unselected_radius_kstory);
            // Views 1, 4 and 7 share the level-1 text color. Views 3 and 6 get the level-2 line
            // color as a background drawable.
            BindAdapters.bindTextColor(this.mboundView1, viewModelTheme_textLevel1);
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(viewModelTheme_lineLevel2));
            BindAdapters.bindTextColor(this.mboundView4, viewModelTheme_textLevel1);
            ViewBindingAdapter.setBackground(this.mboundView6, Converters.convertColorToDrawable(viewModelTheme_lineLevel2));
            BindAdapters.bindTextColor(this.mboundView7, viewModelTheme_textLevel1);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView0bindingView.setDescription(viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView0bindingView.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The root layout's visibility follows the view model's flag through
            // BindingAdapters.bindGoneUnless.
            BindingAdapters.bindGoneUnless(this.rootLayout, viewModelFlag);
        }
        // Colors go in slot order: view 2 org, view 5 ranger, view 8 sale department. The amount
        // texts below use the same order.
        if ((dirtyFlags & 0x65L) != 0) {
            BindAdapters.bindTextColor(this.mboundView2, orgColor);
            BindAdapters.bindTextColor(this.mboundView5, rangerColor);
            BindAdapters.bindTextColor(this.mboundView8, saleDepColor);
        }
        if (detailDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, orgAmountText);
            TextViewBindingAdapter.setText(this.mboundView5, rangerAmountText);
            TextViewBindingAdapter.setText(this.mboundView8, saleDepAmountText);
        }
        // The included title runs its own bindings after its title and description have been set
        // in this pass.
        executeBindingsOn(mboundView0bindingView);
    }

    /**
     * invalidateAll in the constructor replaces this value, because it runs after field
     * initializers.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
