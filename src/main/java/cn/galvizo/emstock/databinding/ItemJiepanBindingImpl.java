/*
 * Binds one JiePanItem to a row of two text views over a divider, redoing only the work that
 * pending dirty bits call for. setItem and setVariable store the item, set a bit under the object
 * lock and request a rebind, while invalidateAll replaces all bits with the full-rebind bit.
 * executeBindings later takes and clears the bits in one locked step. It rebuilds the title and
 * body when the item bit or the full-rebind bit is set, and reads the static Theme colours only on
 * a full rebind. The Theme observable is tracked as local field slot 0 through onFieldChange.
 */
package cn.galvizo.emstock.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.util.DataUtils;

/**
 * Shows one JiePanItem as a formatted title and an HTML-rendered body, and colours both text views
 * and divider from Theme.
 */
public class ItemJiepanBindingImpl extends ItemJiepanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemJiepanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 is the root layout, 1 and 2 are the title and body text
        // views, and 3 is the view handed to the base class as divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemJiepanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the Theme field that onFieldChange handles as local
        // field 0, and bindings[3] becomes the base class's divider.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first binding pass fills both the text and the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing because 0x4 alone passes both the 0x6 and the 0x4
                // tests in executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the Theme bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "item"
        if (80 == variableId) {
            setItem((cn.galvizo.acg.data.protocol.webapi.jiepan.JiePanResponse.JiePanItem) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.acg.data.protocol.webapi.jiepan.JiePanResponse.JiePanItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 test but not the 0x4 test, so a new item rebinds only the
            // title and body and leaves the colours from the last full rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable registered here; any other slot returns false and
                // triggers nothing.
                return onThemeFieldChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeFieldChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // fieldId 0 is data binding's id for a change of the whole observable value; returning
        // true tells the caller that a rebind is needed.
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
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets bits that survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.data.protocol.webapi.jiepan.JiePanResponse.JiePanItem item = mItem;
        java.lang.String itemContentSourceAsString = null;
        java.lang.String itemTitleSourceAsString1 = null;
        int colorTheme2textLevel1 = 0;
        int colorTheme2textLevel2 = 0;
        int colorTheme2lineLevel2 = 0;
        java.lang.String itemTitleSourceAsString = null;
        Spanned htmlItemContent = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item both strings stay null and are still passed to the formatter
                // and to Html.fromHtml.
                if (item != null) {
                    // read item.title
                    itemTitleSourceAsString = item.title;
                    // read item.content
                    itemContentSourceAsString = item.content;
                }
                // read DataUtils.formatJiePanItemTitle(item.title)
                itemTitleSourceAsString1 = DataUtils.formatJiePanItemTitle(itemTitleSourceAsString);
            // read Html.fromHtml(item.content)
            htmlItemContent = Html.fromHtml(itemContentSourceAsString);
        }
        // The Theme values are static fields, so they are read only when the full-rebind bit 0x4
        // is set.
        if ((dirtyFlags & 0x4L) != 0) {



                // read Theme.t2
                colorTheme2textLevel2 = Theme.t2;
                // read Theme.t1
                colorTheme2textLevel1 = Theme.t1;
                // read Theme.l2
                colorTheme2lineLevel2 = Theme.l2;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitleSourceAsString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, htmlItemContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView1, colorTheme2textLevel1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, colorTheme2textLevel2);
            // setBackground takes a Drawable, so the line colour is first wrapped by
            // Converters.convertColorToDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider, androidx.databinding.adapters.Converters.convertColorToDrawable(colorTheme2lineLevel2));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
