/*
 * Keeps one favorite row in step with its Guandian model, its position and listener, and the
 * app-wide theme color map. Setters and the theme observer only set bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the lock and updates only
 * the views each bit covers. Bit 0x10 acts as a full refresh because the 0x11, 0x12 and 0x10 masks
 * tested in executeBindings each contain it. Clicks on the root layout reach
 * _internalCallbackOnClick, which reads guandian, position and listener at click time.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

/**
 * Binds one favorite opinion row. The cover, lock badge, type icon, time and title come from the
 * Guandian, the text and divider colors come from Theme.themeValues, and row clicks go to the listener.
 */
public class GdSimpleFavorItemBindingImpl extends GdSimpleFavorItemBinding implements cn.galvizo.emstock.binding.click.ClickHandler.ClickCallback {

    /**
     * Both stay null because the layout has no included layouts and no views found by id alone, so
     * all seven slots of the bindings array come from tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivLockIcon;
    @NonNull
    private final android.view.View divider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * mapBindings returns a seven-slot array, indices 0 to 6, which the private constructor
     * unpacks by index; the cast for each slot must match that view's type in the layout.
     */
    public GdSimpleFavorItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GdSimpleFavorItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot, id 0, which executeBindings uses for
        // Theme.themeValues.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Once a view is stored, the binding tag that mapBindings used to find it is cleared,
        // leaving the view's tag free for other code.
        this.ivCoverImage.setTag(null);
        this.ivLock.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivLockIcon = (android.widget.ImageView) bindings[4];
        this.ivLockIcon.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Ties this binding to the root view so it can be looked up from the root later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        clickListener = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        // clickListener must already exist here, because the full pass that this call schedules
        // attaches it to rootLayout.
        invalidateAll();
    }

    /**
     * Assigning 0x10, rather than OR-ing it, is enough for a full refresh: 0x10 & 0x11 = 0x10 and
     * 0x10 & 0x12 = 0x10, both nonzero, so every block of executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x4 and 0x8, although no block in
        // executeBindings tests those two bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 80 goes to setGuandian, 111 to setPosition and 113 to setListener.
     * Any other id leaves the binding untouched and returns false, so the caller knows the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (80 == variableId) {
            setGuandian((cn.galvizo.acg.act.main.pojo.Guandian) variable);
        }
        else if (111 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 selects the 0x12 block of executeBindings, which re-reads time and dianJinInfo and
     * redraws the cover, lock, type icon, time and title.
     */
    public void setGuandian(@Nullable cn.galvizo.acg.act.main.pojo.Guandian Guandian) {
        this.mGuandian = Guandian;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * No view shows the position, so bit 0x4 changes nothing on screen; the stored value matters
     * only when a click hands it to the listener.
     */
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    /**
     * The listener, like the position, is read only when a click arrives, so a replacement takes
     * effect on the next click without any view update.
     */
    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the Theme.themeValues registration; no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onThemeFieldChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * A set() on an ObservableField notifies with field id 0, meaning the whole value changed.
     * That marks 0x1 and returns true so the base class schedules a rebind; other field ids return
     * false.
     */
    private boolean onThemeFieldChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> ThemeField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Copying and zeroing mDirtyFlags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when guandian or dianJinInfo is null: null texts and URL, type 0,
        // not free, no drawable and color 0.
        boolean guandianIsFree = false;
        boolean hasPermission = false;
        java.lang.String guandianTime = null;
        cn.galvizo.acg.act.main.pojo.Guandian guandian = mGuandian;
        int androidxDatabindingViewDataBindingSafeUnboxThemeValuesT3Theme = 0;
        cn.galvizo.acg.act.main.pojo.GuanDianInfo guandianDianJinInfo = null;
        android.graphics.drawable.Drawable lockDrawable = null;
        int guandianDianJinInfoType = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeValuesL2Theme = 0;
        java.lang.String guandianDianJinInfoCoverImageUrl = null;
        int androidxDatabindingViewDataBindingSafeUnboxThemeValuesT1Theme = 0;
        java.lang.String guandianDianJinInfoTitle = null;
        java.util.HashMap<java.lang.String, java.lang.Integer> ThemeValues = null;

        if ((dirtyFlags & 0x11L) != 0) {

                // read Theme.themeValues
                androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> themeValuesField = cn.galvizo.acg.helper.theme.Theme.themeValues;
                // Registering again on each theme pass keeps the observation on the current
                // Theme.themeValues field.
                updateRegistration(0, themeValuesField);

                if (themeValuesField != null) {
                    ThemeValues = themeValuesField.get();
                }

                java.lang.Integer themeValuesT1 = null;
                java.lang.Integer themeValuesT3 = null;
                java.lang.Integer themeValuesL2 = null;
                if (ThemeValues != null) {
                    // read the theme colors "t1", "t3" and "l2"
                    themeValuesT1 = ThemeValues.get("t1");
                    themeValuesT3 = ThemeValues.get("t3");
                    themeValuesL2 = ThemeValues.get("l2");
                }

                // safeUnbox maps a null Integer to 0, so a missing key or a null map gives color
                // int 0, which Android treats as fully transparent.
                androidxDatabindingViewDataBindingSafeUnboxThemeValuesT1Theme = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesT1);
                androidxDatabindingViewDataBindingSafeUnboxThemeValuesT3Theme = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesT3);
                androidxDatabindingViewDataBindingSafeUnboxThemeValuesL2Theme = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesL2);
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (guandian != null) {
                    // read guandian.time
                    guandianTime = guandian.getTime();
                    // read guandian.dianJinInfo
                    guandianDianJinInfo = guandian.getDianJinInfo();
                }


                if (guandianDianJinInfo != null) {
                    // read guandian.dianJinInfo.free
                    guandianIsFree = guandianDianJinInfo.isFree();
                    // read guandian.dianJinInfo.coverImageUrl
                    guandianDianJinInfoCoverImageUrl = guandianDianJinInfo.getCoverImageUrl();
                    // read guandian.dianJinInfo.title
                    guandianDianJinInfoTitle = guandianDianJinInfo.getTitle();
                    // read guandian.dianJinInfo.type
                    guandianDianJinInfoType = guandianDianJinInfo.getType();
                }
            // The free flag chooses the lock branch: not free sets local bit 0x80, which makes the
            // Auth check below run, while free sets 0x100 and skips it. A null guandian or
            // dianJinInfo leaves free false, so the check still runs, with a null productId.
            if((dirtyFlags & 0x12L) != 0) {
                if(guandianIsFree) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
            // Reached only when the item is not free, so free items skip the permission lookup;
            // the chosen drawable is resolved against ivLock's context.
            if ((dirtyFlags & 0x80L) != 0) {

                // read Auth.checkPermission(guandian.dianJinInfo.productId)
                hasPermission = cn.galvizo.acg.util.Auth.checkPermission(guandianDianJinInfo != null ? guandianDianJinInfo.getProductId() : null);
                if((dirtyFlags & 0x80L) != 0) {
                    if(hasPermission) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read Auth.checkPermission(guandian.dianJinInfo.productId) ? R.drawable.ic_gold_unlock : R.drawable.ic_gold_lock
                lockDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivLock.getContext(), hasPermission ? R.drawable.ic_gold_unlock : R.drawable.ic_gold_lock);
            }
            // Whatever the branch above chose, a free item ends with a null drawable, so ivLock
            // shows no lock image for it.
            if ((dirtyFlags & 0x12L) != 0) {

                // read guandian.dianJinInfo.free ? null : lockDrawable
                lockDrawable = guandianIsFree ? null : lockDrawable;
            }
        // With an empty model these adapters still run: the cover URL, title and time go in as
        // null, and type 0 passes false to bindGoneUnless for ivLockIcon.
        if ((dirtyFlags & 0x12L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindImageUrl(this.ivCoverImage, guandianDianJinInfoCoverImageUrl);
            cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageDrawable(this.ivLock, lockDrawable, null);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.ivLockIcon, guandianDianJinInfoType == 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, guandianTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, guandianDianJinInfoTitle);
        }
        // clickListener never changes after construction, so only a full refresh needs to attach
        // it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        // Colors are reapplied only when the theme map may have changed, so a new guandian leaves
        // the current colors in place.
        if ((dirtyFlags & 0x11L) != 0) {

            this.divider.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxThemeValuesL2Theme);
            this.tvTime.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeValuesT3Theme);
            this.tvTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeValuesT1Theme);
        }
    }
    /**
     * Reads the three fields when the click happens, so the listener gets the latest guandian and
     * position even if a rebind is still pending; with no listener the click does nothing.
     * sourceId is not checked because this binding creates a single ClickHandler.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        cn.galvizo.acg.act.main.pojo.Guandian guandian = mGuandian;
        int position = mPosition;
        cn.galvizo.bind.BindDataProvider listener = mListener;
        // listener != null
        boolean listenerNotNull = false;



        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {


            listener.onEvent(view, guandian, position);
        }
    }
    // dirty flags: 0x1 theme colors, 0x2 guandian, 0x4 position, 0x8 listener, 0x10 all,
    // 0x20/0x40 no permission/permission, 0x80/0x100 not free/free
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
