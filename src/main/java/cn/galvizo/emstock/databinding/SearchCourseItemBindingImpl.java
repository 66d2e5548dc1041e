/*
 * Binds one course row of a search result list: it copies a Course's text fields and cover image
 * into the row's views, tints them from the shared theme color map, and forwards a click on the
 * row to a BindDataProvider along with the course and the row position. Each setter, and the theme
 * observer, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, then re-applies only the groups of views whose bits are set.
 * Course, listener and position live in fields of the base class, and the click callback reads
 * them at click time.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.course.pojo.Course;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.widget.RoundRectImageView;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class SearchCourseItemBindingImpl extends SearchCourseItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views carry only resource ids, so mapBindings finds them by id and stores vTag at
        // slot 10 and ivTag at slot 11 of the binds array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vTag, 10);
        sViewsWithIds.put(R.id.ivTag, 11);
    }

    /**
     * Bits: 0x1 theme map changed, 0x2 course, 0x4 listener, 0x8 position, 0x10 full refresh. It
     * starts at -1 (every bit) until the constructor's invalidateAll narrows it to 0x10, which
     * every mask in executeBindings still matches.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView priceView;
    @NonNull
    private final View backgroundView;
    /**
     * Built once in the constructor and attached to the root only in the 0x10 pass, so the same
     * listener stays in place when the course or listener changes.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    public SearchCourseItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Asks for 12 slots: views with binding tags land at their tag index, and the two id-only
        // views land at 10 and 11.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }

    private SearchCourseItemBindingImpl(DataBindingComponent component, View view, Object[] binds) {
        // The local field count of 1 matches the single observable this binding registers, the
        // theme map at slot 0.
        super(component, view, 1
                , (RoundRectImageView) binds[1]
                , (ImageView) binds[11]
                , (TextView) binds[4]
                , (TextView) binds[5]
                , (TextView) binds[3]
                , (TextView) binds[7]
                , (TextView) binds[6]
                , (TextView) binds[2]
                , (View) binds[10]);
        // Drops the layout's binding tags now that each view is held in a field; setRootTag then
        // marks the root view with this binding.
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) binds[0];
        this.rootLayout.setTag(null);
        this.priceView = (TextView) binds[8];
        this.priceView.setTag(null);
        this.backgroundView = (View) binds[9];
        this.backgroundView.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.timeText.setTag(null);
        this.teacherText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        // Routes row clicks back into _internalCallbackOnClick on this object.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-refresh bit alone. Because 0x12, 0x11 and
            // 0x10 all contain it, one pass redraws the course text, the theme colors and the
            // one-time setup.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the listener and position bits that
            // executeBindings never reads.
            if (mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id is the same one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, so the caller can tell the variable is not declared
        // here.
        if (80 == variableId) {
            setCourse((Course) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else if (111 == variableId) {
            // This is an unboxing cast, so passing null for this id throws a NullPointerException.
            setPosition((int) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    public void setCourse(@Nullable Course course) {
        this.course = course;
        synchronized (this) {
            // Bit 0x2 selects the course text and cover block (mask 0x12) on the next
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setListener(@Nullable BindDataProvider listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x4 is never tested in executeBindings. The new listener takes effect because
            // the click callback reads the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int position, View view) {
        // Copies the fields into locals so one click sees a single course, position and listener.
        // With no listener the click is dropped, and the int argument is not used.
        final Course mCourse = this.course;
        final int mPosition = this.position;
        final BindDataProvider listener = this.listener;
        boolean isListenerNotNull = listener != null;
        if (isListenerNotNull) {
            listener.onEvent(view, mCourse, mPosition);
        }
    }

    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            // Like the listener bit, 0x8 triggers a pass that redraws nothing. The position only
            // matters when a click reads it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object observable, int fieldId) {
        switch (index) {
            case 0:
                // Slot 0 is the one executeBindings registers Theme.themeValues under.
                return onThemeChanged((ObservableField<HashMap<String, Integer>>) observable, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<HashMap<String, Integer>> observable, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is what ObservableField reports when its value is replaced with set.
            // Returning true tells the framework that a rebind is needed, and the 0x1 bit limits
            // that rebind to the color block.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter running during the view
        // updates sets fresh bits and gets its own later pass, instead of having its bits wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Course course = this.course;

        // 0x12 is nonzero for a course change or a full refresh. With a null course the reads are
        // skipped, so every text local stays null and oriPriceShow stays false.
        long l2 = dirtyFlags & 0x12L;
        String coverUrl = null;
        String tag0 = null;
        String tag1 = null;
        String tag2 = null;
        boolean oriPriceShow = false;
        String statusText = null;
        String priceTextD = null;
        String priceText = null;
        String teacherText = null;
        // The local names do not follow the getters: priceTextD holds authorName, priceText holds
        // title, teacherText holds subTitle, statusText holds tag, and tag0, tag1 and tag2 hold
        // priceD, orginPrice and saleCountD.
        if ((l2 != 0L) && (course != null)) {
            // read course.priceD
            tag0 = course.getPriceD();
            // read course.orginPrice
            tag1 = course.getOrginPrice();
            // read course.saleCountD
            tag2 = course.getSaleCountD();
            // read course.coverImagUrl
            coverUrl = course.getCoverImagUrl();
            // read course.oriPriceShow
            oriPriceShow = course.isOriPriceShow();
            // read course.authorName
            priceTextD = course.getAuthorName();
            // read course.title
            priceText = course.getTitle();
            // read course.tag
            statusText = course.getTag();
            // read course.subTitle
            teacherText = course.getSubTitle();
        }

        // 0x11 is nonzero for a theme change or a full refresh.
        long l0 = dirtyFlags & 0x11L;
        int saleCountColor = 0;
        int line2Color = 0;
        int text1Color = 0;
        int text3Color = 0;
        int text5Color = 0;
        int content5Color = 0;
        int content1Color = 0;
        if (l0 != 0L) {
            ObservableField<HashMap<String, Integer>> colors = Theme.themeValues;
            // Registering on each theme pass keeps slot 0 tied to the map field Theme.themeValues
            // currently points at, so a later set on it comes back through onThemeChanged.
            updateRegistration(0, colors);

            HashMap<String, Integer> value = colors != null ? colors.get() : null;

            Integer text5 = null;
            Integer content5 = null;
            Integer text1 = null;
            Integer content1 = null;
            Integer text3 = null;
            Integer line2 = null;
            if (value != null) {
                text1 = value.get("t1");
                text5 = value.get("t5");
                text3 = value.get("t3");
                line2 = value.get("l2");

                content5 = value.get("c5");
                content1 = value.get("c1");
            }
            // safeUnbox turns a missing key into 0. For example, a map without "l2" gives
            // backgroundView the color value 0 instead of throwing.
            line2Color = ViewDataBinding.safeUnbox(line2);
            text1Color = ViewDataBinding.safeUnbox(text1);
            text5Color = ViewDataBinding.safeUnbox(text5);
            text3Color = ViewDataBinding.safeUnbox(text3);
            content5Color = ViewDataBinding.safeUnbox(content5);
            content1Color = ViewDataBinding.safeUnbox(content1);

            // Derived from c5 through ColorUtils.formatColor with 10, and used only for the
            // priceView background below.
            saleCountColor = ColorUtils.formatColor(10, content5Color);
        }
        // One-time setup that runs only on a full refresh: the cover corner radius from
        // R.dimen.px10, the row click listener, and the strike-through paint flag on timeText.
        if ((dirtyFlags & 0x10L) != 0) {
            this.coverImage.setRadius(this.coverImage.getResources().getDimension(R.dimen.px10));
            this.rootLayout.setOnClickListener(this.clickListener);
            this.timeText.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
        if (l2 != 0) {
            // On the views, saleCountD goes to priceView, subTitle to titleText, authorName to
            // dateText, title to priceText, orginPrice to timeText, priceD to teacherText and tag
            // to statusText. timeText's visibility comes from bindGoneUnless with oriPriceShow.
            BindingAdapters.bindRoundImageUrlWithDefault(this.coverImage, coverUrl, AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.img_load_default_l));
            TextViewBindingAdapter.setText(this.priceView, tag2);
            TextViewBindingAdapter.setText(this.titleText, teacherText);
            TextViewBindingAdapter.setText(this.dateText, priceTextD);
            TextViewBindingAdapter.setText(this.priceText, priceText);
            TextViewBindingAdapter.setText(this.timeText, tag1);
            BindingAdapters.bindGoneUnless(this.timeText, oriPriceShow);
            TextViewBindingAdapter.setText(this.teacherText, tag0);
            TextViewBindingAdapter.setText(this.statusText, statusText);
        }
        // Color mapping: priceView text uses c5, backgroundView uses l2, priceText uses t1,
        // teacherText uses c1, statusText uses t5, and titleText, dateText and timeText use t3.
        if ((dirtyFlags & 0x11L) != 0) {
            int color = content5Color;
            this.priceView.setTextColor(color);

            // rounded background tinted with the sale count color
            Drawables.e(this.priceView, 0, saleCountColor, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.priceView.getResources().getDimension(R.dimen.px5),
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

            this.backgroundView.setBackgroundColor(line2Color);
            this.titleText.setTextColor(text3Color);
            this.dateText.setTextColor(text3Color);
            this.priceText.setTextColor(text1Color);
            this.timeText.setTextColor(text3Color);
            this.teacherText.setTextColor(content1Color);
            this.statusText.setTextColor(text5Color);
        }
    }

}
