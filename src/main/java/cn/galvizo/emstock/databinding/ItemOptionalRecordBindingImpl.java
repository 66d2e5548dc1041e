/*
 * Binds an OptionRecordModel and an expanded flag onto a row of six text views inside a frame and
 * linear layout. Each setter and each observed field change ORs a bit into mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits and recomputes only the
 * view properties whose mask overlaps them. Goods code and goods name are ObservableFields that
 * are re-registered on every pass, so editing them in place refreshes only their own text views.
 * Theme colours are applied only on a full invalidation.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.market.option.optionrecord.OptionRecordModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemOptionalRecordBindingImpl extends ItemOptionalRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings finds all eight views through the binding tags in
        // the layout alone, with no id lookups and no included layouts.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView goodsTimeText;
    @NonNull
    private final TextView goodsCodeText;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView stateText;

    public ItemOptionalRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds eight slots, and the indices cast below must match the tag numbers
        // written into the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOptionalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three listener slots match onFieldChange cases 0 to 2 (theme, goods code, goods name);
        // bindings[5] becomes subtitleView and bindings[4] becomes titleView.
        super(bindingComponent, root, 3
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clearing each tag once mapBindings has matched it leaves the view's tag free for other
        // code.
        this.rootFrame.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.goodsTimeText = (TextView) bindings[2];
        this.goodsTimeText.setTag(null);
        this.goodsCodeText = (TextView) bindings[3];
        this.goodsCodeText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.stateText = (TextView) bindings[7];
        this.stateText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // setRootTag ties the root to this binding, and invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 falls inside every mask
                // executeBindings tests except the theme bit 0x1, so one full pass covers anything
                // already pending.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including 0x1, which no mask in executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 99 and 116 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable was not taken. Id 116 needs a non-null
        // Boolean because it is unboxed.
        if (99 == variableId) {
            setOptionRecordModel((OptionRecordModel) variable);
        }
        else if (116 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionRecordModel(@Nullable OptionRecordModel optionRecordModel) {
        // The field is written before the bit is set, so a pass started by requestRebind already
        // reads the new model.
        this.mOptionRecordModel = optionRecordModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // tells ViewDataBinding the change marked something dirty and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeGoodsCode((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeGoodsName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> Theme, int fieldId) {
        // Only field id 0 marks the bit. That is the whole-value change an ObservableField reports
        // on set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsCode(ObservableField<String> GoodsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsName(ObservableField<String> GoodsName, int fieldId) {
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionRecordModel optionRecordModel = mOptionRecordModel;
        boolean expanded = mExpanded;
        String optionRecordModelGetNote = null;
        long optionRecordModelCreateTime = 0;
        String optionRecordModelGetStateText = null;
        String GoodsCodeGet = null;
        String GoodsNameGet = null;
        boolean optionRecordModelIsValidNot = false;
        boolean expandedNot = false;
        int expandedNotViewVISIBLEViewINVISIBLE = 0;
        int invalidAndCollapsedViewVISIBLEViewINVISIBLE = 0;
        String timeTextString = null;
        int themeT1 = 0;
        int themeT3 = 0;
        int themeImgOptionRecordBg = 0;
        int themeC5 = 0;
        int themeC1 = 0;

        // 0x3e is every input bit except the theme bit 0x1.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x28L) != 0) {
                // With a null model, note and state text stay null and createTime stays 0.
                if (optionRecordModel != null) {
                    optionRecordModelGetNote = optionRecordModel.getNote();
                    optionRecordModelCreateTime = optionRecordModel.createTime;
                    optionRecordModelGetStateText = optionRecordModel.getStateText();
                }
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                Goods goods = null;
                if (optionRecordModel != null) {
                    goods = optionRecordModel.goods;
                }
                if ((dirtyFlags & 0x2aL) != 0) {
                    ObservableField<String> goodsGoodsCode = null;
                    if (goods != null) {
                        goodsGoodsCode = goods.goodsCode;
                    }
                    // Moves listener slot 1 to the current goods' code field, or drops it when
                    // there is none. A later set on that field then reaches onChangeGoodsCode and
                    // marks 0x2, which passes the 0x2a test but not 0x28, so only goodsCodeText is
                    // refreshed.
                    updateRegistration(1, goodsGoodsCode);
                    if (goodsGoodsCode != null) {
                        GoodsCodeGet = goodsGoodsCode.get();
                    }
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                    ObservableField<String> goodsGoodsName = null;
                    if (goods != null) {
                        goodsGoodsName = goods.goodsName;
                    }
                    // Slot 2 works the same way for the goods name: a set on it marks 0x4, which
                    // passes only the 0x2c test, so only goodsTimeText is refreshed.
                    updateRegistration(2, goodsGoodsName);
                    if (goodsGoodsName != null) {
                        GoodsNameGet = goodsGoodsName.get();
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // A null model counts as an invalid note, so optionRecordModelIsValidNot is true
                // and the subtitle can still appear for an empty row.
                optionRecordModelIsValidNot = !(optionRecordModel != null ? optionRecordModel.isNoteValid() : false);
                if (optionRecordModelIsValidNot) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            expandedNot = !expanded;
            if (expandedNot) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            expandedNotViewVISIBLEViewINVISIBLE = expandedNot ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Colours are read from static Theme fields, and only under 0x20, so they are applied
            // on the first pass and after invalidateAll.
            themeT1 = Theme.t1;
            themeT3 = Theme.t3;
            themeImgOptionRecordBg = Theme.img_option_record_bg;
            themeC5 = Theme.c5;
            themeC1 = Theme.c1;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // This still runs for a null model: it formats createTime 0 and passes a null state
            // text into the option_record_time string.
            String formattedCreateTime = DateUtils.formatInfoDate(optionRecordModelCreateTime, DateUtils.mFormatM_D_H_M);
            timeTextString = timeText.getResources().getString(R.string.option_record_time, formattedCreateTime, optionRecordModelGetStateText);
        }
        // 0x800 means the note is invalid. expandedNot is recomputed here because the earlier
        // block only sets it when 0x10 or 0x20 is dirty. Example: a new model alone (0x8) with an
        // invalid note and expanded false; without this step expandedNot stays false and the
        // subtitle is hidden, with it expandedNot is true and the subtitle becomes VISIBLE.
        if ((dirtyFlags & 0x800L) != 0) {
            expandedNot = !expanded;
            if ((dirtyFlags & 0x30L) != 0) {
                if (expandedNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // visible only for an invalid record while not expanded
            boolean invalidAndCollapsed = optionRecordModelIsValidNot && expandedNot;
            dirtyFlags |= invalidAndCollapsed ? 0x200L : 0x100L;
            // For a valid note the result is false whatever the expanded flag, so the subtitle is
            // INVISIBLE.
            invalidAndCollapsedViewVISIBLEViewINVISIBLE = invalidAndCollapsed ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The container background and the text colours of all six text views come only from
            // the theme values read above.
            this.containerLayout.setBackgroundResource(themeImgOptionRecordBg);
            BindAdapters.bindTextColor(this.goodsTimeText, themeT1);
            BindAdapters.bindTextColor(this.goodsCodeText, themeT3);
            BindAdapters.bindTextColor(this.timeText, themeT3);
            BindAdapters.bindTextColor(this.stateText, themeT1);
            BindAdapters.bindTextColor(this.subtitleView, themeC1);
            BindAdapters.bindTextColor(this.titleView, themeC5);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // goodsTimeText shows the goods name, and goodsCodeText below shows the goods code.
            TextViewBindingAdapter.setText(this.goodsTimeText, GoodsNameGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            TextViewBindingAdapter.setText(this.goodsCodeText, GoodsCodeGet);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeTextString);
            // stateText shows the model's note, while the state text is folded into timeText's
            // string.
            TextViewBindingAdapter.setText(this.stateText, optionRecordModelGetNote);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // INVISIBLE rather than GONE keeps the row height fixed while the title and subtitle
            // toggle.
            this.subtitleView.setVisibility(invalidAndCollapsedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleView.setVisibility(expandedNotViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Bit map: 0x1 theme field, 0x2 goods code field, 0x4 goods name field, 0x8 model, 0x10
     * expanded flag, 0x20 full invalidation. Bits 0x40 and up are only set on the local copy in
     * executeBindings. The all-ones start value is overwritten with 0x20 when the constructor
     * calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
