/*
 * Binds a KStoryDetailViewModel's detail field and the current theme onto a FrameLayout page. The
 * page shows three figures from the model's northCapital entry and holds a LineChart and an info
 * LinearLayout for the caller. Setters and field listeners only set bits in mDirtyFlags and
 * request a rebind: bit 1 for a theme change, 2 for a detail field change, 4 for a new view model
 * and 8, from invalidateAll, for a full refresh. executeBindings takes a snapshot of these bits
 * and adds private bits 0x10 to 0x200 to its local copy to choose which texts to format, writing
 * "--" into all three value views when the model is absent. The third value's colour follows the
 * net buy sum, while theme colours and divider drawables are applied only on a full refresh.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.quote.component.klinestory.fundflow.KStoryDetailViewModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.GangZiTrendModel;
import cn.galvizo.acg.data.protocol.webapi.kstory.KStoryDetailPackModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.util.DataUtils;
import cn.galvizo.acg.util.ThemeUtil;
import cn.galvizo.acg.widget.DigitalTextView;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

import com.github.mikephil.charting.charts.LineChart;

public class PageQuoteKsBszjBindingImpl extends PageQuoteKsBszjBinding {

    //===========================================================================
    // ViewDataBinding - 自动生成代码
    //===========================================================================
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    //===========================================================================
    // 节点
    //===========================================================================
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mRootLayout;
    /**
     * The three value views receive, in order, the hold amount, hold ratio and net buy sum texts.
     * Only mValueView3 gets its text colour from colorByPoM rather than from the theme.
     */
    @NonNull
    private final DigitalTextView mValueView1;
    /**
     * mDividerView1 and mDividerView3 get a plain line colour background. mDividerView2 gets a
     * Drawables.e background in the accent colour.
     */
    @NonNull
    private final View mDividerView1;
    @NonNull
    private final TextView mLabelView1;
    @NonNull
    private final DigitalTextView mValueView2;
    @NonNull
    private final View mDividerView2;
    @NonNull
    private final TextView mLabelView2;
    @NonNull
    private final DigitalTextView mValueView3;
    @NonNull
    private final View mDividerView3;
    @NonNull
    private final TextView mLabelView3;

    //===========================================================================
    // 构造器
    //===========================================================================
    public PageQuoteKsBszjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the array at 18 slots. Slots 16 and 17 come from ids registered in the static
        // block, and the private constructor unpacks the rest by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludedLayouts, sViewIds));
    }

    private PageQuoteKsBszjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slot 0 for the theme field and slot 1 for the detail field,
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
                , (LineChart) bindings[16]
                , (View) bindings[3]
                , (LinearLayout) bindings[17]
                , (View) bindings[14]
                , (View) bindings[15]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // Clears the tag each captured view carried so that mapBindings could find it.
        divider.setTag(null);
        this.topBackground.setTag(null);
        this.bottomBackground.setTag(null);
        mRootLayout = (FrameLayout) bindings[0];
        mRootLayout.setTag(null);
        mValueView1 = (DigitalTextView) bindings[10];
        mValueView1.setTag(null);
        mDividerView1 = (View) bindings[11];
        mDividerView1.setTag(null);
        mLabelView1 = (TextView) bindings[12];
        mLabelView1.setTag(null);
        mValueView2 = (DigitalTextView) bindings[13];
        mValueView2.setTag(null);
        mDividerView2 = (View) bindings[5];
        mDividerView2.setTag(null);
        mLabelView2 = (TextView) bindings[6];
        mLabelView2.setTag(null);
        mValueView3 = (DigitalTextView) bindings[7];
        mValueView3.setTag(null);
        mDividerView3 = (View) bindings[8];
        mDividerView3.setTag(null);
        mLabelView3 = (TextView) bindings[9];
        mLabelView3.setTag(null);
        captionText.setTag(null);
        subtitleText.setTag(null);
        unitText.setTag(null);
        setRootTag(root);
        // Forces a full first pass, because bit 8 lies in the 15, 14 and 8 masks.
        invalidateAll();
    }

    //===========================================================================
    // 字段监听
    //===========================================================================
    private boolean onThemeChanged(ObservableField<Theme> field, int fieldId) {
        // Only field id 0, the id an ObservableField value change arrives with, marks the theme
        // bit. Other ids return false, and no rebind follows.
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onModelChanged(ObservableField<KStoryDetailPackModel> field, int fieldId) {
        // Marks bit 2, which lies in mask 14, so a new detail value reformats all three texts on
        // the next pass.
        if (fieldId != 0) return false;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 is the theme field and 1
        // is the view model's detailField.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) observable, fieldId);
            case 1:
                return onModelChanged((ObservableField<KStoryDetailPackModel>) observable, fieldId);
        }
        return false;
    }

    //===========================================================================
    // 属性设置与重置
    //===========================================================================
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 175 is handled. Returning false for any other id tells the caller this binding
        // has no such variable.
        if (175 == variableId) {
            setFundFlowData((KStoryDetailViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFundFlowData(@Nullable KStoryDetailViewModel fundFlowData) {
        this.viewModel = fundFlowData;
        synchronized (this) {
            // Bit 4 lies in masks 15 and 14. The next pass therefore re-registers slot 1 on the
            // new model's detailField and redoes the texts, but it does not reapply the bit 8
            // theme colours or divider drawables.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. Bit 8 is the only bit that runs the theme colour and
            // divider block.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    //===========================================================================
    // executeBindings()
    //===========================================================================

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and clear happen under the lock, so a change that arrives mid-pass sets
            // fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // 字段读取 ＋ 算法
        KStoryDetailViewModel fundFlowData = viewModel;
        // Mask 15 covers every external bit, and mask 14 covers all but the theme bit. A
        // theme-only change (dirtyFlags 1) re-registers both fields and recolours mValueView3, but
        // it leaves the texts untouched.
        long dirtyFlags_dirty7 = dirtyFlags & 15L;

        GangZiTrendModel northCapital = null;
        long dirtyFlags_dirty10 = (dirtyFlags & 14);

        // These keep their defaults when mask 15 is clear. zjyl also stays 0.0 when the model or
        // its northCapital is null, and colorByPoM is then computed from that 0.0.
        boolean modelMissing = false;
        double zjyl = 0.0;
        int colorByPoM = 0;

        if (dirtyFlags_dirty7 != 0L) {
            ObservableField<Theme> themeField = ThemeUtil.currentTheme;
            updateRegistration(0, themeField);
            // A null view model registers null in slot 1, which drops any earlier detail listener,
            // and model then reads as null.
            ObservableField<KStoryDetailPackModel> modelField = (fundFlowData != null) ? fundFlowData.detailField : null;
            updateRegistration(1, modelField);
            Theme theme = themeField != null ? themeField.get() : null;
            KStoryDetailPackModel model = modelField != null ? modelField.get() : null;

            if (dirtyFlags_dirty10 != 0L) {
                modelMissing = model == null;
                // 无数据时显示占位符，否则格式化各项数值
                if (modelMissing) {
                    // Example: the view model is set but its detail field is empty. dirtyFlags is
                    // 4, 4 & 14 is nonzero, modelMissing is true, and this step adds 0x2A0. None
                    // of bits 16, 64 or 256 is set, so the three format blocks below are skipped
                    // and the texts fall to the "--" branch.
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L | 0x100L;
                }
            }

            if (model != null) {
                northCapital = model.northCapital;
            }
            if (northCapital != null) {
                zjyl = northCapital.netBuySum;
            }
            // Computed on every mask 15 pass, including theme-only passes, because it takes both
            // the theme and zjyl.
            colorByPoM = ColorUtils.getColorByPoM(theme, zjyl);
        }

        int backgroundColor = 0, lineColor = 0, accentColor = 0, primaryTextColor = 0, secondaryTextColor = 0;
        // Only a full refresh (bit 8) reads the static Theme colours. Otherwise they stay 0 and
        // are not applied.
        if ((dirtyFlags & 8L) != 0L) {
            // 主题色
            backgroundColor = Theme.b1;
            lineColor = Theme.l2;
            primaryTextColor = Theme.t1;
            secondaryTextColor = Theme.t3;
            accentColor = Theme.c5;
        }

        // 数据
        String northCapitalText0 = null;
        if ((dirtyFlags & 16L) != 0) {
            // holdAmount is boxed as Integer, passed to formatDecimal with pattern "0", and 万 is
            // appended. A present model with a null northCapital yields 0 here rather than a
            // placeholder.
            northCapitalText0 = DataUtils.formatDecimal(
                    Integer.valueOf(northCapital != null ? northCapital.holdAmount : 0), "0") + "万";
        }
        String northCapitalText1 = null;
        if ((dirtyFlags & 64L) != 0) {
            // holdRatio is passed to formatDecimal with pattern "0.00", and a percent sign is
            // appended.
            northCapitalText1 = DataUtils.formatDecimal(
                    Double.valueOf(northCapital != null ? northCapital.holdRatio : 0.0), "0.00") + "%";
        }
        String northCapitalText2 = null;
        if ((dirtyFlags & 256L) != 0) {
            // Uses zjyl, the net buy sum read above, so it shares the same 0.0 default as
            // colorByPoM.
            northCapitalText2 = DataUtils.formatDecimal(Double.valueOf(zjyl), "0") + "万";
        }

        if (dirtyFlags_dirty10 != 0) {
            if (modelMissing) {
                // With modelMissing set, the format blocks did not run, so the three texts were
                // null until these placeholders are assigned.
                northCapitalText0 = "--";
                northCapitalText1 = "--";
                northCapitalText2 = "--";
            }
        } else {
            // When mask 14 is clear, the texts are nulled. The setText calls below use the same
            // test, so the views are not written either.
            northCapitalText0 = null;
            northCapitalText1 = null;
            northCapitalText2 = null;
        }

        //===========================================================================
        // 布局属性赋值
        //===========================================================================

        // 主题色
        if ((dirtyFlags & 8L) != 0L) {
            // 背景色
            {
                // Reads the sp22 colour resource for the divider view, then passes it and the px6
                // dimension to Drawables.e, with every other argument zero or null.
                Integer dividerColor = ViewDataBinding.getColorFromResource(divider, R.color.sp22);
                Drawables.e(divider, 0, dividerColor, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.divider.getResources().getDimension(R.dimen.px6),
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                        0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
                {
                    // topBackground and bottomBackground both get the line colour as a colour
                    // drawable, and the root gets the background colour.
                    Drawable drawable = Converters.convertColorToDrawable(lineColor);
                    ViewBindingAdapter.setBackground(this.topBackground, drawable);
                }
                {
                    Drawable drawable = Converters.convertColorToDrawable(lineColor);
                    ViewBindingAdapter.setBackground(this.bottomBackground, drawable);
                }
                {
                    Drawable drawable = Converters.convertColorToDrawable(backgroundColor);
                    ViewBindingAdapter.setBackground(this.mRootLayout, drawable);
                }
            }
            // 字色
            BindAdapters.bindTextColor(mValueView1, primaryTextColor);
            {
                // mDividerView1 and mDividerView3 share the line colour drawable.
                Drawable drawable = Converters.convertColorToDrawable(lineColor);
                ViewBindingAdapter.setBackground(this.mDividerView1, drawable);
            }
            BindAdapters.bindTextColor(mLabelView1, primaryTextColor);
            BindAdapters.bindTextColor(mValueView2, primaryTextColor);
            // mDividerView2 instead gets a Drawables.e background built from the accent colour and
            // px6, in the same form as the divider above.
            Drawables.e(mDividerView2, 0, accentColor, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, mDividerView2.getResources().getDimension(R.dimen.px6), 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
            BindAdapters.bindTextColor(mLabelView2, primaryTextColor);
            {
                Drawable drawable = Converters.convertColorToDrawable(lineColor);
                ViewBindingAdapter.setBackground(this.mDividerView3, drawable);
            }
            BindAdapters.bindTextColor(mLabelView3, primaryTextColor);
            // Caption and subtitle use the secondary text colour, and unitText uses the primary
            // one.
            BindAdapters.bindTextColor(captionText, secondaryTextColor);
            BindAdapters.bindTextColor(subtitleText, secondaryTextColor);
            BindAdapters.bindTextColor(unitText, primaryTextColor);
        }
        if (dirtyFlags_dirty10 != 0) {
            // Uses the same mask 14 test as the text computation, so texts are written only on a
            // pass that produced them.
            TextViewBindingAdapter.setText(mValueView1, northCapitalText0);
            TextViewBindingAdapter.setText(mValueView2, northCapitalText1);
            TextViewBindingAdapter.setText(mValueView3, northCapitalText2);
        }
        if (dirtyFlags_dirty7 != 0) {
            // mValueView3's text colour is set only here, never in the theme block, so it changes
            // on any theme, detail or view model change.
            BindAdapters.bindTextColor(mValueView3, colorByPoM);
        }
    }

    static {
        // Places the LineChart in slot 16 and the info layout in slot 17, the indices the
        // constructor passes to the superclass.
        sViewIds.put(R.id.chart, 16);
        sViewIds.put(R.id.layout_info, 17);
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable cn.galvizo.acg.act.quote.component.klinestory.fundflow.KStoryDetailViewModel viewModel) {
        // Has the same effect as setFundFlowData, bit 4 included, but notifies under BR.viewModel
        // instead of id 175.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(cn.galvizo.emstock.BR.viewModel);
        super.requestRebind();
    }

}
