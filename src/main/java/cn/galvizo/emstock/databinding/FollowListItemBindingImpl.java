/*
 * Binds one follow-list row. It loads a Manager's head picture into the avatar, applies theme
 * colors to the texts, divider and change background, and sends row clicks to a BindDataProvider.
 * Setters record bits in mDirtyFlags and request a rebind, and executeBindings re-reads only the
 * flagged inputs. The position and clickHandler bits are tested by no view branch, because both
 * values are used only inside _internalCallbackOnClick when the row is tapped. The shared theme
 * map is the single observable field, registered under local id 0.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class FollowListItemBindingImpl extends FollowListItemBinding implements cn.galvizo.emstock.binding.click.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 8 is found by R.id.tvDesc rather than by a binding tag. That is why the view stored
        // as nameText is not cleared with setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDesc, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView descText;
    @NonNull
    private final android.view.View divider;
    /**
     * Created once in the constructor and attached to the row root during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public FollowListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps nine slots into the array that the private constructor assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FollowListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to views as follows: 1 avatar, 8 nameText, 4 priceText, 5 changeText, 2
        // riseText and 3 sumText, then 0 root, 6 descText and 7 divider below. The 1 passed to
        // super allows one observable field, the theme map.
        super(bindingComponent, root, 1
            , (cn.galvizo.widget.RoundRectImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (android.widget.TextView) bindings[6];
        this.descText.setTag(null);
        this.divider = (android.view.View) bindings[7];
        this.divider.setTag(null);
        this.priceText.setTag(null);
        this.changeText.setTag(null);
        this.riseText.setTag(null);
        this.sumText.setTag(null);
        setRootTag(root);
        // The listener receives this binding as its callback and source id 1. It is created before
        // invalidateAll, so it is set before any bind pass reads it.
        clickListener = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of masks 0x11 and 0x12 and is also tested alone for the
                // one-time setup, so a full refresh rebinds everything.
                mDirtyFlags = 0x10L;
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
        // Ids 80, 111 and 113 route to the three setters. Any other id returns false and stores
        // nothing.
        if (80 == variableId) {
            setManager((cn.galvizo.acg.act.main.pojo.Manager) variable);
        }
        else if (111 == variableId) {
            // The cast unboxes an Integer, so a null value here throws NullPointerException.
            setPosition((int) variable);
        }
        else if (113 == variableId) {
            setClickHandler((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManager(@Nullable cn.galvizo.acg.act.main.pojo.Manager Manager) {
        this.manager = Manager;
        synchronized(this) {
            // Bit 0x2 triggers the head-picture read and the avatar load, both under mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int position) {
        this.position = position;
        synchronized(this) {
            // No view branch tests bit 0x4; the new position is read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable cn.galvizo.bind.BindDataProvider ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x8 likewise only makes hasPendingBindings report true; the handler is read on
            // click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the theme map, is observed. Whole-value changes set bit 0x1, and
        // anything else returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> Theme, int fieldId) {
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
            // Reading and clearing together under the lock keeps a change made during binding for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.main.pojo.Manager manager = this.manager;
        java.lang.String managerGetHeadPic = null;
        int themeT1Int = 0;
        int themeT2Int = 0;
        int themeT3Int = 0;
        int themeL2Int = 0;
        int themeC5Int = 0;

        // Example: a theme swap sets 0x1. 0x1 & 0x11 is nonzero, while 0x1 & 0x12 and 0x1 & 0x10
        // are 0, so only the five lookups and the color setters run and the avatar is not
        // reloaded.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> theme = cn.galvizo.acg.helper.theme.Theme.themeValues;
            updateRegistration(0, theme);

            java.util.HashMap<java.lang.String,java.lang.Integer> themeGet = null;
            if (theme != null) {
                // read Theme.themeValues.get()
                themeGet = theme.get();
            }

            java.lang.Integer themeT2 = null;
            java.lang.Integer themeT1 = null;
            java.lang.Integer themeT3 = null;
            java.lang.Integer themeL2 = null;
            java.lang.Integer themeC5 = null;
            // With a null map all five stay null, and safeUnbox below turns each into 0.
            if (themeGet != null) {
                // read Theme.themeValues.get().get("t2")
                themeT2 = themeGet.get("t2");
                // read Theme.themeValues.get().get("t1")
                themeT1 = themeGet.get("t1");
                // read Theme.themeValues.get().get("t3")
                themeT3 = themeGet.get("t3");
                // read Theme.themeValues.get().get("l2")
                themeL2 = themeGet.get("l2");
                // read Theme.themeValues.get().get("c5")
                themeC5 = themeGet.get("c5");
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get().get("t2"))
                themeT2Int = androidx.databinding.ViewDataBinding.safeUnbox(themeT2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get().get("t1"))
                themeT1Int = androidx.databinding.ViewDataBinding.safeUnbox(themeT1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get().get("t3"))
                themeT3Int = androidx.databinding.ViewDataBinding.safeUnbox(themeT3);
                // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get().get("l2"))
                themeL2Int = androidx.databinding.ViewDataBinding.safeUnbox(themeL2);
                // read androidx.databinding.ViewDataBinding.safeUnbox(Theme.themeValues.get().get("c5"))
                themeC5Int = androidx.databinding.ViewDataBinding.safeUnbox(themeC5);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // A null manager leaves the URL null, and that null is still passed to the image
                // adapter together with the default drawable.
                if (manager != null) {
                    // read manager.headPic
                    managerGetHeadPic = manager.getHeadPic();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Radius and click listener depend on no variable, so they are set only on a full
            // refresh (0x10).
            this.avatar.setRadius(this.avatar.getResources().getDimension(R.dimen.px48));
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The default drawable is resolved from the avatar's context on each manager change
            // and handed over together with the URL.
            cn.galvizo.acg.share.binding.BindingAdapters.bindRoundImageUrlWithDefault(this.avatar, managerGetHeadPic,
            androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.img_load_default_l));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.descText.setTextColor(themeT3Int);
            this.divider.setBackgroundColor(themeL2Int);
            this.priceText.setTextColor(themeT1Int);
            this.changeText.setTextColor(themeC5Int);
            // changeText gets a background built from the same c5 value as its text color plus the
            // px5 dimension, so both follow a theme change together. All the other arguments are
            // fixed.
            cn.galvizo.acg.widget.nodrawables.Drawables.setViewBackground(this.changeText, 0, null, themeC5Int, 1.0F, 0, 0.0F, 0.0F, 0.0F,
                    this.changeText.getResources().getDimension(R.dimen.px5), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, 0);
            this.riseText.setTextColor(themeT1Int);
            this.sumText.setTextColor(themeT2Int);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // manager
        cn.galvizo.acg.act.main.pojo.Manager manager = this.manager;
        // position
        int position = this.position;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        cn.galvizo.bind.BindDataProvider clickHandler = this.clickHandler;

        // Fields are read when the click happens, not cached at bind time, so the click reports
        // the latest manager and position set before the tap.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {

            // With no handler the click goes nowhere. manager may still be null and is passed on
            // as is.
            clickHandler.onEvent(view, manager, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): manager
        flag 2 (0x4L): position
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
