/*
 * Binds a feedback list header made of a title, a subtitle, a tagged container and four included
 * quick-question items, two inside each of two LinearLayouts. It takes no variables from outside.
 * On each full rebind it loads every question's icon, title and subtitle from app resources, gives
 * the questions positions 2 to 5, and applies static Theme values to its own views. Invalidation,
 * pending-work checks, the lifecycle owner and binding all cascade to the four included bindings,
 * which are bound after this binding sets their values.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class HeaderFeedbackListBindingImpl extends HeaderFeedbackListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten binding slots: layoutB in slot 1 includes two question items as slots 6 and 7, and
        // layoutC in slot 2 includes two more as slots 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"include_feedback_quick_question_item", "include_feedback_quick_question_item"},
                new int[]{6, 7}, new int[]{R.layout.include_feedback_quick_question_item, R.layout.include_feedback_quick_question_item});
        sIncludes.setIncludes(2, new String[]{"include_feedback_quick_question_item", "include_feedback_quick_question_item"},
                new int[]{8, 9}, new int[]{R.layout.include_feedback_quick_question_item, R.layout.include_feedback_quick_question_item});
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout layoutB;
    @NonNull
    private final LinearLayout layoutC;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView subtitleText;

    private long mDirtyFlags = -1L;

    public HeaderFeedbackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    private HeaderFeedbackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 for the theme and 1 to 4 for the question bindings, in the
        // order onFieldChange dispatches them. Slots 6 and 7 become questionOne and questionTwo
        // inside layoutB, and slots 8 and 9 become questionThree and questionFour inside layoutC.
        super(bindingComponent, root, 5
                , (IncludeFeedbackQuickQuestionItemBinding) bindings[6]
                , (IncludeFeedbackQuickQuestionItemBinding) bindings[7]
                , (IncludeFeedbackQuickQuestionItemBinding) bindings[8]
                , (IncludeFeedbackQuickQuestionItemBinding) bindings[9]
                , (LinearLayout) bindings[3]
        );
        // Each included binding is linked to this one as its container before the first
        // invalidateAll below cascades to it.
        setContainedBinding(this.questionOne);
        setContainedBinding(this.questionTwo);
        setContainedBinding(this.questionThree);
        setContainedBinding(this.questionFour);
        this.layoutA.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutB = (LinearLayout) bindings[1];
        this.layoutB.setTag(null);
        this.layoutC = (LinearLayout) bindings[2];
        this.layoutC.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[5];
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-rebind bit and the only bit executeBindings tests, so every value
            // below is applied again.
            mDirtyFlags = 0x20L;
        }
        questionOne.invalidateAll();
        questionTwo.invalidateAll();
        questionThree.invalidateAll();
        questionFour.invalidateAll();
        // The children are invalidated first, so the one scheduled pass also finds their work when
        // it reaches executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child with pending work; their order has no effect on the
        // result.
        if (questionOne.hasPendingBindings()) {
            return true;
        }
        if (questionTwo.hasPendingBindings()) {
            return true;
        }
        if (questionThree.hasPendingBindings()) {
            return true;
        }
        if (questionFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock lets changes that arrive during this pass
        // set new bits for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeShapeBorderL2BgB3 = 0;
        int themeSelectorListItemBgBorderL2B1 = 0;
        int themeT3 = 0;
        int themeC5 = 0;


        // These values are read once from static Theme fields, so later changes to them show only
        // after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            themeSelectorListItemBgBorderL2B1 = Theme.selector_list_item_bg_borderl2_b1;
            themeT3 = Theme.t3;
            themeC5 = Theme.c5;
            themeShapeBorderL2BgB3 = Theme.shape_border_l2_bg_b3;
        }
        // Child setters run before executeBindingsOn below, so each question item draws its icon,
        // texts and position in this same pass. Drawables and strings are resolved through the
        // root view's context and resources.
        if ((dirtyFlags & 0x20L) != 0) {
            this.questionOne.setIcon(AppCompatResources.getDrawable(getRoot().getContext(),R.drawable.img_fb_question_network));
            this.questionOne.setSubtitle(getRoot().getResources().getString(R.string.fb_question_subtitle_type1));
            this.questionOne.setTitle(getRoot().getResources().getString(R.string.fb_question_title_type1));
            // Questions one to four get positions 2 to 5, and layoutA gets tag 1, so all five
            // views carry distinct numbers.
            this.questionOne.setPosition(2);
            this.questionTwo.setIcon(AppCompatResources.getDrawable(getRoot().getContext(),R.drawable.img_fb_question_data));
            this.questionTwo.setSubtitle(getRoot().getResources().getString(R.string.fb_question_subtitle_type2));
            this.questionTwo.setTitle(getRoot().getResources().getString(R.string.fb_question_title_type2));
            this.questionTwo.setPosition(3);
            this.questionThree.setIcon(AppCompatResources.getDrawable(getRoot().getContext(),R.drawable.img_fb_question_bug));
            this.questionThree.setSubtitle(getRoot().getResources().getString(R.string.fb_question_subtitle_type3));
            this.questionThree.setTitle(getRoot().getResources().getString(R.string.fb_question_title_type3));
            this.questionThree.setPosition(4);
            this.questionFour.setIcon(AppCompatResources.getDrawable(getRoot().getContext(),R.drawable.img_fb_question_use));
            this.questionFour.setSubtitle(getRoot().getResources().getString(R.string.fb_question_subtitle_type4));
            this.questionFour.setTitle(getRoot().getResources().getString(R.string.fb_question_title_type4));
            this.questionFour.setPosition(5);
            this.layoutA.setBackgroundResource(themeSelectorListItemBgBorderL2B1);
            // Integer.valueOf boxes the tag, so code that reads layoutA's tag gets an Integer.
            this.layoutA.setTag(Integer.valueOf(1));
            BindAdapters.bindTextColor(this.titleText, themeC5);
            this.subtitleText.setBackgroundResource(themeShapeBorderL2BgB3);
            BindAdapters.bindTextColor(this.subtitleText, themeT3);
        }
        executeBindingsOn(questionOne);
        executeBindingsOn(questionTwo);
        executeBindingsOn(questionThree);
        executeBindingsOn(questionFour);
    }

    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): questionOne
        flag 2 (0x4L): questionThree
        flag 3 (0x8L): questionTwo
        flag 4 (0x10L): questionFour
        flag 5 (0x20L): full rebind
    flag mapping end*/

    private boolean onChangeQuestionFour(IncludeFeedbackQuickQuestionItemBinding QuestionFour, int fieldId) {
        // Like the other onChange handlers, only fieldId 0, the id for any change of the object,
        // sets this handler's bit and returns true; any other property id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionThree(IncludeFeedbackQuickQuestionItemBinding QuestionThree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionTwo(IncludeFeedbackQuickQuestionItemBinding QuestionTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuestionOne(IncludeFeedbackQuickQuestionItemBinding QuestionOne, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers do not follow question order: slot 2 is questionThree and slot 3 is
        // questionTwo, matching bits 0x4 and 0x8 in the flag mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
            case 1 :
                return onChangeQuestionOne((IncludeFeedbackQuickQuestionItemBinding) object, fieldId);
            case 2 :
                return onChangeQuestionThree((IncludeFeedbackQuickQuestionItemBinding) object, fieldId);
            case 3 :
                return onChangeQuestionTwo((IncludeFeedbackQuickQuestionItemBinding) object, fieldId);
            case 4 :
                return onChangeQuestionFour((IncludeFeedbackQuickQuestionItemBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same lifecycle owner as this one.
        questionOne.setLifecycleOwner(lifecycleOwner);
        questionTwo.setLifecycleOwner(lifecycleOwner);
        questionThree.setLifecycleOwner(lifecycleOwner);
        questionFour.setLifecycleOwner(lifecycleOwner);
    }
}
