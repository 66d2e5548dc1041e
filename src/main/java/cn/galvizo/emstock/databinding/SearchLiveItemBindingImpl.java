/*
 * Fills one row of the live search list from a Record, the theme color map and a click target. The
 * setters store the record, position and event listener and set dirty bits. A theme change sets
 * its own bit through observed slot 0. executeBindings then copies and clears the bits and
 * rewrites only the views whose inputs changed. Bit 0x1 is the theme, 0x2 the record, 0x4 the
 * position, 0x8 the listener and 0x10 a full rebind, while 0x20 and 0x40 are added during a pass
 * to choose which time text to read; position and listener are read only when the row is clicked.
 */
package cn.galvizo.emstock.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.galvizo.acg.act.search.vm.SearchLiveVm;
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
 * Binds one search live row. The Record drives the cover, type badge, texts and time line.
 * Theme.themeValues drives the text and divider colors. A click on the row goes to the event listener
 * together with the record and position.
 */
public class SearchLiveItemBindingImpl extends SearchLiveItemBinding implements ClickHandler.ClickCallback {

    /**
     * Both tables are null: the row includes no other layout, and mapBindings needs no id table to
     * find its ten views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final TextView timeView2;
    @NonNull
    private final View dividerView;
    /**
     * Created once in the constructor with source id 1, with this binding as its ClickCallback. It
     * is attached to the root layout only in a pass that carries bit 0x10.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView durationView;
    // dirty flag
    private long dirtyFlags = -1L;

    /**
     * Maps the ten tagged views of the inflated row into an array whose index order the private
     * constructor relies on.
     */
    public SearchLiveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[0] is the root ConstraintLayout; indices 1 and 3 to 7 go to the base class views,
     * and 2, 8 and 9 are held in this class.
     */
    private SearchLiveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only Theme.themeValues, in slot 0.
        super(bindingComponent, root, 1
                , (RoundRectImageView) bindings[1]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // Each view's tag is cleared once the view is stored, removing the layout tag that
        // mapBindings matched it by.
        this.avatarView.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationView = (TextView) bindings[2];
        this.durationView.setTag(null);
        this.timeView2 = (TextView) bindings[8];
        this.timeView2.setTag(null);
        this.dividerView = (View) bindings[9];
        this.dividerView.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        this.contentView.setTag(null);
        // Links the root view back to this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Sets 0x10 so the first pass binds every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits, since 0x10 alone already matches every mask
            // tested in executeBindings (0x11, 0x12 and 0x10).
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still due; only executeBindings resets the value to zero.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The adapter's ids item, position and provider; any other id returns false and changes nothing.
        if (cn.galvizo.tableview.TableConstants.item == variableId) {
            setRecord((Record) variable);
        } else if (cn.galvizo.tableview.TableConstants.position == variableId) {
            // The value must be a non-null Integer, because a null throws when it is unboxed into
            // setPosition's int parameter.
            setPosition((java.lang.Integer) variable);
        } else if (cn.galvizo.tableview.TableConstants.provider == variableId) {
            setEventListener((BindDataProvider) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecord(@Nullable Record Record) {

        // The record is stored before bit 0x2 is set, so the scheduled pass reads the new one.
        this.record = Record;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            // No block in executeBindings tests 0x4, so a new position takes effect at the next
            // click, not in a pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    public void setEventListener(@Nullable BindDataProvider Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Likewise no block tests 0x8; the listener is read only in the click callback.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, Theme.themeValues, so the cast matches what
                // updateRegistration(0, ...) stores.
                return onThemeChanged((ObservableField<HashMap<String, Integer>>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChanged(ObservableField<HashMap<String, Integer>> themeObservableField, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change an ObservableField raises from set().
            // Returning true has the binding schedule a pass that recolors the views under mask
            // 0x11.
            case 0:
            {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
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
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String recordDuration2 = null;
        java.lang.String recordPlannedBeginTimeText = null;
        java.lang.String recordDisplayTime = null;
        java.lang.String recordContent = null;
        Record recordObj = record;
        java.lang.Integer colorsT1 = null;
        java.lang.Integer colorsL2 = null;
        java.lang.Integer colorsT3 = null;
        HashMap<String, Integer> colorsObj = null;
        java.lang.String recordTitle = null;
        java.lang.String recordCoverImage = null;
        ObservableField<HashMap<String, Integer>> colors = null;
        java.lang.Integer colorsT5 = null;
        int recordObjStatus = 0;
        boolean recordObjStatus0 = false;
        int androidxDataBindingViewDataBindingSafeUnboxColorsT1 = 0;
        int androidxDataBindingViewDataBindingSafeUnboxColorsT3 = 0;
        int androidxDataBindingViewDataBindingSafeUnboxColorsL2 = 0;
        int androidxDataBindingViewDataBindingSafeUnboxColorsT5 = 0;
        boolean recordObjIsReplay = false;
        Drawable recordObjRecordType = null;
        java.lang.String recordObjRecordType2 = null;
        int recordObjRecordTypeColor = 0;
        java.lang.String recordNickname = null;

        // 0x11 matches a theme change or a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {

            colors = Theme.themeValues;

            // Registering on each pass keeps slot 0 observing whatever instance Theme.themeValues holds
            // now.
            updateRegistration(0, colors);


            if (colors != null) {
                // read colors.get()
                colorsObj = colors.get();
            }


            // A null map, or a key missing from it, leaves that color null.
            if (colorsObj != null) {
                colorsT1 = colorsObj.get("t1");
                colorsT3 = colorsObj.get("t3");
                colorsL2 = colorsObj.get("l2");
                colorsT5 = colorsObj.get("t5");
            }

            // safeUnbox turns a null Integer into 0, so a missing color is applied as 0.
            androidxDataBindingViewDataBindingSafeUnboxColorsT1 = ViewDataBinding.safeUnbox(colorsT1);
            androidxDataBindingViewDataBindingSafeUnboxColorsT3 = ViewDataBinding.safeUnbox(colorsT3);
            androidxDataBindingViewDataBindingSafeUnboxColorsL2 = ViewDataBinding.safeUnbox(colorsL2);
            androidxDataBindingViewDataBindingSafeUnboxColorsT5 = ViewDataBinding.safeUnbox(colorsT5);
        }
        // 0x12 matches a new record or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {

            recordObjIsReplay = SearchLiveVm.isReplay(recordObj);
            recordObjRecordTypeColor = SearchLiveVm.getStatusColor(recordObj);
            recordObjRecordType = SearchLiveVm.getStatusDrawable(recordObj);
            recordObjRecordType2 = SearchLiveVm.getStatusText(recordObj);

            // With a null record these values stay null and the status stays 0.
            if (recordObj != null) {
                // read record.coverImage
                recordCoverImage = recordObj.getCoverImage();
                // read record.duration2
                recordDuration2 = recordObj.getDuration2();
                // read record.title
                recordTitle = recordObj.getTitle();
                // read record.authorName
                recordNickname = recordObj.getAuthorName();
                // read record.status
                recordObjStatus = recordObj.getStatus();
            }

            // read record.status == 0
            recordObjStatus0 = recordObjStatus == 0;

            // The status adds one of two bits for this pass: status 0 adds 0x40 (planned begin
            // date) and any other status adds 0x20 (display time). Example: setting a record with
            // status 2 gives 0x02 | 0x20 = 0x22, so only getDisplayTime() is read. A null record
            // counts as status 0, takes 0x40, and leaves the time text null.
            if ((dirtyFlags & 0x12L) != 0) {
                if (recordObjStatus0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // Only one of 0x20 and 0x40 is set per pass, so only the needed time source is read.
        if ((dirtyFlags & 0x20L) != 0) {
            if (recordObj != null) {
                // read record.getDisplayTime()
                recordDisplayTime = recordObj.getDisplayTime();
            }

        }
        if ((dirtyFlags & 0x40L) != 0) {
            if (recordObj != null) {
                // read DateUtils.getDateStr(record.planedBeginTime)
                recordPlannedBeginTimeText = cn.galvizo.acg.util.DateUtils.getDateStr(recordObj.getPlanedBeginTime());
            }

        }
        if ((dirtyFlags & 0x12L) != 0) {

            // recordObjStatus0 keeps the value computed in the 0x12 block above, which ran under
            // the same mask.
            if (recordObjStatus0) {
                // record.status == 0 ? DateUtils.getDateStr(record.planedBeginTime) : record.getDisplayTime()
                recordContent = recordPlannedBeginTimeText;
            } else {
                recordContent = recordDisplayTime;
            }
        }

        // Only invalidateAll sets 0x10, so the radius and click listener are applied on full
        // rebinds, not on each record change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.avatarView.setRadius(this.avatarView.getResources().getDimension(R.dimen.px10));

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Loads the cover URL into the round image, with img_load_default_l passed as the
            // default drawable.
            BindingAdapters.bindRoundImageUrlWithDefault(this.avatarView, recordCoverImage, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.img_load_default_l));
            BindingAdapters.bindScaledImageDrawable(this.iconView, recordObjRecordType, null);
            // The badge container's background gets the status color and the px8 dimension; every
            // other argument is zero or null.
            Drawables.setViewBackground(this.container, 0, recordObjRecordTypeColor, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, this.container.getResources().getDimension(R.dimen.px8), 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, 0, null, 0, 0.0F, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0);
            // The duration view's visibility follows isReplay for the record.
            BindingAdapters.bindGoneUnless(this.durationView, recordObjIsReplay);
            TextViewBindingAdapter.setText(this.durationView, recordDuration2);
            TextViewBindingAdapter.setText(this.timeView2, recordContent);
            // The views are filled by this code, not by their names: titleView gets the author
            // name, timeView the title and contentView the status text.
            TextViewBindingAdapter.setText(this.titleView, recordNickname);
            TextViewBindingAdapter.setText(this.timeView, recordTitle);
            TextViewBindingAdapter.setText(this.contentView, recordObjRecordType2);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // t5 colors the duration and status text, t3 the time line and author name, and t1 the
            // title, while l2 fills the divider background.
            BindAdapters.bindTextColor(this.durationView, androidxDataBindingViewDataBindingSafeUnboxColorsT5);
            BindAdapters.bindTextColor(this.timeView2, androidxDataBindingViewDataBindingSafeUnboxColorsT3);
            this.dividerView.setBackgroundColor(androidxDataBindingViewDataBindingSafeUnboxColorsL2);
            BindAdapters.bindTextColor(this.titleView, androidxDataBindingViewDataBindingSafeUnboxColorsT3);
            BindAdapters.bindTextColor(this.timeView, androidxDataBindingViewDataBindingSafeUnboxColorsT1);
            BindAdapters.bindTextColor(this.contentView, androidxDataBindingViewDataBindingSafeUnboxColorsT5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        Record recordObj = record;
        int positionJavaLangObjectNullableInt = position;
        BindDataProvider listenerObj = listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // With no listener set, the click does nothing; otherwise the listener gets the clicked
        // view, the current record (possibly null) and the position.
        listenerJavaLangObjectNull = (listenerObj) != (null);
        if (listenerJavaLangObjectNull) {


            listenerObj.onEvent(callbackArg_0, recordObj, positionJavaLangObjectNullableInt);
        }
    }
}
