/*
 * Binds a question-and-answer page layout to an OptionAnswerViewModel and to static colours read
 * from Theme. The constructor captures the layout's views, and invalidateAll then schedules a
 * first pass. Setters and observable callbacks set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings takes and clears those bits, then updates only the groups they select.
 * Flag 0x8 applies theme backgrounds and text colour. Any of 0x2, 0x4 or 0x8 reapplies the boolean
 * that controls the visibility of the middle view, the second list and the title.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.act.message.OptionAnswerViewModel;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class PageOptionAnswerBindingImpl extends PageOptionAnswerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // Views without binding tags get fixed slots 6 and 7 in the bindings array, so the private
        // constructor can cast those slots to the web view and the extra background view.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.webview, 6);
        sViewIds.put(R.id.bg_recycler_view_more, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PageOptionAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array; slots 0 to 5 come from tagged
        // views and slots 6 and 7 from sViewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewIds));
    }
    private PageOptionAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can listen on, matching local ids 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (cn.galvizo.acg.widget.WebViewEx) bindings[6]
            );
        // Clearing the tags removes the layout's binding markers once each view has been captured.
        this.bottomView.setTag(null);
        this.middleView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewFirst.setTag(null);
        this.recyclerViewSecond.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Without this call nothing would be applied until a variable changed, so the theme
        // colours would never be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x8 falls inside both masks 0xe and 0x8, so the
                // next pass redoes every view.
                mDirtyFlags = 0x8L;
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
        // Only variable id 172 is accepted; any other id returns false and leaves this binding
        // unchanged.
        if (172 == variableId) {
            setAnswerModel((cn.galvizo.acg.act.message.OptionAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswerModel(@Nullable cn.galvizo.acg.act.message.OptionAnswerViewModel AnswerModel) {
        this.answerModel = AnswerModel;
        synchronized(this) {
            // Example: mDirtyFlags is 0x4, and 0x4 & 0xe is nonzero, so visibility is re-read; 0x4
            // & 0x8 is zero, so theme colours are not reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot 1 holds the model's
        // boolean registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> ThemeChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean FlagChanged, int fieldId) {
        // A fieldId of 0 means the whole observable value changed; any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptionAnswerViewModel answerModel = this.answerModel;
        boolean answerModelShowSecondValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxThemeGetData6 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeGetData4 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeGetData5 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeGetData3 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeGetData2 = 0;
        androidx.databinding.ObservableBoolean answerModelShowSecond = null;

        if ((dirtyFlags & 0xeL) != 0) {



                // With a null model the observable stays null and the visibility value stays
                // false.
                if (answerModel != null) {
                    // read answerModel.hasGoods
                    answerModelShowSecond = answerModel.hasGoods;
                }
                // This moves the slot 1 listener to the current model's boolean, or drops it when
                // that is null, so later changes return through onFlagChanged as bit 0x2.
                updateRegistration(1, answerModelShowSecond);


                if (answerModelShowSecond != null) {
                    // read answerModel.showSecond.get()
                    answerModelShowSecondValue = answerModelShowSecond.get();
                }
        }
        // Theme values are read only on a full invalidation, so a model change never re-reads
        // them.
        if ((dirtyFlags & 0x8L) != 0) {

                // read Theme.selector_list_item
                androidxDatabindingViewDataBindingSafeUnboxThemeGetData6 = Theme.selector_list_item;
                // read Theme.b1
                androidxDatabindingViewDataBindingSafeUnboxThemeGetData4 = Theme.b1;
                // read Theme.b2
                androidxDatabindingViewDataBindingSafeUnboxThemeGetData5 = Theme.b2;
                // read Theme.t3
                androidxDatabindingViewDataBindingSafeUnboxThemeGetData3 = Theme.t3;
                // read Theme.l2
                androidxDatabindingViewDataBindingSafeUnboxThemeGetData2 = Theme.l2;

        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Colour l2 goes to both the bottom and middle views; recyclerViewSecond gets no
            // background here.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomView, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxThemeGetData2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.middleView, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxThemeGetData2));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxThemeGetData4));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recyclerViewFirst, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxThemeGetData5));
            // The title gets the selector as a background resource, not as a converted colour.
            this.titleText.setBackgroundResource(androidxDatabindingViewDataBindingSafeUnboxThemeGetData6);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.titleText, androidxDatabindingViewDataBindingSafeUnboxThemeGetData3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // One boolean drives all three views, so they always show or hide together.
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.middleView, answerModelShowSecondValue);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.recyclerViewSecond, answerModelShowSecondValue);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.titleText, answerModelShowSecondValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): answerModel.showSecond
        flag 2 (0x4L): answerModel
        flag 3 (0x8L): all (theme values)
    flag mapping end*/
}
