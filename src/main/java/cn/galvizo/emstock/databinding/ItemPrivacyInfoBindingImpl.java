/*
 * Binds one row of a privacy settings list: the item's name, an open or closed label taken from
 * string resources, and theme values for the row background, two text colours and a divider line.
 * setPrivacyInfo sets bit 0x2, invalidateAll sets 0x4, and an observable under local id 0 sets 0x1
 * through onThemeChanged. executeBindings refreshes both texts when 0x2 or 0x4 is set, and reads
 * the static Theme fields only when 0x4 is set.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.data.protocol.webapi.PrivacyInfo;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class ItemPrivacyInfoBindingImpl extends ItemPrivacyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Places the iv_more_msg ImageView at slot 5, which is passed to the base class together
        // with the RelativeLayout at slot 1.
        sViewsWithIds.put(R.id.iv_more_msg, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final View mboundView4;

    public ItemPrivacyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views in total: the root, the item layout, two texts, the divider
        // and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPrivacyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, local id 0, is handled by onThemeChanged.
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[1]
            );
        // The item layout's binding tag is cleared because this class sets its background.
        this.itemLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. It is the only bit that applies the theme, and
                // it is part of the 0x6 text mask.
                mDirtyFlags = 0x4L;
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
        // Id 80 is the only variable here; any other id returns false.
        if (80 == variableId) {
            setPrivacyInfo((PrivacyInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrivacyInfo(@Nullable PrivacyInfo PrivacyInfo) {
        // The PrivacyInfo is stored as given and not registered for change notification. Changing
        // its name or isOpen fields later updates nothing until setPrivacyInfo is called again.
        this.mPrivacyInfo = PrivacyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        // Only the whole-object signal, field id 0, sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock before any value is computed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PrivacyInfo privacyInfo = mPrivacyInfo;
        String privacyInfoName = null;
        int ThemeThemeSelector_list_item_bg_b2 = 0;
        long privacyInfoFlags = dirtyFlags & 0x6L;
        String openStateText;

        if (privacyInfoFlags != 0L) {
            boolean privacyInfoIsOpen;
            // A null PrivacyInfo gives a null name and isOpen false, so the row shows an empty
            // name with the privacy_setting_close label.
            if (privacyInfo != null) {
                privacyInfoName = privacyInfo.name;
                privacyInfoIsOpen = privacyInfo.isOpen;
            } else {
                privacyInfoIsOpen = false;
            }
            if (privacyInfoFlags != 0L) {
                dirtyFlags |= privacyInfoIsOpen ? 0x10L : 0x8L;
            }
            // The label is read through the third TextView's resources: privacy_setting_open when
            // open, privacy_setting_close otherwise.
            openStateText = (privacyInfoIsOpen) ? mboundView3.getResources().getString(R.string.privacy_setting_open) : mboundView3.getResources().getString(R.string.privacy_setting_close);
        } else {
            openStateText = null;
        }
        long themeFlags = 0x4L & dirtyFlags;
        int ThemeThemeTextLevel1;
        int ThemeThemeTextLevel3;
        int ThemeThemeLineLevel2;
        if (themeFlags != 0L) {
            // These are static fields read from the Theme class, not values read through the
            // observable field.
            ThemeThemeTextLevel1 = Theme.t1;
            ThemeThemeSelector_list_item_bg_b2 = Theme.selector_list_item_bg_b2;
            ThemeThemeTextLevel3 = Theme.t3;
            ThemeThemeLineLevel2 = Theme.l2;
        } else {
            ThemeThemeTextLevel1 = 0;
            ThemeThemeTextLevel3 = 0;
            ThemeThemeLineLevel2 = 0;
        }
        if (themeFlags != 0L) {
            this.itemLayout.setBackgroundResource(ThemeThemeSelector_list_item_bg_b2);
            BindAdapters.bindTextColor(this.mboundView2, ThemeThemeTextLevel1);
            BindAdapters.bindTextColor(this.mboundView3, ThemeThemeTextLevel3);
            // Converters.convertColorToDrawable wraps the line colour in a ColorDrawable, so the
            // divider view shows it as a solid background.
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(ThemeThemeLineLevel2));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The name and the label are always set together, because both come from the same
            // PrivacyInfo snapshot.
            TextViewBindingAdapter.setText(this.mboundView2, privacyInfoName);
            TextViewBindingAdapter.setText(this.mboundView3, openStateText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
