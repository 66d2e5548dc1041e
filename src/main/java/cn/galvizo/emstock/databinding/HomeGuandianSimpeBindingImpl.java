/*
 * Binds one home-feed row for a Guandian item. It fills images, texts, a VIP icon and a lock icon
 * from the item's dianJinInfo and authorInfo. It colours the texts and a divider from the shared
 * Theme.themeValues map. Setters and theme notifications only OR bits into mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, then redoes only the
 * sections they select: 0x12 for item data, 0x11 for theme and 0x10 for one-time setup. A click on
 * the root layout goes through ClickHandler to _internalCallbackOnClick, which passes the current
 * item, position and view to the listener.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.main.pojo.GuanDianInfo;
import cn.galvizo.acg.act.main.pojo.Guandian;
import cn.galvizo.acg.act.main.pojo.HomeItem;
import cn.galvizo.acg.act.main.pojo.Manager;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class HomeGuandianSimpeBindingImpl extends HomeGuandianSimpeBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression: mapBindings puts tvViewCountL at slot 12
        // and ivViewCount at slot 13 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvViewCountL, 12);
        sViewsWithIds.put(R.id.ivViewCount, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Runs when the root layout is clicked, because mCallback1 is the root's listener. It ignores
     * id and reads mItem, mPosition and mListener at click time, so the values set most recently
     * are the ones delivered. With no listener the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
        final HomeItem<Guandian> item = mItem;
        final int position = mPosition;
        final cn.galvizo.bind.BindDataProvider listener = mListener;
        boolean hasListener = listener != null;
        if (hasListener) {
            listener.onEvent(view, item, position);
        }
    }

    public HomeGuandianSimpeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array, covering slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeGuandianSimpeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: slot 0 is the Theme.themeValues observable that is registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (cn.galvizo.widget.RoundRectImageView) bindings[6]
            , (cn.galvizo.widget.RoundRectImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            );
        // Each resolved view's tag is reset to null once mapBindings has located it.
        this.coverImage.setTag(null);
        this.guandianImage.setTag(null);
        this.lockIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTostartDivider = (android.view.View) bindings[11];
        this.tvTostartDivider.setTag(null);
        this.vipIcon = (android.widget.ImageView) bindings[7];
        this.vipIcon.setTag(null);
        this.viewCount.setTag(null);
        this.viewCountL.setTag(null);
        this.vipName.setTag(null);
        this.viewName.setTag(null);
        this.vipTime.setTag(null);
        this.viewTimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Leaves only bit 0x10 set, so the first executeBindings runs the one-time setup plus the
        // item and theme sections.
        invalidateAll();
    }

    @NonNull
    private final android.view.View tvTostartDivider;
    @NonNull
    private final android.widget.ImageView vipIcon;

    @Override
    public void invalidateAll() {
        // Uses assignment rather than OR: bit 0x10 is part of both masks 0x11 and 0x12, so
        // replacing every pending bit with it skips no section.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the listener and position bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 80, 113 and 111 route to setItem, setListener and setPosition. Position is cast to
        // Integer and then unboxed, so a null value for it throws, and a value of the wrong type
        // throws ClassCastException. Any other id returns false.
        boolean variableSet = true;
        if (80 == variableId) {
            setItem((HomeItem<Guandian>) variable);
        }
        else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        }
        else if (111 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public  void setItem(@Nullable HomeItem<Guandian> Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4 and requests a rebind, but no bound view depends on the listener; the new value
     * reaches the app only when _internalCallbackOnClick reads mListener.
     */
    public  void setListener(@Nullable cn.galvizo.bind.BindDataProvider Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * Like setListener: bit 0x8 requests a rebind that changes no view, and the new position is
     * seen only by the click callback.
     */
    public  void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTheme((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTheme(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> theme, int fieldId) {
        // Id 0 is the whole-value change that ObservableField.set reports. Returning true makes
        // the library schedule a rebind, and bit 0x1 selects the theme section for it.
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
        // Copies and clears the flags under the lock, so a setter or theme change arriving while
        // binding sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeItem<Guandian> Item = mItem;
        int themeT3 = 0;
        GuanDianInfo dianJinInfo = null;
        boolean free = false;
        String authorName = null;
        String authorHeadPic = null;
        String commentsCountText = null;
        boolean isVipType = false;
        String coverImageUrl = null;
        String viewsCountText = null;
        String title = null;
        String publishTimeDesc = null;
        String authorDesc = null;
        int themeL2 = 0;
        int themeT1 = 0;
        Drawable lockDrawable = null;

        // Item section, mask 0x12, runs on setItem (0x2) or invalidateAll (0x10). A null item,
        // data or dianJinInfo leaves the counts at 0, the strings null, free false and type 0.
        if ((dirtyFlags & 0x12L) != 0) {
            Guandian data = null;
            Manager authorInfo = null;
            int commentsCount = 0;
            int viewsCount = 0;
            int type = 0;

            // read item.data
            if (Item != null) {
                data = Item.getData();
            }

            if (data != null) {
                // read item.data.dianJinInfo
                dianJinInfo = data.getDianJinInfo();
                // read item.data.authorInfo
                authorInfo = data.getAuthorInfo();
            }

            if (dianJinInfo != null) {
                commentsCount = dianJinInfo.getCommentsCount();
                free = dianJinInfo.isFree();
                coverImageUrl = dianJinInfo.getCoverImageUrl();
                viewsCount = dianJinInfo.getViewsCount();
                type = dianJinInfo.getType();
                title = dianJinInfo.getTitle();
                publishTimeDesc = dianJinInfo.getPublishTimeDesc();
            }

            // Records free as bit 0x40 or not-free as bit 0x20 in the local copy; only 0x20 is
            // tested later. A null dianJinInfo counts as not free.
            if((dirtyFlags & 0x12L) != 0) {
                if(free) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            if (authorInfo != null) {
                // read item.data.authorInfo.name
                authorName = authorInfo.getName();
                // read item.data.authorInfo.desc
                authorDesc = authorInfo.getDesc();
                // read item.data.authorInfo.headPic
                authorHeadPic = authorInfo.getHeadPic();
            }

            commentsCountText = String.valueOf(commentsCount);
            viewsCountText = String.valueOf(viewsCount);
            // Only type 1 sets isVipType, which drives vipIcon through bindGoneUnless.
            isVipType = type == 1;
        }

        // Theme section, mask 0x11, runs on a theme change (0x1) or invalidateAll (0x10), and
        // re-registers slot 0 each time.
        if ((dirtyFlags & 0x11L) != 0) {
            // read theme
            ObservableField<HashMap<String, Integer>> theme = Theme.themeValues;
            // Registers slot 0 on Theme.themeValues so that a theme change arrives through
            // onFieldChange.
            updateRegistration(0, theme);
            HashMap<String, Integer> themeValue = null;
            if (theme != null) {
                themeValue = theme.get();
            }

            Integer themeValueL2 = null;
            Integer themeValueT1 = null;
            Integer themeValueT3 = null;
            if (themeValue != null) {
                themeValueL2 = themeValue.get("l2");
                themeValueT1 = themeValue.get("t1");
                themeValueT3 = themeValue.get("t3");
            }

            // safeUnbox turns a missing key into 0, and 0 as a colour int is fully transparent.
            themeL2 = ViewDataBinding.safeUnbox(themeValueL2);
            themeT1 = ViewDataBinding.safeUnbox(themeValueT1);
            themeT3 = ViewDataBinding.safeUnbox(themeValueT3);
        }

        // paid content shows a lock or unlock icon depending on the user's permission
        if ((dirtyFlags & 0x20L) != 0) {
            // Reached only for non-free content during an item rebind. A null dianJinInfo passes a
            // null product id to Auth.checkPermission.
            boolean hasPermission = Auth.checkPermission(dianJinInfo != null ? dianJinInfo.getProductId() : null);

            if((dirtyFlags & 0x20L) != 0) {
                    dirtyFlags |= hasPermission ? 0x100L : 0x80L;
            }

            lockDrawable = AppCompatResources.getDrawable(this.lockIcon.getContext(),
                    hasPermission ? R.drawable.ic_gold_unlock : R.drawable.ic_gold_lock);
        }

        // Clears the lock for free content, and keeps it null whenever the item section did not
        // run.
        if ((dirtyFlags & 0x12L) == 0 || free) {
            lockDrawable = null;
        }

        // One-time setup under 0x10: sets the corner radii from the px5 and px48 dimens and
        // attaches the root click listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.coverImage.setRadius(this.coverImage.getResources().getDimension(R.dimen.px5));
            this.guandianImage.setRadius(this.guandianImage.getResources().getDimension(R.dimen.px48));
            this.rootLayout.setOnClickListener(this.mCallback1);
        }
        // Example: an item with free false, type 1, commentsCount 7 and viewsCount 120, where
        // checkPermission returns false, gives the ic_gold_lock drawable and isVipType true. It
        // also sets viewCount to "7" and viewTimer to "120". Each image URL is passed along with
        // its own default drawable.
        if ((dirtyFlags & 0x12L) != 0) {
            BindingAdapters.bindRoundImageUrlWithDefault(this.coverImage, coverImageUrl,
                    AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.ic_dj_simple_default));
            BindingAdapters.bindRoundImageUrlWithDefault(this.guandianImage, authorHeadPic,
                    AppCompatResources.getDrawable(this.guandianImage.getContext(), R.drawable.img_load_default_l));
            BindingAdapters.bindScaledImageDrawable(this.lockIcon, lockDrawable, null);
            BindingAdapters.bindGoneUnless(this.vipIcon, isVipType);
            TextViewBindingAdapter.setText(this.viewCount, commentsCountText);
            TextViewBindingAdapter.setText(this.viewCountL, authorDesc);
            TextViewBindingAdapter.setText(this.vipName, authorName);
            TextViewBindingAdapter.setText(this.viewName, publishTimeDesc);
            TextViewBindingAdapter.setText(this.vipTime, title);
            TextViewBindingAdapter.setText(this.viewTimer, viewsCountText);
        }
        // Colours from the theme map: l2 for the divider background, t1 for vipName and vipTime,
        // and t3 for the other four texts.
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvTostartDivider.setBackgroundColor(themeL2);
            this.viewCount.setTextColor(themeT3);
            this.viewCountL.setTextColor(themeT3);
            this.vipName.setTextColor(themeT1);
            this.viewName.setTextColor(themeT3);
            this.vipTime.setTextColor(themeT1);
            this.viewTimer.setTextColor(themeT3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theme
        flag 1 (0x2L): item
        flag 2 (0x4L): listener
        flag 3 (0x8L): position
        flag 4 (0x10L): null
        flag 5 (0x20L): item.data.dianJinInfo.free == false
        flag 6 (0x40L): item.data.dianJinInfo.free == true
        flag 7 (0x80L): no permission for item.data.dianJinInfo.productId
        flag 8 (0x100L): permission for item.data.dianJinInfo.productId
    flag mapping end*/
}
