/*
 * Binds a list-item layout whose header has two titles, a fixed tab and a row of twelve sliding
 * tab containers, each holding a text view. The public constructor has mapBindings collect 29
 * views into an array. The private constructor hands them to the superclass and then calls
 * invalidateAll, which sets bit 0x2 and schedules executeBindings. That method takes a snapshot of
 * mDirtyFlags and clears it under the object lock. When bit 0x2 is present, it paints all fourteen
 * text views with the static Theme.t1 color through BindAdapters.bindTextColor. Bit 0x1 is raised
 * by onThemeChange for field id 0.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.bind.BindAdapters;
import cn.galvizo.ycstock.R;

public class PageOptionalhomeListitemBindingImpl extends PageOptionalhomeListitemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding-array slots 15 to 28, so mapBindings can place views that have an
     * id but no binding tag; slots 0 to 14 are filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_header_fixedtab, 15);
        sViewsWithIds.put(R.id.ll_header_slidetab_content, 16);
        sViewsWithIds.put(R.id.ll_header_slidetab_0, 17);
        sViewsWithIds.put(R.id.ll_header_slidetab_1, 18);
        sViewsWithIds.put(R.id.ll_header_slidetab_2, 19);
        sViewsWithIds.put(R.id.ll_header_slidetab_3, 20);
        sViewsWithIds.put(R.id.ll_header_slidetab_4, 21);
        sViewsWithIds.put(R.id.ll_header_slidetab_5, 22);
        sViewsWithIds.put(R.id.ll_header_slidetab_6, 23);
        sViewsWithIds.put(R.id.ll_header_slidetab_7, 24);
        sViewsWithIds.put(R.id.ll_header_slidetab_8, 25);
        sViewsWithIds.put(R.id.ll_header_slidetab_9, 26);
        sViewsWithIds.put(R.id.ll_header_slidetab_10, 27);
        sViewsWithIds.put(R.id.ll_header_slidetab_11, 28);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public PageOptionalhomeListitemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 29 covers the root in slot 0, the fourteen tagged text views in slots
        // 1 to 14 and the fourteen id-mapped containers in slots 15 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private PageOptionalhomeListitemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, id 0, routed to onThemeChange.
        // Arguments follow the superclass parameter order, not slot order, so slide tabs 10 and 11
        // come from slots 27 and 28 and their texts from slots 13 and 14.
        super(bindingComponent, root, 1
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[16]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
        );
        // Clears the binding tags that mapBindings used to locate these views; the root's tag is
        // then replaced by setRootTag.
        this.headerText2.setTag(null);
        this.headerText1.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.slideTabText0.setTag(null);
        this.slideTabText1.setTag(null);
        this.slideTabText10.setTag(null);
        this.slideTabText11.setTag(null);
        this.slideTabText2.setTag(null);
        this.slideTabText3.setTag(null);
        this.slideTabText4.setTag(null);
        this.slideTabText5.setTag(null);
        this.slideTabText6.setTag(null);
        this.slideTabText7.setTag(null);
        this.slideTabText8.setTag(null);
        this.slideTabText9.setTag(null);
        setRootTag(root);
        // Must come after every view field is assigned, because the scheduled executeBindings
        // reads the text view fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial -1, means a binding pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored: any id returns true without effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onThemeChange((ObservableField<Theme>) object, fieldId);
        }
        return false;
    }

    private boolean onThemeChange(ObservableField<Theme> Theme, int fieldId) {
        // Field id 0 is the whole-value change of the observable; other property ids are ignored
        // and report no change.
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
        // Copying and zeroing under the lock lets bits set while this pass runs survive for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        // Stays 0 unless bit 0x2 is set, and the block below is guarded by the same test, so the 0
        // default never reaches a view.
        int textLevel1 = 0;
        // 0x2 is set by invalidateAll: reapply the theme text color
        if ((dirtyFlags & 0x2L) != 0) {

            textLevel1 = Theme.t1;

        }

        // All fourteen text views, headers and slide tabs alike, receive the same single color
        // value.
        if ((dirtyFlags & 0x2L) != 0) {
            BindAdapters.bindTextColor(headerText2, textLevel1);
            BindAdapters.bindTextColor(headerText1, textLevel1);
            BindAdapters.bindTextColor(slideTabText0, textLevel1);
            BindAdapters.bindTextColor(slideTabText1, textLevel1);
            BindAdapters.bindTextColor(slideTabText10, textLevel1);
            BindAdapters.bindTextColor(slideTabText11, textLevel1);
            BindAdapters.bindTextColor(slideTabText2, textLevel1);
            BindAdapters.bindTextColor(slideTabText3, textLevel1);
            BindAdapters.bindTextColor(slideTabText4, textLevel1);
            BindAdapters.bindTextColor(slideTabText5, textLevel1);
            BindAdapters.bindTextColor(slideTabText6, textLevel1);
            BindAdapters.bindTextColor(slideTabText7, textLevel1);
            BindAdapters.bindTextColor(slideTabText8, textLevel1);
            BindAdapters.bindTextColor(slideTabText9, textLevel1);
        }
    }
}
