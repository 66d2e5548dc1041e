/*
 * Binds a month separator row: a divider view and a text label. setSepMonth marks bit 0x2 and
 * requests a rebind. executeBindings then sets the label text whenever 0x2 or 0x10 is set. Theme
 * colors for the divider, the label text and the label background are applied only on 0x10, the
 * full-refresh bit that invalidateAll sets. onThemeChanged marks bit 0x1 for observable slot 0.
 * Position and event listener are only stored.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class LiveSepMonthBindingImpl extends LiveSepMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public LiveSepMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag: 0 root, 1 divider view, 2 the label TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LiveSepMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0, which onFieldChange routes to
        // onThemeChanged.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 passes both masks tested in executeBindings (0x12 and 0x10), so it alone
            // triggers a full bind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setSepMonth((cn.galvizo.acg.act.manager.pojo.SepMoth) variable);
        } else if (111 == variableId) {
            // The value for id 111 must be a non-null Integer, or unboxing throws
            // NullPointerException.
            setPosition((Integer) variable);
        } else if (113 == variableId) {
            setEventListener((cn.galvizo.bind.BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. Any other property id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is the sepMonth bit. Together with 0x10 it forms the 0x12 mask that gates the text
     * update.
     */
    public void setSepMonth(@Nullable cn.galvizo.acg.act.manager.pojo.SepMoth SepMoth) {
        this.sepMonth = SepMoth;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.manager.pojo.SepMoth sepMonth = this.sepMonth;
        java.lang.String sepMonthTxt = null;
        int listLineColor = 0;
        int listAutoDarkColor = 0;

        // A null sepMonth leaves sepMonthTxt null, so the label is set to null text.
        if ((dirtyFlags & 0x12L) != 0) {
            if (sepMonth != null) {
                // read sepMonth.txt
                sepMonthTxt = sepMonth.getTxt();
            }
        }
        // Theme.lineLevel2 serves both the divider and the label background, and Theme.textLevel3
        // colors the label text.
        if ((dirtyFlags & 0x10L) != 0) {
            // read Theme.lineLevel2
            listLineColor = Theme.lineLevel2;
            // read Theme.textLevel3
            listAutoDarkColor = Theme.textLevel3;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setBackgroundColor(listLineColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textView, listAutoDarkColor);

            // The label background uses lineLevel2 with the px18 dimension passed among its
            // arguments. Like the divider color, it is rebuilt only on a full refresh, not on a
            // sepMonth change.
            cn.galvizo.acg.widget.nodrawables.Drawables.setBackground(this.textView, 0, listLineColor, 0, 0f, 0, 0f, 0f, 0f, this.textView.getResources().getDimension(R.dimen.px18), 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, 0f, 0f, 0f, 0f, 0f, null, null, null, 0, 0, null, null, 0f, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
        }
        // Example: after the first bind, setSepMonth alone gives dirtyFlags 0x2. Only this text
        // update runs, and the colors stay as first bound.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, sepMonthTxt);
        }
    }

    /**
     * Stores the value without dirty bits, notification or rebind, so the view is unaffected.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public void setEventListener(@Nullable cn.galvizo.bind.BindDataProvider eventListener) {
        this.eventListener = eventListener;
    }
}
