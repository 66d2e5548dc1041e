/*
 * Binds an alarm settings page for one goods item to a GoodsAlarmViewModel. It pushes the model's
 * observables (the goods, four threshold texts and six enable flags, plus alarmOpen and hasAlarm)
 * and the shared ThemeUtil.currentTheme into 47 mapped views. It also writes checkbox and
 * edit-text changes back into the same observables. Each observable is registered under a local id
 * 0 to 14, and a change sets the bit 1 << id in dirtyFlags; executeBindings later takes the bits
 * and refreshes only the views whose mask they hit. Bit 0x8000 marks a new model and 0x10000 a
 * full invalidate, which alone applies the theme colors, backgrounds and reverse listeners, so
 * invalidateAll must run before the first bind, as the constructor does.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.alert.GoodsAlarmViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.util.Util;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

/**
 * Adds the views that PageAlertSetBinding does not expose, and the dirty bits and reverse
 * listeners that tie them to the inherited viewModel field. The superclass view fields are read
 * here as this.checkLimitUp, this.editPriceBelow and so on.
 */
public class PageAlertSetBindingImpl extends PageAlertSetBinding {

    /**
     * Null because this layout includes no sub-layouts, so mapBindings has nothing to resolve for
     * includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are found by resource id instead of by binding tag, each paired with the
     * bindings-array slot it must land in.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_price fills slot 45 and layout_edit fills slot 46, which the private constructor
        // passes to the superclass as its two LinearLayout arguments. Both slots lie beyond the
        // tagged views, and the array size of 47 passed to mapBindings leaves room for them.
        sViewsWithIds.put(R.id.layout_price, 45);
        sViewsWithIds.put(R.id.layout_edit, 46);
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * viewDivider and viewDivider2 both take a ColorDrawable of Theme.l2, and only on a full
     * invalidate.
     */
    @NonNull
    private final View viewDivider;
    @NonNull
    private final TextView textItem1;
    @NonNull
    private final TextView textItem2;
    @NonNull
    private final TextView textItem3;
    @NonNull
    private final TextView textItem4;
    @NonNull
    private final TextView textItem5;
    @NonNull
    private final TextView textItem6;
    @NonNull
    private final TextView textItem7;
    /**
     * textItem8 is the only text item in this class whose text is set; it shows the code of the
     * current goods, and every other textItem gets only a color.
     */
    @NonNull
    private final TextView textItem8;
    @NonNull
    private final TextView textItem9;
    /**
     * layoutAbove and layoutBelow both follow limitAlarmSupported, which is false whenever there
     * is no view model.
     */
    @NonNull
    private final LinearLayout layoutAbove;
    /**
     * textItem10 and textItem12 are recolored on every alarmOpen change, while the other text
     * items get a color only on a full invalidate.
     */
    @NonNull
    private final TextView textItem10;
    @NonNull
    private final TextView textItem11;
    @NonNull
    private final LinearLayout layoutBelow;
    @NonNull
    private final TextView textItem12;
    @NonNull
    private final DigitalTextView digitalItem1;
    @NonNull
    private final TextView textItem13;
    @NonNull
    private final View viewDivider2;
    @NonNull
    private final TextView textItem14;
    /**
     * digitalValue1, 3 and 5 show formatted values of the goods in zdColor; digitalValue2 and 4
     * are only given hintColor and never receive text here.
     */
    @NonNull
    private final DigitalTextView digitalValue1;
    @NonNull
    private final DigitalTextView digitalValue2;
    @NonNull
    private final DigitalTextView digitalValue3;
    @NonNull
    private final DigitalTextView digitalValue4;
    @NonNull
    private final DigitalTextView digitalValue5;
    // dirty flag
    private long dirtyFlags = -1L;

