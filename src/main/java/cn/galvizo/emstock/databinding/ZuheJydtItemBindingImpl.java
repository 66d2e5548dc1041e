/*
 * Binds one trade row for a Jydt item: avatar, trade icon, title, author, name and code, and deal
 * price, amount, number and trade time with their hint labels, plus two separators. Colours come
 * from the observable map Theme.themeValues, watched through slot 0 and looked up by the keys t1,
 * t2, t3 and l2. Item values are read when the item bit or the initial bit is set, while
 * typefaces, avatar radius and the row click listener are applied only on the initial bit. A click
 * reaches _internalCallbackOnClick through ClickHandler and is forwarded with the current item and
 * position to the stat holder.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class ZuheJydtItemBindingImpl extends ZuheJydtItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // vSep is located by its id rather than by a binding tag and stored at index 17, the last
        // of the 18 slots requested below.
        sViewsWithIds.put(R.id.vSep, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The view at index 16, painted with the l2 colour together with sepTop.
     */
    @NonNull
    private final android.view.View mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ZuheJydtItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots, indices 0 to 17; index 17 is filled through the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ZuheJydtItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for Theme.themeValues; indices 1 to 15 and 17 go to the
        // inherited fields, while 0 and 16 are kept in this class.
        super(bindingComponent, root, 1
                , (cn.galvizo.widget.RoundRectImageView) bindings[14]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[17]
                );
        this.ivAvatar.setTag(null);
        this.ivTradeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.sepTop.setTag(null);
        this.tvDealAmount.setTag(null);
        this.tvDealAmountHint.setTag(null);
        this.tvDealNumber.setTag(null);
        this.tvDealNumberHint.setTag(null);
        this.tvDealPrice.setTag(null);
        this.tvDealPriceHint.setTag(null);
        this.tvTradeTime.setTag(null);
        this.tvTradeTimeHint.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAuthorName.setTag(null);
        this.tvNameCode.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        // The field initializer has just set all ones; this narrows the flags to 0x10, which
        // enters every block of executeBindings (0x11, 0x12 and 0x10).
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 80, 111 and 113 go to setItem, setPosition and setStatHolder; any other id returns
        // false.
        if (80 == variableId) {
            setItem((cn.galvizo.acg.act.jn.pojo.Jydt) variable);
        }
        else if (111 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setStatHolder((cn.galvizo.widget.SingleSelectAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.acg.act.jn.pojo.Jydt Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 joins 0x10 in the 0x12 mask, so the next pass re-reads all nine item values and
            // rebinds the avatar, the trade icon and seven texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x4 matches no mask in executeBindings; the position is only read when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeMapChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeMapChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> ThemeMapChanged, int fieldId) {
        // fieldId 0 reports the whole map field changed; bit 0x1 then meets the 0x11 mask, so the
        // next pass re-reads all four colours and repaints, while other ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter during the pass sets bits for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.Integer themeValuesGetT2 = null;
        java.lang.Integer themeValuesGetT1 = null;
        java.lang.Integer themeValuesGetT3 = null;
        java.lang.Integer themeValuesGetL2 = null;
        int tradeIcon = 0;
        // Read once into a local so all item values in this pass come from one object.
        cn.galvizo.acg.act.jn.pojo.Jydt item = mItem;
        java.lang.String authorName = null;
        int safeUnboxT2 = 0;
        int safeUnboxT1 = 0;
        int safeUnboxT3 = 0;
        int safeUnboxL2 = 0;
        java.lang.String avatar = null;
        java.lang.String dealAmountD = null;
        java.lang.String tradeTimeD = null;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> themeValues = null;
        java.lang.String nameCode = null;
        java.lang.String title = null;
        java.util.HashMap<java.lang.String, java.lang.Integer> themeValuesGet = null;
        java.lang.String dealPriceD = null;
        java.lang.String dealNumberD = null;

        // Entered on the initial pass or after the theme map field changed.
        if ((dirtyFlags & 0x11L) != 0) {
            // read Theme.themeValues
            themeValues = Theme.themeValues;
            // Re-registers slot 0 on each such pass against whatever object Theme.themeValues
            // holds now, so a replaced field object is followed.
            updateRegistration(0, themeValues);

            if(themeValues != null) {
                // read Theme.themeValues.get()
                themeValuesGet = themeValues.get();
            }
            // A null map or a missing key leaves the matching Integer null.
            if(themeValuesGet != null) {
                // read Theme.themeValues.get().get("t2")
                themeValuesGetT2 = themeValuesGet.get("t2");
                // read Theme.themeValues.get().get("t1")
                themeValuesGetT1 = themeValuesGet.get("t1");
                // read Theme.themeValues.get().get("t3")
                themeValuesGetT3 = themeValuesGet.get("t3");
                // read Theme.themeValues.get().get("l2")
                themeValuesGetL2 = themeValuesGet.get("l2");
            }
            // safeUnbox turns null into 0; for example, a map without "l2" gives safeUnboxL2 = 0,
            // and both separators get colour 0, which is fully transparent.
            safeUnboxT2 = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesGetT2);
            safeUnboxT1 = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesGetT1);
            safeUnboxT3 = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesGetT3);
            safeUnboxL2 = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesGetL2);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // A null item leaves every string null and tradeIcon 0, and those values are still
                // bound: null texts, a null avatar URL and icon resource 0.
                if (item != null) {
                    // read item.avatar
                    avatar = item.getAvatar();
                    // read item.getTradeTimeD()
                    tradeTimeD = item.getTradeTimeD();
                    // read item.getTradeIcon()
                    tradeIcon = item.getTradeIcon();
                    // read item.getTitle()
                    title = item.getTitle();
                    // read item.getNameCode()
                    nameCode = item.getNameCode();
                    // read item.getDealNumberD()
                    dealNumberD = item.getDealNumberD();
                    // read item.getAuthorName()
                    authorName = item.getAuthorName();
                    // read item.getDealPriceD()
                    dealPriceD = item.getDealPriceD();
                    // read item.getDealAmountD()
                    dealAmountD = item.getDealAmountD();
                }
        }
        // Initial pass only, since none of these values depends on the item or the theme map.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivAvatar.setRadius(this.ivAvatar.getResources().getDimension(R.dimen.px18));
            this.mboundView0.setOnClickListener(mCallback1);
            // The numeric columns share the typeface held in the static Theme.digitFace at the
            // time of the pass.
            this.tvDealAmount.setTypeface(Theme.digitFace);
            this.tvDealNumber.setTypeface(Theme.digitFace);
            this.tvDealPrice.setTypeface(Theme.digitFace);
            this.tvTradeTime.setTypeface(Theme.digitFace);
            this.tvNameCode.setTypeface(Theme.digitFace);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.bindImageUrl(this.ivAvatar, avatar);
            BindingAdapters.bindScaledImageResource(this.ivTradeIcon, tradeIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealAmount, dealAmountD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealNumber, dealNumberD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDealPrice, dealPriceD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTradeTime, tradeTimeD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, authorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCode, nameCode);
        }
        // Hint labels take t3, value texts t1, tvTag t2, and both separators l2.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView16.setBackgroundColor(safeUnboxL2);
            this.sepTop.setBackgroundColor(safeUnboxL2);
            this.tvDealAmount.setTextColor(safeUnboxT1);
            this.tvDealAmountHint.setTextColor(safeUnboxT3);
            this.tvDealNumber.setTextColor(safeUnboxT1);
            this.tvDealNumberHint.setTextColor(safeUnboxT3);
            this.tvDealPrice.setTextColor(safeUnboxT1);
            this.tvDealPriceHint.setTextColor(safeUnboxT3);
            this.tvTradeTime.setTextColor(safeUnboxT1);
            this.tvTradeTimeHint.setTextColor(safeUnboxT3);
            // Title, author and tag go through BindAdapters.bindTextColor, while the other texts
            // call setTextColor directly.
            BindAdapters.bindTextColor(this.tvTitle, safeUnboxT1);
            BindAdapters.bindTextColor(this.tvAuthorName, safeUnboxT1);
            this.tvNameCode.setTextColor(safeUnboxT1);
            BindAdapters.bindTextColor(this.tvTag, safeUnboxT2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        cn.galvizo.acg.act.jn.pojo.Jydt item = mItem;
        // position
        int position = mPosition;
        // statHolder
        cn.galvizo.bind.BindDataProvider statHolder = mStatHolder;
        // statHolder != null
        boolean statHolderJavaLangObjectNull = false;



        // The holder is read at click time, so one set after the last bind is still used; a null
        // holder makes the click do nothing.
        statHolderJavaLangObjectNull = (statHolder) != (null);
        if (statHolderJavaLangObjectNull) {
            // Passes the clicked view with the item and position current at the moment of the
            // click.
            statHolder.onEvent(callbackArg_0, item, position);
        }
    }
    public void setStatHolder(@Nullable cn.galvizo.widget.SingleSelectAdapter StatHolder) {
        this.mStatHolder = StatHolder;
        synchronized(this) {
            // Bit 0x8 is in no mask of executeBindings, so a new holder changes no view and only
            // affects later clicks.
            mDirtyFlags |= 0x8L;
        }
        // The same id 113 that setVariable dispatches to this setter.
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme.themeValues
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): statHolder
        flag 4 (0x10L): null
      flag mapping end*/
}
