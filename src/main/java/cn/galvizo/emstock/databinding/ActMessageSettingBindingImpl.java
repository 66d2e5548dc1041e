/*
 * Binds a message-settings screen made of a title bar, a scroll view and five rows, each with a
 * divider, a row frame, a label and a SwitchView. It colours every view from Theme and opens each
 * switch from an ObservableBoolean of the bound MessageSettings. setSetting stores the object and
 * marks bit 0x40. During executeBindings each of the five observables is registered on its own
 * local slot, 1 to 5, and a change to one sets that slot's bit through onFieldChange.
 * executeBindings snapshots and clears the dirty word under the lock, rereads only the values
 * whose masks hit, applies theme colours when bit 0x80 is set and updates each switch whose mask
 * hits.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;

public class ActMessageSettingBindingImpl extends ActMessageSettingBinding {
    /**
     * There are no included layouts and, below, no id map, so mapBindings locates all 24 views by
     * their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each settings row is a divider, a row frame and a label; these are held only so
     * executeBindings can apply theme colours to them.
     */
    @NonNull
    private final android.view.View divider3;
    @NonNull
    private final android.widget.FrameLayout row3;
    @NonNull
    private final android.widget.TextView label3;
    @NonNull
    private final android.view.View divider4;
    @NonNull
    private final android.widget.FrameLayout row4;
    @NonNull
    private final android.widget.TextView label4;
    @NonNull
    private final android.view.View divider5;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.FrameLayout row5;
    @NonNull
    private final android.widget.TextView label5;
    @NonNull
    private final android.view.View bottomDivider;
    @NonNull
    private final android.view.View divider1;
    @NonNull
    private final android.widget.FrameLayout row1;
    @NonNull
    private final android.widget.TextView label1;
    @NonNull
    private final android.view.View divider2;
    @NonNull
    private final android.widget.FrameLayout row2;
    @NonNull
    private final android.widget.TextView label2;
    /**
     * Every bit starts set, but the constructor's invalidateAll replaces this with 0x80 before any
     * binding runs. Bits 0x1 to 0x20 follow local slots 0 to 5, 0x40 marks the setting variable
     * and 0x80 the full rebind.
     */
    private long mDirtyFlags = -1L;

    public ActMessageSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the title bar and 2 the scroll view. From slot 3 on, each row
        // takes four slots in the order divider, frame, label, switch (3–6, 7–10, 11–14, 15–18,
        // 19–22), and 23 is the bottom divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActMessageSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots are reserved: 0 for the Theme observable and 1 to 5 for the five
        // ObservableBoolean settings. The switches for quiet, sound, vibrate, banner and notice
        // come from slots 18, 10, 6, 22 and 14.
        super(bindingComponent, root, 6
                , (cn.galvizo.acg.act.quote.ind.SwitchView) bindings[18]
                , (cn.galvizo.acg.act.quote.ind.SwitchView) bindings[10]
                , (cn.galvizo.acg.act.quote.ind.SwitchView) bindings[6]
                , (cn.galvizo.acg.act.quote.ind.SwitchView) bindings[22]
                , (cn.galvizo.acg.act.quote.ind.SwitchView) bindings[14]
                , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
        );

        // Each view's binding tag is cleared right after the view is cast, so the tree carries no
        // binding markers once construction ends.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider3 = (android.view.View) bindings[11];
        this.divider3.setTag(null);
        this.row3 = (android.widget.FrameLayout) bindings[12];
        this.row3.setTag(null);
        this.label3 = (android.widget.TextView) bindings[13];
        this.label3.setTag(null);
        this.divider4 = (android.view.View) bindings[15];
        this.divider4.setTag(null);
        this.row4 = (android.widget.FrameLayout) bindings[16];
        this.row4.setTag(null);
        this.label4 = (android.widget.TextView) bindings[17];
        this.label4.setTag(null);
        this.divider5 = (android.view.View) bindings[19];
        this.divider5.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.row5 = (android.widget.FrameLayout) bindings[20];
        this.row5.setTag(null);
        this.label5 = (android.widget.TextView) bindings[21];
        this.label5.setTag(null);
        this.bottomDivider = (android.view.View) bindings[23];
        this.bottomDivider.setTag(null);
        this.divider1 = (android.view.View) bindings[3];
        this.divider1.setTag(null);
        this.row1 = (android.widget.FrameLayout) bindings[4];
        this.row1.setTag(null);
        this.label1 = (android.widget.TextView) bindings[5];
        this.label1.setTag(null);
        this.divider2 = (android.view.View) bindings[7];
        this.divider2.setTag(null);
        this.row2 = (android.widget.FrameLayout) bindings[8];
        this.row2.setTag(null);
        this.label2 = (android.widget.TextView) bindings[9];
        this.label2.setTag(null);
        this.switchQuietOn.setTag(null);
        this.switchSoundOn.setTag(null);
        this.switchVibrateOn.setTag(null);
        this.switchBannerOn.setTag(null);
        this.switchNoticeOn.setTag(null);
        this.titleBar.setTag(null);
        // invalidateAll runs last so that every final view field is set before the first rebind is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x80 rather than OR-ing it, which discards pending bits. The full-rebind bit
            // alone still reaches every block in executeBindings, because every mask there
            // includes 0x80.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero flags mean that some theme, setting or observable change has not yet been
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 172 is the setting and is routed through setSetting. The cast throws
        // ClassCastException for an object that is not a MessageSettings, while null is accepted.
        // Any other id leaves the binding unchanged and returns false.
        if (172 == variableId) {
            setSetting((cn.galvizo.acg.act.my.setting.MessageSettings) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSetting(@Nullable cn.galvizo.acg.act.my.setting.MessageSettings Setting) {
        // Null clears the setting; the next executeBindings then unregisters slots 1 to 5 and
        // passes false to every switch's setOpened.
        this.mSetting = Setting;
        synchronized (this) {
            // Bit 0x40 is part of every setting mask (0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new
            // setting refreshes all five switches.
            mDirtyFlags |= 0x40L;
        }
        // Listeners of property 172 are notified before the rebind is scheduled.
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 5 match the updateRegistration calls in executeBindings: 1 infoEnabled, 2
        // activityEnabled, 3 stockAlarmEnabled, 4 alertEnabled and 5 noticeEnabled. Slot 0 is the
        // Theme observable.
        switch (localFieldId) {
            case 0:
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
            case 1:
                return onNoticeChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onVibrateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onSoundChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onBannerChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onQuietChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        // Each handler reacts only to fieldId 0, a whole-value change, and returns true so the
        // base class schedules a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSoundChanged(androidx.databinding.ObservableBoolean SoundNoOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A stockAlarmEnabled change sets 0x8, the bit tested by the 0xc8 mask that feeds
                // switchQuietOn.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onVibrateChanged(androidx.databinding.ObservableBoolean VibrateNoOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // An activityEnabled change sets 0x4, which the 0xc4 mask routes to switchSoundOn.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onBannerChanged(androidx.databinding.ObservableBoolean BannerNoOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // An alertEnabled change sets 0x10, which the 0xd0 mask routes to switchVibrateOn.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onNoticeChanged(androidx.databinding.ObservableBoolean NoticeOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // An infoEnabled change sets 0x2, which the 0xc2 mask routes to switchBannerOn.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onQuietChanged(androidx.databinding.ObservableBoolean QuietOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // A noticeEnabled change sets 0x20, which the 0xe0 mask routes to switchNoticeOn.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so bits set while the views update stay for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themeTextLevel1 = 0;
        int themeSelectorListItemBgB2 = 0;
        int themeBackgroundLevel2 = 0;
        int themeNav1 = 0;
        int themeLineLevel2 = 0;
        boolean noticeEnabled = false;
        boolean vibrateNoOpen = false;
        boolean soundNoOpen = false;
        boolean bannerNoOpen = false;
        boolean quietOpen = false;
        // The field is read once, so every block below uses the same settings object even if
        // setSetting runs meanwhile.
        cn.galvizo.acg.act.my.setting.MessageSettings setting = mSetting;

        // Theme values are read only on a full rebind. Otherwise the locals stay 0 and the theme
        // block further down is skipped as well.
        if ((dirtyFlags & 0x80L) != 0) {
            themeTextLevel1 = Theme.t1;
            themeBackgroundLevel2 = Theme.b2;
            themeLineLevel2 = Theme.l2;
            themeSelectorListItemBgB2 = Theme.selector_list_item_bg_b2;
            themeNav1 = Theme.nav_1;
        }

        // 0xfe covers every bit except the theme bit 0x1. Each inner mask is 0xc0 plus one slot
        // bit. For example, flags 0x10 (alertEnabled changed) hit only 0xd0, so only that value is
        // reread, while 0x40 from setSetting hits all five.
        if ((dirtyFlags & 0xfeL) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableBoolean settingNoticeEnable = null;
                if (setting != null) {
                    // read setting.infoEnabled
                    settingNoticeEnable = setting.infoEnabled;
                }
                // Re-registers slot 1 on the current observable, which drops the listener on any
                // earlier one. With a null setting the slot is unregistered and the value stays
                // false.
                updateRegistration(1, settingNoticeEnable);
                if (settingNoticeEnable != null) {
                    // read setting.infoEnabled.get()
                    noticeEnabled = settingNoticeEnable.get();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableBoolean settingVibrateNoOpen = null;
                if (setting != null) {
                    // read setting.activityEnabled
                    settingVibrateNoOpen = setting.activityEnabled;
                }
                // Slot 2 is re-registered the same way, on activityEnabled.
                updateRegistration(2, settingVibrateNoOpen);
                if (settingVibrateNoOpen != null) {
                    // read setting.activityEnabled.get()
                    vibrateNoOpen = settingVibrateNoOpen.get();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableBoolean settingSoundNoOpen = null;
                if (setting != null) {
                    // read setting.stockAlarmEnabled
                    settingSoundNoOpen = setting.stockAlarmEnabled;
                }
                // Slot 3 is re-registered on stockAlarmEnabled, with false as the value when it is
                // absent.
                updateRegistration(3, settingSoundNoOpen);
                if (settingSoundNoOpen != null) {
                    // read setting.stockAlarmEnabled.get()
                    soundNoOpen = settingSoundNoOpen.get();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableBoolean settingBannerNoOpen = null;
                if (setting != null) {
                    // read setting.alertEnabled
                    settingBannerNoOpen = setting.alertEnabled;
                }
                // Slot 4 is re-registered on alertEnabled, with false as the value when it is
                // absent.
                updateRegistration(4, settingBannerNoOpen);
                if (settingBannerNoOpen != null) {
                    // read setting.alertEnabled.get()
                    bannerNoOpen = settingBannerNoOpen.get();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableBoolean settingQuietOpen = null;
                if (setting != null) {
                    // read setting.noticeEnabled
                    settingQuietOpen = setting.noticeEnabled;
                }
                // Slot 5 is re-registered on noticeEnabled, with false as the value when it is
                // absent.
                updateRegistration(5, settingQuietOpen);
                if (settingQuietOpen != null) {
                    // read setting.noticeEnabled.get()
                    quietOpen = settingQuietOpen.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Dividers get l2 as a colour drawable, row frames get selector_list_item_bg_b2 as a
            // drawable resource id, and labels get t1 through BindAdapters.bindTextColor. The same
            // pattern repeats for every row.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider3, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            this.row3.setBackgroundResource(themeSelectorListItemBgB2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.label3, themeTextLevel1);


            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider4, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            this.row4.setBackgroundResource(themeSelectorListItemBgB2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.label4, themeTextLevel1);


            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider5, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            // The scroll view background comes from b2, the only place that value is used.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scrollView, androidx.databinding.adapters.Converters.convertColorToDrawable(themeBackgroundLevel2));
            this.row5.setBackgroundResource(themeSelectorListItemBgB2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.label5, themeTextLevel1);


            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bottomDivider, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));


            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider1, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            this.row1.setBackgroundResource(themeSelectorListItemBgB2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.label1, themeTextLevel1);


            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.divider2, androidx.databinding.adapters.Converters.convertColorToDrawable(themeLineLevel2));
            this.row2.setBackgroundResource(themeSelectorListItemBgB2);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.label2, themeTextLevel1);


            // The title bar is coloured the same way as on the other screens: t1 for the text, l2
            // for the bottom line and nav_1 for the background.
            this.titleBar.setTitle_txt_color(themeTextLevel1);
            this.titleBar.setTitle_bottom_color(themeLineLevel2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(themeNav1));
        }
        // Each switch is updated only when its own mask hits, using the value read above; any
        // other switch keeps its current state.
        if ((dirtyFlags & 0xc8L) != 0) {
            // switchQuietOn shows stockAlarmEnabled.
            this.switchQuietOn.setOpened(soundNoOpen);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // switchSoundOn shows activityEnabled.
            this.switchSoundOn.setOpened(vibrateNoOpen);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // switchVibrateOn shows alertEnabled.
            this.switchVibrateOn.setOpened(bannerNoOpen);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // switchBannerOn shows infoEnabled.
            this.switchBannerOn.setOpened(noticeEnabled);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // switchNoticeOn shows noticeEnabled.
            this.switchNoticeOn.setOpened(quietOpen);
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): Theme
        flag 1 (0x2L): SettingNoticeEnable // setting.infoEnabled
        flag 2 (0x4L): SettingVibrateNoOpen // setting.activityEnabled
        flag 3 (0x8L): SettingSoundNoOpen // setting.stockAlarmEnabled
        flag 4 (0x10L): SettingBannerNoOpen // setting.alertEnabled
        flag 5 (0x20L): SettingQuietOpen // setting.noticeEnabled
        flag 6 (0x40L): setting
        flag 7 (0x80L): null
    flag mapping end*/
}
