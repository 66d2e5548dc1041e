/*
 * Binds a stock page layout to a GeGuViewModel. The constructor takes 23 views out of the inflated
 * layout, clears their tags and asks for a first full bind. Later changes come in through
 * setViewModel or through the observable tabTitle and tabSubtitle fields, and each one sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings copies and clears those bits under the
 * lock, then applies only the matching updates: theme colours, fixed segment labels and segment
 * colours on a full rebind, subtitle text on tvCountDigital, and title text on tvTabBroker.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.suspensionAnalyze.longhulist.GeGuViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PageGeGuBindingImpl extends PageGeGuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no bound expressions get fixed slots 20 to 22 in the bindings
        // array, so the superclass constructor can receive them; mapBindings fills the lower
        // slots.
        sViewsWithIds.put(R.id.layout_calendar, 20);
        sViewsWithIds.put(R.id.layout_list_header, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout layoutTitle;
    @NonNull
    private final android.widget.TextView tvTabAll;
    @NonNull
    private final android.view.View viewDivider1;
    @NonNull
    private final android.view.View viewDivider2;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView tvCountDigital;
    @NonNull
    private final android.widget.TextView tvTabOrg;
    @NonNull
    private final android.widget.TextView tvTabBroker;
    @NonNull
    private final android.widget.ImageView ivExpand;
    @NonNull
    private final android.view.View viewDivider3;

    public PageGeGuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 must be one more than the highest slot used, 22, or the casts in the private
        // constructor would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PageGeGuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable field slots this binding can listen on, matching local
        // field ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (cn.galvizo.acg.widget.SegmentGroup) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // Each view's tag is cleared once the view has been picked up, so no binding marker stays
        // on the views.
        this.frameContainer.setTag(null);
        this.layoutTitle = (android.widget.LinearLayout) bindings[0];
        this.layoutTitle.setTag(null);
        this.tvTabAll = (android.widget.TextView) bindings[1];
        this.tvTabAll.setTag(null);
        this.viewDivider1 = (android.view.View) bindings[14];
        this.viewDivider1.setTag(null);
        this.viewDivider2 = (android.view.View) bindings[19];
        this.viewDivider2.setTag(null);
        this.tvCountDigital = (cn.galvizo.acg.widget.DigitalTextView) bindings[2];
        this.tvCountDigital.setTag(null);
        this.tvTabOrg = (android.widget.TextView) bindings[3];
        this.tvTabOrg.setTag(null);
        this.tvTabBroker = (android.widget.TextView) bindings[4];
        this.tvTabBroker.setTag(null);
        this.ivExpand = (android.widget.ImageView) bindings[5];
        this.ivExpand.setTag(null);
        this.viewDivider3 = (android.view.View) bindings[6];
        this.viewDivider3.setTag(null);
        this.radioFirst.setTag(null);
        this.radioSecond.setTag(null);
        this.radioThird.setTag(null);
        this.segmentGroup.setTag(null);
        this.radioFourth.setTag(null);
        this.radioFifth.setTag(null);
        this.headerText.setTag(null);
        this.subText.setTag(null);
        this.priceText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // This sets the full-rebind bit, so the first executeBindings writes every colour and
        // label even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. The value 0x10 on its own also passes the
                // 0x1a and 0x1c tests, so a full rebind re-reads the title and the subtitle as
                // well.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending bindings are reported while any bit is set, including bits set by field
            // listeners since the last executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 175 is the id this binding uses for viewModel, the same id passed to
        // notifyPropertyChanged in setViewModel; any other id is reported as not set.
        if (175 == variableId) {
            setViewModel((cn.galvizo.acg.act.market.suspensionAnalyze.longhulist.GeGuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GeGuViewModel ViewModel) {
        // Bit 0x8 lies inside both the title mask 0x1a and the subtitle mask 0x1c, so a new model,
        // or null, makes both texts be read again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the theme field, 1 is
        // tabTitle and 2 is tabSubtitle. Returning true tells the framework that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onChangeTabTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTabSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObservableField, int fieldId) {
        // Only fieldId 0, a change of the field's whole value, marks the bit; any other property
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTitle(androidx.databinding.ObservableField<java.lang.String> TabTitleObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabSubtitle(androidx.databinding.ObservableField<java.lang.String> TabSubtitleObservableField, int fieldId) {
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
        // The flags are copied and then zeroed inside the lock, so changes that arrive while views
        // are being written set new bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GeGuViewModel viewModel = mViewModel;
        int drawableRes = 0;
        int backgroundLevel1 = 0;
        int backgroundLevel2 = 0;
        int lineLevel2 = 0;
        int contentLevel1 = 0;
        int contentLevel5 = 0;
        int textLevel1 = 0;
        int textLevel3 = 0;
        int textLevel5 = 0;
        java.lang.String tabTitleGet = null;
        java.lang.String tabSubtitleGet = null;

        // theme values are only read on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            drawableRes = Theme.img_icon_expand;
            textLevel1 = Theme.t1;
            backgroundLevel1 = Theme.b1;
            backgroundLevel2 = Theme.b2;
            textLevel3 = Theme.t3;
            lineLevel2 = Theme.l2;
            textLevel5 = Theme.t5;
            contentLevel5 = Theme.c5;
            contentLevel1 = Theme.c1;
        }
        // 0x1e covers tabTitle, tabSubtitle, viewModel and full rebind; the theme bit 0x1 alone
        // skips this whole block.
        if ((dirtyFlags & 0x1eL) != 0) {
                if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<String> viewModelTabTitle = null;
                    if (viewModel != null) {
                        // read viewModel.tabTitle
                        viewModelTabTitle = viewModel.tabTitle;
                    }
                    // This registers the current tabTitle field in slot 1, so later set() calls
                    // reach onChangeTabTitle; passing null removes the listener from a previous
                    // model's field.
                    updateRegistration(1, viewModelTabTitle);
                    if (viewModelTabTitle != null) {
                        // read viewModel.tabTitle.get()
                        tabTitleGet = viewModelTabTitle.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<String> viewModelTabSubtitle = null;
                    if (viewModel != null) {
                        // read viewModel.tabSubtitle
                        viewModelTabSubtitle = viewModel.tabSubtitle;
                    }
                    // Slot 2 follows the current tabSubtitle field in the same way.
                    updateRegistration(2, viewModelTabSubtitle);
                    if (viewModelTabSubtitle != null) {
                        // read viewModel.tabSubtitle.get()
                        tabSubtitleGet = viewModelTabSubtitle.get();
                    }
                }
        }
        // Example: a change to tabSubtitle alone gives flags 0x4. That fails this 0x10 test and
        // the 0x1a test but passes 0x1c, so only the text of tvCountDigital is rewritten.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapter.setBackground(this.frameContainer, Converters.convertColorToDrawable(backgroundLevel2));
            ViewBindingAdapter.setBackground(this.layoutTitle, Converters.convertColorToDrawable(backgroundLevel1));
            BindAdapters.bindTextColor(this.tvTabAll, textLevel1);
            ViewBindingAdapter.setBackground(this.viewDivider1, Converters.convertColorToDrawable(lineLevel2));
            ViewBindingAdapter.setBackground(this.viewDivider2, Converters.convertColorToDrawable(lineLevel2));
            BindAdapters.bindTextColor(this.tvCountDigital, contentLevel5);
            BindAdapters.bindTextColor(this.tvTabOrg, textLevel1);
            BindAdapters.bindTextColor(this.tvTabBroker, textLevel1);
            BindingAdapters.bindScaledImageResource(this.ivExpand, drawableRes, null);
            ViewBindingAdapter.setBackground(this.viewDivider3, Converters.convertColorToDrawable(lineLevel2));
            // The five segment labels are constant strings, so they are written only on a full
            // rebind.
            TextViewBindingAdapter.setText(this.radioFirst, "全部");
            TextViewBindingAdapter.setText(this.radioSecond, "国家队");
            TextViewBindingAdapter.setText(this.radioThird, "敢死队");
            // The segment group takes five theme colours in one call: line level 2, content level
            // 1, text level 5, text level 1 and background level 1.
            BindingAdapters.bindSegmentGroupColors(this.segmentGroup, lineLevel2, contentLevel1, textLevel5, textLevel1, backgroundLevel1);
            TextViewBindingAdapter.setText(this.radioFourth, "机构");
            TextViewBindingAdapter.setText(this.radioFifth, "庄家围猎");
            BindAdapters.bindTextColor(this.headerText, textLevel3);
            BindAdapters.bindTextColor(this.subText, textLevel3);
            BindAdapters.bindTextColor(this.priceText, textLevel3);
            BindAdapters.bindTextColor(this.countText, textLevel3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // tabSubtitleGet stays null when the model or its field is null, so the text is set to
            // null rather than kept.
            TextViewBindingAdapter.setText(this.tvCountDigital, tabSubtitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.tvTabBroker, tabTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): tabTitle
        flag 2 (0x4L): tabSubtitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
