/*
 * Binds a live list item: a LinearLayout root, a time TextView that shows LiveInfo.time, a
 * background strip, and the public timeView and divider from the base class. setLiveInfo marks bit
 * 0x2, theme callbacks mark 0x1 and invalidateAll sets 0x4. executeBindings clears these bits
 * under the lock, applies theme colors and backgrounds on 0x4, and sets the time text on 0x2 or
 * 0x4.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.advisor.LiveInfo;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;

public class ItemAdvisorLiveBindingImpl extends ItemAdvisorLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final TextView mTime;
    @NonNull
    private final View mBackground;

    private long mDirtyFlags = -1L;

    public ItemAdvisorLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, divider 1, time 2, background strip 3 and timeView 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAdvisorLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 and 1 go to the base class as timeView and divider; the rest stay private here.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[1]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTime = (android.widget.TextView) bindings[2];
        this.mTime.setTag(null);
        this.mBackground = (android.view.View) bindings[3];
        this.mBackground.setTag(null);
        // The base-class views also carry binding tags, and they are cleared here like the private
        // ones.
        this.timeView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone runs both blocks, since the theme block tests 0x4 and the text block tests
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
        // Only the LiveInfo id is accepted; other ids return false.
        if (80 == variableId) {
            setLiveInfo((LiveInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLiveInfo(@Nullable LiveInfo liveInfo) {
        // Only 0x2 is marked, so the next pass rewrites the time text and leaves theme resources
        // alone.
        this.liveInfo = liveInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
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
        // Only the whole-object change id 0 counts; other ids return false.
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
        // The bits are taken and cleared together, so a concurrent setter schedules a fresh pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // theme property
        int themeImgAdvisorLiveItemBg = 0;
        int themeLineLevel2 = 0;
        int themeTextLevel1 = 0;
        int themeTextLevel3 = 0;
        // liveInfo time
        String liveInfoTime = null;
        // liveInfo
        LiveInfo liveInfo = this.liveInfo;

        if ((dirtyFlags & 0x6L) != 0) {


            // A null liveInfo leaves liveInfoTime null, and that null is passed to setText as is.
            if (liveInfo != null) {
                // read liveInfo.time
                liveInfoTime = liveInfo.time;
            }
        }
        // The colors and the background resource are static Theme fields, read only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            // read Theme.img_advisor_live_item_bg
            themeImgAdvisorLiveItemBg = Theme.img_advisor_live_item_bg;
            // read Theme.l2
            themeLineLevel2 = Theme.l2;
            // read Theme.t1
            themeTextLevel1 = Theme.t1;
            // read Theme.t3
            themeTextLevel3 = Theme.t3;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            BindAdapters.bindTextColor(this.mTime, themeTextLevel3);
            // The strip and the divider both get color l2, converted to a drawable because
            // setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.mBackground, Converters.convertColorToDrawable(themeLineLevel2));
            // timeView gets its background image and text color here but no text from this
            // binding; only mTime shows LiveInfo.time.
            this.timeView.setBackgroundResource(themeImgAdvisorLiveItemBg);
            BindAdapters.bindTextColor(this.timeView, themeTextLevel1);
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(themeLineLevel2));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mTime, liveInfoTime);
        }
    }
}
