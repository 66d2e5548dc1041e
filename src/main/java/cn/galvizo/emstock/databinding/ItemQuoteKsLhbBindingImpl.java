/*
 * Binds one ranked row of a LongHuSaleDepModel: a rank icon or rank number, the model's sale
 * department name, two direction labels and two amounts whose order and colors follow isBuy. The
 * setters for model, rank and isBuy store a value, set one dirty bit and request a rebind.
 * executeBindings then takes the bits, derives branch bits for each condition (model null or not,
 * rank 0 or 1, isBuy true or false) and uses them to pick which values to read and which views to
 * update. The whole row is made invisible unless the model has a non-empty department name.
 */
package cn.galvizo.emstock.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.kstory.LongHuSaleDepModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemQuoteKsLhbBindingImpl extends ItemQuoteKsLhbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final DigitalTextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final DigitalTextView mboundView4;
    @NonNull
    private final DigitalTextView mboundView5;
    @NonNull
    private final DigitalTextView mboundView6;
    @NonNull
    private final DigitalTextView mboundView7;

    public ItemQuoteKsLhbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the eight bound views, indexed 0 to 7, which the private constructor
        // casts to their widget types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemQuoteKsLhbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0, for the theme field.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (DigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (DigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (DigitalTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (DigitalTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (DigitalTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask below (0x10, 0x12, 0x14, 0x18, 0x1a), so a full
                // refresh rebinds all eight views.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 99, 50 and 57 match the ones the setters notify; rank and isBuy are unboxed, so a
        // null value for either throws, and an unknown id returns false.
        boolean variableSet = true;
        if (99 == variableId) {
            setModel((LongHuSaleDepModel) variable);
        }
        else if (50 == variableId) {
            setRank((int) variable);
        }
        else if (57 == variableId) {
            setIsBuy((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRank(int Rank) {
        this.mRank = Rank;
        synchronized(this) {
            // Together with 0x10, bit 0x4 forms mask 0x14, which recomputes the icon, its
            // visibility and the rank text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setIsBuy(boolean IsBuy) {
        this.mIsBuy = IsBuy;
        synchronized(this) {
            // Bit 0x8 joins masks 0x18 and 0x1a, which cover the labels, the amount colors and the
            // amount texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable LongHuSaleDepModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 joins masks 0x12 and 0x1a, which cover the row visibility, the department
            // name and the amount texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters that run meanwhile are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        LongHuSaleDepModel model = mModel;
        // rank
        int rank = mRank;
        // isBuy
        boolean isBuy = mIsBuy;
        // model != null
        boolean modelNotNull = false;
        // model.saleDepName
        String modelSaleDepName = null;
        // model == null
        boolean modelJavaLangObjectNull = false;

        // Name and the not-null bits are computed only when model or a full refresh is pending
        // (0x12). The model-null bits that follow, 0x20000 and 0x800000 for a present model or
        // 0x40000 and 0x1000000 for an absent one, gate the amount reads further down.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                modelNotNull = (model) != null;
                if (modelNotNull) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
                if (model != null) {
                    modelSaleDepName = model.saleDepName;
                }
            }
            modelJavaLangObjectNull = (model) == null;
            if (modelJavaLangObjectNull) {
                dirtyFlags |= 0x40000L | 0x1000000L;
            }
            else {
                dirtyFlags |= 0x20000L | 0x800000L;
            }
        }

        // rank < 3
        boolean rankLessThan3 = false;
        boolean rankEqualsZero = false;
        boolean rankGreaterThan2 = false;
        // String.valueOf(rank + 1)
        String rankText = null;
        // Example: rank 0 gives rankText "1", rankLessThan3 true and rankGreaterThan2 false, so
        // the icon is shown and the number hidden; rank 4 gives "5", with the icon hidden and the
        // number shown.
        if ((dirtyFlags & 0x14L) != 0) {
                rankLessThan3 = (rank) < (3);
                rankEqualsZero = (rank) == (0);
                int rankPlus1 = (rank) + (1);
                rankGreaterThan2 = (rank) > (2);
                    if(rankEqualsZero) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                rankText = String.valueOf(rankPlus1);
        }

        String buyLabel = null;
        String sellLabel = null;
        // The four branch bits set here decide which content colors are read. The extra bits
        // 0x400000/0x200000 and 0x4000000/0x2000000 are set only for a present model and pick
        // which amount field each amount text reads. mboundView4 gets the buy label when isBuy and
        // the sell label otherwise, and mboundView6 gets the other one.
        if ((dirtyFlags & 0x18L) != 0) {
            if (isBuy) {
                dirtyFlags |= 0x40L | 0x400L | 0x1000L | 0x100000L;
            }
            else {
                dirtyFlags |= 0x20L | 0x200L | 0x800L | 0x80000L;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= isBuy ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= isBuy ? 0x4000000L : 0x2000000L;
            }
                // read isBuy ? @string/quote_ks_lhb_buy : @string/quote_ks_lhb_sell
                buyLabel = mboundView4.getResources().getString(isBuy ? R.string.quote_ks_lhb_buy : R.string.quote_ks_lhb_sell);
                // read isBuy ? @string/quote_ks_lhb_sell : @string/quote_ks_lhb_buy
                sellLabel = mboundView6.getResources().getString(isBuy ? R.string.quote_ks_lhb_sell : R.string.quote_ks_lhb_buy);
        }

        // theme.textLevel1
        int themeTextColorLevel1 = 0;
        // theme.textLevel3
        int themeTextColorLevel3 = 0;
        // Both text colors are static theme values, read only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
                themeTextColorLevel1 = Theme.t1;
                themeTextColorLevel3 = Theme.t3;
        }
        if ((dirtyFlags & 0x820000L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (isBuy) {
                    dirtyFlags |= 0x40L | 0x400L | 0x1000L | 0x100000L;
                }
                else {
                    dirtyFlags |= 0x20L | 0x200L | 0x800L | 0x80000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= isBuy ? 0x400000L : 0x200000L;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= isBuy ? 0x4000000L : 0x2000000L;
            }
        }

        // model.saleDepName is not empty
        boolean modelSaleDepNameIsNotEmpty = (dirtyFlags & 0x100L) != 0 ? Util.isNotEmpty(modelSaleDepName) : false;

        // rank icon
        Drawable mboundView1AndroidDrawableImgIconKsNo1 = null;
        // 0x2000 means rank is not 0: rank 1 picks img_icon_ks_no2 and any other nonzero rank
        // picks img_icon_ks_no3, including negative ranks, whose icon stays visible because they
        // are below 3.
        if ((dirtyFlags & 0x2000L) != 0) {
            boolean rankEqualsOne = (rank) == (1);
            if (rankEqualsOne) {
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            Context context = mboundView1.getContext();
            mboundView1AndroidDrawableImgIconKsNo1 = AppCompatResources.getDrawable(context, rankEqualsOne ? R.drawable.img_icon_ks_no2 : R.drawable.img_icon_ks_no3);
        }

        // model != null && model.saleDepName is not empty
        boolean androidxDatabindingViewDataBindingSafeUnboxModelNullInvisibleVISIBLEInvisible = (dirtyFlags & 0x12L) != 0 ? (modelNotNull ? modelSaleDepNameIsNotEmpty : false) : false;

        if ((dirtyFlags & 0x14L) != 0) {
            // Rank 0 replaces the drawable with img_icon_ks_no1; when neither rank nor a full
            // refresh is pending, the drawable is nulled, but the icon is not rebound in that
            // case.
            if (rankEqualsZero) {
                mboundView1AndroidDrawableImgIconKsNo1 = AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.img_icon_ks_no1);
            }
        }
        else {
            mboundView1AndroidDrawableImgIconKsNo1 = null;
        }

        // model.saleAmount
        double modelSaleAmount = 0;
        // model.buyAmount
        double modelBuyAmount = 0;
        // buyAmount is read when 0x4000000 or 0x200000 is set and saleAmount when 0x2000000 or
        // 0x400000 is set, which are exactly the cases in which the amount texts below use each
        // field.
        if ((dirtyFlags & 0x6600000L) != 0) {
            if ((dirtyFlags & 0x4200000L) != 0 && model != null) {
                modelBuyAmount = model.buyAmount;
            }
            if ((dirtyFlags & 0x2400000L) != 0 && model != null) {
                modelSaleAmount = model.saleAmount;
            }
        }

        // theme.contentLevel3
        int themeContentColorLevel3 = 0;
        // 0x1200 and 0xc00 each pair an isBuy-true bit with an isBuy-false bit, so whenever the
        // isBuy block has run, both content colors are read.
        if ((dirtyFlags & 0x1200L) != 0) {
            themeContentColorLevel3 = Theme.c3;
        }
        // theme.contentLevel1
        int themeContentColorLevel1 = 0;
        if ((dirtyFlags & 0xc00L) != 0) {
            themeContentColorLevel1 = Theme.c1;
        }

        // isBuy ? theme.contentLevel3 : theme.contentLevel1
        int isBuyThemeContentLevel3ThemeContentLevel1 = 0;
        // isBuy ? theme.contentLevel1 : theme.contentLevel3
        int isBuyThemeContentLevel1ThemeContentLevel3 = 0;
        // mboundView5 gets c1 when isBuy and c3 otherwise; mboundView7 gets the reverse.
        if ((dirtyFlags & 0x18L) != 0) {
                isBuyThemeContentLevel3ThemeContentLevel1 = isBuy ? themeContentColorLevel3 : themeContentColorLevel1;
                isBuyThemeContentLevel1ThemeContentLevel3 = isBuy ? themeContentColorLevel1 : themeContentColorLevel3;
        }

        // isBuy ? model.saleAmount : model.buyAmount, in units of 10000
        String sellAmountText = (dirtyFlags & 0x800000L) != 0 ? DataUtils.formatKStoryAmount((isBuy ? modelSaleAmount : modelBuyAmount) * 10000.0) : null;
        // isBuy ? model.buyAmount : model.saleAmount, in units of 10000
        String buyAmountText = (dirtyFlags & 0x20000L) != 0 ? DataUtils.formatKStoryAmount((isBuy ? modelBuyAmount : modelSaleAmount) * 10000.0) : null;
        // Example: with isBuy true and buyAmount 12.5, buyAmountText is
        // DataUtils.formatKStoryAmount(125000.0). A null model replaces both texts with "--". When
        // no bit in 0x1a is pending, both are nulled, and they are not applied in that case.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (modelJavaLangObjectNull) {
                buyAmountText = "--";
                sellAmountText = "--";
            }
        }
        else {
            buyAmountText = null;
            sellAmountText = null;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Passes true only when the model is non-null and its saleDepName passes
            // Util.isNotEmpty.
            BindingAdapters.bindInvisibleUnless(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxModelNullInvisibleVISIBLEInvisible);
            TextViewBindingAdapter.setText(this.mboundView3, modelSaleDepName);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The icon depends on rank below 3 and the number on rank above 2, so for any rank of
            // 0 or more exactly one of them is left visible.
            BindingAdapters.bindGoneUnless(this.mboundView1, rankLessThan3);
            BindingAdapters.bindScaledImageDrawable(this.mboundView1, mboundView1AndroidDrawableImgIconKsNo1, null);
            TextViewBindingAdapter.setText(this.mboundView2, rankText);
            BindingAdapters.bindGoneUnless(this.mboundView2, rankGreaterThan2);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // t1 colors the rank number and the name, and t3 colors both labels.
            BindAdapters.bindTextColor(this.mboundView2, themeTextColorLevel1);
            BindAdapters.bindTextColor(this.mboundView3, themeTextColorLevel1);
            BindAdapters.bindTextColor(this.mboundView4, themeTextColorLevel3);
            BindAdapters.bindTextColor(this.mboundView6, themeTextColorLevel3);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, buyLabel);
            BindAdapters.bindTextColor(this.mboundView5, isBuyThemeContentLevel1ThemeContentLevel3);
            TextViewBindingAdapter.setText(this.mboundView6, sellLabel);
            BindAdapters.bindTextColor(this.mboundView7, isBuyThemeContentLevel3ThemeContentLevel1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, buyAmountText);
            TextViewBindingAdapter.setText(this.mboundView7, sellAmountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): model
        flag 2 (0x4L): rank
        flag 3 (0x8L): isBuy
        flag 4 (0x10L): null
        flag 5 (0x20L): isBuy false
        flag 6 (0x40L): isBuy true
        flag 7 (0x80L): model != null false
        flag 8 (0x100L): model != null true
        flag 9 (0x200L): isBuy false
        flag 10 (0x400L): isBuy true
        flag 11 (0x800L): isBuy false
        flag 12 (0x1000L): isBuy true
        flag 13 (0x2000L): rank == 0 false
        flag 14 (0x4000L): rank == 0 true
        flag 15 (0x8000L): rank == 1 false
        flag 16 (0x10000L): rank == 1 true
        flag 17 (0x20000L): model == null false
        flag 18 (0x40000L): model == null true
        flag 19 (0x80000L): isBuy false
        flag 20 (0x100000L): isBuy true
        flag 21 (0x200000L): isBuy false
        flag 22 (0x400000L): isBuy true
        flag 23 (0x800000L): model == null false
        flag 24 (0x1000000L): model == null true
        flag 25 (0x2000000L): isBuy false
        flag 26 (0x4000000L): isBuy true
    flag mapping end*/
    //end

    @Override
    public void setBuy(boolean buy) {
        // Stores mBuy and requests a rebind without setting any dirty bit, so executeBindings acts
        // only on bits that are already pending.
        this.mBuy = buy;
        super.requestRebind();
    }


    @Override
    public void setIndex(int index) {
        // Stores mIndex and notifies BR.index; as in setBuy, no dirty bit is set before the
        // rebind.
        this.mIndex = index;
        notifyPropertyChanged(cn.galvizo.emstock.BR.index);
        super.requestRebind();
    }

}
