/*
 * Binds a topic screen to a TopicViewModel. Four strings and one formatted goods value flow from
 * the view model's observable fields into text views, while static Theme colours and a resource
 * colour style the layout. setViewModel, invalidateAll and changes in the six local observable
 * slots each set their own dirty bit. executeBindings snapshots and clears the bits, re-reads only
 * the sources whose masks intersect them, and re-registers those observables so later changes
 * route back through onFieldChange. It then writes texts and colours. Views that have ids but no
 * expressions are only handed to the base class.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.galvizo.acg.act.topic.TopicViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.model.Goods;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.widget.CircleIndicator;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.sky.libs.widget.coverflow.CoverFlow;
import cn.galvizo.ycstock.R;

public class ActivityTopicBindingImpl extends ActivityTopicBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 16 to 20 hold views with ids and no expressions, slots 1 to 15 hold views with
        // binding expressions, and slot 0 is the root.
        sViewsWithIds.put(R.id.layout_content, 16);
        sViewsWithIds.put(R.id.coverFlow, 17);
        sViewsWithIds.put(R.id.circleIndicator, 18);
        sViewsWithIds.put(R.id.recyclerView_stocks, 19);
        sViewsWithIds.put(R.id.recyclerView_news, 20);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView tvGoodsName;
    @NonNull
    private final TextView tvGoodsMargin;
    @NonNull
    private final TextView tvGoodsPrice;
    @NonNull
    private final TextView tvGoodsFrom;
    @NonNull
    private final TextView tvGoodsValidTime;
    @NonNull
    private final TextView tvAppName;
    @NonNull
    private final TextView tvPrompt;

    public ActivityTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 21 slots, so indices 0 to 20 are valid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, numbered 0 to 5 as in onFieldChange.
        super(bindingComponent, root, 6
            , (CircleIndicator) bindings[18]
            , (CoverFlow) bindings[17]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[19]
            , (TitleBar) bindings[1]
            );
        this.layoutHeader.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.tvGoodsName = (TextView) bindings[3];
        this.tvGoodsName.setTag(null);
        this.tvGoodsMargin = (TextView) bindings[4];
        this.tvGoodsMargin.setTag(null);
        this.tvGoodsPrice = (TextView) bindings[5];
        this.tvGoodsPrice.setTag(null);
        this.tvGoodsFrom = (TextView) bindings[6];
        this.tvGoodsFrom.setTag(null);
        this.tvGoodsValidTime = (TextView) bindings[7];
        this.tvGoodsValidTime.setTag(null);
        this.tvAppName = (TextView) bindings[8];
        this.tvAppName.setTag(null);
        this.tvPrompt = (TextView) bindings[9];
        this.tvPrompt.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // This sets 0x80, and because 0x80 is part of every mask in executeBindings, the first
        // pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x80 keeps every narrower bit implied, because each
                // mask in executeBindings also contains 0x80.
                mDirtyFlags = 0x80L;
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
        // 175 is the binding id of the view model variable
        if (175 == variableId) {
            // A value of any other type throws ClassCastException here, and null is stored as is.
            setViewModel((TopicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicViewModel ViewModel) {
        // The field is written before the bit is set so the next pass reads the new view model;
        // bit 0x40 is in every data mask, so all text sources are re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged lets listeners on this binding see the variable change, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots 0 to 5 map in order to the
        // bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20 set by the handlers below.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTheme((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeViewModelGoods((ObservableField<Goods>) object, fieldId);
            case 2 :
                return onChangeViewModelValue1((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelGoodsName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelValue2((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelNotice((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTheme(ObservableField<Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoods(ObservableField<Goods> ViewModelGoods, int fieldId) {
        // Any fieldId other than 0 is ignored and returns false, so no rebind is scheduled for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue1(ObservableField<String> ViewModelValue1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in mask 0xca but not in 0xc2, so a goods-name change refreshes tvGoodsName
     * without recomputing the formatted goods value.
     */
    private boolean onChangeViewModelGoodsName(ObservableField<String> ViewModelGoodsName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue2(ObservableField<String> ViewModelValue2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNotice(ObservableField<String> ViewModelNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            mDirtyFlags = 0;
        }
        TopicViewModel viewModel = mViewModel;
        String viewModelGoods0Price = null;
        String viewModelValue20 = null;
        String viewModelNotice0 = null;
        String viewModelValue10 = null;
        String viewModelGoods0GoodsName0 = null;
        int theme0ThemeTextLevel10 = 0;
        int theme0ThemeBackgroundLevel10 = 0;
        int theme0ThemeBackgroundLevel20 = 0;
        int theme0ThemeTextLevel30 = 0;
        int theme0ThemeLineLevel20 = 0;
        int theme0ThemeTextLevel50 = 0;
        int theme0ThemeContentLevel10 = 0;
        int theme0ThemeNav0 = 0;

        // 0xfe covers every bit except the theme bit 0x1, so view-model reads happen only when a
        // data source, the view model or the whole binding changed.
        if ((dirtyFlags & 0xfeL) != 0) {


            // 0xca is 0x80 | 0x40 | 0x8 | 0x2, meaning a full rebind, a new view model, a new
            // goods name or a new Goods object; a notice change alone (0x20) skips this block.
            if ((dirtyFlags & 0xcaL) != 0) {
                    ObservableField<Goods> viewModelGoods = null;
                    if (viewModel != null) {
                        viewModelGoods = viewModel.goods;
                    }
                    // The current goods field, or null when there is no view model, is tied to
                    // slot 1, replacing any earlier registration, so later sets on it return as
                    // local field 1.
                    updateRegistration(1, viewModelGoods);
                    Goods viewModelGoods0 = null;
                    if (viewModelGoods != null) {
                        viewModelGoods0 = viewModelGoods.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                        // This runs only for mask 0xc2, that is when the goods object, the view
                        // model or the whole binding changed; the Goods value is passed even when
                        // it is null.
                        viewModelGoods0Price = DataUtils.formatZDF(viewModelGoods0, 85);
                }
                    ObservableField<String> viewModelGoods0GoodsName = null;
                    if (viewModelGoods0 != null) {
                        viewModelGoods0GoodsName = viewModelGoods0.goodsName;
                    }
                    // Slot 3 is re-registered every time goods is re-read, so replacing the Goods
                    // object moves the listener to the new object's goodsName field; null is
                    // registered when goods is missing.
                    updateRegistration(3, viewModelGoods0GoodsName);
                    if (viewModelGoods0GoodsName != null) {
                        viewModelGoods0GoodsName0 = viewModelGoods0GoodsName.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    ObservableField<String> viewModelValue1 = null;
                    if (viewModel != null) {
                        viewModelValue1 = viewModel.value1;
                    }
                    // value1 in slot 2, value2 in slot 4 and notice in slot 5 follow the same
                    // pattern, and each string stays null when the view model or its field is
                    // missing.
                    updateRegistration(2, viewModelValue1);
                    if (viewModelValue1 != null) {
                        viewModelValue10 = viewModelValue1.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<String> viewModelValue2 = null;
                    if (viewModel != null) {
                        viewModelValue2 = viewModel.value2;
                    }
                    updateRegistration(4, viewModelValue2);
                    if (viewModelValue2 != null) {
                        viewModelValue20 = viewModelValue2.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<String> viewModelNotice = null;
                    if (viewModel != null) {
                        viewModelNotice = viewModel.notice;
                    }
                    updateRegistration(5, viewModelNotice);
                    if (viewModelNotice != null) {
                        viewModelNotice0 = viewModelNotice.get();
                    }
            }
        }
        // theme colours are static and only re-applied on a full rebind
        if ((dirtyFlags & 0x80L) != 0) {
                    theme0ThemeTextLevel10 = Theme.t1;
                    theme0ThemeBackgroundLevel10 = Theme.b1;
                    theme0ThemeBackgroundLevel20 = Theme.b2;
                    theme0ThemeTextLevel30 = Theme.t3;
                    theme0ThemeLineLevel20 = Theme.l2;
                    theme0ThemeTextLevel50 = Theme.t5;
                    theme0ThemeContentLevel10 = Theme.c1;
                    theme0ThemeNav0 = Theme.nav_1;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The header colour comes from a colour resource rather than from Theme, and it is
            // applied only on a full rebind.
            Integer layoutHeaderColor = ViewDataBinding.getColorFromResource(this.layoutHeader, R.color.sp10);
            // Besides the view and the resource colour, the only non-zero arguments here are the
            // two 12.0F values; all the others are zeros and nulls.
            Drawables.setDrawables(this.layoutHeader, 0, layoutHeaderColor, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 12.0F, 12.0F, 0.0F, 0.0F, 0.0F,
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
            // The text colours fall into three groups: t3 for most labels, t5 for the goods name
            // and formatted value, and t1 for tvAppName and the title.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(theme0ThemeBackgroundLevel10));
            BindAdapters.bindTextColor(this.mboundView10, theme0ThemeTextLevel30);
            BindAdapters.bindTextColor(this.mboundView11, theme0ThemeTextLevel30);
            BindAdapters.bindTextColor(this.mboundView12, theme0ThemeTextLevel30);
            BindAdapters.bindTextColor(this.mboundView13, theme0ThemeTextLevel30);
            ViewBindingAdapter.setBackground(this.mboundView14, Converters.convertColorToDrawable(theme0ThemeBackgroundLevel20));
            BindAdapters.bindTextColor(this.mboundView15, theme0ThemeContentLevel10);
            BindAdapters.bindTextColor(this.tvGoodsName, theme0ThemeTextLevel50);
            BindAdapters.bindTextColor(this.tvGoodsMargin, theme0ThemeTextLevel50);
            BindAdapters.bindTextColor(this.tvGoodsPrice, theme0ThemeTextLevel30);
            BindAdapters.bindTextColor(this.tvGoodsFrom, theme0ThemeTextLevel30);
            BindAdapters.bindTextColor(this.tvGoodsValidTime, theme0ThemeTextLevel30);
            BindAdapters.bindTextColor(this.tvAppName, theme0ThemeTextLevel10);
            BindAdapters.bindTextColor(this.tvPrompt, theme0ThemeTextLevel30);
            this.titleBar.setTitle_txt_color(theme0ThemeTextLevel10);
            this.titleBar.setTitle_bottom_color(theme0ThemeLineLevel20);
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(theme0ThemeNav0));
            }
        // Each text is written under the same mask that read its source, so with flags 0x10 only
        // tvGoodsFrom changes; a missing view model writes null texts.
        if ((dirtyFlags & 0xcaL) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsName, viewModelGoods0GoodsName0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsMargin, viewModelGoods0Price);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsPrice, viewModelValue10);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvGoodsFrom, viewModelValue20);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.tvAppName, viewModelNotice0);
        }
    }
    /**
     * This starts with every bit set, and the constructor's invalidateAll narrows it to 0x80
     * before any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
