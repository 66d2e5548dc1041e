/*
 * Binds a navigation item: its name, text size, typeface and text color follow whether the item is
 * selected. An icon is shown only for position 1, and only while SystemInfo's isEmzyNewShow
 * returns false. Setters and the theme observable mark bits in mDirtyFlags. executeBindings
 * snapshots those bits and adds higher bits to its local copy to record which branch of each
 * conditional it needs, so only the theme color for the chosen branch is looked up. Clicks on the
 * root layout pass the current item and position to the listener.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.comm.pojo.SystemInfo;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.pojo.NavItem;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class HomeNavItemBindingImpl extends HomeNavItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // vPad has no binding expression, so it is mapped by id to index 3, which becomes padView.
        sViewsWithIds.put(R.id.vPad, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // dirty flags: 0x01 theme, 0x02 navItem, 0x04 position, 0x08 listener, 0x10 invalidate all;
    // higher bits select which branch of a conditional expression is needed
    private long mDirtyFlags = -1L;

    // Create an instance of the ViewDataBinding
    public HomeNavItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, title 1, icon 2, pad 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private HomeNavItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the theme map.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (View) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // A full first bind sets the title, icon and click listener before any setter runs.
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets the theme bit; the pass that follows picks the title color again.
     */
    private boolean onObservableChanged(ObservableField<HashMap<String, Integer>> theme, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x01L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int localFieldId, View core) {
        // Reads the item, position and listener when the click happens; nothing happens without a
        // listener.
        NavItem navItem = this.navItem;
        final int position1 = this.position;
        final BindDataProvider listener1 = this.listener;
        if ((listener1 != null)) {
            listener1.onEvent(core, navItem, position1);
        }
    }

    public void setNavItem(@Nullable NavItem navItem) {
        this.navItem = navItem;
        synchronized (this) {
            mDirtyFlags |= 0x02L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * Marking 0x04 matters here: it re-runs the icon visibility check, which depends on the
     * position.
     */
    public void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 0x04L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Declare and initialize variables
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavItem navItem = this.navItem;
        int position1 = this.position;
        boolean showIcon1 = false;
        boolean show2 = false;
        float textsize3 = 0;
        boolean isSelect4 = false;
        int textColor5 = 0;
        java.lang.String navItemName8 = null;
        android.graphics.Typeface typeface9 = null;
        cn.galvizo.comm.pojo.SystemInfo systemInfo10 = null;

        // Mask 0x14 covers position changes and full invalidates; show2 is true when SystemInfo is
        // null or isEmzyNewShow returns false, and only then is bit 0x1000 set, which turns on the
        // position test further down.
        if ((dirtyFlags & 0x14L) != 0) {
            systemInfo10 = SystemInfo.getInstance();

            show2 =  !((systemInfo10 == null) ? false : systemInfo10.isEmzyNewShow());
            if((dirtyFlags & 0x14L) != 0) {
                if(show2) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x0800L;
                }
            }
        }
        // Mask 0x13 runs for a new item, a theme change or a full invalidate, because the text
        // color depends on both the selection and the theme.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                if (navItem == null) {
                } else {
                    navItemName8 = navItem.name;
                }
            }
            // A null item counts as not selected, and isSelect must equal exactly 1, so a value of
            // 2 also counts as not selected.
            if (navItem == null) {
            } else {
                isSelect4 = (navItem.isSelect) == 1;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if(isSelect4) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }
            // Bit 0x400 asks for the selected color and 0x200 for the unselected one, so the theme
            // block below reads only one key.
            if ((dirtyFlags & 0x13L) != 0) {
                if (isSelect4) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // getDimension returns pixels: txt_s8 for a selected item and txt_s6 otherwise,
                // with a bold typeface only when selected.
                textsize3 = isSelect4
                        ? this.titleView.getResources().getDimension(R.dimen.txt_s8)
                        : this.titleView.getResources().getDimension(R.dimen.txt_s6);
                if (isSelect4) {
                    typeface9 = Typeface.defaultFromStyle(Typeface.BOLD);
                } else {
                    typeface9 = Typeface.DEFAULT;
                }
            }
        }
        ObservableField<HashMap<String, Integer>> theme11 = null;
        java.lang.Integer color0 = null;
        java.lang.Integer color1 = null;
        // dirty state 1536
        if ((dirtyFlags & 0x600L) != 0) {
            theme11 = Theme.themeValues;
            this.updateRegistration(0, theme11);

            java.util.HashMap<String,java.lang.Integer> themeMap = null;
            if (theme11 == null) {
            } else {
                themeMap = theme11.get();
            }
            // dirty state 512
            if ((dirtyFlags & 0x0200L) != 0 && themeMap != null) {
                // Unselected items take t2 and selected ones take c5; a missing map leaves the
                // color null.
                color0 = themeMap.get("t2");
            }
            // dirty state 1024
            if ((dirtyFlags & 0x0400L) != 0 && themeMap != null) {
                color1 = themeMap.get("c5");
            }
        }
        // dirty state 4096
        if ((dirtyFlags & 0x1000L) != 0) {
            // Example: with isEmzyNewShow false, position 1 shows the icon and positions 0 or 2
            // hide it; with isEmzyNewShow true, 0x1000 is never set and showIcon1 stays false.
            if (position1 == 1) {
                showIcon1 = true;
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // A missing color key or map gives 0 instead of unboxing null.
            if (isSelect4) {
                if(color1 == null) {
                    textColor5 = 0;
                } else {
                    textColor5 = color1;
                }
            } else {
                if(color0 == null) {
                    textColor5 = 0;
                } else {
                    textColor5 = color0;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // bindGoneUnless receives true only when both show2 and showIcon1 are true, and false
            // in every other case.
            BindingAdapters.bindGoneUnless(this.iconView, (show2) ? (showIcon1) : false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click listener never changes, so it is attached only on the full-invalidate
            // pass.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            {
                {
                    // Name, size and typeface change only with the item (mask 0x12), not with the
                    // theme.
                    TextViewBindingAdapter.setText(this.titleView, navItemName8);
                    {
                        TextViewBindingAdapter.setTextSize(this.titleView, textsize3);
                        this.titleView.setTypeface(typeface9);
                    }
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            {
                // Applied on item, theme and full passes, so the color follows both the selection
                // and the theme.
                this.titleView.setTextColor(textColor5);
            }
        }
    }

    /**
     * Bit 0x08 drives no view update; the listener is read only when a click arrives.
     */
    public void setListener(@Nullable BindDataProvider listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x08, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask tested by executeBindings, so setting it alone redoes
            // every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the theme observable, is handled.
        switch (localFieldId) {
            case 0:
                return onObservableChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }

    // variable setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare; a null value for id 111 throws
        // NullPointerException when the Integer is unboxed.
        boolean dataBound = false;
        if (80 == variableId) {
            dataBound = true;
            setNavItem((cn.galvizo.pojo.NavItem) variable);
        } else if (111 == variableId) {
            dataBound = true;
            setPosition((java.lang.Integer) variable);
        } else if (113 == variableId) {
            dataBound = true;
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        return dataBound;
    }
}
