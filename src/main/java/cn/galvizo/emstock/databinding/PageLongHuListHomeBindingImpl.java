/*
 * Binds the long-hu list home page layout by copying the view model's title into the title
 * TextView and painting the tab indicator and page switcher backgrounds with Theme colors. Setters
 * and observable callbacks only set bits in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later reads and clears those bits and updates only the views whose bits
 * are set. Bit 0x1 stands for the theme field, 0x2 for the title field, 0x4 for the view model and
 * 0x8 for a full invalidation.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.act.market.suspensionAnalyze.longhulist.LongHuListViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class PageLongHuListHomeBindingImpl extends PageLongHuListHomeBinding
{

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.layout_top_tips, 4);
    }

    /**
     * Pending-change bits; the field starts with every bit set, but the constructor's
     * invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;

    public PageLongHuListHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings fills a five-slot array with the layout's views, placed by their binding tag
        // or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PageLongHuListHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 2 is the number of observable fields this binding can watch: slot 0 for the theme
        // field and slot 1 for the title field.
        super(bindingComponent, root, 2
                , (cn.galvizo.sky.libs.widget.TabPageIndicator) bindings[2]
                , (android.widget.FrameLayout) bindings[4]
                , (cn.galvizo.sky.libs.widget.PageSwitcher) bindings[3]
        );
        // Clears the binding marker tag that mapBindings used to locate this view.
        this.tabIndicator.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.pageSwitcher.setTag(null);
        setRootTag(root);
        // Schedules the first full pass with bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // This assigns rather than ORs, so earlier bits are dropped; 0x8 alone makes
            // executeBindings refresh every view it handles.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any bit not yet consumed by executeBindings means a rebind is still due.
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        // 175 is the same id that setViewModel passes to notifyPropertyChanged; for any other id
        // nothing is stored and false is returned.
        if (175 == variableId)
        {
            setViewModel((LongHuListViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LongHuListViewModel viewModel)
    {
        // The field is written before the bit is set, so the pass started by requestRebind reads
        // the new model.
        this.viewModel = viewModel;
        synchronized (this)
        {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // localFieldId is the slot given to updateRegistration: 0 for the theme field, 1 for the
        // title field; returning true marks the binding dirty.
        switch (localFieldId)
        {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 1:
                return onTextChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> ObservableField, int fieldId)
    {
        // fieldId 0 means the observable's whole value changed.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onTextChanged(ObservableField<java.lang.String> ObservableField, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Taking a snapshot and clearing it under the lock means a change that arrives while
            // the views are being updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LongHuListViewModel viewModel = this.viewModel;
        java.lang.String viewModelTextGet = null;
        int themeBackgroundLevel1 = 0;
        int themeBackgroundLevel3 = 0;

        // 0xe covers bits 0x2, 0x4 and 0x8, so the title is read again after a title change, a new
        // view model or a full invalidation; for example, setViewModel leaves 0x4, and 0x4 & 0xe
        // is 0x4, which is nonzero.
        if ((dirtyFlags & 0xeL) != 0)
        {
            ObservableField<java.lang.String> viewModelText = null;
            if (viewModel != null)
            {
                viewModelText = viewModel.title;
            }
            // Registers a listener on the title field in slot 1 so that its later changes reach
            // onTextChanged; with a null view model the field is null and the title text is set to
            // null.
            updateRegistration(1, viewModelText);

            if (viewModelText != null)
            {
                viewModelTextGet = viewModelText.get();
            }
        }
        // Theme colors are read only on a full invalidation, bit 0x8.
        if ((dirtyFlags & 0x8L) != 0)
        {
            themeBackgroundLevel1 = Theme.b1;
            themeBackgroundLevel3 = Theme.b3;
        }
        if ((dirtyFlags & 0x8L) != 0)
        {
            ViewBindingAdapter.setBackground(this.tabIndicator, Converters.convertColorToDrawable(themeBackgroundLevel3));
            ViewBindingAdapter.setBackground(this.pageSwitcher, Converters.convertColorToDrawable(themeBackgroundLevel1));
        }
        // Uses the same mask as the read above, so viewModelTextGet has always been computed
        // whenever it is written.
        if ((dirtyFlags & 0xeL) != 0)
        {
            TextViewBindingAdapter.setText(this.titleText, viewModelTextGet);
        }
    }
}
