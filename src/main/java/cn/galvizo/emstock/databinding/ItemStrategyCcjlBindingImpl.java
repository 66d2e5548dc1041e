/*
 * Fills one strategy row from a StockHisModel. The stock code and name are read from observable
 * fields on the model's stock-info goods. The change ratio is shown with a percent sign and
 * coloured by ColorUtils from the current theme, and the in and out times are formatted as dates.
 * Dirty bits for theme, goods name, goods code, model and full rebind decide which values
 * executeBindings recomputes. The theme, name and code observables are registered as local fields
 * 0 to 2, so later changes to them set their bits through onFieldChange. The name gets another
 * colour when OptionSelectionManager contains the goods id.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.market.option.OptionSelectionManager;
import cn.galvizo.acg.act.value.detail.pojo.StockHisModel;
import cn.galvizo.acg.data.protocol.webapi.StockInfo;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DateUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.AutoShrinkDigitalTextView;
import cn.galvizo.acg.widget.AutoShrinkTextView;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemStrategyCcjlBindingImpl extends ItemStrategyCcjlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header layout is found by its view id rather than a binding tag. mapBindings places
        // it in slot 6, which the constructor passes to the base class as headerLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header_fixedtab, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AutoShrinkDigitalTextView changeRatioView;
    @NonNull
    private final AutoShrinkDigitalTextView inTimeView;
    @NonNull
    private final AutoShrinkDigitalTextView outTimeView;

    // 0x1: theme, 0x2: goods name, 0x4: goods code, 0x8: model, 0x10: rebind all
    private long mDirtyFlags = -1L;

    public ItemStrategyCcjlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root, 1 name, 2 code, 3 change ratio, 4 in time, 5 out time, 6 header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStrategyCcjlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 theme, 1 goods name, 2 goods code, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (DigitalTextView) bindings[2]
            , (AutoShrinkTextView) bindings[1]
            , (LinearLayout) bindings[6]
            );
        this.codeView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.changeRatioView = (AutoShrinkDigitalTextView) bindings[3];
        this.changeRatioView.setTag(null);
        this.inTimeView = (AutoShrinkDigitalTextView) bindings[4];
        this.inTimeView.setTag(null);
        this.outTimeView = (AutoShrinkDigitalTextView) bindings[5];
        this.outTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind sets only 0x10, which every mask tested in executeBindings
                // includes.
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
        // 80 is the variable id for the model; any other id returns false and changes nothing.
        if (80 == variableId) {
            setStockHisModel((StockHisModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockHisModel(@Nullable StockHisModel StockHisModel) {
        this.mStockHisModel = StockHisModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeStockHisModelStockInfoLocalGoodsGoodsName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeStockHisModelStockInfoLocalGoodsGoodsCode((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to field id 0, the whole-value change of its ObservableField, and
     * sets one bit: theme 0x1, name 0x2, code 0x4.
     */
    private boolean onChangeTheme(ObservableField<Theme> themeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockHisModelStockInfoLocalGoodsGoodsName(ObservableField<String> StockHisModelStockInfoLocalGoodsGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStockHisModelStockInfoLocalGoodsGoodsCode(ObservableField<String> StockHisModelStockInfoLocalGoodsGoodsCode, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StockHisModel stockHisModel = mStockHisModel;
        double stockHisModelChangeRatio = 0.0;
        String stockHisModelStockInfoLocalGoodsGoodsCodeGet = null;
        // 0x19 means theme, model or full rebind. These are the cases where the ratio colour must
        // be recomputed, so the current theme is re-read and re-registered as local field 0 to
        // keep receiving its changes.
        long themeDirty = dirtyFlags & 0x19L;
        Theme theme;
        if (themeDirty != 0) {
            ObservableField<Theme> currentTheme = ThemeUtil.currentTheme;
            updateRegistration(0, currentTheme);
            if (currentTheme != null) {
                theme = currentTheme.get();
            } else {
                theme = null;
            }
        } else {
            theme = null;
        }
        int changeRatioColor;
        String changeRatioText;
        int localGoodsGoodsId;
        String stockHisModelStockInfoLocalGoodsGoodsNameGet;
        String utilDateformatInfoDateStockHisModelGetOutTime;
        String utilDateformatInfoDateStockHisModelGetInTime;
        // 0x1f covers every input bit; when none is set, all derived values keep their defaults
        // and no block below writes anything.
        if ((dirtyFlags & 0x1fL) != 0) {
            if (themeDirty != 0) {
                if (stockHisModel != null) {
                    // changeRatio stays 0.0 when the model is null, so the colour is then computed
                    // for a zero ratio.
                    stockHisModelChangeRatio = stockHisModel.changeRatio;
                }
                changeRatioColor = ColorUtils.getColorByPoM(theme, stockHisModelChangeRatio);
                // The text is built only when the model may have changed: a ratio of 2.5 becomes
                // "2.5%" and -1.0 becomes "-1.0%". A theme-only pass leaves it null but never
                // writes it, because the text is applied under 0x18.
                changeRatioText = (dirtyFlags & 0x18L) != 0 ? stockHisModelChangeRatio + "%" : null;
            } else {
                changeRatioText = null;
                changeRatioColor = 0;
            }
            // 0x1e is any bit except the theme bit. It walks model, then stockInfo, then
            // localGoods, and stops at the first null.
            if ((dirtyFlags & 0x1eL) != 0) {
                StockInfo stockHisModelStockInfo;
                if (stockHisModel != null) {
                    stockHisModelStockInfo = stockHisModel.stockInfo;
                } else {
                    stockHisModelStockInfo = null;
                }
                Goods localGoods;
                if (stockHisModelStockInfo != null) {
                    localGoods = stockHisModelStockInfo.localGoods;
                } else {
                    localGoods = null;
                }
                // The goods id feeds only the option lookup, which runs under 0x18; in every other
                // case it stays 0.
                localGoodsGoodsId = (dirtyFlags & 0x18L) != 0 && localGoods != null ? localGoods.getGoodsId() : 0;
                if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<String> stockHisModelStockInfoLocalGoodsGoodsName;
                    if (localGoods != null) {
                        stockHisModelStockInfoLocalGoodsGoodsName = localGoods.goodsName;
                    } else {
                        stockHisModelStockInfoLocalGoodsGoodsName = null;
                    }
                    // Registering slot 1 on the current name observable moves the change listener
                    // to the new goods when the model changes; a null observable unregisters the
                    // slot.
                    updateRegistration(1, stockHisModelStockInfoLocalGoodsGoodsName);
                    if (stockHisModelStockInfoLocalGoodsGoodsName != null) {
                        stockHisModelStockInfoLocalGoodsGoodsNameGet = stockHisModelStockInfoLocalGoodsGoodsName.get();
                    } else {
                        stockHisModelStockInfoLocalGoodsGoodsNameGet = null;
                    }
                } else {
                    stockHisModelStockInfoLocalGoodsGoodsNameGet = null;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    ObservableField<String> stockHisModelStockInfoLocalGoodsGoodsCode;
                    if (localGoods != null) {
                        stockHisModelStockInfoLocalGoodsGoodsCode = localGoods.goodsCode;
                    } else {
                        stockHisModelStockInfoLocalGoodsGoodsCode = null;
                    }
                    // The code observable is re-registered on slot 2 in the same way, so code
                    // changes set bit 0x4.
                    updateRegistration(2, stockHisModelStockInfoLocalGoodsGoodsCode);
                    if (stockHisModelStockInfoLocalGoodsGoodsCode != null) {
                        stockHisModelStockInfoLocalGoodsGoodsCodeGet = stockHisModelStockInfoLocalGoodsGoodsCode.get();
                    } else {
                        stockHisModelStockInfoLocalGoodsGoodsCodeGet = null;
                    }
                } else {
                    stockHisModelStockInfoLocalGoodsGoodsCodeGet = null;
                }
            } else {
                stockHisModelStockInfoLocalGoodsGoodsCodeGet = null;
                stockHisModelStockInfoLocalGoodsGoodsNameGet = null;
                localGoodsGoodsId = 0;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                long stockHisModelGetInTime;
                long stockHisModelOutTime;
                if (stockHisModel != null) {
                    stockHisModelGetInTime = stockHisModel.inTime;
                    stockHisModelOutTime = stockHisModel.outTime;
                } else {
                    stockHisModelOutTime = 0L;
                    stockHisModelGetInTime = 0L;
                }
                // The in time shows year, month and day, while the out time shows only month and
                // day. A null model formats time 0 for both.
                utilDateformatInfoDateStockHisModelGetInTime = DateUtils.formatInfoDate(stockHisModelGetInTime, "yyyy-MM-dd");
                utilDateformatInfoDateStockHisModelGetOutTime = DateUtils.formatInfoDate(stockHisModelOutTime, "MM-dd");
            } else {
                utilDateformatInfoDateStockHisModelGetInTime = null;
                utilDateformatInfoDateStockHisModelGetOutTime = null;
            }
        } else {
            utilDateformatInfoDateStockHisModelGetInTime = null;
            changeRatioText = null;
            utilDateformatInfoDateStockHisModelGetOutTime = null;
            stockHisModelStockInfoLocalGoodsGoodsNameGet = null;
            changeRatioColor = 0;
            localGoodsGoodsId = 0;
        }

        long modelDirty = dirtyFlags & 0x18L;
        boolean inOption;
        if (modelDirty != 0) {
            // A missing manager instance counts as not containing the goods.
            OptionSelectionManager instance = OptionSelectionManager.instance;
            if (instance != null) {
                inOption = instance.containsGoods(localGoodsGoodsId);
            } else {
                inOption = false;
            }
            // Bit 0x40 records membership and 0x20 its absence; only 0x20 is read further down.
            if (modelDirty != 0) {
                if (inOption) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        } else {
            inOption = false;
        }

        // The base colours and the list-item background selector come from static Theme fields and
        // are set only on a full rebind.
        long rebindAllDirty = dirtyFlags & 0x10L;
        int textColor;
        int codeColor;
        int listItemBackground;
        if (rebindAllDirty != 0) {
            textColor = Theme.t1;
            codeColor = Theme.t3;
            listItemBackground = Theme.selector_list_item;
        } else {
            textColor = 0;
            codeColor = 0;
            listItemBackground = 0;
        }
        // On a model-only pass the full-rebind branch leaves textColor at 0. Setting t1 here under
        // 0x20 gives a name outside the option list a real colour instead of 0.
        if ((dirtyFlags & 0x20L) != 0) {
            textColor = Theme.t1;
        }
        long nameDirty = dirtyFlags & 0x18L;
        // goods already in the option list get a highlighted name colour
        int nameColor = nameDirty != 0 ? inOption ? ViewDataBinding.getColorFromResource(this.nameView, R.color.sp6) : textColor : 0;

        // The code text follows its own observable (0x4) as well as model and full-rebind changes.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.codeView, stockHisModelStockInfoLocalGoodsGoodsCodeGet);
        }
        if (rebindAllDirty != 0) {
            BindAdapters.bindTextColor(this.codeView, codeColor);
            this.rootLayout.setBackgroundResource(listItemBackground);
            BindAdapters.bindTextColor(this.inTimeView, textColor);
            BindAdapters.bindTextColor(this.outTimeView, textColor);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.nameView, stockHisModelStockInfoLocalGoodsGoodsNameGet);
        }
        // The name colour, ratio text and both dates depend only on the model, so they are written
        // together under 0x18.
        if (nameDirty != 0) {
            BindAdapters.bindTextColor(this.nameView, nameColor);
            TextViewBindingAdapter.setText(this.changeRatioView, changeRatioText);
            TextViewBindingAdapter.setText(this.inTimeView, utilDateformatInfoDateStockHisModelGetInTime);
            TextViewBindingAdapter.setText(this.outTimeView, utilDateformatInfoDateStockHisModelGetOutTime);
        }
        // The ratio colour also refreshes on a theme change, because it is the one value here
        // computed from the current Theme object.
        if ((dirtyFlags & 0x19L) != 0) {
            BindAdapters.bindTextColor(this.changeRatioView, changeRatioColor);
        }
    }
}
