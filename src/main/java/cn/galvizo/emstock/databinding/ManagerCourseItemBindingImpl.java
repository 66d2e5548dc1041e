/*
 * Binds one course row: it copies text and image URLs from a Course into the row's views, colours
 * those views from the shared Theme.themeValues map, and passes row clicks to a BindDataProvider.
 * The setters and theme-change notifications only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits under the lock and runs only the view writes whose mask
 * matches. Theme.themeValues is observed as local field 0, so a theme change repaints colours
 * without re-reading the course. Clicks use the course, position and provider held at click time,
 * not the values from the last bind.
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

public class ManagerCourseItemBindingImpl extends ManagerCourseItemBinding implements ClickHandler.ClickCallback {

    /**
     * Null tables tell mapBindings that this row includes no other layouts and finds no view by
     * its id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Slot 10 of the mapped views; it receives course.saleCountD, its text colour comes from theme
     * key c5, and the colour derived from c5 goes to Drawables.e with it.
     */
    @NonNull
    private final android.widget.TextView priceView;
    /**
     * Slot 11; only its background colour is bound, from theme key l2.
     */
    @NonNull
    private final android.view.View dividerView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * mapBindings fills a 12-slot array, indices 0 to 11, with one slot per bound view; the
     * private constructor then casts each slot to its view type.
     */
    public ManagerCourseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ManagerCourseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields and matches the single updateRegistration(0, ...)
        // in executeBindings; the slot order must line up with the superclass constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (cn.galvizo.widget.RoundRectImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            );
        // Each mapped view's tag is cleared once mapBindings has found it; setRootTag then tags
        // the root so the binding can be fetched from the root view.
        this.ivCover.setTag(null);
        this.ivIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView = (android.widget.TextView) bindings[10];
        this.priceView.setTag(null);
        this.dividerView = (android.view.View) bindings[11];
        this.dividerView.setTag(null);
        this.tvTitle.setTag(null);
        this.tvPrice.setTag(null);
        this.tvDesc.setTag(null);
        this.tvTag.setTag(null);
        this.tvDate.setTag(null);
        this.tvCount.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Schedules the first full pass, and replaces the all-ones starting value of mDirtyFlags
        // with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 is enough to redo everything: 0x10 & 0x12 and 0x10 & 0x11 are
                // both non-zero, and 0x10 also opens the one-time setup block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position and provider bits that lead to
            // no view writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes binding variable ids to the setters; each id must equal the one its setter passes
        // to notifyPropertyChanged, and any other id returns false so the caller knows this layout
        // lacks that variable.
        if (80 == variableId) {
            setCourse((cn.galvizo.acg.course.pojo.Course) variable);
        }
        else if (113 == variableId) {
            setProvider((cn.galvizo.bind.BindDataProvider) variable);
        }
        else if (111 == variableId) {
            // The Integer is unboxed on the way into setPosition(int), so a null value here throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCourse(@Nullable cn.galvizo.acg.course.pojo.Course Course) {
        // Bit 0x2 is caught by the 0x12 mask in executeBindings, which re-reads every course
        // field; notifyPropertyChanged(80) informs callbacks registered on this binding.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        // Bit 0x8 matches no mask in executeBindings (0x8 & 0x12, 0x8 & 0x11 and 0x8 & 0x10 are
        // all 0), so a position change alone updates no view; the value is only read when the row
        // is clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setProvider(@Nullable cn.galvizo.bind.BindDataProvider Provider) {
        // Bit 0x4 also matches no mask in executeBindings; the provider matters only in
        // _internalCallbackOnClick.
        this.mProvider = Provider;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Theme.themeValues registration made in executeBindings; returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeThemeValues((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeValues(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> ThemeValues, int fieldId) {
        // Field id 0 is the whole-value change that an ObservableField reports when it is set;
        // marking bit 0x1 redoes only the colour work.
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
        // Taking and clearing the flags inside one lock means a bit that a setter adds while views
        // are being written stays in mDirtyFlags for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The course is read once into a local so the whole pass uses the same object; a null
        // course leaves every string null and both booleans false.
        cn.galvizo.acg.course.pojo.Course course = mCourse;
        java.lang.String coursePriceD = null;
        java.lang.String courseOrginPrice = null;
        java.lang.String courseSaleCountD = null;
        java.lang.String courseCoverImagUrl = null;
        boolean courseIsOriPriceShow = false;
        java.lang.String courseAuthorName = null;
        java.lang.String courseTagUrl = null;
        java.lang.String courseTitle = null;
        java.lang.String courseTag = null;
        java.lang.String courseSubTitle = null;
        boolean courseTagNotEmpty = false;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> themeValues1 = null;
        java.util.HashMap<java.lang.String, java.lang.Integer> themeValues = null;
        java.lang.Integer themeValuesForKeyL2 = null;
        java.lang.Integer themeValuesForKeyT1 = null;
        java.lang.Integer themeValuesForKeyT3 = null;
        java.lang.Integer themeValuesForKeyT5 = null;
        java.lang.Integer themeValuesForKeyC5 = null;
        java.lang.Integer themeValuesForKeyC1 = null;
        int colorFromResource1 = 0;
        int colorFromResource2 = 0;
        int colorFromResource3 = 0;
        int colorFromResource4 = 0;
        int colorFromResource5 = 0;
        int colorFromResource6 = 0;
        int colorUtilsFormatColor2 = 0;

        // Runs for bit 0x2 (course changed) or bit 0x10 (full invalidation).
        if ((dirtyFlags & 0x12L) != 0) {
                if (course != null) {
                    // read course.priceD
                    coursePriceD = course.getPriceD();
                    // read course.orginPrice
                    courseOrginPrice = course.getOrginPrice();
                    // read course.saleCountD
                    courseSaleCountD = course.getSaleCountD();
                    // read course.coverImagUrl
                    courseCoverImagUrl = course.getCoverImagUrl();
                    // read course.oriPriceShow
                    courseIsOriPriceShow = course.isOriPriceShow();
                    // read course.authorName
                    courseAuthorName = course.getAuthorName();
                    // read course.tagUrl
                    courseTagUrl = course.getTagUrl();
                    // read course.title
                    courseTitle = course.getTitle();
                    // read course.tag
                    courseTag = course.getTag();
                    // read course.subTitle
                    courseSubTitle = course.getSubTitle();
                }

                // Example: a null or zero-length tag gives false, and false then goes to
                // bindGoneUnless for ivIcon, tvCount and divider; any non-empty tag gives true.
                courseTagNotEmpty = !TextUtils.isEmpty(courseTag);
        }
        // Runs for bit 0x1 (theme changed) or bit 0x10; updateRegistration(0, ...) keeps local
        // field 0 subscribed to whatever object Theme.themeValues holds at this pass and drops any
        // earlier one.
        if ((dirtyFlags & 0x11L) != 0) {
                themeValues1 = Theme.themeValues;
                updateRegistration(0, themeValues1);

                if (themeValues1 != null) {
                    // read themeValues.get()
                    themeValues = themeValues1.get();
                }

                // A null map, or a key missing from it, leaves that Integer null.
                if (themeValues != null) {
                    // read themeValues.get("l2")
                    themeValuesForKeyL2 = themeValues.get("l2");
                    // read themeValues.get("t1")
                    themeValuesForKeyT1 = themeValues.get("t1");
                    // read themeValues.get("t3")
                    themeValuesForKeyT3 = themeValues.get("t3");
                    // read themeValues.get("t5")
                    themeValuesForKeyT5 = themeValues.get("t5");
                    // read themeValues.get("c5")
                    themeValuesForKeyC5 = themeValues.get("c5");
                    // read themeValues.get("c1")
                    themeValuesForKeyC1 = themeValues.get("c1");
                }

            // safeUnbox turns a null Integer into 0, so a missing theme key produces colour 0 and
            // not an exception.
            colorFromResource1 = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesForKeyL2);
            colorFromResource2 = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesForKeyT1);
            colorFromResource3 = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesForKeyT3);
            colorFromResource4 = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesForKeyT5);
            colorFromResource5 = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesForKeyC5);
            colorFromResource6 = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesForKeyC1);

                // read ColorUtils.formatColor(10, safeUnbox(themeValues.get("c5")))
                colorUtilsFormatColor2 = cn.galvizo.acg.util.ColorUtils.formatColor(10, colorFromResource5);
        }
        // One-time setup that runs only on full invalidation: corner radius from px10, the row
        // click listener, and tvTag's paint flags; setPaintFlags replaces the whole flag set
        // instead of adding to it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivCover.setRadius(this.ivCover.getResources().getDimension(R.dimen.px10));
            this.rootLayout.setOnClickListener(clickListener);
            this.tvTag.setPaintFlags(16);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The default cover drawable is resolved again on every course change.
            BindingAdapters.bindRoundImageUrlWithDefault(this.ivCover, courseCoverImagUrl, AppCompatResources.getDrawable(this.ivCover.getContext(), R.drawable.img_course_default));
            BindingAdapters.bindImageUrl(this.ivIcon, courseTagUrl);
            BindingAdapters.bindGoneUnless(this.ivIcon, courseTagNotEmpty);
            // The pairing as written: priceView gets saleCountD, tvTitle gets subTitle, tvPrice
            // gets authorName, tvDesc gets title, tvTag gets orginPrice, tvDate gets priceD and
            // tvCount gets tag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, courseSaleCountD);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, courseSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, courseAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, courseTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, courseOrginPrice);
            // tvTag's visibility follows oriPriceShow alone, whether or not orginPrice is empty.
            BindingAdapters.bindGoneUnless(this.tvTag, courseIsOriPriceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, coursePriceD);
            BindingAdapters.bindGoneUnless(this.tvCount, courseTagNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, courseTag);
            BindingAdapters.bindGoneUnless(this.divider, courseTagNotEmpty);
        }
        // Applies the colours unboxed above; any view whose theme key is missing gets colour 0.
        if ((dirtyFlags & 0x11L) != 0) {
            this.priceView.setTextColor(colorFromResource5);
            // Besides the view, the only non-zero, non-null arguments are the c5-derived colour in
            // second place and the px5 dimension.
            Drawables.e(this.priceView, 0, colorUtilsFormatColor2, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    this.priceView.getResources().getDimension(R.dimen.px5),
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

            this.dividerView.setBackgroundColor(colorFromResource1);
            this.tvTitle.setTextColor(colorFromResource3);
            this.tvPrice.setTextColor(colorFromResource3);
            this.tvDesc.setTextColor(colorFromResource2);
            this.tvTag.setTextColor(colorFromResource3);
            this.tvDate.setTextColor(colorFromResource6);
            this.tvCount.setTextColor(colorFromResource4);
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
        // provider != null
        boolean providerJavaLangObjectNull = false;
        // provider
        cn.galvizo.bind.BindDataProvider provider = mProvider;



        // A row with no provider ignores the click; otherwise the provider receives the clicked
        // view, the course and the position as they stand now.
        providerJavaLangObjectNull = (provider) != (null);
        if (providerJavaLangObjectNull) {
            provider.onEvent(callbackArg_0, course, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeValues
        flag 1 (0x2L): course
        flag 2 (0x4L): provider
        flag 3 (0x8L): position
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
