/*
 * Applies theme colors to a page with a summary row of three texts, an empty text and a
 * pull-to-refresh list. The page has no bound variables. invalidateAll sets bit 0x2, and the next
 * executeBindings paints the summary background with Theme.b2 and the empty text and the three
 * summary texts with Theme.t3.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

/**
 * Dirty bits are 0x1 for the theme observable and 0x2 for a full refresh.
 */
public class PageStrategyCcjlBindingImpl extends PageStrategyCcjlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 5 (list layout, summary layout, empty text and three texts) are found through
        // view tags; the pull-to-refresh layout and the recycler are found by id into slots 6 and
        // 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    @NonNull
    private final android.widget.LinearLayout listLayout;
    @NonNull
    private final android.widget.LinearLayout summaryLayout;
    @NonNull
    private final android.widget.TextView emptyText;

    public PageStrategyCcjlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PageStrategyCcjlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots: the theme at local id 0.
        super(bindingComponent, root, 1
            , (com.jingchen.pulltorefresh.PullToRefreshLayout) bindings[6]
            , (com.jingchen.pulltorefresh.PullableRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.listLayout = (android.widget.LinearLayout) bindings[0];
        this.listLayout.setTag(null);
        this.summaryLayout = (android.widget.LinearLayout) bindings[1];
        this.summaryLayout.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[2];
        this.emptyText.setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        this.textThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 drives a view update, so this call is what makes the colors apply.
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
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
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
            mDirtyFlags = 0;
        }
        int bgColor = 0;
        int fontColor = 0;

        // The colors are static Theme fields, read once per full refresh; a later change to them
        // is picked up only after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {


                // read Theme.b2
                bgColor = cn.galvizo.acg.helper.theme.Theme.b2;


                // read Theme.t3
                fontColor = cn.galvizo.acg.helper.theme.Theme.t3;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.summaryLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(bgColor));
            // The empty text and all three summary texts get the same t3 color.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.emptyText, fontColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textOne, fontColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textTwo, fontColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textThree, fontColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
