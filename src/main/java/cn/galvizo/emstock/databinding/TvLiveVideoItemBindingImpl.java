/*
 * Binds one list row from a Record and the shared Theme.themeValues map. The Record supplies the
 * cover and avatar URLs and the texts, and its status switches the icon and the status background.
 * Setters and theme callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The bits are 0x1 theme, 0x2 record, 0x4 listener, 0x8 position and 0x10 full
 * invalidation. A click on the root row goes to the listener with the current record and position.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.tv.pojo.Record;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.share.binding.BindingAdapters;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.widget.RoundRectImageView;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

/**
 * Implements ClickHandler.ClickCallback so that the ClickHandler created with source id 1 calls
 * back into _internalCallbackOnClick.
 */
public class TvLiveVideoItemBindingImpl extends TvLiveVideoItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. vManager has an id but no binding expression, so
        // mapBindings only has to place it at slot 10 of the 11-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vManager, 10);
    }
    /**
     * Starts with every bit set, so any check made before the constructor's invalidateAll sees
     * pending work; invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final View mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback4;

    public TvLiveVideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array: tagged bound views go at
        // their layout index and vManager goes at slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TvLiveVideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and slot 0 is Theme.themeValues. The
        // array slots are cast and passed in the order the base class declares its public views.
        super(bindingComponent, root, 1
            , (RoundRectImageView) bindings[1]
            , (RoundRectImageView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (View) bindings[10]
            , (View) bindings[2]
            );
        // The binding tags set during inflation are only needed by mapBindings, so the tag of each
        // bound view is reset to null.
        this.thumbnail.setTag(null);
        this.avatar.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.authorName.setTag(null);
        this.title.setTag(null);
        this.topText.setTag(null);
        this.liveStatusBg.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickHandler(this, 1);
        // 0x10 is part of every mask tested in executeBindings (0x13, 0x12, 0x11, 0x10), so the
        // first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x10 alone already selects every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; this layout has no included
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged in each setter: 80 record, 113
        // listener, 111 position. An unknown id returns false so the caller knows the variable is
        // not part of this layout.
        if (80 == variableId) {
            setRecord((Record) variable);
        }
        else if (113 == variableId) {
            setListener((BindDataProvider) variable);
        }
        else if (111 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(@Nullable Record Record) {
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every record field and recompute the status icon
            // and status background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    public void setPosition(int position) {
        this.mPosition = position;
        synchronized(this) {
            // No mask in executeBindings tests 0x8; the position is read only when a click
            // arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setListener(@Nullable BindDataProvider Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Like the position, the listener has no view of its own. Bit 0x4 is tested by no
            // mask, and the listener is read only at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is Theme.themeValues, which executeBindings registers with
        // updateRegistration(0, ...).
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(ObservableField<HashMap<String, Integer>> themeValues, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object notification an ObservableField sends when set()
            // stores a new map. It marks 0x1 and returns true so a rebind is scheduled.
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
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass queues another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Record recordPojo = mRecord;
        // 0x13 means theme, record or full invalidation. The theme bit is included because the
        // status background colour depends on both the record status and the theme.
        long recordDirty = dirtyFlags & 0x13L;
        String avatorUrlAtRecordPojo;
        String recordVideoCoverImage;
        boolean isLive;
        Drawable statusIcon;
        String recordAuthorName;
        String statusStr;
        String itemTitle;
        String recordTopTxt;

        if (recordDirty != 0) {
            // Texts and URLs are read only for record or full changes. On a theme-only pass they
            // stay null but are not applied, because those views are also guarded by 0x12.
            if ((dirtyFlags & 0x12L) != 0 && recordPojo != null) {
                avatorUrlAtRecordPojo = recordPojo.getAvatar();
                recordVideoCoverImage = recordPojo.getCoverImage();
                recordAuthorName = recordPojo.getAuthorName();
                statusStr = recordPojo.getStatusStr();
                itemTitle = recordPojo.getTitle();
                recordTopTxt = recordPojo.getTopTxt();
            } else {
                avatorUrlAtRecordPojo = null;
                recordVideoCoverImage = null;
                recordAuthorName = null;
                statusStr = null;
                itemTitle = null;
                recordTopTxt = null;
            }
            // A null record counts as status 0, so it is not live.
            int recordStatus = recordPojo != null ? recordPojo.getStatus() : 0;
            isLive = recordStatus == 1;

            if (recordDirty != 0) {
                // Derived bit 0x40 (live) later makes this pass read the theme key c1; 0x20 marks
                // the other case.
                if(isLive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // 0x100 and 0x80 record the live or non-live choice in the same way; the icon
                // choice below reads isLive directly.
                dirtyFlags |= isLive ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // Status 1 selects gif_zb_ing and any other status ic_zb_video, loaded with the
                // icon view's context.
                statusIcon = AppCompatResources.getDrawable(this.icon.getContext(),
                        isLive ? R.drawable.gif_zb_ing : R.drawable.ic_zb_video);
            } else {
                statusIcon = null;
            }
        } else {
            statusIcon = null;
            avatorUrlAtRecordPojo = null;
            recordVideoCoverImage = null;
            recordAuthorName = null;
            statusStr = null;
            isLive = false;
            itemTitle = null;
            recordTopTxt = null;
        }

        // 0x11 means theme or full invalidation. The divider, author-name and title colours come
        // from the keys l2, t1 and t5.
        long themeDirty = dirtyFlags & 0x11L;
        HashMap<String, Integer> themeValues;
        int dividerColor;
        int authorNameColor;
        int titleColor;
        if (themeDirty != 0) {
            ObservableField<HashMap<String, Integer>> themeField = Theme.themeValues;
            // Registering slot 0 again on each pass moves the listener to whatever object
            // Theme.themeValues holds now, so replacing that static field takes effect on the next
            // pass.
            updateRegistration(0, themeField);
            if (themeField != null) {
                themeValues = themeField.get();
            } else {
                themeValues = null;
            }
            Integer dividerColorValue;
            Integer authorNameColorValue;
            Integer titleColorValue;
            if (themeValues != null) {
                dividerColorValue = themeValues.get("l2");
                authorNameColorValue = themeValues.get("t1");
                titleColorValue = themeValues.get("t5");
            } else {
                titleColorValue = null;
                dividerColorValue = null;
                authorNameColorValue = null;
            }
            // safeUnbox turns a missing key or a null map into 0, which as a colour int is fully
            // transparent.
            dividerColor = ViewDataBinding.safeUnbox(dividerColorValue);
            authorNameColor = ViewDataBinding.safeUnbox(authorNameColorValue);
            titleColor = ViewDataBinding.safeUnbox(titleColorValue);
        } else {
            titleColor = 0;
            dividerColor = 0;
            themeValues = null;
            authorNameColor = 0;
        }

        Integer liveColor;
        // Only a live record needs key c1. If the theme block above did not run, as on a
        // record-only change, themeValues is still null and is fetched here instead.
        if ((dirtyFlags & 0x40L) != 0) {
            ObservableField<HashMap<String, Integer>> themeField = Theme.themeValues;
            updateRegistration(0, themeField);
            if (themeField != null) {
                themeValues = themeField.get();
            }
            if (themeValues != null) {
                liveColor = themeValues.get("c1");
            } else {
                liveColor = null;
            }
        } else {
            liveColor = null;
        }
        long statusBgDirty = dirtyFlags & 0x13L;
        // Worked cases: a live record with c1 present gets that colour, and a live record with c1
        // missing gets 0. A record that is not live always gets the fixed -38374, whatever the
        // theme holds.
        Integer statusBgColor = statusBgDirty != 0 ? Integer.valueOf(isLive ? ViewDataBinding.safeUnbox(liveColor) : -38374) : null;

        // This setup runs only on a full invalidation: corner radii from dimension resources, the
        // root click listener, and a fixed background for topText built by Drawables.setDrawable.
        if ((dirtyFlags & 0x10L) != 0) {
            this.thumbnail.setRadius(this.thumbnail.getResources().getDimension(R.dimen.px10));
            this.avatar.setRadius(this.avatar.getResources().getDimension(R.dimen.px35));
            this.mboundView0.setOnClickListener(mCallback4);
            Drawables.setDrawable(this.topText, 0, 1996488704, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 8.0F, 0.0F, 0.0F, 0.0F,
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
        if ((dirtyFlags & 0x12L) != 0) {
            // Both images fall back to img_load_default_l. With a null record, null URLs and null
            // texts are passed through.
            BindingAdapters.bindRoundImageUrlWithDefault(this.thumbnail, recordVideoCoverImage,
                    AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.img_load_default_l));
            BindingAdapters.bindRoundImageUrlWithDefault(this.avatar, avatorUrlAtRecordPojo,
                    AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.img_load_default_l));
            BindingAdapters.bindScaledImageDrawable(this.icon, statusIcon, null);
            TextViewBindingAdapter.setText(this.mboundView4, statusStr);
            TextViewBindingAdapter.setText(this.authorName, recordAuthorName);
            TextViewBindingAdapter.setText(this.title, itemTitle);
            TextViewBindingAdapter.setText(this.topText, recordTopTxt);
        }
        if (themeDirty != 0) {
            // mboundView4 reuses the t5 title colour, and mboundView8 takes l2 as its background.
            this.mboundView4.setTextColor(titleColor);
            this.mboundView8.setBackgroundColor(dividerColor);
            BindAdapters.bindTextColor(this.authorName, authorNameColor);
            BindAdapters.bindTextColor(this.title, titleColor);
        }
        if (statusBgDirty != 0) {
            // liveStatusBg is rebuilt with statusBgColor whenever the record, the theme or
            // everything is dirty.
            Drawables.setDrawable(this.liveStatusBg, 0, statusBgColor, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 6.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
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
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // record
        Record record = mRecord;
        // position
        int position = mPosition;
        // listener
        BindDataProvider listener = mListener;

        // sourceId is not consulted because this layout has a single click source. With no
        // listener set, the click does nothing.
        if (listener != null) {

                // The record and position passed here come from the latest setters. They can be
                // newer than what is displayed while a rebind is still pending.
                listener.onEvent(callbackArg_0, record, position);
        }
    }
}
