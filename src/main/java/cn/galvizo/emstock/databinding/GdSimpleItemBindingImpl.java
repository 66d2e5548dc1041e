/*
 * Binds one simple opinion row. The cover image, lock drawable, play icon, time, title and view
 * and comment counts come from the Guandian's dianJinInfo, the text and divider colors come from
 * Theme.themeValues, and a click on the root layout is passed to the listener with the row's
 * guandian and position. Setters and the theme observer only set bits in mDirtyFlags and request a
 * rebind; executeBindings then takes the bits and redraws only the view groups they cover. The
 * cover's corner radius and the click listener are set only on a full refresh.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galvizo.ycstock.R;

public class GdSimpleItemBindingImpl extends GdSimpleItemBinding implements cn.galvizo.emstock.binding.click.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * tvViewCountL and ivViewCount carry no binding expressions, so mapBindings finds them by view
     * id and puts them in slots 9 and 10; slots 0 to 8 come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvViewCountL, 9);
        sViewsWithIds.put(R.id.ivViewCount, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivPlayIcon;
    @NonNull
    private final android.view.View divider;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * The 11 passed to mapBindings is the slot count, one slot per view, and the private
     * constructor reads indices 0 to 10.
     */
    public GdSimpleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GdSimpleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field slot 0, which holds Theme.themeValues.
        super(bindingComponent, root, 1
            , (cn.galvizo.widget.RoundRectImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            );
        // Only the tagged views, slots 0 to 8, get their binding tags cleared; slots 9 and 10 were
        // found by id and have no such tag.
        this.coverImage.setTag(null);
        this.ivLock.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivPlayIcon = (android.widget.ImageView) bindings[4];
        this.ivPlayIcon.setTag(null);
        this.divider = (android.view.View) bindings[8];
        this.divider.setTag(null);
        this.tvCommentsCount.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViewCountText.setTag(null);
        // Registers the binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        clickListener = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        // Runs after clickListener is built, because the full pass it schedules attaches the
        // listener to rootLayout.
        invalidateAll();
    }

    /**
     * A lone 0x10 bit forces every block in executeBindings, because each mask it tests (0x11,
     * 0x12, 0x10) includes 0x10; any earlier bits are overwritten, and nothing is lost because the
     * full pass covers them.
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
        // Reports true for any nonzero flags, so a pending setPosition or setListener counts even
        // though neither redraws anything.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unknown ids return false and leave every field alone; for id 111 the Integer is unboxed into
     * setPosition's int parameter.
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
     * Marks 0x2, the bit behind the 0x12 block that re-reads all Guandian-derived text, counts,
     * images and the lock state.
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
     * Position feeds only the click callback, so bit 0x4 schedules a pass that leaves every view
     * as it was.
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
     * Bit 0x8 likewise updates no view; the new listener is picked up at the next click.
     */
    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    /**
     * Only slot 0, the Theme.themeValues registration, is observed; a change reported for any
     * other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeFieldChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is how ObservableField reports a whole-value set(); only then is 0x1 marked and
     * true returned, so a rebind is scheduled.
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
        // The flags are read and reset together under the lock, so bits that a setter sets during
        // this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at the values used for a missing model: null strings, zero counts and type,
        // not free, no drawable.
        boolean guandianIsFree = false;
        cn.galvizo.acg.act.main.pojo.Guandian guandian = mGuandian;
        int guandianDianJinInfoType = 0;
        boolean hasPermission = false;
        java.lang.String guandianTime = null;
        cn.galvizo.acg.act.main.pojo.GuanDianInfo guandianDianJinInfo = null;
        android.graphics.drawable.Drawable lockDrawable = null;
        int androidxDatabindingViewDataBindingSafeUnboxThemeValuesT3Theme = 0;
        int guandianDianJinInfoCommentsCount = 0;
        java.lang.String guandianDianJinInfoTitle = null;
        java.lang.String guandianDianJinInfoViewsCountJavaLangStringValueOf = null;
        int androidxDatabindingViewDataBindingSafeUnboxThemeValuesT1Theme = 0;
        java.lang.String guandianDianJinInfoCommentsCountJavaLangStringValueOf = null;
        int guandianDianJinInfoViewsCount = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThemeValuesL2Theme = 0;
        java.lang.String guandianDianJinInfoCoverImageUrl = null;
        java.util.HashMap<java.lang.String, java.lang.Integer> ThemeValues = null;

        if ((dirtyFlags & 0x11L) != 0) {

                // read Theme.themeValues
                androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> themeValuesField = cn.galvizo.acg.helper.theme.Theme.themeValues;
                // Re-registering on each theme pass keeps slot 0 tied to the ObservableField that
                // Theme.themeValues currently holds.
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

                // A null map or a missing key unboxes to 0, so that color becomes int 0, which
                // Android draws as transparent.
                androidxDatabindingViewDataBindingSafeUnboxThemeValuesT1Theme = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesT1);
                androidxDatabindingViewDataBindingSafeUnboxThemeValuesT3Theme = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesT3);
                androidxDatabindingViewDataBindingSafeUnboxThemeValuesL2Theme = androidx.databinding.ViewDataBinding.safeUnbox(themeValuesL2);
        }
        // Entered for a new guandian or a full refresh; besides reading the model, this block
        // decides below whether the permission check runs.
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
                    // read guandian.dianJinInfo.viewsCount
                    guandianDianJinInfoViewsCount = guandianDianJinInfo.getViewsCount();
                    // read guandian.dianJinInfo.commentsCount
                    guandianDianJinInfoCommentsCount = guandianDianJinInfo.getCommentsCount();
                    // read guandian.dianJinInfo.title
                    guandianDianJinInfoTitle = guandianDianJinInfo.getTitle();
                    // read guandian.dianJinInfo.type
                    guandianDianJinInfoType = guandianDianJinInfo.getType();
                }
            // Free sets local bit 0x100 and skips the Auth check, while not free sets 0x80 and
            // runs it. A null dianJinInfo counts as not free, so checkPermission then gets a null
            // productId.
            if((dirtyFlags & 0x12L) != 0) {
                if(guandianIsFree) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read String.valueOf(guandian.dianJinInfo.viewsCount)
                guandianDianJinInfoViewsCountJavaLangStringValueOf = java.lang.String.valueOf(guandianDianJinInfoViewsCount);
                // read String.valueOf(guandian.dianJinInfo.commentsCount)
                guandianDianJinInfoCommentsCountJavaLangStringValueOf = java.lang.String.valueOf(guandianDianJinInfoCommentsCount);
        }
            // Only non-free items go through the permission lookup; the chosen drawable is loaded
            // with ivLock's context.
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
            // For a free item this forces a null drawable, so ivLock is left without a lock image.
            if ((dirtyFlags & 0x12L) != 0) {

                // read guandian.dianJinInfo.free ? null : lockDrawable
                lockDrawable = guandianIsFree ? null : lockDrawable;
            }
        // Counts are shown through String.valueOf, so 1200 views display as "1200", and a missing
        // dianJinInfo shows "0" for both counts; type 0 likewise passes false to bindGoneUnless
        // for ivPlayIcon.
        if ((dirtyFlags & 0x12L) != 0) {

            cn.galvizo.acg.share.binding.BindingAdapters.bindImageUrl(this.coverImage, guandianDianJinInfoCoverImageUrl);
            cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageDrawable(this.ivLock, lockDrawable, null);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.ivPlayIcon, guandianDianJinInfoType == 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentsCount, guandianDianJinInfoCommentsCountJavaLangStringValueOf);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, guandianTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, guandianDianJinInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewCountText, guandianDianJinInfoViewsCountJavaLangStringValueOf);
        }
        // Only a full refresh sets the cover's corner radius from the px5 dimension and attaches
        // the click listener, because neither depends on the model or the theme.
        if ((dirtyFlags & 0x10L) != 0) {

            // read coverImage.getResources().getDimension(R.dimen.px5)
            this.coverImage.setRadius(this.coverImage.getResources().getDimension(R.dimen.px5));
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Colors are applied only when the theme map may have changed, so a new guandian alone
        // keeps the colors already set.
        if ((dirtyFlags & 0x11L) != 0) {

            this.divider.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxThemeValuesL2Theme);
            this.tvCommentsCount.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeValuesT3Theme);
            this.tvTime.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeValuesT3Theme);
            this.tvTitle.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeValuesT1Theme);
            this.tvViewCountText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeValuesT3Theme);
        }
    }
    /**
     * guandian, position and listener are read at click time, so the listener sees the latest
     * values even before a pending rebind runs. A null listener drops the click, and sourceId is
     * never checked.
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
