/*
 * Applies Theme colour values to the views of one layout. The constructor resolves 23 view slots
 * from the inflated root, keeps the views that take colours and calls invalidateAll so that the
 * first pass paints them. The only shared state is the dirtyFlags bit mask. invalidateAll and
 * onThemeChange set bits in it under a lock, and executeBindings takes a snapshot of it and clears
 * it. When the snapshot has 0x2, executeBindings reads nine static Theme fields and pushes them
 * into text colours, backgrounds and title bar setters.
 */
package cn.galvizo.emstock.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.galvizo.acg.helper.theme.Theme;

public class ActOnlineServiceBindingImpl extends ActOnlineServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 11 to 22 are found
     * by id lookup, while slots 0 to 10 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.layout_content, 11);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.layout_input, 12);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.layout_input_middle, 13);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.iv_chat_emoji, 14);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.iv_chat_keyboard, 15);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.iv_chat_add, 16);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.iv_input_send, 17);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.layout_emojis, 18);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.layout_bottom_add, 19);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.layout_chat_add_image, 20);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.layout_chat_add_camera, 21);
        sViewsWithIds.put(cn.galvizo.ycstock.R.id.layout_progress, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // bit 0 marks a theme field change, the highest bit a full rebind
    private long dirtyFlags = -1;
    @NonNull
    private final android.view.View viewBackgroundTop;
    @NonNull
    private final android.widget.LinearLayout layoutBackground;
    @NonNull
    private final android.view.View viewBackgroundBottom;
    @NonNull
    private final android.widget.TextView textLeft;
    @NonNull
    private final android.widget.TextView textRight;

    public ActOnlineServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the slot count: the eleven tagged slots 0 to 10 plus the twelve id-mapped slots 11
        // to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActOnlineServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the single observable slot, 0, that onFieldChange handles. Each cast pulls
        // one slot out of the bindings array into a field held by the base class.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (cn.galvizo.acg.widget.EmojiPagerLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (cn.galvizo.sky.libs.bar.TitleBar) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that located this view during mapBindings. Every slot from 0 to 10 gets
        // the same treatment below.
        this.etInput.setTag(null);
        this.layoutInputBox.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewBackgroundTop = (android.view.View) bindings[3];
        this.viewBackgroundTop.setTag(null);
        this.layoutBackground = (android.widget.LinearLayout) bindings[4];
        this.layoutBackground.setTag(null);
        this.viewBackgroundBottom = (android.view.View) bindings[6];
        this.viewBackgroundBottom.setTag(null);
        this.textLeft = (android.widget.TextView) bindings[8];
        this.textLeft.setTag(null);
        this.textRight = (android.widget.TextView) bindings[9];
        this.textRight.setTag(null);
        this.recyclerView.setTag(null);
        this.titleBar.setTag(null);
        this.tvTip.setTag(null);
        // Stores this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        // Must come last, since it schedules the pass that writes to every field assigned above.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x2, dropping any pending 0x1, then schedules an
     * executeBindings pass. 0x2 is the bit that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including the starting -1, which the constructor's invalidateAll
     * replaces with 0x2.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing. The bindings here read only static Theme
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Routes changes from observable slot 0 to onThemeChange. Any other slot returns false, which
     * requests no new pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeChange((androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that an ObservableField reports on set, marks bit 0x1
     * and returns true so the base class asks for a rebind. Other field ids are ignored.
     */
    private boolean onThemeChange(androidx.databinding.ObservableField<cn.galvizo.acg.helper.theme.Theme> Theme, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so bits set while the pass runs start another
     * pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local stays 0 unless the snapshot has 0x2, in which case it is copied from the
        // static Theme field of the same suffix.
        int Theme_l6 = 0;
        int Theme_t2 = 0;
        int Theme_t1 = 0;
        int Theme_b2 = 0;
        int Theme_b1 = 0;
        int Theme_t3 = 0;
        int Theme_l2 = 0;
        int Theme_nav_4 = 0;
        int Theme_nav_1 = 0;
        // With the snapshot 0x2 left by invalidateAll, 0x2 & 0x2 is nonzero and all nine colours
        // are read. A snapshot of 0x1 alone gives 0 and skips both blocks.
        if ((dirtyFlags & 0x2L) != 0) {
            // read Theme.l6
            Theme_l6 = Theme.l6;
            // read Theme.t2
            Theme_t2 = Theme.t2;
            // read Theme.t1
            Theme_t1 = Theme.t1;
            // read Theme.b2
            Theme_b2 = Theme.b2;
            // read Theme.b1
            Theme_b1 = Theme.b1;
            // read Theme.t3
            Theme_t3 = Theme.t3;
            // read Theme.l2
            Theme_l2 = Theme.l2;
            // read Theme.nav_4
            Theme_nav_4 = Theme.nav_4;
            // read Theme.nav_1
            Theme_nav_1 = Theme.nav_1;
        }
        // The same test guards the writes, so views are touched only on passes that read the
        // colours.
        if ((dirtyFlags & 0x2L) != 0) {
            cn.galvizo.bind.BindAdapters.bindTextColor(this.etInput, Theme_t1);
            // Passes etInput and the b1 colour, with 5.0F as the only other non-default value.
            // Every remaining argument is zero or null.
            cn.galvizo.acg.widget.nodrawables.Drawables.e(this.etInput, 0, Theme_b1, 0, 0.0F, 0, 0.0F, 0.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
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
            // setBackgroundColor takes the nav_4 int directly. The other backgrounds go through
            // convertColorToDrawable, which wraps the int in a ColorDrawable.
            this.layoutInputBox.setBackgroundColor(Theme_nav_4);
            // The top and bottom views share l6, while layoutBackground matches layoutInputBox
            // with nav_4.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBackgroundTop, androidx.databinding.adapters.Converters.convertColorToDrawable(Theme_l6));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutBackground, androidx.databinding.adapters.Converters.convertColorToDrawable(Theme_nav_4));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewBackgroundBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(Theme_l6));
            // textLeft and textRight both take t3.
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textLeft, Theme_t3);
            cn.galvizo.bind.BindAdapters.bindTextColor(this.textRight, Theme_t3);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recyclerView, androidx.databinding.adapters.Converters.convertColorToDrawable(Theme_b2));

            // The title bar gets three colours: t1 for text (the same as etInput), l2 for the
            // bottom, and nav_1 for the background.
            this.titleBar.setTitle_txt_color(Theme_t1);
            this.titleBar.setTitle_bottom_color(Theme_l2);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleBar, androidx.databinding.adapters.Converters.convertColorToDrawable(Theme_nav_1));
            cn.galvizo.bind.BindAdapters.bindTextColor(this.tvTip, Theme_t2);
        }
    }
}
