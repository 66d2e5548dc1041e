/*
 * Binds a layout whose header, title and web view switch visibility with one boolean, and whose
 * divider, bottom line, title and tab bar take their colours from Theme. Construction maps the
 * view tree into a nine-slot array, clears each view's tag and calls invalidateAll, so the first
 * executeBindings applies everything. Setters record a dirty bit under the object lock and request
 * a rebind. executeBindings takes and clears mDirtyFlags in one locked step, then applies only the
 * groups whose bits are set.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class IncludeFinancialInfoLayoutBindingImpl extends IncludeFinancialInfoLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids land at indices 7 and 8 of the array mapBindings fills; the other
        // indices come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_tab_indicatore_container, 7);
        sViewsWithIds.put(R.id.layout_content_container, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.view.View bottomLine;
    @NonNull
    private final android.widget.TextView titleText;
    // Dirty Flag
    private long mDirtyFlags = -1L;

    public IncludeFinancialInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the nine views by index, which the private
        // constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeFinancialInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 is the theme field that onFieldChange
        // handles. The views at indices 7, 8, 5, 3 and 4 go to the superclass in its parameter
        // order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.galvizo.acg.widget.extendedtabbar.ExtendedTabBar) bindings[3]
            , (cn.galvizo.acg.widget.WebViewEx) bindings[4]
            );
        // Tags are needed only to locate views during mapBindings; clearing them leaves each
        // view's tag null.
        this.headerLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.bottomLine = (android.view.View) bindings[2];
        this.bottomLine.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        this.tabBar.setTag(null);
        this.webView.setTag(null);
        // Ties this binding to root so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first bind; without it no colour or
        // visibility is applied until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits, since 0x8 alone passes both masks in
                // executeBindings (0x8 and 0xa).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set; executeBindings clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 63 and 66 are binding variable ids. A null for either fails with NullPointerException
        // when unboxed to boolean, and a non-Boolean fails with ClassCastException.
        if (63 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (66 == variableId) {
            setVisibleBar((boolean) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, so the caller can tell the variable
            // was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag in isSelected, which executeBindings reads as isExpanded; bit 0x2 makes the
     * next bind reapply visibility. Example: true shows header and title and hides the web view
     * with INVISIBLE, while false hides header and title with GONE and shows the web view.
     */
    public void setExpanded(boolean Expanded) {
        this.isSelected = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Writes isExpanded only, setting no dirty bit and requesting no rebind.
     */
    public void setVisibleBar(boolean visibleBar) {
        this.isExpanded = visibleBar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot, and only slot 0 exists here.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Only a change reported with fieldId 0 marks the binding dirty; returning true makes the
        // caller request a rebind.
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
        // Copy and clear under the lock, so a setter running during the bind sets bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // isSelected is read after the flags are cleared, so a value set meanwhile is either used
        // now or flagged for the next bind.
        boolean isExpanded = isSelected;
        int isExpandedViewVISIBLEViewGONE = 0;
        int isExpandedViewINVISIBLEViewVISIBLE = 0;
        int dividerBackgroundColor = 0;
        int bottomLineBackgroundColor = 0;
        int titleTextColor = 0;
        int tabBarBackgroundColor = 0;

        // 0xa is 0x2 or 0x8: visibility is recomputed after setExpanded or a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
                if (isExpanded) {
                        // These bits go only into the local copy and mark which branch was taken;
                        // mDirtyFlags is already cleared.
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }

                // read isExpanded ? View.VISIBLE : View.GONE
                isExpandedViewVISIBLEViewGONE = ((isExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read isExpanded ? View.INVISIBLE : View.VISIBLE
                isExpandedViewINVISIBLEViewVISIBLE = ((isExpanded) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Theme colours are read only when 0x8 is set, which invalidateAll sets.
        if ((dirtyFlags & 0x8L) != 0) {
            dividerBackgroundColor = cn.galvizo.acg.helper.theme.Theme.b2;
            tabBarBackgroundColor = cn.galvizo.acg.helper.theme.Theme.b3;
            titleTextColor = cn.galvizo.acg.helper.theme.Theme.t3;
            bottomLineBackgroundColor = cn.galvizo.acg.helper.theme.Theme.l2;
        }
        // Views are touched only in groups whose bits are set, so a setExpanded call leaves the
        // colours as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerLayout.setVisibility(isExpandedViewVISIBLEViewGONE);
            this.titleText.setVisibility(isExpandedViewVISIBLEViewGONE);
            this.webView.setVisibility(isExpandedViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // convertColorToDrawable wraps each colour int in a drawable for setBackground; the
            // title uses BindAdapters.bindTextColor instead.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(dividerBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomLine, androidx.databinding.adapters.Converters.convertColorToDrawable(bottomLineBackgroundColor));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleText, titleTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tabBar, androidx.databinding.adapters.Converters.convertColorToDrawable(tabBarBackgroundColor));
        }
    }
}
