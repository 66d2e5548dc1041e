/*
 * Binds the trend-judgement layout and tints its text view with the Theme.t3 text color. The
 * constructor finds four views through mapBindings and calls invalidateAll, which sets dirty bit
 * 0x2 and queues a rebind. executeBindings then takes and clears the bits under a lock, and
 * applies the color only while bit 0x2 is set. A change to the observed theme field sets only bit
 * 0x1.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.sky.libs.chart.ChartView;
import cn.galvizo.ycstock.R;

public class LayoutTrendJudgementBindingImpl extends LayoutTrendJudgementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_kline_chart, 2);
        sViewsWithIds.put(R.id.chart_view, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public LayoutTrendJudgementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root, slot 1 the bound text view, and slots 2 and 3 the chart
        // container and the chart listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTrendJudgementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field 0, which onFieldChange maps to the theme field.
        super(bindingComponent, root, 1
            , (ChartView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the -1 start value and any earlier bits are
                // replaced by 0x2.
                mDirtyFlags = 0x2L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> ObservableField, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole observed value changed.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing inside the lock keeps any bit that another thread sets
            // after this point for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeTextLevel3 = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            // Theme.t3 is read only on a full invalidation; otherwise the color call below is
            // skipped.
            themeTextLevel3 = Theme.t3;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindAdapters.bindTextColor(this.textView, themeTextLevel3);
        }
    }
}
