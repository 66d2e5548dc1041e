/*
 * Binds one expert-node row: publish date, title, result text and a yoy percentage in four
 * auto-shrinking text views, plus a plain view whose background is a theme color. setExpertNode
 * marks the node bit in mDirtyFlags under a lock and requests a rebind, and setItem stores the
 * same node and forwards it to setExpertNode. executeBindings takes and clears the bits and
 * formats the fields. Whether Util.isNotEmpty accepts the result picks between the result text in
 * the node's own color and a dash placeholder in Theme.t1. Theme colors for the other views are
 * applied only on a full bind.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemQuoteKsYjygBindingImpl extends ItemQuoteKsYjygBinding  {

    /**
     * Both null: no included layouts and no extra id views, so mapBindings returns just the tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * View 1 shows the publish date, view 2 the title, view 3 the result and view 4 the yoy
     * percentage.
     */
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView1;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView2;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView3;
    @NonNull
    private final cn.galvizo.acg.widget.AutoShrinkDigitalTextView mboundView4;
    /**
     * Plain view whose background is a drawable made from Theme.l2.
     */
    @NonNull
    private final android.view.View mboundView5;

    public ItemQuoteKsYjygBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 matches the six views cast by tag index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemQuoteKsYjygBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for the theme field handled in onFieldChange as local
        // id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (cn.galvizo.acg.widget.AutoShrinkDigitalTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only _all is left set; since 0x4 lies in 0x6, the full bind also formats the
                // node fields.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 80 is the id of the expertNode variable
            if (80 == variableId) {
                setExpertNode((cn.galvizo.acg.data.protocol.webapi.kstory.YeJiExpertNodeModel) variable);
            }
            else {
                // Other ids are refused; the id that is accepted routes only to setExpertNode.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setExpertNode(@Nullable cn.galvizo.acg.data.protocol.webapi.kstory.YeJiExpertNodeModel expertNode) {
        // mExpertNode is held by the base class; the node bit lies in the 0x6 mask that
        // executeBindings checks.
        this.mExpertNode = expertNode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners of this binding's own property are told before the rebind is queued.
        notifyPropertyChanged(80);
        super.requestRebind();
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
        // Property id 0 sets the theme bit and returns true; other ids return false.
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
            // Copying and clearing under one lock keeps a bit set by another thread during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expertNodeResult = null;
        cn.galvizo.acg.data.protocol.webapi.kstory.YeJiExpertNodeModel expertNode = mExpertNode;
        java.lang.String strParamYoy = null;
        double expertNodeYoy = 0;
        java.lang.String expertNodeTitle = null;
        int colorText1 = 0;
        boolean strVarResultObjectNullJavaLangString0ResultObjectIsEmpty0 = false;
        java.lang.String strParamResult = null;
        int colorText2 = 0;
        long expertNodePublishDate = 0;
        int resultObjectColorText1ExpertNodeGetResultColor = 0;
        java.lang.String strParamResultJavaLangStringResultObjectResult = null;
        int resultObjectColorText1ExpertNodeGetResultColor1ResultObjectColorText11 = 0;

        java.lang.String strParamYoyJavaLangDouble0 = null;
        java.lang.String strVarPublishDate = null;
        // Runs for a new node or a full bind; the yoy is formatted with the "0.00" pattern and a
        // percent sign is appended, and the publish date is formatted as yyyy-MM-dd.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null node leaves the title and result null and yoy and publishDate at 0, so
                // the result takes the placeholder branch.
                if (expertNode != null) {
                    // read expertNode.title
                    expertNodeTitle = expertNode.title;
                    // read expertNode.yoy
                    expertNodeYoy = expertNode.yoy;
                    // read expertNode.result
                    expertNodeResult = expertNode.result;
                    // read expertNode.publishDate
                    expertNodePublishDate = expertNode.publishDate;
                }


                // read cn.galvizo.acg.util.DataUtils.formatDecimal(expertNode.yoy, "0.00")
                strParamYoyJavaLangDouble0 = cn.galvizo.acg.util.DataUtils.formatDecimal(Double.valueOf(expertNodeYoy), "0.00");
                // read expertNode.result
                strParamResult = expertNodeResult;
                // read cn.galvizo.acg.util.Util.isNotEmpty(expertNode.result)
                strVarResultObjectNullJavaLangString0ResultObjectIsEmpty0 = cn.galvizo.acg.util.Util.isNotEmpty(expertNodeResult);
                // read formatDecimal(expertNode.yoy, "0.00") + "%"
                strParamYoy = (strParamYoyJavaLangDouble0) + ("%");
                // read cn.galvizo.acg.util.DateUtils.formatInfoDate(expertNode.publishDate, "yyyy-MM-dd")
                strVarPublishDate = cn.galvizo.acg.util.DateUtils.formatInfoDate(expertNodePublishDate, "yyyy-MM-dd");
            // The branch is stored only as local bits that gate which color is fetched: a
            // non-empty result sets 0x10 and 0x40, so getResultColor is read; an empty result sets
            // 0x8 and 0x20, so Theme.t1 is read.
            if((dirtyFlags & 0x6L) != 0) {
                if(strVarResultObjectNullJavaLangString0ResultObjectIsEmpty0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // read Theme.t1
            colorText1 = cn.galvizo.acg.helper.theme.Theme.t1;
            // read Theme.l2
            colorText2 = cn.galvizo.acg.helper.theme.Theme.l2;
        }
        // Theme.t1 is read again here because a node change without _all skips the full-bind block
        // above, but the placeholder branch still needs t1.
        if ((dirtyFlags & 0x8L) != 0) {
            // read Theme.t1
            colorText1 = cn.galvizo.acg.helper.theme.Theme.t1;
        }
        // The null check guards getResultColor; if the node is null, 0 is kept, though that branch
        // needs a non-empty result, which a null node cannot give.
        if ((dirtyFlags & 0x10L) != 0) {
            if (expertNode != null) {
                // read expertNode.getResultColor()
                resultObjectColorText1ExpertNodeGetResultColor = expertNode.getResultColor();
            }
        }

        // Example: result "beat" shows "beat" in getResultColor(); a null or empty result shows
        // the padded "      --" in Theme.t1.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isNotEmpty(expertNode.result) ? (expertNode.result) : ("      --")
            strParamResultJavaLangStringResultObjectResult = ((strVarResultObjectNullJavaLangString0ResultObjectIsEmpty0)? (strParamResult) : ("      --"));
            // read isNotEmpty(expertNode.result) ? (expertNode.getResultColor()) : (Theme.t1)
            resultObjectColorText1ExpertNodeGetResultColor1ResultObjectColorText11 = ((strVarResultObjectNullJavaLangString0ResultObjectIsEmpty0)? (resultObjectColorText1ExpertNodeGetResultColor) : (colorText1));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, strVarPublishDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, expertNodeTitle);
            // The result color is set before its text; both change on every node or full bind.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView3, resultObjectColorText1ExpertNodeGetResultColor1ResultObjectColorText11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, strParamResultJavaLangStringResultObjectResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, strParamYoy);
        }
        // Date, title and yoy take Theme.t1 only on a full bind, and the result view's color is
        // handled above.
        if ((dirtyFlags & 0x4L) != 0) {

            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView1, colorText1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView2, colorText1);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.mboundView4, colorText1);
            // Converts the Theme.l2 color int into a drawable before setting it as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(colorText2));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): expertNode
        flag 2 (0x4L): _all
        flag 3 (0x8L): !isNotEmpty(expertNode.result) ? Theme.t1
        flag 4 (0x10L): isNotEmpty(expertNode.result) ? expertNode.getResultColor()
        flag 5 (0x20L): !isNotEmpty(expertNode.result)
        flag 6 (0x40L): isNotEmpty(expertNode.result)
    flag mapping end*/

    @Override
    public void setItem(@androidx.annotation.Nullable cn.galvizo.acg.data.protocol.webapi.kstory.YeJiExpertNodeModel item) {
        // Stores the node in the base class's item field and notifies that property before
        // forwarding.
        this.mItem = item;
        notifyPropertyChanged(cn.galvizo.emstock.BR.item);
        // the row binds the item as its expertNode
        setExpertNode(item);
    }

}
