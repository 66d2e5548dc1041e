/*
 * Colors a small popup of three text rows and two dividers from static Theme fields. Only a full
 * invalidation (bit 0x4) makes executeBindings read Theme.t1, Theme.b1 and Theme.l2 and write them
 * to the views. The colors shown are therefore the ones current at the last invalidation.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class FeedbackpopwinBindingImpl extends FeedbackpopwinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vTop and vOther have ids but no bound expressions; they take slots 6 and 7 of the
        // eight-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTop, 6);
        sViewsWithIds.put(R.id.vOther, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 声明数据更新标志
    private long mDirtyFlags = -1L;

    public FeedbackpopwinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeedbackpopwinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tagged slots alternate between text and divider: 1, 3 and 5 are text views, 2 and 4
        // are plain views. Slot 0 is the root, and the 1 passed here is the number of observable
        // listener slots.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that executeBindings tests, so this one assignment triggers
                // the whole color pass.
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
        // Variable id 172 goes to setFeedbackItem; any other id returns false.
        if (172 == variableId) {
            setFeedbackItem((cn.galvizo.acg.feedback.viewmodel.FeedbackItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedbackItem(@Nullable cn.galvizo.acg.feedback.viewmodel.FeedbackItem FeedbackItem) {
        // Only stores the item: no dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.feedbackItem = FeedbackItem;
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
            // Taking and clearing the flags under the lock keeps an invalidation that arrives
            // during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int lineColor = 0;
        int backgroundColor = 0;
        int textColor = 0;

        // For example, after invalidateAll dirtyFlags is 0x4, so the three colors are read and
        // written; a pass without 0x4 leaves every view unchanged.
        if ((dirtyFlags & 0x4L) != 0) {

                // read Theme.t1
                textColor = Theme.t1;
                // read Theme.b1
                backgroundColor = Theme.b1;
                // read Theme.l2
                lineColor = Theme.l2;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Each text row gets t1 text on a b1 background, and both dividers take the l2 color.
            this.thirdText.setBackgroundColor(backgroundColor);
            this.thirdText.setTextColor(textColor);
            this.firstText.setBackgroundColor(backgroundColor);
            this.firstText.setTextColor(textColor);
            this.secondText.setBackgroundColor(backgroundColor);
            this.secondText.setTextColor(textColor);
            this.firstDivider.setBackgroundColor(lineColor);
            this.secondDivider.setBackgroundColor(lineColor);
        }
    }
}
