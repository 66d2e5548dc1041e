/*
 * Binds the home eye-share page to a HomeMarketInfoViewModel: a tip line, a summary line, a titled
 * information row, and a list with its adapter, plus theme colours and arrow images.
 * executeBindings reads each observable getter of the model and registers it in slot 0, 1, 3 or 4,
 * so its changes come back through onFieldChange as their own dirty bits. It then turns the values
 * into text, visibility and list data. Bits 0x1 to 0x40 persist between passes; the higher bits
 * exist only in a pass's local copy.
 */
package cn.galvizo.emstock.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.main.home.marketinfo.HomeMarketInfoViewModel;
import cn.galvizo.acg.act.main.util.HomepageFengKouAdapter;
import cn.galvizo.acg.data.protocol.webapi.home.FengKouDto;
import cn.galvizo.acg.data.protocol.webapi.home.InformationDto;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.Util;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PageHomeEyeShareBindingImpl extends PageHomeEyeShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 19 are id-only views without expressions, placed after the 13 tagged views
        // in slots 0 to 12. Each number must match its cast in the constructor.
        sViewsWithIds.put(R.id.chart, 13);
        sViewsWithIds.put(R.id.layout_infos, 14);
        sViewsWithIds.put(R.id.ll_fengkou, 15);
        sViewsWithIds.put(R.id.rl_strong, 16);
        sViewsWithIds.put(R.id.rl_panorama, 17);
        // dividerBottom and empty_tip are only stored as fields of the base binding; no expression
        // in this class writes to them.
        sViewsWithIds.put(R.id.dividerBottom, 18);
        sViewsWithIds.put(R.id.empty_tip, 19);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These private tagged views are not exposed by the base binding; each is written only by
     * executeBindings.
     */
    @NonNull
    private final TextView labelText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ImageView arrowImage;
    @NonNull
    private final RelativeLayout strongPanel;
    @NonNull
    private final TextView panoramaLabel;
    @NonNull
    private final TextView panoramaValue;

    // 关联相关的布局
    public PageHomeEyeShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: 13 tagged views plus 7 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private PageHomeEyeShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, one per onFieldChange case. The casts pair slots with base
        // fields: eyeStareLayout is slot 13 (R.id.chart), strongLayout is 16 and panoramaLayout is
        // 17, while moreArrow, titleLayout, fengkouList, dividerTop and dividerMiddle come from
        // tags 6, 1, 5, 10 and 7.
        super(bindingComponent, root, 5
                , (cn.galvizo.acg.act.main.home.eye.EyeStareLayout) bindings[13]
                , (android.view.View) bindings[18]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[19]
        );
        // Clears the layout tag that mapBindings used to find each view; together, these calls
        // cover all thirteen tagged slots, 0 to 12.
        this.moreArrow.setTag(null);
        this.titleLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (TextView) bindings[11];
        this.labelText.setTag(null);
        this.valueText = (TextView) bindings[12];
        this.valueText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.arrowImage = (ImageView) bindings[3];
        this.arrowImage.setTag(null);
        this.strongPanel = (RelativeLayout) bindings[4];
        this.strongPanel.setTag(null);
        this.panoramaLabel = (TextView) bindings[8];
        this.panoramaLabel.setTag(null);
        this.panoramaValue = (TextView) bindings[9];
        this.panoramaValue.setTag(null);
        this.fengkouList.setTag(null);
        this.dividerTop.setTag(null);
        this.dividerMiddle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bits: 0x1 tip text (slot 0, the tipText field), 0x2 fengkou list, 0x4 theme field, 0x8
     * summary text, 0x10 information, 0x20 model replaced, 0x40 full refresh. Every bit is set
     * until the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 99 is the id that setMarketInfo passes to notifyPropertyChanged; any other id
            // returns false.
            if (99 == variableId) {
                setMarketInfo((cn.galvizo.acg.act.main.home.marketinfo.HomeMarketInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMarketInfo(@Nullable cn.galvizo.acg.act.main.home.marketinfo.HomeMarketInfoViewModel MarketInfo) {
        this.marketInfo = MarketInfo;
        synchronized(this) {
            // Only bit 0x20 is set; since each input's mask includes it, the next pass rereads
            // every getter of the new model.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are the ones executeBindings passes to updateRegistration: 0 tipText, 1
        // fengKouList, 3 summaryText, 4 downInformation.
        switch (localFieldId) {
            case 0 :
                return onSummaryChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFengkouChanged((androidx.databinding.ObservableArrayList<cn.galvizo.acg.data.protocol.webapi.home.FengKouDto>) object, fieldId);
            case 2 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 3 :
                return onSecondSummaryChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onInformationChanged((androidx.databinding.ObservableField<cn.galvizo.acg.data.protocol.webapi.home.InformationDto>) object, fieldId);
        }
        return false;
    }
    private boolean onSummaryChanged(androidx.databinding.ObservableField<java.lang.String> SummaryObj, int fieldId) {
        // Any fieldId other than 0 leaves the flags alone and reports no change; the same holds
        // for the handlers below.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFengkouChanged(androidx.databinding.ObservableArrayList<cn.galvizo.acg.data.protocol.webapi.home.FengKouDto> FengkouObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondSummaryChanged(androidx.databinding.ObservableField<java.lang.String> SecondSummaryObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onInformationChanged(androidx.databinding.ObservableField<cn.galvizo.acg.data.protocol.webapi.home.InformationDto> InformationObj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock keeps changes that arrive mid-pass for
            // the next pass. The result bits added below go only into this local copy.
            this.dirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setMarketInfo runs meanwhile.
        HomeMarketInfoViewModel marketInfo = this.marketInfo;
        String marketInfoTipText = null;
        boolean marketInfoTipTextIsNull = false;
        ObservableArrayList<FengKouDto> marketInfoFengKouList = null;
        int marketInfoFengKouListVisible = 0;
        String marketInfoSummaryText = null;
        boolean marketInfoSummaryTextIsNull = false;
        String marketInfoInformationTitle = null;
        int marketInfoInformationTitleVisible = 0;
        HomepageFengKouAdapter marketInfoFengKouAdapter = null;
        int themeLineLevel2 = 0;
        int textLevel1 = 0;
        int textLevel3 = 0;
        int moreArrowImgValueMoreArrow = 0;
        CharSequence marketInfoTipTextFromHtml = null;
        CharSequence marketInfoSummaryTextFromHtml = null;
        CharSequence marketInfoTipTextValue = null;
        CharSequence marketInfoSummaryTextValue = null;

        // 0x7b covers every bit that needs the model read: 0x40, 0x20, 0x10, 0x8, 0x2 and 0x1.
        if ((dirtyFlags & 0x7bL) != 0) {

            // 0x61 means the tip text changed, the model was replaced, or a full refresh is due.
            if ((dirtyFlags & 0x61L) != 0) {
                    ObservableField<String> marketInfoTipTextField = null;
                    if (marketInfo != null) {
                        // read marketInfo.tipText
                        marketInfoTipTextField = marketInfo.getTipText();
                    }
                    // Passing null when the model or the field is missing drops the listener on
                    // the previous field.
                    updateRegistration(0, marketInfoTipTextField);

                    if (marketInfoTipTextField != null) {
                        // read marketInfo.tipText.get()
                        marketInfoTipText = marketInfoTipTextField.get();
                    }

                    marketInfoTipTextIsNull = marketInfoTipText == null;
                    // 0x100: show "--", 0x80: show the text as HTML
                    if (marketInfoTipTextIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            // 0x62 means the list itself changed, or there is a new model or a full refresh.
            // Registering the list makes item additions and removals set bit 0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (marketInfo != null) {
                        // read marketInfo.fengKouList
                        marketInfoFengKouList = marketInfo.getFengKouList();
                    }
                    updateRegistration(1, marketInfoFengKouList);

                    // read Util.isEmpty(marketInfo.fengKouList)
                    boolean marketInfoFengKouListIsEmpty = Util.isEmpty(marketInfoFengKouList);
                    if (marketInfoFengKouListIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }

                    // Example: an empty list gives GONE, which hides strongPanel, while
                    // fengkouList still receives that list below.
                    marketInfoFengKouListVisible = marketInfoFengKouListIsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    ObservableField<String> marketInfoSummaryTextField = null;
                    if (marketInfo != null) {
                        // read marketInfo.summaryText
                        marketInfoSummaryTextField = marketInfo.getSummaryText();
                    }
                    updateRegistration(3, marketInfoSummaryTextField);

                    if (marketInfoSummaryTextField != null) {
                        // read marketInfo.summaryText.get()
                        marketInfoSummaryText = marketInfoSummaryTextField.get();
                    }

                    marketInfoSummaryTextIsNull = marketInfoSummaryText == null;
                    // 0x4000: show "--", 0x2000: show the text as HTML
                    if (marketInfoSummaryTextIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
            // The title stays null when the model, the field or its value is null; Util.isEmpty on
            // the title then decides titleLayout's visibility.
            if ((dirtyFlags & 0x70L) != 0) {
                    ObservableField<InformationDto> marketInfoInformation = null;
                    InformationDto marketInfoInformationGet = null;
                    if (marketInfo != null) {
                        // read marketInfo.downInformation
                        marketInfoInformation = marketInfo.getDownInformation();
                    }
                    updateRegistration(4, marketInfoInformation);

                    if (marketInfoInformation != null) {
                        // read marketInfo.information.get()
                        marketInfoInformationGet = marketInfoInformation.get();
                    }

                    if (marketInfoInformationGet != null) {
                        // read marketInfo.information.get().title
                        marketInfoInformationTitle = marketInfoInformationGet.title;
                    }

                    // read Util.isEmpty(marketInfo.information.get().title)
                    boolean marketInfoInformationTitleEmpty = Util.isEmpty(marketInfoInformationTitle);
                    if (marketInfoInformationTitleEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                    marketInfoInformationTitleVisible = marketInfoInformationTitleEmpty ? View.GONE : View.VISIBLE;
            }
            // The adapter is not observed, so it is read again only when the model is replaced or
            // on a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (marketInfo != null) {
                        // read marketInfo.adapter
                        marketInfoFengKouAdapter = marketInfo.getAdapter();
                    }
            }
        }
        // Theme values are static fields and are read only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
                themeLineLevel2 = Theme.l2;
                textLevel1 = Theme.t1;
                textLevel3 = Theme.t3;
                moreArrowImgValueMoreArrow = Theme.img_value_more_arrow;
        }
        // Html.fromHtml runs only on the non-null branch, so a null tip never reaches it.
        if ((dirtyFlags & 0x80L) != 0) {
                marketInfoTipTextFromHtml = Html.fromHtml(marketInfoTipText);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                marketInfoSummaryTextFromHtml = Html.fromHtml(marketInfoSummaryText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // Example: a null tip makes valueText show "--", while a tip of "<b>12</b>" is
                // shown as parsed HTML, a bold 12.
                marketInfoTipTextValue = marketInfoTipTextIsNull ? "--" : marketInfoTipTextFromHtml;
        }
        if ((dirtyFlags & 0x68L) != 0) {
                marketInfoSummaryTextValue = marketInfoSummaryTextIsNull ? "--" : marketInfoSummaryTextFromHtml;
        }
        // One theme pass colours the labels with Theme.t1 and the values with Theme.t3, gives both
        // arrows the same image resource, and fills both dividers with Theme.l2.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.bindScaledImageResource(this.moreArrow, moreArrowImgValueMoreArrow, null);
            BindAdapters.bindTextColor(this.labelText, textLevel1);
            BindAdapters.bindTextColor(this.valueText, textLevel3);
            BindAdapters.bindTextColor(this.titleText, textLevel1);
            BindingAdapters.bindScaledImageResource(this.arrowImage, moreArrowImgValueMoreArrow, null);
            BindAdapters.bindTextColor(this.panoramaLabel, textLevel1);
            BindAdapters.bindTextColor(this.panoramaValue, textLevel3);
            ViewBindingAdapter.setBackground(this.dividerTop, Converters.convertColorToDrawable(themeLineLevel2));
            ViewBindingAdapter.setBackground(this.dividerMiddle, Converters.convertColorToDrawable(themeLineLevel2));
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // titleText still receives the title while titleLayout is hidden.
            this.titleLayout.setVisibility(marketInfoInformationTitleVisible);
            TextViewBindingAdapter.setText(this.titleText, marketInfoInformationTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, marketInfoTipTextValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.strongPanel.setVisibility(marketInfoFengKouListVisible);
            BindingAdapters.bindRecyclerData(this.fengkouList, marketInfoFengKouList);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.panoramaValue, marketInfoSummaryTextValue);
        }
        // With 0x20 alone, as after setMarketInfo, the list data above is rebound too, because
        // 0x20 is also part of 0x62.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.bindRecyclerAdapter(this.fengkouList, marketInfoFengKouAdapter);
        }
    }
}
