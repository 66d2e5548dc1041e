/*
 * Binds a Manager to a search result row and colours the row from the shared theme map
 * Theme.themeValues. Setters set dirty bits and schedule a rebind. executeBindings then takes the
 * bits and reads manager fields and theme colours only when their bits are set. It writes the
 * texts, text colours, divider colour and the follow text's look. The follow colour depends on
 * manager.isFollowedRealtime, which adds one of two extra bits during the pass to choose theme key
 * "t3" or "c5". The row and follow-text listeners carry ids 1 and 2, which
 * _internalCallbackOnClick handles by passing the current manager and position to the event
 * provider.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.main.pojo.Manager;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class SearchManagerItemBindingImpl extends SearchManagerItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The parent class has no public field for this view or the divider, so both are held here
     * (bindings[7] and [8]).
     */
    @NonNull
    private final android.widget.TextView followsText;
    @NonNull
    private final android.view.View dividerView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener rootClickListener;
    @Nullable
    private final android.view.View.OnClickListener followClickListener;

    public SearchManagerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: 0 root, 1 avatar, 2 name, 3 description, 4 yield, 5 remark, 6
        // follow, 7 followsText, 8 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchManagerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives slot 0, which holds the observer on Theme.themeValues.
        super(bindingComponent, root, 1
            , (cn.galvizo.widget.RoundRectImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followsText = (android.widget.TextView) bindings[7];
        this.followsText.setTag(null);
        this.dividerView = (android.view.View) bindings[8];
        this.dividerView.setTag(null);
        this.descText.setTag(null);
        this.remarkText.setTag(null);
        this.followText.setTag(null);
        this.nameText.setTag(null);
        this.yieldText.setTag(null);
        setRootTag(root);
        // listeners
        rootClickListener = new ClickHandler(this, 1);
        followClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is full invalidation. It appears in every mask executeBindings tests except
                // 0x60. On its own it triggers the theme and manager reads, the avatar radius and
                // the click listeners.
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
        if (80 == variableId) {
            setManager((cn.galvizo.acg.act.main.pojo.Manager) variable);
        }
        else if (111 == variableId) {
            setPosition((int) variable);
        }
        else if (113 == variableId) {
            setEventHandler((BindDataProvider) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setManager(@Nullable cn.galvizo.acg.act.main.pojo.Manager Manager) {
        this.mManager = Manager;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read every manager text field and the follow state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x4 is set and a rebind scheduled, but no mask in executeBindings tests it; the
            // position is used only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable BindDataProvider EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            // Like the position, bit 0x8 is tested by no mask; the handler is used only in
            // _internalCallbackOnClick.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is only ever registered with Theme.themeValues.
                return onChangeThemeColor((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeThemeColor(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String,java.lang.Integer>> ThemeColor, int fieldId) {
        // fieldId 0 signals a new value for the whole field. The theme bit 0x1 is set and true is
        // returned to ask for a rebind.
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock; the 0x20 and 0x40 bits added below
            // live only in this local copy.
            mDirtyFlags = 0;
        }
        Manager manager = mManager;
        int followTextColor = 0;
        HashMap<String, Integer> themeColorGetValue;
        Integer themeColorT3;
        int themeColorT2Value;
        int themeColorT1Value;
        int themeColorT3Value;
        int themeColorL2Value;

        // 0x11 is theme 0x1 or full 0x10. A null map or a missing key unboxes to 0 through
        // safeUnbox, which is a fully transparent colour.
        if ((dirtyFlags & 0x11L) != 0) {
            ObservableField<HashMap<String, Integer>> themeColor = Theme.themeValues;
            // Keeps the slot-0 observer on the shared theme field, so a theme change sets bit 0x1.
            updateRegistration(0, themeColor);
            if (themeColor != null) {
                // read themeColor.get()
                themeColorGetValue = themeColor.get();
            } else {
                themeColorGetValue = null;
            }
            Integer themeColorT2;
            Integer themeColorT1;
            Integer themeColorL2;
            if (themeColorGetValue != null) {
                themeColorT2 = themeColorGetValue.get("t2");
                themeColorT1 = themeColorGetValue.get("t1");
                themeColorT3 = themeColorGetValue.get("t3");
                themeColorL2 = themeColorGetValue.get("l2");
            } else {
                themeColorT2 = null;
                themeColorT1 = null;
                themeColorT3 = null;
                themeColorL2 = null;
            }
            themeColorT2Value = safeUnbox(themeColorT2);
            themeColorT1Value = safeUnbox(themeColorT1);
            themeColorT3Value = safeUnbox(themeColorT3);
            themeColorL2Value = safeUnbox(themeColorL2);
        } else {
            // Without the theme bit these colours stay 0 but are never applied, because the
            // setTextColor block below uses the same 0x11 mask.
            themeColorGetValue = null;
            themeColorT2Value = 0;
            themeColorT1Value = 0;
            themeColorT3 = null;
            themeColorL2Value = 0;
            themeColorT3Value = 0;
        }
        boolean notFollowed;
        String managerFollows;
        String managerRemark;
        String managerTotalYieldD;
        String managerFollowText;
        String managerHeadPic;
        String managerName;
        String managerDesc;
        // 0x13 is theme, manager or full. The theme bit is included because the follow colour
        // depends on both the theme and the follow state.
        if ((dirtyFlags & 0x13L) != 0) {
            // Texts are read only with the manager bit. On a theme-only pass they stay null but
            // are not written, because the setText block tests 0x12.
            if ((dirtyFlags & 0x12L) != 0 && manager != null) {
                managerFollows = manager.getFollows();
                managerRemark = manager.getRemark();
                managerTotalYieldD = manager.getTotalYieldD();
                managerFollowText = manager.getFollowText();
                managerHeadPic = manager.getHeadPic();
                managerName = manager.getName();
                managerDesc = manager.getDesc();
            } else {
                managerFollows = null;
                managerRemark = null;
                managerTotalYieldD = null;
                managerFollowText = null;
                managerHeadPic = null;
                managerName = null;
                managerDesc = null;
            }
            // read !manager.isFollowedRealtime
            notFollowed = !(manager != null ? manager.isFollowedRealtime() : false);
            // The bit added here picks which theme key the next block reads. Example: a followed
            // manager gives notFollowed false and adds 0x20, so "t3" is read; a null or unfollowed
            // manager adds 0x40, so "c5" is read.
            if (notFollowed) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
        } else {
            notFollowed = false;
            managerRemark = null;
            managerTotalYieldD = null;
            managerFollows = null;
            managerFollowText = null;
            managerHeadPic = null;
            managerName = null;
            managerDesc = null;
        }
        Integer themeColorC5;
        // 0x60 is set only if the 0x13 block ran. The map is read again here because on a
        // manager-only pass (flags 0x2) the 0x11 block was skipped and left themeColorGetValue
        // null.
        if ((dirtyFlags & 0x60L) != 0) {
            ObservableField<HashMap<String, Integer>> themeColor = Theme.themeValues;
            updateRegistration(0, themeColor);
            if (themeColor != null) {
                themeColorGetValue = themeColor.get();
            }
            if ((dirtyFlags & 0x20L) != 0 && themeColorGetValue != null) {
                themeColorT3 = themeColorGetValue.get("t3");
            }
            if ((dirtyFlags & 0x40L) != 0 && themeColorGetValue != null) {
                themeColorC5 = themeColorGetValue.get("c5");
            } else {
                themeColorC5 = null;
            }
        } else {
            themeColorC5 = null;
        }
        // Example: if the chosen key is absent from the map, safeUnbox yields 0 and the follow
        // text and its drawable get colour 0.
        if ((dirtyFlags & 0x13L) != 0) {
            // followed managers use "t3", others "c5"
            followTextColor = safeUnbox(!notFollowed ? themeColorT3 : themeColorC5);
        }
        // Only on full invalidation are the px48 avatar radius and both click listeners set, not
        // on each data change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.avatarImage.setRadius(this.avatarImage.getResources().getDimension(R.dimen.px48));
            this.rootLayout.setOnClickListener(rootClickListener);
            this.followText.setOnClickListener(followClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Loads the head picture URL into the avatar, passing img_load_default_l as the
            // default drawable.
            BindingAdapters.bindRoundImageUrlWithDefault(this.avatarImage, managerHeadPic,
                AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.img_load_default_l));
            TextViewBindingAdapter.setText(this.followsText, managerFollows);
            TextViewBindingAdapter.setText(this.descText, managerDesc);
            TextViewBindingAdapter.setText(this.remarkText, managerRemark);
            TextViewBindingAdapter.setText(this.followText, managerFollowText);
            TextViewBindingAdapter.setText(this.nameText, managerName);
            TextViewBindingAdapter.setText(this.yieldText, managerTotalYieldD);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // t3 colours followsText and the description, t1 the remark and name, t2 the yield,
            // and l2 the divider background.
            this.followsText.setTextColor(themeColorT3Value);
            this.dividerView.setBackgroundColor(themeColorL2Value);
            this.descText.setTextColor(themeColorT3Value);
            this.remarkText.setTextColor(themeColorT1Value);
            this.nameText.setTextColor(themeColorT1Value);
            this.yieldText.setTextColor(themeColorT2Value);
        }
        // Runs whenever the follow colour may have changed. The same colour goes to the text and
        // to Drawables.e, along with the corner radius read from px5 on each pass.
        if ((dirtyFlags & 0x13L) != 0) {

            this.followText.setTextColor(followTextColor);
            float followTextCornerRadius = this.followText.getResources().getDimension(R.dimen.px5);
            Drawables.e(this.followText, 0, null, followTextColor, 1.0F, 0, 0.0F, 0.0F, 0.0F, followTextCornerRadius, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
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

    /**
     * Both source ids send the same manager and position, and the two cases differ only in the
     * callbackView passed. With no event handler set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {
        // localize variables for thread safety
        Manager manager = mManager;
        int position = mPosition;
        BindDataProvider eventHandler = mEventHandler;

        switch(sourceId) {
            case 1: {
                if (eventHandler != null) {

                    eventHandler.onEvent(callbackView, manager, position);
                }
                break;
            }
            case 2: {
                if (eventHandler != null) {

                    eventHandler.onEvent(callbackView, manager, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): themeColor
        flag 1 (0x2L): manager
        flag 2 (0x4L): position
        flag 3 (0x8L): eventHandler
        flag 4 (0x10L): null
        flag 5 (0x20L): manager.isFollowedRealtime ? themeColor["t3"] : themeColor["c5"]
        flag 6 (0x40L): manager.isFollowedRealtime ? themeColor["t3"] : themeColor["c5"]
    flag mapping end*/
}
