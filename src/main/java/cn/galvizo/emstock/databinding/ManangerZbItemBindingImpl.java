/*
 * Binds one row layout to a Record: cover image, lock or unlock icon, status badge, status text,
 * duration, time, title and a popularity line, plus colours taken from Theme.themeValues. Each
 * setter stores its value, ORs a bit into mDirtyFlags and calls requestRebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose masks
 * match. Theme changes come back through onFieldChange once executeBindings has registered slot 0
 * on the shared observable. Row clicks pass through a ClickHandler to _internalCallbackOnClick,
 * which hands the current record and position to the listener.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.tv.pojo.Record;
import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.acg.widget.nodrawables.Drawables;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.bind.BindDataProvider;
import cn.galvizo.emstock.binding.click.ClickHandler;
import cn.galvizo.widget.RoundRectImageView;
import cn.galvizo.ycstock.R;

import java.util.HashMap;

public class ManangerZbItemBindingImpl extends ManangerZbItemBinding implements ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts vGradient in slot 11 of the bindings array; the constructor passes bindings[11] to
        // the superclass, so this index must stay in step with that cast.
        sViewsWithIds.put(R.id.vGradient, 11);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View bottomLine;
    @NonNull
    private final android.widget.TextView statusText;
    /**
     * A single listener wraps this object, so every click reaches _internalCallbackOnClick with
     * source id 1. It is attached to rootLayout only on a full invalidation (bit 0x10).
     */
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bit layout: 0x1 theme values, 0x2 record, 0x4 listener, 0x8 position, 0x10 full rebind. Bits
     * 0x20 and up exist only in executeBindings' local copy. The constructor's invalidateAll
     * replaces this -1 start value.
     */
    private long mDirtyFlags = -1L;

    public ManangerZbItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root and fills a 12-slot array. Slot 0 is the root layout; the other
        // slots follow the layout's tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ManangerZbItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count. It reserves slot 0, which executeBindings
        // uses for Theme.themeValues through updateRegistration.
        super(bindingComponent, root, 1
                , (cn.galvizo.widget.RoundRectImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[2]
        );
        // Once mapBindings has located the views, their layout tags are no longer needed, so each
        // bound view's tag is cleared.
        this.roundImage.setTag(null);
        this.iconView.setTag(null);
        this.badgeView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bottomLine = (android.view.View) bindings[10];
        this.bottomLine.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.changeView.setTag(null);
        this.bottomDivider.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        clickListener = new cn.galvizo.emstock.binding.click.ClickHandler(this, 1);
        // Flags a full rebind so that the first executeBindings sets every view, including the
        // one-time click listener and the fixed backgrounds.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending work, including 0x4 and 0x8, even though
            // executeBindings draws nothing for those two.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 80, 111 and 113 select the record, position and listener setters; any other id
        // returns false. For 111 the Integer is unboxed into setPosition's int, so passing null
        // throws NullPointerException.
        if (80 == variableId) {
            setRecord((cn.galvizo.acg.act.tv.pojo.Record) variable);
        } else if (113 == variableId) {
            setItemListener((cn.galvizo.bind.BindDataProvider) variable);
        } else if (111 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(@Nullable cn.galvizo.acg.act.tv.pojo.Record Record) {
        this.record = Record;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding. requestRebind only schedules executeBindings; it
        // does not run it here.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 0x8 is in none of executeBindings' masks, so the new position changes no view
            // and is read only at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    public void setItemListener(@Nullable BindDataProvider ItemListener) {
        this.listener = ItemListener;
        synchronized (this) {
            // Bit 0x4 is likewise in no mask; the listener is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 alone is enough because every mask tested in
            // executeBindings (0x10, 0x11, 0x12, 0x13) contains it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, Theme.themeValues.
        switch (localFieldId) {
            case 0:
                return onChangeThemesValues((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeThemesValues(ObservableField<HashMap<String, Integer>> ThemesValues, int fieldId) {
        // Field id 0 means the observable changed as a whole, and bit 0x1 makes the next pass
        // re-read the theme colours. Other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Record record = this.record;
        boolean recordStatusRecordLIVING;
        String recordGetDisplayTime;
        String recordGetCoverImage;
        String concateRecordGetPopularity;
        Drawable availableDrawable;
        Drawable statusDrawable;
        boolean recordIsNotFree;
        String recordGetDisplayDuration;
        String recordGetStatusStr;
        String recordGetTitle;

        // Mask 0x13 covers theme, record or full rebind. The status colour depends on both the
        // record and the theme, so it is recomputed when either changes.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                boolean recordIsFree;
                boolean recordIsAvailable;
                int recordGetPopularity;
                // A null record yields null texts, popularity 0 and false flags, so the views are
                // cleared rather than left showing the previous row.
                if (record != null) {
                    recordGetDisplayTime = record.getDisplayTime();
                    recordGetCoverImage = record.getCoverImage();
                    recordIsFree = record.isFree();
                    recordGetDisplayDuration = record.getDisplayDuration();
                    recordGetStatusStr = record.getStatusStr();
                    recordGetTitle = record.getTitle();
                    recordGetPopularity = record.getPopularity();
                    recordIsAvailable = record.isAvailable();
                } else {
                    recordGetDisplayTime = null;
                    recordGetCoverImage = null;
                    recordGetPopularity = 0;
                    recordIsFree = false;
                    recordGetDisplayDuration = null;
                    recordGetStatusStr = null;
                    recordGetTitle = null;
                    recordIsAvailable = false;
                }

                if ((dirtyFlags & 0x12L) != 0) {
                    // This bit and the later 0x80, 0x100, 0x200 and 0x400 go only into the local
                    // copy. Of these, only 0x100 is tested further down.
                    dirtyFlags |= recordIsAvailable ? 0x40L : 0x20L;
                }
                recordIsNotFree = !recordIsFree;
                // Popularity becomes text by concatenation with a fixed suffix. For example, 1234
                // becomes "1234" followed by the suffix; a null record gives "0" plus the suffix.
                concateRecordGetPopularity = recordGetPopularity + "人次观看";
                availableDrawable = AppCompatResources.getDrawable(iconView.getContext(),
                        recordIsAvailable ? R.drawable.ic_man_zb_unlock : R.drawable.ic_man_zb_lock);
            } else {
                recordGetDisplayTime = null;
                recordGetCoverImage = null;
                concateRecordGetPopularity = null;
                availableDrawable = null;
                recordIsNotFree = false;
                recordGetDisplayDuration = null;
                recordGetStatusStr = null;
                recordGetTitle = null;
            }

            // A null record counts as status 0, so it takes the non-1 branch.
            recordStatusRecordLIVING = (record != null ? record.getStatus() : 0) == 1;

            if ((dirtyFlags & 0x13L) != 0) {
                if (recordStatusRecordLIVING) {
                    // 0x100 records that the status is 1, and that is what makes the "c1" lookup
                    // below run.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= recordStatusRecordLIVING ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                // Status 1 picks gif_zb_ing and any other status picks ic_zb_video; both are later
                // applied through bindGifSrc.
                statusDrawable = AppCompatResources.getDrawable(badgeView.getContext(),
                        recordStatusRecordLIVING ? R.drawable.gif_zb_ing : R.drawable.ic_zb_video);
            } else {
                statusDrawable = null;
            }
        } else {
            statusDrawable = null;
            recordGetDisplayTime = null;
            recordGetCoverImage = null;
            concateRecordGetPopularity = null;
            availableDrawable = null;
            recordIsNotFree = false;
            recordStatusRecordLIVING = false;
            recordGetDisplayDuration = null;
            recordGetStatusStr = null;
            recordGetTitle = null;
        }

        HashMap<String, Integer> themeValues;
        int themeColorL2;
        int themeColorT5;
        if ((dirtyFlags & 0x11L) != 0) {
            // Reading the shared theme field and calling updateRegistration(0, ...) subscribes
            // this binding, so a later change reaches onFieldChange with slot 0.
            ObservableField<HashMap<String, Integer>> themeField = Theme.themeValues;
            updateRegistration(0, themeField);
            if (themeField != null) {
                themeValues = themeField.get();
            } else {
                themeValues = null;
            }
            Integer themeValuesKeyL2;
            Integer themeValuesKeyT5;
            if (themeValues != null) {
                themeValuesKeyL2 = themeValues.get("l2");
                themeValuesKeyT5 = themeValues.get("t5");
            } else {
                themeValuesKeyT5 = null;
                themeValuesKeyL2 = null;
            }
            // safeUnbox turns a missing "l2" or "t5" key into 0, so a theme map without these keys
            // sets colour 0.
            themeColorL2 = ViewDataBinding.safeUnbox(themeValuesKeyL2);
            themeColorT5 = ViewDataBinding.safeUnbox(themeValuesKeyT5);
        } else {
            themeColorT5 = 0;
            themeValues = null;
            themeColorL2 = 0;
        }

        Integer themeValuesKeyC1;
        // Runs only when the status is 1. Example: setting a record with status 1 sets 0x2, the
        // derived 0x100 follows, and "c1" is read. It reuses themeValues from the block above when
        // that block ran; otherwise it re-reads the field.
        if ((dirtyFlags & 0x100L) != 0) {
            ObservableField<HashMap<String, Integer>> themeField = Theme.themeValues;
            updateRegistration(0, themeField);
            if (themeField != null) {
                themeValues = themeField.get();
            }
            if (themeValues != null) {
                themeValuesKeyC1 = themeValues.get("c1");
            } else {
                themeValuesKeyC1 = null;
            }
        } else {
            themeValuesKeyC1 = null;
        }

        // status 1 takes the theme's "c1" colour, any other status a fixed colour
        Integer statusColor = (dirtyFlags & 0x13L) != 0
                ? Integer.valueOf(recordStatusRecordLIVING ? ViewDataBinding.safeUnbox(themeValuesKeyC1) : -38374) : null;

        // These settings depend on no variable: the image corner radius from R.dimen.px10, the
        // root click listener and changeView's fixed background. Only a full invalidation reruns
        // them.
        if ((dirtyFlags & 0x10L) != 0) {
            RoundRectImageView roundImage = this.roundImage;
            roundImage.setRadius(roundImage.getResources().getDimension(R.dimen.px10));
            this.rootLayout.setOnClickListener(clickListener);
            Drawables.setViewBackground(this.changeView, 0, 1996488704, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 8.0F, 0.0F, 0.0F, 0.0F,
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
        // Record-driven updates. statusText gets the status string, titleView the display
        // duration, subtitleView the display time, priceView the title and changeView the
        // popularity text.
        if ((dirtyFlags & 0x12L) != 0) {
            RoundRectImageView roundImage = this.roundImage;
            cn.galvizo.acg.share.binding.BindingAdapters.bindRoundImageUrlWithDefault(roundImage, recordGetCoverImage,
                    AppCompatResources.getDrawable(roundImage.getContext(), R.drawable.img_load_default_l));
            // iconView's visibility follows recordIsNotFree through bindGoneUnless, and its
            // drawable is the lock or unlock choice made above.
            cn.galvizo.acg.share.binding.BindingAdapters.bindGoneUnless(this.iconView, recordIsNotFree);
            cn.galvizo.acg.share.binding.BindingAdapters.bindScaledImageDrawable(this.iconView, availableDrawable, null);
            cn.galvizo.acg.share.binding.BindingAdapters.bindGifSrc(this.badgeView, statusDrawable);
            TextViewBindingAdapter.setText(this.statusText, recordGetStatusStr);
            TextViewBindingAdapter.setText(this.titleView, recordGetDisplayDuration);
            TextViewBindingAdapter.setText(this.subtitleView, recordGetDisplayTime);
            TextViewBindingAdapter.setText(this.priceView, recordGetTitle);
            TextViewBindingAdapter.setText(this.changeView, concateRecordGetPopularity);
        }
        // Theme colours: "l2" sets bottomLine's background, and "t5" sets the text colour of
        // statusText, titleView (through bindTextColor) and priceView.
        if ((dirtyFlags & 0x11L) != 0) {
            this.bottomLine.setBackgroundColor(themeColorL2);
            this.statusText.setTextColor(themeColorT5);
            BindAdapters.bindTextColor(this.titleView, themeColorT5);
            this.priceView.setTextColor(themeColorT5);
        }
        // bottomDivider's background takes statusColor, which follows both the record's status and
        // the theme.
        if ((dirtyFlags & 0x13L) != 0) {
            Drawables.setViewBackground(this.bottomDivider, 0, statusColor, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 6.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, 0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // These fields are read at click time, not bind time, so the listener gets whatever record
        // and position were set last. With no listener, the click is dropped.
        cn.galvizo.acg.act.tv.pojo.Record record = this.record;
        int position = this.position;
        cn.galvizo.bind.BindDataProvider listener = this.listener;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onEvent(view, record, position);
        }
    }
}
