/*
 * Binds a course list item: a cover image, a type icon, a title, a date and a divider inside a
 * FrameLayout. setNewsInfo stores the item and marks bit 0x2, theme callbacks mark 0x1, and
 * invalidateAll sets 0x4. executeBindings snapshots and clears these bits, reads the NewsInfo
 * fields when 0x2 or 0x4 is set, and reads theme resources only when 0x4 is set. Bits 0x8 and 0x10
 * are set inside executeBindings to record whether newsType equals zero.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.advisor.NewsInfo;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemAdvisorCourseBindingImpl extends ItemAdvisorCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both tables are null because all six views are located through binding tags rather than
        // ids.
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mRoot;
    @NonNull
    private final SimpleDraweeView mCover;
    @NonNull
    private final ImageView mTypeIcon;
    @NonNull
    private final TextView mTitle;
    @NonNull
    private final TextView mDate;
    @NonNull
    private final View mDivider;

    private long mDirtyFlags = -1L;

    public ItemAdvisorCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are root, cover, type icon, title, date and divider, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAdvisorCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, id 0, is tracked; it is the theme, matching onFieldChange.
        super(bindingComponent, root, 1);
        this.mRoot = (android.widget.FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mCover = (com.facebook.drawee.view.SimpleDraweeView) bindings[1];
        this.mCover.setTag(null);
        this.mTypeIcon = (android.widget.ImageView) bindings[2];
        this.mTypeIcon.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[3];
        this.mTitle.setTag(null);
        this.mDate = (android.widget.TextView) bindings[4];
        this.mDate.setTag(null);
        this.mDivider = (android.view.View) bindings[5];
        this.mDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 covers both branches, since the theme block tests 0x4 and the data block tests
            // 0x6.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the NewsInfo id is accepted; any other id returns false.
        if (99 == variableId) {
            setNewsInfo((NewsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNewsInfo(@Nullable NewsInfo newsInfo) {
        // Assigning the field alone would not update the views; the dirty bit plus requestRebind
        // schedules executeBindings to push the new values.
        this.newsInfo = newsInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTheme((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTheme(ObservableField<Theme> theme, int fieldId) {
        // Id 0 is the whole-object change notification; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps a concurrent setter from losing its
        // bit; anything set after this point triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // theme property
        int themeSelectorListItem = 0;
        int themeImgInfoNoImage = 0;
        int themeImgLoadFailed1 = 0;
        int themeLineLevel2 = 0;
        int themeTextLevel1 = 0;
        int themeTextLevel3 = 0;
        // newsInfo title
        String newsInfoTitle = null;
        // newsInfo coverImg
        String newsInfoCoverImg = null;
        // newsInfo newsType
        int newsInfoNewsType = 0;
        // newsInfo lastModifyTime
        long newsInfoLastModifyTime = 0;
        // newsInfo.newsType == 0
        boolean newsInfoNewsTypeEq0 = false;
        // NewsInfo.formatDate(newsInfo.lastModifyTime)
        String newsInfoFormatDateNewsInfoLastModifyTim = null;
        // newsInfo
        NewsInfo newsInfo = this.newsInfo;
        // newsInfo.newsType == 0 ? View.INVISIBLE : View.VISIBLE
        int newsInfoNewsTypeEq0GetAndroidIntegerInvis = 0;

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null newsInfo the locals keep their defaults: title and cover are null,
            // lastModifyTime and newsType are 0, so formatDate receives 0 and the type icon ends
            // up invisible.
            if (newsInfo != null) {
                // read newsInfo.title
                newsInfoTitle = newsInfo.title;
                // read newsInfo.lastModifyTime
                newsInfoLastModifyTime = newsInfo.lastModifyTime;
                // read newsInfo.coverImg
                newsInfoCoverImg = newsInfo.coverImg;
                // read newsInfo.newsType
                newsInfoNewsType = newsInfo.newsType;
            }
            // read NewsInfo.formatDate(newsInfo.lastModifyTime)
            newsInfoFormatDateNewsInfoLastModifyTim = NewsInfo.formatDate(newsInfoLastModifyTime);
            // read newsInfo.newsType == 0
            newsInfoNewsTypeEq0 = (newsInfoNewsType) == (0);
            if ((dirtyFlags & 0x6L) != 0) {
                // Example: newsType 3 sets 0x8, the block guarded by 0x10 is skipped, and
                // visibility stays 0, which is View.VISIBLE; newsType 0 sets 0x10 and yields
                // View.INVISIBLE, which keeps the icon's space in the layout.
                if (newsInfoNewsTypeEq0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        // Theme values are static fields, and they are read only when bit 0x4 is set.
        if ((dirtyFlags & 0x4L) != 0) {
            // read Theme.selector_list_item
            themeSelectorListItem = Theme.selector_list_item;
            // read Theme.img_info_no_image
            themeImgInfoNoImage = Theme.img_info_no_image;
            // read Theme.img_load_failed_1
            themeImgLoadFailed1 = Theme.img_load_failed_1;
            // read Theme.l2
            themeLineLevel2 = Theme.l2;
            // read Theme.t1
            themeTextLevel1 = Theme.t1;
            // read Theme.t3
            themeTextLevel3 = Theme.t3;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // read newsInfo.newsType == 0 ? View.INVISIBLE : View.VISIBLE
            newsInfoNewsTypeEq0GetAndroidIntegerInvis = ((newsInfoNewsTypeEq0) ? View.INVISIBLE : 0);
        }
        // On a full refresh this block runs before the data block below, so the cover already has
        // its placeholder and failure images when bindImageUri is called.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.bindPlaceholderImage(this.mCover, themeImgInfoNoImage);
            BindingAdapters.bindFailureImage(this.mCover, themeImgLoadFailed1);
            BindAdapters.bindTextColor(this.mDate, themeTextLevel3);
            BindAdapters.bindTextColor(this.mTitle, themeTextLevel1);
            this.mRoot.setBackgroundResource(themeSelectorListItem);
            // The divider color is converted to a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mDivider, Converters.convertColorToDrawable(themeLineLevel2));
        }
        // Runs for a new NewsInfo or a full refresh; the cover, title, date and icon visibility
        // are all rewritten even if only one field of the item differs.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.bindImageUri(this.mCover, newsInfoCoverImg);
            this.mTypeIcon.setVisibility(newsInfoNewsTypeEq0GetAndroidIntegerInvis);
            TextViewBindingAdapter.setText(this.mTitle, newsInfoTitle);
            TextViewBindingAdapter.setText(this.mDate, newsInfoFormatDateNewsInfoLastModifyTim);
        }
    }
}
