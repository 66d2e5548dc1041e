/*
 * Binds one live-list grid cell to a Record and a theme, and forwards clicks on the cell. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and only refreshes the views whose bits are set. Record data (cover,
 * avatar, texts, lock and type icons, shadow color) is rebound on bit 0x2 or 0x10. Theme colors,
 * corner radii, the click listener and the count badge background are only bound on 0x10, which
 * invalidateAll sets. A click on the root view calls _internalCallbackOnClick, which passes the
 * view, record and position to the event provider.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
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

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.ycstock.R;

/**
 * Implementing ClickHandler.ClickCallback is what lets mCallback1 route a root-view click back
 * into _internalCallbackOnClick.
 */
public class LiveGridItemBindingImpl extends LiveGridItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 theme field, 0x2 record, 0x4 event listener, 0x8 position, 0x10 full refresh. Bits
     * 0x20 to 0x400 are only ever set on the local copy inside executeBindings. Starting at -1
     * marks everything dirty until invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final TextView mboundView5;
    @Nullable
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.vbg, 11);
        sViewsWithIds.put(R.id.vBottomPad, 12);
    }

    public LiveGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 10 come from layout tags and slots 11 and 12 come from sViewsWithIds, so the
        // array needs 13 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private LiveGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, the one onFieldChange routes to
        // onThemeChanged. The casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 1
                , (cn.galvizo.widget.RoundRectImageView) bindings[1]
                , (cn.galvizo.widget.RoundRectImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[11]
        );
        // Clears the tag that mapBindings used to find each view, so the view's tag is free for
        // other use.
        this.imageCover.setTag(null);
        this.imageBadge.setTag(null);
        this.imageIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        this.textTime.setTag(null);
        this.textCount.setTag(null);
        this.viewShadow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Leaves construction with a full first bind pending, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here: 0x10 alone passes every mask that
            // executeBindings tests (0x12 and 0x10).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including 0x4 and 0x8.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 80, 113 and 111 are known here. For any other id it returns false and changes
        // nothing.
        if (80 == variableId) {
            setRecord((cn.galvizo.acg.act.tv.pojo.Record) variable);
        } else if (113 == variableId) {
            setEventListener((cn.galvizo.bind.BindDataProvider) variable);
        } else if (111 == variableId) {
            // The value for id 111 must be a non-null Integer, because unboxing null throws
            // NullPointerException.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onThemeChanged((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 (the whole field) marks the theme dirty. Changes to any other property id
     * return false and are ignored.
     */
    private boolean onThemeChanged(ObservableField<Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Setting the record, even to null, marks bit 0x2. The next executeBindings then rereads every
     * record-driven view.
     */
    public void setRecord(@Nullable cn.galvizo.acg.act.tv.pojo.Record Record) {
        this.mRecord = Record;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    /**
     * The position is stored in mMode. _internalCallbackOnClick reads it when a click arrives, so
     * the new value applies from the next click.
     */
    public void setPosition(int position) {
        this.mMode = position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * The provider is stored in mProvider and read only at click time. A null provider makes
     * clicks do nothing.
     */
    public void setEventListener(@Nullable cn.galvizo.bind.BindDataProvider eventListener) {
        this.mProvider = eventListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. Setters that run while views are being
        // updated then leave fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.galvizo.acg.act.tv.pojo.Record record = mRecord;
        int recordStatus = 0;
        java.lang.String recordTitle = null;
        boolean recordFree = false;
        java.lang.String recordTopTxt = null;
        java.lang.String recordAuthorName = null;
        java.lang.String recordDuration2 = null;
        java.lang.String recordStatusStr = null;
        int recordLive = 0;
        boolean recordAvailable = false;
        java.lang.String recordCoverImage = null;
        java.lang.String recordAvatar = null;
        int listPrimaryColor = 0;
        int lineSecondaryColor = 0;
        int liveColor = 0;
        int shadowColor = 0;
        boolean recordNotFree = false;
        Drawable lockIconDrawable = null;
        Drawable typeDrawable = null;

        // With a null record every local keeps its default. Status 0 counts as not live, free
        // false gives recordNotFree true, and available false picks ic_live_lock. All texts and
        // image urls are null.
        if ((dirtyFlags & 0x12L) != 0) {
            if (record != null) {
                // read record.avatar
                recordAvatar = record.getAvatar();
                // read record.coverImage
                recordCoverImage = record.getCoverImage();
                // read record.duration2
                recordDuration2 = record.getDuration2();
                // read record.title
                recordTitle = record.getTitle();
                // read record.isFree()
                recordFree = record.isFree();
                // read record.status
                recordStatus = record.getStatus();
                // read record.topTxt
                recordTopTxt = record.getTopTxt();
                // read record.available
                recordAvailable = record.isAvailable();
                // read record.authorName
                recordAuthorName = record.getAuthorName();
                // read record.statusStr
                recordStatusStr = record.getStatusStr();
            }
            // These branch bits are recorded on the local copy only and are not tested later.
            if ((dirtyFlags & 0x12L) != 0) {
                if (recordAvailable) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // read !record.free
            recordNotFree = !recordFree;
            // read record.status == 1
            recordLive = recordStatus == 1 ? 1 : 0;
            // read record.available ? @drawable/ic_live_unlock : @drawable/ic_live_lock
            lockIconDrawable = recordAvailable ? AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_live_unlock) : AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_live_lock);
            if ((dirtyFlags & 0x12L) != 0) {
                // Bit 0x40 is set only for live records, and it gates reading Theme.contentLevel1
                // below. For other records liveColor stays 0 and goes unused.
                if (recordLive != 0) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }
            // read record.status == 1 ? @drawable/gif_zb_ing : @drawable/ic_zb_video
            typeDrawable = AppCompatResources.getDrawable(imageIcon.getContext(), recordLive != 0 ? R.drawable.gif_zb_ing : R.drawable.ic_zb_video);
        }
        // Theme text colors are read only on a full refresh. A record-only pass leaves
        // listPrimaryColor and lineSecondaryColor at 0, but those values are not applied on that
        // pass either.
        if ((dirtyFlags & 0x10L) != 0) {
            // read Theme.textLevel1
            listPrimaryColor = Theme.textLevel1;
            // read Theme.textLevel5
            lineSecondaryColor = Theme.textLevel5;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read Theme.contentLevel1
            liveColor = Theme.contentLevel1;
        }
        // Must come after the 0x40 block so that liveColor is already loaded. Status 1 gives
        // Theme.contentLevel1; any other status gives 0xffff6a1a.
        if ((dirtyFlags & 0x12L) != 0) {
            // live records use the theme color, the others a fixed orange
            shadowColor = recordLive != 0 ? liveColor : 0xffff6a1a;
        }
        // Example: after the first bind, setRecord alone gives dirtyFlags 0x2. That runs the
        // record blocks at 186 and 278 but skips this block, so colors, radii and the listener
        // stay as first bound.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageCover.setLtRadius(this.imageCover.getResources().getDimension(R.dimen.px10));
            this.imageCover.setRtRadius(this.imageCover.getResources().getDimension(R.dimen.px10));
            this.imageBadge.setRadius(this.imageBadge.getResources().getDimension(R.dimen.px35));
            // The click listener is attached only in this full-refresh block. mCallback1 is final,
            // so attaching it once is enough.
            this.mboundView0.setOnClickListener(mCallback1);
            // mboundView5 gets the secondary color directly, while the other texts go through
            // BindAdapters.bindTextColor.
            this.mboundView5.setTextColor(lineSecondaryColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textTitle, listPrimaryColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textSubtitle, listPrimaryColor);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textTime, lineSecondaryColor);
            // The count badge background uses the fixed color 0x77000000 and does not depend on
            // the record, so it is built only on a full refresh.
            cn.galvizo.acg.widget.nodrawables.Drawables.setBackground(this.textCount, 0, 0x77000000, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 8.0f, 0f, 0f, 0f,
                    0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
        }
        // Cover and avatar both fall back to img_load_default_l, which is passed on every rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            cn.galvizo.acg.share.binding.BindingAdapters.bindRoundImageUrlWithDefault(this.imageCover, recordCoverImage, AppCompatResources.getDrawable(imageCover.getContext(), R.drawable.img_load_default_l));
            cn.galvizo.acg.share.binding.BindingAdapters.bindRoundImageUrlWithDefault(this.imageBadge, recordAvatar, AppCompatResources.getDrawable(imageBadge.getContext(), R.drawable.img_load_default_l));
            cn.galvizo.acg.share.binding.BindingAdapters.bindGifSrc(this.imageIcon, typeDrawable);
            // mboundView10 holds the lock icon. Its visibility depends on !record.free, and its
            // drawable on record.available.
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.mboundView10, recordNotFree);
            cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageDrawable(this.mboundView10, lockIconDrawable, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recordStatusStr);
            // By the code, textTitle shows authorName and textSubtitle shows the record title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, recordAuthorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, recordTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, recordDuration2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, recordTopTxt);

            // Example: a record with status 1 gets a viewShadow fill of Theme.contentLevel1, and
            // status 2 gets 0xffff6a1a. This runs on every record change, so the shadow follows
            // the current record.
            cn.galvizo.acg.widget.nodrawables.Drawables.setBackground(this.viewShadow, 0, shadowColor, 0, 0f, 0, 0f, 0f, 0f, 0f, 6.0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null,
                    null, null, 0, null, 0, 0f, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0f, null, null, null, 0, 0, null, null, 0f, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, 0);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.galvizo.acg.act.tv.pojo.Record record = mRecord;
        // Reads the position from mMode, the field that setPosition writes.
        int position = mMode;
        cn.galvizo.bind.BindDataProvider provider = mProvider;
        // provider != null
        boolean providerJavaLangObjectNull = false;


        // The record may still be null here. Only the provider is checked.
        providerJavaLangObjectNull = (provider) != (null);


        if (providerJavaLangObjectNull) {



            // Passes the clicked view (the root, via mCallback1) with the record and position
            // captured above.
            provider.onEvent(callbackArg_0, record, position);
        }
    }
}
