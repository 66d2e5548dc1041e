/*
 * Binds the market page by hiding or showing a status text from the shared
 * NetworkMonitor.networkCache flag and coloring the title bar from Theme. Setters and observable
 * callbacks set bits in mDirtyFlags under the instance lock: 0x1 for the theme field, 0x2 for the
 * network flag and 0x4 for a full invalidation. executeBindings takes and clears those bits. It
 * refreshes the status visibility on 0x2 or 0x4, and the title bar colors on 0x4 only.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.net.NetworkMonitor;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class PageMarketBindingImpl extends PageMarketBinding
{

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        // The page switcher has an id but no binding expression, so it goes to slot 3 of the
        // bindings array.
        sViewsWithIds.put(R.id.pageswitcher, 3);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final TextView statusText;

    public PageMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Four slots: slots 0 to 2 come from binding tags in the layout, and slot 3 comes from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PageMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Two observable slots: 0 for the theme field and 1 for the network flag registered in
        // executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[3]
                , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
        );
        this.titleBarLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // Bit 0x4 makes the first pass set both the status visibility and the title bar colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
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
        // The layout declares no variables, so nothing is stored and true is returned for any id.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Slot numbers match updateRegistration; slot 1 holds an ObservableBoolean rather than an
        // ObservableField.
        switch (localFieldId)
        {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
            case 1:
                return onVisibilityChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> ObservableField, int fieldId)
    {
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

    private boolean onVisibilityChanged(ObservableBoolean ObservableField, int fieldId)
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
            // Snapshot and reset under the lock, so a change made during the update gets its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibilityIntViewGONEViewVISIBLE = 0;
        int textGetThemeTextLevel1 = 0;
        int textGetThemeNav1 = 0;
        int lineLevel2 = 0;
        ObservableBoolean visibility = null;
        boolean visibilityGet = false;

        if ((dirtyFlags & 0x4L) != 0)
        {
            textGetThemeTextLevel1 = Theme.t1;
            textGetThemeNav1 = Theme.nav_1;
            lineLevel2 = Theme.l2;
        }
        // 0x6 is bits 0x2 and 0x4, so the flag is read again after it changes or after
        // invalidateAll.
        if ((dirtyFlags & 0x6L) != 0)
        {
            visibility = NetworkMonitor.networkCache;
            // Registers in slot 1 so that later flag changes reach onVisibilityChanged and set
            // 0x2; the field is static, so every instance of this binding watches the same flag.
            updateRegistration(1, visibility);

            // A null flag leaves visibilityGet false, so the status text stays visible.
            if (visibility != null)
            {
                visibilityGet = visibility.get();
            }
            if ((dirtyFlags & 0x6L) != 0)
            {
                if (visibilityGet)
                {
                    dirtyFlags |= 0x10L;
                }
                else
                {
                    dirtyFlags |= 0x8L;
                }
            }

            // the status text is hidden while the flag is set
            visibilityIntViewGONEViewVISIBLE = (visibilityGet) ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x6L) != 0)
        {
            this.statusText.setVisibility(visibilityIntViewGONEViewVISIBLE);
        }
        // The title bar background uses nav_1, its bottom line uses l2 and its title text uses t1,
        // all read from Theme only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0)
        {
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(textGetThemeNav1));
            this.titleBar.setTitle_bottom_color(lineLevel2);
            this.titleBar.setTitle_txt_color(textGetThemeTextLevel1);
        }
    }
}
