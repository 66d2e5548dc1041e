/*
 * Colors a service screen from the map in Theme.themeValues: a title bar, a header, a description,
 * two action texts and two dividers. Each pass reads the map once, looks up five int colors and
 * one nullable nav color by key, and pushes them to the views. updateRegistration on field 0 ties
 * the binding to Theme.themeValues. A later set on it therefore goes through onFieldChange and
 * onColorMapChanged, sets flag 0x1 and triggers a rebind. The constructor's invalidateAll sets
 * 0x4, so the first pass runs the same color code.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.service.vm.ServiceVm;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.sky.libs.bar.TitleBar;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

/**
 * Colors the service screen from the Theme.themeValues color map. viewModel is stored, but no expression
 * reads it.
 */
public class ServiceActivityBindingImpl extends ServiceActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 and 9 hold the two icons, which have ids but no binding expressions. Slots 0
        // through 7 come from binding tags.
        sViewsWithIds.put(R.id.ivTelMore, 8);
        sViewsWithIds.put(R.id.ivMailMore, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * fieldId 0 is the whole-value change that ObservableField.set reports. Any other id returns
     * false, so no rebind follows.
     */
    private boolean onColorMapChanged(ObservableField<HashMap<String, Integer>> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ServiceActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, from root 0 up to icon 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ServiceActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so changing a
        // slot means editing both sides.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (View) bindings[4]
            , (View) bindings[7]
            , (TitleBar) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        this.titleBar.setTag(null);
        this.descText.setTag(null);
        this.firstActionText.setTag(null);
        this.headerText.setTag(null);
        this.secondActionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 forces a full pass. Flag 0x1 is set later, only when Theme.themeValues reports a
                // change.
                mDirtyFlags = 0x4L;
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
        // 172 is the viewModel variable id. Any other id returns false, which tells the caller the
        // variable was not taken.
        if (172 == variableId) {
            setViewModel((ServiceVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceVm ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked. Local field 0 is only ever registered with
                // Theme.themeValues, in executeBindings.
                return onColorMapChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen under the lock, so a change arriving mid-pass sets a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        int textColor = 0;
        int backgroundColor = 0;
        int buttonBackgroundColor = 0;
        int secondaryTextColor = 0;
        int lineColor = 0;
        Integer navColor = null;
        ObservableField<HashMap<String, Integer>> colorMapField = null;
        HashMap<String, Integer> colorMap = null;

        // 0x5 = 0x1 (Theme.themeValues changed) | 0x4 (full pass). The viewModel flag 0x2 never triggers
        // color work.
        if ((dirtyFlags & 0x5L) != 0) {
            // read Theme.themeValues
            colorMapField = Theme.themeValues;

            // Registers field 0 on Theme.themeValues on each pass, so a later set on it reaches
            // onColorMapChanged.
            this.updateRegistration(0, colorMapField);

            if (colorMapField != null) {
                // read Theme.themeValues.get()
                colorMap = colorMapField.get();
            }

            if (colorMap != null) {
                // safeUnbox turns a missing key into 0. For example, a map without "t1" gives
                // textColor 0.
                textColor = ViewDataBinding.safeUnbox(colorMap.get("t1"));
                backgroundColor = ViewDataBinding.safeUnbox(colorMap.get("b2"));
                buttonBackgroundColor = ViewDataBinding.safeUnbox(colorMap.get("b1"));
                secondaryTextColor = ViewDataBinding.safeUnbox(colorMap.get("t3"));
                lineColor = ViewDataBinding.safeUnbox(colorMap.get("l2"));
                // navColor stays boxed here and is unboxed only when the title bar background is
                // built. A missing "nav_1" therefore also ends as 0.
                navColor = colorMap.get("nav_1");
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // If Theme.themeValues or its value is null, every int color here is 0.
            this.mboundView0.setBackgroundColor(backgroundColor);
            this.firstDivider.setBackgroundColor(lineColor);
            this.secondDivider.setBackgroundColor(lineColor);
            // The title bar gets a ColorDrawable from the nav color. Its bottom line uses the
            // divider color, and its title uses the main text color.
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(navColor)));
            this.titleBar.setTitle_bottom_color(lineColor);
            this.titleBar.setTitle_txt_color(textColor);
            // The header and description go through BindAdapters.bindTextColor, while the two
            // action texts call setTextColor directly.
            BindAdapters.bindTextColor(this.descText, secondaryTextColor);
            this.firstActionText.setBackgroundColor(buttonBackgroundColor);
            this.firstActionText.setTextColor(textColor);
            BindAdapters.bindTextColor(this.headerText, textColor);
            this.secondActionText.setBackgroundColor(buttonBackgroundColor);
            this.secondActionText.setTextColor(textColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme.themeValues
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
