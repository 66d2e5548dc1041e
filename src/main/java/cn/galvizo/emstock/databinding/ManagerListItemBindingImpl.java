/*
 * Renders one manager row from a Manager object and the shared theme colour map, and turns taps on
 * the row or on its follow text into calls to the row's BindDataProvider. Setters and theme
 * changes set bits in mDirtyFlags, as in the flag table at the end. executeBindings takes and
 * clears them, reads theme colours when 0x11 matches, the manager's text fields when 0x12 matches
 * and its follow state when 0x13 matches, then writes to the views. The follow state picks one of
 * two theme colours through the local-only bits 0x20 and 0x40. Clicks skip the flags: position and
 * listener are read when the tap arrives.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.ycstock.R;

public class ManagerListItemBindingImpl extends ManagerListItemBinding implements cn.galvizo.emstock.binding.click.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The padding view has an id instead of a binding tag and fills slot 8 of the 9-entry
        // bindings array.
        sViewsWithIds.put(R.id.bPad, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView followsText;
    @NonNull
    private final android.view.View indicatorView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ManagerListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Tagged slots: 0 root, 1 head image, 2 name, 3 description, 4 yield, 5 follow text, 6
        // follows text, 7 indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ManagerListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the theme observable, registered as id 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[8]
                , (cn.galvizo.widget.RoundRectImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.headImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followsText = (android.widget.TextView) bindings[6];
        this.followsText.setTag(null);
        this.indicatorView = (android.view.View) bindings[7];
        this.indicatorView.setTag(null);
        this.descText.setTag(null);
        this.followText.setTag(null);
        this.nameText.setTag(null);
        this.yieldText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        mCallback20 = new cn.galvizo.emstock.binding.click.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in masks 0x11, 0x12 and 0x13 and also runs the one-time setup block, so a
            // full invalidation redoes everything.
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
        // Accepts ids 80 (manager), 111 (position) and 113 (click listener); any other id returns
        // false.
        if (80 == variableId) {
            setManager((cn.galvizo.acg.act.main.pojo.Manager) variable);
        }
        else if (111 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (113 == variableId) {
            setClickListener((cn.galvizo.bind.BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManager(@Nullable cn.galvizo.acg.act.main.pojo.Manager Manager) {
        this.manager = Manager;
        synchronized (this) {
            // Bit 0x2 reruns the text fields (0x12) and the follow colour (0x13).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            // The position reaches the listener at click time, so no view needs redrawing for it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only the theme observable is registered, as local field 0.
                return onThemeChanged((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> Theme, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the theme dirty with bit 0x1.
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
            // Taking and clearing the flags under the lock lets changes that arrive during the
            // pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxThemeGetT2 = 0;
        int followTextColor = 0;
        boolean managerNotFollowedRealtime = false;
        java.lang.Integer ThemeGetC5 = null;
        int androidxDatabindingViewDataBindingSafeUnboxThemeGetT3 = 0;
        java.util.HashMap<java.lang.String,java.lang.Integer> ThemeGet = null;
        java.lang.String managerDesc = null;
        int androidxDatabindingViewDataBindingSafeUnboxThemeGetL2 = 0;
        java.lang.String managerTotalYieldD = null;
        int androidxDatabindingViewDataBindingSafeUnboxThemeGetT1 = 0;
        cn.galvizo.acg.act.main.pojo.Manager manager = this.manager;
        java.lang.String managerHeadPic = null;
        java.lang.String managerFollows = null;
        java.lang.String managerFollowText = null;
        java.lang.Integer ThemeGetT3 = null;
        java.lang.String managerName = null;
        boolean managerIsFollowedRealtime = false;
        androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> Theme = null;

        // Colours t1, t2, t3 and l2 are read for the theme-only views; t3 is also kept boxed as
        // one of the follow colours.
        if ((dirtyFlags & 0x11L) != 0) {



                Theme = cn.galvizo.acg.helper.theme.Theme.themeValues;

                // Registering again keeps theme changes routed to onThemeChanged even if
                // Theme.themeValues now holds a different observable.
                updateRegistration(0, Theme);
                if (Theme != null) {
                    // read Theme.get()
                    ThemeGet = Theme.get();
                }


                // read ThemeGet.get("t2")
                java.lang.Integer ThemeGetT2 = ThemeGet != null ? ThemeGet.get("t2") : null;
                // safeUnbox maps a missing key or null map to 0, applied as a transparent colour.
                androidxDatabindingViewDataBindingSafeUnboxThemeGetT2 = androidx.databinding.ViewDataBinding.safeUnbox(ThemeGetT2);
                // read ThemeGet.get("t1")
                java.lang.Integer ThemeGetT1 = ThemeGet != null ? ThemeGet.get("t1") : null;
                androidxDatabindingViewDataBindingSafeUnboxThemeGetT1 = androidx.databinding.ViewDataBinding.safeUnbox(ThemeGetT1);
                // read ThemeGet.get("t3")
                ThemeGetT3 = ThemeGet != null ? ThemeGet.get("t3") : null;
                androidxDatabindingViewDataBindingSafeUnboxThemeGetT3 = androidx.databinding.ViewDataBinding.safeUnbox(ThemeGetT3);
                // read ThemeGet.get("l2")
                java.lang.Integer ThemeGetL2 = ThemeGet != null ? ThemeGet.get("l2") : null;
                androidxDatabindingViewDataBindingSafeUnboxThemeGetL2 = androidx.databinding.ViewDataBinding.safeUnbox(ThemeGetL2);
        }
        // Text fields and the picture url are read only when the manager changes or everything is
        // invalidated; a theme change alone leaves them untouched.
        if ((dirtyFlags & 0x12L) != 0) {



                // A null manager leaves every string null.
                if (manager != null) {
                    // read manager.totalYieldD
                    managerTotalYieldD = manager.getTotalYieldD();
                    // read manager.followText
                    managerFollowText = manager.getFollowText();
                    // read manager.headPic
                    managerHeadPic = manager.getHeadPic();
                    // read manager.name
                    managerName = manager.getName();
                    // read manager.desc
                    managerDesc = manager.getDesc();
                    // read manager.follows
                    managerFollows = manager.getFollows();
                }
        }
        // Mask 0x13 covers theme, manager and full invalidation, because the follow colour depends
        // on both the manager's follow state and the theme.
        if ((dirtyFlags & 0x13L) != 0) {



                // A null manager counts as not followed, because the flag keeps its false default.
                if (manager != null) {
                    // read manager.isFollowedRealtime
                    managerIsFollowedRealtime = manager.isFollowedRealtime();
                }


                // read !manager.isFollowedRealtime
                managerNotFollowedRealtime = !managerIsFollowedRealtime;
            // The follow state goes into bits that exist only in this local copy: 0x40 when not
            // followed, 0x20 when followed, choosing which colour the next block reads.
            if((dirtyFlags & 0x13L) != 0) {
                if(managerNotFollowedRealtime) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // Read again because this block can run for a manager change alone (0x2), when the
                // 0x11 theme block was skipped and ThemeGet is still null.
                Theme = cn.galvizo.acg.helper.theme.Theme.themeValues;

                updateRegistration(0, Theme);
                if (Theme != null) {
                    ThemeGet = Theme.get();
                }
                // Example: a followed manager sets 0x20, so t3 is read; one with
                // isFollowedRealtime false sets 0x40, so c5 is read.
                if ((dirtyFlags & 0x20L) != 0 && ThemeGet != null) {
                    // read ThemeGet.get("t3")
                    ThemeGetT3 = ThemeGet.get("t3");
                }
                if ((dirtyFlags & 0x40L) != 0 && ThemeGet != null) {
                    // read ThemeGet.get("c5")
                    ThemeGetC5 = ThemeGet.get("c5");
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            if(managerNotFollowedRealtime) {
                // Not followed uses c5, followed uses t3; a missing key gives 0.
                followTextColor = androidx.databinding.ViewDataBinding.safeUnbox(ThemeGetC5);
            }
            else {
                followTextColor = androidx.databinding.ViewDataBinding.safeUnbox(ThemeGetT3);
            }
        }

        // Bit 0x10 is set only by invalidateAll, so the corner radius, both click listeners and
        // the yield typeface are set once per full invalidation rather than on every data change.
        if ((dirtyFlags & 0x10L) != 0) {

            cn.galvizo.widget.RoundRectImageView viewHeadImageGetResourcesGetDimension = this.headImage;
            cn.galvizo.widget.RoundRectImageView viewHeadImageGetResources = this.headImage;
            // The radius comes from the px48 dimension resource, in pixels.
            float viewHeadImageGetResourcesGetDimensionViewGetResourcesGetDimension = viewHeadImageGetResources.getResources().getDimension(R.dimen.px48);
            viewHeadImageGetResourcesGetDimension.setRadius(viewHeadImageGetResourcesGetDimensionViewGetResourcesGetDimension);
            this.rootLayout.setOnClickListener(mCallback19);
            this.followText.setOnClickListener(mCallback20);
            this.yieldText.setTypeface(cn.galvizo.acg.helper.theme.Theme.digitFace);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            cn.galvizo.widget.RoundRectImageView viewHeadImageGetContext = this.headImage;
            // Passes the head picture url with img_load_default_l as the default drawable.
            cn.galvizo.acg.share.binding.BindingAdapters.bindRoundImageUrlWithDefault(viewHeadImageGetContext, managerHeadPic, androidx.appcompat.content.res.AppCompatResources.getDrawable(viewHeadImageGetContext.getContext(), R.drawable.img_load_default_l));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followsText, managerFollows);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descText, managerDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, managerFollowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, managerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yieldText, managerTotalYieldD);
        }
        // Theme-only colours; the follow text colour is handled below because it also depends on
        // the manager.
        if ((dirtyFlags & 0x11L) != 0) {

            this.followsText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeGetT3);
            this.indicatorView.setBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxThemeGetL2);
            this.nameText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeGetT1);
            this.yieldText.setTextColor(androidxDatabindingViewDataBindingSafeUnboxThemeGetT2);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Text and background share followTextColor, so both change together when the follow
            // state or the theme changes.
            this.followText.setTextColor(followTextColor);
            android.widget.TextView viewFollowText = this.followText;
            // The px5 dimension, in pixels, passed to setViewBackground below.
            float viewFollowTextGetResourcesGetDimension = viewFollowText.getResources().getDimension(R.dimen.px5);
            // stroked, rounded background in the follow text color
            cn.galvizo.acg.widget.nodrawables.Drawables.setViewBackground(viewFollowText, 0, null, followTextColor, 1.0F, 0, 0.0F, 0.0F, 0.0F, viewFollowTextGetResourcesGetDimension, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the row tap and 2 the follow text tap; both forward the view, current
        // manager and position to the click listener, and nothing happens without a listener.
        switch (sourceId) {
            case 1: {
                // Fields are read at tap time, so the listener gets the latest manager and
                // position set, even if no rebind has run since.
                cn.galvizo.acg.act.main.pojo.Manager manager = this.manager;
                int position = this.position;
                cn.galvizo.bind.BindDataProvider clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onEvent(callbackArg_0, manager, position);
                }
                break;
            }
            case 2: {
                // Same forwarding as case 1; since manager and position are the same, only the
                // view argument tells the listener which tap it was.
                cn.galvizo.acg.act.main.pojo.Manager manager = this.manager;
                int position = this.position;
                cn.galvizo.bind.BindDataProvider clickListener = this.clickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {


                    clickListener.onEvent(callbackArg_0, manager, position);
                }
                break;
            }
        }
    }
    /**
     * The new listener takes effect on the next tap because clicks read this field directly; no
     * view needs redrawing for it.
     */
    public void setClickListener(@Nullable cn.galvizo.bind.BindDataProvider ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): manager
        flag 2 (0x4L): position
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): manager.isFollowedRealtime
        flag 6 (0x40L): !manager.isFollowedRealtime
    flag mapping end*/
}