    // two-way binding listeners: write the view state back into the view model
    private InverseBindingListener checkLimitUpCheckedAttrChanged = new InverseBindingListener() {
        // Fires when checkLimitUp changes; executeBindings attaches it through setListeners on a
        // full invalidate. It copies the box state into limitUpEnabled. If that value differs, the
        // set notifies local id 13, which sets bit 0x2000, and the next pass calls setChecked on
        // this same box. That write is skipped because the box already matches, so the round trip
        // ends there.
        @Override
        public void onChange() {
            boolean checked = checkLimitUp.isChecked();
            // Reads the outer viewModel field on every call instead of capturing it, so after
            // setViewModel the box writes into the new model without reattaching the listener.
            GoodsAlarmViewModel viewModel = PageAlertSetBindingImpl.this.viewModel;
            // With no model or a null flag field, the click is dropped. The box keeps showing the
            // user's state until a pass that hits mask 0x1a000 writes the model value, or false,
            // back to it.
            if (viewModel != null) {
                ObservableBoolean limitUpEnabled = viewModel.limitUpEnabled;
                if (limitUpEnabled != null) {
                    limitUpEnabled.set(checked);
                }
            }
        }
    };
    /**
     * Same round trip for checkLimitDown: it writes limitDownEnabled, which is local id 12 and
     * dirty bit 0x1000, and a rebind under mask 0x19000 writes the value back.
     */
    private InverseBindingListener checkLimitDownCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkLimitDown.isChecked();
            GoodsAlarmViewModel viewModel = PageAlertSetBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean limitDownEnabled = viewModel.limitDownEnabled;
                if (limitDownEnabled != null) {
                    limitDownEnabled.set(checked);
                }
            }
        }
    };
    /**
     * Same round trip for checkPriceBelow: it writes priceBelowEnabled, which is local id 8 and
     * dirty bit 0x100, and mask 0x18100 rewrites the box.
     */
    private InverseBindingListener checkPriceBelowCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkPriceBelow.isChecked();
            GoodsAlarmViewModel viewModel = PageAlertSetBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean priceBelowEnabled = viewModel.priceBelowEnabled;
                if (priceBelowEnabled != null) {
                    priceBelowEnabled.set(checked);
                }
            }
        }
    };
    /**
     * Same round trip for checkChangeBelow: it writes changeBelowEnabled, which is local id 14 and
     * dirty bit 0x4000, and mask 0x1c000 rewrites the box.
     */
    private InverseBindingListener checkChangeBelowCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkChangeBelow.isChecked();
            GoodsAlarmViewModel viewModel = PageAlertSetBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean changeBelowEnabled = viewModel.changeBelowEnabled;
                if (changeBelowEnabled != null) {
                    changeBelowEnabled.set(checked);
                }
            }
        }
    };
    /**
     * Same round trip for checkPriceAbove: it writes priceAboveEnabled, which is local id 11 and
     * dirty bit 0x800, and mask 0x18800 rewrites the box.
     */
    private InverseBindingListener checkPriceAboveCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkPriceAbove.isChecked();
            GoodsAlarmViewModel viewModel = PageAlertSetBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean priceAboveEnabled = viewModel.priceAboveEnabled;
                if (priceAboveEnabled != null) {
                    priceAboveEnabled.set(checked);
                }
            }
        }
    };
    /**
     * Same round trip for checkChangeAbove: it writes changeAboveEnabled, which is local id 4 and
     * dirty bit 0x10, and mask 0x18010 rewrites the box.
     */
    private InverseBindingListener checkChangeAboveCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkChangeAbove.isChecked();
            GoodsAlarmViewModel viewModel = PageAlertSetBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableBoolean changeAboveEnabled = viewModel.changeAboveEnabled;
                if (changeAboveEnabled != null) {
                    changeAboveEnabled.set(checked);
                }
            }
        }
    };
    /**
     * Runs on each text change of editPriceBelow, through the watcher that setTextWatcher installs
     * on a full invalidate. The model receives the raw typed string, which may be empty or not a
     * number; nothing here parses or checks it.
     */
    private InverseBindingListener editPriceBelowTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Once priceBelow takes the new string, id 1 sets bit 0x2. The next pass then
            // re-evaluates the clear button and hands the same text back to setText, which leaves
            // the view alone because the content is unchanged.
            String text = TextViewBindingAdapter.getTextString(editPriceBelow);
            GoodsAlarmViewModel viewModel = PageAlertSetBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> priceBelow = viewModel.priceBelow;
                if (priceBelow != null) {
                    priceBelow.set(text);
                }
            }
        }
    };
    /**
     * Same path for editChangeBelow, into changeBelow, which is local id 3 and dirty bit 0x8.
     */
    private InverseBindingListener editChangeBelowTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editChangeBelow);
            GoodsAlarmViewModel viewModel = PageAlertSetBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> changeBelow = viewModel.changeBelow;
                if (changeBelow != null) {
                    changeBelow.set(text);
                }
            }
        }
    };
    /**
     * Same path for editPriceAbove, into priceAbove, which is local id 5 and dirty bit 0x20.
     */
    private InverseBindingListener editPriceAboveTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editPriceAbove);
            GoodsAlarmViewModel viewModel = PageAlertSetBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> priceAbove = viewModel.priceAbove;
                if (priceAbove != null) {
                    priceAbove.set(text);
                }
            }
        }
    };
    /**
     * Same path for editChangeAbove, into changeAbove, which is local id 9 and dirty bit 0x200.
     */
    private InverseBindingListener editChangeAboveTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editChangeAbove);
            GoodsAlarmViewModel viewModel = PageAlertSetBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> changeAbove = viewModel.changeAbove;
                if (changeAbove != null) {
                    changeAbove.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks root's hierarchy and fills a 47-slot array from the binding tags, plus the
     * two id lookups in sViewsWithIds; the private constructor then casts each slot.
     */
    public PageAlertSetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    /**
     * Slot numbers are fixed by the layout. Slot 0 is the root LinearLayout, and each cast must
     * match the view type in its slot, or construction fails with a ClassCastException.
     */
    private PageAlertSetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local observable ids, which matches cases 0 to 14 in onFieldChange
        // and the ids passed to updateRegistration. Raising the count without adding cases would
        // leave the new ids unhandled.
        super(bindingComponent, root, 15
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.CheckBox) bindings[34]
                , (android.widget.CheckBox) bindings[38]
                , (android.widget.CheckBox) bindings[18]
                , (android.widget.CheckBox) bindings[28]
                , (android.widget.CheckBox) bindings[13]
                , (android.widget.CheckBox) bindings[23]
                , (android.view.View) bindings[10]
                , (android.widget.EditText) bindings[20]
                , (android.widget.EditText) bindings[30]
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[25]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[45]
                , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[43]
        );
        // Clears the binding tag that mapBindings used to find each view, now that every view is
        // held in a field.
        this.clearPriceBelow.setTag(null);
        this.clearChangeBelow.setTag(null);
        this.clearPriceAbove.setTag(null);
        this.clearChangeAbove.setTag(null);
        this.checkLimitUp.setTag(null);
        this.checkLimitDown.setTag(null);
        this.checkPriceBelow.setTag(null);
        this.checkChangeBelow.setTag(null);
        this.checkPriceAbove.setTag(null);
        this.checkChangeAbove.setTag(null);
        this.viewTopBackground.setTag(null);
        this.editPriceBelow.setTag(null);
        this.editChangeBelow.setTag(null);
        this.editPriceAbove.setTag(null);
        this.editChangeAbove.setTag(null);
        // The root LinearLayout is always slot 0 and is the view that setRootTag later marks.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.viewDivider = (android.view.View) bindings[12];
        this.viewDivider.setTag(null);
        this.textItem1 = (android.widget.TextView) bindings[14];
        this.textItem1.setTag(null);
        this.textItem2 = (android.widget.TextView) bindings[17];
        this.textItem2.setTag(null);
        this.textItem3 = (android.widget.TextView) bindings[19];
        this.textItem3.setTag(null);
        this.textItem4 = (android.widget.TextView) bindings[22];
        this.textItem4.setTag(null);
        this.textItem5 = (android.widget.TextView) bindings[24];
        this.textItem5.setTag(null);
        this.textItem6 = (android.widget.TextView) bindings[27];
        this.textItem6.setTag(null);
        this.textItem7 = (android.widget.TextView) bindings[29];
        this.textItem7.setTag(null);
        this.textItem8 = (android.widget.TextView) bindings[3];
        this.textItem8.setTag(null);
        this.textItem9 = (android.widget.TextView) bindings[32];
        this.textItem9.setTag(null);
        this.layoutAbove = (android.widget.LinearLayout) bindings[33];
        this.layoutAbove.setTag(null);
        this.textItem10 = (android.widget.TextView) bindings[35];
        this.textItem10.setTag(null);
        this.textItem11 = (android.widget.TextView) bindings[36];
        this.textItem11.setTag(null);
        this.layoutBelow = (android.widget.LinearLayout) bindings[37];
        this.layoutBelow.setTag(null);
        this.textItem12 = (android.widget.TextView) bindings[39];
        this.textItem12.setTag(null);
        this.digitalItem1 = (cn.galvizo.acg.widget.DigitalTextView) bindings[4];
        this.digitalItem1.setTag(null);
        this.textItem13 = (android.widget.TextView) bindings[40];
        this.textItem13.setTag(null);
        this.viewDivider2 = (android.view.View) bindings[41];
        this.viewDivider2.setTag(null);
        this.textItem14 = (android.widget.TextView) bindings[44];
        this.textItem14.setTag(null);
        this.digitalValue1 = (cn.galvizo.acg.widget.DigitalTextView) bindings[5];
        this.digitalValue1.setTag(null);
        this.digitalValue2 = (cn.galvizo.acg.widget.DigitalTextView) bindings[6];
        this.digitalValue2.setTag(null);
        this.digitalValue3 = (cn.galvizo.acg.widget.DigitalTextView) bindings[7];
        this.digitalValue3.setTag(null);
        this.digitalValue4 = (cn.galvizo.acg.widget.DigitalTextView) bindings[8];
        this.digitalValue4.setTag(null);
        this.digitalValue5 = (cn.galvizo.acg.widget.DigitalTextView) bindings[9];
        this.digitalValue5.setTag(null);
        this.titleBar.setTag(null);
        this.textAlarmToggle.setTag(null);
        this.textHeader.setTag(null);
        this.textGoodsName.setTag(null);
        this.textFooter.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Sets bit 0x10000 so that the first executeBindings also installs the listeners and
        // static colors, which no other bit triggers.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10000 instead of OR-ing it in. Every mask in executeBindings
     * contains this bit, so any bits already pending add nothing. It also overwrites the initial
     * -1.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags holds this object's lock. A bit set by a listener is
        // therefore either taken by the running executeBindings or left in place for the next
        // pass.
        synchronized (this) {
            dirtyFlags = 0x10000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame end in a single pass.
        requestRebind();
    }

    /**
     * Nonzero flags mean that a pass is scheduled but has not yet run; executeBindings resets them
     * to 0 when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 175 is the only variable id this layout accepts, and it routes to setViewModel; any other id
     * returns false and leaves state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (175 == variableId) {
            setViewModel((cn.galvizo.acg.act.alert.GoodsAlarmViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swapping the model only sets bit 0x8000, which every value mask contains. The next pass
     * therefore re-reads all model observables, and updateRegistration moves each listener from
     * the old model's fields to the new one's. The static colors keyed on 0x10000 are not
     * reapplied.
     */
    @Override
    public void setViewModel(@Nullable cn.galvizo.acg.act.alert.GoodsAlarmViewModel ViewModel) {
        // The field is written outside the lock; executeBindings copies it into a local once, so a
        // single pass never mixes two models.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that variable 175 has changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the id that executeBindings passed at registration, and it selects the
     * handler and the bit. A true result makes the framework request a rebind; ids outside 0 to 14
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is viewModel.goods, ids 1, 3, 5 and 9 are the four threshold texts, and id
                // 2 is goodsCode inside the current Goods. Id 10 is ThemeUtil.currentTheme, and
                // the remaining ids are boolean flags.
                return onGoodsChanged((androidx.databinding.ObservableField<cn.galvizo.acg.share.model.Goods>) object, fieldId);
            case 1:
                return onPriceBelowChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onGoodsCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeBelowChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeAboveEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onPriceAboveChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onAlarmOpenChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onHasAlarmChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onPriceBelowEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeAboveChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 11:
                return onPriceAboveEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12:
                return onLimitDownEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13:
                return onLimitUpEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14:
                return onChangeBelowEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler turns local id n into bit 1 << n, so id 13 gives 0x2000. Only fieldId 0 counts,
     * which is what ObservableBoolean.set and ObservableField.set report; any other field id
     * changes nothing and returns false. Bit 0x2000 re-checks checkLimitUp.
     */
    private boolean onLimitUpEnabledChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 5 gives 0x20; on the next pass it refreshes the editPriceAbove text and the visibility
     * flag for clearPriceAbove.
     */
    private boolean onPriceAboveChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 8 gives 0x100, which rewrites the checked state of checkPriceBelow.
     */
    private boolean onPriceBelowEnabledChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 12 gives 0x1000, which rewrites the checked state of checkLimitDown.
     */
    private boolean onLimitDownEnabledChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 11 gives 0x800, which rewrites the checked state of checkPriceAbove.
     */
    private boolean onPriceAboveEnabledChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 10 gives 0x400. That bit falls inside mask 0x18405, so the goods is re-read, and inside
     * 0x18401, so zdColor is recomputed for digitalValue1, 3 and 5. The Theme colors applied on a
     * full invalidate are not reapplied.
     */
    private boolean onThemeChanged(ObservableField<cn.galvizo.acg.helper.theme.Theme> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 9 gives 0x200, which refreshes the editChangeAbove text and clearChangeAbove.
     */
    private boolean onChangeAboveChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 14 gives 0x4000, which rewrites the checked state of checkChangeBelow.
     */
    private boolean onChangeBelowEnabledChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 7 gives 0x80, which redoes the text color, enabled state and background of
     * textAlarmToggle.
     */
    private boolean onHasAlarmChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4 gives 0x10, which rewrites the checked state of checkChangeAbove.
     */
    private boolean onChangeAboveEnabledChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 1 gives 0x2, which refreshes the editPriceBelow text and clearPriceBelow.
     */
    private boolean onPriceBelowChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 6 gives 0x40, which re-enables or disables the two limit checkboxes and recolors
     * textItem10 and textItem12.
     */
    private boolean onAlarmOpenChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3 gives 0x8, which refreshes the editChangeBelow text and clearChangeBelow.
     */
    private boolean onChangeBelowChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 0 gives 0x1. A new Goods moves the id 2 registration to its goodsCode and redoes the
     * limit support, the formatted values, the name and zdColor.
     */
    private boolean onGoodsChanged(ObservableField<cn.galvizo.acg.share.model.Goods> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 2 gives 0x4; only textItem8 depends on it.
     */
    private boolean onGoodsCodeChanged(ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each observable whose bit is set and registers it under its id, so that later changes
     * come back through onFieldChange. It then writes only the views whose mask matches. Each mask
     * joins a field's own bits with 0x8000 and 0x10000. For example, 0x18002 is hit by a
     * priceBelow change, a new model or invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step. A change that arrives during
            // the pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so that the whole pass works against one model even if setViewModel runs
        // meanwhile.
        GoodsAlarmViewModel viewModel = this.viewModel;
        // These defaults are what views receive when the model, or the observable inside it, is
        // null: null text, and false for every flag, including limitAlarmSupported.
        String priceBelowText = null;
        String priceText = null;
        String goodsPriceText = null;
        String goodsName = null;
        boolean priceBelowEnabled = false;
        String goodsCode = null;
        String zdfText = null;
        boolean priceAboveNotEmpty = false;
        String changeAboveText = null;
        boolean changeAboveEnabled = false;
        Goods goods = null;
        boolean alarmOpen = false;
        boolean changeBelowEnabled = false;
        String priceAboveText = null;
        boolean priceAboveEnabled = false;
        boolean priceBelowNotEmpty = false;
        boolean changeAboveNotEmpty = false;
        String changeBelowText = null;
        boolean changeBelowNotEmpty = false;
        boolean limitDownEnabled = false;
        boolean limitUpEnabled = false;
        boolean hasAlarm = false;
        boolean limitAlarmSupported = false;

        // 0x1ffff covers bits 0 to 16, which is everything onFieldChange, setViewModel and
        // invalidateAll can set.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Mask 0x18405 re-reads the goods for its own change (0x1), a code change (0x4), a
            // theme change (0x400), a new model or invalidateAll. The theme bit is included
            // because zdColor below needs the current goods.
            if ((dirtyFlags & 0x18405L) != 0) {
                ObservableField<Goods> viewModelGoods = null;
                if (viewModel != null) {
                    viewModelGoods = viewModel.goods;
                }
                // Registers id 0 on this observable, or drops the old registration when it is
                // null, so that a later goods.set reaches onGoodsChanged.
                updateRegistration(0, viewModelGoods);
                if (viewModelGoods != null) {
                    goods = viewModelGoods.get();
                }
                // The code belongs to whichever Goods is current, so bit 0x1 is in this mask. A
                // new Goods re-registers id 2 on its own goodsCode, and changes to the old one
                // stop arriving.
                if ((dirtyFlags & 0x18005L) != 0) {
                    ObservableField<String> goodsGoodsCode = null;
                    if (goods != null) {
                        goodsGoodsCode = goods.goodsCode;
                    }
                    updateRegistration(2, goodsGoodsCode);
                    if (goodsGoodsCode != null) {
                        goodsCode = goodsGoodsCode.get();
                    }
                }
                // Mask 0x18001 covers values derived from the Goods object itself; a code-only
                // change (0x4) or a theme-only change (0x400) does not redo them.
                if ((dirtyFlags & 0x18001L) != 0) {
                    if (viewModel != null) {
                        // Stays false when there is no view model, and that false then goes to
                        // bindGoneUnless for both layoutAbove and layoutBelow.
                        limitAlarmSupported = viewModel.supportsLimitCondition(goods);
                    }
                    // goods is passed even when it is null; the second arguments 6, 84 and 85 go
                    // through unchanged.
                    priceText = DataUtils.formatPrice(goods, 6);
                    goodsPriceText = DataUtils.formatPrice(goods, 84);
                    zdfText = DataUtils.formatZDF(goods, 85);
                    if (goods != null) {
                        goodsName = goods.getName();
                    }
                }
            }
            // Each threshold text follows the same shape: read the field, register it under its
            // id, and derive the not-empty flag that drives its clear button. With no model, the
            // text is null.
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<String> viewModelPriceBelow = null;
                if (viewModel != null) {
                    viewModelPriceBelow = viewModel.priceBelow;
                }
                updateRegistration(1, viewModelPriceBelow);
                if (viewModelPriceBelow != null) {
                    priceBelowText = viewModelPriceBelow.get();
                }
                priceBelowNotEmpty = Util.isNotEmpty(priceBelowText);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableField<String> viewModelChangeBelow = null;
                if (viewModel != null) {
                    viewModelChangeBelow = viewModel.changeBelow;
                }
                updateRegistration(3, viewModelChangeBelow);
                if (viewModelChangeBelow != null) {
                    changeBelowText = viewModelChangeBelow.get();
                }
                changeBelowNotEmpty = Util.isNotEmpty(changeBelowText);
            }
            // The flag blocks that follow each read one ObservableBoolean under its own id, and
            // each stays false when the model or the field is null.
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableBoolean viewModelChangeAboveEnabled = null;
                if (viewModel != null) {
                    viewModelChangeAboveEnabled = viewModel.changeAboveEnabled;
                }
                updateRegistration(4, viewModelChangeAboveEnabled);
                if (viewModelChangeAboveEnabled != null) {
                    changeAboveEnabled = viewModelChangeAboveEnabled.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableField<String> viewModelPriceAbove = null;
                if (viewModel != null) {
                    viewModelPriceAbove = viewModel.priceAbove;
                }
                updateRegistration(5, viewModelPriceAbove);
                if (viewModelPriceAbove != null) {
                    priceAboveText = viewModelPriceAbove.get();
                }
                priceAboveNotEmpty = Util.isNotEmpty(priceAboveText);
            }
            // Records the branch taken as a bit in the local copy only: 0x40000 when the alarm is
            // open and 0x20000 when it is closed. These bits choose textColor and hintColor below
            // and are never written back to the field.
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableBoolean viewModelAlarmOpen = null;
                if (viewModel != null) {
                    viewModelAlarmOpen = viewModel.alarmOpen;
                }
                updateRegistration(6, viewModelAlarmOpen);
                if (viewModelAlarmOpen != null) {
                    alarmOpen = viewModelAlarmOpen.get();
                }
                // remember which branch of the color choice applies
                if (alarmOpen) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableBoolean viewModelHasAlarm = null;
                if (viewModel != null) {
                    viewModelHasAlarm = viewModel.hasAlarm;
                }
                updateRegistration(7, viewModelHasAlarm);
                if (viewModelHasAlarm != null) {
                    hasAlarm = viewModelHasAlarm.get();
                }
                // Same scheme for hasAlarm, with 0x100000 when it is true and 0x80000 when it is
                // false; 0x100000 loads Theme.c8 for the toggle.
                if (hasAlarm) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableBoolean viewModelPriceBelowEnabled = null;
                if (viewModel != null) {
                    viewModelPriceBelowEnabled = viewModel.priceBelowEnabled;
                }
                updateRegistration(8, viewModelPriceBelowEnabled);
                if (viewModelPriceBelowEnabled != null) {
                    priceBelowEnabled = viewModelPriceBelowEnabled.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<String> viewModelChangeAbove = null;
                if (viewModel != null) {
                    viewModelChangeAbove = viewModel.changeAbove;
                }
                updateRegistration(9, viewModelChangeAbove);
                if (viewModelChangeAbove != null) {
                    changeAboveText = viewModelChangeAbove.get();
                }
                changeAboveNotEmpty = Util.isNotEmpty(changeAboveText);
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableBoolean viewModelPriceAboveEnabled = null;
                if (viewModel != null) {
                    viewModelPriceAboveEnabled = viewModel.priceAboveEnabled;
                }
                updateRegistration(11, viewModelPriceAboveEnabled);
                if (viewModelPriceAboveEnabled != null) {
                    priceAboveEnabled = viewModelPriceAboveEnabled.get();
                }
            }
            // Mask 0x19000 belongs to limitDownEnabled, 0x1a000 to limitUpEnabled and 0x1c000 to
            // changeBelowEnabled, the last one being id 14.
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableBoolean viewModelLimitDownEnabled = null;
                if (viewModel != null) {
                    viewModelLimitDownEnabled = viewModel.limitDownEnabled;
                }
                updateRegistration(12, viewModelLimitDownEnabled);
                if (viewModelLimitDownEnabled != null) {
                    limitDownEnabled = viewModelLimitDownEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableBoolean viewModelLimitUpEnabled = null;
                if (viewModel != null) {
                    viewModelLimitUpEnabled = viewModel.limitUpEnabled;
                }
                updateRegistration(13, viewModelLimitUpEnabled);
                if (viewModelLimitUpEnabled != null) {
                    limitUpEnabled = viewModelLimitUpEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableBoolean viewModelChangeBelowEnabled = null;
                if (viewModel != null) {
                    viewModelChangeBelowEnabled = viewModel.changeBelowEnabled;
                }
                updateRegistration(14, viewModelChangeBelowEnabled);
                if (viewModelChangeBelowEnabled != null) {
                    changeBelowEnabled = viewModelChangeBelowEnabled.get();
                }
            }
        }

        // Theme colors start at 0 and are loaded from Theme only on a full invalidate. On other
        // passes they stay 0, so the expressions below take the static Theme value directly
        // whenever a branch bit from this pass applies.
        int colorC8 = 0;
        int colorT3 = 0;
        int colorT1 = 0;
        int colorB2 = 0;
        int colorNav1 = 0;
        int colorT5 = 0;
        int colorL2 = 0;
        int rippleForegroundClick = 0;
        if ((dirtyFlags & 0x10000L) != 0) {
            colorL2 = Theme.l2;
            colorC8 = Theme.c8;
            colorT3 = Theme.t3;
            colorT1 = Theme.t1;
            colorB2 = Theme.b2;
            rippleForegroundClick = Theme.ripple_foreground_click;
            colorT5 = Theme.t5;
            colorNav1 = Theme.nav_1;
        }
        int zdColor = 0;
        if ((dirtyFlags & 0x18401L) != 0) {
            // The theme comes from the static ThemeUtil.currentTheme, not from the view model.
            // Registering it under id 10 means a theme switch sets 0x400 even when no model is
            // bound. A null observable passes a null theme to getColorByZD.
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            updateRegistration(10, currentTheme);
            zdColor = ColorUtils.getColorByZD(currentTheme != null ? currentTheme.get() : null, goods, 84);
        }
        // Set only when hasAlarm is true (0x100000), so toggleColor gets Theme.c8 even on a pass
        // that skipped the full-invalidate block.
        if ((dirtyFlags & 0x100000L) != 0) {
            colorC8 = Theme.c8;
        }
        // 0xa0000 is set when alarmOpen or hasAlarm was false in this pass. For example, a pass
        // caused only by alarmOpen turning false carries 0x40 and 0x20000, so hintColor is
        // Theme.t3 while colorT3 is still 0.
        int hintColor = (dirtyFlags & 0xa0000L) != 0 ? Theme.t3 : colorT3;
        // textColor is Theme.t1 when alarmOpen was true (0x40000) or on a full invalidate, when
        // colorT1 was loaded. Otherwise it is 0, and it is then used in neither place that reads
        // it.
        int textColor = (dirtyFlags & 0x40000L) != 0 ? Theme.t1 : colorT1;
        int labelColor = 0;
        if ((dirtyFlags & 0x18040L) != 0) {
            // Labels take the text color while the alarm is open and the hint color while it is
            // closed. When the alarmOpen mask is not hit, labelColor stays 0 and is not used.
            labelColor = alarmOpen ? textColor : hintColor;
        }
        int toggleColor = 0;
        if ((dirtyFlags & 0x18080L) != 0) {
            // With an alarm present the toggle takes Theme.c8, otherwise the hint color; the
            // matching branch bit makes either value a real Theme color.
            toggleColor = hasAlarm ? colorC8 : hintColor;
        }

        // setText returns without writing when the content is unchanged. Echoing a typed value
        // back therefore keeps the cursor where it is and does not fire the watcher again.
        if ((dirtyFlags & 0x18002L) != 0) {
            BindingAdapters.bindGoneUnless(this.clearPriceBelow, priceBelowNotEmpty);
            TextViewBindingAdapter.setText(this.editPriceBelow, priceBelowText);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            BindingAdapters.bindGoneUnless(this.clearChangeBelow, changeBelowNotEmpty);
            TextViewBindingAdapter.setText(this.editChangeBelow, changeBelowText);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            BindingAdapters.bindGoneUnless(this.clearPriceAbove, priceAboveNotEmpty);
            TextViewBindingAdapter.setText(this.editPriceAbove, priceAboveText);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            BindingAdapters.bindGoneUnless(this.clearChangeAbove, changeAboveNotEmpty);
            TextViewBindingAdapter.setText(this.editChangeAbove, changeAboveText);
        }
        // Only the two limit checkboxes follow alarmOpen for their enabled state; the four
        // threshold boxes and edits are never enabled or disabled here.
        if ((dirtyFlags & 0x18040L) != 0) {
            this.checkLimitUp.setEnabled(alarmOpen);
            this.checkLimitDown.setEnabled(alarmOpen);
            BindAdapters.bindTextColor(this.textItem10, labelColor);
            BindAdapters.bindTextColor(this.textItem12, labelColor);
        }
        // setChecked skips the write when the box already shows the value, so a change that came
        // from the box does not re-fire its listener.
        if ((dirtyFlags & 0x1a000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkLimitUp, limitUpEnabled);
        }
        // Runs only after invalidateAll. It installs the six checkbox and four text reverse
        // listeners and applies every static theme color, divider and background. A model swap
        // does not repeat it, and it does not need to, because the listeners read the current
        // model each time they fire.
        if ((dirtyFlags & 0x10000L) != 0) {
            // The null fills the plain OnCheckedChangeListener slot. Only the reverse listener is
            // attached, and it replaces any checked-change listener set on the box elsewhere.
            CompoundButtonBindingAdapter.setListeners(this.checkLimitUp, null, checkLimitUpCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkLimitDown, null, checkLimitDownCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkPriceBelow, null, checkPriceBelowCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkChangeBelow, null, checkChangeBelowCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkPriceAbove, null, checkPriceAboveCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkChangeAbove, null, checkChangeAboveCheckedAttrChanged);
            // convertColorToDrawable wraps the int color in a ColorDrawable, so the top background
            // is a flat Theme.b2 fill.
            ViewBindingAdapter.setBackground(this.viewTopBackground, Converters.convertColorToDrawable(colorB2));
            // All four edits share one scheme: hintColor for the hint, textColor for typed text,
            // and the same background call.
            this.editPriceBelow.setHintTextColor(hintColor);
            BindAdapters.bindTextColor(this.editPriceBelow, textColor);
            // Read from resources as a pixel float on each full invalidate, then passed as the
            // tenth argument of setViewBackground.
            float priceBelowRadius = this.editPriceBelow.getResources().getDimension(R.dimen.px8);
            // Apart from the view, only the fourth value (colorL2), the sixth (2) and the tenth
            // (the px8 size) differ from 0 or null. The same call shape repeats for the other
            // three edits.
            Drawables.setViewBackground(this.editPriceBelow, 0, null, colorL2, 0.0F, 2, 0.0F, 0.0F, 0.0F, priceBelowRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
            // The three nulls leave the before, on and after text callbacks empty, so only the
            // reverse listener is attached. A repeated call replaces the watcher that
            // setTextWatcher added on an earlier call.
            TextViewBindingAdapter.setTextWatcher(this.editPriceBelow, null, null, null, editPriceBelowTextAttrChanged);
            this.editChangeBelow.setHintTextColor(hintColor);
            BindAdapters.bindTextColor(this.editChangeBelow, textColor);
            float changeBelowRadius = this.editChangeBelow.getResources().getDimension(R.dimen.px8);
            Drawables.setViewBackground(this.editChangeBelow, 0, null, colorL2, 0.0F, 2, 0.0F, 0.0F, 0.0F, changeBelowRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
            TextViewBindingAdapter.setTextWatcher(this.editChangeBelow, null, null, null, editChangeBelowTextAttrChanged);
            this.editPriceAbove.setHintTextColor(hintColor);
            BindAdapters.bindTextColor(this.editPriceAbove, textColor);
            float priceAboveRadius = this.editPriceAbove.getResources().getDimension(R.dimen.px8);
            Drawables.setViewBackground(this.editPriceAbove, 0, null, colorL2, 0.0F, 2, 0.0F, 0.0F, 0.0F, priceAboveRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
            TextViewBindingAdapter.setTextWatcher(this.editPriceAbove, null, null, null, editPriceAboveTextAttrChanged);
            this.editChangeAbove.setHintTextColor(hintColor);
            BindAdapters.bindTextColor(this.editChangeAbove, textColor);
            float changeAboveRadius = this.editChangeAbove.getResources().getDimension(R.dimen.px8);
            Drawables.setViewBackground(this.editChangeAbove, 0, null, colorL2, 0.0F, 2, 0.0F, 0.0F, 0.0F, changeAboveRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
            TextViewBindingAdapter.setTextWatcher(this.editChangeAbove, null, null, null, editChangeAboveTextAttrChanged);
            // Both dividers use colorL2, the same value as the edit backgrounds.
            ViewBindingAdapter.setBackground(this.viewDivider, Converters.convertColorToDrawable(colorL2));
            // The primary text rows textItem1 to textItem9 take textColor. The secondary items
            // below, including the text-less digitalValue2 and digitalValue4, take hintColor.
            BindAdapters.bindTextColor(this.textItem1, textColor);
            BindAdapters.bindTextColor(this.textItem2, textColor);
            BindAdapters.bindTextColor(this.textItem3, textColor);
            BindAdapters.bindTextColor(this.textItem4, textColor);
            BindAdapters.bindTextColor(this.textItem5, textColor);
            BindAdapters.bindTextColor(this.textItem6, textColor);
            BindAdapters.bindTextColor(this.textItem7, textColor);
            BindAdapters.bindTextColor(this.textItem8, textColor);
            BindAdapters.bindTextColor(this.textItem9, textColor);
            BindAdapters.bindTextColor(this.textItem11, hintColor);
            BindAdapters.bindTextColor(this.digitalItem1, hintColor);
            BindAdapters.bindTextColor(this.textItem13, hintColor);
            ViewBindingAdapter.setBackground(this.viewDivider2, Converters.convertColorToDrawable(colorL2));
            BindAdapters.bindTextColor(this.textItem14, hintColor);
            BindAdapters.bindTextColor(this.digitalValue2, hintColor);
            BindAdapters.bindTextColor(this.digitalValue4, hintColor);
            // The title bar takes a Theme.nav_1 background and a Theme.t1 title color.
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(colorNav1));
            this.titleBar.setTitle_txt_color(textColor);
            // textAlarmToggle and textFooter get the same ripple foreground, while their colors
            // come from different sources.
            BindingAdapters.bindForeground(this.textAlarmToggle, rippleForegroundClick);
            BindAdapters.bindTextColor(this.textHeader, textColor);
            BindAdapters.bindTextColor(this.textGoodsName, textColor);
            BindAdapters.bindTextColor(this.textFooter, colorT5);
            BindingAdapters.bindForeground(this.textFooter, rippleForegroundClick);
            // textFooter differs from the edits: colorC8 goes in the third slot, where the edits
            // pass null; the fourth slot is 0; and the size is px7.
            Drawables.setViewBackground(this.textFooter, 0, colorC8, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    this.textFooter.getResources().getDimension(R.dimen.px7), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, 0);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkLimitDown, limitDownEnabled);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkPriceBelow, priceBelowEnabled);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkChangeBelow, changeBelowEnabled);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkPriceAbove, priceAboveEnabled);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkChangeAbove, changeAboveEnabled);
        }
        // The mask includes goods (0x1), so switching to a Goods whose code field is null, or to
        // no Goods, passes null to textItem8.
        if ((dirtyFlags & 0x18005L) != 0) {
            TextViewBindingAdapter.setText(this.textItem8, goodsCode);
        }
        // The two layouts' visibility, the three formatted values and the name all come from the
        // single Goods read earlier in this pass.
        if ((dirtyFlags & 0x18001L) != 0) {
            BindingAdapters.bindGoneUnless(this.layoutAbove, limitAlarmSupported);
            BindingAdapters.bindGoneUnless(this.layoutBelow, limitAlarmSupported);
            TextViewBindingAdapter.setText(this.digitalValue1, priceText);
            TextViewBindingAdapter.setText(this.digitalValue3, goodsPriceText);
            TextViewBindingAdapter.setText(this.digitalValue5, zdfText);
            TextViewBindingAdapter.setText(this.textGoodsName, goodsName);
        }
        // digitalValue1, 3 and 5 share zdColor, which is recomputed for a goods, theme, model or
        // full change.
        if ((dirtyFlags & 0x18401L) != 0) {
            BindAdapters.bindTextColor(this.digitalValue1, zdColor);
            BindAdapters.bindTextColor(this.digitalValue3, zdColor);
            BindAdapters.bindTextColor(this.digitalValue5, zdColor);
        }
        // hasAlarm drives the toggle's color, enabled state and background together; while no
        // alarm exists the toggle is disabled and receives no clicks.
        if ((dirtyFlags & 0x18080L) != 0) {
            BindAdapters.bindTextColor(this.textAlarmToggle, toggleColor);
            this.textAlarmToggle.setEnabled(hasAlarm);
            float toggleRadius = this.textAlarmToggle.getResources().getDimension(R.dimen.px7);
            // Same call shape as the edits, with toggleColor in the color slot, 1 in place of 2
            // and a px7 size. It runs on every hasAlarm change, not only on a full invalidate, so
            // the background follows the state.
            Drawables.setViewBackground(this.textAlarmToggle, 0, null, toggleColor, 0.0F, 1, 0.0F, 0.0F, 0.0F, toggleRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
        }
    }

}
