/*
 * Binds the long-wave page layout, which declares no variables; its only work is painting two
 * containers with a Theme background color and three text views with Theme text colors.
 * invalidateAll sets bit 0x2 and requests a rebind. executeBindings takes and clears the bits
 * under the instance lock and applies the colors only when bit 0x2 is set. A change in the
 * observed theme field sets bit 0x1 through slot 0 of onFieldChange.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.RadiusTextView;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PageLongWaveBindingImpl extends PageLongWaveBinding
{

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static
    {
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.webview_bottom, 7);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView firstTextView;
    @NonNull
    private final TextView secondTextView;
    @NonNull
    private final RadiusTextView radiusTextView;
    @NonNull
    private final FrameLayout contentLayout;

    public PageLongWaveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Eight slots: slots 0 to 5 come from binding tags in the layout, and slots 6 and 7 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PageLongWaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // One observable slot, which onFieldChange uses for the theme field.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (cn.galvizo.acg.widget.WebViewEx) bindings[7]
        );
        this.bottomLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstTextView = (TextView) bindings[1];
        this.firstTextView.setTag(null);
        this.secondTextView = (TextView) bindings[2];
        this.secondTextView.setTag(null);
        this.radiusTextView = (RadiusTextView) bindings[3];
        this.radiusTextView.setTag(null);
        this.contentLayout = (FrameLayout) bindings[5];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass applies all theme colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // This overwrites rather than ORs; 0x2 alone triggers every update in executeBindings.
            mDirtyFlags = 0x2L;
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
        // The layout has no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<Theme> ObservableField, int fieldId)
    {
        // fieldId 0 means the whole value of the observed field changed.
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

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Snapshot and reset under the lock; a bit set during the update survives for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textGetThemeTextLevel5_A = 0;
        int textGetThemeBackgroundLevel2 = 0;
        int textGetThemeTextLevel5 = 0;

        // Only bit 0x2 is tested, so the colors are recomputed after invalidateAll; from the
        // constructor, 0x2 & 0x2 is nonzero and all five views are painted.
        if ((dirtyFlags & 0x2L) != 0)
        {
            textGetThemeBackgroundLevel2 = Theme.b2;
            textGetThemeTextLevel5 = Theme.t5;
            // text level 5 at reduced alpha
            textGetThemeTextLevel5_A = ColorUtils.formatColor(60, textGetThemeTextLevel5);
        }
        if ((dirtyFlags & 0x2L) != 0)
        {
            // The bottom layout and the content layout share background level 2; the first and
            // radius text views share text level 5, and the second text view gets the
            // reduced-alpha copy.
            ViewBindingAdapter.setBackground(this.bottomLayout, Converters.convertColorToDrawable(textGetThemeBackgroundLevel2));
            BindAdapters.bindTextColor(this.firstTextView, textGetThemeTextLevel5);
            BindAdapters.bindTextColor(this.secondTextView, textGetThemeTextLevel5_A);
            BindAdapters.bindTextColor(this.radiusTextView, textGetThemeTextLevel5);
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(textGetThemeBackgroundLevel2));
        }
    }
}
