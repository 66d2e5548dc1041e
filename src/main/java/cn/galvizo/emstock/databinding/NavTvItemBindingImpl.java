/*
 * Binds a navigation tab: title text, typeface and colour, an indicator view, and an icon image.
 * The item is selected when NavItem.isSelect is 1. Selection makes the title bold, shows the
 * indicator and colours the title with "c5" from the shared Theme.themeValues map instead of "t1".
 * The icon is shown only when NavItem.object equals Integer -1. Setters and the theme observer OR
 * bits into mDirtyFlags and request a rebind; executeBindings takes the bits, adds 0x20 or 0x40
 * for the colour branch, and writes only the affected views. A root click passes the view, item
 * and index to the listener.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.Typeface;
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

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.pojo.NavItem;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class NavTvItemBindingImpl extends NavTvItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Icon image: it gets a fixed drawable on full passes and is gone unless the item's object
     * equals -1.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Selection indicator: it is gone unless the item is selected, and its background is tinted
     * with the "c5" colour.
     */
    @NonNull
    private final View mboundView2;
    @Nullable
    private final View.OnClickListener mCallback0;
    /**
     * Bits: 0x1 theme, 0x2 item, 0x4 index, 0x8 listener, 0x10 full rebind. executeBindings adds
     * 0x20 to 0x100 only to its local copy.
     */
    private long mDirtyFlags = -1L;

    public NavTvItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots (0 root layout, 1 icon image, 2 title, 3 indicator), and the
        // casts in the next constructor rely on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NavTvItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[3];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickHandler(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone runs every block, because each test in executeBindings includes it either
            // directly or through a branch bit derived from 0x13.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this layout lacks the variable; a null
        // value for 111 throws NullPointerException when unboxed.
        if (80 == variableId) {
            setNavItem((NavItem) variable);
        } else if (111 == variableId) {
            setIndex((int) variable);
        } else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNavItem(@Nullable NavItem NavItem) {
        this.mNavItem = NavItem;
        // The bit is set under the lock that executeBindings uses to take and clear the flags, so
        // a change made during a pass is kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setListener(@Nullable BindDataProvider Listener) {
        this.mListener = Listener;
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
                return onThemeChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<HashMap<String, Integer>> Theme_themeValues, int fieldId) {
        switch (fieldId) {
            case 0:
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
        synchronized (this) {
            // Taking and clearing the flags in one locked step lets a setter running during the
            // pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HashMap<String, Integer> themeThemeValues = null;
        Integer selectedColor = null;
        Integer normalColor = null;
        Object navItemObject = null;
        String navItemName = null;
        ObservableField<HashMap<String, Integer>> themeThemeValuesJavaLangStringInteger = null;
        NavItem navItem = mNavItem;
        boolean navItemObjectIntegerN1 = false;
        boolean navItemSelected = false;
        Typeface titleTypeface = null;
        int titleTextColor = 0;

        // On a theme or full pass this keeps observer slot 0 on Theme.themeValues and reads "c5"
        // whatever the selection, because the indicator background always uses it.
        if ((dirtyFlags & 0x11L) != 0) {
            themeThemeValuesJavaLangStringInteger = Theme.themeValues;

            updateRegistration(0, themeThemeValuesJavaLangStringInteger);

            if (themeThemeValuesJavaLangStringInteger != null) {
                // read Theme.themeValues.get()
                themeThemeValues = themeThemeValuesJavaLangStringInteger.get();
            }
            if (themeThemeValues != null) {
                // read Theme.themeValues.get()["c5"]
                selectedColor = themeThemeValues.get("c5");
            }
        }
        // 0x13 covers theme, item and full passes, any of which can change the title colour; an
        // index or listener change alone skips this block.
        long selectionFlags = dirtyFlags & 0x13L;
        if (selectionFlags != 0) {
            // object and name are read only on item or full passes. The -1 test uses the object's
            // own equals against an Integer, so a null object gives false and a Long -1 does not
            // match.
            if ((dirtyFlags & 0x12L) != 0) {
                if (navItem != null) {
                    // read navItem.object
                    navItemObject = navItem.object;
                    // read navItem.name
                    navItemName = navItem.name;
                }

                // read navItem.object == -1
                navItemObjectIntegerN1 = navItemObject != null ? navItemObject.equals(Integer.valueOf(-1)) : false;
            }
            // read navItem.isSelect == 1
            navItemSelected = (navItem != null ? navItem.isSelect : 0) == 1;
            // A null item counts as unselected. isSelect 1 adds 0x40 and the next block reads
            // "c5"; any other value adds 0x20 and it reads "t1".
            if (selectionFlags != 0) {
                if (navItemSelected) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= navItemSelected ? 0x100L : 0x80L;
            }
            // The typeface stays null unless an item or full pass is running, which matches the
            // 0x12 block that would apply it.
            titleTypeface = (dirtyFlags & 0x12L) != 0 ? navItemSelected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.DEFAULT : null;
        }
        // This block runs exactly when the 0x13 block ran, since that block always adds one of
        // these bits, and it reads only the key for the chosen branch.
        if ((dirtyFlags & 0x60L) != 0) {
            themeThemeValuesJavaLangStringInteger = Theme.themeValues;

            updateRegistration(0, themeThemeValuesJavaLangStringInteger);

            if (themeThemeValuesJavaLangStringInteger != null) {
                themeThemeValues = themeThemeValuesJavaLangStringInteger.get();
            }
            // read Theme.themeValues.get()["t1"]
            normalColor = (dirtyFlags & 0x20L) != 0 && themeThemeValues != null ? themeThemeValues.get("t1") : null;
            // Repeats the "c5" read for item-only passes, where the 0x11 block did not run.
            if ((dirtyFlags & 0x40L) != 0 && themeThemeValues != null) {
                selectedColor = themeThemeValues.get("c5");
            }
        }
        // For example, setNavItem with isSelect 1 gives 0x2, then 0x42. The 0x60 block reads "c5",
        // so the title takes that colour even though the 0x11 block was skipped.
        long textColorFlags = dirtyFlags & 0x13L;
        if (textColorFlags != 0) {
            titleTextColor = ViewDataBinding.safeUnbox(navItemSelected ? selectedColor : normalColor);
        }
        // On full passes only, this attaches the click listener and hands the ic_tv_menu_zb
        // drawable, loaded through AppCompatResources, to bindGifSrc.
        if ((dirtyFlags & 0x10L) != 0) {
            mboundView0.setOnClickListener(mCallback0);
            ImageView tvIcon = this.mboundView1;
            BindingAdapters.bindGifSrc(tvIcon, AppCompatResources.getDrawable(tvIcon.getContext(), R.drawable.ic_tv_menu_zb));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // On item or full passes the icon shows only for object -1 and the indicator only when
            // selected, and the text and typeface take the values just computed.
            BindingAdapters.bindGoneUnless(this.mboundView1, navItemObjectIntegerN1);
            BindingAdapters.bindGoneUnless(this.mboundView2, navItemSelected);
            TextViewBindingAdapter.setText(this.title, navItemName);
            this.title.setTypeface(titleTypeface);
        }
        // Only theme or full passes re-tint the indicator. It gets the "c5" colour and the px3
        // dimension as the tenth argument, and the other arguments are 0, 0.0F or null.
        if ((dirtyFlags & 0x11L) != 0) {
            View indicator = this.mboundView2;
            float dimension = indicator.getResources().getDimension(R.dimen.px3);
            Drawables.setViewBackground(indicator, 0, selectedColor, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, dimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 0);
        }
        // The title colour is written on theme, item or full passes, so an index or listener
        // change leaves it alone.
        if (textColorFlags != 0) {
            this.title.setTextColor(titleTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int type, View callbackArg) {
        // Fields are read when the click happens, so the latest index and listener are used. type
        // is ignored, and a null listener makes the click do nothing.
        NavItem navItem = mNavItem;
        int index = mIndex;
        BindDataProvider listener = mListener;
        boolean javaLangObjectNull = (listener != null);
        if (javaLangObjectNull) {
            listener.onEvent(callbackArg, navItem, index);
        }
    }
}
