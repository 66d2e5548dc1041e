/*
 * Colors an about screen from the static Theme palette: the container background, two section
 * views, the title bar's text, bottom line and background, and five text views. mapBindings fills
 * ten slots, nine through tags and slot 9, the notice layout, through viewIdToIndex. dirtyFlags,
 * read and written under synchronized(this), holds bit 0x2 for a full rebind set by invalidateAll
 * and bit 0x1 for a change of the observed theme field. executeBindings takes and clears those
 * flags, then applies every color when 0x2 is present.
 */
package cn.galvizo.emstock.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.galvizo.acg.helper.theme.Theme;
import cn.galvizo.ycstock.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    static {
        // Only tv_notice is found by id, so it lands in slot 9 and is the one bound view whose tag
        // is not cleared below.
        viewIdToIndex.put(R.id.tv_notice, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.view.View sectionViewA;
    @NonNull
    private final android.view.View sectionViewB;

    private long dirtyFlags = -1L;
    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root container, 1 to 8 are tagged views, and 9 comes from the id map
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIdToIndex));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the title bar and text views in its own parameter order, which is
        // not slot order (slot 8 comes second), so each cast must stay matched to that
        // constructor's parameter.
        super(bindingComponent, root, 1
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        // Slots 4 and 6 are plain Views kept only for their background colors; they sit between
        // the text views at slots 3, 5 and 7.
        this.sectionViewA = (android.view.View) bindings[4];
        this.sectionViewA.setTag(null);
        this.sectionViewB = (android.view.View) bindings[6];
        this.sectionViewB.setTag(null);
        this.titleBar.setTag(null);
        this.textViewA.setTag(null);
        this.textViewB.setTag(null);
        this.textViewC.setTag(null);
        this.textViewD.setTag(null);
        this.textViewE.setTag(null);
        // The root tag is set after the child tags are cleared, and invalidateAll then schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it leaves one bit meaning "rebind everything",
                // the only bit executeBindings tests.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the theme ObservableField, is watched, and any other local id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onThemeChanged((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    private boolean onThemeChanged(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> theme, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Sets bit 0x1, which keeps hasPendingBindings true until the next
                    // executeBindings clears the flags.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field, so the rest of the method works on one stable snapshot
        // while new flags can build up in the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int mThemeBackgroundLevel1 = 0;
        int mThemeLineLevel2 = 0;
        int mThemeContentLevel5 = 0;
        int mThemeTextLevel3 = 0;
        int mThemeNav1 = 0;
        int mThemeTextLevel1 = 0;

        // theme colors are static fields of Theme
        if ((dirtyFlags & 0x2L) != 0) {
            mThemeTextLevel1 = Theme.t1;
            mThemeBackgroundLevel1 = Theme.b1;
            mThemeContentLevel5 = Theme.c5;
            mThemeTextLevel3 = Theme.t3;
            mThemeLineLevel2 = Theme.l2;
            mThemeNav1 = Theme.nav_1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.containerLayout, Converters.convertColorToDrawable(mThemeBackgroundLevel1));
            // The two section views and three of the text views share content level 5, while two
            // text views use text level 3, so the groups follow separate palette entries.
            ViewBindingAdapter.setBackground(this.sectionViewA, Converters.convertColorToDrawable(mThemeContentLevel5));
            ViewBindingAdapter.setBackground(this.sectionViewB, Converters.convertColorToDrawable(mThemeContentLevel5));
            this.titleBar.setTitle_txt_color(mThemeTextLevel1);
            this.titleBar.setTitle_bottom_color(mThemeLineLevel2);
            ViewBindingAdapter.setBackground(this.titleBar, Converters.convertColorToDrawable(mThemeNav1));
            // bindTextColor takes the raw int color, whereas backgrounds go through
            // convertColorToDrawable.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textViewA, mThemeTextLevel3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textViewB, mThemeContentLevel5);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textViewC, mThemeContentLevel5);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textViewD, mThemeContentLevel5);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textViewE, mThemeTextLevel3);
        }
    }
}
