/*
 * Binds one video-style list row to a Guandian item, the current theme colors and a click
 * listener, and defers all view writes to executeBindings. Setters and the theme observer only set
 * bits in mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the
 * lock, then recomputes and writes only the groups of views whose bits were set. The theme map is
 * observed through registration slot 0, so a change to it reaches onFieldChange and marks the
 * colors dirty. The root is the one clickable view, and its handler passes the view, item and
 * position to whatever listener is set at click time.
 */
package cn.galvizo.emstock.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.main.pojo.GuanDianInfo;
import cn.galvizo.acg.act.main.pojo.Guandian;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.util.Auth;
import cn.galvizo.acg.util.ColorUtils;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class GdVideoItemBindingImpl extends GdVideoItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * The two views listed here are found by id rather than by a binding tag, and each number is
     * that view's slot in the array filled by mapBindings.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        VIEW_ID_MAP.put(R.id.tvViewCountL, 12);
        VIEW_ID_MAP.put(R.id.ivDuration, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View backgroundView;
    @NonNull
    private final android.widget.ImageView playIcon;
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public GdVideoItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 14-slot array; slots 12 and 13
        // come from VIEW_ID_MAP, and the rest come from binding tags in the layout.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 14, INCLUDES, VIEW_ID_MAP));
    }

    private GdVideoItemBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that executeBindings uses
        // for the theme map.
        super(dataBindingComponent, root, 1
                , (cn.galvizo.widget.RoundRectImageView) bindings[3]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[2]
                , (cn.galvizo.widget.RoundRectImageView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.view.View) bindings[9]
        );
        // The tags are cleared once mapping has used them; the id-mapped views in slots 12 and 13
        // carry no binding tag and are not touched.
        this.coverImage.setTag(null);
        this.ivVipBadge.setTag(null);
        this.ivPreview.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundView = (android.view.View) bindings[11];
        this.backgroundView.setTag(null);
        this.playIcon = (android.widget.ImageView) bindings[4];
        this.playIcon.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViewCountText.setTag(null);
        this.tvCommentCount.setTag(null);
        this.tvDuration.setTag(null);
        this.divider.setTag(null);
        // Storing the binding on the root lets code that holds only the root view look this
        // binding up again.
        setRootTag(root);
        // One handler with source id 1 serves the single clickable root and calls back into
        // _internalCallbackOnClick.
        clickListener = new ClickHandler(this, 1);
        // The first pass starts with only the initial-bind bit set; every mask in executeBindings
        // includes that bit, so every view gets written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x10 is in both the 0x11 and 0x12 masks, so it alone
            // forces a full rebind and the older bits add nothing.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller can see that this layout did not take the
        // variable; id 111 is cast to int, so passing null for it throws while unboxing.
        if (80 == variableId) {
            setGuandian((cn.galvizo.acg.act.main.pojo.Guandian) variable);
        } else if (113 == variableId) {
            setListener((cn.galvizo.bind.BindDataProvider) variable);
        } else if (111 == variableId) {
            setPosition(((int) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, and any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onThemeChange((androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChange(androidx.databinding.ObservableField<java.util.HashMap<java.lang.String, java.lang.Integer>> Theme, int fieldId) {
        // Only field id 0 marks the colors dirty and, by returning true, asks for a rebind; any
        // other field id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter stores its value, ORs its own bit under the lock so it cannot race a pass that
     * is clearing the flags, notifies property observers and then schedules a rebind.
     */
    public void setGuandian(@Nullable cn.galvizo.acg.act.main.pojo.Guandian Guandian) {
        this.mGuandian = Guandian;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setListener(@Nullable cn.galvizo.bind.BindDataProvider listener) {
        this.mListener = listener;
        synchronized (this) {
            // The listener bit 0x4 is in no mask of executeBindings, so the listener is read only
            // when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized (this) {
            // The position bit 0x8 is likewise never tested while binding, and the position is
            // read only in the click callback.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the copy and the reset happen under the lock, a setter that runs during this
        // pass sets its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Guandian guandian = mGuandian;
        int secondaryTextColor = 0;
        // 0x12 means the guandian changed or this is the initial bind; values derived from the
        // item are computed and written only in that case.
        long guandianDirty = dirtyFlags & 0x12L;
        GuanDianInfo dianJinInfo;
        String time;
        boolean free;
        String coverImageUrl;
        String commentsText;
        boolean showPlayIcon;
        String viewsText;
        String title;
        String durationD;
        if (guandianDirty != 0L) {
            // A null guandian or a null info falls through to null text, zero counts and a
            // non-free item, so the views are cleared rather than left showing the previous row.
            if (guandian != null) {
                dianJinInfo = guandian.getDianJinInfo();
                time = guandian.getTime();
            } else {
                time = null;
                dianJinInfo = null;
            }
            int commentsCount;
            int viewsCount;
            int type;
            if (dianJinInfo != null) {
                free = dianJinInfo.isFree();
                coverImageUrl = dianJinInfo.getCoverImageUrl();
                commentsCount = dianJinInfo.getCommentsCount();
                type = dianJinInfo.getType();
                viewsCount = dianJinInfo.getViewsCount();
                title = dianJinInfo.getTitle();
                durationD = dianJinInfo.getDurationD();
            } else {
                free = false;
                type = 0;
                coverImageUrl = null;
                commentsCount = 0;
                viewsCount = 0;
                title = null;
                durationD = null;
            }
            if (guandianDirty != 0L) {
                // The free or paid choice is recorded as a derived bit so that the badge step
                // below runs only for paid items; for example, free=true sets 0x100 and skips the
                // permission check.
                if (free) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The counts become plain decimal strings, so an item with no info shows "0".
            commentsText = String.valueOf(commentsCount);
            // The play icon is shown only for type 1, and bindGoneUnless hides it for any other
            // type.
            showPlayIcon = type == 1;
            viewsText = String.valueOf(viewsCount);
        } else {
            // With no item bit set these defaults are never written, because the text and image
            // writes below check the same 0x12 mask.
            time = null;
            showPlayIcon = false;
            viewsText = null;
            dianJinInfo = null;
            free = false;
            title = null;
            commentsText = null;
            coverImageUrl = null;
            durationD = null;
        }
        int backgroundColor;
        int titleColor;
        int durationColor;
        // 0x11 means the theme changed or this is the initial bind.
        if ((dirtyFlags & 0x11L) != 0L) {
            ObservableField<HashMap<String, Integer>> themeColors = Theme.themeValues;
            // Registering on every theme pass keeps slot 0 observing the current Theme.themeValues object.
            updateRegistration(0, themeColors);
            HashMap<String, Integer> colors;
            if (themeColors != null) {
                colors = themeColors.get();
            } else {
                colors = null;
            }
            Integer backgroundColorValue;
            Integer titleColorValue;
            Integer secondaryTextColorValue;
            Integer durationColorValue;
            if (colors != null) {
                backgroundColorValue = colors.get("l2");
                titleColorValue = colors.get("t1");
                secondaryTextColorValue = colors.get("t3");
                durationColorValue = colors.get("t5");
            } else {
                durationColorValue = null;
                backgroundColorValue = null;
                secondaryTextColorValue = null;
                titleColorValue = null;
            }
            // safeUnbox turns a missing key or a missing map into 0, which as a color int is fully
            // transparent.
            backgroundColor = ViewDataBinding.safeUnbox(backgroundColorValue);
            titleColor = ViewDataBinding.safeUnbox(titleColorValue);
            secondaryTextColor = ViewDataBinding.safeUnbox(secondaryTextColorValue);
            durationColor = ViewDataBinding.safeUnbox(durationColorValue);
        } else {
            titleColor = 0;
            durationColor = 0;
            backgroundColor = 0;
        }
        // paid items show a lock or unlock badge depending on the user's permission
        long paidDirty = dirtyFlags & 0x80L;
        Drawable lockDrawable;
        if (paidDirty != 0L) {
            // This runs only for paid items; a null info passes a null product id to
            // Auth.checkPermission, and the result picks the unlock drawable or the lock drawable.
            boolean hasPermission = Auth.checkPermission(dianJinInfo != null ? dianJinInfo.getProductId() : null);
            if (paidDirty != 0L) {
                dirtyFlags |= hasPermission ? 64L : 32L;
            }
            Context context;
            int drawableId;
            if (hasPermission) {
                context = this.ivVipBadge.getContext();
                drawableId = R.drawable.ic_gold_unlock;
            } else {
                context = this.ivVipBadge.getContext();
                drawableId = R.drawable.ic_gold_lock;
            }
            lockDrawable = AppCompatResources.getDrawable(context, drawableId);
        } else {
            lockDrawable = null;
        }
        long bindDirty = dirtyFlags & 0x12L;
        // Free items, and passes where the item did not change, end with no badge drawable; for
        // example, a paid item whose guandian just changed keeps the lock or unlock drawable,
        // while free=true clears it.
        if (bindDirty == 0L || free) {
            lockDrawable = null;
        }
        // Styling that depends on no variable is applied only on the initial pass: the corner
        // radii, the root click listener and the divider background.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.coverImage.setRadius(this.coverImage.getResources().getDimension(R.dimen.px10));
            this.ivPreview.setRadius(this.ivPreview.getResources().getDimension(R.dimen.px10));
            this.rootLayout.setOnClickListener(clickListener);
            // In this call only the color from ColorUtils.formatColor and the px18 dimension
            // differ from zero or null.
            Drawables.setViewBackground(this.divider, 0, ColorUtils.formatColor(50, -16777216), 0, 0.0F, 0, 0.0F, 0.0F, 0.0F,
                    this.divider.getResources().getDimension(R.dimen.px18), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null, 0,
                    null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                    null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, 0);
        }
        // The cover image, badge, play icon and all texts are rewritten together whenever the item
        // bit or the initial bit is set; the cover falls back to img_load_default_l.
        if (bindDirty != 0L) {
            BindingAdapters.bindRoundImageUrlWithDefault(this.coverImage, coverImageUrl,
                    AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.img_load_default_l));
            BindingAdapters.bindScaledImageDrawable(this.ivVipBadge, lockDrawable, null);
            BindingAdapters.bindGoneUnless(this.playIcon, showPlayIcon);
            TextViewBindingAdapter.setText(this.tvTime, commentsText);
            TextViewBindingAdapter.setText(this.tvTitle, durationD);
            TextViewBindingAdapter.setText(this.tvViewCountText, time);
            TextViewBindingAdapter.setText(this.tvCommentCount, title);
            TextViewBindingAdapter.setText(this.tvDuration, viewsText);
        }
        // Text and background colors are reapplied on every theme change, using the values unboxed
        // above.
        if ((dirtyFlags & 0x11L) != 0L) {
            this.backgroundView.setBackgroundColor(backgroundColor);
            this.tvTime.setTextColor(secondaryTextColor);
            this.tvTitle.setTextColor(durationColor);
            this.tvViewCountText.setTextColor(secondaryTextColor);
            this.tvCommentCount.setTextColor(titleColor);
            this.tvDuration.setTextColor(secondaryTextColor);
        }
    }

    /**
     * The fields are read at click time rather than at bind time, so the listener gets the latest
     * item and position even if no pass has run since they were set; with no listener set, the
     * click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.galvizo.acg.act.main.pojo.Guandian guandian = mGuandian;
        int position = mPosition;
        cn.galvizo.bind.BindDataProvider listener = mListener;
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onEvent(callbackArg_0, guandian, position);
        }
    }

    // dirty flags: 0x1 theme colors, 0x2 guandian, 0x4 listener, 0x8 position, 0x10 initial bind,
    // 0x20/0x40 no permission/permission, 0x80/0x100 paid/free
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
