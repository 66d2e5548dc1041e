/*
 * Binds a course item in a LinearLayout with a cover, a type icon, a title, a date and a divider
 * whose visibility follows isGood. setNewsInfo marks bit 0x2, setGood bit 0x4, theme callbacks bit
 * 0x1, and invalidateAll bit 0x8. executeBindings clears the bits under the lock and runs only the
 * blocks whose mask overlaps them: 0xa for item data, 0xc for the divider and 0x8 for theme
 * resources. Bits 0x10 to 0x80 are added during the pass to record which branch each condition
 * took.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.advisor.NewsInfo;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindAdapters;

import com.facebook.drawee.view.SimpleDraweeView;

public class ItemAdvisorGoodCourseBindingImpl extends ItemAdvisorGoodCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // All six views are found through binding tags, so no id table is needed.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mRoot;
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

    public ItemAdvisorGoodCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slots are root, cover, type icon, title, date and divider, as cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemAdvisorGoodCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mRoot = (android.widget.LinearLayout) bindings[0];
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
            // 0x8 alone makes every block run, since each mask (0xa, 0xc, 0x8) contains it.
            mDirtyFlags = 0x8L;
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
        if (61 == variableId) {
            // The value is unboxed to boolean, so it must be a non-null Boolean; any unrecognized
            // id returns false.
            setGood((boolean) variable);
        } else if (99 == variableId) {
            setNewsInfo((NewsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGood(boolean isGood) {
        // Marks only 0x4, so the next pass updates the divider without touching the text or
        // images.
        this.isGood = isGood;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    public void setNewsInfo(@Nullable NewsInfo newsInfo) {
        // Marks 0x2, which reruns the text, cover and icon block but not the divider block.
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
        // Only the whole-object change id 0 counts; other ids return false without marking
        // anything.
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
        // Snapshot-and-clear under the lock: a setter that runs during the pass sets a fresh bit
        // and schedules another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // theme property
        int themeSelectorListItem = 0;
        int themeImgInfoNoImageLarge = 0;
        int themeImgLoadFailedWide = 0;
        int themeTextLevel5 = 0;
        // newsInfo title
        String newsInfoTitle = null;
        // newsInfo coverImg
        String newsInfoCoverImg = null;
        // newsInfo newsType
        int newsInfoNewsType = 0;
        // newsInfo lastModifyTime
        long newsInfoLastModifyTime = 0;
        // newsInfo
        NewsInfo newsInfo = this.newsInfo;
        // newsInfo.newsType == 0
        boolean newsInfoNewsTypeEq0 = false;
        // NewsInfo.formatDate(newsInfo.lastModifyTime)
        String newsInfoFormatDateNewsInfoLastModifyTim = null;
        // isGood
        boolean isGood = this.isGood;
        // isGood ? View.VISIBLE : View.GONE
        int isGoodGetAndroidIntegerVisibleGetAndroid = 0;
        // newsInfo.newsType == 0 ? View.INVISIBLE : View.VISIBLE
        int newsInfoNewsTypeEq0GetAndroidIntegerInvis = 0;

        if ((dirtyFlags & 0xaL) != 0) {


            // A null newsInfo leaves the defaults: null title and cover, newsType 0 and time 0, so
            // formatDate gets 0 and the icon becomes invisible.
            if (newsInfo != null) {
                // read newsInfo.lastModifyTime
                newsInfoLastModifyTime = newsInfo.lastModifyTime;
                // read newsInfo.coverImg
                newsInfoCoverImg = newsInfo.coverImg;
                // read newsInfo.newsType
                newsInfoNewsType = newsInfo.newsType;
                // read newsInfo.title
                newsInfoTitle = newsInfo.title;
            }
            // read NewsInfo.formatDate(newsInfo.lastModifyTime)
            newsInfoFormatDateNewsInfoLastModifyTim = NewsInfo.formatDate(newsInfoLastModifyTime);
            // read newsInfo.newsType == 0
            newsInfoNewsTypeEq0 = (newsInfoNewsType) == (0);
            if ((dirtyFlags & 0xaL) != 0) {
                // The branch bit set here, not the boolean itself, decides below whether the
                // INVISIBLE value is computed.
                if (newsInfoNewsTypeEq0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {
                // Example: isGood true gives the divider View.VISIBLE; false gives View.GONE,
                // which also removes its space from the layout.
                if (isGood) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read isGood ? View.VISIBLE : View.GONE
            isGoodGetAndroidIntegerVisibleGetAndroid = ((isGood) ? View.VISIBLE : View.GONE);
        }
        // Theme fields are read only on a full refresh; the title and the date both take color t5.
        if ((dirtyFlags & 0x8L) != 0) {
            // read Theme.selector_list_item
            themeSelectorListItem = Theme.selector_list_item;
            // read Theme.img_info_no_image_large
            themeImgInfoNoImageLarge = Theme.img_info_no_image_large;
            // read Theme.img_load_failed_wide
            themeImgLoadFailedWide = Theme.img_load_failed_wide;
            // read Theme.t5
            themeTextLevel5 = Theme.t5;
        }
        // Example: newsType 0 sets 0x80 and the icon becomes View.INVISIBLE, still taking space;
        // newsType 1 skips this block and leaves 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x80L) != 0) {

            // read newsInfo.newsType == 0 ? View.INVISIBLE : View.VISIBLE
            newsInfoNewsTypeEq0GetAndroidIntegerInvis = ((newsInfoNewsTypeEq0) ? View.INVISIBLE : 0);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // On a full refresh these run before bindImageUri below, so the cover has its
            // placeholder and failure images first.
            BindingAdapters.bindPlaceholderImage(this.mCover, themeImgInfoNoImageLarge);
            BindingAdapters.bindFailureImage(this.mCover, themeImgLoadFailedWide);
            BindAdapters.bindTextColor(this.mDate, themeTextLevel5);
            BindAdapters.bindTextColor(this.mTitle, themeTextLevel5);
            this.mRoot.setBackgroundResource(themeSelectorListItem);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            BindingAdapters.bindImageUri(this.mCover, newsInfoCoverImg);
            this.mTypeIcon.setVisibility(newsInfoNewsTypeEq0GetAndroidIntegerInvis);
            TextViewBindingAdapter.setText(this.mTitle, newsInfoTitle);
            TextViewBindingAdapter.setText(this.mDate, newsInfoFormatDateNewsInfoLastModifyTim);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Divider visibility depends only on isGood.
            this.mDivider.setVisibility(isGoodGetAndroidIntegerVisibleGetAndroid);
        }
    }
}
