/*
 * Binds a small calendar card: a theme image, a tinted container background, a month label and a
 * day label both derived from a Long timestamp, and a free-text info line. Setters for info and
 * timestamp record dirty bits and request a rebind, while setDate routes a primitive long through
 * setTimestamp. executeBindings reads theme values only on full refresh (bit 0x8). It recomputes
 * both date strings whenever bit 0x4 or 0x8 is set, so month and day always come from the same
 * timestamp snapshot.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;

public class IncludeDabanshengqiCalendarBindingImpl extends IncludeDabanshengqiCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView monthText;
    @NonNull
    private final cn.galvizo.acg.widget.DigitalTextView dateText;
    @NonNull
    private final android.widget.TextView infoText;

    public IncludeDabanshengqiCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, container 1, month 2, date 3, info 4 and image 5, as the casts below
        // show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeDabanshengqiCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image and container views go to the superclass, which owns those fields; the other
        // four views are kept privately here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.image.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthText = (android.widget.TextView) bindings[2];
        this.monthText.setTag(null);
        this.dateText = (cn.galvizo.acg.widget.DigitalTextView) bindings[3];
        this.dateText.setTag(null);
        this.infoText = (android.widget.TextView) bindings[4];
        this.infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set; every mask tested in executeBindings includes
                // 0x8.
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
        // Id 161 maps to info and id 19 to timestamp; any other id returns false.
        if (161 == variableId) {
            setInfo((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setTimestamp((java.lang.Long) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable java.lang.String Info) {
        // Bit 0x2 satisfies only the 0xa check, so changing info re-sets just the info text.
        this.info = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }
    @Override
    public void setTimestamp(@Nullable java.lang.Long Timestamp) {
        // Bit 0x4 marks both the month and the day labels for recomputation.
        this.timestamp = Timestamp;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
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
        // fieldId 0 means every property of the Theme field changed; the method records bit 0x1
        // and returns true so a rebind is requested.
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
            // Snapshotting and clearing under the lock keeps bits that setters add during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String info = this.info;
        java.lang.Long timestamp = this.timestamp;
        int themeDabanshenqiCalendar = 0;
        int themeTextLevel1 = 0;
        int themeTextLevel5 = 0;
        long timestampLong0 = 0;
        int colorUtilsFormatColorThemeTextLevel560 = 0;
        int themeContentLevel1 = 0;
        java.text.SimpleDateFormat dateUtilsMFormatDD = null;
        java.lang.String dateUtilsGetMonthOfDateTimestampLong0 = null;
        java.lang.String dateUtilsFormatInfoDateTimestampLongDateUtilsMFormatDD = null;

        // All theme values, and the month colour derived from Theme.t5 by ColorUtils.formatColor,
        // are read in one block so they agree within a pass.
        if ((dirtyFlags & 0x8L) != 0) {
            // read Theme.img_dabanshenqi_calendar
            themeDabanshenqiCalendar = Theme.img_dabanshenqi_calendar;
            // read Theme.t1
            themeTextLevel1 = Theme.t1;
            // read Theme.t5
            themeTextLevel5 = Theme.t5;
            // read Theme.c1
            themeContentLevel1 = Theme.c1;
            // read ColorUtils.formatColor(60, Theme.t5)
            colorUtilsFormatColorThemeTextLevel560 = cn.galvizo.acg.util.ColorUtils.formatColor(60, themeTextLevel5);
        }
        // Mask 0xc is the timestamp bit 0x4 or the full-refresh bit. safeUnbox turns a null
        // timestamp into 0, so DateUtils receives 0 instead of a null, and both labels use the
        // same unboxed value and the shared mFormatDD formatter.
        if ((dirtyFlags & 0xcL) != 0) {



                    // read Long_(timestamp)
                    timestampLong0 = androidx.databinding.ViewDataBinding.safeUnbox(timestamp);
            // read DateUtils.mFormatDD
            dateUtilsMFormatDD = cn.galvizo.acg.util.DateUtils.mFormatDD;
            // read DateUtils.getMonthOfDate(Long_(timestamp))
            dateUtilsGetMonthOfDateTimestampLong0 = cn.galvizo.acg.util.DateUtils.getMonthOfDate(timestampLong0);
            // read DateUtils.formatInfoDate(Long_(timestamp), DateUtils.mFormatDD)
            dateUtilsFormatInfoDateTimestampLongDateUtilsMFormatDD = cn.galvizo.acg.util.DateUtils.formatInfoDate(timestampLong0, dateUtilsMFormatDD);
        }
        // Runs on full refresh only: the theme image, the container background and the three text
        // colours. The month gets the formatColor result, the day gets Theme.t5 directly and the
        // info gets Theme.t1.
        if ((dirtyFlags & 0x8L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageResource(this.image, themeDabanshenqiCalendar, null);
            // Theme.c1 is the only colour argument and 2.4f the only nonzero float; every other
            // argument is zero or null.
            cn.galvizo.acg.widget.nodrawables.Drawables.e(this.container
                    , 0, themeContentLevel1, 0, 0f, 0, 0f, 0f, 2.4f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                    , null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null
                    , null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                    , null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null
                    , null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                    , null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null
                    , null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                    , null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null
                    , null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                    , null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null
                    , null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                    , null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null
                    , null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f
                    , null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null, null
                    , null, null, null, null, null, null, null, null, 0);
            // The month colour is the value computed from Theme.t5, so it differs from the plain
            // t5 colour used for the day label.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.monthText, colorUtilsFormatColorThemeTextLevel560);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.dateText, themeTextLevel5);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.infoText, themeTextLevel1);
        }
        // Month and day are set together because both come from timestampLong0.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, dateUtilsGetMonthOfDateTimestampLong0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateUtilsFormatInfoDateTimestampLongDateUtilsMFormatDD);
        }
        // Mask 0xa is the info bit 0x2 or the full-refresh bit.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, info);
        }
    }
    /**
     * Replaced by invalidateAll in the constructor before the first bind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): info
        flag 2 (0x4L): timestamp
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public void setDate(long date) {
        // Stores mDate, then lets setTimestamp box the long, set bit 0x4 and notify id 19; setDate
        // sends no notification of its own.
        this.mDate = date;
        // the calendar shows the date as its timestamp (month and day)
        setTimestamp(date);
    }

}
