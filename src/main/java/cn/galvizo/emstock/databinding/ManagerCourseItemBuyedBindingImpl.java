/*
 * Binds one purchased-course row: cover, tag icon, subtitle, author, title and tag text come from
 * a Course, colours come from Theme.themeValues, and row clicks are passed to a BindDataProvider
 * listener. Setters and theme notifications set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the bits under the lock and runs only the blocks whose mask matches.
 * labelView is found by id and never written. priceBackground's visibility follows isRedTip, and
 * its background call receives the c1 theme value.
 */
package cn.galvizo.emstock.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

public class ManagerCourseItemBuyedBindingImpl extends ManagerCourseItemBuyedBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id.vPad to slot 10, so mapBindings finds that view by its id instead of by a
        // binding tag; the superclass stores it as labelView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vPad, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 9; only its background colour is bound, from theme key l2.
     */
    @NonNull
    private final android.view.View dividerView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ManagerCourseItemBuyedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, the last one being the id-mapped vPad.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ManagerCourseItemBuyedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // labelView takes slot 10; unlike the other slots, its tag is not cleared below.
        super(bindingComponent, root, 1
            , (cn.galvizo.widget.RoundRectImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.avatarImage.setTag(null);
        this.tagIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[9];
        this.dividerView.setTag(null);
        this.subTitleView.setTag(null);
        this.authorView.setTag(null);
        this.titleView.setTag(null);
        this.tagView.setTag(null);
        this.priceBackground.setTag(null);
        this.bottomDivider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Schedules the first full pass and overwrites the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone covers every block, because 0x10 & 0x11 and 0x10 & 0x12 are non-zero
                // and 0x10 opens the setup block.
                mDirtyFlags = 0x10L;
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
        // Each id must match its setter's notifyPropertyChanged call; 113 goes to setListener
        // here, and any unknown id returns false.
        if (80 == variableId) {
            setCourse((cn.galvizo.acg.course.pojo.Course) variable);
        }
        else if (113 == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        else if (111 == variableId) {
            // Unboxing into setPosition(int) throws NullPointerException for a null Integer.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable cn.galvizo.acg.course.pojo.Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // Position uses bit 0x4 and the listener uses 0x8; neither bit matches any mask in
        // executeBindings, so these setters change no views and only affect what a click sends.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Theme.themeValues registration, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeValues((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeValues(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> ThemeValues, int fieldId) {
        // Field id 0 is an ObservableField's whole-value change; bit 0x1 reruns only the colour
        // block.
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
        // Clearing the flags in the same lock keeps any bit set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.course.pojo.Course course = mCourse;
        int colorFromResource = 0;
        int colorFromResource1 = 0;
        int colorFromResource2 = 0;
        int colorFromResource3 = 0;
        java.util.HashMap<java.lang.String, java.lang.Integer> themeValues = null;
        java.lang.Integer themeValuesForKeyT1 = null;
        java.lang.Integer themeValuesForKeyT3 = null;
        java.lang.Integer themeValuesForKeyL2 = null;
        java.lang.Integer themeValuesForKeyT5 = null;
        java.lang.Integer themeValuesForKeyC1 = null;
        java.lang.String courseTagUrl = null;
        java.lang.String courseTitle = null;
        boolean courseIsRedTip = false;
        java.lang.String courseCoverImagUrl = null;
        java.lang.String courseTag = null;
        java.lang.String courseAuthorName = null;
        java.lang.String courseSubTitle = null;
        boolean courseTagNotEmpty = false;

        // Runs for bit 0x1 or 0x10; it shares no locals with the course block, so the order of the
        // two blocks does not matter.
        if ((dirtyFlags & 0x11L) != 0) {
                androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> themeValues1 = Theme.themeValues;
                updateRegistration(0, themeValues1);

                if (themeValues1 != null) {
                    // read themeValues.get()
                    themeValues = themeValues1.get();
                }

                // A null map or a missing key leaves the Integer null; c1 is read but, unlike the
                // other four keys, is never unboxed.
                if (themeValues != null) {
                    // read themeValues.get("t1")
                    themeValuesForKeyT1 = themeValues.get("t1");
                    // read themeValues.get("t3")
                    themeValuesForKeyT3 = themeValues.get("t3");
                    // read themeValues.get("l2")
                    themeValuesForKeyL2 = themeValues.get("l2");
                    // read themeValues.get("t5")
                    themeValuesForKeyT5 = themeValues.get("t5");
                    // read themeValues.get("c1")
                    themeValuesForKeyC1 = themeValues.get("c1");
                }

            // safeUnbox maps null to 0, so a missing key becomes colour 0.
            colorFromResource = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesForKeyT1);
            colorFromResource1 = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesForKeyT3);
            colorFromResource2 = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesForKeyL2);
            colorFromResource3 = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesForKeyT5);

        }
        if ((dirtyFlags & 0x12L) != 0) {
                // A null course leaves every string null and isRedTip false.
                if (course != null) {
                    // read course.tagUrl
                    courseTagUrl = course.getTagUrl();
                    // read course.title
                    courseTitle = course.getTitle();
                    // read course.isRedTip()
                    courseIsRedTip = course.isRedTip();
                    // read course.coverImagUrl
                    courseCoverImagUrl = course.getCoverImagUrl();
                    // read course.tag
                    courseTag = course.getTag();
                    // read course.authorName
                    courseAuthorName = course.getAuthorName();
                    // read course.subTitle
                    courseSubTitle = course.getSubTitle();
                }

                // Example: a null or zero-length tag gives false, which goes to bindGoneUnless for
                // tagIcon, tagView and bottomDivider.
                courseTagNotEmpty = !TextUtils.isEmpty(courseTag);
        }
        // Runs only on full invalidation: cover corner radius from px10 and the row click
        // listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.avatarImage.setRadius(this.avatarImage.getResources().getDimension(R.dimen.px10));
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The default cover drawable is resolved again on each course change.
            BindingAdapters.bindRoundImageUrlWithDefault(this.avatarImage, courseCoverImagUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_load_default_l));
            BindingAdapters.bindImageUrl(this.tagIcon, courseTagUrl);
            BindingAdapters.bindGoneUnless(this.tagIcon, courseTagNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleView, courseSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, courseAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, courseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, courseTag);
            BindingAdapters.bindGoneUnless(this.tagView, courseTagNotEmpty);
            // priceBackground depends only on isRedTip, not on the tag.
            BindingAdapters.bindGoneUnless(this.priceBackground, courseIsRedTip);
            BindingAdapters.bindGoneUnless(this.bottomDivider, courseTagNotEmpty);
        }
        // Titles use t1, subtitle and author use t3, the tag uses t5 and the divider uses l2; each
        // is 0 when its key is missing.
        if ((dirtyFlags & 0x11L) != 0) {
            this.dividerView.setBackgroundColor(colorFromResource2);
            this.subTitleView.setTextColor(colorFromResource1);
            this.authorView.setTextColor(colorFromResource1);
            this.titleView.setTextColor(colorFromResource);
            this.tagView.setTextColor(colorFromResource3);
            // the c1 value is handed over without unboxing
            Drawables.e(this.priceBackground, 0, themeValuesForKeyC1, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    this.priceBackground.getResources().getDimension(R.dimen.px5),
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);

        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // course
        cn.galvizo.acg.course.pojo.Course course = mCourse;
        // position
        int position = mPosition;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        cn.galvizo.bind.BindDataProvider listener = mListener;



        // The listener is read at click time; with none set, the click is dropped, and otherwise
        // it receives the view, the course and the position.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onEvent(callbackArg_0, course, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeValues
        flag 1 (0x2L): course
        flag 2 (0x4L): position
        flag 3 (0x8L): listener
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
