/*
 * Binds one search history row: the item's text goes into the single TextView, and the theme's t1
 * color sets its text color. The same color, passed through ColorUtils.formatColor, is the
 * background color given to Drawables.setViewBackground. Setters mark bits in mDirtyFlags and
 * request a rebind, and changes to Theme.themeValues reach onThemeChanged and set 0x1.
 * executeBindings takes and clears the bits under the lock and updates only the affected views,
 * with 0x10 standing for a full pass. A click on the root goes through mCallback1 to
 * _internalCallbackOnClick, which passes the view, item and position to the listener.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class SearchHistoryItemBindingImpl extends SearchHistoryItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): item
        flag 2 (0x4L): position
        flag 3 (0x8L): listener
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public SearchHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has 2 tagged views, the root and the text view, and no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private SearchHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the theme map, registered as 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first full pass can attach it.
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone triggers every group, because each mask tested in executeBindings
            // includes it.
            mDirtyFlags = 0x10L;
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
        // Ids other than these three return false; a position must arrive as a non-null Integer
        // because it is unboxed into setPosition's int.
        if (80 == variableId) {
            setItem((cn.galvizo.acg.act.search.pojo.HistoryItem) variable);
        } else if (111 == variableId) {
            setPosition((Integer) variable);
        } else if (113 == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable cn.galvizo.acg.act.search.pojo.HistoryItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(int position) {
        this.mPosition = position;
        synchronized (this) {
            // No group in executeBindings reads 0x4 or 0x8; position and listener are picked up at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((androidx.databinding.ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 marks the theme dirty; other ids return false.
     */
    private boolean onThemeChanged(androidx.databinding.ObservableField<HashMap<String, Integer>> retval, int fieldId) {
        switch (fieldId) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // A setter that runs during the pass leaves its bit for the next pass, because the
            // field is cleared before anything is read.
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.search.pojo.HistoryItem item = mItem;
        java.lang.String itemText = null;
        int ttt1 = 0;
        int colorFt61TempThemeGetcn_emoney_acg_helper_theme_ThemeThemeValuesThemettt1Int0 = 0;
        java.lang.Integer themettt1 = null;
        ObservableField<HashMap<String, Integer>> themeThemeValues = null;
        java.util.HashMap<java.lang.String, java.lang.Integer> themeValues = null;

        // Runs on a theme change or a full pass. Registering as local field 0 routes later theme
        // changes to onThemeChanged, and a missing map or t1 key gives color 0 via safeUnbox.
        if ((dirtyFlags & 0x11L) != 0) {
                themeThemeValues = Theme.themeValues;
                updateRegistration(0, themeThemeValues);

                if (themeThemeValues != null) {
                    themeValues = themeThemeValues.get();
                }

                if (themeValues != null) {
                    themettt1 = themeValues.get("t1");
                }
                ttt1 = androidx.databinding.ViewDataBinding.safeUnbox(themettt1);
        }
        // The background color comes from the same t1 value, so it is recomputed under the same
        // mask.
        if ((dirtyFlags & 0x11L) != 0) {

                // read ColorUtils.formatColor(6,ttt1)
                colorFt61TempThemeGetcn_emoney_acg_helper_theme_ThemeThemeValuesThemettt1Int0 = cn.galvizo.acg.util.ColorUtils.formatColor(6, ttt1);
        }
        if ((dirtyFlags & 0x12L) != 0) {



                // A null item leaves the text null.
                if (item != null) {
                    // read item.text
                    itemText = item.getText();
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // The callback never changes, so it is attached only on the full pass.
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        // The text is updated only when the item changes or on a full pass, never on a theme-only
        // change.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setTextColor(ttt1);
            // Apart from the view, the only non-zero, non-null arguments are the formatColor
            // result and the R.dimen.px28 dimension read from the view's resources; every other
            // parameter is 0, 0.0F or null.
            Drawables.setViewBackground(this.mboundView1, 0, colorFt61TempThemeGetcn_emoney_acg_helper_theme_ThemeThemeValuesThemettt1Int0, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.mboundView1.getResources().getDimension(R.dimen.px28),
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

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.galvizo.acg.act.search.pojo.HistoryItem item = mItem;
        // Read at click time, so the latest position and listener are used without a rebind.
        int position = mPosition;
        cn.galvizo.bind.BindDataProvider listener = mListener;
        boolean listenerJavaLangObjectNull;


        listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener is dropped; sourceId is ignored because there is one callback.
        if (listenerJavaLangObjectNull) {


            listener.onEvent(callbackArg_0, item, position);
        }
    }
}
