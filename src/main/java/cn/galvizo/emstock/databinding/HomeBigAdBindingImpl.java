/*
 * Binds a home-page big-ad card: the image, summary text and click target come from the first AD
 * in the bound HomeItem's list, while the background and text colours come from the t1, t3 and l2
 * entries of the observable Theme.themeValues map. Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates just the views whose bits are set. Bit 0x1 marks a theme change, 0x2 a new HomeItem and
 * 0x10 a full refresh, which also runs the one-time radius and click-listener setup. Clicks read
 * the current HomeItem and open the first ad's route.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.navigation.SchemeRouter;

import cn.galvizo.acg.act.main.pojo.HomeItem;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.comm.pojo.AD;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.widget.RoundRectImageView;
import cn.galvizo.ycstock.R;

import java.util.HashMap;
import java.util.List;

public class HomeBigAdBindingImpl extends HomeBigAdBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View mboundView1;
    /**
     * Single click listener for the root layout; ClickHandler calls back into
     * _internalCallbackOnClick, which does not check the id 1 it carries.
     */
    @Nullable
    private final View.OnClickListener mCallback9;
    /**
     * Pending-change bits guarded by synchronized(this): 0x1 for the theme map, 0x2 for homeItem
     * and 0x10 for everything. The field starts at -1 (all bits), but the constructor's
     * invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public HomeBigAdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views: slot 0 is the root layout, 2 the image, 4 the background
        // view, and 1 and 3 are the text views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                includedLayouts, viewsWithIds));
    }

    private HomeBigAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (cn.galvizo.widget.RoundRectImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // Clearing each tag removes the marker mapBindings used to find the view, so no binding
        // marker stays on it.
        this.bannerImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (View) bindings[4];
        this.mboundView1.setTag(null);
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickHandler(this, 1);
        // Runs last so every view field is assigned before the first requested rebind can reach
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10 rather than ORing it in: this single bit matches both the 0x11 and 0x12
            // masks in executeBindings, so the theme and item sections rerun along with the
            // one-time setup.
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
        // Ids are matched to setters as they stand; any other id returns false, telling the caller
        // this binding has no such variable.
        if (80 == variableId) {
            setHomeItem((HomeItem<java.util.List<cn.galvizo.comm.pojo.AD>>) variable);
        } else if (111 == variableId) {
            setIndex((java.lang.Integer) variable);
        } else if (113 == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHomeItem(@Nullable HomeItem<java.util.List<cn.galvizo.comm.pojo.AD>> HomeItem) {
        this.homeItem = HomeItem;
        synchronized (this) {
            // Only homeItem marks a dirty bit and requests a rebind; setIndex and setListener just
            // store their values and change nothing on screen by themselves.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
    }

    public void setListener(@Nullable BindDataProvider Listener) {
        this.listener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the Theme.themeValues observable registered in executeBindings;
                // other ids are ignored.
                return onThemeFieldChange((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeFieldChange(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> themeFieldLevel
            , int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-object change an ObservableField reports when its value is
            // set, which marks the theme colours for reapplication.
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
            // Copy and clear under the lock so any change arriving during binding sets fresh bits
            // and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeItem<List<AD>> homeItem = this.homeItem;
        java.lang.String itemUrl0 = null;
        java.lang.String itemTitle0 = null;
        int safeUnboxThemeT1 = 0;
        int safeUnboxThemeT3 = 0;
        int safeUnboxThemeL2 = 0;

        // Example: after setHomeItem alone, dirtyFlags is 0x2, so this theme block is skipped, the
        // 0x12 blocks run, and only the image and summary text change.
        if ((dirtyFlags & 0x11L) != 0) {
            ObservableField<HashMap<String, Integer>> themeThemeValues = Theme.themeValues;
            // Re-registering on each theme pass keeps the binding listening to whichever field
            // Theme.themeValues holds now.
            updateRegistration(0, themeThemeValues);
            HashMap<String, Integer> themeValuesMap = null;
            if (themeThemeValues != null) {
                // read theme.themeValues.get()
                themeValuesMap = themeThemeValues.get();
            }
            Integer themeValuesT1 = null;
            Integer themeValuesT3 = null;
            Integer themeValuesL2 = null;
            if (themeValuesMap != null) {
                themeValuesT1 = themeValuesMap.get("t1");
                themeValuesT3 = themeValuesMap.get("t3");
                themeValuesL2 = themeValuesMap.get("l2");
            }
            // A missing map, a missing key or a null value all unbox to 0, which as a colour is
            // fully transparent.
            safeUnboxThemeT1 = safeUnbox(themeValuesT1);
            safeUnboxThemeT3 = safeUnbox(themeValuesT3);
            safeUnboxThemeL2 = safeUnbox(themeValuesL2);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            List<AD> homeItemData = null;
            AD itemPropertyData0 = null;
            if (homeItem != null) {
                // read homeItem.data
                homeItemData = homeItem.getData();
            }
            if (homeItemData != null) {
                // read homeItem.data.get(0)
                itemPropertyData0 = getFromList(homeItemData, 0);
            }
            if (itemPropertyData0 != null) {
                // read homeItem.data.get(0).title
                itemTitle0 = itemPropertyData0.getTitle();
                // read homeItem.data.get(0).imageUrl
                itemUrl0 = itemPropertyData0.getImageUrl();
            }
        }

        // Only a full refresh (0x10) reaches here, so the corner radius from R.dimen.px10 and the
        // root click listener are applied once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            bannerImage.setRadius(bannerImage.getResources().getDimension(R.dimen.px10));
            rootLayout.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.bindRoundImageUrlWithDefault(bannerImage
                    , itemUrl0
                    , AppCompatResources.getDrawable(bannerImage.getContext(), R.drawable.img_load_default_l));
            // The summary view shows the first ad's title; titleText's text is never set here,
            // only its colours.
            TextViewBindingAdapter.setText(this.summaryText, itemTitle0);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // l2 colours the background view, t3 the title text and t1 the summary text.
            this.mboundView1.setBackgroundColor(safeUnboxThemeL2);
            this.titleText.setTextColor(safeUnboxThemeT3);
            Drawables.e(this.titleText, 0, androidx.databinding.ViewDataBinding.getColorFromResource(titleText, R.color.trans), safeUnboxThemeT3, 0.0F, 1, 0.0F, 0.0F, 0.0F,
                    this.titleText.getResources().getDimension(R.dimen.px5), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 0);
            this.summaryText.setTextColor(safeUnboxThemeT1);
        }
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Reads homeItem at click time, not bind time, so a click follows the latest item even
        // before a pending rebind runs; a null at any step of the chain ends the click with no
        // action.
        HomeItem<List<AD>> item = homeItem;
        if (item != null) {
            List<AD> itemData = item.getData();
            if (itemData != null) {
                AD itemDataGet0 = ViewDataBinding.getFromList(itemData, 0);
                if (itemDataGet0 != null) {
                    // open the route of the first ad
                    SchemeRouter.openUrl(itemDataGet0.getRoute());
                }
            }
        }
    }
}
